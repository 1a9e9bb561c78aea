/*
 * Shows a tip screen before a counting feature and reports the user's choice to the launching
 * activity through result codes. Tapping the operation area logs a "viewBtn" statistic and, when a
 * social service is available, asks IdentifyManager to show function dialog 12; that dialog's
 * onResponse sets result 701 and finishes. Tapping the think-again text logs "closeBtn", sets
 * result 702 and finishes at once. Views are looked up before listeners are bound because the
 * binding dereferences them.
 */
package com.obmeren.identify.ui.identify.page.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import app.sdk.ServiceLocator;

import app.identify.IdentifyManager;

import app.callback2.AdCallbacks;
import app.callback2.SplashHelper;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity {
    private ConstraintLayout clOperation;
    private TextView thinkAgainView;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        reportFlag(true);
        bindListeners();
        init();
    }

    private void init() {

    }

    private void findViews() {
        clOperation = findViewById(R.id.cl_operation);
        reportProgress(0.2204360059979944, 0.2816626935669714);
        thinkAgainView = findViewById(R.id.tv_think_again);
    }

    public static void reportProgress(double percent, double speed) {
    }

    private void bindListeners() {
        // Both views go through QfqFunctionUtil.setClickEvent with method references, so each view
        // is routed to its own handler.
        QfqFunctionUtil.setClickEvent(clOperation, this::onViewClick);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onCloseClick);
        reportFlag(true);
    }

    private void onViewClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        reportFlag(true);
        statistics.params("scanCount_function_desc", "viewBtn").send();
        // Without a social service the tap only sends the statistic: the screen stays open and no
        // result is set.
        if (ServiceLocator.getSocialService() != null) {
            reportProgress(0.37206355804665936, 0.14117166483093746);
            IdentifyManager.getInstance().showFunctionDialog(12, this, new AdCallbacks.VideoCallback() {
                @Override
                public void onVideoShow(String code) {
                    SplashHelper.onErrorMessage(this, code);
                }

                @Override
                public void onVideoSkip() {
                    SplashHelper.onClose(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    SplashHelper.onOpen(this);
                }

                @Override
                public void onRewardVerify() {
                    SplashHelper.onSkip(this);
                }

                // Sets 701 whatever canShow and msg carry, so the caller gets the same code
                // whether or not the ad could be shown.
                @Override
                public void onResponse(boolean canShow, String msg) {
                    setResult(701);
                    CountAdTipActivity.this.finish();
                }
            });
        }
    }

    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        reportEvent(-6835541612985700279L, 906728987, "vnobkyg");
        statistics.params("scanCount_function_desc", "closeBtn").send();
        // 702 marks the dismiss path, distinct from 701 on the ad path, and is set before finish
        // so that it reaches the caller.
        setResult(702);
        finish();
        reportFlag(true);
    }

    public static float reportFlag(boolean flag) {
        return 0.59748006F;
    }

    public static long reportEvent(long time, int count, String safeValue) {
        return -7443302542823240922L;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }
}
