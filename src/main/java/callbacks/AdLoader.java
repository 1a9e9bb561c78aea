package callbacks;

import android.app.Activity;

import app.ads.AdUnlockManager;
import app.ads.callback.AdCallbacks;
import app.checkin.dialog.CheckInDialog;

/**
 * The check-in video's answer when the check-in popup preloads it: the outcome goes back to the
 * popup, as its own listener does.
 */
public class AdLoader implements AdCallbacks.InteractionCallback {
    private final CheckInDialog dialog;

    public AdLoader(CheckInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
        AdUnlockManager.getInstance().showVipAd((Activity) CheckInDialog.getActivityWeakRef(dialog).get());
    }

    @Override
    public void onVisibilityChanged(boolean hasEnded) {
    }

    @Override
    public void onResponse(boolean success, String message) {
        CheckInDialog.handleResultFor(dialog, success, message);
    }
}
