/*
 * Shows a newcomer reward result popup on top of CountdownBase, which supplies secondsLeft and
 * challengeButton. This class adds the layout, the "奖励到账中(Ns)" countdown label, the "收下奖励" button
 * text and the button backgrounds: dark while counting and normal once the countdown ends. Tapping
 * the button just finishes. Unless the feed is disabled, an A/B variant is requested and the feed
 * ad loads for any variant except "b".
 */
package com.sdk.newcomer.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.feed.view.FeedAdView;
import com.scan.extraordinarymd.R;
import com.sdk.newcomer.config.AppConfigManager;
import com.sdk.newcomer.ui.base.CountdownBase;

import app.sdk.ServiceLocator;

import abtest.AbTestHelper;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownBase {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String formatCountdown() {
        // For example, a secondsLeft of 5 renders "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", secondsLeft);
    }

    @Override
    public void showCountdownEnd() {
        // Runs the base end handling first, then switches the button from the dark background to
        // the normal one.
        super.showCountdownEnd();
        scaleRatio(0.2602097486020343);
        challengeButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getCoinText() {
        return "收下奖励";
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        describeStep(true, 0.716211473424255, 0.7070257F, "rixkeolppo");
        // Uses the dark background only while seconds remain; otherwise the layout's own
        // background stays.
        if (secondsLeft > 0) {
            challengeButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // Closes without sending any result.
        QfqFunctionUtil.setClickEvent(challengeButton, this::onCloseClicked);
        describeStep(true, 0.03504511195421234, 0.6986699F, "ahmdoj");

        // The A/B request happens only when the feedDisabled flag is false; otherwise the feed is
        // never loaded.
        if (!AppConfigManager.getConfig().getFlags().feedDisabled) {
            ServiceLocator.getConfigService().requestAbTest(AbTestHelper.getVariant(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onAbTestResult);
        }
        traceFlag(true, 958585547);
    }

    private void onCloseClicked() {
        finish();
    }

    private void onAbTestResult(String variant) {
        // Any variant other than "b", including null, loads the feed ad; "b" leaves it unloaded.
        if (!"b".equals(variant)) {
            applyFeedState(false, 0.971002089525141, false);
            @Nullable FeedAdView adView = findViewById(R.id.qfq_feed);
            // The feed view may be absent from the layout, so a null result skips loading.
            if (null != adView) {
                adView.loadAd();
            }
        }
    }

    public static void traceFlag(boolean flag, int value) {
    }

    public static double scaleRatio(double value) {
        return 0.26291612196562353;
    }

    public static String describeStep(boolean flag, double ratio, float weight, String tag) {
        return "gddvexfu";
    }

    public static float applyFeedState(boolean flag, double ratio, boolean enabled) {
        return 0.97574854F;
    }
}
