/*
 * Shows a check-in red packet whose headline is built from the user's check-in streak and coin
 * list. Tapping the packet, or a 1.5 s timer, plays the "checkin_RP_reward" rewarded video. A
 * successful video posts a check-in request with the returned ad code. That request reports
 * statistics, shows a reward popup backed by the "checkin_multiple_feed" feed ad, and closes the
 * screen. The public static checkinInProgress flag is set on create and cleared once the video
 * reports its result.
 */
package app.checkin;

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

import com.scan.extraordinarymd.R;
import net.jalvovia.HttpRequest;
import ad.launcher.AdLauncher;
import app.init.model.CheckinSetting;
import app.feedad.AdRequestBuilder;
import app.feedad.PopupModel;
import app.feedad.VideoAdListener;
import app.feedad.VideoAdUtils;
import app.launch2.AdHelper;
import app.user.ApiUrls;
import app.user.UserViewModel;
import app.util.AdShowRecord;
import app.util.StatusBarUtil;
import app.util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Raised in onCreate and lowered in the video onResponse callback, on both its success and
     * failure paths.
     */
    public static boolean checkinInProgress = false;
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate and setContentView run.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        checkinInProgress = true;
        CheckinSetting userConfig = UserViewModel.getInstance().getNavigationEvents().getValue();
        // Without check-in settings there is no streak or coin list to build the message from, so
        // the screen closes at once.
        if (userConfig == null) {
            finish();
            return;
        }
        SpannableStringBuilder rewardMessage = new SpannableStringBuilder();
        int streakCount = userConfig.getCheckinKeepDays();
        // Index 2 skips the two-character "最高" prefix, so the span starts on the amount's first
        // digit and ends just past its last digit.
        int highlightStart = 2, highlightEnd = 3;
        if (streakCount == 4) {
            rewardMessage.append("最高5元");
        } else if (streakCount == 7) {
            rewardMessage.append("最高15元");
            // "最高15元" has a two-digit amount, so the span covers indices 2 to 4, "15".
            highlightEnd = 4;
        } else {
            // The coin list is used only when it holds exactly seven entries; any other size falls
            // back to the fixed one-yuan text.
            if (userConfig.getCheckinCoinList() == null || userConfig.getCheckinCoinList().size() != 7) {
                rewardMessage.append("最高1元");
            } else {
                try {
                    // The streak count is used directly as the list index. A failing get or
                    // toString throws before anything is appended, so the catch appends the
                    // fallback text and highlightEnd stays 3.
                    String amount = userConfig.getCheckinCoinList().get(streakCount).toString();
                    rewardMessage.append("最高" + amount + "金币");
                    // For an amount of "100", the text is "最高100金币" and the span covers indices 2
                    // to 5.
                    highlightEnd = 2 + amount.length();
                } catch (Exception ignored) {
                    rewardMessage.append("最高1元");
                }
            }
        }
        // Enlarges only the amount to 1.8 times the surrounding text size.
        rewardMessage.setSpan(
                new RelativeSizeSpan(1.8f),
                highlightStart, highlightEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        ((TextView) findViewById(R.id.tv_content)).setText(rewardMessage);
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenClick(v));
        // Both this timer and the tap listener go through tryOpenPacket, so they share the same 2
        // s throttle on the open button.
        handler.postDelayed(() -> tryOpenPacket(), 1500);
        // Pre-loads the reward video so it is likely ready by the time the packet opens.
        if (!AdShowRecord.isVideoAdReady(this, "checkin_RP_reward")) {
            AdShowRecord.cacheVideoAd(this, "checkin_RP_reward");
        }
    }

    private void onOpenClick(View v) {
        tryOpenPacket();
    }

    private void showRewardVideo() {
        // Clears the pending auto-open so the video is not requested a second time by the timer.
        handler.removeCallbacksAndMessages(null);
        AdLauncher.loadRewardedVideo(this, new AdRequestBuilder().setAdCode("checkin_RP_reward").setAutoCache(false), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    // The listener's message is used as the ad code sent with the check-in
                    // request.
                    requestCheckin(message);
                } else {
                    finish();
                }
                checkinInProgress = false;
            }

            @Override
            public void onVideoShow() {
                // Caches the feed ad that the reward popup in requestCheckin uses, while the video
                // is still playing.
                if (!AdShowRecord.isFeedAdReady(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    AdShowRecord.cacheFeedAd(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                VideoAdUtils.handleVideoSkip(this);
            }
        });
    }

    private void tryOpenPacket() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> showRewardVideo(), 2000);
    }

    private void requestCheckin(String code) {
        String logMessage = "codeId:" + code;
        HttpRequest request = HttpRequest
                .post(ApiUrls.getApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(code)) {
            request.addParam("adcode", code);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.toPixels(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String rawUrl) {
                super.onError(code, msg, rawUrl);
                // Shows the server's message when it has one, otherwise a generic failure text.
                ToastUtils2.showShort(
                        getApplicationContext(),
                        TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg
                );
            }
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // A missing "coin" key gives 0, and reportCheckinStatistics then leaves out
                    // the coin parameter.
                    int earnedCoins = data.optInt("coin");
                    trackCheckinResult(CheckinPacketActivity.this, earnedCoins, "签到成功");

                    AdLauncher.loadPopWindowWithRequest(
                            CheckinPacketActivity.this,
                            "",
                            new PopupModel()
                                    .setTitle("获得奖励").setRewardCountInt(earnedCoins)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()))
                                    .setVisible(true).setNoCache(true),
                            null);
                } else {
                    ToastUtils2.showShort(getApplicationContext(), "签到失败，请稍后再试");
                }
            }
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // The screen is closed in this callback, not in onSuccess or onError.
                finish();
            }
        });
    }

    public static void checkinWithCode(CheckinPacketActivity checkinPacketActivity, String code) {
        checkinPacketActivity.requestCheckin(code);
    }

    public static void trackCheckinResult(CheckinPacketActivity instance, int qfqBeanNum, String title) {
        instance.reportCheckinStatistics(qfqBeanNum, title);
    }

    private void reportCheckinStatistics(int goldNumber, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        // A zero coin count and an empty event name are left out of the statistics event rather
        // than sent as values.
        if (goldNumber != 0)
            statistics.params("checkin_goldearned_number", goldNumber);
        if (!QfqStringUtil.isStringEmpty(event))
            statistics.params("checkin_event", event);
        statistics.send();
    }

    @Override
    public void onDestroy() {
        // Drops the delayed auto-open so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, passing 0 for both animations turns off the close transition.
        overridePendingTransition(0, 0);
    }
}
