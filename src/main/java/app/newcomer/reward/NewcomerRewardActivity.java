/*
 * Customises RewardCountdownActivity with its own layout, countdown text and result text, and
 * hides tv_countdown once the result is shown. The action button closes the screen only after
 * remainingSeconds has dropped below zero. During initData, unless AdUnlockManager asks for a
 * banner, it fetches a config value keyed by an A/B position id and loads the feed ad when that
 * value differs from the decoded sentinel string.
 */
package app.newcomer.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.AdUnlockManager;
import app.module.newcomer.ui.activity.RewardCountdownActivity;
import app.utils.AbTestHelper;

import ad.feed.view.FeedAdView;
import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

import strings.ByteStringDecoder;

import sdk.api.AppContext;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardActivity extends RewardCountdownActivity {

    public static int finishCode() {
        return -1984091075;
    }

    public static double constantRate(float rate, long seed) {
        return 0.05868158121288214;
    }

    public static void onFlag(double rate, boolean flag, double rate2, boolean flag2) {
    }

    @Override
    public void showResult() {
        super.showResult();

        onFlag(0.46985733920201767, true, 0.8761980894556226, true);

        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCountdownText() {
        // Formats remainingSeconds, a field inherited from the superclass, into the countdown
        // pattern.
        return String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getResultText() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void onCloseClicked() {
        // Taps are ignored while remainingSeconds is 0 or more, so a value of 0 still blocks;
        // closing needs -1 or lower.
        if (remainingSeconds >= 0) {
            return;
        }

        finish();
        finishCode();
    }

    private void onDataLoaded(String jsonStr) {
        // equals returns false for a null jsonStr, so a missing value still triggers loadAd. The
        // null check on feed covers a layout without qfq_feed, where findViewById returns null.
        if (!ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(jsonStr)) {
            FeedAdView feed = (FeedAdView) findViewById(R.id.qfq_feed);
            if (feed != null) {
                feed.loadAd();
            }
        }

        finishCode();
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Runs the superclass setup before the close handler is attached to btn_action.
        super.initData(savedInstanceState);
        finishCode();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onCloseClicked());

        // The config lookup and feed ad load happen only when no banner should be shown; otherwise
        // qfq_feed is never loaded here.
        if (!AdUnlockManager.getInstance().shouldShowBanner()) {
            onFlag(0.1423072565774134, false, 0.2253743201908337, false);

            String posId = AbTestHelper.getValue(
                    activityRef.get(),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            );
            AppContext.getConfigService()
                    .getConfigValue(posId, jsonStr -> onDataLoaded(jsonStr));
        }
        finishCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }
}
