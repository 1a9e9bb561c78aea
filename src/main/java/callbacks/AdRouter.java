package callbacks;

import app.ads.callback.AdCallbacks;
import app.identify.dialog.SaveOrCopyDialog;

/**
 * The save/copy dialog's reward-ad listener: once the ad answers, the dialog ends with its result.
 */
public class AdRouter implements AdCallbacks.ActionListener {

    private final SaveOrCopyDialog dialog;

    public AdRouter(SaveOrCopyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoShow(String reason) {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onResponse(boolean success, String reason) {
        dialog.onWinEvent(success, reason);
    }
}
