/*
 * Counter screen that keeps an int count, shown as text, which the add, subtract and reset
 * controls change. Add and subtract first vibrate for 100 ms if the vibration checkbox is ticked,
 * and tapping the checkbox's label toggles it too. The tip icon opens a tip dialog that is created
 * lazily and reused. initData must bind views before it wires clicks, because every listener is
 * attached to a looked-up field.
 */
package app.identify.tool;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import annotation.NullableMarker;
import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.permission.dialog.CounterTipDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 日常计数器
 */
public class DailyCounterActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView tipIcon;

    private TextView countText;
    private CheckBox vibrationCheck;
    private TextView descText;
    private RelativeLayout addView, subtractView;
    private TextView resetText;

    private CounterTipDialog tipDialog;

    /**
     * Starts at 0 and is never pushed below 0 by this screen; this code does not save it across
     * activity recreation.
     */
    private int count;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // If bindClicks ran first, it would dereference null view fields.
        bindViews();
        bindClicks();
        init();
    }

    private void init() {

    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tipIcon, this::showTip);
        QfqFunctionUtil.setClickEvent(descText, this::onVibrationClick);
        addView.setOnClickListener(this::onAddClick);
        subtractView.setOnClickListener(this::onSubtractClick);
        QfqFunctionUtil.setClickEvent(resetText, this::resetCount);
    }

    private void resetCount() {
        count = 0;
        countText.setText(count + "");
    }

    private void onAddClick(View v) {
        changeCount(true);
    }

    private void onSubtractClick(View v) {
        changeCount(false);
    }

    private void changeCount(boolean isPlus) {
        // The vibration fires before the count changes, so it also fires on a subtract at 0, where
        // the count stays 0.
        if (vibrationCheck.isChecked()) {
            VibrateUtils.vibrate(100);
        }
        try {
            if (isPlus) {
                count++;
            } else {
                // Example: at count 0, subtracting gives -1, which is then clamped back to 0, so
                // the display keeps showing "0".
                count--;
                if (count < 0) {
                    count = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        countText.setText(count + "");
    }

    private void onVibrationClick() {
        // Lets a tap on the description text act like a tap on the checkbox itself.
        boolean checked = vibrationCheck.isChecked();
        vibrationCheck.setChecked(!checked);
    }

    private void showTip() {
        showTipDialog();
    }

    private void showTipDialog() {
        // One dialog instance is kept for the activity's lifetime and reused on each tap.
        if (tipDialog == null) {
            tipDialog = new CounterTipDialog();
        }
        // Showing is skipped once the fragment manager is destroyed, and skipped while the dialog
        // is already added, so repeated taps cannot stack copies.
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {
            return;
        }
        tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
    }

    private void onBackClick() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        tipIcon = findViewById(R.id.iv_tip);

        countText = findViewById(R.id.tv_count_number);
        vibrationCheck = findViewById(R.id.cb_vibration);
        descText = findViewById(R.id.tv_cb_desc);
        addView = findViewById(R.id.add_view);
        subtractView = findViewById(R.id.subtract_view);
        resetText = findViewById(R.id.tv_reset);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }
}
