/*
 * Shows the reward result of an ordinary check-in: the amount passed to start, the user's coin
 * balance, and either a multiply button or a continue button. initViews reads the check-in info
 * from AppConfigManager and closes the screen if there is none. When a multiple is offered, an ad
 * may show as soon as the screen opens. The button then requests the multiplied reward either at
 * once (pre-claimed) or after a video ad reports success. requestMultipleReward asks the server
 * and opens RewardResultActivity when coins come back. The close and continue paths and failed
 * reward requests reset the check-in state.
 */
package com.telrevo.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import ad.feed.view.FeedAdView;
import com.scan.extraordinarymd.R;
import app.reward.newcomer.config.AppConfigManager;
import com.example.app.ui.base.BaseActivity;

import sdk.AdHub;
import app.sdk.RequestService;
import app.sdk.ResponseUtil;

import app.util2.RequestBuilder;
import app.util2.Toaster;

import app.ads.AdBuilder;

import model.IdentifyRefreshEvent;

import app.callback2.SplashHelper;
import app.callback2.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 普通签到 - 奖励结果
 */
public class CheckinResultActivity extends BaseActivity {

    /**
     * Puts the amount under "rewardCount", the multiple under "multiple" and the code under
     * "multipleCode". initViews reads them back, and the code is later sent to the server as the
     * "code" parameter.
     */
    public static void start(Activity from, int coin, int reward_times, String uid) {
        Intent intent = new Intent(from, CheckinResultActivity.class);
        intent.putExtra("rewardCount", coin);
        intent.putExtra("multiple", reward_times);
        intent.putExtra("multipleCode", uid);
        from.startActivity(intent);
    }

    /**
     * Set in initViews, which finishes before any click handler exists when it is null, so
     * sendCheckinStatistics can dereference it.
     */
    private IdentifyRefreshEvent checkinInfo;

    /**
     * Empty body so the system back action never closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so base handling is skipped. The screen can only be left through
        // the close icon, the continue button or the end of a reward request.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        this.checkinInfo = AppConfigManager.getInstance().getCheckinInfo();
        if (checkinInfo == null) {
            finish();
            return;
        }
        boolean isReward = checkinInfo.isRewarded();
        boolean isFull = checkinInfo.isFullScreen();
        // One placement name is used both for the ad shown on open and for the video title on
        // click, so both follow the full-screen flag.
        String placement = isFull ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        // Missing extras default to 0, and a multiple of 0 takes the plain continue path.
        int coin = getIntent().getIntExtra("rewardCount", 0);
        int reward_times = getIntent().getIntExtra("multiple", 0);
        String uid = getIntent().getStringExtra("multipleCode");

        //标题
        setTextViewText(R.id.tv_title, "获得奖励");

        //获得金额
        String money = "";
        String unit = "";
        // Amounts above 10000 are shown in 元 with one decimal, e.g. 25000 gives 25000/10000 =
        // "2.5" 元. Exactly 10000 stays "10000" 金币.
        if (coin > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", coin / 10000F);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", coin);
            unit = "金币";
        }
        setTextViewText(R.id.tv_money, money);
        setTextViewText(R.id.tv_unit, unit);

        //剩余金币
        String desc = String.format("%d≈%.2f元", AdHub.getUserService().getCoinBalance(), AdHub.getUserService().getCoinValue());
        // Balance and cash value come from the user service at open time and are not refreshed
        // after a reward.
        setTextViewText(R.id.tv_desc, desc);

        //翻倍按钮
        if (reward_times > 0) {
            TextView tv_multiple = findViewById(R.id.tv_multiple);
            // The shown factor is one more than the extra, e.g. a multiple of 2 displays "x3倍".
            tv_multiple.setText(String.format("x%d倍", reward_times + 1));
            tv_multiple.setVisibility(View.VISIBLE);

            // Without a pre-claimed reward an ad is shown on open: an interstitial when full
            // screen, otherwise a reward ad.
            if (!isReward) {//没有预领取的，需要点加载
                if (isFull) {
                    AdHub.getAdService().showInterstitial(legacyActivityRef.get(), placement);
                } else {
                    AdHub.getAdService().showRewardAd(legacyActivityRef.get(), placement);
                }
            }
        }
        ImageView btn_action = findViewById(R.id.btn_action);
        // The multiply image appears only when a multiple exists, matching the branch in the click
        // handler.
        btn_action.setImageResource(reward_times > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btn_action, () -> {
            // The multiply branch sends a click statistic with the original coin amount, whether
            // or not the reward later succeeds.
            if (reward_times > 0) {//翻倍
                // Pre-claimed rewards skip the video and go straight to the server request;
                // non-VIP users also get a feed ad.
                if (isReward) {//预领取，直接领取
                    if (!AppConfigManager.getInstance().getConfig().isVip) {
                        AdHub.getAdService().showFeedAd(legacyActivityRef.get(), "checkin_result_feed");
                    }
                    requestMultipleReward(uid);
                } else {//需要加载
                    // The multiplied reward is requested only when onResponse reports success;
                    // otherwise a toast appears and the screen stays open.
                    AdHub.getSocialService().shareVideo(new AdBuilder(legacyActivityRef.get()).setFullScreen(isFull).setTitle(placement), new AdCallbacks.VideoCallback() {
                        @Override
                        public void onAdVideoBarClick() {
                            // These callbacks pass the callback object itself on to SplashHelper.
                            SplashHelper.onOpen(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            SplashHelper.onClose(this);
                        }

                        @Override
                        public void onRewardVerify() {
                            SplashHelper.onSkip(this);
                        }

                        @Override
                        public void onVideoShow(String code) {
                            if (!AppConfigManager.getInstance().getConfig().isVip) {
                                AdHub.getAdService().showFeedAd(legacyActivityRef.get(), "checkin_result_feed");
                            }
                        }

                        @Override
                        public void onResponse(boolean success, String msg) {
                            if (success) {
                                requestMultipleReward(uid);
                            } else {
                                Toaster.showToast("无效视频, 请稍后再试");
                            }
                        }
                    });
                }
                //统计
                sendCheckinStatistics(coin, "普通签到-翻倍奖励点击");
            } else {//继续赚钱
                // Gold 0 keeps checkin_goldearned_number out of the statistic. The state is reset
                // before finishing.
                sendCheckinStatistics(0, "普通签到-继续赚钱");
                refreshCheckinState();
                finish();
            }
        });
        // The feed view gets its ad code only when feeds are not hidden in config.
        if (!AppConfigManager.getInstance().getConfig().isFeedHidden) {
            FeedAdView qfq_feed = findViewById(R.id.qfq_feed);
            qfq_feed.setAdCode("checkin_multiple_feed");
        }

        ImageView iv_close = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(iv_close, () -> closeAndFinish());
        // Uses the handler from BaseActivity to reveal the close icon after 1000 ms.
        handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 1000);
    }

    private void closeAndFinish() {
        refreshCheckinState();
        finish();
    }

    private void refreshCheckinState() {
        //刷新签到状态
        AppConfigManager.getInstance().resetCheckin();
    }

    /**
     * Sends a GET to "Charge/MultipleDo" with the multiple code, using the lifecycle service's
     * context rather than this activity.
     */
    private void requestMultipleReward(String uid) {
        RequestBuilder.ofGet(AdHub.getLifecycleService().getContext(), "Charge/MultipleDo")
                .put("code", uid)
                .send(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public void onError(String error) {
                        Toaster.showToast(error);
                        refreshCheckinState();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        //解析数据
                        int mCoin = json == null ? 0 : json.optInt("coin");
                        // A null body or a missing "coin" gives 0 and counts as failure. Positive
                        // amounts use the same 元/金币 formatting as initViews, e.g. 800 gives "800"
                        // 金币.
                        if (mCoin > 0) {
                            String money = "";
                            String unit = "";
                            if (mCoin > 10000) {
                                money = String.format(Locale.getDefault(), "%.1f", mCoin / 10000F);
                                unit = "元";
                            } else {
                                money = String.format(Locale.getDefault(), "%d", mCoin);
                                unit = "金币";
                            }
                            // Success does not reset the check-in state here, unlike the error and
                            // zero-coin paths.
                            RewardResultActivity.start(legacyActivityRef.get(), money, unit);
                        } else {
                            Toaster.showToast("奖励失败, 请稍后再试");
                            refreshCheckinState();
                        }
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // Finishes this screen whenever the request service calls onFinish,
                        // whatever isError is.
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // These overrides hand this callback to ResponseUtil, which supplies the
                    // shared handling.
                    @Override
                    public void onError(int code, String msg) {
                        ResponseUtil.onError(this, code, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        ResponseUtil.onExtResponse(this, json);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        ResponseUtil.onResponse(this, json);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject json) {
                        ResponseUtil.onFailure(this, code, msg, json);
                    }

                    @Override
                    public String getTag() {
                        return ResponseUtil.getTag(this);
                    }

                    @Override
                    public String getKey() {
                        return ResponseUtil.getKey(this);
                    }
                });
    }

    /**
     * Sends a "checkinWindows" event with total check-ins, streak days, current balance and
     * whether check-in is open. Gold 0 and an empty event name leave out their optional
     * parameters.
     */
    private void sendCheckinStatistics(int gold, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)//总签到次数
                .params("continuous_checkin_days", checkinInfo.continuousDays)//连续签到天数
                .params("account_coins", AdHub.getUserService().getCoinBalance())//当前金币
                .params("windows_type", checkinInfo.isCheckinOpen() ? "可签到" : "不可签到");//窗口类型
        if (gold != 0) {
            statistics.params("checkin_goldearned_number", gold);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }


}
