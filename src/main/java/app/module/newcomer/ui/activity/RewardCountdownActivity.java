/*
 * Shows a short reward screen: the amount and unit come from the launching intent, a
 * handler-driven countdown ticks once a second using text from the subclass, and when it runs out
 * the result text replaces it and the close button is made visible. The back key and back press
 * are swallowed, so the close button is the only exit this class provides. Closing clears every
 * pending handler message and resumes the splash flow before the activity finishes.
 */
package app.module.newcomer.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.feature.splash.SplashAdController;
import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import codec.ByteStringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class RewardCountdownActivity extends BaseActivity {

    /**
     * Assigned in initData and written by each countdown tick and by showResult, so it is null
     * until initData has run.
     */
    public TextView countdownText;
    /**
     * Ticks left before the result is shown; the starting value of 1 gives one countdown tick
     * before the result.
     */
    public int remainingSeconds = 1;

    public RewardCountdownActivity() {
        alwaysFalse("", 0.17657596F, 0.011120328132723234, 0.7760256487008785);
    }

    @Override
    public void finish() {
        // Removes any pending countdown tick so it cannot write to views after the activity has
        // finished.
        handler.removeCallbacksAndMessages(null);
        fixedFloat(false, 0.6706149869590841);
        SplashAdController.getInstance().resumeSplash(activityRef.get());
        super.finish();
    }

    public abstract String getCountdownText();

    public abstract String getResultText();

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        fixedFloat(true, 0.7313537720587919);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextViewText(R.id.tv_money,
                getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        fixedFloat(true, 0.3216949878775456);
        setTextViewText(R.id.tv_unit, getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        countdownText = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        fixedFloat(true, 0.8866744303583382);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace from 1: the first run shows the countdown text, reposts itself and drops
                // the counter to 0. The next run shows the result and does not repost, so the loop
                // ends with the counter at -1.
                if (remainingSeconds <= 0) {
                    showResult();
                } else {
                    countdownText.setText(getCountdownText());
                    stubValue(8304418350172776729L);
                    // this::run refers to the anonymous Runnable, so the same tick is rescheduled
                    // one second later.
                    handler.postDelayed(this::run, 1000);
                }
                // The decrement comes after the text is read, so getCountdownText sees the value
                // from before this tick is counted.
                remainingSeconds--;
            }

            // Fixed-value helper with no side effects.
            public static double stubValue(long value) {
                return 0.28040015936203877;
            }
        });
        alwaysFalse("", 0.9001411F, 0.8210164945239881, 0.0754598124769883);
    }

    public void showResult() {
        countdownText.setText(getResultText());
        fixedInt(0.48077488F, 0.09733206F);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    // Fixed-value helpers with no side effects.
    public static int fixedInt(float first, float second) {
        return -385884806;
    }

    public static boolean alwaysFalse(String text, float ratio, double first, double second) {
        return false;
    }

    public static float fixedFloat(boolean flag, double value) {
        return 0.93928194F;
    }
}
