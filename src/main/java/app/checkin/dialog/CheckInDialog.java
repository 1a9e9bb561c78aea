/*
 * Drives a daily check-in screen. It fills each day tile from the inherited sign-in state and
 * shows a countdown until the next check-in. It offers a red-packet button and a normal button,
 * and both lead to a sign-in request, either directly or through an ad and a video reward screen.
 * After sign-in completes, onSignComplete finds both buttons, starts the rotating winner line and
 * calls refreshViews, which lays out the buttons and may start an automatic countdown. The reward
 * response opens a result dialog; its action can start a rewarded ad, then a claim request whose
 * reply opens a second dialog or closes the screen. The inherited fields signInfo, handler,
 * pendingTask, mode, loading, isPaused and activityRef carry state between these paths.
 */
package app.checkin.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import app.module.newcomer.ui.activity.SignRewardActivity;
import app.newcomer.reward.VideoRewardActivity;

import strings.ByteStringDecoder;

import app.utils.HttpRequest;
import app.utils.ToastUtil;
import app.utils.ScreenUtils2;

import sdk.api.AppContext;
import app.http.callback.ApiCallback;

import app.ads.AdUnlockManager;

import app.ads.callback.AdCallbacks;

import model.CheckinInfo;

import callbacks.SignatureUtil;
import callbacks.AdLoader;

import dialogs.AdInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclass of the sign-in activity base, which supplies signInfo, dayViews, handler,
 * countDownTimer, activityRef, pendingTask, mode, loading and isPaused. This class adds the
 * layout, the tile styling, the button behaviour and the reward dialogs.
 */
public class CheckInDialog extends SignRewardActivity {
    /**
     * Assigned only in onSignComplete, so refreshViews and both refresh methods dereference null
     * if they run before it.
     */
    private Button normalButton;
    private ImageButton redPacketButton;

    /**
     * Delay in seconds before the next winner line. nextInt(4) + 2 always lands in 2..5.
     */
    private int winnerTicker;
    /**
     * Kept so each reschedule can remove the earlier post from the handler, leaving at most one
     * ticker queued.
     */
    private Runnable winnerTickerTask;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSignComplete() {
        // Both lookups must come before refreshViews, which uses the two buttons without null
        // checks.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        startWinnerTicker();
        toggleProgress(true, false);
        refreshViews();
    }

    @Override
    public void bindDayReward(int day, int amount) {
        // day is 1-based: day 1 reads index 0, and a day outside 1..dayViews.length throws.
        View dayView = dayViews[day - 1];
        recordMetric(0.16517516227395856);
        TextView dayTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView dayBg = dayView.findViewById(R.id.iv_day_bg);
        // True only for day 7. It selects the big-size title backgrounds and the "ten" tile
        // images.
        boolean isTenDay = day == 7;
        // Day 3 and day 7 tiles never get coin text. Every other day shows the amount as a plain
        // integer.
        if (day != 3 && !isTenDay) {
            recordMetric(0.6110810156220331);
            ((TextView) dayView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(amount));
        }

        CheckinInfo info = signInfo;
        int currentDay = info.currentDay;
        // Three tile states. Today with check-ins left is green and animated; later days are
        // orange; everything else is gray. Example: currentDay 4 with remainingTimes 0 puts day 4
        // in the gray branch, because 4 is not greater than 4.
        if (day == currentDay && info.remainingTimes > 0) {
            dayTitle.setBackgroundResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            // Builds the title from a decoded prefix, the remaining check-in count and a decoded
            // suffix.
            dayTitle.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + signInfo.remainingTimes + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView anim = dayView.findViewById(R.id.lv_day);
            logEvent(-416511316, "");
            // The guard keeps a rebind from restarting an animation that is already running.
            if (!anim.isAnimating()) {
                anim.setVisibility(View.VISIBLE);
                anim.playAnimation();
                // Set after playAnimation, so the running animation loops without end.
                anim.setRepeatCount(ValueAnimator.INFINITE);
            }
            reportEvent(true, -80786209, 826501163588135087L);
            // Day 7 uses the "ten" image, day 3 the "five" image and other days the light image.
            // Later days use the same mapping.
            dayBg.setImageResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (day > currentDay) {
            // The decoded format string takes the day number as its one argument.
            dayTitle.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), day));
            dayTitle.setBackgroundResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            reportEvent(true, 147089176, 1129102919295166357L);
            dayBg.setImageResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            // Past days, and today once no check-ins remain, use gray images chosen by the same
            // day 7 / day 3 / other rule.
            dayTitle.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            dayTitle.setBackgroundResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            recordMetric(0.6866535805341094);
            dayBg.setImageResource(isTenDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public void initDayViews() {
        // The super call runs first so the day tiles are bound before the info line is decided.
        super.initDayViews();
        logEvent(17626280, "");
        TextView info = findViewById(R.id.tv_check_in_info);
        long remainingSeconds = signInfo.remainingSeconds;
        // The info line is hidden only when no wait is left and check-ins remain. Otherwise it
        // shows fixed text when none remain, or a live countdown.
        if (remainingSeconds <= 0L && signInfo.remainingTimes > 0) {
            info.setVisibility(View.GONE);
        } else {
            logEvent(-1029333345, "");
            info.setVisibility(View.VISIBLE);
            if (signInfo.remainingTimes <= 0) {
                info.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Cancels any earlier timer so only one timer writes into the info view when this
                // method runs again.
                if (countDownTimer != null) {
                    toggleProgress(false, false);
                    countDownTimer.cancel();
                }
                // 300 ms is added to the wait. With remainingSeconds 5 the timer runs 5300 ms, so
                // the first tick shows 5, since 5300 / 1000 truncates to 5.
                countDownTimer = new CountDownTimer(300L + remainingSeconds * 1000L, 1000L) {
                    @Override
                    public void onTick(long millis) {
                        // millis is cast to int and then divided, truncating toward zero: 1999
                        // shows 1 and 999 shows 0.
                        info.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + CheckInDialog.this.formatTime((int) millis / 1000));
                        tickFactor(false);
                    }

                    @Override
                    public void onFinish() {
                        // On finish, the wait is zeroed in the shared state through the static
                        // accessor, and the whole view is refreshed through another accessor.
                        getCheckInState(CheckInDialog.this).remainingSeconds = 0L;
                        checkExpired("", 648183957, -1827829418, "");
                        refreshViewsOf(CheckInDialog.this);
                    }

                    public static String formatText(int value, double first, String text, double second) {
                        return "";
                    }

                    public static void noteTick(int value) {}

                    public static boolean checkExpired(String text, int first, int second, String extra) {
                        return false;
                    }

                    public static double tickFactor(boolean flag) {
                        return 0.12139748905889469;
                    }
                }.start();
            }
        }
        logEvent(-1460820642, "");
    }

    @Override
    public void onRewardResult(boolean success, JSONObject response) {
        // Hides the root layout before any result dialog opens, so the dialog appears over an
        // empty screen.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // Coins come from the top-level response. optInt yields 0 when the key is missing.
        int coins = response.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        recordMetric(0.39628010911524414);
        if (success) {
            // The nested object supplies the task id and the bonus. When it is absent they default
            // to "" and 0.
            JSONObject data = response.optJSONObject(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            String taskId = data != null ? data.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            int bonus = data != null ? data.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            // activityRef.get() can return null once the activity is collected. The value is
            // passed to CheckinResultDialog.start as it is.
            Activity activity = activityRef.get();
            AdInfo info = new AdInfo().setTitle(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setAmount(coins);
            String shareTitle = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            getSessionId();
            AdInfo detailedInfo = info.setShareTitle(shareTitle)
                    .setDescription(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setFooterText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSubButtonText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            getSessionId();
            AdInfo finalInfo = detailedInfo.setStyle(1).setBonusAmount(bonus)
                    .setConfirmText(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setHighlighted(true);
            toggleProgress(false, true);
            // The dialog callback forwards the user's action, together with the task id and coins
            // captured here, to onSignDialogAction.
            CheckinResultDialog.start(activity, finalInfo.setCloseVisible(true), getActivityName(), action -> onSignDialogAction(taskId, coins, action));
            toggleProgress(false, false);
        } else {
            // The failure dialog has no description or bonus, and any action from it closes the
            // screen.
            Activity activity = activityRef.get();
            AdInfo info = new AdInfo().setTitle(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setAmount(coins);
            getSessionId();
            AdInfo detailedInfo = info.setShareTitle(buildShareTitle())
                    .setFooterText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSubButtonText(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setStyle(1);
            toggleProgress(false, true);
            CheckinResultDialog.start(activity, detailedInfo.setCloseVisible(true), getActivityName(), action -> onResultDialogClosed(action));
        }
    }

    private String getCheckInTag() { return ByteStringDecoder.decode(new byte[]{}, new byte[]{}); }

    private String getAdSlotId() { return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSceneId() { return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when AdUnlockManager says to skip ads, otherwise the ad type from the sign-in
     * state. Both ad-opening calls and onPayResult use this value.
     */
    private int getAdSlotType() {
        return AdUnlockManager.getInstance().shouldSkipAd() ? -1 : signInfo.adType;
    }

    /**
     * Opens an ad through AdUnlockManager with this class's slot getters. onResponse sends the
     * outcome to handleResult, which signs in or closes. onVideoShow shows the VIP ad on the host
     * activity. doCheckInRequest posts this 2000 ms after launching the video reward screen.
     */
    private void preloadAd() {
        AdUnlockManager manager = AdUnlockManager.getInstance();
        Activity activity = activityRef.get();
        recordMetric(0.08800749864203361);
        manager.openWithCallback(activity, getAdSlotType(), getCheckInTag(), getAdSceneId(), getAdSlotId(), false, null, new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean success, String message) {
                // The ad message is passed on as the item id, so on success it reaches
                // requestSignIn.
                handleResultFor(CheckInDialog.this, success, message);
                buildLabel(false, 1898006743, -1958222928);
            }

            @Override
            public void onVideoShow(String message) {
                AdUnlockManager.getInstance().showVipAd((Activity) getActivityWeakRef(CheckInDialog.this).get());
            }

            public static long resolveTimestamp(String text, long value, String extra, int code) {
                return -9196865965218192775L;
            }

            public static String buildLabel(boolean flag, int first, int second) {
                return "";
            }

            public static boolean isExpired(long value, double factor) {
                return true;
            }

            public static String formatLabel(boolean flag, int value, float factor) {
                return "";
            }
        }, new AdLoader(this));
        reportEvent(false, 530982400, 8312003505197310781L);
    }

    /**
     * Public entry for an outside result. It goes through finishWithResult into handleResult with
     * a null item id.
     */
    public void finishWithFlag(boolean success) { finishWithResult(success); }

    private void finishWithResult(boolean success) { handleResult(success, null); }

    /**
     * Public entry for a share outcome: success claims the item, failure shows a toast and closes.
     */
    public void notifyShareResult(String itemId, boolean success) { handleShareResult(itemId, success); }

    private void handleShareResult(String itemId, boolean success) {
        if (success) { getSessionId(); requestClaim(itemId); } else { ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{})); finish(); }
    }

    /**
     * Success signs in with the given item id and failure closes. reportEvent runs in both cases,
     * even after finish().
     */
    private void handleResult(boolean success, String itemId) {
        if (success) { getSessionId(); requestSignIn(false, false, itemId); } else { finish(); }
        reportEvent(true, -511499480, 5596094803440980724L);
    }

    /**
     * Sends itemId under one decoded key to the platform's default host. An error shows the server
     * message and closes; success either opens an amount dialog or closes.
     */
    private void requestClaim(String itemId) {
        HttpRequest request = HttpRequest.create(AppContext.getPlatform().getDefaultHost(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(-427826923, "");
        request.param(key, itemId).execute(new ApiCallback<JSONObject>() {
            private void onDialogClosed(String input) {
                CheckInDialog.this.finish();
            }

            @Override
            public Class<JSONObject> getClazz() { return JSONObject.class; }

            @Override
            public void onErrorData(int code, String message, JSONObject response) {
                ToastUtil.show(message);
                computeFactor(1965050141864846770L);
                CheckInDialog.this.finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Claim success: show coin amount
                int amount = response != null ? response.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                // A null response or a non-positive amount counts as nothing claimed and takes the
                // toast-and-close branch.
                if (amount > 0) {
                    String body;
                    String coinText;
                    // Amounts above 10000 are shown in units of ten thousand: 25000 becomes 2.5f.
                    // Exactly 10000 uses the plain integer format.
                    if (amount > 10000) {
                        computeRatio(4821403499581699779L, -5920809094325159884L, false, 0.41604346F);
                        float wan = amount / 10000.0F;
                        body = String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), wan);
                        coinText = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        body = String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), amount);
                        checkFlag(0.29882747F, false, "", 518498561);
                        coinText = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // The accessor returns a raw WeakReference, so the cast is needed, and the
                    // activity may already be null.
                    Activity activity = (Activity) getClaimActivityRef(CheckInDialog.this).get();
                    AdInfo info = new AdInfo();
                    String title = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    checkFlag(0.7955985F, true, "", 5876335);
                    AdInfo detailedInfo = info.setTitle(title).setCountText(body).setMessage(coinText).setShareTitle(getShareTitle(CheckInDialog.this));
                    String footer = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    computeFactor(8197221485876062076L);
                    AdInfo finalInfo = detailedInfo.setFooterText(footer)
                            .setSubButtonText(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).setStyle(1).setCloseVisible(true);
                    computeCode(true, -8347926511395147946L, 0.44038904F, 0.7441915F);
                    // Every action from this dialog closes the screen through onDialogClosed.
                    CheckinResultDialog.start(activity, finalInfo, getActivityName(), input -> onDialogClosed(input));
                } else {
                    ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    nextToken();
                    CheckInDialog.this.finish();
                }
            }

            public static float computeRatio(long first, long second, boolean flag, float factor) {
                return 0.88667053F;
            }

            public static int computeCode(boolean flag, long value, float first, float second) {
                return 1377523336;
            }

            public static boolean checkFlag(float factor, boolean flag, String text, int value) {
                return false;
            }

            public static double computeFactor(long value) {
                return 0.3535352374723789;
            }

            public static long nextToken() {
                return 2361625170112900301L;
            }
        });
        logEvent(-1850825137, "");
    }

    /**
     * While paused, only a countdown-triggered call (winner true) is remembered by setting
     * loading, and onResume replays it. A paused button tap is dropped.
     */
    private void doCheckIn(boolean winner) {
        if (isPaused) {
            toggleProgress(true, false);
            if (winner) loading = true;
            return;
        }
        loading = false;
        toggleProgress(false, true);
        // Removes the queued countdown so it cannot start a second check-in after this one.
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
        // When the sign-in state allows no check-in, the screen simply closes.
        if (!signInfo.canCheckIn()) {
            finish();
            return;
        }
        logEvent(-2030409553, "");
        AdUnlockManager.getInstance().showAd(activityRef.get());
        // The statistic label depends on whether the countdown or a button tap triggered this
        // call.
        sendStatistics(0, winner ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        signInWithoutAd();
        recordMetric(0.616974991558932);
    }

    private void scheduleCheckIn() {
        // Hands doCheckInRequest to the throttle helper under a fixed decoded key with 2000 ms.
        QfqFunctionUtil.throttle(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), () -> doCheckInRequest(), 2000L);
        getSessionId();
    }

    private void doCheckInRequest() {
        // A ready sign-in state sends the request at once. Otherwise the ad flow starts, the ad is
        // opened 2 s later, and the video reward screen launches now.
        if (signInfo.isSignReady()) {
            getSessionId();
            AdUnlockManager.getInstance().showVipAd(activityRef.get());
            requestSignIn(false, false, null);
        } else {
            toggleProgress(false, true);
            AdUnlockManager.getInstance().onPayResult(activityRef.get(), getAdSlotType(), getCheckInTag(), getAdSceneId(), getAdSlotId());
            handler.postDelayed(() -> preloadAd(), 2000L);
            reportEvent(true, -888004298, -6881005773433962115L);
            String text;
            // Day 4 and day 7 use fixed texts. Other days format that day's reward from dayRewards
            // at index currentDay - 1, or use a fallback when it is not positive. Example:
            // currentDay 2 with dayRewards [50, 80] formats 80.
            if (signInfo.currentDay != 4) {
                if (signInfo.currentDay == 7) {
                    reportEvent(false, 1610433040, -5123666281731271376L);
                    text = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    int reward = signInfo.dayRewards.get(signInfo.currentDay - 1);
                    getSessionId();
                    text = reward > 0 ? String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), reward) : ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                text = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Launched without a transition. The chosen text travels as a string extra under a
            // decoded key.
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            getSessionId();
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), text);
            startActivity(intent);
        }
        recordMetric(0.642845524195779);
    }

    @Override
    public void finish() {
        // Clears the shared sign-in state before the activity finishes. Every close path in this
        // class goes through this override.
        resetSignState();
        super.finish();
        reportEvent(true, 1396077342, 2624212805167051138L);
    }

    @Override
    public void onResume() {
        super.onResume();
        reportEvent(false, 1009203656, 408201752792926324L);
        // Replays a check-in deferred while paused. Red-packet mode resumes through handleCheckIn
        // and normal mode through doCheckIn, both with winner true.
        if (!isPaused && loading) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            String stateText = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + signInfo.redPacketEnabled;
            if (signInfo.redPacketEnabled) {
                handleCheckIn(true);
            } else {
                logEvent(1907716357, "");
                doCheckIn(true);
            }
        }
    }

    private void refreshRedPacketButton() {
        // In non-red-packet mode the button is hidden and gets no click listener.
        if (!signInfo.redPacketEnabled) { getSessionId(); redPacketButton.setVisibility(View.GONE); return; }
        if (signInfo.canCheckIn()) {
            toggleProgress(false, false);
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            logEvent(-877371715, "");
            // Automatic check-in: mode 5 plus an immediate post gives five one-second ticks before
            // handleCheckIn(true), unless adShown ends the countdown early.
            if (signInfo.autoCheckIn) { mode = 5; pendingTask = () -> tickAutoCheckIn(); handler.post(pendingTask); }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        toggleProgress(false, true);
        // The listener is set whether or not check-in is allowed. A tap when it is not allowed
        // ends in finish() inside handleCheckIn.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Same pause rule as doCheckIn, but an allowed check-in goes through the throttled
     * scheduleCheckIn. When check-in is not allowed it records a statistic and closes.
     */
    private void handleCheckIn(boolean winner) {
        if (isPaused) {
            reportEvent(true, 1820043487, -7895212055172766348L);
            if (winner) loading = true;
            return;
        }
        loading = false;
        reportEvent(true, 674613909, 1029316580680601683L);
        if (pendingTask != null) handler.removeCallbacks(pendingTask);
        if (signInfo.canCheckIn()) {
            sendStatistics(0, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            scheduleCheckIn();
        } else {
            sendStatistics(0, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            getSessionId();
            finish();
        }
    }

    private String buildShareTitle() { return ByteStringDecoder.decode(new byte[]{}, new byte[]{}); }

    private void refreshViews() {
        refreshRedPacketButton();
        getSessionId();
        refreshNormalButton();
    }

    /**
     * A red-packet tap goes through handleCheckIn and a normal-button tap through doCheckIn, both
     * with winner false.
     */
    private void onRedPacketClick() { handleCheckIn(false); }
    private void retryCheckIn() { doCheckIn(false); }

    /**
     * Each run decrements mode and reposts the same pendingTask after 1000 ms. Starting from 5,
     * the sixth run, about 5 s after the first, calls handleCheckIn(true). Setting adShown makes
     * the next run check in at once.
     */
    private void tickAutoCheckIn() {
        if (mode > 0 && !adShown) {
            logEvent(1137585630, "");
            mode--;
            handler.postDelayed(pendingTask, 1000L);
        } else {
            handleCheckIn(true);
        }
    }

    /**
     * The same five-tick countdown for normal mode, ending in doCheckIn(true) instead.
     */
    private void tickWinnerCountdown() {
        if (mode > 0 && !adShown) {
            getSessionId();
            mode--;
            handler.postDelayed(pendingTask, 1000L);
        } else {
            doCheckIn(true);
        }
    }

    // Shows a randomly generated winner line and schedules the next one.
    private void startWinnerTicker() {
        Random random = new Random();
        logEvent(212169517, "");
        String targetMaskUser = "";
        // Six lowercase letters drawn from Math.random, separate from the Random instance used
        // below.
        for (int i = 0; i < 6; i++) {
            char c = (char) ('a' + (int) (Math.random() * 26));
            targetMaskUser += c;
        }
        // nextInt(899) + 100 yields 100..998.
        int targetMaskNumber = random.nextInt(899) + 100;
        recordMetric(0.10713316987206367);
        // rand is an int in 0..99, so the fractional thresholds split it into 16, 8, 9, 9, 20, 9,
        // 10 and 19 values, in branch order, summing to 100.
        int rand = random.nextInt(100);
        String amount;
        if (rand <= 15) {
            amount = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (rand <= 23.75) {
            amount = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            reportEvent(true, -1848729158, -6750227010181172748L);
            if (rand <= 32.5) {
                amount = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (rand <= 41.25) {
                amount = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (rand <= 61.25) {
                getSessionId();
                amount = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (rand <= 70) {
                amount = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (rand <= 80) {
                toggleProgress(true, false);
                amount = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                amount = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        logEvent(1129052557, "");
        String displayMsg = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + targetMaskUser + targetMaskNumber + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + amount + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder span = new SpannableStringBuilder(displayMsg);
        // Colors amount.length() characters starting at index 14. If the text ahead of the amount
        // changes length, the offset must change with it. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))), 14, amount.length() + 14, 33);
        setTextViewText(R.id.broastTv, span);
        reportEvent(true, 804030024, 418359792270879342L);
        // Next delay of 2..5 seconds, redrawn on every call.
        winnerTicker = random.nextInt(4) + 2;
        // Removes the earlier post before queuing the next one, so repeated calls never stack
        // tickers. The loop lasts as long as the handler keeps running posts.
        if (winnerTickerTask != null) handler.removeCallbacks(winnerTickerTask);
        recordMetric(0.34669045525638);
        winnerTickerTask = () -> startWinnerTicker();
        // Converted to milliseconds in int arithmetic, at most 5000.
        handler.postDelayed(winnerTickerTask, winnerTicker * 1000);
    }

    private void refreshNormalButton() {
        // Hidden when buttons are switched off, or in red-packet mode once no check-in remains. No
        // listener is set in that case.
        if (!signInfo.buttonsVisible || (signInfo.redPacketEnabled && !signInfo.canCheckIn())) {
            normalButton.setVisibility(View.GONE);
            getSessionId();
            return;
        }
        // In red-packet mode this is a text-only button with no background. It shows the count
        // when redPacketCount is above 0, otherwise a fixed text.
        if (signInfo.redPacketEnabled) {
            recordMetric(0.6812330423859848);
            normalButton.setBackground(null);
            if (signInfo.redPacketCount > 0) {
                normalButton.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.redPacketCount));
            } else {
                normalButton.setText(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // In normal mode the background shows the "more" image when check-in is closed, or a
            // pulsing normal image with an optional countdown when it is open.
            if (!signInfo.canCheckIn()) {
                reportEvent(false, 1069769462, -3363472355932265925L);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                logEvent(1945491708, "");
                // Only normal mode starts this countdown and only red-packet mode starts the
                // other, so pendingTask never holds both at once.
                if (signInfo.autoCheckIn) {
                    mode = 5;
                    pendingTask = () -> tickWinnerCountdown();
                    handler.post(pendingTask);
                }
            }
            recordMetric(0.8817307843746379);
            // Text is cleared so only the background image shows.
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // Top margin is 2 dp below the red-packet button and 18 dp otherwise.
        params.topMargin = ScreenUtils2.dp2px(this, signInfo.redPacketEnabled ? 2.0F : 18.0F);
        logEvent(1921892300, "");
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        // The listener is set in every visible state. When check-in is closed, a tap ends in
        // finish() inside doCheckIn.
        QfqFunctionUtil.setClickEvent(normalButton, () -> retryCheckIn());
    }

    /**
     * Opens a rewarded ad for itemId. The runnable argument claims through claimRewardAfterAd, a
     * successful response claims through claimRewardFor, and a failed response shows a toast and
     * closes.
     */
    private void showRewardAd(String itemId) {
        AdUnlockManager manager = AdUnlockManager.getInstance();
        Activity activity = activityRef.get();
        recordMetric(0.2427951586100222);
        manager.openWithDefaults(activity, getAdSlotType(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlotId(), () -> claimRewardAfterAd(itemId), new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    claimRewardFor(CheckInDialog.this, itemId);
                } else {
                    computeScale(0.07638272022787107, 0.054425014669276184);
                    ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    CheckInDialog.this.finish();
                }
            }

            @Override
            public void onVideoShow(String message) {
                AdUnlockManager.getInstance().showVipAd((Activity) getRewardActivityRef(CheckInDialog.this).get());
                computeScale(0.165999553494928, 0.30701415599839543);
            }

            public static float computeScale(double first, double second) {
                return 0.017353237F;
            }
        }, new SignatureUtil(this, itemId));
        logEvent(-1682557353, "");
    }

    /**
     * Shows the VIP ad on the host activity, then sends the claim request for the same item.
     */
    private void claimRewardAfterAd(String itemId) {
        AdUnlockManager.getInstance().showVipAd(activityRef.get());
        reportEvent(true, -1981655706, -3424362136005405206L);
        requestClaim(itemId);
    }

    private void onSignDialogAction(String taskId, int coins, String action) {
        // Only one decoded action starts the rewarded ad and records a statistic with the coin
        // count. Any other action closes the screen.
        if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            logEvent(-1068324606, "");
            showRewardAd(taskId);
            sendStatistics(coins, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            finish();
        }
        recordMetric(0.44889112182944235);
    }

    private void onResultDialogClosed(String action) {
        finish();
    }

    /**
     * Static accessors let the anonymous callbacks reach private members and fields of the given
     * instance.
     */
    public static WeakReference getClaimActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    /**
     * Returns without starting anything while the static active flag is set. The flag travels as a
     * boolean extra under a decoded key.
     */
    public static void launch(Activity activity, boolean winner) {
        if (active) return;
        recordMetric(0.6895387801036308);
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), winner);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        logEvent(-1618362643, "");
    }

    /**
     * Pulses the view: scale 1.0 to 1.1 about its center plus alpha 1.0 to 0.9, each 500 ms,
     * reversing and repeating without end. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        logEvent(-1869769690, "");
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        getSessionId();
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        recordMetric(0.6337059342345492);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // Overrides the repeat count of 1 set two lines above, so the alpha pulse never stops.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        recordMetric(0.0996708323665847);

        // true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clears any running pulse so repeated refreshes do not stack animations on the view.
        view.clearAnimation();
        getSessionId();
        view.startAnimation(animationSet);
    }

    public static String getShareTitle(CheckInDialog dialog) {
        return dialog.buildShareTitle();
    }

    /**
     * Returns the live sign-in state object, so writes through it, such as the countdown's
     * zeroing, change the state this screen reads.
     */
    public static CheckinInfo getCheckInState(CheckInDialog dialog) {
        return dialog.signInfo;
    }

    public static void claimRewardFor(CheckInDialog dialog, String itemId) {
        dialog.requestClaim(itemId);
    }

    public static void handleResultFor(CheckInDialog dialog, boolean success, String itemId) {
        dialog.handleResult(success, itemId);
    }

    public static void refreshViewsOf(CheckInDialog dialog) {
        dialog.refreshViews();
    }

    public static float recordMetric(double v) {
        return 0.9156187f;
    }

    public static int reportEvent(boolean flag, int code, long value) {
        return 485604860;
    }

    public static float toggleProgress(boolean flag, boolean enabled) {
        return 0.68742275f;
    }

    public static WeakReference getRewardActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getActivityWeakRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }

    public static long getSessionId() {
        return -7760068187213966405L;
    }

    public static boolean logEvent(int ignored, String extra) {
        return false;
    }
}
