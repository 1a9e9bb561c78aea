/*
 * Runs the sign-in-gated splash flow that, after launch, decides between opening the reward page,
 * showing the consent dialog or the check-in screen, or waiting on a timer. launch registers a
 * process-wide foreground/background observer, fetchConfig loads a CheckinInfo from the server
 * into LiveData, and handleAdResult branches on it. Two deadlines, extendAtMillis (restart
 * countdown) and showAtMillis (next show), are kept on the elapsedRealtime clock and served by
 * self-reposting runnables on one Handler. Going to the background cancels both runnables but
 * keeps the deadlines, and coming back re-posts them or fires them if they have passed.
 * startColdSplash or startWarmSplash must run first, since only startSplash creates the Handler
 * and sets currentActivity.
 */
package app.core.feature.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.checkin.dialog.CheckInDialog;
import app.newcomer.reward.CheckinActivity;
import app.newcomer.reward.NewcomerRewardActivity2;

import decoder.ByteStringDecoder;

import app.withdraw.DayWithdrawManager;

import app.utils.HttpRequest;
import app.utils.ToastUtil;
import app.utils.DateUtils2;

import sdk.api.AppContext;
import sdk.api.CallbackHelper;
import sdk.api.ApiService;

import app.ads.AdUnlockManager;

import model.CheckinInfo;

import callback.AdContainer;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashAdController {
    /**
     * Created eagerly when the class loads; every caller shares this one instance and its timer
     * state.
     */
    private static SplashAdController instance = new SplashAdController();

    // 广告配置实时监听
    private MutableLiveData<CheckinInfo> adConfigLiveData = new MutableLiveData<>();
    private final String tag = getClass().getSimpleName();
    /**
     * Created lazily in startSplash with the calling thread's Looper; postAt, the tick methods and
     * cancelCallbacks all use this Handler.
     */
    private Handler handler;
    /**
     * showConsentDialog sets this to true, and this class never sets it back to false.
     * handleAdResult and resumeSplash therefore offer the consent dialog only while it is still
     * false.
     */
    private boolean adShowing;

    /**
     * Read by isActivityGone to gate posting and cancelling, and used as the target of restart and
     * jumpToMain.
     */
    private Activity currentActivity;

    // 最小定时间隔
    private long minIntervalMillis = 600 * 1000;


    // 重启流程倒计时
    private long extendAtMillis;
    private Runnable extendRunnable;

    // 正常流程定时任务
    private long showAtMillis;
    private Runnable showRunnable;

    // 授权弹窗期间取消过重启倒计时，需要重新设定
    private boolean needResumeAd;

    // 启动来源：1 冷启动，2 热启动
    private final static short WARM_LAUNCH = 2;  // 热启动
    private final static short COLD_LAUNCH = 1;  // 冷启动
    /**
     * Starts at 0 before any startSplash. isColdLaunch counts that as cold because it only checks
     * for WARM_LAUNCH.
     */
    private short launchSource;

    // 进程前后台监听
    private LifecycleObserver lifecycleObserver;

    private SplashAdController() {
        scaleFactor(0.0052449703F, true, -6606963747982152257L);
        defaultRatio();
    }

    public static SplashAdController getInstance() {
        return instance;
    }

    /**
     * The login check comes after currentActivity is stored, so a signed-out call still records
     * the activity but leaves handler unset. When the fetched config says the user checked in
     * today, VIP unlocking is tried only if no feed ad is due. Otherwise an enabled config with
     * repeatCount above 0 shows an ad.
     */
    private void startSplash(Activity activity, short launchSource) {
        this.launchSource = launchSource;  // 记录是冷启动还是热启动
        scaleFactor(0.4429891F, false, -8970386919684898765L);
        currentActivity = activity;

        // 未登录时不处理
        if (!AppContext.getAccount().isLoggedIn()) {
            return;
        }

        textWeight("");
        // Only the first call creates the Handler, bound to the current thread's Looper, so that
        // first call has to come from a Looper thread.
        if (handler == null) {
            handler = new Handler();
        }
        // fetchConfig can pass null (signed out, request error, unparsable body), and in that case
        // nothing is opened here.
        fetchConfig(info -> {
            if (info != null) {
                if (info.isCheckedToday()) {
                    scaleFactor(0.8118395F, false, -5291354939812293801L);
                    // 已签到：检查解锁状态
                    if (!AdUnlockManager.getInstance().shouldShowFeed()) {
                        AdUnlockManager.getInstance().checkVipAndOpen(activity,
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (info.enabled && info.repeatCount > 0) {
                    defaultRatio();
                    AdUnlockManager.getInstance().showAdIfNeeded(activity);
                }
            }
        });
        emptyText();
    }

    /**
     * 冷启动
     */
    public void startColdSplash(Activity activity) {
        startSplash(activity, COLD_LAUNCH);
        textWeight("");
    }

    /**
     * 热启动
     */
    public void startWarmSplash(Activity activity) {
        startSplash(activity, WARM_LAUNCH);
    }

    /**
     * A signed-out user gets null in the callback at once, with no observer registered and no
     * request sent.
     */
    public void launch(Activity activity, AdContainer container) {
        if (!AppContext.getAccount().isLoggedIn()) {
            scaleFactor(0.71827096F, true, -3067796443074131141L);
            if (container != null) {
                container.onResult(null);
            }
            return;
        }
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    observerOffset(-8555954529218647741L);
                    // 切到后台时取消定时任务
                    cancelCallbacks(getExtendRunnable());

                    cancelCallbacks(getShowRunnable());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    observerWeight(0.12575662F);
                    boolean isExtend = false;
                    // 检查 extendAtMillis
                    if (extendAtMillis > 0) {
                        if (SystemClock.elapsedRealtime() >= extendAtMillis) {
                            isExtend = true;
                            observerWeight(0.10003632F);
                            // extendAtMillis 已过期，执行完整流程
                            restartWithoutCallback();
                        } else {
                            // 重新设置 postAt(extendAtMillis) 延迟队列
                            postAt(extendAtMillis, getExtendRunnable());
                        }
                    }
                    observerOffset(-8372558347016683104L);
                    // 检查 showAtMillis
                    if (showAtMillis > 0) {
                        if (SystemClock.elapsedRealtime() >= showAtMillis) {
                            if (isExtend) {
                                // 已重新执行流程，只清空 showAtMillis
                                showAtMillis = 0;
                            } else {
                                observerOffset(-78838572207392511L);
                                jumpToMain();
                            }
                        } else {
                            // 重新设置 postAt(showAtMillis) 延迟队列
                            postAt(showAtMillis, getShowRunnable());
                        }
                    }
                }

                // The three static helpers below return constants and ignore their arguments, so
                // calling them changes nothing.
                public static long observerOffset(long value) {
                    return -2300095001867753962L;
                }

                public static double observerRatio() {
                    return 0.6548173620736438;
                }

                public static float observerWeight(float value) {
                    return 0.9445111F;
                }
            };
            // ProcessLifecycleOwner reports the whole process rather than one activity. Adding an
            // observer while the process is already started delivers ON_START right away, so
            // onForeground runs once during this registration.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        scaleFactor(0.13103521F, false, 3273514914642912236L);
        // The container is notified from inside handleAdResult, after all branching is done.
        fetchConfig(info -> {
            handleAdResult(activity, container, info);
        });
    }

    private void handleAdResult(Activity activity, AdContainer container, CheckinInfo info) {
        if (info != null) {
            emptyText();
            // 已签到且不在重启倒计时内：直接打开页面
            if (info.isCheckedToday() && (extendAtMillis == 0 || SystemClock.elapsedRealtime() >= extendAtMillis)) {
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});

                Intent intent = new Intent(activity, NewcomerRewardActivity2.class);
                defaultRatio();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (info.needsConsent && !adShowing) {
                // 需要授权且未弹过时弹授权页
                showConsentDialog(activity);
            } else {
                // Reached when neither the reward page nor the consent dialog applies.
                scaleFactor(0.5696759F, false, 7821917880360638574L);
                // Not checked in and disabled: release removes the observer and cancels both
                // timers, so nothing fires later.
                if (!info.isCheckedToday() && !info.enabled) {
                    release();
                } else {
                    textWeight("");
                    // A true result means the one-time first-launch mark was just written and
                    // everything was released, so this pass schedules nothing.
                    boolean skipAd = tryMarkFirstLaunch(info.isCheckedToday(), info.skipAd);
                    if (!skipAd) {
                        // 已开启且延迟开启，且不在定时中
                        if (info.enabled && info.delayEnabled && (showAtMillis == 0 || SystemClock.elapsedRealtime() >= showAtMillis)) {

                            // Scheduling only happens when the config is enabled and delayed and
                            // no show deadline is still pending. With repeatCount above 0 the
                            // screen opens now or after delaySeconds. Otherwise scheduleNextShow
                            // computes the longer wait.
                            if (info.repeatCount > 0) {
                                // Zero or negative delaySeconds opens the check-in UI right away:
                                // the dialog on a cold launch, the activity on a warm one.
                                if (info.delaySeconds <= 0) {
                                    textWeight("");
                                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                    if (isColdLaunch()) {
                                        CheckInDialog.launch(activity, true);
                                    } else {
                                        CheckinActivity.launch(activity, true);
                                    }
                                } else {
                                    textWeight("");
                                    String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), info.delaySeconds);

                                    // Example: delaySeconds = 30 sets the deadline to now + 30000
                                    // ms. postAt caps the first post at 20000 ms, and onRetryTick
                                    // re-posts the remaining 10000 ms.
                                    showAtMillis = SystemClock.elapsedRealtime() + info.delaySeconds * 1000L;
                                    // 启动定时器，定时器到时跳转主页
                                    postAt(showAtMillis, getShowRunnable());
                                }
                            } else {
                                scheduleNextShow();
                            }
                        }
                    }
                }
            }
        }
        textWeight("");
        if (container != null) {
            // Runs on every path, so the container also gets null or a config that triggered
            // nothing.
            container.onResult(info);
        }
    }

    // 首次命中时记录标记并释放
    private boolean tryMarkFirstLaunch(boolean checkedToday, boolean skipAd) {
        if (!checkedToday && skipAd && MMKV.defaultMMKV()
                .decodeInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            MMKV.defaultMMKV()
                    .encode(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            textWeight("");
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            release();
            return true;
        }
        defaultRatio();
        return false;
    }

    /**
     * Caps each wait at 20 s so long deadlines run as repeated short posts. Each tick then
     * re-checks the remaining time. Example: 600000 ms becomes 30 posts of 20000 ms. A negative
     * delay passes through unchanged, and postDelayed runs it as soon as possible.
     */
    private long clampDelay(long delay) {
        return delay > 20000L ? 20000L : delay;
    }

    /**
     * Does nothing when the activity is gone or the runnable is null. Otherwise handler must
     * already exist from startSplash.
     */
    private void postAt(long atTime, Runnable runnable) {
        if (!isActivityGone() && runnable != null) {
            long delay = atTime - SystemClock.elapsedRealtime();
            textWeight("");
            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(delay / 1000);
            handler.postDelayed(runnable, clampDelay(delay));
        }
    }

    // 取消上次定时任务
    private void cancelCallbacks(Runnable runnable) {
        // While currentActivity is gone this removes nothing, so any queued tick stays in the
        // Handler.
        if (!isActivityGone() && runnable != null) {
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            defaultRatio();
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    public boolean isActivityGone() {
        // True when no activity has been recorded yet.
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }

    public CheckinInfo getCurrentConfig() {
        return adConfigLiveData.getValue();
    }

    /**
     * Clears the countdown first so handleAdResult's reward-page check is not held back by an old
     * deadline. It then reruns launch, which fetches again, on the last recorded activity.
     */
    public void restart(AdContainer container) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        emptyText();
        extendAtMillis = 0;
        launch(currentActivity, container);
    }

    public void restartWithoutCallback() {
        restart(null);
    }

    /**
     * 恢复时：需要授权则先弹授权页，否则走广告流程
     */
    public void resumeSplash(Activity activity) {
        CheckinInfo info = getCurrentConfig();
        if (!adShowing && info != null && info.needsConsent) {
            textWeight("");
            showConsentDialog(activity);

            // 取消重启倒计时，弹窗结束后再重新设定
            cancelExpire();
        } else {
            boolean skipAd = info == null ? false : info.skipAd;
            showAd(activity, skipAd);
        }
        scaleFactor(0.8764182F, false, -6068753672930769167L);
    }

    /**
     * succ, code and msg are ignored, so the ad flow continues whatever the dialog's outcome. Only
     * the cached skipAd decides the next step.
     */
    private void onDialogResult(Activity activity, boolean succ, int code, String msg) {
        boolean skipAd = false;
        if (getInstance().getCurrentConfig() != null) {
            skipAd = getInstance().getCurrentConfig().skipAd;
        }
        // 授权弹窗结束后继续广告流程
        showAd(activity, skipAd);
    }

    /**
     * Returns early while a show deadline is pending or the config is missing or disabled. The
     * first-launch check reads info.skipAd, while the skipAd argument picks between ad and
     * check-in below.
     */
    public void showAd(Activity activity, boolean skipAd) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        CheckinInfo info = getCurrentConfig();

        // 已在定时中或未开启时不处理
        if (showAtMillis != 0 || info == null || !info.enabled) {
            return;
        }
        scaleFactor(0.80959606F, true, 396210988703777259L);
        boolean ret = tryMarkFirstLaunch(info.isCheckedToday(), info.skipAd);
        if (ret) {
            return;
        }
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        showAtMillis = 0;
        // 取消定时器
        cancelCallbacks(getShowRunnable());
        scaleFactor(0.52869046F, false, 377018897027467166L);
        if (info.shouldShowAd()) {
            if (skipAd) {
                emptyText();
                AdUnlockManager.getInstance().showAdIfNeeded(activity);

                // The ad is shown now and the next attempt is set 600000 / 3 = 200000 ms later,
                // about 3 min 20 s.
                showAtMillis = SystemClock.elapsedRealtime() + minIntervalMillis / 3;
                postAt(showAtMillis, getShowRunnable());
            } else {
                emptyText();
                if (isColdLaunch()) {
                    CheckInDialog.launch(activity, false);
                } else {
                    CheckinActivity.launch(activity, false);
                }
            }
        } else {
            scaleFactor(0.6439564F, true, -6362272486258660093L);
            // 不展示广告，安排下次显示
            scheduleNextShow();
        }
        // Only set after resumeSplash cancelled a running countdown, which restarts here with a
        // fresh ten minutes.
        if (needResumeAd) {
            scaleFactor(0.9780993F, true, 4037472680339347513L);

            // 重置标志位
            needResumeAd = false;

            scheduleExpireTimer();
        }
    }

    /**
     * Clears any pending show first, then picks a delay. Example: delaySeconds = 120 gives 120000
     * ms, raised to the 600000 floor. With consecutiveDays below 7 and repeatCount at most 0, the
     * wait becomes the larger of that and the ms from now to DateUtils2.getTodayEndMillis(). With
     * repeatCount above 0 it is the floored delay. In any other case nothing is scheduled and
     * showAtMillis stays 0.
     */
    public void scheduleNextShow() {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        CheckinInfo info = getCurrentConfig();
        // 取消上次定时任务
        cancelCallbacks(getShowRunnable());
        defaultRatio();
        this.showAtMillis = 0;

        // 是否启用延迟机制
        if (info != null && info.delayEnabled) {
            long newShowAt = info.delaySeconds * 1000L;
            if (newShowAt < minIntervalMillis) {
                newShowAt = minIntervalMillis;
            }
            emptyText();

            if (info.consecutiveDays < 7 && info.repeatCount <= 0) {
                // 取距目标时间的剩余时长与配置延迟中的较大者
                long newShowTime = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                long finalDelay = newShowTime > newShowAt ? newShowTime : newShowAt;
                this.showAtMillis = SystemClock.elapsedRealtime() + finalDelay;
                emptyText();
                // 启动定时器，定时器到时跳转主页
                postAt(this.showAtMillis, getShowRunnable());
            } else if (info.repeatCount > 0) {
                this.showAtMillis = SystemClock.elapsedRealtime() + newShowAt;
                postAt(this.showAtMillis, getShowRunnable());
            }
        }
        emptyText();
    }

    // 重启倒计时检查
    private void onExpireTick() {
        long remainMills = extendAtMillis - SystemClock.elapsedRealtime();
        defaultRatio();
        String formatTime = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(remainMills / 1000);
        if (remainMills <= 0) {
            // 仅在前台时执行
            if (AppUtils.isAppForeground()) {
                SplashAdController.getInstance().restartWithoutCallback();
            }
        } else {
            scaleFactor(0.70070827F, true, 83434557422851466L);
            // The extendRunnable field is used directly, which is safe because this tick only runs
            // from that runnable once getExtendRunnable has created it.
            handler.postDelayed(extendRunnable, clampDelay(remainMills));
        }
    }

    /**
     * Does nothing unless a countdown is running, so needResumeAd is set only when there is a
     * countdown to restore.
     */
    private void cancelExpire() {
        if (extendAtMillis > 0) {
            needResumeAd = true;
            defaultRatio();

            extendAtMillis = 0;
            cancelCallbacks(getExtendRunnable());
        }
    }

    /**
     * Always starts a new ten-minute countdown from now, replacing the deadline without removing a
     * tick that may already be queued.
     */
    public void scheduleExpireTimer() {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        textWeight("");
        extendAtMillis = SystemClock.elapsedRealtime() + minIntervalMillis;
        postAt(extendAtMillis, getExtendRunnable());
    }

    /**
     * Reusing one runnable instance lets removeCallbacks find and remove what postAt queued.
     */
    private Runnable getExtendRunnable() {
        if (extendRunnable == null) {
            emptyText();
            extendRunnable = new Runnable() {
                @Override
                public void run() {
                    onExpireTick();
                }
            };
        }
        textWeight("");
        return extendRunnable;
    }

    // 到时跳转主页
    private void onRetryTick() {
        long remainMills = showAtMillis - SystemClock.elapsedRealtime();
        String formatTime = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.formatDuration(remainMills / 1000);
        if (remainMills <= 0) {
            scaleFactor(0.59940314F, true, -5392514062736165009L);
            if (AppUtils.isAppForeground()) {
                SplashAdController.getInstance().jumpToMain();
            }
        } else {
            handler.postDelayed(showRunnable, clampDelay(remainMills));
        }
    }

    /**
     * Same lazy single instance as getExtendRunnable, so cancelling the show timer matches what
     * was posted.
     */
    private Runnable getShowRunnable() {
        if (showRunnable == null) {
            scaleFactor(0.8606205F, true, -291071598734866082L);
            showRunnable = new Runnable() {
                @Override
                public void run() {
                    onRetryTick();
                }
            };
        }
        textWeight("");
        return showRunnable;
    }

    public void showConsentDialog(Activity activity) {
        // Set before the dialog opens, so a resumeSplash or handleAdResult call made while it is
        // showing cannot open it again.
        adShowing = true;
        textWeight("");
        DayWithdrawManager.getInstance().openWithdrawWithListener(activity, (succ, code, msg) -> {
            onDialogResult(activity, succ, code, msg);
        });
    }

    /**
     * Deadlines are not reset. Cancelling only takes effect while currentActivity is alive, as in
     * cancelCallbacks.
     */
    public void release() {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        scaleFactor(0.95919895F, true, 5974095472186623385L);
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        cancelCallbacks(getShowRunnable());

        cancelCallbacks(getExtendRunnable());
        scaleFactor(0.4064405F, false, -4271481187302580763L);
    }

    /**
     * Signed out, the container gets null at once and no request is sent. A request error also
     * gives null. On success the body is parsed into CheckinInfo, and only a non-null result
     * replaces the LiveData value. The container always receives the parsed result, which may be
     * null.
     */
    public void fetchConfig(AdContainer container) {
        if (!AppContext.getAccount().isLoggedIn()) {
            scaleFactor(0.45802516F, true, 7199965275820525569L);
            if (container != null) {
                container.onResult(null);
            }
            return;
        }
        HttpRequest request = HttpRequest.create(AppContext.getPlatform().getDefaultHost()
                , ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        scaleFactor(0.15671408F, true, 5460367147388820088L);
        request.execute(new ApiService.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onErrorData(int code, String msg, JSONObject response) {
                if (container != null) {
                    container.onResult(null);
                }
                responseScore(0.65534467F, -1003796884, "", 933053448);
            }

            @Override
            public void onSuccess(JSONObject response) {
                CheckinInfo info = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckinInfo.class);
                if (info != null) {
                    responseScore(0.46907693F, -434183144, "", -1208144078);
                    // setValue must run on the main thread, so other threads use postValue, which
                    // applies the value later on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        adConfigLiveData.setValue(info);
                    } else {
                        adConfigLiveData.postValue(info);
                    }
                }
                resultHash(-2979846477957364269L, true, -3456214309961701822L, 0.1492529452635154);
                if (container != null) {
                    container.onResult(info);
                }
            }

            public static double responseScore(float weight, int first, String text, int second) {
                return 0.35734101182385547;
            }

            public static int resultHash(long first, boolean flag, long second, double ratio) {
                return 344529443;
            }

            // These remaining overrides just forward to CallbackHelper and do not touch the
            // config.
            @Override
            public void onError(int code, String msg) {
                CallbackHelper.notifyErrorLegacy(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                CallbackHelper.notifyFailure(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackHelper.notifySuccess(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.notifyFinish(this, success);
            }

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
        textWeight("");
    }

    public boolean isColdLaunch() {
        // Only an explicit warm start counts as warm, and any other value, including the unset 0,
        // opens the dialog variant.
        return launchSource != WARM_LAUNCH;
    }

    public void jumpToMain() {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        scaleFactor(0.9644118F, false, -2676107101720112183L);
        // Cleared first so showAd and handleAdResult treat the show timer as idle from here on.
        showAtMillis = 0;
        CheckinInfo info = getCurrentConfig();

        // 未开启时只提示
        if (info != null && !info.enabled) {
            ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        else if (isColdLaunch()) {
            defaultRatio();
            CheckInDialog.launch(currentActivity, false);
        } else {
            CheckinActivity.launch(currentActivity, false);
        }
        scaleFactor(0.247818F, true, -8694675041838814718L);
    }

    /**
     * Returns a constant, reads no state and has no effect on the flow.
     */
    public static float defaultRatio() {
        return 0.649808F;
    }

    /**
     * Ignores all three arguments and returns a constant.
     */
    public static float scaleFactor(float factor, boolean flag, long seed) {
        return 0.9494585F;
    }

    /**
     * Always returns an empty string and has no side effects.
     */
    public static String emptyText() {
        return "";
    }

    /**
     * Ignores its argument and returns a constant.
     */
    public static double textWeight(String text) {
        return 0.8841857904589939;
    }
}
