/*
 * Extends a reward countdown screen so the countdown button has a dark background while time
 * remains, switches to the regular background once super.showResult runs, and closes the activity
 * on click. It formats the countdown label with remainingSeconds and supplies a fixed result text.
 * When AdUnlockManager says no banner should be shown, it reads an A/B test value, asks the config
 * service for the flag it names, and reloads the feed view unless the returned value matches a
 * decoded constant.
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.feed.view.FeedAdView;
import com.scan.extraordinarymd.R;
import app.module.newcomer.ui.activity.RewardCountdownActivity;

import annotations.NullableMarker;

import codec.ByteStringDecoder;

import app.utils.AbTestHelper;

import app.ads.AdUnlockManager;

import sdk.api.AppContext;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends RewardCountdownActivity {

    /**
     * 关闭按钮点击时调用
     */
    private void onCloseClicked() {
        finish();
    }


    @Override
    public void showResult() {
        super.showResult();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    /**
     * 倒计时文案
     */
    @Override
    public String getCountdownText() {
        // The pattern is formatted with the parent's current remainingSeconds each time the label
        // is requested.
        return String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getResultText() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The dark background is set only when super.initData leaves seconds remaining.
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // This click binding is set after super.initData and finishes the activity through
        // onCloseClicked.
        QfqFunctionUtil.setClickEvent(countdownText, () -> onCloseClicked());

        if (!AdUnlockManager.getInstance().shouldShowBanner()) {
            String feedFlag = AbTestHelper.getValue(activityRef.get(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取展示标识，请求feed流
            AppContext.getConfigService().getConfigValue(feedFlag, isShow -> handleFeedResult(isShow));
        }
    }

    private void handleFeedResult(String isShow) {
        if (!ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(isShow)) {
            // 展示了猜你喜欢，刷新一下
            FeedAdView qfqFeed = (FeedAdView) findViewById(R.id.qfq_feed);
            // The lookup can return null when the layout has no view with this id, so the reload
            // is skipped.
            if (qfqFeed != null) {
                qfqFeed.loadAd();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }
}
