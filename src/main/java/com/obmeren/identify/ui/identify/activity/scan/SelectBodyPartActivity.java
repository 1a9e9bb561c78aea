/*
 * Lets the user pick one of three body parts to scan. A tap sends a stats event and opens
 * ScanBodyActivity with the code "LEFT_HAND", "RIGHT_HAND" or "RIGHT_FOOT" as the "bodyPart"
 * extra. ScanBodyActivity passes that code on and also uses it as a per-part storage key. When the
 * screen starts and the seed flag is true, it requests an ad titled "selectposition_interaction"
 * and passes each callback to ConfigHelper.
 */
package com.obmeren.identify.ui.identify.activity.scan;

import android.content.Intent;
import android.graphics.Color;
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

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：选择身体部位页面
 */
public class SelectBodyPartActivity extends BaseActivity {

    private ImageView backButton;
    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;

    private void init() {
        if (ServiceLocator.getSdkInfoService().getSeed()) {
            // No request is made when the social service is unavailable; the screen works without
            // it.
            if(ServiceLocator.getSocialService() != null){
                AdBuilder builder = new AdBuilder(this);
                builder.setTitle("selectposition_interaction");
                ServiceLocator.getSocialService().requestAd(builder, new AdCallbacks.ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String errMsg) {
                        // Each forwarder passes the anonymous callback itself as `this`, not the
                        // activity.
                        ConfigHelper.onResponse(this, success, errMsg);
                    }

                    @Override
                    public void onAdShow() {
                        ConfigHelper.onAdShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        ConfigHelper.onAdClicked(this);
                    }

                    @Override
                    public void onSkip() {
                        ConfigHelper.onSkip(this);
                    }

                    @Override
                    public void onError(int code,String message) {
                        ConfigHelper.onError(this, code, message);
                    }

                    @Override
                    public void onDeprecatedResponse(boolean success) {

                    }
                });
            }
        }
    }

    private void onRightHandClick() {
        openScanBody("RIGHT_HAND");
    }

    private void onRightFootClick() {
        openScanBody("RIGHT_FOOT");
    }

    private void onLeftHandClick() {
        openScanBody("LEFT_HAND");
    }

    private void onBackClick() {
        // Unlike the part taps, this event is sent with no body-part name lookup.
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn")
                .send();
        finish();
    }

    private void openScanBody(String bodyPart) {
        // The event is reported before the new activity starts. This activity stays in the back
        // stack, so returning from the scan screen lands here.
        reportPartSelected(bodyPart);
        Intent intent = new Intent(SelectBodyPartActivity.this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void reportPartSelected(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(SelectBodyPartActivity.this, bodyPart);
        // The event is skipped when no display name resolves for the code.
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .send();
        }
    }

    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(leftHandText, () -> onLeftHandClick());

        QfqFunctionUtil.setClickEvent(rightHandText, () -> onRightHandClick());

        QfqFunctionUtil.setClickEvent(rightFootText, () -> onRightFootClick());
    }

    private void bindViews() {
        leftHandText = (TextView) findViewById(R.id.tv_left_hand);
        rightHandText = (TextView) findViewById(R.id.tv_right_hand);
        backButton = (ImageView) findViewById(R.id.iv_back);
        rightFootText = (TextView) findViewById(R.id.tv_right_foot);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void initViews(@Nullable @annotation.NullableParam Bundle savedInstanceState) {

        // Views are bound before the listeners that use them. init needs no views, so it runs
        // last.
        bindViews();

        setClickListeners();

        init();
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }
}
