/*
 * Shows a native feed ad inside a frame whose child layout comes from a resource id, fills the
 * call-to-action views and reports results to an optional listener. The constructor reads styled
 * attributes, inflates the template, finds tagged child views and, if auto-load is on, calls
 * prepareMainImage. prepareMainImage posts a task on the main image, so loadAd receives that
 * image's laid-out size. loadAd works out a size, asks the ad manager for an ad and handles the
 * result in an inner listener. The isLoading flag is shared by all of these: true means a new load
 * may start, and every end of a load sets it back to true.
 */
package adsdk.pub.nativead.view;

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

import app.utils.ScreenUtils2;

import sdk.api.AppContext;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import vch.qqf.common.utils.QfqDensityUtil;
import com.scan.extraordinarymd.R;

/**
 * 穿山甲原生广告视图 <br /> 单独使用  {@link NativeFeedAdView#loadAd(int, int)} 方法并在{@link AdCallbacks.FeedAdListener#onAdShow(Object)}方法里添加广告
 *
 */
public class NativeFeedAdView extends FrameLayout {


    /**
     * When true, a load goes ahead even if the SDK info reports itself disabled.
     */
    private boolean ignoreAppOpen;
    private final boolean centerHorizontal;
    private boolean hideOnError;
    /**
     * 广告是否自动加载缓存,
     * <br />默认true,自动加载
     */
    private boolean autoCache;
    /**
     * Works as a ready flag, not a busy flag: loadAd runs only while it is true and sets it to
     * false for the length of one request.
     */
    private boolean isLoading;
    /**
     * Set while a post to the main image is pending, so repeated prepareMainImage calls queue only
     * one load.
     */
    private boolean mainImagePosted;
    /**
     * Set by the window attach and detach callbacks and read by the ad callback to drop results
     * that arrive late.
     */
    private boolean detached;
    /**
     * 是否点击后移除
     */
    private boolean removeIfClicked;
    /**
     * The ad on show now; it is destroyed before each new load and when the view detaches.
     */
    private TTFeedAd feedAd;
    private LottieAnimationView callToActionLottie;
    private View callToActionText;
    private View callToActionImage;
    private AdCallbacks.FeedAdListener listener;
    private String adCode;


    /**
     * 模板的resID
     */
    private int layoutId;


    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isLoading = true;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        //广告自动居中
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        //忽略审核开关
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // The default is 5dp, so padding is normally above zero; only an explicit padding of 0 or
        // less takes the else branch.
        int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);

        hideOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();
        // layoutId defaults to 0 when the attribute is absent (a view made in code), and then
        // nothing is inflated.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        //查找行动按钮相关视图
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric, using the larger side on each axis; for example, start
            // 8 and end 12 give 12 on both sides.
            int px20 = Math.max(getPaddingStart(), getPaddingEnd());
            int py20 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px20, py20, px20, py20);
        }
        // Auto-load needs the inflated template to contain a tagged main image; without one,
        // prepareMainImage starts nothing.
        if (autoLoad) {
            prepareMainImage();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before the ad is destroyed, so a callback that runs afterwards sees the view as
        // detached.
        detached = true;
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background on the first draw that finds one, so the frame never draws a
        // background of its own.
        if (getBackground() != null) {
            setBackground(null);
        }

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Runs on every setLayoutParams call, so centering also applies to params a parent
        // supplies; other params types pass through unchanged.
        if (centerHorizontal) {
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }


    /**
     * 设置广告回调
     *
     * @param listener 广告回调
     */
    public void setListener(AdCallbacks.FeedAdListener listener) {
        this.listener = listener;


    }

    /**
     * Puts the view back into the ready state, hides it if hideOnError is set, and then forwards
     * the code and message.
     */
    private void showError(int code, String error) {
        String.format("errorCode: %d, error:%s", code, error);
        isLoading = true;

        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onError(code, error);
        }


    }


    /**
     * 准备主图,主图的tag为{@link R.string#qfq_tag_gm_native_mainImage}
     */
    public void prepareMainImage() {
        ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // A GONE view gets no layout, so the main image would measure 0x0; INVISIBLE keeps its
        // space, so it gets a real size.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (mainImage != null && !mainImagePosted) {
            mainImagePosted = true;
            // Posting delays the read of the image size until after layout has run on the main
            // thread.
            mainImage.post(() -> onMainImageReady(mainImage));
        }
    }

    private void onMainImageReady(ImageView mainImage) {
        // Cleared before loading so that a later prepareMainImage can post again.
        mainImagePosted = false;
        loadAd(mainImage.getWidth(), mainImage.getHeight());
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Changing the code starts a new load at once, if a main image is present.
        prepareMainImage();
    }

    /**
     * 加载广告
     * <br/> * 优先传 <b>mainImage</b> 的宽度
     * <b> 或 mainImage </b> 的 <b> 高度 </b>
     * <br/> * 其次是广告模板宽度, 根据 屏幕宽度 和 padding计算
     *
     * @param imageWidth 对应的 <b> mainImage </b> 宽度;
     * @param imageHeight 对应的 <b> mainImage </b> 高度;
     */
    public void loadAd(final int imageWidth,final int imageHeight) {
        // Calls made while a request is still in progress are refused with code 0 and do not
        // destroy the ad that is showing.
        if (!isLoading) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The old ad is released before the new request, so a failed reload leaves the view
        // without an ad.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        isLoading = false;
        // Returns through showError, which sets isLoading back to true, so this refusal does not
        // block the next call.
        if (!ignoreAppOpen && !AppContext.getSdkInfo().isEnabled()) {
            showError(404, "审核状态");
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // A request is made only when the context is a live Activity; otherwise nothing is loaded
        // and no callback fires, and isLoading is set back to true so later loadAd calls can run.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            int w = imageWidth;
            if (w <= 0) {
                if(imageHeight>0){
                    // Derives the width from a 1.78 aspect ratio; for example, height 180 gives a
                    // width of (int) 320.4 = 320.
                    w = (int) (1.78f * imageHeight);
                }else{
                    // With no image size at all, the width falls back to the screen width minus
                    // 76dp.
                    w = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
                }
            }
            // Example: width 356 and no height give h = (int)(356 / 1.78) = 200.
            final int h= imageHeight > 0 ? imageHeight : (int) (w / 1.78F);
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The request carries the template id, the remove-on-click setting, the computed size
            // and the ad code. Results come back through the inner listener, not straight to the
            // outer one.
            AppContext.getAdManager().loadNativeFeed(new AdRequest(activity, this)
                    .setLayoutId(layoutId).setRemoveIfClicked(removeIfClicked)
                    .setSize(w, h)
                    .setAdCode(adCode), new AdCallbacks.FeedAdListener() {
                @Override
                public <T> void onAdShow(T ad) {
                    // An ad that arrives after the view left the window is released at once.
                    if (detached) {
                        if (ad instanceof TTFeedAd) {
                            ((TTFeedAd) ad).destroy();
                        }
                        isLoading = true;
                        return;
                    }
                    // A non-null ad is cast to TTFeedAd here, so this callback expects only that
                    // type.
                    feedAd = ad == null ? null : ((TTFeedAd) ad);
                    // 图片模式为 -1 的视为模板广告,不在此视图中展示
                    if (feedAd == null || feedAd.getImageMode() == -1) {
                        showError(404, "模板广告或不支持的广告类型");
                        if (feedAd != null) {
                            feedAd.destroy();
                        }
                        return;
                    }
                    // The label and the image are updated only when the template has a tagged
                    // call-to-action text view.
                    if (callToActionText != null) {
                        String actionText = feedAd.getButtonText();
                        if (TextUtils.isEmpty(actionText)) {
                            // Interaction type 4 gets a download label and type 5 a call label;
                            // any other type gets a view-details label.
                            switch (feedAd.getInteractionType()) {

                                case 4:
                                    actionText = "立即下载";
                                    break;
                                case 5:
                                    actionText = "立即拨打";
                                    break;
                                default:
                                    actionText = "查看详情";

                            }
                        }
                        if (callToActionText instanceof TextView) {
                            ((TextView) callToActionText).setText(actionText);
                        } else if (callToActionText instanceof Button) {
                            ((Button) callToActionText).setText(actionText);
                        }


                        if (callToActionImage != null) {
                            // The call-to-action image shows only for interaction type 4, the type
                            // that gets the download label.
                            callToActionImage.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                        }

                    }

                    // Skipping a running animation keeps a reload from restarting the animation.
                    if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                        callToActionLottie.setVisibility(VISIBLE);
                        callToActionLottie.playAnimation();
                    }
                    // The outer listener gets the raw ad object, so its onAdShow is the point
                    // where the caller attaches the ad.
                    if (listener != null) {
                        listener.onAdShow(ad);
                    }
                    // The view is ready again only after the listener has returned.
                    isLoading = true;
                }

                @Override
                public void onError(int code, String message) {
                    // Load failures go through showError, so the view becomes ready again and may
                    // be hidden.
                    showError(code, message);
                }

                @Override
                public void onDislike() {
                    // Dislike and click events are only forwarded; the view itself neither hides
                    // nor removes anything here.
                    if (listener != null) {
                        listener.onDislike();
                    }

                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
        } else {
            isLoading = true;
        }
    }
}
