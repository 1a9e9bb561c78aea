/*
 * Shows the newcomer reward result screen on top of a shared countdown base, supplying the layout,
 * the countdown and button texts, and hiding the countdown label when the count ends. During view
 * setup it wires the action button to closing. Unless ads are disabled in the app config, it
 * fetches an A/B test value and loads the layout's feed ad when that value is not "b".
 */
package com.telrevo.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.sdk.ServiceLocator;

import util.KeyUtils;

import ad.feed.view.FeedAdView;
import com.scan.extraordinarymd.R;
import app.pub.ui.newcomer.base.BaseCountdownActivity;
import app.pub.ui.config.AppConfigManager;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends BaseCountdownActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String formatCountdown() {
        // secondsLeft comes from the base class; e.g. 3 gives 红包到账中(3s).
        return String.format("红包到账中(%ds)", secondsLeft);
    }

    @Override
    public void showCountdownEnd() {
        super.showCountdownEnd();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCoinText() {
        return "收下红包";
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::closePage);
        //预加载信息流广告
        if (!AppConfigManager.getInstance().getConfig().adsDisabled) {
            String uuid = "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED";
            ServiceLocator.getConfigService().getAbTestValue(KeyUtils.buildKey(contextRef.get(), uuid), this::loadFeedAdIfEnabled);
        }
    }

    private void loadFeedAdIfEnabled(String b) {
        // Any value other than "b", including null, triggers the load.
        if (!"b".equals(b)) {
            FeedAdView feedAd = findViewById(R.id.qfq_feed);
            if (feedAd != null) {
                feedAd.loadAd();
            }
        }
    }

    private void closePage() {
        // The page closes only once secondsLeft is below zero; taps before that are ignored.
        if (secondsLeft < 0) {
            finish();
        }
    }

}
