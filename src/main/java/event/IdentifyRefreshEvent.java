package event;

import java.lang.ref.WeakReference;

import app.ads.callback.AdCallbacks;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/**
 * The answer of the video the seven-day withdraw dialog shows before paying out: a finished video
 * goes on to the Alipay check, any other end lets the user try again.
 */
public class IdentifyRefreshEvent implements AdCallbacks.ActionListener {
    private final WeakReference<DayWithdrawDialog> dialogRef;

    public IdentifyRefreshEvent(DayWithdrawDialog dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onResponse(boolean done, String reason) {
        DayWithdrawDialog dialog = dialogRef.get();
        if (dialog != null) {
            dialog.onVerifyResult(done, reason);
        }
    }
}
