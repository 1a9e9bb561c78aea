/*
 * Shows a feed ad inside a white rounded card. The four-argument constructor reads styled
 * attributes, settles the padding and a fixed content width, and may call loadAd at once. loadAd
 * builds an AdConfig2 that names this view as the container and hands it to AdLoader. The ad's
 * show, click and error callbacks go to whatever listener is set when they arrive. Measuring
 * forces the width to contentWidth, and dispatchDraw paints the card at that same width.
 */
package app.sdk.core.widget;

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

import addata.BridgeLocator;

import adlistener.NativeAdRenderer;

import app.ads2.AdConfig2;

import adapi.AdListener;

import util.DisplayUtils;

import com.scan.extraordinarymd.R;
import com.sdk.ads.loader.AdLoader;

/**
 * 信息流广告视图
 */
public class FeedAdView extends FrameLayout {

    /**
     * Passed to the ad config through setAppName. It is null when the attribute is absent and no
     * setter has run.
     */
    private String adCode;
    /**
     * Read only when a callback fires, so a listener set after loadAd still receives later events.
     */
    private NativeAdRenderer.NativeAdListener adListener;

    /**
     * Fixed at construction and used by both onMeasure and the card. Later padding or screen
     * changes do not alter it.
     */
    private final int contentWidth;

    /**
     * White fill for the rounded card drawn in dispatchDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int radius;
    private final boolean centerHorizontal;
    /**
     * Passed as setEnabled on each load. loadAdWithCache overwrites it for all later loads.
     */
    private boolean autoCache;
    /**
     * Passed as setPreload on each load.
     */
    private boolean autoBackup;
    /**
     * When true, loadAd skips the bridge enabled check.
     */
    private boolean ignoreAppOpen;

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
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        // 默认圆角6dp
        radius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                DisplayUtils.dpToPx(context, 6.0F));
        // 默认水平居中
        centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // padding，默认5dp
        int padding = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                DisplayUtils.dpToPx(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        a.recycle();

        // The default is 5dp, so only an explicit padding of 0 or less reaches the else branch.
        // That branch makes padding symmetric by taking the larger side on each axis, e.g. start 4
        // and end 10 become 10 on both.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Example: a 1080 px screen, with 76dp as 228 px and 15 px padding on each side, gives
        // 1080 - 228 + 30 = 882 px.
        contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F)
                + getPaddingStart() + getPaddingEnd();

        // Runs after every field is read, so the load sees the final adCode and flags.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * 设置广告
     *
     * @param adCode 广告代码
     */
    public void setAdCode(String adCode) {
        // Each call starts a new load, even when the code is unchanged.
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // When the bridge reports disabled, nothing loads and no listener callback fires.
        if (!ignoreAppOpen) {
            // 增加一个是否开启的判定
            if (!BridgeLocator.getBridge().isEnabled()) {
                return;
            }
        }
        Context context = getContext();
        // The loader takes an Activity. With any other context this method does nothing.
        if (context instanceof Activity) {
            final AdConfig2 config = new AdConfig2()
                    // 塞到当前对象中
                    .setContainer(FeedAdView.this)
                    .setAppName(adCode)
                    .setEnabled(autoCache)
                    .setPreload(autoBackup);
            // Each callback runs the base AdListener behaviour first, then forwards to adListener
            // if one is set.
            AdLoader.loadFeedAdInternal((Activity) context, config, new AdListener() {

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (null != adListener) {
                        adListener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (null != adListener) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (null != adListener) {
                        adListener.onError(code, message);
                    }
                }
            });
        }
    }

    public void setListener(NativeAdRenderer.NativeAdListener listener) {
        this.adListener = listener;
    }

    /**
     * 加载广告
     *
     * @param adCode       广告代码
     * @param loadFromFile 是否开启本地缓存
     */
    public void loadAdWithCache(String adCode, boolean loadFromFile) {
        // 设置标志位
        autoCache = loadFromFile;
        // Both values persist, so later calls to loadAd or setAdCode reuse them.
        this.adCode = adCode;
        loadAd();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Changes the caller's params object itself before passing it to the parent class.
        if (centerHorizontal) {
            centerLayoutParams(params);
        }

        super.setLayoutParams(params);
    }

    /**
     * 居中的LayoutParams
     *
     * @param params LayoutParams
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        // Any other LayoutParams type passes through unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 绘制区域
        int height = getHeight();
        // Paints only when the height leaves room beyond the vertical padding, e.g. height 10 with
        // 5 top and 5 bottom draws nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // 添加圆角区域
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        // Children draw after the card, so the card sits behind the ad content.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clears any background set on the view, so only the painted card shows behind the
        // children.
        if (getBackground() != null) {
            setBackground(null);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always exactly contentWidth, whatever the parent allows. The height spec passes
        // through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

}
