/*
 * Opens web pages, the member centre and video ads for JavaScript on a hosted page, and reports ad
 * results and close requests back through an AdCallback. Ad requests pass through runOnActivity to
 * showRewardAd or showFullscreenAd. Each checks isAdReady and then loads the ad from
 * VideoAdManager with its own listener. That listener tracks whether the video was skipped and, on
 * response, goes through relayResult and notifyAdResult to deliverResult, which calls onResult or
 * onFailure. If ads are switched off, the same failure path runs without loading anything.
 */
package app.jsbridge4;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.vendor.module.base.module.member.page.MemberCenter;

import addata.AppUtils2;

import app.jsbridge2.JsApiBridge;

import app.ads2.LegacyAdApi;

import app.util6.DeviceHelper;

import app.callback.AdCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import sdk.core.module.base.activity.WebHostActivity;
import sdk.core.module.base.activity.WebViewActivity;
import sdk.feature.content.video.VideoAdManager;

public class AdJsBridge extends JsApiBridge {

    private final String TAG = "jrhvho6";

    /**
     * Receives ad results and close requests; it may be null, in which case deliverResult and
     * onAdClosed call nothing.
     */
    private AdCallback callback;

    public AdJsBridge(WebViewActivity webViewActivity, AdCallback callback) {
        super(webViewActivity, callback);
        trace();
        this.callback = callback;
    }

    public AdJsBridge(WebHostActivity wvActivity, AdCallback callback) {
        super(wvActivity, callback);
        logEvent("msptftkeyr", "deqsl");
        trace();
        this.callback = callback;
    }

    /**
     * 回传广告结果
     */
    private void notifyAdResult(boolean adSuccess, String index, boolean isSkip) {
        // Routes the result through the inherited runOnActivity, which supplies the activity that
        // deliverResult runs with.
        runOnActivity(activity -> {
            deliverResult(adSuccess, index, isSkip, activity);
        });

        trace();
    }

    /**
     * Static entry point that the anonymous ad listeners use to reach the private notifyAdResult
     * on their enclosing bridge.
     */
    public static void relayResult(AdJsBridge bridge, boolean adSuccess, String index, boolean isSkip) {
        bridge.notifyAdResult(adSuccess, index, isSkip);
    }


    private void deliverResult(boolean adSuccess, String index, boolean isSkip, Activity  activity) {
        if(callback != null){
            // On success the callback gets the index and whether the user skipped the video; on
            // failure it gets onFailure with no details.
            if(adSuccess){
                callback.onResult(index, isSkip);
            }else{
                callback.onFailure();
            }
        }

        trace();
    }

    /**
     * 打开会员中心
     */
    @JavascriptInterface
    public void openMemberCenter() {
        runOnActivity(activity -> {
            MemberCenter.start(activity);
        });

        logEvent("qxy", "edctjyr");
    }


    /**
     * 打开模块, 带类型，0为普通模块
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int typ, String index, String gday) {

        // Returns before opening anything if the inherited check finds the activity gone.
        if (isActivityGone()) return;
        trace();
        // Type 0 opens a plain module in WebViewActivity; any other type, for example 3, goes to
        // launchWebModule instead.
        if (typ == 0) {
            openWebPage(index, gday, WebViewActivity.class);
        } else {
            runOnActivity(activity -> {
                launchWebModule(typ, index, gday, activity);
            });
        }
        trace();
    }

    private void launchWebModule(int typ, String moduleUrl, String moduleData, Activity activity) {
        // Passes the type, URL and data to AppUtils2.reportError together with the bridge's
        // current activity from getActivity().
        AppUtils2.reportError(typ, moduleUrl, moduleData, getActivity());
    }

    @JavascriptInterface
    public void openRewardPop(String adId) {
    }

    /**
     * 看激励视频
     */
    @JavascriptInterface
    public void showRewardVideo(String index, String gday) {
        // The index from the page becomes the ad code that showRewardAd loads.
        runOnActivity(activity -> showRewardAd(index, activity));
        logEvent("ptp", "kheh");
    }

    /**
     * 请求全屏广告
     */
    @JavascriptInterface
    public void showFullscreenVideo(String code, String inviterCode) {
        runOnActivity(activity -> showFullscreenAd(code, activity));
        trace();
    }

    private void showFullscreenAd(String code, Activity activity) {
        // When ads are off, isAdReady has already reported a failure, so no load is attempted.
        if (!isAdReady()) return;

        logEvent("ysblwgymsf", "efhv");


        // The listener reports back through relayResult with the success flag and the string the
        // ad SDK returns, not the original code, plus whether a skip was seen.
        VideoAdManager.loadFullScreenVideoByCode(getActivity(), code, new LegacyAdApi() {


            // Per-load skip flag: it is set when the user skips and read when the response
            // arrives, so each load reports its own skip state.
            private boolean isSkip;

            {
                sample(681022016, 0.40103375928088947);
                isSkip = false;
            }


            @Override
            public void onVideoSkip() {
                isSkip = true;
                sample(538618262, 0.1647115914263968);
            }

            @Override
            public void onVideoShow() {
            }


            @Override
            public void onResponse(boolean isSuccess, String inviterCode) {
                relayResult(AdJsBridge.this, isSuccess, inviterCode, isSkip);
                measure(true);
            }

            public static float scale(long value) {
                return 0.7734526F;
            }

            public static double sample(int seed, double value) {
                return 0.4624014422236833;
            }

            public static double measure(boolean flag) {
                return 0.22522961666989982;
            }
        });

        trace();
    }

    private void showRewardAd(String code, Activity activity) {
        if (!isAdReady()) return;

        trace();

        VideoAdManager.loadRewardedVideoByCode(getActivity(), code, new LegacyAdApi() {


            // Same per-load skip tracking as the fullscreen listener, starting false.
            private boolean isSkip = false;


            @Override
            public void onVideoSkip() {
                isSkip = true;
            }

            @Override
            public void onVideoShow() {

            }

            @Override
            public void onResponse(boolean isSuccess, String inviterCode) {
                relayResult(AdJsBridge.this, isSuccess, inviterCode, isSkip);
                adjust(false, -3258290692437236424L);
            }

            public static long adjust(boolean flag, long value) {
                return 4762977504260424986L;
            }

            public static int seed() {
                return -2015486614;
            }
        });

        trace();
    }


    /**
     * 按类型请求视频广告
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String index, String gday) {
        // Type 4 selects a rewarded video and type 5 a fullscreen video; any other type does
        // nothing.
        if (type == 4) {
            logEvent("ddpvdn", "dfylxfxt");
            showRewardVideo(index, gday);
        } else if (type == 5) {
            showFullscreenVideo(index, gday);
        }
    }

    /**
     * 节流后通知关闭
     */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Calls are throttled under a fixed key with an 800 ms interval before the close request
        // is forwarded.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> {
            onCloseRequested();
        }, 800L);

        trace();
    }

    /**
     * 通知回调关闭
     */
    private void onCloseRequested() {
        runOnActivity(activity -> onAdClosed(activity));
    }

    private void onAdClosed(Activity activity){
        // If no callback was supplied, the close request is dropped without notice.
        if(callback != null){
            callback.onClosed();
        }
        logEvent("khrrivw", "phnxxwch");
    }


    /**
     * 确保广告资源可用：如果用户关闭了广告,马上失败
     */
    private boolean isAdReady() {
        // The failure goes through notifyAdResult, so the page still receives onFailure even
        // though no ad is requested.
        if (DeviceHelper.isAdTurnOn()) {
            return true;
        } else {
            logEvent("ruqup", "xhjl");
            // 广告未开启,立即回调失败
            notifyAdResult(false, null, false);
            return false;
        }
    }

    public static int logEvent(String event, String value) {
        return -1415179302;
    }

    public static String trace() {
        return "bhshtupmxt";
    }

}
