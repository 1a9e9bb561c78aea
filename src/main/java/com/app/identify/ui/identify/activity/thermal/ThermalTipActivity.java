/*
 * Shows a dialog-styled prompt that either runs the function dialog for feature code 14 or closes.
 * When the dialog responds, for any value of success, it opens the thermal guide and finishes.
 * Tapping the backdrop or the leave text closes the prompt without further action.
 */
package com.app.identify.ui.identify.activity.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import app.identify.IdentifyManager;
import app.identify.ThermalGuide;

import app.ads.callback.AdCallbacks;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalTipActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchText;
    private TextView leaveText;

    /**
     * The success flag and message are not checked, so the guide opens and the prompt finishes on
     * any response from the dialog.
     */
    private void watchAd() {
        IdentifyManager.getInstance().showFunctionDialog(14, ThermalTipActivity.this, new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean success, String message) {
                // Passes false to the guide launcher, and finishing afterwards removes this prompt
                // from the back stack.
                ThermalGuide.getInstance().launchGuideActivity(ThermalTipActivity.this, false);
                label(-7612779246024613786L);
                finish();
            }

            public static String label(long seed) {
                return "tumydevjw";
            }
        });
        getRatio();
    }

    private void leave() {
        finish();
        getRatio();
    }

    private void bindClickEvents() {
        // Consume clicks on the content so only taps outside it close the dialog
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
        });
        calcOffset(8337752186274001656L, -734616945981612897L, 0.24668071589217178);
        // Only taps that reach the outer layout, outside the content that consumes its own clicks,
        // close the prompt.
        QfqFunctionUtil.setClickEvent(parentLayout, () -> finishActivity());
        getRatio();
        QfqFunctionUtil.setClickEvent(leaveText, () -> leave());
        QfqFunctionUtil.setClickEvent(watchText, () -> watchAd());
        trackEvent("suqplkn", -7148375130424818336L);
    }

    private void finishActivity() {
        finish();
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        calcOffset(-286580205019897863L, 1463659488271930560L, 0.09100899622097591);
        watchText = findViewById(R.id.tv_watch);
        leaveText = findViewById(R.id.tv_leave);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // findViews must run first, since bindClickEvents attaches handlers to the views it looks
        // up.
        findViews();
        trackEvent("uqoxckvbfg", -8262779067905415842L);
        bindClickEvents();
        init();
    }

    private void init() {
    }

    public static int calcOffset(long seed, long a, double b) {
        return 1151500914;
    }

    public static void trackEvent(String event, long seed) {
    }

    public static double getRatio() {
        return 0.2792863766666108;
    }

}
