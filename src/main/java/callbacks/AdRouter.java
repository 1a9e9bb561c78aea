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
    public void onResponse(boolean success, String reason) {
        dialog.onWinEvent(success, reason);
    }
}
