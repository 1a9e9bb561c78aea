/*
 * Runs a daily check-in screen. When check-in settings arrive through the UserViewModel observer,
 * it fills a seven-day reward strip, sets up a red-packet button and a normal button, and may
 * start a countdown or a five-second auto check-in. The red-packet path throttles the tap, opens
 * TipActivity, then two seconds later plays a rewarded video and posts a check-in with the
 * returned code. The normal path posts a plain check-in and offers a doubled reward through a
 * second video and a multiple-charge request. A static flag stops start() from opening a second
 * instance, and one Handler carries the broadcast loop, the auto click and the delayed video.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import valsarel.uamfh1.fbfpnmla6.otoil8.bmbsyki3.gnl3.rounded.AdContainerView;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import ad.launcher.AdLauncher;
import app.init.model.CheckinSetting;
import net.jalvovia.HttpRequest;

import app.user.UserViewModel;
import app.user.ApiUrls;

import app.utils.ScreenUtils2;
import app.util.AdShowRecord;
import app.util7.TimeFormatter;
import app.util.StatusBarUtil;
import app.util.ToastUtils2;

import app.feedad.PopupModel;
import app.feedad.AdRequestBuilder;
import app.feedad.VideoAdListener;
import app.feedad.VideoAdUtils;

import app.launch2.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {
    private ImageButton redPacketBtn;
    private Button normalBtn;
    /**
     * Main-thread handler shared by the broadcast loop, the auto check-in and the delayed reward
     * video; onDestroy and the close button remove every callback on it at once.
     */
    private Handler handler = new Handler();
    private CountDownTimer countDownTimer;
    private TextView checkinInfoTv;
    private Runnable redPacketRunnable;
    private TextView broadcastTv;
    /**
     * Seconds until the next broadcast line, always 2 to 5 as set in showRandomRedPacket.
     */
    private int redPacketDelay = 0;
    /**
     * Latest accepted settings, null until onCheckinInfoLoaded stores one; the render, report and
     * availability methods read it.
     */
    private CheckinSetting checkinInfo;
    /**
     * Copied from the settings; true gives the red button plus a small text link, false makes the
     * normal button the single large button.
     */
    private boolean displayRpBtn;
    /**
     * Static so start() can see whether any instance is alive; set in onCreate and cleared in
     * onDestroy.
     */
    private static boolean isShowing;
    private WeakReference<Activity> activityRef;
    /**
     * While false, the next observer callback is treated as stale and skipped; start() passes true
     * so the first value is used.
     */
    private boolean isLatestData = false;
    private ImageButton closeBtn;
    private LinearLayout rootLayout;
    private AdContainerView adContainer;
    private ImageView[] dayBgViews;
    private TextView[] dayStateViews;
    private LottieAnimationView[] dayLottieViews;
    private Runnable autoCheckinRunnable;
    /**
     * Ad keys for the result popup's feed ad and for the doubling video, reused across both
     * check-in paths.
     */
    private final String multipleFeedKey = "checkin_multiple_feed";
    private final String multipleRewardKey = "checkin_multiple_reward";



    /**
     * Requests a pulse that repeats in reverse with no end: scale grows by 10% about the view's
     * center while alpha drops to 0.9, both over 500 ms; the set shares one interpolator, and a
     * null view is ignored.
     */
    public static void animScaleIn(View view) {
        View target ;
        //缩放
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500); //设置动画持续时间为0.5秒
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);//设置反方向执行
        scaleAnim.setRepeatCount(Animation.INFINITE);//重复次数
        //透明度
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500);
        //设置重复的次数。为-1时，表示一直重复；为1时，表示在首次执行之后再重复一次。
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);//设置反方向执行
        alphaAnim.setRepeatCount(Animation.INFINITE);//重复次数
        alphaAnim.setFillAfter(true);
        //组合动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);
        if ((target = view) != null) {
            target.startAnimation(animationSet);
        }
    }


    /**
     * Returns without launching while an instance is showing; the extra marks data as current so
     * the first observed value renders, and the flag suppresses the opening transition.
     */
    public static void start(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only pre-caches the feed ad under the same key that showCheckinPage loads into the ad
     * container.
     */
    public static void showFeedAd(Activity activity) {
        AdShowRecord.cacheFeedAd(activity, "checkin_feed");
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the exit transition, so the screen also closes without animation, matching the
        // launch flag used by start().
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Color value 0 is fully transparent as ARGB.
        StatusBarUtil.setStatusBarColor(this,0);
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        // Views must be bound before showRandomRedPacket, which writes to broadcastTv at once.
        bindViews();
        showRandomRedPacket();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        // Without the launch extra the view model is called first; the first value then delivered
        // is skipped by onCheckinInfoLoaded.
        if (!isLatestData) {
            UserViewModel.getInstance().openActivityForResult(null, 0);
        }
        // Observation follows this activity's lifecycle; each delivered value may re-render the
        // whole page.
        UserViewModel.getInstance().getNavigationEvents().observe(this, this::onCheckinInfoLoaded);
    }

    @Override
    public void onDestroy() {
        // Stops all pending handler work and the countdown so no callback touches views after
        // destruction, and frees the static guard for the next start().
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

    private void bindViews() {
        broadcastTv = (TextView) findViewById(R.id.broastTv);
        closeBtn = (ImageButton) findViewById(R.id.iv_close);

        // The three day arrays are index-aligned: index i holds day i+1's background, animation
        // and state label.
        dayBgViews = new ImageView[]{
                (ImageView) findViewById(R.id.iv_day1_bg),
                (ImageView) findViewById(R.id.iv_day2_bg),
                (ImageView) findViewById(R.id.iv_day3_bg),
                (ImageView) findViewById(R.id.iv_day4_bg),
                (ImageView) findViewById(R.id.iv_day5_bg),
                (ImageView) findViewById(R.id.iv_day6_bg),
                (ImageView) findViewById(R.id.iv_day7_bg)
        };
        
        dayLottieViews = new LottieAnimationView[]{
                (LottieAnimationView) findViewById(R.id.lv_day1),
                (LottieAnimationView) findViewById(R.id.lv_day2),
                (LottieAnimationView) findViewById(R.id.lv_day3),
                (LottieAnimationView) findViewById(R.id.lv_day4),
                (LottieAnimationView) findViewById(R.id.lv_day5),
                (LottieAnimationView) findViewById(R.id.lv_day6),
                (LottieAnimationView) findViewById(R.id.lv_day7)
        };
        
        dayStateViews = new TextView[]{
                (TextView) findViewById(R.id.tv_day1_state),
                (TextView) findViewById(R.id.tv_day2_state),
                (TextView) findViewById(R.id.tv_day3_state),
                (TextView) findViewById(R.id.tv_day4_state),
                (TextView) findViewById(R.id.tv_day5_state),
                (TextView) findViewById(R.id.tv_day6_state),
                (TextView) findViewById(R.id.tv_day7_state)
        };
        checkinInfoTv = (TextView) findViewById(R.id.tv_check_in_info);
        // The info line stays hidden until updateCountdown finds check-in unavailable.
        checkinInfoTv.setVisibility(View.GONE);
        redPacketBtn = (ImageButton) findViewById(R.id.btn_red_packet);
        normalBtn = (Button) findViewById(R.id.btn_normal);
        adContainer = (AdContainerView) findViewById(R.id.ad_container);
        rootLayout = (LinearLayout) findViewById(R.id.ll_parent);
    }

    /**
     * Example: launched without the extra, isLatestData starts false, so the first value only
     * flips the flag and the second one renders. Null values are ignored, and settings with
     * check-in closed finish the screen.
     */
    private void onCheckinInfoLoaded(CheckinSetting checkinInfo) {
        // 首次回调的不是最新数据时跳过
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkinInfo != null) {
            this.checkinInfo = checkinInfo;
            if (!this.checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpBtn = this.checkinInfo.isDisplayRPBtn();
            showCheckinPage();
        }
    }

    /**
     * Also re-run by the countdown's onFinish, so each step tolerates repeats: the feed ad is
     * reloaded, listeners are reset and any pending auto click is replaced.
     */
    private void showCheckinPage() {
        // 没有数据不显示界面
        if (checkinInfo == null) {
            return;
        }
        AdLauncher.loadFeedAd(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button shows only when the close flag equals exactly 1.
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);
        applyKeepDays(checkinInfo.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdown();
        updateNormalButton();
        // 如果启用自动签到的话，则5秒后自动执行红包按钮的点击事件
        if (checkinInfo.isIsautocheckin()) {
            // Removing the earlier auto click keeps a single one pending after a re-render.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = this::autoRedPacketClick;
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        // reportCheckin reads checkinInfo, which the guard above ensures is set.
        reportCheckin(0, "签到Dialog展示");
        AdShowRecord.cacheFeedAd(activityRef.get(), multipleFeedKey);
    }

    /**
     * With displayRpBtn, an available check-in gets the pulsing red background and an unavailable
     * one the "more" background, where a tap just finishes. Without it the button is hidden,
     * though the listener is still attached.
     */
    private void setupRedPacketButton() {
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketBtnClick);
    }

    /**
     * Fires five seconds after a render when auto check-in is on. Only the countdown is tested
     * here, not the remaining count; a non-zero countdown only reports the event.
     */
    private void autoRedPacketClick() {
        if (checkinInfo.getCheckinCountdown() == 0) {
            reportCheckin(0, "红包签到点击");
            tryCheckin();
        } else {
            reportCheckin(0, "赚取更多金币点击");
        }
    }

    /**
     * keepDays is the consecutive-day count from the settings; both steps need checkinInfo, hence
     * the guard.
     */
    private void applyKeepDays(int keepDays) {
        if (checkinInfo == null) {
            return;
        }
        fillDayCoins();
        updateDayStates(keepDays);
    }

    /**
     * Coin labels are written only when the list holds exactly seven entries, with list index i
     * feeding day i+1's label; any other size leaves the layout's text.
     */
    private void fillDayCoins() {
        List<Integer> coins = checkinInfo.getCheckinCoinList();
        if (coins != null && coins.size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(coins.get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(coins.get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(coins.get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(coins.get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(coins.get(5)));
        }
    }

    /**
     * Looks the view up on each call and returns it; the id must name a TextView in this layout.
     */
    private TextView setTextById(@IdRes int id, CharSequence content) {
        TextView view = (TextView) findViewById(id);
        view.setText(content);
        return view;
    }

    /**
     * Marks days 1 to min(days, 7). Example: days 3 with 2 remaining makes days 1 and 2 gray
     * "已领取", and day 3 green with "可领2次" and a looping animation. With 0 remaining, day 3 is also
     * shown as claimed. Zero or negative days mark nothing.
     */
    private void updateDayStates(int days) {
        // When nothing remains today, even the current day is drawn as claimed.
        boolean isOver = checkinInfo.getCheckinRemain() == 0;
        // The cap keeps a keepDays above 7 from indexing past the seven-view arrays.
        int count = days > dayStateViews.length ? dayStateViews.length : days;
        for (int i = 0; i < count; i++) {
            int day = i + 1;
            boolean isBigDay = day == 7;
            TextView textView = dayStateViews[i];
            if (day == days && !isOver) {
                textView.setBackgroundResource(isBigDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                textView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayLottieViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 takes its own gray background, and day 7 takes the big variants for both
                // background and label.
                dayBgViews[i].setBackgroundResource(day == 3 ? R.drawable.five_gray : isBigDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                textView.setBackgroundResource(isBigDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                textView.setText("已领取");
            }
        }
    }

    /**
     * Three cases: available hides the line; nothing remaining shows "明日再来吧"; otherwise the
     * remaining seconds are shown and then ticked down each second until the page re-renders.
     */
    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            checkinInfoTv.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoTv.setText("明日再来吧");
            } else {
                checkinInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                // Cancelling the old timer stops a re-render from leaving two tickers writing the
                // same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds and the timer takes milliseconds, so 90 s gives
                // 90000 ms with one tick per second.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so 89500 ms becomes 89500 as an
                        // int and then 89 seconds.
                        checkinInfoTv.setText("距离下次签到：" + TimeFormatter
                                .getInstance(
                                        getApplicationContext()
                                ).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Setting the shared settings' countdown to 0 makes isCheckinAvailable
                        // true for the re-render when check-ins remain.
                        checkinInfo.setCheckinCountdown(0);
                        showCheckinPage();
                    }
                }.start();
            }
        } else {
            checkinInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * With the normal-check-in flag off, the button is hidden and gets no listener. With
     * displayRpBtn it is a plain text link shown only when available, for example "普通签到(50金币)".
     * Otherwise it is the large image button: pulsing when available, "more" background when not.
     */
    private void updateNormalButton() {
        if (!checkinInfo.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        } else if (displayRpBtn) {
            //不可签到
            if (!isCheckinAvailable()) {
                normalBtn.setVisibility(View.GONE);
            } else {//非大图按钮的设置
                normalBtn.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                // The cast requires the button's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dp2px(this, 2);
                normalBtn.setLayoutParams(layoutParams);
            }
        } else {
            //大图按钮的设置
            if (!isCheckinAvailable()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin = ScreenUtils2.dp2px(this, 18);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalBtn, this::doNormalCheckin);
    }


    /**
     * Builds a broadcast line from six random lowercase letters, a number from 100 to 998 and an
     * amount chosen by a 0–99 roll, then re-posts itself. Example: a roll of 20 fails the first
     * test, since 20 > 15, and passes 20 ≤ 23.75, giving "5.25". Rolls of 81 or more give "1".
     */
    private void showRandomRedPacket() {
        Random random = new Random();
        //随机生成6个字符
        String strContent = "";
        for (int i = 0; i < 6; i++) {
            char c = (char) (Math.random() * 26 + 'a');
            strContent += c + "";
        }
        int randomInt = random.nextInt(899) + 100;
        String text;
        int rate = random.nextInt(100);
        if (rate <= 15) {
            text = "6";
        } else if (rate <= 23.75) {
            text = "5.25";
        } else if (rate <= 32.5) {
            text = "4.12";
        } else if (rate <= 41.25) {
            text = "3.88";
        }  else if (rate <= 61.25) {
            text = "2.16";
        } else if (rate <= 70) {
            text = "2.24";
        } else if (rate <= 80) {
            text = "1.88";
        } else {
            text = "1";
        }

        String content = "趣友" + strContent + randomInt + " 获得" + text + "元红包";
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(content);
        // 14 is 2 prefix characters, plus 6 letters, plus 3 digits, plus 3 characters of " 获得".
        // The span therefore starts at the amount, and "5.25" is colored over indices 14 to 18;
        // this holds because randomInt always has three digits.
        int foregroundStartIndex = 14;
        int foregroundEndIndex = foregroundStartIndex + text.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        spannableStr.setSpan(colorSpan, foregroundStartIndex, foregroundEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(spannableStr);
        // nextInt(4) gives 0–3, so the next line appears after 2 to 5 seconds.
        redPacketDelay = random.nextInt(4) + 2;
        // Removing the old callback keeps exactly one loop pending; the loop stops only when the
        // handler is cleared.
        if (redPacketRunnable != null) {
            handler.removeCallbacks(redPacketRunnable);
        }
        handler.postDelayed(redPacketRunnable = this::showRandomRedPacket, redPacketDelay * 1000);
    }

    /**
     * True only with settings loaded, a countdown of 0 and at least one check-in remaining;
     * countdown 0 with 0 remaining gives false.
     */
    public boolean isCheckinAvailable() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Clears every handler callback before finishing, so the broadcast loop, auto click or delayed
     * reward video cannot fire after the close.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckin(0, "关闭按钮点击");
        finish();
    }

    /**
     * An unavailable check-in just closes the screen. Otherwise the pending auto click is
     * cancelled, so it cannot start the same flow again, before the throttled check-in starts.
     */
    private void onRedPacketBtnClick(View view) {
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            reportCheckin(0, "红包签到点击");
            tryCheckin();
        } else {
            reportCheckin(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Goes through a 2000 ms throttle under a fixed key, so a tap and the auto click close
     * together share one window.
     */
    private void tryCheckin() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::launchTipPage, 2000);
    }

    /**
     * Plays a rewarded video under codeId, caching the feed ad for feedKey once it shows. A
     * granted reward charges the multiplier identified by multiple; any other result finishes the
     * screen, and a skip is handed to VideoAdUtils.
     */
    private void requestVideoReward(String multiple, String codeId, String feedKey) {
        AdLauncher.loadRewardedVideo(activityRef.get(), new AdRequestBuilder().setAdCode(codeId).setAutoCache(false), new VideoAdListener() {
            @Override
            public void onVideoShow() {
                AdShowRecord.cacheFeedAd(activityRef.get(), feedKey);
            }
            @Override
            public void onResponse(boolean success, String rewardReason) {
                if (success) {
                    requestMultipleCharge(multiple, feedKey);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                VideoAdUtils.handleVideoSkip(this);
            }
        });
    }


    /**
     * Posts the multiplier key as "code". The reward is accepted only with status 0, a model
     * object and a positive coin; for example, status 0 with coin 0 finishes without a popup.
     * Otherwise a result popup shows the coin and ext's coin and cash, and any request error also
     * finishes.
     */
    private void requestMultipleCharge(String multiple, String feedKey) {
        JSONObject model = new JSONObject();
        try {
            model.put("code", multiple);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.post(ApiUrls.getApiV2Url(), "Charge/MultipleDo")
                .setParams(model)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        try {
                            int status = response.optInt("status", -1);
                            JSONObject body = response.optJSONObject("model");
                            int coin = body != null ? body.optInt("coin") : 0;
                            if (status != 0 || body == null || coin <= 0) {
                                CheckinActivity.this.finish();
                                return;
                            }
                            JSONObject ext = response.optJSONObject("ext");
                            if (ext == null) {
                                // A missing ext becomes an empty object, so the opt calls below
                                // fall back to their default values.
                                ext = new JSONObject();
                            }
                            AdLauncher.loadPopWindowDefault(activityRef.get(),
                                    new PopupModel().setTitle("获得奖励")
                                            .setRewardCountInt(coin)
                                            .setAdCode(feedKey)
                                            .setDescription(QfqStringUtil.format("%d≈%.2f元", ext.optInt("coin"), ext.optDouble("cash")))
                                            .setTopClose(true)
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block closes the screen after the popup is requested,
                            // and also when parsing throws.
                            CheckinActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(int status, String message, String url) {
                        super.onError(status, message, url);
                        CheckinActivity.this.finish();
                    }
                });
    }

    /**
     * Reads the current value straight from the view model, not the field, and returns quietly
     * when none is set. The cap label follows the keep-day count: 4 gives "最高5元" and 7 gives
     * "最高15元". Otherwise the coin at index keepDays is used, so keepDays 2 with list [10,20,30,…]
     * gives "最高30金币"; a short list or non-positive coin gives "最高1元".
     */
    private void launchTipPage() {
        CheckinSetting info = UserViewModel.getInstance().getNavigationEvents().getValue();
        if (info == null) {
            return;
        }
        //请求广告
        AdShowRecord.cacheVideoAd(activityRef.get(), "checkin_RP_reward");
        // The video runs through this activity's handler, so closing the screen or destroying it
        // before two seconds cancels it.
        handler.postDelayed(this::showRewardVideo,2000);
        String maxLimitMoney = "";
        switch (info.getCheckinKeepDays()) {
            case 4:
                maxLimitMoney = "最高5元";
                break;
            case 7:
                maxLimitMoney = "最高15元";
                break;
            default:
                int maxLimitCoin =
                        info.getCheckinCoinList() != null && info.getCheckinCoinList().size() > info.getCheckinKeepDays() ?
                                info.getCheckinCoinList().get(info.getCheckinKeepDays()) : 0;
                maxLimitMoney = maxLimitCoin > 0 ?
                        String.format("最高%d金币", maxLimitCoin) : "最高1元";
        }
        Intent intent = new Intent(activityRef.get(), TipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxLimitMoney);
        startActivity(intent);

    }

    /**
     * A granted reward passes its reason string as the ad code for the check-in request; any other
     * result finishes, and the video's showing pre-caches the feed ad for the result popup.
     */
    private void showRewardVideo() {

        AdLauncher.loadRewardedVideo(activityRef.get(), new AdRequestBuilder().setAdCode("checkin_RP_reward").setAutoCache(false), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String rewardReason) {
                if (success) {
                    checkinWithAdCode(rewardReason);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdShowRecord.cacheFeedAd(activityRef.get(), "checkin_multiple_feed");
            }

            @Override
            public void onVideoSkip() {
                VideoAdUtils.handleVideoSkip(this);
            }
        });
    }


    /**
     * Posts a red-packet check-in, type 1, adding the three ad parameters only when a code is
     * present. An error toasts the server message or a default text; success shows a popup with
     * the earned coin and the account totals from the view model. Both outcomes finish the screen.
     */
    private void checkinWithAdCode(@Nullable String codeId) {
        String data = "codeId:" + codeId;
        HttpRequest request = HttpRequest
                .post(ApiUrls.getApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.toPixels(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int status, String message, String url) {
                super.onError(status, message, url);
                ToastUtils2.showShort(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    int coin = response.optInt("coin");
                    reportCheckin(coin, "签到成功");
                    Activity activity = activityRef.get();
                    AdLauncher.loadPopWindowDefault(activity,
                            new PopupModel()
                                    .setRewardCountInt(coin)
                                    .setAdCode(multipleFeedKey)
                                    .setDescription(QfqStringUtil.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()))
                                    .setTopClose(true)
                    );
                } else {
                    ToastUtils2.showShort(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }
        });
    }

    /**
     * In the large-button layout an unavailable tap only finishes; in the two-button layout the
     * button is visible only when available. The preference flag is stored and the doubling video
     * cached before the type-0 request is sent, so both happen whatever the request returns.
     */
    private void doNormalCheckin() {
        if (!displayRpBtn && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportCheckin(0, "普通签到点击");
        AdShowRecord.cacheVideoAd(activityRef.get(), multipleRewardKey);
        HttpRequest.post(ApiUrls.getApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 0).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(@Nullable JSONObject response) {
                        if (response != null) {
                            int coin = response.optInt("coin");
                            // The response's multiplier object may be absent; an empty object then
                            // yields multiplier 0 and an empty key.
                            JSONObject json = response.optJSONObject("mutiple");
                            if (json == null) {
                                json = new JSONObject();
                            }
                            int multiple = json.optInt("mutiple");
                            String key = json.optString("key");
                            reportCheckin(coin, "签到成功");
                            Activity activity = activityRef.get();
                            // The popup's button choice comes back as type and is passed with the
                            // key and coin to onDoubleRewardClick.
                            AdLauncher.loadPopWindowWithRequest(
                                            activity, getPageName(),
                                            new PopupModel().setTitle("获得奖励")
                                                    .setRewardCountInt(coin)
                                                    .setAdCode(multipleFeedKey)
                                                    .setDescription(String.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()))
                                                    .setSecondaryText("奖励翻倍")
                                                    .setMultipleCount(multiple)
                                                    .setClickType("double")
                                                    .setHasBottomButton(true)
                                                    .setTopClose(true),
                                            type -> this.onDoubleRewardClick(key, coin, type))
                            ;
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                        } else {
                            ToastUtils2.showShort(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(int status, @Nullable String msg, @Nullable String data) {
                        super.onError(status, msg, data);
                        ToastUtils2.showShort(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }

                    // "double" plays the video under the reward key; once the reward is granted,
                    // the multiplier key from the check-in response is charged. Any other choice,
                    // including a close, finishes the screen.
                    private void onDoubleRewardClick(String multiple, int coin, String type) {
                        if ("double".equals(type)) {
                            requestVideoReward(multiple, multipleRewardKey, multipleFeedKey);
                            reportCheckin(coin, "普通签到-翻倍奖励点击");
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Sends a checkinWindows event with check-in times, keep days, account coins and a window type
     * taken from the countdown alone. The earned gold is added only when non-zero and the event
     * name only when non-empty. checkinInfo must be set, and every caller is reached through
     * listeners or flows that showCheckinPage starts.
     */
    private void reportCheckin(int goldEarned, @Nullable String checkinEvent) {
        QfqStatistics report = QfqStatistics.create("checkinWindows").params("checkin_times", checkinInfo.getCheckinTimes()).params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserViewModel.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");  // 如果倒计时不为0，提示不可签到
        if (goldEarned != 0) {
            report.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            report.params("checkin_event", checkinEvent);
        }
        report.send();
    }

    /**
     * Simple class name, passed to the popup loader as the page name.
     */
    private String getPageName() {
        return getClass().getSimpleName();
    }


}
