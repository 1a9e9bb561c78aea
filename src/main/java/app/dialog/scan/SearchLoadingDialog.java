/*
 * Shows a transparent, title-less loading popup with the back key reported as disabled. It
 * dismisses itself after two seconds of resumed time. The timer runs only between onResume and
 * onPause, and countdownMillis carries the remaining time across pauses; onDestroy resets it to
 * 2000. An ImageResource given to setLoader is closed on every dismissal, whether the timer or
 * some other path caused it.
 */
package app.dialog.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import resource.ImageResource;

public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    /**
     * Remaining display time in milliseconds, overwritten on each tick.
     */
    private long countdownMillis = 2000;

    private CountDownTimer timer;

    private ImageResource loader;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title flag and the
        // transparent theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onDestroy() {
        resetCountdown();
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NotNullMarker DialogInterface dialog) {
        // Closing the loader here rather than in the timer covers every way the dialog can be
        // dismissed.
        if (loader != null) {
            loader.close();
        }
        super.onDismiss(dialog);
    }


    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        startTimer();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupListeners();
    }

    public void setLoader(ImageResource loader) {
        this.loader = loader;
        setupViews();
    }

    private void setupViews() {
    }

    private void setupListeners() {
    }

    /**
     * With 2000 ms left, ticks arrive about once per second and update countdownMillis. Pausing
     * with about 1200 ms left and then resuming builds a new 1200 ms timer rather than a fresh
     * 2000 ms one.
     */
    private void startTimer() {

        if (timer != null) {
            cancelTimer();
        }


        // Dismisses itself once the remaining time runs out
        timer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                countdownMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {

                dismiss();
            }
        };

        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Restores the full two seconds and stops any running timer, so a later onResume starts from
     * 2000 again.
     */
    private void resetCountdown() {
        countdownMillis = 2000;
        cancelTimer();
    }
}
