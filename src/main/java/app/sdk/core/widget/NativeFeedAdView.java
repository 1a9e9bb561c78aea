/*
 * Hosts a native feed ad inside the layout named by qfq_native_ad_layout_id and loads it through
 * AdLoader, sized to that layout's main image. loadAd checks the bridge and the host Activity,
 * then makes the view INVISIBLE so its children get laid out. It then posts to the tagged
 * ImageView. loadAdIntoView reads that view's size, hides this container and starts the load, with
 * an adapter that forwards error, show and release events to the listener from setListener. When
 * centerHorizontal is on, setLayoutParams centres the view in its parent.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import addata.BridgeLocator;

import app.ads2.AdFeedListenerAdapter;

import util.BaseAdLoader;

import app.core.common.BaseApplication;
import com.scan.extraordinarymd.R;
import app.sdk.core.ad.AdLoader;

/**
 * 信息流广告view容器
 */

public class NativeFeedAdView extends FrameLayout {

    /**
     * Read from qfq_native_ad_code and changeable through setAdCode; each loadAd uses the value
     * current at that time.
     */
    private String adCode;
    private boolean removeIfClicked;
    private int layoutId;
    private AdFeedListenerAdapter listener;
    /**
     * When true, loadAd skips the bridge availability check.
     */
    private boolean ignoreAppOpen;
    /**
     * Defaults to true and is fixed at construction; it decides whether setLayoutParams adds
     * horizontal centring.
     */
    private final boolean centerHorizontal;
    private boolean autoCache;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        traceCode("bos");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        nextCode();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceCode("wop");

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        traceCode("sentaog");
        // Defaults to 5dp when android:padding is not set.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, BaseAdLoader.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        nextCode();
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();
        // With layoutId 0 nothing is inflated and auto-load is skipped below, because loadAd needs
        // the tagged image view from this layout.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        traceCode("pulni");
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // A padding of 0 or less falls back to symmetric padding built from the larger
            // existing values. Example: start 4 and end 8 gives 8 on both sides.
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            nextCode();
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        if (autoLoad && layoutId != 0) {
            loadAd();
        }

        record("xvm", 0.43979782F, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceCode("gjibkfek");
        // Any background is cleared here, so it appears for at most the first frame that reaches
        // onDraw. setBackground then causes one more draw without it.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params object is modified in place before super stores it.
        if (centerHorizontal) centerLayoutParams(params);
        nextCode();
        super.setLayoutParams(params);
    }

    // 水平居中
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        // LinearLayout and FrameLayout params get a centring gravity and RelativeLayout params get
        // a centring rule; other params types pass through unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            nextCode();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            traceCode("thjdavhk");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 设置回调
     * @param listener 回调接口
     */
    public void setListener(AdFeedListenerAdapter listener) {
        this.listener = listener;
        nextCode();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Unless ignoreAppOpen is set, no load is attempted while the bridge reports itself
        // unavailable.
        if (!ignoreAppOpen && !BridgeLocator.getBridge().isAvailable()) {
            return;
        }
        nextCode();
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // Loading needs a live Activity; any other context, such as the application context, stops
        // here.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // A GONE view gets no layout pass, so its image would measure 0 x 0. INVISIBLE keeps the
        // view hidden but laid out.
        if (this.getVisibility() == GONE) {
            this.setVisibility(INVISIBLE);
        }

        // The inflated layout must contain an ImageView tagged with the
        // qfq_tag_gm_native_mainImage string. Posting moves the size read to a later turn of the
        // main loop, after the pending layout.
        ImageView mainImageView = (ImageView) findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        nextCode();
        mainImageView.post(() -> loadAdIntoView(mainImageView, activity));
    }

    private void loadAdIntoView(ImageView mainViewImageView, Activity activity) {
        // widthDp and heightDp hold the getWidth and getHeight pixel values and go to the loader
        // unchanged.
        int widthDp = mainViewImageView.getWidth();
        nextCode();
        int heightDp = mainViewImageView.getHeight();
        // Hidden again while the ad loads; on error it stays GONE.
        setVisibility(GONE);

        // The adapter reads listener at event time. With no listener set, events are dropped, but
        // an error still hides this view.
        AdLoader.loadFeedLorveNo(activity, layoutId, this, removeIfClicked, widthDp, heightDp, adCode, new AdFeedListenerAdapter() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                ratio();
                NativeFeedAdView.this.setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                ratio();
            }

            @Override
            public void release() {
                if (listener != null) {
                    listener.release();
                }
                mark(true, "igdeccvs", 1624634618);
            }

            public static void idle() {}

            public static float ratio() {
                return 0.40518993F;
            }

            public static void mark(boolean flag, String key, int code) {}
        });
        traceCode("skgyad");
    }

    /**
     * 设置广告位
     * @param adCode 广告位id
     */
    public void setAdCode(String adCode) {
        // Affects only later loadAd calls; an ad already loaded keeps the code it was loaded with.
        this.adCode = adCode;
        nextCode();
    }

    public static void record(String key, float value, boolean flag) {}

    public static String defaultLabel() {
        return "wqcwmbkta";
    }

    public static int traceCode(String key) {
        return -1611412803;
    }

    public static int nextCode() {
        return -636169776;
    }
}
