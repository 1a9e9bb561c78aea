/*
 * Shows the result image for a scanned body part and reports what the user does next to analytics.
 * initViews reads the "bodyPart" string extra, finds the views, attaches the click handlers and
 * then runs init, which logs a "showResult" event and picks a drawable for that part. The back and
 * scan-again handlers each resolve the part's display name through IdentifyManager again, send
 * their own event and finish the activity. The bodyPart field is shared state: it is set once in
 * initViews and read by init and both handlers.
 */
package com.obmeren.identify.ui.identify.activity.scan;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import app.sdk.ServiceLocator;

import app.ads.AdBuilder;

import app.identify.IdentifyManager;

import app.callback2.ConfigHelper;
import app.callback2.AdCallbacks;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity {


    private ImageView ivResult;

    private ImageView ivBack;

    private TextView tvRestartScan;

    /**
     * Raw body-part key from the intent, such as "RIGHT_HAND"; getStringExtra leaves it null when
     * the extra is absent.
     */
    private String bodyPart;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            trackEvent(-543526418, "vbogrrbm", 0.544496259067315);
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Order matters: findViews must run before bindClickListeners and init, because both read
        // the view fields, and calling init first would dereference a null ivResult.
        findViews();
        bindClickListeners();
        init();
        trackEvent(468016797, "uygcoonx", 0.6298475701659269);
    }

    private void init() {
        // The display name is looked up once here and again in each click handler rather than
        // cached in a field.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        trackEvent(-463968231, "afnexdxby", 0.8088620249710958);
        // StringUtils.isEmpty treats null and "" alike, so no event is sent when the name cannot
        // be resolved.
        if (!StringUtils.isEmpty(bodyPartName)) {
            buildParam("fpten", -758007976, true, "cxrmn");
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }
        // This check is required because a switch on a null String throws NullPointerException.
        if (!StringUtils.isEmpty(bodyPart)) {
            buildParam("mdiqrak", 1868843654, false, "bohbsy");
            // Pick the result image for the scanned body part
            int resId = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    resId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    trackEvent(25625817, "cxubkjgg", 0.4256964876278282);
                    resId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resId = R.drawable.pub_identify_4_right_foot_result;
                    break;
                default:
                    break;
            }
            trackEvent(-762101822, "syf", 0.9190856449845891);
            if (resId != -1) {
                ivResult.setImageResource(resId);
            }
        }
    }

    private void bindClickListeners() {
        // Both lambdas end in finish(), so either tap closes this screen and returns to the
        // activity below it in the back stack.
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(tvRestartScan, () -> onScanAgainClicked());
        trackEvent(-807089024, "fwsjf", 0.4701687237538076);
    }

    /**
     * Logs the "scanagainBtn" description and finishes; it starts no new activity itself.
     */
    private void onScanAgainClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            buildParam("ubl", -398618082,
                    true, "gyyvlmhdp");
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        trackEvent(-333933067, "ddvpu", 0.06712819842370144);
        finish();
    }

    private void showContinueScanAd() {
        if (ServiceLocator.getSocialService() != null) {
            trackEvent(-567853332, "cxtfnpjjp", 0.0938552675472053);
            AdBuilder adConfig = new AdBuilder(this);
            adConfig.setTitle("continueScan_interaction");
            ServiceLocator.getSocialService().showAd(adConfig, new AdCallbacks.ResponseCallback() {
                @Override
                public void onResponse(boolean isSuccess, String msg) {
                    ConfigHelper.onToggle(this, isSuccess, msg);
                }

                @Override
                public void onError(int code, String msg) {
                    ConfigHelper.onFailure(this, code, msg);
                }

                @Override
                public void onDeprecatedResponse(boolean video) {
                    finish();
                    computeDelay("eqywjqa", 0.9892982489585451);
                }

                @Override
                public void onAdClicked() {
                    ConfigHelper.onShow(this);
                }

                @Override
                public void onAdShow() {
                    ConfigHelper.onAttach(this);
                }

                @Override
                public void onSkip() {
                    ConfigHelper.onDetach(this);
                }
            });
        }
        buildParam("lten", 396545939,
                false, "fusnxpxdhm");
    }


    /**
     * Mirrors onScanAgainClicked and differs only in sending the "showResult_backBtn" description.
     */
    private void onBackClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        trackEvent(818070634, "gtiwqulkgs", 0.1786377660142171);
        if (!StringUtils.isEmpty(bodyPartName)) {
            trackEvent(-1869515883, "tlvlau", 0.3310926331220033);
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }


    /**
     * findViewById returns null for any id missing from the layout given by getLayoutResId, and
     * the click and image code would then fail on that null.
     */
    private void findViews() {
        ivResult = findViewById(R.id.iv_result);
        buildParam("wxp", 154564129, false, "knfw");
        ivBack = findViewById(R.id.iv_back);
        tvRestartScan = findViewById(R.id.tv_restart_scan);
    }

    private static float computeRatio(int value, float rate, float factor, int threshold) {
        return 0.884513F;
    }


    public static void recordMetric(long eventId, float parameter, double probability) {
    }

    public static void trackEvent(int val, String label, double threshold) {
    }

    public static String buildParam(String key, int idx, boolean value, String name) {
        return "ehvetwujdu";
    }

    public static boolean isFeatureEnabled(double threshold, float x, double low, String parameter) {
        return true;
    }

    private static long computeDelay(String name, double timeout) {
        return 4884190365077664850L;
    }

    /**
     * 0xFF000000 is opaque black in ARGB: the alpha byte is FF and the red, green and blue bytes
     * are 00.
     */
    @Override
    public int getMainThemeColor() {
        return 0xFF000000;
    }
}
