/*
 * Receives ad playback events for a mixed video load started by JsBridge. The final result goes
 * back to the owning bridge, and the bar click, reward, show and skip events go to
 * AdCallbackHelper2.
 */
package bridge;

import app.ads.callback.AdCallbackHelper2;
import app.ads.callback.AdCallbacks;

public final class AdVideoCallback implements AdCallbacks.ActionListener {

    public final JsBridge bridge;

    public AdVideoCallback(JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper2.dispatchVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean ok, String msg) {
        // Only this event reaches the bridge, which forwards ok and msg to the page's openVideoAd
        // function.
        bridge.onVideoAdResult(ok, msg);
    }

    @Override
    public void onRewardVerify() {
        AdCallbackHelper2.dispatchRewardVerify(this);
    }

    @Override
    public void onVideoShow(String s) {
        AdCallbackHelper2.dispatchVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper2.dispatchVideoSkip(this);
    }
}
