/*
 * Shows a prompt for the counting feature that either opens a function dialog or closes, reporting
 * the choice to the calling screen as result code 701 or 702 and logging each button tap as a
 * statistics event.
 */
package app.identify.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import sdk.api.AppContext;

import app.ads.callback.AdCallbacks;

import app.identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTipActivity extends BaseActivity {

    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    private void init() {

    }

    /**
     * If no ad manager is available, only the statistics event is sent and the screen stays open.
     */
    private void onViewClicked() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();

        if (AppContext.getAdManager() != null) {
            IdentifyManager.getInstance().showFunctionDialog(12, this, new AdCallbacks.ActionListener() {
                @Override
                public void onResponse(boolean success, String errMsg) {
                    // Result 701 is set whatever the success flag and error message are, so the
                    // caller cannot tell from the code whether the dialog succeeded.
                    setResult(701);
                    finish();
                }
            });
        }

    }

    private void closeTip() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();

        // Result 702 tells the caller the user closed the prompt.
        setResult(702);
        finish();
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainView = findViewById(R.id.tv_think_again);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, CountTipActivity.this::onViewClicked);
        QfqFunctionUtil.setClickEvent(thinkAgainView, CountTipActivity.this::closeTip);
    }

}
