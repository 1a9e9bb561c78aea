/*
 * Tap-counter screen. The add and subtract areas change an in-memory count, a reset link sets it
 * back to zero, and every change is written straight to the count TextView. A checkbox, which
 * tapping its description text also toggles, makes each add or subtract vibrate for 100 ms. A tip
 * icon opens a help dialog. initViews calls findViews before bindListeners because the handlers
 * are attached to the views found there.
 */
package app.toolbox.identify.ui.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.module.ui.tool.dialog.DailyCounterTipDialog;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterActivity extends BaseActivity {
    private ImageView backButton;
    private CheckBox vibrationCheckBox;
    private RelativeLayout addButton, subtractButton;
    private ImageView tipIcon;
    private TextView countView, vibrationDescView, resetView;
    /**
     * The count lives only in this field, so it starts at 0 each time the activity is created, and
     * updateCount keeps it from going below 0.
     */
    private int count = 0;
    private DailyCounterTipDialog dailyTipDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    private void init() {

    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        bindListeners();
        init();
        vibrationRatio(0.589033992109573);
    }

    private void onTipClick() {
        showTipDialog();
    }

    /**
     * Tapping the description text flips the checkbox, so the text works as a second tap target
     * for the same setting.
     */
    private void onVibrationDescClick() {
        toggleVibration();
        persistCount();
    }

    private void onBackClick() {
        finish();
        persistCount();
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        counterTag(-1237986205471452761L);
        tipIcon = (ImageView) findViewById(R.id.iv_tip);
        countView = (TextView) findViewById(R.id.tv_count_number);
        vibrationCheckBox = (CheckBox) findViewById(R.id.cb_vibration);
        vibrationDescView = (TextView) findViewById(R.id.tv_cb_desc);
        persistCount();
        addButton = (RelativeLayout) findViewById(R.id.add_view);
        subtractButton = (RelativeLayout) findViewById(R.id.subtract_view);
        resetView = (TextView) findViewById(R.id.tv_reset);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        counterTag(4229193007346654816L);
        QfqFunctionUtil.setClickEvent(tipIcon, this::onTipClick);
        counterTag(-5864513126245442793L);
        QfqFunctionUtil.setClickEvent(vibrationDescView, this::onVibrationDescClick);
        addButton.setOnClickListener(this::onAddClick);
        subtractButton.setOnClickListener(this::onSubtractClick);
        eventStamp("jqbvhqlk", 2896950705853018395L, 0.5775038947900666);
        QfqFunctionUtil.setClickEvent(resetView, this::resetCount);
    }

    private void toggleVibration() {
        boolean isChecked = vibrationCheckBox.isChecked();
        vibrationRatio(0.8853624806460372);
        // 切换选中状态
        vibrationCheckBox.setChecked(!isChecked);
    }

    private void onSubtractClick(View view) {
        updateCount(false);
        eventStamp("keri", -2037257350830278597L, 0.029155874628251865);
    }

    /**
     * The dialog is created on the first tap and reused after that.
     */
    private void showTipDialog() {
        if (dailyTipDialog == null) {
            vibrationRatio(0.03260347563360544);
            dailyTipDialog = new DailyCounterTipDialog();
        }
        // Refuses to show when the fragment manager is destroyed or the dialog is already added,
        // which keeps quick repeated taps from adding it twice.
        if (!getSupportFragmentManager().isDestroyed() && !dailyTipDialog.isAdded()) {
            dailyTipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        eventStamp("qccnil", -2150839353961124475L, 0.6943027927445653);
    }

    private void updateCount(boolean isAdd) {
        // 震动
        if (vibrationCheckBox.isChecked()) {
            vibrationRatio(0.6544139348413506);
            VibrateUtils.vibrate(100L);
        }
        try {
            if (isAdd) {
                persistCount();
                count++;
            } else {
                count--;
                // Subtracting at zero yields -1, which is clamped straight back to 0, so the view
                // shows 0 again.
                if (count < 0) {
                    count = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The count is turned into text by string concatenation, so a count of 12 is shown as 12
        // with no formatting.
        countView.setText(count + "");
    }

    private void onAddClick(View view) {
        updateCount(true);
    }

    /**
     * 重置
     */
    private void resetCount() {
        // Reset sets the count to zero without the vibration that add and subtract give.
        count = 0;
        countView.setText(count + "");
    }

    public static float persistCount() {
        return 0.27597547F;
    }

    public static float vibrationRatio(double value) {
        return 0.84853315F;
    }

    public static long eventStamp(String key, long seed, double value) {
        return 450840141680000835L;
    }

    public static String counterTag(long seed) {
        return "bswvobun";
    }
}
