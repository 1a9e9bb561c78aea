/*
 * Shows the seven-day check-in screen with two buttons, a red-packet button and a normal button,
 * and a rolling line of randomly generated winner text. Either button, or a five-second auto
 * countdown, starts a check-in. The red-packet path shows an ad and RewardVideoActivity, then
 * calls requestCheckIn. The success callback shows a result dialog whose "double" choice can run a
 * video and a Charge/MultipleDo request. The methods share the superclass handler,
 * pendingRunnable, countdownSeconds, paused and dataLoaded, so only one countdown runs at a time
 * and a check-in attempted while paused is retried in onResume.
 */
package com.sdk.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import com.sdk.checkin.ui.activity.CheckInWindow;
import com.telrevo.newcomer.ui.RewardVideoActivity;
import app.modules.newcomer.config.AppConfigManager;

import app.sdk.ServiceLocator;
import app.sdk.RequestService;

import app.util2.RequestBuilder;
import app.util2.ScreenUtils2;
import app.util2.Toaster;

import app.callback2.AdCallbacks;

import app.ads.AdBuilder;
import app.ads.RewardInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends CheckInWindow {
    /**
     * Both buttons are looked up in refreshViews, which must run before refreshUi dereferences
     * them.
     */
    private ImageButton redPacketButton;
    private Button normalButton;
    private int tipIntervalSeconds;
    /**
     * Kept so the previous tip callback can be removed before a new one is posted; without it,
     * each call to refreshViews would start another tip loop.
     */
    private Runnable tipRunnable;

    /**
     * Pulses the view forever: a 500 ms scale from 1.0 to 1.1 around its centre and a fade from
     * 1.0 to 0.9, both reversing. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        
        // 创建缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
            1.0f, 1.1f,    // X轴缩放范围
            1.0f, 1.1f,    // Y轴缩放范围
            Animation.RELATIVE_TO_SELF, 0.5f,  // 缩放中心点X
            Animation.RELATIVE_TO_SELF, 0.5f   // 缩放中心点Y
        );
        
        // 设置缩放动画参数
        scaleAnimation.setDuration(500);  // 动画持续时间500ms
        scaleAnimation.setFillAfter(true);  // 动画结束后保持状态
        scaleAnimation.setRepeatMode(Animation.REVERSE);  // 重复模式：往返播放
        scaleAnimation.setRepeatCount(Animation.INFINITE);  // 无限重复
        
        // 创建透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This later INFINITE call replaces the count of 1 set just above, so the fade loops like
        // the scale does.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // 创建动画集合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        
        // 清除之前的动画并开始新动画
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * handlerFlag is true when the call comes from the countdown or onResume and false for a tap.
     * While paused, only the handler path sets dataLoaded, so onResume retries it; a tap made
     * while paused is dropped.
     */
    private void doNormalCheckIn(boolean handlerFlag) {
        if (paused) {
            if (handlerFlag) {
                dataLoaded = true;
            }
            return;
        }
        // Cleared first so a later onResume does not run the same check-in again.
        dataLoaded = false;

        // 移除倒计时回调
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        // With no check-ins left, the dialog closes instead of calling autoCheckIn.
        if (!checkInData.canCheckIn()) {
            finish();
            return;
        }

        // 加载feed广告
        if (!AppConfigManager.getInstance().getSettings().resultFeedEnabled) {
            ServiceLocator.getAdService().showFeedAd(activityRef.get(), "checkin_result_feed");
        }

        // 添加统计
        reportCheckInStatistics(0, handlerFlag ? "普通签到超时点击" : "普通签到点击");

        autoCheckIn();
    }

    /**
     * Sends key as the "code" parameter of a GET to Charge/MultipleDo. On error it shows the
     * message and closes. When the result dialog is dismissed, this dialog closes too.
     */
    private void requestDoubleReward(String key, String adName) {
        RequestBuilder.ofGet(ServiceLocator.getLifecycleService().getBaseUrl(),
                "Charge/MultipleDo")
                .put("code", key)
                .send(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        Toaster.showToast(msg);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null response counts as 0 coins, which takes the failure branch below.
                        int coin = json != null ? json.optInt("coin") : 0;
                        if (coin > 0) {
                            String coinStr;
                            String unit;
                            // Above 10000 the amount is shown in yuan to one decimal, so 25000
                            // becomes "2.5" 元. Exactly 10000 stays "10000" 金币.
                            if (coin > 10000) {
                                float yuan = coin / 10000f;
                                coinStr = String.format(Locale.getDefault(), "%.1f", yuan);
                                unit = "元";
                            } else {
                                coinStr = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            CheckinResultDialog.launch(activityRef.get(),
                                    new RewardInfo()
                                            .setTitle("获得奖励")
                                            .setRewardText(coinStr)
                                            .setRewardUnit(unit)
                                            .setAdCode(adName)
                                            .setText1("奖励到账中")
                                            .setText2("收下奖励")
                                            .setCloseTime(1)
                                            .setNoCache(true),
                                    getClassName(), (msg) -> finish());
                        } else {
                            Toaster.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }
                });
    }

    /**
     * The red-packet button appears only when normalCheckIn is true. Its image shows whether a
     * check-in is still available; the other image is the "earn more" state that closes the dialog
     * when tapped.
     */
    private void updateRedPacketButton() {
        if (!checkInData.normalCheckIn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        
        if (checkInData.canCheckIn()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            // The auto countdown is started here only when normalCheckIn is true, and
            // updateNormalButton starts it only when it is false, so one refresh posts at most one
            // countdown.
            if(checkInData.autoStart){
                if (pendingRunnable != null) {
                    handler.removeCallbacks(pendingRunnable);
                }
                countdownSeconds = 5;
                // Posted at once with countdownSeconds at 5. Each tick decrements and reposts
                // after 1000 ms: 5→4→3→2→1→0. The sixth tick then checks in, about five seconds
                // later.
                handler.post(pendingRunnable = (() -> tickRedPacketCountdown()));
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(redPacketButton, ()-> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * When isMultiple is true, the check-in is requested directly with no video code. Otherwise an
     * ad is shown, the reward video starts 2000 ms later, and RewardVideoActivity opens at once
     * with a "max reward" caption.
     */
    private void doMultipleCheckIn() {
        if (checkInData.isMultiple()) {
            if (!AppConfigManager.getInstance().getSettings().multipleFeedEnabled) {
                // 加载feed广告
                ServiceLocator.getAdService().showFeedAd(activityRef.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
        } else {
            String key;
            boolean isFull = checkInData.isFullScreenReward();
            // The same key is used to show the ad now and, in showRewardVideo, as the title of the
            // video request.
            if (isFull) {
                key = "checkin_RP_fullscreen";
            } else {
                key = "checkin_RP_reward";
            }

            if(isFull) {
                ServiceLocator.getAdService().showFullscreenAd(activityRef.get(), key);
            }else{
                ServiceLocator.getAdService().showRewardAd(activityRef.get(), key);
            }

            // 观看广告视频
            handler.postDelayed(()->{
                showRewardVideo(isFull, key);
            }, 2000);

            String rewardText = "";
            // Day 4 and day 7 have fixed captions. For other days the caption reads dayRewards at
            // currentDay - 1, so currentDay must be at least 1: with currentDay 2 and
            // dayRewards.get(1) of 300, it reads "最高300金币". A coin value of 0 falls back to
            // "最高1元".
            switch (checkInData.currentDay){
                case 4: rewardText = "最高5元"; break;
                case 7:rewardText = "最高15元"; break;
                default:
                    int coin = checkInData.dayRewards.get(checkInData.currentDay - 1);
                    rewardText = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                    break;
            }
            Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", rewardText);
            startActivity(intent);
        }
    }

    /**
     * The video request is built with setEnabled(false). A successful response passes the returned
     * code to requestCheckIn, and a failed one closes the dialog.
     */
    private void showRewardVideo(boolean isFull, String key){
        ServiceLocator.getSocialService().shareVideo(
                new AdBuilder(activityRef.get())
                        .setFullScreen(isFull)
                        .setTitle(key)
                        .setEnabled(false),
                new AdCallbacks.CustomVideoCallback(){
                    @Override
                    public void onVideoShow(String code) {
                        // 加载feed广告
                        ServiceLocator.getAdService()
                                .showFeedAd(activityRef.get(),"checkin_multiple_feed");
                    }

                    @Override
                    public void onResponse(boolean flag, String code) {
                        if (flag) {
                            requestCheckIn(false, false, code);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Uses the same paused and dataLoaded handling as doNormalCheckIn. When no check-in is left,
     * the tap only records the "earn more" statistic and closes the dialog.
     */
    private void doRedPacketCheckIn(boolean handlerFlag) {
        if (paused) {
            if (handlerFlag) {
                dataLoaded = true;
            }
            return;
        }
        dataLoaded = false;
        
        // 移除倒计时
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (checkInData.canCheckIn()) {
            reportCheckInStatistics(0, "红包签到点击");
            scheduleMultipleCheckIn();
        } else {
            reportCheckInStatistics(0, "赚取更多金币点击");
            finish();
        }
    }
    
    private void updateNormalButton() {
        // Hidden when visible is false, or when the normalCheckIn layout is on and nothing is left
        // to claim.
        if (!checkInData.visible || (checkInData.normalCheckIn && !checkInData.canCheckIn())) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        // In the normalCheckIn layout this button is a plain text option showing the coin count,
        // so coinCount 50 reads "普通签到(50金币)". Otherwise it becomes the main pulsing button with
        // the auto countdown, and its text is cleared.
        if(checkInData.normalCheckIn) {
            normalButton.setBackground(null);
            normalButton.setText(checkInData.coinCount > 0
                    ? String.format("普通签到(%d金币)", checkInData.coinCount)
                    : "普通签到");
        } else {
            if(checkInData.canCheckIn()) {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if(checkInData.autoStart) {
                    if (pendingRunnable != null) {
                        handler.removeCallbacks(pendingRunnable);
                    }
                    countdownSeconds = 5;
                    handler.post(pendingRunnable = (() -> tickNormalCountdown()));
                }
            } else {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            normalButton.setText(null);
        }

        // The cast requires the button's parent to be a LinearLayout. The top margin is 2 dp when
        // the button sits under the red-packet button and 18 dp when it stands alone.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        layoutParams.topMargin = ScreenUtils2.dpToPx(this, (checkInData.normalCheckIn ? 2.0F : 18.0F));
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(normalButton, ()-> onNormalClick());
    }

    /**
     * Does nothing while isShowing is set, so repeated calls open at most one dialog. isLatestData
     * is passed on as an intent extra.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Runs the reward-doubling choice from the result dialog. With isMultiple true, the doubling
     * request is sent at once; otherwise a video must finish successfully first. key is the value
     * taken from the check-in response in onCheckInSuccess.
     */
    private void doDoubleCheckIn(String key) {
        boolean isMultiple = checkInData.isMultiple();
        if (isMultiple) {
            if (!AppConfigManager.getInstance().getSettings().multipleFeedEnabled) {
                // 加载feed广告
                ServiceLocator.getAdService().showFeedAd(activityRef.get(), "checkin_multiple_feed");
            }
            requestDoubleReward(key, "checkin_multiple_feed");
        } else {
            boolean fullScreenReward = checkInData.isFullScreenReward();
            String code = fullScreenReward ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceLocator.getSocialService().shareVideo(
                    new AdBuilder(activityRef.get())
                            .setFullScreen(fullScreenReward)
                            .setTitle(code),
                    new AdCallbacks.CustomVideoCallback(){
                        @Override
                        public void onVideoShow(String code) {
                            // 加载feed广告
                            ServiceLocator.getAdService().showFeedAd(activityRef.get(),
                                    "checkin_multiple_feed");
                        }

                        @Override
                        public void onResponse(boolean flag, String message){
                            // Only a successful video leads to the doubling request. A failed
                            // video shows a toast and closes the dialog.
                            if (flag) {
                                requestDoubleReward(key, "checkin_multiple_feed");
                            } else {
                                Toaster.showToast("无效视频, 请稍后再试");
                                finish();
                            }
                        }
                    });
        }
    }


    /**
     * hasShownAd ends the countdown early and checks in at once. The tick keeps rescheduling
     * itself through pendingRunnable, which is why removing pendingRunnable stops the countdown.
     */
    private void tickNormalCountdown() {
        if (countdownSeconds > 0 && !hasShownAd) {
            countdownSeconds--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            doNormalCheckIn(true);
        }
    }

    private void onRedPacketClick() {
        doRedPacketCheckIn(false);
    }

    // 循环显示随机中奖提示
    private void showRandomWinnerTip() {
        // 随机生成6个小写字母作为名字
        String[] nameChars = new String[6];
        // Math.random() * 26 lies in [0, 26), so each character is one of 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            nameChars[i] = String.valueOf((char)('a' + Math.random() * 26));
        }

        String name = "";
        name = nameChars[0] + nameChars[1] + nameChars[2] + nameChars[3] + nameChars[4] + nameChars[5];

        String amount;

        // 生成随机数字（100-998）
        int minNumber = 100;
        int maxNumber = 999;
        // nextInt(899) + 100 gives 100 to 998, always three digits, which the span offset below
        // depends on.
        int randomNum = new Random().nextInt(maxNumber - minNumber) + minNumber;

        // 根据概率表生成抽中金额
        int probability = new Random().nextInt(100); // 生成0-99的随机数
        String earning;

        // probability is a whole number from 0 to 99, so the decimal bounds act as whole ones.
        // 0–15 gives "6", 16–23 "5.25", 24–32 "4.12", 33–41 "3.88", 42–61 "2.16", 62–70 "2.24",
        // 71–80 "1.88" and 81–99 "1".
        if (probability <= 15) {
            amount = "6";
        } else if (probability <= 23.75) {
            amount = "5.25";
        } else if (probability <= 32.5) {
            amount = "4.12";
        } else if (probability <= 41.25) {
            amount = "3.88";
        } else if (probability <= 61.25) {
            amount = "2.16";
        } else if (probability <= 70) {
            amount = "2.24";
        } else if (probability <= 80) {
            amount = "1.88";
        } else {
            amount = "1";
        }

        // 生成提示文案
        earning = "趣友" + name + randomNum + " 获得" + amount + "元红包";

        // 设置文本内容和样式
        android.text.SpannableStringBuilder spannable = new android.text.SpannableStringBuilder(earning);

        // 金额部分的位置：前缀“趣友” + 6个字母 + 3位数字 + “ 获得”共14个字符
        int colorStart = 14;
        // The offset of 14 holds only while the name has six letters and the number three digits.
        // If either length or the prefix text changes, colorStart must change with it.
        int colorEnd = colorStart + amount.length();

        // 设置金额部分字体颜色
        spannable.setSpan(new android.text.style.ForegroundColorSpan(Color.parseColor("#FFB821")), colorStart, colorEnd,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextViewText(R.id.broastTv, spannable);
        tipIntervalSeconds = new Random().nextInt(4) + 2; // 2-5秒随机
        
        if (tipRunnable != null) {
            handler.removeCallbacks(tipRunnable);
        }
        
        // The next tip is posted 2 to 5 seconds later, so the tip keeps changing. Removing the
        // previous runnable just above keeps a single loop running.
        handler.postDelayed(tipRunnable = (()->showRandomWinnerTip()), tipIntervalSeconds * 1000);
    }

    /**
     * manual picks the result dialog with the "奖励翻倍" button; otherwise a plain result dialog
     * closes this screen. The check-in layout is hidden first so only the result dialog is
     * visible.
     */
    @Override
    public void onCheckInSuccess(boolean manual, JSONObject jsonData) {
        // 隐藏签到界面
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        final int finalSignCount = jsonData.optInt("coin");

        if (manual) {
            JSONObject jsonObject = jsonData.optJSONObject("mutiple");
            // A missing "mutiple" object gives an empty key and a multiple of 0.
            String key = jsonObject != null ? jsonObject.optString("key") : "";
            int multiple = jsonObject != null ? jsonObject.optInt("mutiple") : 0;
            CheckinResultDialog.launch(activityRef.get(),
                    new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(finalSignCount)
                            .setAdCode("checkin_result_feed")
                            .setTopButtonText("奖励翻倍")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setCloseTime(1)
                            .setMultiple(multiple)
                            .setTopButtonData("double")
                            .setTopClose(true)
                            .setNoCache(true),
                    getClassName(), (msg) -> handleDoubleChoice(key, finalSignCount, msg)
            );
        } else {
            CheckinResultDialog.launch(activityRef.get(),
                    new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(finalSignCount)
                            .setAdCode("checkin_multiple_feed")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setCloseTime(1)
                            .setNoCache(true),
                    getClassName(), (msg) -> finishWithResult(msg)
            );
        }
    }
    
    /**
     * "double" matches the top-button data set in onCheckInSuccess. Any other result closes the
     * dialog. The statistic is recorded after the doubling flow has started.
     */
    private void handleDoubleChoice(String key, int finalSignCount, String data) {
        if ("double".equals(data)) {
            doDoubleCheckIn(key);
            // 添加翻倍奖励点击统计
            reportCheckInStatistics(finalSignCount, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }
    
    private void finishWithResult(String data) {
        finish();
    }

    /**
     * Passes doMultipleCheckIn to QfqFunctionUtil.throttle under the key "doCheckInPacket" with a
     * 2000 ms value.
     */
    private void scheduleMultipleCheckIn(){
        QfqFunctionUtil.throttle(
                "doCheckInPacket",
                ()-> doMultipleCheckIn(),
                2000L
        );
    }

    /**
     * This is the red-packet version of tickNormalCountdown; it ends in doRedPacketCheckIn(true).
     */
    private void tickRedPacketCountdown() {
        if (countdownSeconds > 0 && !hasShownAd) {
            countdownSeconds--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            doRedPacketCheckIn(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void refreshViews() {
        // Both buttons are bound before refreshUi, because both update methods use them without a
        // null check.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);

        // 启动中奖提示
        showRandomWinnerTip();
        refreshUi();
    }

    private void refreshUi() {
        updateRedPacketButton();
        updateNormalButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when a handler-triggered check-in was put off while paused. normalCheckIn
        // decides which path is retried, the same rule that decides which button owns the
        // countdown.
        if (paused || !dataLoaded) return;
        String message = "checkin onresue isDisplayRPBtn:" + checkInData.normalCheckIn;
        if(checkInData.normalCheckIn) {
            doRedPacketCheckIn(true);
        }else{
            doNormalCheckIn(true);
        }
    }

    private void onNormalClick() {
        doNormalCheckIn(false);
    }

    /**
     * The info line is hidden when a check-in is available now. It shows "明日再来吧" when none are
     * left today. Otherwise it counts down to the next check-in.
     */
    @Override
    public void initDayViews() {
        super.initDayViews();
        // 距离下次签到时间
        TextView checkTimeTextView = findViewById(R.id.tv_check_in_info);
        long seconds = checkInData.remainingSeconds;
        if(seconds <= 0 && checkInData.remainingCount > 0) {
            checkTimeTextView.setVisibility(View.GONE);
        } else {
            checkTimeTextView.setVisibility(View.VISIBLE);
            if(checkInData.remainingCount <= 0) {
                checkTimeTextView.setText("明日再来吧");
            } else {
                // The old timer is cancelled so that repeat calls do not leave two timers writing
                // to the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms makes the first tick round down to the full value: 90 seconds
                // gives 90300 ms, and the first tick shows 90 seconds. When the timer finishes,
                // remainingSeconds becomes 0 and the buttons are refreshed.
                countDownTimer = new CountDownTimer(seconds * 1000L + 300L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkTimeTextView.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                    }
                    @Override
                    public void onFinish() {
                        checkInData.remainingSeconds = 0;
                        refreshUi();
                    }
                }.start();
            }
        }
    }

    /**
     * 设置连续签到天数和奖励文本
     *
     * @param index 签到索引（1..7）
     * @param coin  奖励金币数量
     */
    @Override
    public void setDayReward(int index, final int coin) {
        // index runs from 1 to 7 and maps onto dayViews[index - 1]. Day 7 uses the large images.
        // Days 3 and 7 have their own backgrounds and no coin text.
        View pointer = dayViews[index - 1];
        TextView tvDay = pointer.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = pointer.findViewById(R.id.iv_day_bg);
        boolean large = index == 7;
        if (index != 3 && index != 7) {
            TextView tvCoin = pointer.findViewById(R.id.tv_day_coin);
            tvCoin.setText(String.valueOf(coin));
        }
        // The current day is claimable only while remainingCount > 0. With remainingCount 0, the
        // current day matches neither this branch nor the "index > currentDay" branch, so it shows
        // as "已领取".
        if (index == checkInData.currentDay && checkInData.remainingCount > 0) {
            // 可领取的签到天数
            tvDay.setBackgroundResource(large ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDay.setText("可领" + checkInData.remainingCount + "次");
            LottieAnimationView lv = pointer.findViewById(R.id.lv_day);
            // The isAnimating check keeps repeated refreshes from restarting the Lottie loop.
            if (!lv.isAnimating()) {
                lv.setVisibility(View.VISIBLE);
                lv.playAnimation();
                lv.setRepeatCount(LottieDrawable.INFINITE); // 无限循环
            }
            ivDayBg.setImageResource(large ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : ((index == 3) ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (index > checkInData.currentDay) {
            tvDay.setText(String.format("第%d天", index));
            tvDay.setBackgroundResource(large ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivDayBg.setImageResource(index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : ((index == 3) ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            tvDay.setText("已领取");
            tvDay.setBackgroundResource(large ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivDayBg.setImageResource(index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : ((index == 3) ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public void updateCheckInButton() {
        // 按钮更新逻辑在updateRedPacketButton和updateNormalButton中
    }

    /**
     * Every exit path, including error and "earn more", goes through this override, so
     * clearCheckInState runs before the activity finishes.
     */
    @Override
    public void finish() {
        clearCheckInState();
        super.finish();
    }
}
