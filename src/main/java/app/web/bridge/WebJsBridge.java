/*
 * Gives web pages JavaScript calls that open in-app screens from an Activity held weakly.
 * openInnerWeb parses a JSON argument into a page config and passes it to startWebActivity. Both
 * startWebActivity and openMemberVC rely on runOnActivity, which runs work on the UI thread only
 * while the activity is still alive.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import base.PriorityCounter.ActivityAction;
import app.core.identify.ui.identify.result.member.VipMemberActivity;
import app.web.BaseWebActivity;
import app.jsbridge.JsObject;
import web.LuckyPageRequest;
import app.util.ActivityUtil;

public class WebJsBridge implements JsObject {

    /**
     * Weak, so the bridge does not keep a finished Activity in memory; once the reference is
     * cleared, every action is dropped.
     */
    private WeakReference<Activity> activityRef;

    public WebJsBridge(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public void openInnerWeb(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString returns an empty string for a missing key, so JSON without a url opens
            // nothing; malformed JSON throws and is only printed.
            String url = jsonObject.optString("url");
            String title = jsonObject.optString("title");
            if (!StringUtils.isEmpty(url)) {
                LuckyPageRequest luckyPageRequest = new LuckyPageRequest();
                luckyPageRequest.setShowToolbar(false);
                luckyPageRequest.setColor("#222222");
                luckyPageRequest.setShowMenu(false);
                luckyPageRequest.setTitle(title);
                // The config is passed as the output of LuckyPageRequest.toString.
                startWebActivity(url, luckyPageRequest.toString(), BaseWebActivity.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openMemberVC(String data) {
        // The data argument is ignored.
        runOnActivity(VipMemberActivity::start);
    }

    public void startWebActivity(String fromUrl, String pageConfig, Class cls) {
        runOnActivity(activity -> {

            Intent intent = new Intent();
            intent.setClass(activity, cls);
            intent.putExtra("ext_webView_from_url", fromUrl);
            // The page-config extra is added only when non-empty, so the receiving screen must
            // handle its absence.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            ActivityUtil.startActivity(activity, intent);
        });
    }

    public void runOnActivity(ActivityAction action) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                // Checked again inside the posted task because the activity may start finishing
                // between posting and running.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (action != null) {
                    action.run(activity);
                }
            });
        }
    }
}
