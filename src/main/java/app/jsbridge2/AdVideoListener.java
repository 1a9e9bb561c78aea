/*
 * Turns video ad callbacks into bridge actions: onResponse passes success and message to
 * JsApiBridge.onAdVideoResult, which reports them to the page as openVideoAd(...), and each of the
 * other four callbacks hands this listener to a SplashHelper method.
 */
package app.jsbridge2;

import app.callback2.AdCallbacks;
import app.callback2.SplashHelper;

public final class AdVideoListener implements AdCallbacks.VideoCallback {

    public final JsApiBridge bridge;

    public AdVideoListener(JsApiBridge jsApiBridge) {
        bridge = jsApiBridge;
    }

    @Override
    public void onAdVideoBarClick() {
        SplashHelper.onOpen(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        bridge.onAdVideoResult(success, message);
    }

    @Override
    public void onRewardVerify() {
        SplashHelper.onSkip(this);
    }

    @Override
    public void onVideoShow(String reason) {
        SplashHelper.onErrorMessage(this, reason);
    }

    @Override
    public void onVideoSkip() {
        SplashHelper.onClose(this);
    }

}
