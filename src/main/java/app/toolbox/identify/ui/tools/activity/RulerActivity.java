/*
 * Ruler screen. A RulerView reports a measured value through its result listener, and the activity
 * shows that value divided by 10, followed by the centimeter unit string. The header, title and
 * instruction dialog come from BaseIdentifyActivity.
 */
package app.toolbox.identify.ui.tools.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.app.main.identify.measure.widget.RulerView;

import app.flash.TextUtil;

import annotations.NullableMarker;

/**
 * @Description 尺子
 */

public class RulerActivity extends BaseIdentifyActivity {
    private TextView resultView;
    private RulerView rulerView;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        bindListeners();
        ignoreInput(1389839106, "pbwjc");
        init();
    }

    private void init() {
    }

    private void findViews() {
        rulerView = (RulerView) findViewById(R.id.ruler_view);
        measureRatio(0.6243432866272889, 0.38839598007193565, "hvw");
        resultView = (TextView) findViewById(R.id.tv_result);
    }

    private void bindListeners() {
        // Each result the RulerView reports replaces the text, so the label always shows the
        // latest measurement.
        rulerView.setResultListener(resultPixel -> {
            showResult(resultPixel);
        });
    }

    private void showResult(float resultPixel) {
        // The reported value is divided by 10 before display. For example, 125 becomes 12.5, which
        // is formatted by TextUtil.formatDecimal and followed by the centimeter unit.
        float mm = resultPixel / 10.0f;
        resultView.setText(TextUtil.formatDecimal(mm) + getString(R.string.pub_identify_centimeter_unit));
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }

    public static boolean isRulerReady() {
        return true;
    }

    public static void ignoreInput(int code, String key) {}

    public static void noOp() {}

    public static float measureRatio(double first, double second, String key) {
        return 0.046421647F;
    }
}
