package callbacks;

import android.app.Activity;

import app.ads.AdUnlockManager;
import app.ads.callback.AdCallbacks;
import app.checkin.dialog.CheckInDialog;

/**
 * The reward video's answer for one check-in reward: a finished video claims the reward, any other
 * end closes the popup.
 */
public class SignatureUtil implements AdCallbacks.InteractionCallback {
    private final CheckInDialog dialog;
    private final String itemId;

    public SignatureUtil(CheckInDialog dialog, String itemId) {
        this.dialog = dialog;
        this.itemId = itemId;
    }

    @Override
    public void onAdShow() {
        AdUnlockManager.getInstance().showVipAd((Activity) CheckInDialog.getClaimActivityRef(dialog).get());
    }

    @Override
    public void onVisibilityChanged(boolean hasEnded) {
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (success) {
            CheckInDialog.claimRewardFor(dialog, itemId);
        } else {
            dialog.finish();
        }
    }
}
