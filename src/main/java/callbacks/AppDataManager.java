package callbacks;

import app.ads.callback.AdCallbacks;
import app.identify.dialog.IdentifyTipDialog;

/**
 * The tip dialog's function-ad listener: once the ad answers, the dialog goes on to its scan.
 */
public class AppDataManager implements AdCallbacks.ActionListener {

    private final IdentifyTipDialog dialog;

    public AppDataManager(IdentifyTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, String reason) {
        dialog.finishOperation(success, reason);
    }
}
