/*
 * A FrameLayout that shows a banner ad. It reads its ad code, corner radius, gravity, padding,
 * refresh interval and flags from XML attributes, then asks the social service to fill it. load()
 * is the one entry point: the constructor (when auto load is set), setAdCode, lifecycle ON_RESUME
 * and a delayed main-thread Handler all call it, and it throttles itself so requests are at least
 * interval milliseconds apart. After a request it registers a lifecycle observer on the hosting
 * ComponentActivity, and onDetachedFromWindow removes both that observer and any pending reload.
 */
package ad.feed.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.ServiceLocator;

import app.util2.ScreenUtils2;

import app.ads.AdRequest;

import app.callback2.AdCallbacks;

import com.scan.extraordinarymd.R;

/**
 * 像广告条的广告
 */
public class BannerAdView extends FrameLayout {

    /**
     * Screen width minus 76dp plus the final horizontal padding. It is computed once in the
     * constructor and forced as an exact width by onMeasure.
     */
    private final int width;
    private String adCode;
    /**
     * Milliseconds between requests, 30000 by default. A value of zero or less turns off both
     * throttling and the periodic reload.
     */
    private long interval;
    /**
     * uptimeMillis of the last request made. 0 means none yet, so the first load is never
     * throttled.
     */
    private long lastLoadTime;
    private AdCallbacks.AdCloseCallback listener;
    /**
     * Main-looper handler that holds at most one pending load, because every post first clears its
     * queue.
     */
    private Handler handler;
    private boolean ignoreAppOpen;
    /**
     * Non-null only while registered on the host activity's lifecycle.
     */
    private LifecycleEventObserver lifecycleObserver;
    private final int cornerRadius;
    private final Paint backgroundPaint;
    /**
     * Applied to the parent's layout params in setLayoutParams, not to this view's children.
     */
    private final int gravity;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        stubFlag(-21524369);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubRatio("dpnjp", 609798554);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubTime(4009735334957516899L, 0.03758965471961073, true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubValue(-385982756, 0.639266030344827, 0.1585391825028255);
        // Fill paint for the rounded backdrop drawn in dispatchDraw.
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stubValue(-1154876844, 0.16136162379566232, 0.5705985795845671);
        handler = new Handler(Looper.getMainLooper());
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        stubFlag(-950059196);
        gravity = ta.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = ta.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // android:padding in pixels, defaulting to 5dp when the attribute is absent. An explicit 0
        // falls through to the else branch below.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding,
                ScreenUtils2.dpToPx(context, 5.0F));
        stubValue(-1224972422, 0.598466948479484, 0.9026962358061434);
        boolean autoLoadBanner = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = ta.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        ta.recycle();
        stubValue(670888267, 0.33428224807619744, 0.4573992306366542);

        // A positive padding applies to all four sides. Otherwise each axis is made symmetric with
        // the larger of its two sides, so start 4 and end 10 give 10 on both.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            stubTime(7225070094667522690L, 0.6842799180939527, true);
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // Uses the padding set just above. Example: a 1080px screen at density 3 with 15px padding
        // gives 1080 - 228 + 15 + 15 = 882px.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Runs during construction, before attachment. Nothing is requested unless the context is
        // a ComponentActivity.
        if (autoLoadBanner) {
            stubValue(695540909, 0.3682429579770484, 0.12778406191054947);
            load();
        }
    }

    /**
     * Resume reloads, still subject to throttling. Pause drops the pending reload so no request is
     * made while the activity is paused.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            load();
        } else {
            stubFlag(-1951514019);
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * For RelativeLayout only CENTER_HORIZONTAL maps to a rule, and any other gravity is ignored
     * there, as it is for parent types not listed.
     */
    private void applyGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            stubFlag(-672781789);
            ((LinearLayout.LayoutParams) lp).gravity = gravity;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else {
            stubValue(2059923932, 0.8269117858539106, 0.9771977445104386);
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = gravity;
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The backdrop is drawn before the children so they paint over it. It uses the fixed
        // width, not getWidth().
        if (cornerRadius > 0) {
            int height = getHeight();
            stubTime(-2647479599065102927L, 0.2565525044039537, false);
            // Skipped when the height leaves no room inside the vertical padding, so an empty
            // banner shows no white box.
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, backgroundPaint);
            }
        }
        stubTime(1232653066703037864L, 0.7074207478905187, true);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stubValue(694802459, 0.4572436789052402, 0.4818461137772473);

        // Only a ComponentActivity context had an observer added, so only that case needs removal.
        // Clearing the field lets the next attachment register again.
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        super.onDetachedFromWindow();
        stubLog("tcfwbrn", 0.9735054F, 0.28538924F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        stubTime(486410820743811612L, 0.3491096310534719, true);
        // Any background is removed once drawn, leaving the rounded paint as the only backdrop. A
        // later setBackground is cleared on the next draw.
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always the precomputed one, whatever the parent offers. The height spec
        // passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        stubValue(1441095283, 0.7881914499409415, 0.32010237632651783);
    }

    /**
     * Takes effect on the next load; a reload already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        stubFlag(-1436973344);
        super.setLayoutParams(params);
    }

    /**
     * The listener is handed over at request time, so it only applies to requests made after this
     * call.
     */
    public void setListener(AdCallbacks.AdCloseCallback listener) {
        this.listener = listener;
        stubRatio("lvgv", 122289714);
    }

    public void load() {
        // Unless ignore_app_open is set, a false isAppOpenFinished() skips the load silently, with
        // no callback.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfoService().isAppOpenFinished()) {
            stubFlag(-64160143);
            return;
        }

        // Any context that is not a ComponentActivity makes load a no-op.
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null) {
            stubTime(2165447581609556447L, 0.8358855707460866, false);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // 避免频繁刷
                long currentTime = SystemClock.uptimeMillis();
                // Example: interval 30000, last request at 10000 and now 25000, so the load is
                // deferred by 30000 - 25000 + 10000 = 15000ms instead of requesting.
                if (lastLoadTime != 0 && currentTime - lastLoadTime < interval && interval > 0) {
                    stubLog("msgroyf", 0.8072273F, 0.7622982F);
                    long delay = interval - currentTime + lastLoadTime;
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(this::load, delay);
                    return;
                }

                stubValue(1559019468, 0.6566436800398765, 0.8664402189861055);
                // The timestamp is taken before the request, so throttling counts from the
                // attempt, not from its result.
                lastLoadTime = SystemClock.uptimeMillis();
                // The request carries the activity, this view as the container and the ad code as
                // title, with the close callback passed as the listener.
                ServiceLocator.getSocialService().shareLink(new AdRequest(activity, this)
                        .setTitle(adCode)
                        .setCancelable(true), listener);
                stubRatio("heooiajlxm", 1223875650);

                // The observer is added once per attachment, and only to a ComponentActivity host.
                if (lifecycleObserver == null) {
                    lifecycleObserver = this::onLifecycleEvent;
                    stubValue(-539269130, 0.44616034479585953, 0.9201056181039965);
                    activity.getLifecycle().addObserver(lifecycleObserver);
                }

                // Schedules the next refresh. The throttle check above turns any earlier call into
                // a deferral to this same moment.
                if (interval > 0) {
                    handler.removeCallbacksAndMessages(null);
                    stubTime(7238762803757539591L, 0.9350141940847511, false);
                    handler.postDelayed(this::load, interval);
                }
            }
        }
    }

    /**
     * Reloads at once with the new code, subject to the same throttle and activity checks as
     * load().
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        stubLog("jjqhgnscp", 0.25859672F, 0.27142805F);
        load();
    }

    public static double stubRatio(String s, int i) {
        return 0.4381581733980989;
    }

    public static void stubLog(String s, float f, float f1) {
    }

    public static boolean stubFlag(int i) {
        return true;
    }

    public static double stubValue(int i, double d, double d1) {
        return 0.9441332054536457;
    }

    public static long stubTime(long l, double d, boolean z) {
        return 4555170925150994250L;
    }
}
