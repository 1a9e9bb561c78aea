package listener;

import app.ads.callback.AdCallbacks;
import com.obmeren.identify.ui.identify.dialog.SaveOrCopyDialogActivity;

/**
 * The save/copy screen's reward-ad listener: once the ad answers, the screen ends with its result.
 */
public class AdActionListener implements AdCallbacks.ActionListener {

    private final SaveOrCopyDialogActivity activity;

    public AdActionListener(SaveOrCopyDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String reason) {
        activity.onDialogResult(success, reason);
    }
}
