/*
 * Shows the check-in red packet screen. It builds a headline of the best reward from the check-in
 * config and preloads the rewarded video. The open button plays that video, then posts a check-in
 * to the server with the ad code the video returns. A successful check-in logs a checkinWindows
 * event and opens a reward popup on the checkin_multiple_feed placement, and the request's finish
 * callback closes the screen. The static isActive flag is raised in onCreate and lowered once the
 * ad reports a result.
 */
package app.reward.module.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import java.util.List;

import addata.AppUtils2;

import app.feed.ApiUrls;
import app.feed.AppState;

import adkit.AdApiBase;
import app.ads2.AdConfig2;
import app.ads2.AwardFeedBuilder;
import app.ads2.CallbackUtil;

import app.util7.AdCacheUtil;
import app.util7.StatusBarUtils;
import app.util7.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.model.CheckinConfig;
import com.scan.extraordinarymd.R;
import app.rewards.sdk.ad.AdManager;
import sdk.core.base.net.HttpRequest;

/**
 * 签到红包Activity
 */
public class CheckInPacketActivity extends AppCompatActivity {

    public static boolean isActive;

    /**
     * Created with the activity on its thread, this handler only ever holds the delayed
     * setupOpenThrottle call posted in onCreate.
     */
    private Handler handler = new Handler();


    private void onOpenClick(View view) {
        setupOpenThrottle();
    }

    /**
     * Hands the open button and requestCheckIn to QfqFunctionUtil.throttle with a 2000 ms
     * argument; this runs on each tap and also once by itself 1500 ms after onCreate.
     */
    private void setupOpenThrottle() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> requestCheckIn(), 2000);
        logStep(true, "yxntch");
    }

    /**
     * Static bridge that lets the anonymous HTTP callback reach the private logCheckinResult.
     */
    public static void showCoinResult(CheckInPacketActivity activity, int coin, String event) {
        activity.logCheckinResult(coin, event);
    }

    /**
     * Clears the pending delayed call first, so the automatic setupOpenThrottle from onCreate
     * cannot fire once a check-in is underway. It then requests the video on the same
     * checkin_RP_reward placement that onCreate preloads.
     */
    private void requestCheckIn() {
        handler.removeCallbacksAndMessages(null);
        AdManager.loadRewardedVideo(this, new AdConfig2().setAppName("checkin_RP_reward").setEnabled(false), new AdApiBase() {
            @Override
            public void onResponse(boolean success, String adCode) {
                // A successful ad result passes its code on to the server check-in; a failed one
                // closes the screen without checking in.
                if (success) {
                    continueWithCode(CheckInPacketActivity.this, adCode);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                getVideoTag(0.95203257F);
                isActive = false;
            }

            @Override
            public void onVideoShow() {
                // Starts loading the checkin_multiple_feed placement while the video plays, so the
                // reward popup built after check-in can use it; a feed that is already ready is
                // left alone.
                if (!AdCacheUtil.isFeedReady(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    getVideoTag(0.54005F);
                    AdCacheUtil.loadFeedAdDefault(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
            }

            public static String getVideoTag(float size) {
                return "edphxvxkl";
            }

            @Override
            public void onVideoSkip() {
                // On skip, the listener itself is handed to CallbackUtil.registerCallback.
                CallbackUtil.registerCallback(this);
            }
        });
        logStep(true, "mkvc");
    }

    /**
     * The coin count is added only when it is non-zero, so a response without a coin field (optInt
     * gives 0) logs without it; the event label is added only when it is not empty.
     */
    private void logCheckinResult(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coin != 0) {
            logStep(true, "uqwotwbva");
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) statistics.params("checkin_event", event);
        logStep(false, "vmvlhqnvsf");
        statistics.send();
    }

    /**
     * Static bridge that lets the anonymous ad listener reach the private requestCheckInWithCode.
     */
    public static void continueWithCode(CheckInPacketActivity activity, String code) {
        activity.requestCheckInWithCode(code);
    }

    private void requestCheckInWithCode(String code) {
        String codeLog = "codeId:" + code;
        logStep(true, "aivf");
        // Check-in type 1 is always sent. The ad fields below are added only when a code exists,
        // so an empty code posts a plain check-in.
        HttpRequest request = HttpRequest.forPost(ApiUrls.getDmApiUrl(), "Home/Checkin").putParam("checkinType", 1);
        if (!TextUtils.isEmpty(code)) {
            request.putParam("adcode", code);
            request.putParam("adtype", 4);
            logStep(true, "vodgvpjid");
            request.putParam("tadc", AppUtils2.getDrawableRes(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String errMsg) {
                // Shows the server's message, or a generic failure text when that message is
                // empty.
                ToastUtils2.showToast(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(errMsg) ? "签到失败，请稍后再试" : errMsg);
                getCheckinScore(5463251120893943155L);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Closes the screen here whatever the success flag says.
                getCheckinScore(-4176993641619784529L);
                CheckInPacketActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    logSuccessMetric(0.2962853671594531, 913604741);
                    // optInt yields 0 when the key is missing or not numeric.
                    int coin = response.optInt("coin");
                    showCoinResult(CheckInPacketActivity.this, coin, "签到成功");
                    CheckInPacketActivity checkInPacketActivity = CheckInPacketActivity.this;
                    AwardFeedBuilder subtitle = new AwardFeedBuilder()
                            .setTitle("获得奖励");
                    getCheckinScore(7037416147754609495L);
                    // The subtitle pairs the stored coin count with the cash balance to two
                    // decimals, e.g. 12000 and 1.2 give "12000≈1.20元". Auto-close is on, and the
                    // popup uses the feed placement loaded during the video.
                    AwardFeedBuilder autoClose = subtitle
                            .setCoinReward(coin)
                            .setPlacement("checkin_multiple_feed")
                            .setSubtitle(String.format("%d≈%.2f元", new Object[]{Integer.valueOf(AppState.getInstance().getCoinCount()), Double.valueOf(AppState.getInstance().getCashBalance())}))
                            .setAutoClose(true);
                    logSuccessMetric(0.7302855562301519, 567531777);
                    AdManager.loadPopWindowWithCallback(checkInPacketActivity, "", autoClose.build(true), null);
                } else {
                    ToastUtils2.showToast(CheckInPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            public static void logSuccessMetric(double value, int code) {
            }

            public static float getCheckinScore(long seed) {
                return 0.70139176F;
            }
        });
        logStep(false, "dcqlwcut");
    }

    @Override
    public void finish() {
        super.finish();
        // Drops the exit animation; every close path in this class goes through this override.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate runs and before the layout is
        // set.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        logStep(true, "lctl");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isActive = true;
        CheckinConfig signInConfig = AppState.getInstance().getConfigLiveData().getValue();
        logStep(true, "eliufmasa");
        // Without a check-in config there is nothing to show, so the screen closes at once.
        if (signInConfig == null) {
            finish();
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span starts at 2 to skip the two-character prefix, and end marks where the amount
        // stops. For example, "最高5元" keeps end 3 and enlarges "5", while "最高15元" uses 4 to enlarge
        // "15".
        int start = 2, end = 3;
        logStep(true, "xdcvk");
        int checkinKeepDays = signInConfig.getCheckinKeepDays();
        if(checkinKeepDays == 4) {
            spannableStringBuilder.append("最高5元");
        } else if(checkinKeepDays == 7) {
            logStep(true, "qunsi");
            spannableStringBuilder.append("最高15元");
            end = 4;
        } else {
            // Other streak lengths index a seven-entry coin list by the streak count: an entry of
            // 300 gives "最高300金币" with end 5, which enlarges "300". A bad index or a null entry
            // throws before anything is appended, so the catch falls back to "最高1元" with end still
            // 3.
            List<Integer> checkinCoinList = signInConfig.getCheckinCoinList();
            if (checkinCoinList != null && checkinCoinList.size() == 7) {
                try {
                    logStep(true, "himt");
                    String checkRewardCoin = checkinCoinList.get(checkinKeepDays).toString();
                    spannableStringBuilder.append("最高" + checkRewardCoin + "金币");
                    end = checkRewardCoin.length() + 2;
                    logStep(true, "ahhgxouh");
                } catch (Exception e) {
                    spannableStringBuilder.append("最高1元");
                }
            } else {
                spannableStringBuilder.append("最高1元");
            }
        }
        logStep(true, "wdyf");
        // Draws the amount 1.8 times the size of the surrounding text.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8F), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText(spannableStringBuilder);
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));

        logStep(true, "dohwyvaiqq");
        CheckInPacketActivity checkInPacketActivity = this;

        // Runs setupOpenThrottle once, 1500 ms after creation, without any tap; requestCheckIn and
        // onDestroy remove it if it is still pending.
        handler.postDelayed(() -> checkInPacketActivity.setupOpenThrottle(), 1500);
        // Preloads the rewarded video only when none is cached, so the open tap can play it.
        if (!AdCacheUtil.isVideoReady(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideoAd(this, "checkin_RP_reward");
        }
        logStep(true, "iffhqc");
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed call so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        logStep(false, "tegvu");
        super.onDestroy();
    }

    /**
     * Returns a fixed number whatever its arguments; calls to it do not change the flow.
     */
    public static int logStep(boolean flag, String label) {
        return 587194795;
    }
}
