package listener;

import app.ads.AdUnlockManager;
import app.ads.callback.AdCallbacks;
import app.newcomer.reward.CheckinActivity;

/**
 * The check-in video's answer on the check-in page: the outcome goes back to the page, as the
 * page's own video listener does.
 */
public class AdListener2 implements AdCallbacks.InteractionCallback {
    private final CheckinActivity activity;

    public AdListener2(CheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        AdUnlockManager.getInstance().showAd(activity);
    }

    @Override
    public void onVisibilityChanged(boolean hasEnded) {
    }

    @Override
    public void onResponse(boolean success, String message) {
        CheckinActivity.onCheckinResult(activity, success, message);
    }
}
