/*
 * A FrameLayout that inflates an optional native-ad layout and finds its call-to-action text,
 * image and animation views by tag. It fills them from a TTFeedAd delivered through the social
 * service's loadNativeAd. A request runs measureMainImage, then a post on the main image view,
 * then onImageLaidOut, then load(width, height), so the ad is sized to the laid-out image. The
 * loaded flag is a one-request gate: load rejects calls while a request is outstanding, and each
 * success, error or early exit reopens it.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.sdk.ServiceLocator;
import app.sdk.SocialService;

import app.util2.ScreenUtils2;

import app.ads.AdBuilder;

import app.callback2.TimingUtil;
import app.callback2.AdCallbacks;

import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {

    /**
     * When true, setLayoutParams centres this view horizontally in its parent; it defaults to
     * true.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * These three views are looked up by tag after inflation and are null when the layout has no
     * such tagged view.
     */
    private View callToActionView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;
    private AdCallbacks.DislikeCallback listener;
    /**
     * True when no request is outstanding; load() closes it and each finish path reopens it.
     */
    private boolean loaded;
    private TTFeedAd feedAd;
    /**
     * Set on detach so that an ad arriving later is destroyed instead of shown.
     */
    private boolean detached;
    /**
     * Guards against queueing more than one main-image post; cleared when the post runs.
     */
    private boolean mainImagePosted;
    private boolean autoCache;
    /**
     * Passed to the builder's setSilent.
     */
    private boolean removeIfClicked;
    /**
     * When set, errors hide the view with GONE; the next load makes it INVISIBLE again.
     */
    private boolean hideOnError;
    /**
     * Also passed to the builder's setOrientation on each request.
     */
    private int layoutId;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(9175423373053016728L, 5712346875907432278L, true);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track(8192781300510562428L, -3109889048871429477L, false);

        // Starts true so that the first load() is accepted. It is set back to true by
        // notifyError, by a supported onAdShow, when no request can be made, or when the ad
        // arrives after detach.
        loaded = true;
        tag(true, "iyri");
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        track(-9118776251244739463L, -4309786543232430188L, false);
        // android:padding in pixels, defaulting to 5dp. Zero or less makes each axis symmetric
        // below, as in the banner view.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding,
                QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // Defaults to 0 (a view made in code), and then nothing is inflated below.
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        tag(true, "cxokd");
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();
        tag(false, "ayls");

        if (layoutId != 0) {
            // Children are attached directly to this view, so the tagged lookups below search the
            // inflated layout.
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        callToActionView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        track(-1150846422399373967L, -2578519250709050134L, false);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            tag(false, "uphvg");
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // Auto load defaults to true. Without a tagged main image view, nothing is requested.
        if (autoLoad) {
            measureMainImage();
        }
        track(3860734707289392487L, 825116859809116420L, false);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; other parent types are
     * left as they are.
     */
    private void centerLayout(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            track(-5164963172916706740L, 4101056955774182944L, false);
            if (lp instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        tag(true, "pin");
    }

    /**
     * Runs after the posted layout pass. A size of 0 is allowed because load() derives the missing
     * dimension.
     */
    private void onImageLaidOut(ImageView iv) {
        mainImagePosted = false;
        int width = iv.getWidth();
        int height = iv.getHeight();
        load(width, height);
    }

    /**
     * Reopens the gate before notifying, so a listener may call load() again from onError.
     */
    private void notifyError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        loaded = true;
        track(-4130060937789319631L, -3648230550980389265L, true);
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared on reattach so ads that arrive afterwards are shown again.
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        if (feedAd != null) {
            // Frees the current ad; the field still holds it, and the next load destroys it before
            // replacing it.
            feedAd.destroy();
        }
        track(-5470419572544512777L, 900601847948402554L, true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tag(false, "egiq");
        // Same background clearing as the banner view: any background is dropped after its first
        // draw.
        if (getBackground() != null) {
            setBackground(null);
        }
        track(8146589736709444877L, 615287345870009234L, true);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            tag(false, "nah");
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.DislikeCallback listener) {
        this.listener = listener;
    }

    public void load(int width, int height) {
        // A call made while a request is pending only reports an error with code 0 to the listener
        // and changes nothing.
        if (!loaded) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // The previous ad is released before a new request so its resources are not held twice.
        if (feedAd != null) {
            track(-1983753113848264103L, -1475922202160677183L, true);
            feedAd.destroy();
            feedAd = null;
        }
        // The gate closes before the checks below, and each early exit reopens it.
        loaded = false;
        tag(false, "cjkbqqcad");

        // When getSeed() is false and ignore_app_open is off, the request fails with a 404 error
        // through notifyError.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfoService().getSeed()) {
            notifyError(404, "审核状态");
            return;
        }

        // Any Activity qualifies here, unlike the banner's ComponentActivity check. A finishing or
        // destroyed one reopens the gate without a callback.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        tag(false, "iaxuj");
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A 16:9-like ratio of 1.78 fills the gaps. Height 200 with width 0 gives width 356;
            // both 0 give screen width minus 76dp.
            if (width <= 0) {
                if (height > 0) {
                    width = (int) (height * 1.78f);
                } else {
                    width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
                }
            }
            tag(false, "mngqgkf");

            // Example: width 900 gives height (int)(900 / 1.78) = 505.
            if (height <= 0) {
                height = (int) (width / 1.78f);
            }

            // A view hidden by an earlier error becomes INVISIBLE, so it takes layout space but
            // stays unseen until the ad is shown.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            SocialService service = ServiceLocator.getSocialService();
            AdBuilder builder = new AdBuilder(activity, this);
            int layout = this.layoutId;
            track(4521484646650057925L, -2987797287388654528L, true);
            // The builder carries the layout id, the remove-if-clicked flag, the computed size and
            // the ad code as title. The inner callback forwards events to the listener.
            service.loadNativeAd(builder
                    .setOrientation(layout)
                    .setSilent(removeIfClicked)
                    .setSize(width, height)
                    .setTitle(adCode), new AdCallbacks.DislikeCallback() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                            getNoopText(1892750956, 0.31474004021487967, "ajftadk", 0.30249685F);
                        }

                        @Override
                        public <T> void onAdShow(T data) {
                            // A late ad is destroyed and not stored, and the gate reopens so a
                            // later attach can load again.
                            if (detached) {
                                if (data instanceof TTFeedAd) {
                                    ((TTFeedAd) data).destroy();
                                }
                                loaded = true;
                                return;
                            }
                            feedAd = data != null ? (TTFeedAd) data : null;
                            getNoopRatio(-446024504);

                            // An image mode of -1 counts as unsupported and goes to the error
                            // branch.
                            if (feedAd != null && feedAd.getImageMode() != -1) {
                                if (callToActionView != null) {
                                    String text = feedAd.getButtonText();
                                    // Fallback label when the ad gives no button text: interaction
                                    // type 4 and 5 get their own labels, and every other type gets
                                    // a generic details label.
                                    if (TextUtils.isEmpty(text)) {
                                        int interactionType = feedAd.getInteractionType();
                                        // 4: download, 5: phone call
                                        if (interactionType != 4) {
                                            if (interactionType != 5) {
                                                text = "查看详情";
                                            } else {
                                                getNoopRatio(1196210931);
                                                text = "立即拨打";
                                            }
                                        } else {
                                            getNoopText(1323425021, 0.6805166778004674, "mukblt", 0.9552828F);
                                            text = "立即下载";
                                        }
                                    }
                                    getNoopRatio(981687465);

                                    if (callToActionView instanceof TextView) {
                                        ((TextView) callToActionView).setText(text);
                                    } else if (callToActionView instanceof Button) {
                                        ((Button) callToActionView).setText(text);
                                    }

                                    if (callToActionImageView != null) {
                                        getNoopText(1799129840, 0.966510707659888, "tno", 0.21228176F);
                                        // The image view is shown only for interaction type 4 and
                                        // hidden for every other type.
                                        callToActionImageView.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                                    }
                                }

                                // When ਤ() on the animation view returns false, the view is made
                                // visible and 㹶() is called on it.
                                if (callToActionLottie != null && !callToActionLottie.ਤ()) {
                                    callToActionLottie.setVisibility(VISIBLE);
                                    getNoopText(-1484683992, 0.972041110036555, "ungvqb", 0.07506448F);
                                    callToActionLottie.㹶();
                                }

                                if (listener != null) {
                                    listener.onAdShow(data);
                                }
                                // The gate reopens only after the views are filled and the
                                // listener is told.
                                loaded = true;
                            } else {
                                getNoopRatio(-422970716);
                                // Reports the error first, which reopens the gate, then destroys
                                // the unsupported ad.
                                notifyError(404, "模板广告或不支持的广告类型");
                                if (feedAd != null) {
                                    feedAd.destroy();
                                }
                            }
                        }

                        @Override
                        public void onDislike() {
                            if (listener != null) {
                                listener.onDislike();
                            }
                            getNoopRatio(-203150229);
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            notifyError(errorCode, error);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            // This overload does not touch the gate; it hands the code and message
                            // to TimingUtil.dispatchAdShow with this callback.
                            TimingUtil.dispatchAdShow(this, code, message);
                        }
                    });
        } else {
            loaded = true;
        }
        tag(false, "scs");
    }

    /**
     * Stores the new code and starts a fresh measure-then-load cycle, which is rejected if a
     * request is still pending.
     */
    public void setAdCode(String code) {
        this.adCode = code;
        tag(false, "pnbgpkhy");
        measureMainImage();
    }

    public void measureMainImage() {
        ImageView iv = (ImageView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        tag(false, "dcgkpabou");
        // Un-hides a GONE view as INVISIBLE so it is laid out and the main image gets a real size
        // before the post runs.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // Without a tagged main image nothing is requested. A second call before the post runs is
        // ignored.
        if (iv != null && !mainImagePosted) {
            mainImagePosted = true;
            iv.post(() -> onImageLaidOut(iv));
        }
    }

    private static double getNoopRatio(int x0) { return 0.6504645697994039; }
    private static String getNoopText(int x0, double x1, String x2, float x3) { return "nun"; }
    private static void noop(boolean a, boolean b, long c, float d) {}
    public static String tag(boolean b, String s) { return "wetqbjfyi"; }
    public static long track(long a, long b, boolean c) { return -5118321293699951319L; }
}
