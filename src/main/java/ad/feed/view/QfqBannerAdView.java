/*
 * Hosts a periodically refreshing banner ad inside a RelativeLayout, using the SDK's BannerAdApi.
 * refreshAd is the entry point. It throttles loads to one per intervalMillis, waits for the first
 * layout so the view's measured height is known, then creates the banner and registers an activity
 * lifecycle observer. loadAd shows the banner and schedules the next refreshAd on a main-thread
 * Handler. Resume and pause events restart and cancel that cycle, and detaching from the window
 * releases the banner and the observer. SDK events reach an optional AdVisibilityCallback as a
 * shown/hidden boolean.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.adsdk.client.core.bean.AdSlotConfig;

import com.scan.extraordinarymd.R;

import app.util.ScreenUtils2;

import lorveno.BannerAdApi;
import lorveno.AdsSdk;

import app.launch2.AdHelper;

public class QfqBannerAdView extends RelativeLayout {
    private final String adCode;
    /**
     * Bound to the main looper. Every post in this class first clears all pending messages, so the
     * class itself keeps at most one refreshAd queued.
     */
    private final Handler handler;
    private BannerAdApi adInstance;
    /**
     * Minimum gap between loads and also the delay before the next scheduled refresh. It is 30000
     * ms unless the qfq_interval attribute or setIntervalMillis changes it.
     */
    private long intervalMillis;
    private AdVisibilityCallback callback;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime in ms of the last load that reached showAd. A value of 0 means no load yet, or a
     * reset by stopRefresh, and it disables the throttle check in refreshAd.
     */
    private long lastLoadTime;

    public QfqBannerAdView(Context context) {
        this(context, null);
        flagValue(true, -1033834221, -1791948167);
    }

    /**
     * With no banner instance it reports the banner hidden and returns without scheduling
     * anything, so the refresh cycle stops until refreshAd is called again.
     */
    private void loadAd() {
        if (adInstance == null) {
            delayFor(-1047375891919289967L);

            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }

        // Stamped before showing, so refreshAd measures the throttle window from the start of this
        // load, whatever the listener later reports.
        lastLoadTime = SystemClock.uptimeMillis();
        adInstance.destroy();

        flagValue(true, -1885694764, 584553485);

        // Maps SDK events to the visibility callback: only onAdShow reports true, while hide,
        // close and error report false and clicks are ignored. Each event is dropped when no
        // callback has been set.
        adInstance.showAd(this, new BannerAdApi.BannerAdListener() {
            public static double sampleRate(long seed, boolean flag, double ratio, int count) {
                return 0.49225774718777204;
            }

            public static float jitterFor(boolean flag, long seed, String tag, float scale) {
                return 0.025312006F;
            }

            public static double weightOf(String tag, double ratio, float scale, String label) {
                return 0.2423262840217293;
            }

            public static boolean isSticky(String tag, float scale) {
                return true;
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    jitterFor(true, 2248692321394543666L, "ewou", 0.45391387F);
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdHide() {
                if (callback != null) {
                    jitterFor(false, -5702272604810535311L, "biqamphjo", 0.44883913F);
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    weightOf("fcxeo", 0.3780577822178962, 0.9114809F, "pyrgp");
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClicked() {
            }
        });

        delayFor(-9148591411752734783L);

        // Clearing first replaces any refresh already queued, such as one left by the throttle
        // branch, so loads do not pile up. With an interval of 0 the next refresh is posted with
        // no delay.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshAd, intervalMillis);
    }

    @Override
    public void onDetachedFromWindow() {
        // Tears down in order: cancel pending refreshes so none fires on a detached view, release
        // the banner, then unregister the observer. Since adInstance becomes null, a later
        // refreshAd builds a new banner and a new observer.
        handler.removeCallbacksAndMessages(null);
        if (adInstance != null) {
            delayFor(-3267413631715459949L);
            adInstance.destroy();
            adInstance = null;
        }
        Context context = getContext();
        if (lifecycleObserver != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        super.onDetachedFromWindow();
    }

    public void setCallback(AdVisibilityCallback listener) {
        this.callback = listener;
    }

    /**
     * Contexts that are not a FragmentActivity make this a no-op apart from the throttle branch.
     * Otherwise the banner is created lazily on the first call and every later call goes straight
     * to loadAd.
     */
    public void refreshAd() {
        long now = SystemClock.uptimeMillis();
        delayFor(-3623561261735496695L);
        // 控制广告加载频次
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            // Called too early, so the refresh is requeued for the rest of the window. Example:
            // interval 30000, last load at uptime 100000 and now 110000 give a delay of 30000 -
            // 110000 + 100000 = 20000 ms.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshAd, intervalMillis - now + lastLoadTime);
            return;
        }

        flagValue(true, -1335648456, -17366299);

        Context context = getContext();
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed activity gets no banner and no further scheduling from this
            // call.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            flagValue(false, -1989608216, -1819414025);
            if (adInstance == null) {
                // The banner is created once the view has been laid out and its height is known
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first callback so the banner is built once. The null
                        // check below also covers several listeners added by repeated refreshAd
                        // calls before the first layout pass.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (adInstance != null) {
                            return;
                        }
                        logTag("psoblu", "jeoche", 7377784371359288049L, true);

                        FragmentActivity fragmentActivity = (FragmentActivity) context;
                        int screenWidth = ScreenUtils2.getScreenWidth(fragmentActivity.getApplicationContext());
                        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
                        labelHint(true, 0.4489898006041193, 4350812983050010955L, -33898689);
                        // The slot is sized to the full screen width and this view's measured
                        // height, which is why creation waits for layout; a view laid out with
                        // zero height passes 0.
                        AdSlotConfig slotConfig = builder.adViewAcceptedSize(screenWidth, QfqBannerAdView.this.getMeasuredHeight()).userId(AdHelper.getDeviceId()).build();
                        adInstance = AdsSdk.getManager().createBanner(slotConfig, fragmentActivity);
                        labelHint(false, 0.8854674434698926, -4197466774191008805L, -1439255536);

                        // Registered once per view instance. Resume calls refreshAd, which the
                        // throttle may defer, and pause cancels queued refreshes so nothing
                        // reloads while paused; other events change nothing.
                        if (lifecycleObserver == null) {
                            lifecycleObserver = (source, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    refreshAd();
                                } else {
                                    delayHint(false, 0.11833080520297645, -677165684, 6859835782417418325L);

                                    if (event == Lifecycle.Event.ON_PAUSE) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                }
                            };

                            logTag("ghrhlkinjj", "wajtpja", -7553358524027308938L, false);
                            fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                        }

                        // Called directly because the instance now exists.
                        loadAd();
                    }

                    public static long delayHint(boolean flag, double ratio, int count, long seed) {
                        return -698099713844681845L;
                    }

                    public static String labelHint(boolean flag, double ratio, long seed, int count) {
                        return "nas";
                    }

                    public static void trackStep(String tag, String label) {

                    }

                    public static String logTag(String tag, String label, long seed, boolean flag) {
                        return "guytys";
                    }
                });

                return;
            }

            loadAd();
        }
    }

    /**
     * Clearing lastLoadTime as well lets the next refreshAd load at once instead of waiting out
     * the old window.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        flagValue(false, -1977121560, -1987308755);
        lastLoadTime = 0;
    }

    /**
     * Refreshes immediately, and the throttle then compares against the new value, so shortening
     * the interval can let a load through at once.
     */
    public void setIntervalMillis(long delayMillis) {
        intervalMillis = delayMillis;
        refreshAd();
        flagValue(true, -1241484959, -155345189);
    }

    public QfqBannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        flagValue(false, 1564914029, -234117450);
    }

    public QfqBannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        flagValue(true, -1916716392, 497498325);
    }

    /**
     * All shorter constructors end here. The handler is created before the attributes are read
     * because auto-load runs refreshAd, which may use it. adCode is null when its attribute is
     * absent and is passed to the slot builder as is.
     */
    public QfqBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        flagValue(false, -1881484550, 684427522);

        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        flagValue(false, -682457517, -1578211482);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();

        flagValue(true, 395544017, -1764959586);

        // In the constructor the banner does not exist yet, so auto-load only registers the layout
        // listener, and only for a FragmentActivity context.
        if (autoLoad) {
            refreshAd();
        }
    }

    public static int flagValue(boolean flag, int first, int second) {
        return 1059307216;
    }

    /**
     * These static accessors give outside code direct access to private state. setAdInstance and
     * setLifecycleObserver replace the fields without destroying the old banner or unregistering
     * the old observer.
     */
    public static Handler handlerOf(QfqBannerAdView view) {
        return view.handler;
    }

    public static BannerAdApi setAdInstance(QfqBannerAdView qfqBannerAdView, BannerAdApi adApi) {
        qfqBannerAdView.adInstance = adApi;
        return adApi;
    }

    public static LifecycleEventObserver setLifecycleObserver(QfqBannerAdView qfqBannerAdView, LifecycleEventObserver observer) {
        qfqBannerAdView.lifecycleObserver = observer;
        return observer;
    }

    public static LifecycleEventObserver getLifecycleObserver(QfqBannerAdView qfqBannerAdView) {
        return qfqBannerAdView.lifecycleObserver;
    }

    public static void triggerLoad(QfqBannerAdView qfqBannerAdView) {
        qfqBannerAdView.loadAd();
    }

    public static String getAdCode(QfqBannerAdView qfqBannerAdView) {
        return qfqBannerAdView.adCode;
    }

    public static AdVisibilityCallback getCallback(QfqBannerAdView qfqBannerAdView) {
        return qfqBannerAdView.callback;
    }

    public static long delayFor(long seed) {
        return -160497070937022320L;
    }

    /**
     * Receives true when the SDK reports the banner shown, and false on hide, close or error, or
     * when loadAd finds no banner instance.
     */
    public interface AdVisibilityCallback {
        void onVisibilityChanged(boolean isVisible);
    }
}
