package handler;

import android.app.Activity;

import app.ads.AdUnlockManager;
import app.ads.callback.AdCallbacks;
import app.newcomer.reward.CheckinResultActivity;

/**
 * The reward video's answer on the check-in result screen: the outcome goes back to the screen
 * with the reward's key, as the screen's own click listener does.
 */
public class ActivityClickHandler implements AdCallbacks.InteractionCallback {
    private final CheckinResultActivity activity;
    private final String key;

    public ActivityClickHandler(CheckinResultActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onAdShow() {
        AdUnlockManager.getInstance().showAd((Activity) CheckinResultActivity.getWeakActivity(activity).get());
    }

    @Override
    public void onVisibilityChanged(boolean hasEnded) {
    }

    @Override
    public void onResponse(boolean success, String message) {
        CheckinResultActivity.handleResultFor(activity, success, message, key);
    }
}
