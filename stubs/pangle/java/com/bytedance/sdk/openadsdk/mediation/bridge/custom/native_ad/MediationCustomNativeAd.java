/*
 * Stand-in for the Pangle (CSJ) ad SDK with its GroMore mediation, which is not served here: the
 * mediation's custom-adapter bridge, which networks outside the mediation are written against. The
 * mediation config that names a slot's custom network and its adapters' class names comes from a
 * setting on this machine (see CustomAdapters); the bridge loads those classes by name and hands
 * their load results and events to the ad the app holds. Only the members the adapters call.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.CustomAdapters;

import java.util.List;
import java.util.function.Consumer;

/** One native ad of a network's adapter: renders its view and reports its events. */
public abstract class MediationCustomNativeAd {
    private double biddingPrice;
    private MediationNativeAdAppInfo appInfo;
    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private double starRating;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private Events events;

    /** Where the mediation's ad hears this ad's render result, show and click, on the main thread. */
    public interface Events {
        void onRenderSuccess(float width, float height);

        void onRenderFail(int code, String message);

        void onShow();

        void onClick();
    }

    public final void setEvents(Events events) {
        this.events = events;
    }

    private void event(Consumer<Events> step) {
        CustomAdapters.event(() -> events, step);
    }

    public void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) {
        appInfo = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /** 2 small image, 3 large image, 4 image group, 5 video. */
    public void setAdImageMode(int mode) {
        adImageMode = mode;
    }

    /** 3 landing page, 4 download. */
    public void setInteractionType(int type) {
        interactionType = type;
    }

    /** A self-rendered ad binds the app's views here; an express ad has none to bind. */
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
            List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public boolean hasDislike() {
        return false;
    }

    /** The rendered view of an express ad; a self-rendered ad has none. */
    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void onDestroy() {
    }

    public final void callRenderSuccess(float width, float height) {
        event(e -> e.onRenderSuccess(width, height));
    }

    public final void callAdShow() {
        event(Events::onShow);
    }

    public final void callAdClick() {
        event(Events::onClick);
    }

    public final void callVideoStart() {
    }

    public final void callVideoCompleted() {
    }

    public final void callRenderFail(View view, int code, String message) {
        event(e -> e.onRenderFail(code, message));
    }

    public final void callDislikeShow() {
    }

    public final void callDislikeSelected(int index, String reason) {
    }

    public final void callDislikeCancel() {
    }

    public final void callVideoPause() {
    }

    public final void callVideoResume() {
    }

    public final void callVideoError(int code, String message) {
    }

    public final void callVideoProgressUpdate(long progress, long duration) {
    }
}
