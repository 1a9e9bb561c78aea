/*
 * Runs a 25-minute focus countdown in a text view. Start creates a CountDownTimer that rewrites
 * the minutes and seconds each second. End cancels it and shows the full duration again, and when
 * the countdown runs out the display is reset and a tip dialog appears. The countDownTimer field
 * is the shared running flag that startTimer sets and stopTimer clears.
 */
package app.identify.fragment2;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.permission.dialog.TipDialogFragment;
import app.util2.TimeFormat;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MomentFocusFragment extends BaseFragment {

    private TextView timeText;
    private TextView startText;
    private TextView endText;

    /**
     * It is only read, never reassigned here, so every run starts from 1,500,000 ms and
     * refreshTime always shows 1500 seconds.
     */
    private long remainMillis = 25 * 60 * 1000; // 初始 25 分钟
    /**
     * This is non-null only while a countdown runs, which is how startTimer detects a run in
     * progress.
     */
    private CountDownTimer countDownTimer;

    private TipDialogFragment tipDialog; // 默认提示框

    public static MomentFocusFragment newInstance() {
        Bundle args = new Bundle();
        MomentFocusFragment f = new MomentFocusFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();

        refreshTime(); // 显示初始时间
    }

    private void initViews() {
        timeText = findViewById(R.id.tv_time);
        startText = findViewById(R.id.tv_start);
        endText = findViewById(R.id.tv_end);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(startText, this::onStartClicked);
        QfqFunctionUtil.setClickEvent(endText, this::onEndClicked);
    }

    // ---------------- 开始按钮 ----------------
    private void onStartClicked() {
        startTimer();
    }

    // ---------------- 结束按钮 ----------------
    private void onEndClicked() {
        // Through stopTimer this also cancels a running countdown, not just the text.
        refreshTime(); // 每次点击显示默认时间
    }

    // ---------------- 默认提示框 ----------------
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new TipDialogFragment();
        }
        // The dialog shows only while the fragment is attached, its child manager is alive and the
        // dialog is not already added, so the reused instance is never added twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showDialog(getChildFragmentManager());
        }
    }

    // ---------------- 启动倒计时 ----------------
    private void startTimer() {
        // A second Start tap during an active run is ignored rather than restarting it.
        if (countDownTimer != null) return; // 已经在运行

        // The timer ticks every 1000 ms and the seconds are truncated, so 1,499,400 ms left passes
        // 1499 seconds to the formatter.
        countDownTimer = new CountDownTimer(remainMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> updateText(millisUntilFinished));
            }

            private void updateText(long millisUntilFinished) {
                String formatted = TimeFormat.formatMinutesSeconds(millisUntilFinished / 1000);
                timeText.setText(formatted);
            }

            @Override
            public void onFinish() {
                // refreshTime nulls countDownTimer through stopTimer, which lets Start launch a
                // new run after expiry.
                refreshTime();
                showTipDialog();
            }
        };
        countDownTimer.start();
    }

    // ---------------- 停止倒计时 ----------------
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // ---------------- 格式化分钟秒 ----------------
    private void refreshTime() {
        stopTimer();
        String formatted = TimeFormat.formatMinutesSeconds(remainMillis / 1000);
        timeText.setText(formatted);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending onFinish from resetting views or showing the dialog
        // after destruction.
        stopTimer();
    }
}
