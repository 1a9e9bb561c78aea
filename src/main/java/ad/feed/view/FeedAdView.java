/*
 * Shows a feed ad inside a white rounded card whose width is fixed from the screen width. The
 * constructor reads styled attributes into the fields, evens out the padding, derives the card
 * width and, unless auto loading is off, starts a load right away. Later loads come from
 * setAdCode, loadAdWithCode or loadAd. Each load hands this view to the ad manager and relays
 * click, error and show events to the listener that is set when each event arrives.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.api.AppContext;

import app.util2.ScreenUtils2;

import adrequest.AdRequest;

import app.callback2.AdCallbacks;

import com.scan.extraordinarymd.R;

/**
 * 广告单元只负责广告的展示
 */
public class FeedAdView extends FrameLayout {

    private final Paint paint;
    /**
     * Corner radius in pixels for the card; 6 dp when the attribute is absent.
     */
    private final int radius;
    /**
     * When true, setLayoutParams asks the parent to center this view horizontally; defaults to
     * true.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;
    /**
     * Read when each event arrives, so null drops the event.
     */
    private AdCallbacks.AdShowCallback listener;
    /**
     * Card width in pixels, used both to measure the view and to draw its background.
     */
    private final int width;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // The padding attribute defaults to 5 dp, so the else branch below runs only when it is
        // set to zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Takes the larger side of each pair so the padding becomes symmetric, e.g. start 4
            // and end 10 give 10 on both sides.
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // Computed after the padding is final. Example: on a 1080 px screen at density 3 with 15
        // px padding on each side, 76 dp is 228 px, so the width is 1080 - 228 + 30 = 882 px.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Runs last so the load sees every attribute read above; no listener can be set yet, so
        // events from this load that arrive before setListener are dropped.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only linear, relative and frame layout params are changed; params of any other parent type
     * are left as they are.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is set before super stores the params, so the parent lays out the view with the
        // centering.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // Content height without vertical padding; the card is drawn only when it is positive,
        // e.g. height 100 with 15 px top and bottom padding gives 70.
        int y = height - (getPaddingTop() + getPaddingBottom());
        if (y > 0) {
            // 白色圆角背景
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact one of the fixed width; the height keeps
        // the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set on the view is removed when onDraw runs, leaving the painted card as
        // the backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    public void setListener(AdCallbacks.AdShowCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Each call starts a new load, even with an unchanged code.
        loadAd();
    }

    /** Loads the code, with or without the ad cache (for this and later loads). */
    public void loadAdWithCode(String adCode, boolean useCache) {
        // Set before setAdCode so the load it triggers already uses the new cache flag, which also
        // stays for later loads.
        autoCache = useCache;
        setAdCode(adCode);
    }

    public void loadAd() {
        // Loads only if app-open checks are ignored or the SDK reports ads as ready; otherwise
        // nothing happens and no callback fires.
        if (ignoreAppOpen || AppContext.getSdkInfo().isAdReady()) {
            Context context = getContext();
            // With a context that is not an Activity the call does nothing and no callback fires.
            if (context instanceof Activity) {
                // The ad code goes in as the placement, autoCache as enabled and autoBackup as
                // autoShow.
                AdRequest request = new AdRequest((Activity) context, this).setAdCode(adCode).setAutoShow(autoBackup);
                request.setEnabled(autoCache);
                // Each callback forwards to the current listener, if one is set.
                AppContext.getAdManager().loadFeed(request, new app.ads.callback.AdCallbacks.FeedCallback() {
                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (listener != null) {
                                    listener.onError(code, msg);
                                }
                            }

                            @Override
                            public void onAdShow() {
                                if (listener != null) {
                                    listener.onAdShow();
                                }
                            }
                        });

            }
        }
    }
}
