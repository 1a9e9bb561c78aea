/*
 * Runs a full-screen, landscape ruler. onCreate requests full screen before the base setup.
 * initData then hides the navigation bar, finds the views and connects the ruler's FloatListener
 * to the result text. Each reported value is converted to centimetres and shown with two decimals.
 */
package app.identify.tool;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.scan.extraordinarymd.R;
import app.common.base.identify.widget.view.MmRulerView;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import ui.callbacks.FloatListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RuleActivity extends BaseActivity {

    private MmRulerView ruleView;
    private ImageView backButton;
    private TextView resultView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle bundle) {
        // Full screen is requested before super.onCreate, so it is already in effect when the base
        // class's onCreate runs.
        ScreenUtils.setFullScreen(this);
        super.onCreate(bundle);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        BarUtils.setNavBarVisibility(this, false);
        initViews();
        initListeners();
        init();
    }

    private void initViews() {
        ruleView = findViewById(R.id.rule_view);
        backButton = findViewById(R.id.iv_back);
        resultView = findViewById(R.id.tv_result);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> finishActivity());
        // Worked example: 125 becomes 12.5 after dividing by 10. The pattern " % .2f " renders it
        // as two spaces, "12.50" and a trailing space, then "CM" is appended. The space flag
        // reserves a sign position, so a negative value shows "-" there instead. String.format
        // uses the default locale, so the decimal separator can be a comma.
        ruleView.setResultListener(new FloatListener() {
            @Override
            public void onValueChanged(float value) {
                // the ruler reports millimetres
                resultView.setText(String.format(" % .2f ", value / 10f) + "CM");
            }
        });
    }


    private void finishActivity() {
        finish();
    }

    private void init() {

    }
}
