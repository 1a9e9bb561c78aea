/*
 * Runs the newcomer check-in screen on top of CheckInWindow, and reads and writes that parent's
 * fields: checkInData, handler, pendingRunnable, activityRef, paused, dataLoaded and
 * checkInEnabled. refreshViews wires the action button and calls updateRewardView, which either
 * labels the button for a manual claim or starts a short countdown that ends in
 * startCheckin(true). startCheckin hands off through QfqFunctionUtil.throttle to performCheckIn,
 * which takes the video-doubled path or the plain path, or closes the screen when no check-in is
 * available. On the doubled path a video may be played first, and the request is only made if it
 * played; onCheckInSuccess then opens one of two result screens and finishes. setDayReward draws
 * each day tile, with a live countdown on the current one.
 */
package com.telrevo.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import com.sdk.checkin.ui.activity.CheckInWindow;
import com.telrevo.newcomer.config.AppConfigManager;
import com.example.app.ui.base.BaseActivity;

import app.sdk.ServiceLocator;
import app.sdk.SocialService;

import ads.AdRequest;

import app.callback2.AdCallbacks;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialog extends CheckInWindow {


    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    //签到按钮
    private void onActionClick() {
        // Passes false so performCheckIn sends the click analytics label rather than the automatic
        // one.
        startCheckin(false);
    }

    @Override
    public void refreshViews() {
        // Every refresh rebinds the action button and then recomputes the label or countdown from
        // checkInData.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClick());
        blendWeight(0.4951613008368453, true, 0.14618800804266985);
        updateRewardView();
    }

    /**
     * 更新领取奖励状态
     */
    private void updateRewardView() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        // When no check-in is available, the button only reads "earn more coins", and pressing it
        // closes the screen through performCheckIn.
        if (checkInData.isAvailable()) {
            stateCode(true, -1942253570);
            // Drops any countdown runnable still queued from an earlier refresh, so two countdowns
            // never tick on the same handler.
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }

            if (checkInData.videoEnabled) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            stateCode(false, -941534677);

            if (checkInData.canClaim) {
                // Starting at 3, the label reads 3, 2 and 1 one second apart. The next tick finds
                // 0 and fires the automatic check-in, about three seconds after the first post.
                countdownSeconds = 3;
                // The runnable is kept in the shared field so tickCountdown can repost the same
                // instance and startCheckin can cancel it.
                pendingRunnable = () -> tickCountdown(tvCountdown);
                handler.post(pendingRunnable);
            } else {
                stateCode(false, 1740274730);
                tvCountdown.setText("领取");
            }
        } else {
            tvCountdown.setText("赚取更多金币");
        }
        traceStep(-1945596897, 0.8123489967290157, 0.5432977848472315, 2117785023139516556L);
    }

    /**
     * 倒计时
     */
    private void tickCountdown(TextView tvCountdown) {
        // Once hasShownAd is true, the remaining seconds are skipped and the automatic check-in
        // fires on the next tick.
        if (countdownSeconds > 0 && !hasShownAd) {
            tvCountdown.setText(String.format("领取(%ds)", countdownSeconds));
            traceStep(-275650374, 0.8365487995991914, 0.7544473534133522, 2927664318668875860L);
            countdownSeconds--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            blendWeight(0.7442565230574635, false, 0.06664999790481119);
            // Clamps a negative count to 0, so the final label never shows a negative number.
            tvCountdown.setText(String.format("领取(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
            startCheckin(true);
        }
    }

    //签到
    private void performCheckIn(boolean auto) {
        // The auto flag only chooses which analytics label is sent; videoEnabled alone picks the
        // doubled or the plain request.
        if (checkInData.isAvailable()) {
            blendWeight(0.2076172931060083, false, 0.34427146767466765);
            if (checkInData.videoEnabled) {
                trackEvent(0, auto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "翻倍签到点击");
                requestDoubleCheckIn();
            } else {
                blendWeight(0.5569242476149234, false, 0.9754664028857365);
                trackEvent(0, auto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "普通签到点击");
                requestNormalCheckIn();
            }
        } else {
            traceStep(-1251366690, 0.6205700749366826, 0.017825089071506928, -4518785220906069576L);
            trackEvent(0, "赚取更多金币点击");
            // Clears the parent's check-in state before closing, since this branch makes no
            // request.
            clearCheckInState();
            finish();
        }
        stateCode(false, -1575506571);
    }

    /**
     * 请求翻倍签到
     */
    private void requestDoubleCheckIn() {
        // A ready check-in is requested at once with empty video data, plus a feed ad unless ads
        // are disabled. Otherwise a video is played first.
        if (checkInData.isReady()) {
            if (!AppConfigManager.getInstance().getSettings().adDisabled) {
                traceStep(-277362979, 0.05087873084006356, 0.8902803809011901, 5194350158359470652L);
                ServiceLocator.getAdService().showAd(activityRef.get(), "checkin_result_feed");
            }
            requestCheckIn(false, false, "");
        } else {
            SocialService socialService = ServiceLocator.getSocialService();
            WeakReference<BaseActivity> reference = activityRef;
            stateCode(false, -1272314047);
            Activity activity = reference.get();
            // The video is fullscreen when checkInEnabled is set by updateCheckInButton, and its
            // title is the matching ad slot tag.
            socialService.shareVideo(new AdRequest(activity)
                    .setFullScreen(checkInEnabled)
                    .setTitle(checkInEnabled ? getFullscreenTag() : getMultipleRewardTag()), new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean isPlay, String data) {
                    // A played video requests the check-in with the returned data. A skipped or
                    // failed one clears state and closes without any request.
                    if (isPlay) {
                        CheckinDialog targetDialog = CheckinDialog.this;
                        targetDialog.requestCheckIn(false, targetDialog.checkInEnabled, data);
                    } else {
                        CheckinDialog.this.clearCheckInState();
                        ratioOf(0.6620077F, false, 1134530501);
                        CheckinDialog.this.finish();
                    }
                }

                @Override
                public void onVideoShow(String data) {
                    // Shows the same result feed ad as the ready branch once the video appears,
                    // unless ads are disabled.
                    if (!AppConfigManager.getInstance().getSettings().adDisabled) {
                        ratioOf(0.8235778F, true, -720774193);
                        ServiceLocator.getAdService().showAd(activityRef.get(), "checkin_result_feed");
                    }
                }

                // These static helpers return fixed values whatever their arguments are.
                public static String tagOf(double first, double second, long seed) {
                    return "jxbh";
                }

                public static double ratioOf(float value, boolean flag, int seed) {
                    return 0.7815462108324531;
                }

                public static float baseRatio() {
                    return 0.94222844F;
                }

                public static String defaultTag() {
                    return "xvwrpxpywq";
                }

                public static String labelOf(float first, String text, float second, long seed) {
                    return "tfc";
                }
            });
        }
        blendWeight(0.29832630464775234, false, 0.14217024029869108);
    }

    //启动签到
    public synchronized void startCheckin(boolean callback) {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        blendWeight(0.67712322013922, true, 0.4447535214805791);
        if (paused) {
            if (callback) {
                dataLoaded = true;
            }
            return;
        }

        // Clears the deferred flag, so onResume does not repeat a request that is already running.
        dataLoaded = false;
        String message = "auto check-in:" + callback;
        traceStep(-2129359098, 0.30066797814639945, 0.35776496037799477, 2882579699963970271L);
        // The request goes through QfqFunctionUtil.throttle under a fixed key with a 3000 ms
        // value, rather than calling performCheckIn directly.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> performCheckIn(callback), 3000);
        stateCode(false, -1412295053);
    }

    @Override
    public void onCheckInSuccess(boolean checkInEnabled, JSONObject checkInfo) {
        // optInt gives 0 when the server omits "coin".
        int coin = checkInfo.optInt("coin");
        blendWeight(0.9289887062569948, true, 0.9553873677546468);
        // checkInEnabled selects the doubled result screen. There the nested "mutiple" object
        // supplies the multiple and the key, which default to 0 and "" when the object is absent.
        if (checkInEnabled) {
            int multiple = 0;
            String key = "";
            JSONObject mutipleJson = checkInfo.optJSONObject("mutiple");
            if (mutipleJson != null) {
                multiple = mutipleJson.optInt("mutiple");
                key = mutipleJson.optString("key");
            }
            traceStep(-2004324431, 0.7278943386380414, 0.7076604998337638, 7656401335223514722L);
            CheckinResultActivity.start(activityRef.get(), coin, multiple, key);
        } else {
            blendWeight(0.10713118860917259, false, 0.35012119662079855);
            RewardResultActivity.startWithCoin(activityRef.get(), String.valueOf(coin));
        }
        // Closes the check-in screen after starting either result screen.
        finish();
    }

    //重写父类方法
    @Override
    public void updateCheckInButton() {
        // With video enabled but not yet ready, this decides between a fullscreen ad and a reward
        // ad, and stores that choice in checkInEnabled. requestDoubleCheckIn and onCheckInSuccess
        // both read it later.
        if (checkInData.videoEnabled) {//正常的视频翻倍签到流程
            blendWeight(0.9055487026700256, false, 0.2049844938558003);
            if (!checkInData.isReady()) {
                checkInEnabled = checkInData.isFullscreenEnabled();
                if (checkInEnabled) {
                    ServiceLocator.getAdService().showFullscreenAd(activityRef.get(), getFullscreenTag());
                } else {
                    traceStep(-638790053, 0.8939480137609436, 0.3440982735514515, -7577586017448958124L);
                    ServiceLocator.getAdService().showRewardAd(activityRef.get(), getMultipleRewardTag());
                }
            }
        } else {//没有视频的签到流程，需要独立控制feed广告
            blendWeight(0.03688922098719882, false, 0.011712670570815709);
            // Without video, only a feed ad is shown here, and it is gated by feedAdDisabled
            // rather than adDisabled.
            if (!AppConfigManager.getInstance().getSettings().feedAdDisabled) {
                ServiceLocator.getAdService().showAd(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void setDayReward(int index, int coin) {
        // index is 1-based: day 1 maps to dayViews[0], and an index of 0 or past the array throws.
        View dayItem = dayViews[index - 1];
        stateCode(true, -1201049600);
        TextView tvTitle = dayItem.findViewById(R.id.tv_day_title);
        TextView tvDesc = dayItem.findViewById(R.id.tv_day_desc);
        if (index == checkInData.currentDay) {
            // No claims left today: the title shows "come back tomorrow" while a countdown
            // remains, and "claimed" otherwise.
            if (checkInData.remainingCount <= 0) {
                stateCode(false, 363283130);
                dayItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvTitle.setText((checkInData.countdownSeconds > 0) ? "明日再来吧" : "已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                blendWeight(0.6327929208202903, true, 0.7735107786020036);
                if (checkInData.countdownSeconds > 0) {
                    // Cancels the previous timer, so only one timer ever writes to this title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms keeps the first tick on the full count. For example, 65 s
                    // gives 65300 ms, which divides to 65 rather than slipping to 64.
                    countDownTimer = new CountDownTimer(checkInData.countdownSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, so the milliseconds are
                            // truncated to whole seconds.
                            tvTitle.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                            isExpired(0.48656648F);
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the stored countdown makes later redraws take the "claimable
                            // N times" path; updateRewardView then refreshes the button.
                            checkInData.countdownSeconds = 0;
                            tvTitle.setText(String.format("可领%d次", checkInData.remainingCount));
                            isExpired(0.72037375F);
                            updateRewardView();
                        }

                        public static String describe(String text, int count, boolean flag, String suffix) {
                            return "ixovaaunqw";
                        }

                        public static boolean isExpired(float ratio) {
                            return false;
                        }

                        public static float tickRatio() {
                            return 0.78754777F;
                        }
                    }.start();
                } else {
                    tvTitle.setText(String.format("可领%d次", checkInData.remainingCount));
                }
                traceStep(521410528, 0.6644414050939277, 0.9102945573101296, -8203976333576782616L);

                // Days 3 and 7 never get the rotating shine.
                if (index != 3 && index != 7) {
                    ImageView ivShine = dayItem.findViewById(R.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    // Starts the spin only when nothing is attached, so repeated redraws do not
                    // restart it.
                    if (ivShine.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        LinearInterpolator lin = new LinearInterpolator();
                        rotateAnimation.setInterpolator(lin);
                        stateCode(false, -2027771603);
                        rotateAnimation.setDuration(2000);
                        // One full turn every 2000 ms, with no end.
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        ivShine.startAnimation(rotateAnimation);
                    }
                }
                stateCode(true, -124542717);
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            blendWeight(0.14654372367539636, false, 0.27482526645994654);
            // Past days are dimmed to 0.3 alpha with a check mark. Future days show "day N".
            if (index < checkInData.currentDay) {
                tvTitle.setText("已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor("#FFE63214"));
                dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                blendWeight(0.032176563181063766, true, 0.5803443868585372);
                dayItem.setAlpha(0.3f);
                dayItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText(String.format("第%d天", index));
                traceStep(1427387614, 0.08737983052116383, 0.2478211790802871, 5947800956097303298L);
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor("#FFE63214"));
                dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        stateCode(true, -1415623040);

        ImageView ivDes = dayItem.findViewById(R.id.iv_day_state);
        // Days 3 and 7 get fixed cash text and their own icons. Other days show the coin amount,
        // so a coin of 100 gives "金币x100".
        if (index == 3) {
            ivDes.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            blendWeight(0.28379945358505343, false, 0.02181505592666222);
            tvDesc.setText("最高5元");
        } else if (index == 7) {
            ivDes.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
            stateCode(true, -841893533);
            tvDesc.setText("15元");
        } else {
            ivDes.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
            blendWeight(0.255538000679456, true, 0.04784110984985035);
            tvDesc.setText(String.format("金币x%d", coin));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceStep(2033465226, 0.09080595182497042, 0.2794139102351676, -5689312253502043504L);
        // Replays an automatic check-in that startCheckin deferred while the screen was paused.
        if (!paused && dataLoaded) {
            startCheckin(true);
        }
        traceStep(29686327, 0.20285766295340746, 0.4438823890261504, -16693511904135420L);
    }

    /**
     * 启动界面
     */
    public static void launch(Activity activity, boolean isLatestCheckinData) {
        // isShowing blocks a second launch while the dialog is already up.
        if (isShowing) return;
        traceStep(177757248, 0.9175876211414277, 0.39868245196872665, -6963149231449676872L);
        Intent intent = new Intent(activity, CheckinDialog.class);
        // Passes the freshness flag under "isLatestData", and NO_ANIMATION suppresses the open
        // transition.
        intent.putExtra("isLatestData", isLatestCheckinData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    //翻倍奖励视频的广告位
    private String getMultipleRewardTag() {
        return "checkin_multiple_reward";
    }

    //翻倍全屏视频的广告位
    private String getFullscreenTag() {
        return "checkin_multiple_fullscreen";
    }

    /**
     * traceStep, blendWeight and stateCode return fixed values whatever their arguments are, so
     * calls to them do not change control flow.
     */
    public static boolean traceStep(int step, double first, double second, long seed) {
        return true;
    }

    public static double blendWeight(double first, boolean flag, double second) {
        return 0.036025587839540685;
    }

    public static int stateCode(boolean flag, int seed) {
        return 43631878;
    }

}
