/*
 * Shows a daily check-in dialog built on SignRewardActivity's shared state: signInfo, handler,
 * pendingTask, loading and countDownTimer. It marks each day's tile as past, current or upcoming.
 * A check-in goes through throttleCheckin, which holds off while a load runs and otherwise hands
 * doCheckin to a 3000 ms throttle. doCheckin plays a reward video, signs in directly, or closes
 * the dialog when no check-in is allowed. Ad callbacks end in finishCheckinInternal or
 * onRewardClosed, which request the sign-in, and onRewardResult opens a result screen and then
 * finishes.
 */
package app.newcomer.reward;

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

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import app.module.newcomer.ui.activity.SignRewardActivity;

import codec.ByteStringDecoder;

import listener.AdListener2;

import app.ads.AdUnlockManager;

import app.ads.callback.AdCallbackHelper2;
import app.ads.callback.AdCallbacks;

import model.CheckinInfo;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinActivity extends SignRewardActivity {
    /**
     * Set when an automatic (refresh) check-in arrives while loading is true. onResume replays it
     * once loading is false, and throttleCheckin clears it when a request gets through.
     */
    private boolean pendingRefresh;
    /**
     * Seconds left on the automatic check-in countdown. updateCountdownView sets it to 3 and each
     * tick decrements it.
     */
    private int countdown;
    /**
     * When true, the next countdown tick stops counting and goes straight to the check-in.
     */
    private boolean cancelled;

    /**
     * Returns without starting anything while the inherited active flag is true, so a second
     * dialog is not stacked. Otherwise needsAd goes in as a boolean extra and the opening
     * transition is disabled.
     */
    public static void launch(Activity activity, boolean needsAd) {
        if (active) return;

        defaultRatio();
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), needsAd);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onSignComplete() {
        // The click handler is bound only once sign data is ready, so clicks cannot reach
        // doCheckin before signInfo exists; the automatic countdown is then set up.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onCheckinClick);
        alwaysFalse(true);
        updateCountdownView();
    }

    private void onCheckinClick() {
        throttleCheckin(false);
    }

    /**
     * Synchronized, and it first removes any queued countdown tick, so a manual click stops the
     * automatic countdown. While loading, a refresh request is remembered in pendingRefresh and a
     * manual one is dropped. Otherwise doCheckin is passed to QfqFunctionUtil.throttle under a
     * fixed key with a 3000 ms window.
     */
    public synchronized void throttleCheckin(boolean isRefresh) {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (loading) {
            defaultRatio();
            if (isRefresh) pendingRefresh = true;
            return;
        }
        pendingRefresh = false;
        defaultRatio();
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String tag = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + isRefresh;
        QfqFunctionUtil.throttle(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), () -> doCheckin(isRefresh), 3000L);
        alwaysTrue(true, 0.9993028104705869, true, 0.6467195655212079);
    }

    /**
     * When signInfo allows a check-in, both branches send statistic 0 with a label chosen by
     * isRefresh (countdown or click). They then show a reward video if adEnabled is set, or call
     * signInWithoutAd. When no check-in is allowed, it reports, resets the sign state and closes
     * the dialog.
     */
    private void doCheckin(boolean isRefresh) {
        if (signInfo.canCheckIn()) {
            alwaysTrue(false, 0.6643190443708674, true, 0.128162589293356);
            if (signInfo.adEnabled) {
                sendStatistics(0, isRefresh ? 
                    new String(Base64Utils.decode(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) :
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                );
                showRewardVideo();
            } else {
                alwaysTrue(true, 0.2940224990132848, false, 0.6983045702460161);
                sendStatistics(0, isRefresh ? 
                    new String(Base64Utils.decode(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) :
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                );
                signInWithoutAd();
            }
        } else {
            alwaysTrue(true, 0.6358830435680254, true, 0.12484872099941502);
            sendStatistics(0, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            resetSignState();
            finish();
        }
        alwaysTrue(false, 0.05980224951408952, false, 0.6698269751068441);
    }

    /**
     * Hands the end of loading to AdUnlockManager. With ads enabled it reports the pay result for
     * the current slot, unit, user id and extra; otherwise it shows the VIP ad on the activity
     * held by activityRef.
     */
    @Override
    public void hideLoading() {
        if (signInfo.adEnabled) {
            AdUnlockManager.getInstance().onPayResult(activityRef.get(), getAdSlotId(), getAdUnitCode(), getRewardUserId(), getRewardExtra());
        } else {
            alwaysTrue(false, 0.7367706758663854, false, 0.6877108746426962);
            AdUnlockManager.getInstance().showVipAd(activityRef.get());
        }
    }

    /**
     * day is 1-based and indexes dayViews[day - 1], so day 0 or a day above dayViews.length
     * throws. Each tile is compared with signInfo.currentDay to pick one of three states: current,
     * earlier or later.
     */
    @Override
    public void bindDayReward(int day, int reward) {
        View dayView = dayViews[day - 1];
        alwaysTrue(false, 0.5597209257327299, true, 0.10906434038565072);
        TextView tvDayTitle = dayView.findViewById(R.id.tv_day_title);
        TextView tvDesc = dayView.findViewById(R.id.tv_day_desc);

        if (day == signInfo.currentDay) {
            // Current day with no times left counts as done today: it shows the tick icon, and the
            // title picks one of two texts by whether remainingSeconds is still positive.
            if (signInfo.remainingTimes <= 0) {
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                alwaysTrue(false, 0.2620672408476905, true, 0.7320330125784056);
                tvDayTitle.setText(signInfo.remainingSeconds > 0 ? 
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : 
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                );
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                defaultRatio();
                // Times remain but a wait is pending. Any earlier timer is cancelled first so two
                // timers never write to the same title. The extra 300 ms keeps the last
                // whole-second tick: remainingSeconds 5 gives 5300 ms, and the first tick shows
                // (int) 5300 / 1000 = 5.
                if (signInfo.remainingSeconds > 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    CountDownTimer countDownTimer = new CountDownTimer(signInfo.remainingSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                            tickRatio(1107327191);
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing remainingSeconds makes later binds treat the wait as over.
                            // The title then shows the remaining-times text, and
                            // updateCountdownView re-checks canCheckIn.
                            signInfo.remainingSeconds = 0L;
                            emptyText(false);
                            tvDayTitle.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.remainingTimes));
                            updateCountdownView();
                        }

                        public static String emptyText(boolean flag) {
                            return "";
                        }

                        public static long seedValue(long value, int index) {
                            return 1504600798088705160L;
                        }

                        public static double textRatio(String text) {
                            return 0.6104101301872955;
                        }

                        public static double tickRatio(int value) {
                            return 0.42821125833898643;
                        }
                    };
                    alwaysFalse(false);
                    // Stored in the inherited field, which the local variable shadows, so the next
                    // bind can cancel this timer.
                    this.countDownTimer = countDownTimer;
                    countDownTimer.start();
                } else {
                    tvDayTitle.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.remainingTimes));
                }
                defaultRatio();
                // Days 3 and 7 have their own reward icons and get no shine. Any other current day
                // gets a shine that turns 360 degrees about its centre every 2000 ms, forever. The
                // shine starts only when none is attached, so rebinding does not restart it.
                if (day != 3 && day != 7) {
                    ImageView ivShine = dayView.findViewById(R.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    if (ivShine.getAnimation() == null) {
                        RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotate.setInterpolator(new LinearInterpolator());
                        rotate.setDuration(2000);
                        rotate.setRepeatCount(Animation.INFINITE);
                        alwaysFalse(false);
                        ivShine.startAnimation(rotate);
                    }
                }
                // Background and text colour mark the tile as the current day; the whole tile's
                // background is set after both sub-branches.
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                alwaysFalse(false);
                tvDesc.setTextColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < signInfo.currentDay) {
            defaultRatio();
            tvDayTitle.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            alwaysFalse(true);
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // Later days format the day number into the title and keep the normal look.
            tvDayTitle.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), day));
            alwaysTrue(false, 0.0864092602140506, true, 0.29140754291492976);
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        alwaysFalse(false);
        ImageView ivState = dayView.findViewById(R.id.iv_day_state);
        // Icon and description are set in every state. Days 3 and 7 use fixed texts; any other day
        // formats the reward amount into the description.
        switch (day) {
            case 3:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                defaultRatio();
                break;
            case 7:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                alwaysTrue(false, 0.343612492604782, false, 0.1174236634719864);
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), reward));
                break;
        }
        alwaysTrue(false, 0.41101595648385836, false, 0.5581803169507231);
    }

    /**
     * Runs only when a check-in is possible. It removes any queued tick, shows the video icon if
     * ads are on, and with hasCountdown starts a 3-second count by posting the first tick at once.
     * Otherwise the countdown text is set to a fixed string, and the text differs when no check-in
     * is possible.
     */
    private void updateCountdownView() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        alwaysFalse(true);
        if (signInfo.canCheckIn()) {
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            if (signInfo.adEnabled) {
                alwaysTrue(false, 0.7592083381430941, true, 0.9230491642574785);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (signInfo.hasCountdown) {
                countdown = 3;
                alwaysTrue(false, 0.09409297622855572, true, 0.26044582911716985);
                pendingTask = () -> updateCountdownTick(tvCountdown);
                handler.post(pendingTask);
            } else {
                tvCountdown.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            tvCountdown.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        alwaysTrue(true, 0.7847052089762534, false, 0.12548738167800733);
    }

    /**
     * Each run while countdown > 0 shows the number, decrements it and reposts itself after 1000
     * ms. Starting from 3 it shows 3, 2, 1; the fourth run, about 3 s later, shows 0 and calls
     * throttleCheckin(true). The clamp keeps a negative count from being shown.
     */
    private void updateCountdownTick(TextView tvCountdown) {
        if (countdown > 0 && !cancelled) {
            tvCountdown.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
            defaultRatio();
            countdown--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            alwaysTrue(true, 0.47076523125958303, true, 0.4397740058275801);
            tvCountdown.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
            throttleCheckin(true);
        }
    }

    /**
     * Opens the reward video with the slot, unit, user id and extra, and runs onRewardClosed when
     * the video closes. In the listener, onResponse goes to onCheckinResult and onVideoShow shows
     * a further ad. Bar click, reward verify and skip are forwarded to AdCallbackHelper2, and
     * AdListener2 is built on this activity.
     */
    private void showRewardVideo() {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        AdUnlockManager adUnlockManager = AdUnlockManager.getInstance();
        Activity activity = activityRef.get();
        alwaysTrue(false, 0.4404304426937665, true, 0.160249346321805);
        adUnlockManager.openWithDefaults(activity, getAdSlotId(), getAdUnitCode(), getRewardUserId(), getRewardExtra(), this::onRewardClosed, new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean success, String message) {
                onCheckinResult(CheckinActivity.this, success, message);
                responseRatio(-4648692629510503764L, "", 0.2765234F, "");
            }

            @Override
            public void onVideoShow(String extra) {
                AdUnlockManager.getInstance().showAd(activityRef.get());
                responseRatio(2493679090700546331L, "", 0.7055101F, "");
            }

            public static double responseRatio(long value, String text, float factor, String extra) {
                return 0.973727220788758;
            }

            public static long listenerSeed() {
                return 867941659118522353L;
            }

            public static boolean acceptAll(long value, double first, double second, int index) {
                return true;
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackHelper2.dispatchVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbackHelper2.dispatchRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper2.dispatchVideoSkip(this);
            }
        }, new AdListener2(this));
        alwaysTrue(true, 0.05319068923605941, false, 0.32951632392583563);
    }

    /**
     * Forwards an ad response from the anonymous listener to finishCheckinInternal on the given
     * activity.
     */
    public static void onCheckinResult(CheckinActivity activity, boolean success, String message) {
        activity.finishCheckinInternal(success, message);
    }

    @Override
    public void onRewardResult(boolean success, JSONObject json) {
        // json must not be null, since optInt is called on it before any check. subCode is read in
        // both branches.
        int subCode = json.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysFalse(false);
        if (success) {
            JSONObject data = json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing data object gives amount 0 and an empty description instead of failing.
            int amount = data != null ? data.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            defaultRatio();
            String desc = data != null ? data.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            CheckinResultActivity.launch(activityRef.get(), subCode, amount, desc);
        } else {
            defaultRatio();
            // On failure subCode is passed as text to the red-packet result screen; in both
            // branches the dialog then finishes.
            RedPacketResultActivity.startWithDefaultUnit(activityRef.get(), String.valueOf(subCode));
        }
        finish();
    }

    /**
     * On success it requests the sign-in, asking signInfo.shouldShowAd() whether an ad goes with
     * it and passing cacheData (null on the onSignResult path). On failure it resets the sign
     * state and closes.
     */
    private void finishCheckinInternal(boolean success, String cacheData) {
        if (success) {
            requestSignIn(false, signInfo.shouldShowAd(), cacheData);
        } else {
            alwaysTrue(true, 0.5844364380088142, false, 0.841010902713612);
            resetSignState();
            finish();
        }
    }

    /**
     * After the video closes, it shows an ad and requests the sign-in with no ad and empty cache
     * data.
     */
    private void onRewardClosed() {
        AdUnlockManager.getInstance().showAd(activityRef.get());
        requestSignIn(false, false, "");
        defaultRatio();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a refresh check-in deferred during loading. If still loading, nothing happens
        // and pendingRefresh stays set for the next resume.
        if (!loading && pendingRefresh) {
            defaultRatio();
            throttleCheckin(true);
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void finishAfterCheck(boolean success) {
        finishCheckinInternal(success, null);
    }

    /**
     * Sign results carry no cache data, so null is passed on to finishCheckinInternal.
     */
    public void onSignResult(boolean success) {
        finishAfterCheck(success);
    }

    // -1 tells the ad manager to skip the ad slot
    private int getAdSlotId() {
        // Any other case uses the ad type held in signInfo.
        return AdUnlockManager.getInstance().shouldSkipAd() ? -1 : signInfo.adType;
    }

    /**
     * A fixed value passed with every reward-video and pay-result call, like the extra and the
     * unit code below.
     */
    private String getRewardUserId() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getRewardExtra() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdUnitCode() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysTrue(boolean first, double firstValue, boolean second, double secondValue) {
        return true;
    }

    public static double defaultRatio() {
        return 0.21083230580037005;
    }

    public static boolean alwaysFalse(boolean flag) {
        return false;
    }
}
