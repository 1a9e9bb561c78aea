package listener;

import app.ads.callback.AdCallbacks;
import com.obmeren.identify.ui.identify.dialog.IdentifyTipDialogActivity;

/**
 * The tip screen's function-ad listener: once the ad answers, the screen goes on to its scan.
 */
public class FunctionCallback implements AdCallbacks.ActionListener {

    private final IdentifyTipDialogActivity activity;

    public FunctionCallback(IdentifyTipDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String reason) {
        activity.onDialogResult(success, reason);
    }
}
