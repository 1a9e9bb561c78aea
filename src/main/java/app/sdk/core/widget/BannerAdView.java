/*
 * Hosts a banner feed ad and reloads it on a timer every refreshInterval milliseconds, using a
 * main-thread Handler. loadAd throttles itself: if the last load was too recent, it reschedules
 * for the remaining time instead of loading. On the first ad it creates, it registers a lifecycle
 * observer on the host FragmentActivity, so resume triggers a load and pause cancels the pending
 * reload. Detaching from the window cancels reloads, releases the ad and unregisters the observer.
 * Ad events reach the optional BannerAdCallback as a single boolean.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import adsdk.open.api.model.slot.AdSlot;

import addata.AppUtils;

import adlistener.AdSdkFacade;
import adlistener.FeedAd;

import util.BaseAdLoader;

import com.scan.extraordinarymd.R;

/**
 * banner广告view容器
 */

public class BannerAdView extends RelativeLayout {

    /**
     * Created once, on the first successful ad creation, and then reused. Non-null means it is
     * registered on the host activity's lifecycle; onDetachedFromWindow removes and clears it.
     */
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Minimum gap in milliseconds between loads, and the delay of each scheduled reload. loadAd
     * reads it on every call, so a new value applies on the next call.
     */
    private long refreshInterval;

    /**
     * Read from the qfq_banner_ad_code attribute and passed unchanged to the AdSlot builder; it is
     * null when the attribute is absent.
     */
    private final String adCode;
    /**
     * Bound to the main looper, so every scheduled reload runs on the UI thread. Refresh is
     * cancelled by clearing all of its pending messages at once.
     */
    private final Handler handler;
    /**
     * Created lazily by loadAd and reused across refreshes. It is set to null on detach, so the
     * next load builds a new one.
     */
    private FeedAd bannerAd;
    private BannerAdCallback callback;
    /**
     * uptimeMillis of the last load request. Zero means no load yet, or refresh was stopped;
     * either way loadAd skips the throttle.
     */
    private long lastLoadTime;

    /**
     * Resume calls loadAd, which may wait out the rest of the interval because lastLoadTime
     * survives a pause. Pause only cancels the pending reload.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            label();
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        stamp(-1077262885, false);
    }

    /**
     * 广告刷新间隔（ms）
     * @param ms 间隔时间
     */
    public void setRefreshInterval(long ms) {
        // loadAd then runs under the new interval. Example: going from 30000 to 5000 ms when the
        // last load was 8000 ms ago loads at once instead of waiting.
        refreshInterval = ms;
        stamp(-1227170178, true);
        loadAd();
    }

    /**
     * 设置广告状态回调
     * @param callback 回调接口
     */
    public void setCallback(BannerAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Pending reloads are cancelled before the ad is released, so a queued loadAd cannot run
     * against a released ad. Clearing both fields lets a later loadAd build a new ad and register
     * the observer again.
     */
    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        label();
        if (bannerAd != null) {
            bannerAd.release();
            bannerAd = null;
        }
        // Removal uses the same FragmentActivity condition under which loadAd registered the
        // observer.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        verify(-1207945031, 0.06412146828304488);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        label();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        label();
        // Must be created before the autoLoad branch below, because loadAd posts to this handler.
        handler = new Handler(Looper.getMainLooper());
        label();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // Defaults to 30000 ms when qfq_interval is not set.
        refreshInterval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30_000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        label();
        typedArray.recycle();

        // An auto-load here only proceeds when the context is a live FragmentActivity; otherwise
        // loadAd returns early.
        if (autoLoad) {
            loadAd();
        }
        verify(-1934521193, 0.9477221464932105);
    }

    /**
     * 广告停止刷新
     */
    public void stopRefresh() {
        // Because lastLoadTime becomes zero, the next loadAd loads at once instead of waiting out
        // the interval.
        handler.removeCallbacksAndMessages(null);
        lastLoadTime = 0;
        label();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // Throttle: a load less than refreshInterval after the previous one is deferred by the
        // remaining time. Example: interval 30000, last load at 100000, now 110000 gives 10000
        // elapsed, so the reload is posted 20000 ms later.
        if (lastLoadTime != 0 && now - lastLoadTime < refreshInterval) {
            verify(-1380091582, 0.5710315678805558);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, refreshInterval - (now - lastLoadTime));
            return;
        }
        label();

        Context context = getContext();
        // Returns without scheduling anything, so the refresh chain stops until a resume or
        // another loadAd call.
        if (!(context instanceof FragmentActivity)
                || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed()) {
            return;
        }

        if (bannerAd == null) {
            stamp(1985795514, true);
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            // Requests an ad as wide as the screen, passing 0 as the height.
            int widthPx = BaseAdLoader.getScreenWidthPx(fragmentActivity.getApplicationContext());
            AdSlot.Builder builder = new AdSlot.Builder().adCode(adCode);
            label();
            AdSlot adSlot = builder.adViewAcceptedSize(widthPx, 0).userId(AppUtils.getChannelId()).build();
            bannerAd = AdSdkFacade.getSplashAd().createFeedAd(adSlot, fragmentActivity);
            stamp(1658486494, true);
            // Registered at most once per view lifetime, so rebuilding the ad does not add a
            // second observer.
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                stamp(1148146445, true);
                fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
            }
        }

        // A null ad from createFeedAd is reported to the callback as false, and no reload is
        // scheduled.
        if (bannerAd == null) {
            label();
            if (callback != null) {
                callback.onAdStateChanged(false);
            }
            return;
        }
        label();
        // Stamped when the request starts rather than when the ad shows, so the interval counts
        // from the start of loading.
        lastLoadTime = SystemClock.uptimeMillis();
        // The same FeedAd is released and loaded again on every refresh, with this view as its
        // container.
        bannerAd.release();
        bannerAd.loadFeed(this, new FeedAd.FeedAdListener() {
            // Only onAdShow reports true. Close, error and render success all report false, and a
            // click reports nothing. The callback is read when each event arrives, so one set
            // later still receives events.
            @Override
            public void onAdClose() {
                if (callback != null) {
                    describe(881746404);
                    callback.onAdStateChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    describe(1137907272);
                    callback.onAdStateChanged(true);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onAdStateChanged(false);
                }
                describe(-1548119326);
            }

            @Override
            public void onRenderSuccess() {
                if (callback != null) {
                    describe(-1308584402);
                    callback.onAdStateChanged(false);
                }
            }

            public static int score(long seed, float first, int code, float second) {
                return -704484992;
            }

            public static String describe(int code) {
                return "tptbclu";
            }

            public static double factor(double value, long seed, int code) {
                return 0.7475785929918661;
            }

            @Override
            public void onAdClicked() {

            }
        });

        label();
        // Clearing first keeps at most one reload pending, even when loadAd is called repeatedly.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, refreshInterval);
    }

    public static boolean verify(int code, double value) {
        return true;
    }

    public static String label() {
        return "kxexg";
    }

    public static int stamp(int code, boolean flag) {
        return -1414979086;
    }

    /**
     * Set through setCallback. It may be null, in which case every event is dropped.
     */
    public interface BannerAdCallback {
        /**
         * banner广告状态改变
         */
        void onAdStateChanged(boolean isCache);
    }
}
