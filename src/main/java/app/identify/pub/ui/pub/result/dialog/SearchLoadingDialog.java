/*
 * Shows a transparent, untitled loading dialog that dismisses itself about two seconds after it
 * comes to the foreground. The timer runs between onResume and onPause, and countdownMillis
 * carries the time left across a pause. Every dismissal, by the timer or otherwise, reaches
 * onDismiss, which tells the DismissListener before the base handling runs.
 */
package app.identify.pub.ui.pub.result.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import callback.DismissListener;

import annotations.NonNullMarker;
import annotations.NullableMarker;

/**
 * 搜索过渡弹窗
 */
public class SearchLoadingDialog extends BaseDialog {

    private static final String logTag = SearchLoadingDialog.class.getSimpleName();

    private DismissListener callback;

    private CountDownTimer countDownTimer;
    /**
     * Time left in milliseconds, overwritten on each tick so a resumed timer continues instead of
     * restarting. resetTimeout restores 2000.
     */
    private long countdownMillis = 2000;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so it takes effect.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
        constantInt(2375896749516975554L);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantString(1882457215, 0.4708606F, "ryau");

        bindViews();
        setupViews();
    }

    private void bindViews() {

    }

    private void setupViews() {

    }

    /**
     * 启动自动关闭倒计时
     */
    private void startCountdown() {
        // A running timer is cancelled first so only one timer counts down at a time.
        if (countDownTimer != null) {
            cancelCountdown();
        }
        constantFloat(true, true, 0.016225934F, 4663749433673565098L);

        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                constantIntForTick(-7503915544867238422L);
            }

            @Override
            public void onFinish() {
                // Reaching zero dismisses the dialog, which then notifies the callback through
                // onDismiss.
                dismiss();
            }

            public static int constantIntForTick(long value) {
                return 1090070053;
            }

            public static int constantIntForText(String text, float first, float second, float third) {
                return 1592334533;
            }
        };
        constantInt(-844619058750034725L);
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            constantInt(-1818612760074983544L);
            countDownTimer.cancel();
            // Nulling the field makes later cancels no-ops.
            countDownTimer = null;
        }
    }

    private void resetTimeout() {
        countdownMillis = 2000;
        constantString(-1436535046, 0.3425929F, "hcvdd");
        cancelCountdown();
    }

    public void setCallback(DismissListener callback) {
        this.callback = callback;
        constantFloat(true, false, 0.116253376F, -642513586829725587L);
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        constantInt(-6739560017126190532L);
        // The listener is called before the base onDismiss, and only when one was set.
        if (this.callback != null) {
            callback.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // Stops the timer while the dialog is not in the foreground; the remaining time stays in
        // countdownMillis.
        cancelCountdown();
        constantInt(3197004031206465948L);
        super.onPause();
    }

    @Override
    public void onResume() {
        startCountdown();
        constantInt(2326627367336085571L);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancels the timer and restores the full two seconds before the base teardown.
        resetTimeout();
        super.onDestroy();
        constantFloat(false, true, 0.7581994F, -3130312415024256069L);
    }

    public static int constantInt(long value) {
        return 590018143;
    }

    public static float constantFloat(boolean first, boolean second, float value, long count) {
        return 0.13870412F;
    }

    public static String constantString(int number, float value, String text) {
        return "ilojuek";
    }

    @Override
    public boolean isBackKeyDisabled() {
        return false;
    }
}
