/*
 * Exposes JavaScript-callable ad and navigation actions to a page hosted in VideoAdWebActivity or
 * VideoAdWebFragment. Most entry points move their work onto the activity through the inherited
 * runOnActivity. Video ads go through showRewardAd or showFullscreenAd, which first require
 * DeviceUtils2.isAgreed and then load through AdLauncher. Their results flow through
 * forwardVideoResult and handleVideoResult to dispatchVideoResult, which reports to the AdCallback
 * shared by every path. The throttled round-redpacket call ends in callback.onClose.
 */
package app.web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.callback.AdCallback;
import app.core.identify.ui.identify.result.member.VipMemberActivity;
import app.feedad.VideoAdCallback;
import app.launch2.AdHelper;
import app.webview.VideoAdWebActivity;
import app.webview.VideoAdWebFragment;
import ad.launcher.AdLauncher;
import ads2.DeviceUtils2;
import bridge.JsBridge;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdJsBridge extends JsBridge {

    private final String placementKey = "axaxu9";


    /**
     * Kept here as well as passed to the super constructor, so the private dispatch methods can
     * reach it; when it is null, results and close events are dropped.
     */
    private AdCallback callback;

    public AdJsBridge(VideoAdWebFragment fragment, AdCallback callback) {
        super(fragment, callback);
        this.callback = callback;
    }

    public AdJsBridge(VideoAdWebActivity activity, AdCallback callback) {
        super(activity, callback);
        this.callback = callback;
    }

    @JavascriptInterface
    public void openMemberCenter() {
        runOnActivity(activity -> {
            VipMemberActivity.start(activity);
        });
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String moduleKey, String param) {
        // Returns before either branch when the inherited activity check fails.
        if (isActivityInvalid()) {
            return;
        }

        // Type 0 opens VideoAdWebActivity with the key and param; every other type goes to
        // AdHelper.showAdView on the activity.
        if (moduleType == 0) {
            openActivity(moduleKey, param, VideoAdWebActivity.class);
        } else {
            runOnActivity(activity -> {
                openModule(moduleType, moduleKey, param, activity);
            });
        }
    }

    @JavascriptInterface
    public void showFullscreenVideo(String from, String param) {
        runOnActivity(activity -> {
            showFullscreenAd(from, activity);
        });
    }

    @JavascriptInterface
    public void openRewardPop(String pageKey) {

    }

    @JavascriptInterface
    public void showVideoAdWithType(int videoType, String from, String param) {
        // Only 5 (full-screen) and 4 (reward) are mapped; any other type, such as 3, does nothing.
        switch (videoType) {
            case 5:
                showFullscreenVideo(from, param);
                break;
            case 4:
                showRewardVideo(from, param);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void showRewardVideo(String from, String param) {
        runOnActivity(activity -> {
            showRewardAd(from, activity);
        });
    }


    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Goes through QfqFunctionUtil.throttle keyed by the method name with the value 800; the
        // action only ends in notifyClosed, which calls callback.onClose.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> openRoundRedpacket(), 800);
    }

    private void showRewardAd(String from, Activity activity) {
        if (!checkLogin()) {
            return;
        }
        AdLauncher.loadRewardedVideoByCode(getActivity(), from, new VideoAdCallback() {

            // Set by onVideoSkip and read in onResponse, so a skip is reported only if it arrives
            // before the response; each load gets its own flag.
            private boolean isSkip = false;

            @Override
            public void onVideoShow(String adType) {
            }

            @Override
            public void onResponse(boolean isSucParse, String data) {
                forwardVideoResult(AdJsBridge.this, isSucParse, data, isSkip);
            }

            @Override
            public void onVideoSkip() {
                isSkip = true;
            }
        });
    }

    private void showFullscreenAd(String from, Activity activity) {
        if (!checkLogin()) {
            return;
        }
        // Same flow as showRewardAd, but through the full-screen loader.
        AdLauncher.loadFullScreenVideoByCode(getActivity(), from, new VideoAdCallback() {

            private boolean isSkip = false;

            @Override
            public void onVideoShow(String adType) {
            }

            @Override
            public void onResponse(boolean isSucParse, String data) {
                forwardVideoResult(AdJsBridge.this, isSucParse, data, isSkip);

            }

            @Override
            public void onVideoSkip() {
                isSkip = true;
            }
        });
    }

    private void openRoundRedpacket() {
        runOnActivity(activity -> notifyClosed(activity));
    }


    private void openModule(int adType, String moduleId, String jsContent, Activity activity) {
        AdHelper.showAdView(adType, moduleId, jsContent, getActivity());
    }

    /**
     * The anonymous ad callbacks call this with AdJsBridge.this; the last argument carries their
     * skip flag.
     */
    public static void forwardVideoResult(final AdJsBridge bridge, final boolean success, final String message, final boolean video) {
        bridge.handleVideoResult(success, message, video);
    }

    private void handleVideoResult(boolean isSucParse, String data, boolean isSkip) {
        runOnActivity(activity -> {
            dispatchVideoResult(isSucParse, data, isSkip, activity);
        });
    }

    private void notifyClosed(Activity activity) {
        if (callback != null) {
            callback.onClose();
        }
    }

    private void dispatchVideoResult(boolean isSucParse, String data, boolean isSkip, Activity activity) {
        if (callback != null) {
            // A failed parse maps to onVideoCancel, and the data string is then discarded.
            if (isSucParse) {
                callback.onVideoResult(data, isSkip);
            } else {
                callback.onVideoCancel();
            }
        }
    }

    private boolean checkLogin() {
        if (!DeviceUtils2.isAgreed()) {
            // Without agreement no ad is loaded, and the request is reported as a cancel with null
            // data and no skip, so onVideoCancel fires.
            handleVideoResult(false, null, false);
            return false;
        }
        return true;
    }
}
