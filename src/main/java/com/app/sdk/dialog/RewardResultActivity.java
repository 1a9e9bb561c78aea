/*
 * Shows a full-screen reward result dialog built from a JSON config passed in the intent extra
 * ext_popwindow_model: a title, a reward line or description, a main button, a close control and a
 * feed ad loaded with the config's adCode. The static start methods put a serialized PopupModel
 * into that extra, initViews parses it, and renderDialog wires the views. The countdown, close
 * texts and action data are fields filled from the close-button config and read later by delayed
 * callbacks. Every dismissal goes through reportAndFinish, and back presses are swallowed, so the
 * dialog closes only through its buttons.
 */
package com.app.sdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import ad.feed.view.FeedAdView;
import com.client.core.base.BaseActivity;

import app.feedad.OnActionCallback;
import app.feedad.PopupModel;

import stats.PopupStatistics;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果弹窗.
 */
public class RewardResultActivity extends BaseActivity {

    /**
     * True only when the close-button config has visible == 1; when false the close view starts
     * hidden and is revealed after the countdown.
     */
    private boolean closeVisible;
    private String closeText;
    /**
     * Seconds before the close control appears; stays 3 when there is no close-button object or no
     * time, and the countdown runnable decrements it in place.
     */
    private int countdown = 3;
    private String fallbackText;
    /**
     * Data reported when the button is tapped after the countdown ends; the top-button path
     * reports its own data instead.
     */
    private String actionData;
    private JSONObject dialogConfig;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // A JSONException leaves dialogConfig null, which the check below turns into an
            // immediate finish.
            dialogConfig = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
        e.printStackTrace();
        }
        if (dialogConfig == null) {
            stateCode(true);
            finish();
            return;
        }
        renderDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from dismissing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onCloseClicked() {
        // Closing through the close view reports an empty action string.
        reportAndFinish("");
    }

    private void handleTopButton(JSONObject topButton) {
        String actionData = topButton.optString("data");
        reportAndFinish(actionData);
    }

    private void reportAndFinish(String actionData) {
        // Only startWithFrom puts ext_popwindow_from, so dialogs opened with start finish without
        // reporting.
        String groupId = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        stateCode(false);
        if (!TextUtils.isEmpty(groupId)) {
            PopupStatistics.reportAction(groupId, actionData);
        }
        finish();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void renderDialog() {
        TextView text = findViewById(R.id.tv_positive_text);
        LinearLayout btn = findViewById(R.id.btn_positive);
        View closeView = findViewById(R.id.iv_close);
        setTextViewText(R.id.tv_title, dialogConfig.optString("title", "恭喜获得"));
        JSONObject topCloseButton = dialogConfig.optJSONObject("topCloseButton");
        // closeButton is read only when topCloseButton is absent.
        if (topCloseButton == null) {
            topCloseButton = dialogConfig.optJSONObject("closeButton");
        }
        if (topCloseButton != null) {
            // 关闭按钮
            countdown = topCloseButton.optInt("time", 3); // 倒计时时间
            closeVisible = topCloseButton.optInt("visible") == 1; // 关闭按钮展示类型 0不展示 1展示
            closeText = topCloseButton.optString("text"); // 倒计时按钮文案
            fallbackText = topCloseButton.optString("text2"); // 可点击关闭按钮文案
            actionData = topCloseButton.optString("data"); // 可点击按钮点击后打点使用
        }
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        boolean hasReward = dialogConfig.optInt("hasReward") == 1;
        // Spaces are stripped and a plus sign is prepended unless one is already there, so a
        // rewardCount of "1 00" with hasReward 1 renders as "+100" followed by rewardUnit at 20dp.
        String reward = dialogConfig.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = dialogConfig.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!reward.startsWith("+")) {
                builder.append("+");
            }
            builder.append(reward);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
            builder.append(rewardUnit, sizeSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
        } else {
            setTextViewText(R.id.tv_reward, dialogConfig.optString("desc", ""));
        }

        JSONObject topButton = dialogConfig.optJSONObject("topButtonInfo");
        if (topButton != null) {
            int multipleCount = topButton.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButton.optInt("isVideo") == 1? View.VISIBLE : View.GONE);
            text.setText(topButton.optString("text", "奖励翻倍"));
            // multipleCount defaults to 0 when the field is missing, giving X0倍.
            setTextViewText(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // With a top button the main button is tappable at once; a hidden close control
            // appears after countdown seconds, so a time of 3 posts the reveal at 3000 ms.
            if (!closeVisible && countdown > 0) {
                mainHandler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btn, () -> this.handleTopButton(topButton));
        } else {
            // 倒计时期间按钮不可点击，每秒刷新一次文案
            text.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        text.setText(String.format("%s (%ds)", closeText, countdown));
                        btn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this::run, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        text.setText(fallbackText);
                        btn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btn, () -> reportAndFinish(actionData));
                    }
                }
            });
        }
        ((FeedAdView) findViewById(R.id.view_feed)).loadAdWithCode(dialogConfig.optString("adCode"), dialogConfig.optInt("noCache", 0) == 0);
    }

    /**
     * The model's toString output must be a JSON object, because initViews parses it back with new
     * JSONObject.
     */
    public static void start(Activity context, PopupModel entity) {
        Intent intent = new Intent(context, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", entity.toString());
        stateCode(true);
        context.startActivity(intent);
    }

    public static void startWithFrom(Activity context, PopupModel entity, String from, OnActionCallback onActionCallback) {
        // Registers onActionCallback under from, the same key reportAndFinish later passes to
        // PopupStatistics.reportAction.
        PopupStatistics.setCallback(from, onActionCallback);
        Intent intent = new Intent(context, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", entity.toString());
        intent.putExtra("ext_popwindow_from", from);
        context.startActivity(intent);
    }

    /**
     * Returns the same constant whatever the argument; start, initViews and reportAndFinish ignore
     * the result.
     */
    public static int stateCode(boolean shown) {
        return -1663015093;
    }

    /**
     * isInRange, matchesTag, ratioFor and isMarked ignore their arguments and each return a fixed
     * value.
     */
    public static boolean isInRange(double value, float limit) {
        return true;
    }

    public static boolean matchesTag(String key, int code, String tag) {
        return false;
    }

    public static float ratioFor(long value) {
        return 0.9778573F;
    }

    public static boolean isMarked(long id, String tag) {
        return false;
    }
}
