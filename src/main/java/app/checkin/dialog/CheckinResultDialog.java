/*
 * Shows a full-screen result dialog built from a JSON string passed in the launching Intent, and
 * sends every way out through an optional video ad load and a registered callback. start registers
 * a callback under a key with SignatureUtil and passes that key as an extra, while startSimple
 * passes only the JSON. initData parses the JSON and finishes if parsing fails; otherwise
 * initViews fills in the title and reward text, picks either a multiplied-reward button or a
 * countdown button, and may load a feed ad and a pod ad. Each exit ends in reportAndFinish, which
 * completes the registered callback when a key was passed.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import ad.feed.view.FeedAdView;
import app.core.feature.splash.SplashAdController;
import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import annotations.NullableMarker;

import codec.ByteStringDecoder;

import sdk.api.AppContext;

import app.ads.SignatureUtil;
import app.ads.AdUnlockManager;

import adrequest.AdRequest;
import dialogs.AdInfo;

import app.ads.callback.AdResultCallback;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity {

    /**
     * Defaults to 3 and is replaced by the auto-config value; in the countdown branch it is
     * decremented once per second until it reaches 0.
     */
    private int countdownSeconds = 3;
    /**
     * True only when the config flag equals 1; otherwise the close button starts hidden and is
     * shown after the countdown.
     */
    private boolean closeVisible;
    /**
     * Comes from the reward config; above 0 it selects the multiplied-reward branch and lets
     * handleAction finish directly when an action URL is present.
     */
    private int multipleCount;
    /**
     * Copied from the splash controller's current config; while false, every action finishes
     * without loading a video ad.
     */
    private boolean needReport;
    private JSONObject resultData;
    private String finalText;
    private String actionUrl;
    private String countdownLabel;

    /**
     * The callback is registered before the activity starts, because reportAndFinish looks it up
     * by the same key carried in the Intent extra.
     */
    public static void start(Activity activity, AdInfo adInfo, String callbackKey, AdResultCallback callback) {
        SignatureUtil.register(callbackKey, callback);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.toString());
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), callbackKey);
        activity.startActivity(intent);
    }

    /**
     * No callback key extra is added, so reportAndFinish only finishes the activity.
     */
    public static void startSimple(Activity activity, AdInfo adInfo) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.toString());
        activity.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        try {
            // If parsing throws JSONException, resultData stays null and the check below finishes
            // the activity without building any views.
            resultData = new JSONObject(getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (resultData == null) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    public void onBackPressed() {
        // 不可关闭
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here as well keeps the key from reaching the default handling, so
        // the dialog closes only through handleAction.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    public void initViews() {
        // needReport stays false when there is no controller or no current config.
        if (SplashAdController.getInstance() != null && SplashAdController.getInstance().getCurrentConfig() != null) {
            needReport = SplashAdController.getInstance().getCurrentConfig().reportEnabled;
        }
        TextView positiveTextView = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);


        View btnClose = findViewById(R.id.iv_close);

        setTextViewText(R.id.tv_title, resultData.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{})));

        JSONObject autoConfig = resultData.optJSONObject(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (autoConfig == null) {
            // A second key is tried when the first has no object, so either key can carry the
            // countdown and button settings.
            autoConfig = resultData.optJSONObject(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (autoConfig != null) {
            // A missing key falls back to 3; a value of 0 or less skips both the delayed
            // close-button reveal and the countdown ticks.
            countdownSeconds = autoConfig.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            closeVisible = autoConfig.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownLabel = autoConfig.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            finalText = autoConfig.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            actionUrl = autoConfig.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        btnClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(btnClose, () -> {
            // Closing passes an empty action, so the dialog finishes directly only when needReport
            // is false; otherwise a video ad is loaded first.
            handleAction("");
        });

        boolean hasExtraUnit = resultData.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped from the reward value before it is shown or prefix-checked.
        String rewardValue = resultData.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        // 奖励对象
        if (hasExtraUnit) {
            String rewardUnit = resultData.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The prefix is added only when the value does not already start with it, so it never
            // appears twice.
            if (!rewardValue.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(rewardValue);
            // 单位（xx券、xx元）字号小一些
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
        } else {
            setTextViewText(R.id.tv_reward, resultData.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject rewardConfig = resultData.optJSONObject(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no reward config this is 0, which selects the countdown branch below.
        multipleCount = rewardConfig != null ? rewardConfig.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        if (multipleCount > 0) {
            // 显示奖励部分
            // 视频类型
            findViewById(R.id.iv_video).setVisibility(rewardConfig.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            // 按钮文案
            positiveTextView.setText(rewardConfig.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{})));

            setTextViewText(R.id.tv_multiple, String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // For example, with countdownSeconds 3 and the close flag off, the close button
            // appears after 3000 ms.
            if (!closeVisible && countdownSeconds > 0) {
                handler.postDelayed(() -> {
                    // 关闭按钮
                    btnClose.setVisibility(View.VISIBLE);
                }, countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> {
                onRewardClick(rewardConfig);
            });
        } else {
            // The first run comes from the view's post, and each later run reposts itself 1000 ms
            // later while countdownSeconds is above 0. With 3, the runs show 3, 2 and 1, and the
            // fourth run shows the close button and finalText and binds the click, so the button
            // does nothing before then.
            positiveTextView.post(new Runnable() {
                @Override
                public void run() {

                    if (countdownSeconds > 0) {
                        positiveTextView.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), countdownLabel, countdownSeconds));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        // 倒计时中
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // 关闭按钮
                        btnClose.setVisibility(View.VISIBLE);
                        positiveTextView.setText(finalText);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> {
                            onPositiveClick();
                        });
                    }
                }

                private void onPositiveClick() {
                    handleAction(actionUrl);
                }
            });
        }
        String feedKey = resultData.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isFeedKeyShow = ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedKey);
        // 标识不同时直接加载feed流，相同时仅在开关关闭时加载
        if (!AdUnlockManager.getInstance().shouldShowVideo() && isFeedKeyShow || !isFeedKeyShow) {
            FeedAdView baseFeedFlowView = findViewById(R.id.qfq_feed);
            // The feed view receives the same key that was read from the result JSON.
            baseFeedFlowView.setAdCode(feedKey);
        }
        if (needReport) {
            // The pod ad is requested only when reporting is enabled, using this activity from
            // activityRef.
            AppContext.getAdManager().loadPodAd(new AdRequest(activityRef.get(), ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }


    /**
     * Finishes at once when there is an action URL and a multiplied reward, or when needReport is
     * false. Otherwise it loads a video with auto-show off and finishes in onAdResult whatever the
     * outcome, carrying the same actionUrl. For example, the close button with needReport true
     * passes an empty URL, so a video load starts.
     */
    private void handleAction(String actionUrl) {
        // 有跳转且有翻倍奖励，或无需上报时直接关闭
        if (!TextUtils.isEmpty(actionUrl) && multipleCount > 0 || !needReport) {
            reportAndFinish(actionUrl);
        } else {
            // 需要广告位上报时
            AppContext.getAdManager().loadVideo(new AdRequest(activityRef.get()).setPlacement(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setAutoShow(false), (success, reason) -> onAdResult(actionUrl, success, reason));
        }
    }

    /**
     * The success flag and error message are ignored; only type is forwarded as the opened type.
     */
    private void finishWithResult(String type, boolean isSuccess, String errorMessage) {
        reportAndFinish(type);
    }

    private void onRewardClick(JSONObject rewardConfig) {
        // The action URL is read from the reward config, not from the auto config's actionUrl
        // field.
        String actionUrl = rewardConfig.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        handleAction(actionUrl);

    }

    /**
     * 回传打开的类型并关闭页面
     *
     * @param openedType 打开的类型
     */
    private void reportAndFinish(String openedType) {
        // The key is empty when there is no Intent or when the dialog was opened through
        // startSimple, so no callback is completed.
        String callbackKey = getIntent() != null ? getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(callbackKey)) {
            // Passes openedType to the callback that start registered under this key.
            SignatureUtil.completeAndRemove(callbackKey, openedType);
        }
        finish();
    }

    public void onAdResult(String type, boolean isSuccess, String errorMessage) {
        finishWithResult(type, isSuccess, errorMessage);
    }
}
