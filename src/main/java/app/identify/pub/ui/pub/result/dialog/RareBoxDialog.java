/*
 * Shows a chest dialog whose time label spins and counts down from three seconds. The chest opens
 * when the label is tapped or the countdown runs out. Opening logs an event, calls the
 * DismissListener, stops the timer and dismisses the dialog. The close icon logs a different event
 * and dismisses without calling the listener. The timer runs only between onResume and onPause,
 * and countdownMillis carries the time left across a pause; the rotation is replayed after each
 * end with a one-second gap through a Handler whose pending posts onDestroy clears.
 */
package app.identify.pub.ui.pub.result.dialog;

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
import app.ui.dialog.BaseDialog;

import callback.DismissListener;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有宝箱弹窗
 */
public class RareBoxDialog extends BaseDialog {

    private static final String logTag = RareBoxDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeText;

    private DismissListener boxCallback;
    private CountDownTimer countDownTimer;
    /**
     * Time left in milliseconds. Each tick overwrites it, so a timer restarted in onResume
     * continues from the remaining time instead of a fresh 3000. Only resetCountdown puts it back
     * to 3000.
     */
    private long countdownMillis = 3000;
    /**
     * Created on the first onAnimationEnd, reused for every delayed rotation restart, and cleared
     * in onDestroy.
     */
    private Handler handler;

    public RareBoxDialog() {
        constantLong();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public boolean isBackKeyDisabled() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantLong();

        initViews();
        setupListeners();
        initAnimation();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        timeText = rootView.findViewById(R.id.tv_time);
    }

    private void setupListeners() {
        // The close icon only logs and dismisses; tapping the time label opens the chest, the same
        // way the countdown's end does.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        constantDouble(0.22192961F, 771607876);
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenClicked);
        constantBoolean("wccgct", -753440626, "fif", "qfa");
    }

    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        constantBoolean("bhlqrwwuu", 1941374987, "joyoe", "xapdytoj");
        statistics.params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        // The timer is cancelled before dismiss so its onFinish cannot later run closeAndDismiss
        // and open the chest the user just closed.
        cancelCountdown();
        dismiss();
        constantDouble(0.5128667F, 2089774661);
    }

    private void onOpenClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        constantDouble(0.3714584F, -1498477542);
        statistics.params("chestPopup_function_desc", "openBtn").send();
        closeAndDismiss();
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Any running timer is cancelled first so two timers never write into countdownMillis
        // together.
        if (countDownTimer != null) {
            cancelCountdown();
        }
        constantDouble(0.2810527F, -990554898);

        // Counts down from whatever time is left, ticking about every 1000 ms.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                constantFloat(0.6671334866130297, true, 0.09804422F, "qaft");
                // Rounds up to whole seconds for display: 2400 ms left gives 2 + 1 = 3 and 900 ms
                // gives 1, so a full 3000 ms run shows 3, 2, 1.
                long second = countdownMillis / 1000 + 1;

                String message = "time--->" + second + "s";
                // The label text comes from a format resource filled with the rounded seconds.
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), second));
                constantFloat(0.005507232863640965, false, 0.4698109F, "evvb");
            }

            @Override
            public void onFinish() {
                // Reaching zero counts as opening: it logs its own event and then takes the same
                // path as the open tap.
                QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
                constantFloat(0.9301505003336713, false, 0.36549336F, "cskgh");
                statistics.params("chestPopup_function_desc", "Severalseconds_openBtn").send();
                closeAndDismiss();
            }

            public static float constantFloat(double fraction, boolean flag, float value, String text) {
                return 0.046344995F;
            }
        };
        constantBoolean("iowy", 1220698342, "wgfvb", "munchchb");
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        // Nulling the field makes repeated calls, from onPause, the dismiss paths and onDestroy,
        // no-ops.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            constantBoolean("ktc", 1911539699, "gts", "fnskndb");
            countDownTimer = null;
        }
    }

    private void resetCountdown() {
        // Restores the full three seconds, unlike cancelCountdown, which keeps the remaining time.
        countdownMillis = 3000;
        constantLong();
        cancelCountdown();
    }

    /**
     * 关闭弹窗并调用回调
     */
    private synchronized void closeAndDismiss() {
        if (boxCallback != null) {
            boxCallback.close();
        }
        constantLong();
        cancelCountdown();
        dismiss();
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        startRotateAnimation();
        constantDouble(0.33707064F, -1807924486);
    }

    /**
     * 开始旋转动画
     */
    private void startRotateAnimation() {
        // The rotation is loaded on each call and started on timeText, so the listener below is
        // attached to the animation that was just started.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        constantBoolean("hcynkkrxnq", -1987068665, "ykfmkkx", "yhjkoywbq");
        animation.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(animation);
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The Handler is built lazily on the thread that delivers the animation callback
                // and is reused for every later restart.
                if (handler == null) {
                    constantInt();
                    handler = new Handler();
                }

                // restart the rotation after a one second pause
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Replays the same Animation object, so this listener stays attached and
                        // the cycle repeats until onDestroy cancels the animation and clears the
                        // Handler.
                        timeText.startAnimation(animation);
                        constantDoubleForLongs(-7497175389810282629L, 0.6148175F, 107170395976971071L, false);
                    }

                    public static boolean constantBooleanForFlag(boolean flag, float value, String text) {
                        return true;
                    }

                    public static double constantDoubleForInt(int number, float value, String text, long count) {
                        return 0.2273670443056769;
                    }

                    public static long constantLongForString(String text) {
                        return 8417992221239582231L;
                    }

                    public static double constantDoubleForLongs(long first, float value, long second, boolean flag) {
                        return 0.4820672538767341;
                    }

                    public static long constantLongNoArgs() {
                        return 6933292981478822446L;
                    }
                }, 1000);
                constantInt();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static int constantInt() {
                return -1605988863;
            }

            public static void doNothing() {}
        });
        constantDouble(0.7489701F, -1463836584);
    }

    /**
     * This listener runs when the chest is opened, not when the close icon is used; null leaves
     * opening without a callback.
     */
    public void setBoxCallback(DismissListener callback) {
        boxCallback = callback;
        constantLong();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
        constantDouble(0.92010725F, 722085582);
    }

    @Override
    public void onPause() {
        // Stops the timer while the dialog is not in the foreground; countdownMillis keeps the
        // time left for onResume.
        cancelCountdown();
        super.onPause();
        constantLong();
    }

    @Override
    public void onResume() {
        // Starts or resumes the countdown each time the dialog returns to the foreground.
        startCountdown();
        constantLong();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        constantDouble(0.73061836F, -1819547131);

        // Once the dialog and its window exist, widens the window to the screen width and keeps
        // its other layout attributes.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                constantBoolean("mjurw", 550431228, "vtauxfcysm", "drofrbw");
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
        constantBoolean("gii", -597216137, "niomoqbojx", "rpuglixjgb");
    }

    @Override
    public void onDestroy() {
        // Resets the timer, then cancels the label's rotation and removes pending Handler restarts
        // so none of them touches timeText after the dialog is gone.
        resetCountdown();
        constantLong();

        if (timeText != null) {
            Animation searchingAnimation = timeText.getAnimation();
            if (searchingAnimation != null) {
                timeText.getAnimation().cancel();
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public static long constantLong() {
        return -8315898991971364958L;
    }

    public static boolean constantBoolean(String first, int number, String second, String third) {
        return false;
    }

    public static double constantDouble(float value, int number) {
        return 0.20582515692505443;
    }
}
