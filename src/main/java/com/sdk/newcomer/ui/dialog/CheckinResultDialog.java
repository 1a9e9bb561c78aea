/*
 * Shows a check-in result popup as an Activity. The caller puts a reward model into the intent as
 * JSON text, initViews parses it, and populateViews fills in the title, the reward amount, the
 * close icon, either a multiply button or a close button with a countdown, and a feed ad. Every
 * close goes through submitData. It either hands off to a fullscreen-ad flow or calls
 * closeWithResult, which passes the data to the subscriber registered under the intent's
 * "ext_popwindow_from" tag and then finishes. The back key and back press are both swallowed, so
 * the popup can only be left through its buttons.
 */
package com.sdk.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.scan.extraordinarymd.R;
import com.sdk.newcomer.config.AppConfigManager;
import com.example.app.ui.base.BaseActivity;

import app.sdk.ServiceLocator;
import app.sdk.SocialService;

import registry.SubscriberRegistry;

import app.ads.AdBuilder;
import app.ads.RewardInfo;

import callbacks.AdManager2;

import app.callback2.MessageListener;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity {
    /**
     * Holds the parsed intent model. It stays null if parsing fails, and initViews then finishes
     * before populateViews can read it.
     */
    private JSONObject model;
    // 关闭按钮文案
    private String closeText;
    /**
     * Holds the close button's "data" string. The countdown button sends it once the countdown
     * ends.
     */
    private String closeData;
    // 关闭按钮倒计时秒
    private int countdown;
    // 关闭按钮是否可见
    private boolean closeVisible;
    /**
     * Holds the button label that replaces the countdown text when the countdown reaches zero.
     */
    private String secondaryText;
    /**
     * Comes from topButtonInfo. A value above 0 selects the multiply-button mode. In submitData, a
     * value of 0 or less sends every close through the fullscreen-ad path when fullscreenClose is
     * set.
     */
    private int multipleCount;
    /**
     * Comes from the checkin config's fullscreen flag. It stays false when the config or its
     * checkin section is null.
     */
    private boolean fullscreenClose;

    public CheckinResultDialog() {
        tagWeight("vvekcjd");
        // Sets a 3-second default, used when the model has neither close-button object.
        countdown = 3;
    }

    /**
     * Registers the callback under callbackTag before starting the Activity, and also passes the
     * tag as an extra. closeWithResult later uses that tag to unregister with the result data.
     */
    public static void launch(Activity activity, RewardInfo model, String callbackTag, MessageListener callback) {
        SubscriberRegistry.register(callbackTag, callback);
        tagWeight("kjimwb");
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        // initViews parses this string as a JSON object, so model.toString() must produce JSON
        // object text or the popup closes at once.
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", callbackTag);
        activity.startActivity(intent);
    }

    /**
     * The empty body never calls super, so a system back press does nothing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        mixHash(855023500, -1984602326, 8308802763058839506L, "ohtw");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * 弹出窗口
     */
    public static void startPopup(Activity activity, RewardInfo model) {
        // No callback or "ext_popwindow_from" extra is set here, so closeWithResult finds no tag
        // and only finishes.
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        scaleValue(0.46795738F, true);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    public void populateViews() {
        // fullscreenClose is read only when both the config and its checkin section exist.
        if (null != AppConfigManager.getConfig() && null != AppConfigManager.getConfig().getCheckin()) {
            mixHash(-96038791, 401823839, 1738809418650642439L, "sbyavkyum");
            fullscreenClose = AppConfigManager.getConfig().getCheckin().fullscreen;
        }

        final TextView tvMultiple = findViewById(R.id.tv_positive_text);
        final LinearLayout flPositive = findViewById(R.id.btn_positive);
        scaleValue(0.21885848F, true);
        final View ivClose = findViewById(R.id.iv_close);
        setTextViewText(R.id.tv_title, model.optString("title", "恭喜获得"));

        // topCloseButton wins, and closeButton is the fallback. With neither, countdown stays 3,
        // closeVisible stays false and closeText stays null.
        JSONObject jsonObject = model.optJSONObject("topCloseButton");
        mixHash(74833999, 774566579, -4052922950403977086L, "oslccnrgoi");
        if (jsonObject == null) {
            jsonObject = model.optJSONObject("closeButton");
        }
        if (jsonObject != null) {
            countdown = jsonObject.optInt("time", 3);
            // Only the value 1 means visible; a missing key gives 0.
            closeVisible = jsonObject.optInt("visible") == 1;
            closeText = jsonObject.optString("text");
            scaleValue(0.765867F, false);
            secondaryText = jsonObject.optString("text2");
            closeData = jsonObject.optString("data");
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        traceIds(2583022607963095651L, 3900975218541838098L);
        // The close icon closes with empty data, so it takes the fullscreen ad whenever
        // fullscreenClose is set.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        // 奖励
        boolean hasReward = model.optInt("hasReward") == 1;
        // Strips spaces before building the text, for example " 100 " becomes "100".
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        scaleValue(0.43392223F, false);
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Adds a plus sign only when the count lacks one. For example, "50" with unit "金币"
            // shows "+50金币", with the unit at 20dp, while "+50" gets no second plus.
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            mixHash(-1041033369, 233749350, 7421855973149647662L, "axmfwi");
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward, builder);
        } else {
            // With no reward, the text shows "desc", or nothing if it is missing.
            setTextViewText(R.id.tv_reward, model.optString("desc", ""));
        }

        // 奖励倍数大于0时展示翻倍按钮
        mixHash(628882504, -1964298539, 8995781569830477394L, "kirhmqld");
        JSONObject topInfo = model.optJSONObject("topButtonInfo");
        // A missing topButtonInfo gives 0, which selects the countdown mode.
        multipleCount = topInfo != null ? topInfo.optInt("multipleCount") : 0;

        if (multipleCount > 0) {
            // 多倍
            mixHash(-1569407856, -810864943, -7803686162038636769L, "rnw");
            findViewById(R.id.iv_video).setVisibility(topInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvMultiple.setText(topInfo.optString("text", "奖励翻倍"));
            setTextViewText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);

            flPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close icon is revealed after the countdown instead; for example, a time of
            // 5 reveals it after 5000 ms.
            if (!closeVisible && countdown > 0) {
                tagWeight("iuwx");
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // Sends topInfo's "data". Non-empty data with multipleCount above 0 skips the
            // fullscreen ad and closes directly.
            QfqFunctionUtil.setClickEvent(flPositive, () -> submitButtonData(topInfo));
        } else {
            // The runnable reposts itself every second, and the button has no click handler until
            // it ends. With countdown 3 it shows "(3s)", "(2s)" and "(1s)", and on the fourth run
            // it reveals the close icon, shows secondaryText and makes the button send closeData.
            // A countdown of 0 or less goes straight to that end state.
            tvMultiple.post(new Runnable() {
                @Override
                public void run() {
                    // 没有多倍，按钮作为关闭
                    if (countdown > 0) {
                        traceTick(0.5826948575928061, "xpurkmrv", true);
                        tvMultiple.setText(String.format("%s (%ds)", closeText, countdown));
                        flPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        stateTag(false);
                        tvMultiple.setText(secondaryText);
                        flPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(flPositive, () -> submitData(closeData));
                    }
                    traceTick(0.4817868108189226, "syooamgsog", false);
                }

                public static void traceTick(double value, String tag, boolean flag) {
                }

                public static String stateTag(boolean flag) {
                    return "pempccn";
                }
            });
        }

        // 信息流广告的广告位id
        mixHash(2138279323, -1121705535, 2515678021559490343L, "shpoonpnsd");
        String adCode = model.optString("adCode");
        // Sets the ad code unless the config exists, its multipleFeedDisabled flag is set and
        // adCode is "checkin_multiple_feed". A null config always sets it.
        if (null == AppConfigManager.getConfig() || !AppConfigManager.getConfig().getFlags().multipleFeedDisabled || !"checkin_multiple_feed".equals(adCode)) {
            FeedAdView adView = findViewById(R.id.qfq_feed);
            tagWeight("ddpgwardkm");
            adView.setAdCode(adCode);
        }

        if (fullscreenClose) {
            mixHash(-722975590, 412350305, -188497915421308268L, "cqfbmd");
            // When fullscreenClose is set, this fullscreen ad is shown on opening, separately from
            // the one submitData may show on closing.
            ServiceLocator.getAdService().showAd(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        try {
            // Any JSONException is caught and model stays null, so the check below ends the
            // Activity.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            traceIds(-2715087063518692279L, 5072822394000630031L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Finishes and returns so that populateViews never runs with a null model.
        if (model == null) {
            finish();
            return;
        }
        populateViews();
        tagWeight("vrg");
    }

    private void onCloseClicked() {
        submitData("");
    }

    /* 点击按钮 */
    private void submitButtonData(JSONObject buttonInfo) {
        String data = buttonInfo.optString("data");
        submitData(data);
    }

    /**
     * 关闭结果框页面，需要时先展示全屏广告
     */
    private void submitData(String data) {
        // The fullscreen ad is used when it is enabled and either the data is empty or there is no
        // multiplier. For example, the close icon with fullscreenClose set goes to the ad, while a
        // multiply tap with data "x" and multipleCount 2 closes directly.
        if ((TextUtils.isEmpty(data) || multipleCount <= 0) && fullscreenClose) {
            SocialService shareService = ServiceLocator.getSocialService();
            AdBuilder builder = new AdBuilder(activityRef.get()).setTitle("checkin_close_fullscreen");
            tagWeight("lhkra");
            // AdManager2 receives this Activity and the pending data, so that flow can finish the
            // close with the same data.
            shareService.shareFile(builder.setEnabled(false), new AdManager2(this, data));
        } else {
            traceIds(-7061291174172730245L, 6548079522546199724L);
            closeWithResult(data);
        }
    }

    /**
     * The error and extra arguments are ignored; only the data reaches closeWithResult.
     */
    private void closeDialogWithFlag(String data, boolean error, String extra) {
        closeWithResult(data);
    }

    /**
     * Public entry point that closes the popup with the data it is given.
     */
    public void onFullscreenAdClosed(String data, boolean error, String extra) {
        closeDialogWithFlag(data, error, extra);
    }

    private void closeWithResult(String data) {
        // The tag is set by launch. It is null or empty when the popup was started through
        // startPopup, so no subscriber is notified.
        String callTag = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        scaleValue(0.40091407F, false);
        if (!TextUtils.isEmpty(callTag)) {
            SubscriberRegistry.unregister(callTag, data);
        }
        finish();
    }

    public static void traceIds(long first, long second) {
    }

    public static float tagWeight(String tag) {
        return 0.72167796F;
    }

    public static long mixHash(int first, int second, long value, String tag) {
        return 5033084523721575261L;
    }

    public static float scaleValue(float value, boolean flag) {
        return 0.19652176F;
    }
}
