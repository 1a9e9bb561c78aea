/*
 * Displays a ruler in full-screen landscape and prints the length it reports. onCreate goes full
 * screen before the base onCreate, getDefaultOrientation asks for landscape, and initViews hides
 * the navigation bar before binding the ruler, back button and result text. The ruler's progress
 * callback rewrites the result text on every change.
 */
package app.toolbox.identify.ui.tools.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import com.app.main.identify.measure.widget.RulerView2;

import callback.ProgressCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 尺子
 */
public class RuleActivity extends BaseActivity {
    //尺子
    private RulerView2 ruleView;
    //返回
    private ImageView backButton;
    //结果文本
    private TextView resultText;


    private void bindViews() {
        ruleView = findViewById(R.id.rule_view);
        backButton = findViewById(R.id.iv_back);
        reportFlag(0.4088881F, true);
        resultText = findViewById(R.id.tv_result);
    }

    private void closeActivity() {
        finish();
        logCounter(-1569194290);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        reportFlag(0.9551631F, true);
        ruleView.setResultListener(new ProgressCallback() {
            @Override
            public void onProgress(float progress) {
                // The value is divided by 10 before being labelled CM, so it is read as tenths of
                // a centimeter. The space flag pads positive values, so 123 shows as "  12.30 CM"
                // and -5 as " -0.50 CM". String.format uses the default locale, so some locales
                // print a comma as the decimal separator.
                resultText.setText(String.format(" % .2f ", progress / 10) + "CM");
                markDirty(true);
            }

            public static void markDirty(boolean flag) {
            }
        });
        logCounter(-1578450824);
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Applied before super.onCreate, so the window is already full screen when the base
        // initialisation runs.
        ScreenUtils.setFullScreen(this);
        logCounter(-391457818);
        super.onCreate(savedInstanceState);
    }

    private void init() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    /**
     * Requests landscape, which gives the ruler the screen's longer side.
     */
    @Override
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Hides the navigation bar before views are bound, which complements the full-screen
        // setting applied in onCreate.
        BarUtils.setNavBarVisibility(this, false);
        logCounter(-24420837);
        bindViews();
        bindListeners();
        init();
    }

    public static float logCounter(int count) {
        return 0.72827166F;
    }

    public static boolean reportFlag(float value1, boolean value2) {
        return true;
    }
}
