/*
 * Lets the user pick the left hand, right hand or right foot, then launches ScanBodyActivity with
 * that choice. initData binds the three option views and the back button and wires each one to a
 * handler. It then calls init, which requests a full-screen interaction ad when the SDK reports
 * enabled and an ad manager exists. Each option handler goes through startScan, which logs a
 * scan-start event and passes a fixed key string as the bodyPart extra. These are the same key
 * strings that BodyScanResultActivity switches on.
 */
package app.identify.scanbody;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import app.core.common.ui.base.BaseActivity;

import app.identify.IdentifyManager;

import sdk.api.AppContext;

import app.ads.callback.VideoDispatcher;
import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectBodyPartActivity extends BaseActivity {

    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;

    private ImageView backButton;

    private void init() {
        // The SDK flag decides whether an ad is wanted at all, and the null check keeps
        // loadFullInteraction from being called on a missing manager.
        if (AppContext.getSdkInfo().isEnabled()) {
            if (AppContext.getAdManager() != null) {
                AdRequest request = new AdRequest(this);
                request.setPlacement("selectposition_interaction");
                AppContext.getAdManager().loadFullInteraction(request, new AdCallbacks.InteractionCallback() {
                    @Override
                    public void onSkip() {
                        VideoDispatcher.dispatchSkip(this);
                    }

                    @Override
                    public void onAdShow() {
                        VideoDispatcher.dispatchAdShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        VideoDispatcher.dispatchAdClick(this);
                    }

                    // Unlike on the result page, closing this ad does nothing, so the user stays
                    // on the selection screen.
                    @Override
                    public void onVisibilityChanged(boolean reward) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        VideoDispatcher.dispatchError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        VideoDispatcher.dispatchResponse(this, success, message);
                    }
                });
            }
        }
    }

    /**
     * Logs first and then opens the scanner. This page is not finished, so leaving the scan comes
     * back here.
     */
    private void startScan(String bodyPart) {
        reportScanStart(bodyPart);
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * This event uses scanbone_function_desc rather than the beginscan keys that the option taps
     * report.
     */
    private void onBackClick() {
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn").send();
        finish();
    }

    private void onLeftHandClick() {
        startScan("LEFT_HAND");
    }

    private void onRightHandClick() {
        startScan("RIGHT_HAND");
    }

    private void onRightFootClick() {
        startScan("RIGHT_FOOT");
    }

    /**
     * The event is skipped when IdentifyManager yields an empty name for the key, so no event is
     * sent with a blank type.
     */
    private void reportScanStart(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName).send();
        }
    }

    private void bindViews() {
        leftHandText = (TextView) findViewById(R.id.tv_left_hand);
        rightHandText = (TextView) findViewById(R.id.tv_right_hand);
        rightFootText = (TextView) findViewById(R.id.tv_right_foot);

        backButton = (ImageView) findViewById(R.id.iv_back);
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Each option passes a different constant key into the shared startScan path.
     */
    private void bindClickEvents(){
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(leftHandText, () -> onLeftHandClick());
        QfqFunctionUtil.setClickEvent(rightHandText, () -> onRightHandClick());
        QfqFunctionUtil.setClickEvent(rightFootText, () -> onRightFootClick());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        bindClickEvents();
        init();
    }
}
