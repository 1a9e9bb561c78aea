/*
 * Shows a full-width popup that counts down and then closes itself. Its time text doubles as an
 * open button, and a separate close button dismisses it. The countdown runs only between onResume
 * and onPause, and countdownMillis carries the remaining time across pauses. Each way of closing
 * sends a statistics event with its own description. The open click and the natural end of the
 * countdown go through closeDialog, which also closes the ImageResource given to setLoader. The
 * close button only cancels the timer and dismisses.
 */
package app.dialog.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import resource.ImageResource;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareBoxDialog extends BaseDialogFragment {

    private static final String TAG = RareBoxDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeView;

    /**
     * Remaining countdown time in milliseconds, starting at 3000. onTick overwrites it, so a
     * cancelled timer can be rebuilt from what is left; onDestroy puts it back to 3000.
     */
    private long countdownMillis = 3000;

    /**
     * Created lazily on the first animation end. All of its pending callbacks are removed in
     * onDestroy.
     */
    private Handler handler;
    private CountDownTimer timer;

    /**
     * Optional resource. It is closed only inside closeDialog, that is, on the open click or when
     * the countdown finishes.
     */
    private ImageResource loader;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    /**
     * The timer is reset first so no further onTick writes to timeView during teardown. Then the
     * running animation and the queued restart runnables are cleared, so nothing restarts the
     * animation on a destroyed view.
     */
    @Override
    public void onDestroy() {
        resetCountdown();


        if (timeView != null && timeView.getAnimation() != null) {
            timeView.getAnimation().cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NotNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // Cancelling here leaves countdownMillis at the last tick value, which onResume uses to
        // continue the countdown.
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        startCountdown();


        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setClickListeners();
        startLoading();
    }

    public void setLoader(ImageResource loader) {
        this.loader = loader;
    }

    private void cancelTimer() {
        if (timer != null) {

            timer.cancel();
            timer = null;
        }
    }

    /**
     * Both the open click and onFinish reach this method. It closes the loader before cancelling
     * the timer and dismissing.
     */
    private synchronized void closeDialog() {

        if (loader != null) {
            loader.close();
        }


        cancelTimer();
        dismiss();
    }

    private void findViews() {

        closeButton = rootView.findViewById(R.id.iv_close);
        timeView = rootView.findViewById(R.id.tv_time);
    }

    private void onCloseClick() {

        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();

        cancelTimer();
        dismiss();
    }

    private void onOpenClick() {

        QfqStatistics
                .create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();

        closeDialog();
    }

    /**
     * Restores the full three seconds and stops any running timer.
     */
    private void resetCountdown() {
        countdownMillis = 3000;
        cancelTimer();
    }

    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);

        QfqFunctionUtil.setClickEvent(timeView, this::onOpenClick);
    }

    /**
     * Any existing timer is cancelled first, so two timers never tick at once and never both call
     * closeDialog.
     */
    private void startCountdown() {

        if (timer != null) {
            cancelTimer();
        }

        // Resumes from the remaining time so a pause does not restart the countdown
        timer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                countdownMillis = millisUntilFinished;

                // Integer division plus one rounds the displayed seconds up: with 2400 ms left it
                // shows 3, and with 999 ms left it shows 1.
                long sec = countdownMillis / 1000 + 1;
                timeView.setText(String.format(getResources()
                                .getString(R.string.pub_identify_open_it_and_see),
                        sec));
            }

            // Reached only when no click happened first. It logs its own description, then closes
            // through the same path as the open click.
            @Override
            public void onFinish() {

                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc",
                                "Severalseconds_openBtn")
                        .send();

                closeDialog();
            }
        };

        timer.start();
    }

    private void startLoading() {
        startRotateAnimation();
    }

    private void startRotateAnimation() {
        // The rotation runs on timeView, which is also the open button. It is set to repeat
        // indefinitely.
        Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        timeView.startAnimation(rotateAnim);
        // getAnimation returns the animation just started, so the listener attaches to rotateAnim.
        timeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (handler == null) {
                    // new Handler() binds to the looper of the thread running this callback, so
                    // the delayed restart runs on that same thread.
                    handler = new Handler();
                }

                // Restart the animation after a one second pause
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeView.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
