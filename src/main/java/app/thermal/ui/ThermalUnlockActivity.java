/*
 * Shows a prompt whose watch button runs an identify function dialog and then opens the thermal
 * guide, while its leave button or the outside area closes it. Views are bound before the
 * listeners are set, because setupClickListeners uses them.
 */
package app.thermal.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scan.extraordinarymd.R;

import app.identify.IdentifyManager;
import app.identify.ThermalGuide;

import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import app.ads.callback.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalUnlockActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ConstraintLayout contentLayout;

    private TextView watchButton, leaveButton;

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        setupClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        watchButton = (TextView) findViewById(R.id.tv_watch);
        leaveButton = (TextView) findViewById(R.id.tv_leave);
    }

    private void setupClickListeners() {
        // Taps on the content panel are consumed by an empty action, so they do not reach
        // rootLayout, whose click closes the screen.
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {});
        QfqFunctionUtil.setClickEvent(rootLayout, this::onLeaveClick);
        QfqFunctionUtil.setClickEvent(leaveButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(watchButton, this::watchAdToUnlock);
    }

    private void watchAdToUnlock() {
        // Whatever result the listener reports, the guide activity is launched with false and this
        // screen then finishes, so it does not stay open after a response.
        IdentifyManager.getInstance().showFunctionDialog(14, this, new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean result, String errorTip) {
                ThermalGuide.getInstance().launchGuideActivity(ThermalUnlockActivity.this, false);
                finish();
            }

        });
    }

    private void init() {
    }

    private void onLeaveClick() {
        finish();
    }

    private void closeDialog() {
        finish();
    }

}
