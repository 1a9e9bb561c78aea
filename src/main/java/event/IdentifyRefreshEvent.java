package event;

import java.lang.ref.WeakReference;

import app.callback2.AdCallbacks;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/**
 * The answer of the video the seven-day withdraw dialog shows before paying out: a finished video
 * goes on to the Alipay check, any other end lets the user try again.
 */
public class IdentifyRefreshEvent implements AdCallbacks.VideoCallback {
    private final WeakReference<DayWithdrawDialog> dialogRef;

    public IdentifyRefreshEvent(DayWithdrawDialog dialog) {
        dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onResponse(boolean done, String msg) {
        DayWithdrawDialog dialog = dialogRef.get();
        if (dialog != null) {
            dialog.onVerifyResult(done, msg);
        }
    }

    @Override
    public void onVideoShow(String msg) {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoSkip() {
    }
}
