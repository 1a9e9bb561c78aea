/*
 * Shows the result picture for the body part chosen before scanning, and reports events from the
 * result page. initData reads the bodyPart string extra, binds the views and click handlers, and
 * then calls init. init logs a showResult event and picks a drawable by matching bodyPart against
 * LEFT_HAND, RIGHT_HAND or RIGHT_FOOT. The back and restart handlers each log their own
 * description under the same scanbone_function event and then close the page. Events are sent only
 * when IdentifyManager returns a non-empty name for the body part.
 */
package app.identify.scanbody;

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

public class BodyScanResultActivity extends BaseActivity {
    private ImageView resultImage;
    private String bodyPart;

    private ImageView backButton;
    private TextView restartButton;

    private void init() {
        // The display name is what gets reported as the function type, while the raw key is still
        // what chooses the image below.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks "no match". Any key outside the three cases, such as LEFT_FOOT, leaves it
            // at -1, so setImageResource is skipped and the view keeps whatever the layout gives
            // it.
            int resultDrawableId = -1;
            switch (bodyPart) {
                // 左手
                case "LEFT_HAND":
                    resultDrawableId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                //右手
                case "RIGHT_HAND":
                    resultDrawableId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                //右脚
                case "RIGHT_FOOT":
                    resultDrawableId = R.drawable.pub_identify_4_right_foot_result;
                    break;
            }
            if (resultDrawableId != -1) {
                resultImage.setImageResource(resultDrawableId);
            }
        }
    }

    /**
     * Must run before bindClickEvents and init, because both read these fields and would otherwise
     * get null views.
     */
    private void bindViews() {
        resultImage = (ImageView) findViewById(R.id.iv_result);

        backButton = (ImageView) findViewById(R.id.iv_back);
        restartButton = (TextView) findViewById(R.id.tv_restart_scan);
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void onBackClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }

        finish();
    }

    /**
     * A restart only finishes this page, which returns to the screen that launched it; it differs
     * from onBackClick only in the logged description.
     */
    private void onRestartClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }

        finish();
    }

    /**
     * 展示继续识别广告
     */
    private void showContinueAd() {
        // The ad is requested only when an ad manager exists. Inside the callback, this refers to
        // the anonymous callback object, so that object is what VideoDispatcher receives.
        if (AppContext.getAdManager() != null) {
            AdRequest request = new AdRequest(this);
            request.setPlacement("continueScan_interaction");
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

                @Override
                public void onVisibilityChanged(boolean reward) {
                    // Closing the ad finishes this activity whatever the reward value is.
                    finish();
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

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(restartButton, () -> onRestartClick());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bodyPart stays null when there is no intent or no extra, and the isEmpty check in init
        // then skips image selection.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        // Views must be bound before click events are wired and before init writes into them.
        bindViews();
        bindClickEvents();
        init();
    }
}
