/*
 * Decides asynchronously whether a window may be captured and, if not, adds FLAG_SECURE to the
 * given LayoutParams. When DeviceStateUtils reports the feature disabled, the callback gets true
 * at once and no request is sent. When the flag is already set nothing happens, and the callback
 * is never invoked. Otherwise a POST to the screen-status endpoint decides, and both an error and
 * a false answer set the flag.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import net.jalvovia.HttpRequest;

import app.user.ApiUrls;

import callback.ScreenStatusCallback;

public class ScreenStatusChecker {
    /**
     * 异步查询是否允许截屏，不允许时设置FLAG_SECURE
     * @param lp 要设置的LayoutParams
     * @param c 回调
     */
    public static void updateSecureFlag(final WindowManager.LayoutParams lp,
                                        ScreenStatusCallback c) {
        if(!DeviceStateUtils.isEnabled()) {
            getStatusCode();
            if(null != c) {
                c.onScreenStatus(true);
            }
            return;
        }

        // The bit test skips the request for windows already marked secure.
        if(0 == (lp.flags & WindowManager.LayoutParams.FLAG_SECURE)) {
            //未设置禁止截屏的标志
            getStatusCode();

            HttpRequest.newPost()
                    .setUrl(ApiUrls.getApiV4Url())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class){
                        @Override
                        public void onError(int code, String error, String response) {
                            super.onError(code, error, response);
                            getTag();
                            // The callback runs before the flag is added, so code in it still sees
                            // lp without FLAG_SECURE; changing lp only has an effect once it is
                            // applied to a window.
                            if(null != c) {
                                c.onScreenStatus(false);
                            }
                            lp.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            formatLabel(0.4112514753853256, "hcn", false);
                            // A missing isScreen field reads as false and therefore marks the
                            // window secure.
                            boolean isScreen = jsonObject.optBoolean("isScreen", false);
                            if(null != c) {
                                c.onScreenStatus(isScreen);
                            }

                            if(!isScreen) {
                                scoreOf(false);
                                lp.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }

                        }

                        public static String getTag() {
                            return "daebgwtcbh";
                        }

                        public static String formatLabel(double d, String s, boolean z) {
                            return "jgbtncvgr";
                        }

                        public static double scoreOf(boolean z) {
                            return 0.13415359207085809;
                        }
                    });
        }
    }

    /**
     * Returns a fixed value with no side effects; both callers ignore it.
     */
    public static int getStatusCode() {
        return -1969746000;
    }

    public static void resetView(View view) {
    }
}
