/*
 * Runs a seven-day sign-in reward screen. initData gets the check-in info either from the splash
 * controller's current config or by fetching it. onSignInfoLoaded validates that info, wires the
 * delayed close button and fills the seven day views through bindDayReward, then loads remote
 * config to choose between a native feed ad and a plain feed ad. requestSignIn sends the sign-in,
 * reports statistics and hands the response to the subclass, while failures advance the splash
 * schedule and finish. The static active flag is true from onCreate until finish, and the shared
 * handler and countdown timer are cleared on retry and on destroy.
 */
package app.module.newcomer.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import ad.feed.view.FeedAdView;
import adsdk.pub.nativead.view.NativeFeedAdView;
import app.core.feature.splash.SplashAdController;
import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import codec.ByteStringDecoder;

import app.utils.HttpRequest;
import app.utils.ToastUtil;

import sdk.api.AppContext;
import sdk.api.CallbackHelper;
import sdk.api.ApiService;

import app.ads.AdUnlockManager;

import app.ads.callback.AdCallbackHelper;
import app.ads.callback.AdCallbacks;
import app.launch2.AdHelper;


import model.CheckinInfo;


import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class SignRewardActivity extends BaseActivity {

    /**
     * Shared by all instances: set in onCreate before super.onCreate runs and cleared in finish.
     */
    public static boolean active;

    public final String title = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned only by onSignInfoLoaded after validation, so once non-null its dayRewards holds
     * exactly seven entries; sendStatistics and the ad listeners dereference it.
     */
    public CheckinInfo signInfo;

    public View[] dayViews;

    public int mode;

    /**
     * Set when a feed ad reports it was shown, or directly when showFeedAd skips ads because the
     * unlock manager says the splash should show.
     */
    public boolean adShown;
    public boolean loading;

    public Runnable pendingTask;
    /**
     * Cancelled by releaseTimers whenever it is non-null.
     */
    public CountDownTimer countDownTimer;

    public SignRewardActivity() {
        fixedFloat(0.5603662087338819, 0.932532444616649, "", "");
    }

    /**
     * keepOpen does not change the outcome: the splash schedule is always advanced and the
     * activity always finishes.
     */
    private void closeAndRelease(boolean keepOpen) {
        resetSignState();
        finish();
    }

    /**
     * Clears pending handler work and the timer first, so callbacks from the previous attempt
     * cannot fire; it then fetches the config again with onSignInfoLoaded as the callback.
     */
    private void retryLoad() {
        releaseTimers();
        fixedFloat(0.0750199806837496, 0.08755127868084356, "", "");
        SplashAdController.getInstance().fetchConfig(this::onSignInfoLoaded);
        fixedDouble(false, 8002964274643797345L);
        sendStatistics(0, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * There are three outcomes. Null or invalid info finishes silently. Valid info whose
     * dayRewards is null or not exactly seven entries shows a toast and finishes. Otherwise the
     * screen is set up. The size check is what lets initDayViews index days 1 to 7 without going
     * out of bounds.
     */
    private void onSignInfoLoaded(CheckinInfo info) {
        if (info != null && info.valid) {
            List<Integer> rewards = info.dayRewards;
            if (rewards != null && rewards.size() == 7) {
                signInfo = info;
                fixedDouble(false, 2018353017895746997L);
                if (signInfo.canClose()) {
                    ImageView closeBtn = findViewById(R.id.iv_close);
                    QfqFunctionUtil.setClickEvent(closeBtn, () -> close(false));
                    fixedDouble(true, 229417644471182427L);
                    // The close button appears after three seconds; releaseTimers removes this
                    // post if a retry or destroy comes first.
                    handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 3000);
                }
                sendStatistics(0, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedScale();
                initDayViews();
                // The ad choice waits for remote config; showFeedAd receives the params when
                // loadConfig delivers them.
                AppContext.getConfigService().loadConfig(this::showFeedAd);
                onSignComplete();
                fixedDouble(false, 3441366878286360779L);
                return;
            }
            ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            noOp();
            finish();
            return;
        }
        alwaysFalse(0.11075849301431151, 0.7870828F, -540366738);
        finish();
    }

    /**
     * When the unlock manager says the splash should show, no ad is loaded and adShown is set
     * directly. Otherwise a remote boolean picks the native feed view when the params are present
     * and the flag is true, and the plain feed view in every other case, including null params.
     * hideLoading runs on every path.
     */
    private void showFeedAd(JSONObject onlineParams) {
        if (!AdUnlockManager.getInstance().shouldShowSplash()) {
            fixedScale();
            if (onlineParams != null && onlineParams.optBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.FeedAdListener() {

                        @Override
                        public <T> void onAdShow(T ad) {
                            // A native ad display counts as shown only when the check-in info
                            // enables ads.
                            if (signInfo.adEnabled) adShown = true;
                            stubDouble(true, 678696435, 0.3375916481185556);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad hides its view so no empty slot is left.
                            nativeFeed.setVisibility(View.GONE);
                            stubString(6994855703879948543L, true);
                        }

                        // Fixed-value helpers with no side effects.
                        public static double stubDouble(boolean flag, int value, double ratio) {
                            return 0.8536209546662618;
                        }

                        public static String stubString(long value, boolean flag) {
                            return "";
                        }

                        public static String stubFlag(boolean flag) {
                            return "";
                        }

                        @Override
                        public void onAdClicked() {
                            AdCallbackHelper.dispatchAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            AdCallbackHelper.dispatchAdShowLegacy(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            AdCallbackHelper.dispatchDislike(this);
                        }
                    });
                    fixedFloat(0.5897393088850917, 0.9175784624443775, "", "");
                    nativeFeed.prepareMainImage();
                }
            } else {
                FeedAdView feedAd = findViewById(R.id.qfq_feed);
                if (feedAd != null) {
                    // The listener is attached only when ads are enabled, but the view is made
                    // visible and loaded either way, so with ads disabled adShown stays false even
                    // if the ad is displayed.
                    if (signInfo.adEnabled) {
                        fixedScale();
                        feedAd.setListener(new app.callback2.AdCallbacks.AdShowCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                stubInt(-945612046, false);
                            }

                            // Fixed-value helpers with no side effects.
                            public static int stubInt(int value, boolean flag) {
                                return -1156221394;
                            }

                            public static void stubVoid() {}

                            public static int stubCode(String text, double ratio, String extra) {
                                return 1209557719;
                            }

                            public static double stubRatio() {
                                return 0.7981845779411717;
                            }

                            public static String stubText(boolean flag, long value, boolean otherFlag) {
                                return "";
                            }

                            @Override
                            public void onAdClicked() {
                                app.callback2.CallbackHelper.onLoaded(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                app.callback2.CallbackHelper.reportError(this, code, message);
                            }
                        });
                    }
                    feedAd.setVisibility(View.VISIBLE);
                    fixedDouble(false, 5028613278043738832L);
                    feedAd.loadAd();
                }
            }
        } else {
            adShown = true;
        }
        hideLoading();
        fixedScale();
    }

    @Override
    public void finish() {
        active = false;
        fixedScale();
        super.finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while the base class sets up.
        active = true;
        fixedFloat(0.768019999315068, 0.1908831497233866, "", "");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops pending handler work and the timer before teardown, so no callback touches a
        // destroyed activity.
        releaseTimers();
        noOp();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so only the close paths or a request
        // outcome finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwarder used as the fetchConfig callback from initData.
     */
    private void onSignInfoReceived(CheckinInfo info) {
        onSignInfoLoaded(info);
    }

    private void releaseTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        fixedFloat(0.7810142381791716, 0.004755878647052958, "", "");
    }

    /**
     * Called once for each day from 1 to 7, with that day's value from dayRewards.
     */
    public abstract void bindDayReward(int dayIndex, int bitmapResId);

    public void close(boolean force) {
        closeAndRelease(force);
    }

    /**
     * The output is minutes and seconds, each given a prefix when below 10 and joined by a
     * separator; whole hours are not included. Examples: 90 gives 1 and 30; 3725 leaves a
     * remainder of 125, giving 2 and 5; 3630 leaves 30, which is under 60, giving 0 and 30; 7200
     * leaves 0, giving 0 and 0.
     */
    public String formatTime(int totalSeconds) {
        alwaysFalse(0.9230338097363509, 0.7348391F, -2004721683);
        int remainder = totalSeconds % 3600;
        int minutes;
        if (totalSeconds >= 3600) {
            if (remainder == 0) {
                minutes = 0;
                remainder = 0;
            } else {
                fixedFloat(0.18099296011225363, 0.6592262567859275, "", "");
                if (remainder < 60) {
                    alwaysFalse(0.7247839025517567, 0.34213156F, 885351738);
                    minutes = 0;
                } else {
                    minutes = remainder / 60;
                    remainder %= 60;
                }
            }
        } else {
            minutes = totalSeconds / 60;
            fixedFloat(0.3763541206616786, 0.8850085184709325, "", "");
            remainder = totalSeconds % 60;
        }
        fixedFloat(0.507874010138145, 0.5519808789841288, "", "");
        return new StringBuilder()
                .append(minutes < 10 ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + minutes : minutes)
                .append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(remainder < 10 ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + remainder : remainder)
                .toString();
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent or an absent extra both count as false and take the asynchronous fetch
        // path; when the extra is true, the current config is used synchronously.
        boolean fromPush = getIntent() != null
                && getIntent().getBooleanExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
        fixedFloat(0.43767946742169894, 0.624057209952313, "", "");
        if (!fromPush) {
            SplashAdController.getInstance().fetchConfig(config -> onSignInfoReceived(config));
        } else {
            onSignInfoLoaded(SplashAdController.getInstance().getCurrentConfig());
        }
    }

    public void initDayViews() {
        fixedDouble(false, 8770549545449036635L);
        fixedScale();
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        fixedFloat(0.06823559143913294, 0.07490623503718419, "", "");
        // Day numbers passed to bindDayReward start at 1, while the reward list starts at 0, hence
        // day - 1.
        for (int day = 1; day <= dayViews.length; day++) {
            bindDayReward(day, signInfo.dayRewards.get(day - 1));
        }
    }

    public abstract void hideLoading();

    /**
     * Receives the non-null success body together with the keepOpen flag given to requestSignIn.
     */
    public abstract void onRewardResult(boolean keepOpen, JSONObject result);

    public abstract void onSignComplete();

    /**
     * keepOpen decides whether 0 or 1 is sent and is passed on to onRewardResult. Suggestion
     * parameters are added only when suggestionId is non-empty; fromSuggestion then selects 5 or
     * 4, which is sent both as is and converted by AdHelper.toPixels.
     */
    public void requestSignIn(boolean keepOpen, boolean fromSuggestion, String suggestionId) {
        HttpRequest request = HttpRequest.create(AppContext.getPlatform().getDefaultHost(),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedScale();
        if (!TextUtils.isEmpty(suggestionId)) {
            request.addParam(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), suggestionId);
            request.addParam(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), fromSuggestion ? 5 : 4);
            request.addParam(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdHelper.toPixels(fromSuggestion ? 5 : 4));
        }
        request.addParam(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), keepOpen ? 0 : 1);
        fixedDouble(true, -6488087029831496710L);
        request.execute(new ApiService.ApiCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onErrorData(int errorCode, String message, JSONObject errorData) {
                // Any server error advances the splash schedule, shows the server message or a
                // fallback when that message is empty, and closes the screen.
                resetSignState();
                stubLong(4682499363245790517L, "", 0.9313892F);
                ToastUtil.show(TextUtils.isEmpty(message)
                        ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    stubLong(6080045247381776754L, "", 0.35640365F);
                    // optInt yields 0 when the field is missing, and sendStatistics then leaves
                    // out the duration parameter.
                    int timeMs = data.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    sendStatistics(timeMs, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    onRewardResult(keepOpen, data);
                } else {
                    ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    stubLong(-3245193044410026496L, "", 0.3223195F);
                    resetSignState();
                    finish();
                }
            }

            // Fixed-value helper with no side effects.
            public static long stubLong(long value, String text, float ratio) {
                return -4636934252371126689L;
            }

            @Override
            public void onError(int code, String message) {
                CallbackHelper.notifyErrorLegacy(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackHelper.notifyFailure(this, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackHelper.notifySuccess(this, response);
            }

            @Override
            public void onFinish(boolean success) {}

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.notifyResponse(this, response);
            }

            @Override
            public String getTag() {
                return CallbackHelper.getTag(this);
            }

            @Override
            public String getUrl() {
                return CallbackHelper.getUrl(this);
            }
        });
    }

    /**
     * Called on close and on every request failure, so the splash controller schedules its next
     * showing.
     */
    public void resetSignState() {
        SplashAdController.getInstance().scheduleNextShow();
    }

    /**
     * Needs signInfo to be non-null, because sign day, reward id and VIP state are read from it.
     * Duration is added only when non-zero and the suggestion id only when non-empty;
     * onSignInfoLoaded passes 0, so its event carries no duration.
     */
    public void sendStatistics(int durationMs, String suggestionId) {
        noOp();
        QfqStatistics stats = QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.signDay)
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), signInfo.rewardId)
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AppContext.getSdkInfo().getDeviceId())
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        signInfo.isVip()
                                ? ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                                : ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        noOp();
        if (durationMs != 0) {
            stats.params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), durationMs);
        }
        if (!QfqStringUtil.isStringEmpty(suggestionId)) {
            fixedScale();
            stats.params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), suggestionId);
        }
        stats.send();
    }

    /**
     * Signs in with keepOpen true and no suggestion, so the request sends 0 for the keep-open
     * parameter and no suggestion parameters.
     */
    public void signInWithoutAd() {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        requestSignIn(true, false, null);
    }

    // Fixed-value helpers with no side effects.
    public static float fixedFloat(double first, double second, String text, String extra) {
        return 0.4675882F;
    }

    public static boolean alwaysFalse(double value, float ratio, int code) {
        return false;
    }

    public static double fixedDouble(boolean flag, long value) {
        return 0.7970711282956392;
    }

    public static void noOp() {}

    public static float fixedScale() {
        return 0.38849723F;
    }
}
