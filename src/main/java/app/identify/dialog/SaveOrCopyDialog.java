/*
 * Asks the user to confirm copying (mode 1) or saving (mode 2) a recognition result, with the
 * confirmation tied to a rewarded video. initData reads the mode and IDENTIFY_TYPE from the
 * intent, binds views and clicks, sets the text for the mode, and sends a winShow event. The first
 * tap on the save area sends btnClick and loads a rewarded video for scene save_copy_reward,
 * passing an AdRouter built on this activity. When onWinEvent is called, the activity finishes
 * with result 102 for copy or 101 for save. The close button sends winClose and finishes without
 * setting a result.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import app.core.common.ui.base.BaseActivity;

import annotations.NullableMarker;

import app.identify.IdentifyManager;

import sdk.api.AppContext;

import adrequest.AdRequest;

import callbacks.AdRouter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveOrCopyDialog extends BaseActivity {
    private ImageView closeButton;
    private LinearLayout saveLayout;
    private TextView contentText;
    private int actionMode;
    private int identifyType;
    /**
     * Set on the first save tap and never cleared, so later taps return early without reporting or
     * loading another ad.
     */
    private boolean rewardRequested = false;

    /** 点击保存/复制按钮后，请求激励广告。 */
    private void requestReward(String rewardScene) {
        // An empty scene loads nothing.
        if (StringUtils.isEmpty(rewardScene)) {
            return;
        }
        // The ad is only requested when AppContext has an ad manager; otherwise the tap has no
        // further effect here.
        if (null != (AppContext.getAdManager())) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setScene(rewardScene);
            AppContext.getAdManager().loadRewardVideo(adRequest, new AdRouter(this));
        }
    }

    /** 初始化界面内容。 */
    private void init() {
        if (actionMode == 1) {
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (actionMode == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    /** 绑定视图。 */
    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        saveLayout = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    private String resolveActionText() {
        String actionText = null;
        // Modes other than 1 or 2 give null, and the three report methods then send nothing.
        switch (actionMode) {
            case 1: {
                actionText = getResources().getString(R.string.pub_identify_copy);
                break;
            }
            case 2: {
                actionText = getResources().getString(R.string.pub_identify_save);
                break;
            }
        }
        return actionText;
    }

    /** 绑定点击监听。 */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });

        QfqFunctionUtil.setClickEvent(saveLayout, () -> {
            onSaveCopyClicked();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (null != getIntent()) {
            // Both values default to -1 when the extra is missing; with mode -1 the text stays as
            // in the layout and finishing sets no result.
            actionMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        bindViews();
        bindClickListeners();
        init();
        reportResultShown();
    }

    private void onCloseClicked() {
        reportResultClosed();
        finish();
    }

    private void onSaveCopyClicked() {
        if (rewardRequested) {
            return;
        }
        reportCopyClick();
        rewardRequested = true;
        requestReward("save_copy_reward");
    }

    private void handleRewardResult(boolean isReward, String sourceScene) {
        // The result does not depend on isReward or sourceScene; every callback closes the dialog
        // the same way.
        finishWithResult();
    }

    /** 激励广告回调，结束页面并返回结果。 */
    public void onWinEvent(boolean isReward, String sourceScene) {
        handleRewardResult(isReward, sourceScene);
    }

    private void finishWithResult() {
        // Copy returns 102 and save returns 101; any other mode finishes without setResult, so the
        // caller gets Android's default RESULT_CANCELED.
        if (actionMode == 1) {
            setResult(102);
        } else if (actionMode == 2) {
            setResult(101);
        }
        finish();
    }

    private void reportResultShown() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String actionText = resolveActionText();
        // An event needs both a non-empty function name and an action text; the three reports
        // differ only in user_function_desc (winShow, btnClick, winClose).
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(actionText)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", functionName).params("user_function_type", actionText).params("user_function_desc", "winShow").send();
        }
    }

    private void reportCopyClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String actionText = resolveActionText();
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(actionText)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", functionName).params("user_function_type", actionText).params("user_function_desc", "btnClick").send();
        }
    }

    private void reportResultClosed() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String actionText = resolveActionText();
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(actionText)) {
            QfqStatistics.create("scan_result_function").params("use_function_category", functionName).params("user_function_type", actionText).params("user_function_desc", "winClose").send();
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
