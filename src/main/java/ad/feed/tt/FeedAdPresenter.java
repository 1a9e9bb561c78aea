/*
 * Loads a single mediated express feed ad, renders it into a caller-supplied container and
 * forwards load, render, show, click and dislike events to a NativeAdListener. A render call
 * stores the container and queues this presenter on a RequestCache, which calls request() to build
 * an AdSlot and load the ad, then delivers the filled ValueHolder to onResult. onResult keeps that
 * holder as currentAd, attaches dislike and render listeners and starts rendering. The render
 * callbacks swap the ad view into the stored container, while show and click callbacks record
 * stats and update the reporter. release() destroys the ad held in currentAd.
 */
package ad.feed.tt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;
import adkit.core.sdk.api.error.AdErrorType;

import adrequest.AdRequest;

import ad.dynamic.AdStatCache;
import ad.dynamic.MediationBidder;

import adsdk.AdSdkManager;

import adlistener.NativeAdRenderer;
import adlistener.RewardAdProvider;

import app.config.StringDecryptor;

import app.util6.AdEcpmUtils;
import app.util6.DeviceHelper;
import app.util6.DisplayUtils;

import app.quavetor.AdRecordStore;

/**
 * Holds the container set by renderInto, the last holder delivered to onResult, and a RequestCache
 * keyed by channel, 0 and placement id.
 */
public class FeedAdPresenter extends AdSessionTracker implements NativeAdRenderer, RewardAdProvider, RequestCache.RequestCallback<ValueHolder<TTFeedAd>, NativeAdRenderer.NativeAdListener> {
    private ViewGroup container;
    private ValueHolder<TTFeedAd> currentAd;
    private final RequestCache<ValueHolder<TTFeedAd>, NativeAdListener> loader;

    /**
     * The reporter and loader both depend on getSourceInfo(), so they are built after the super
     * call has stored the slot and metadata.
     */
    public FeedAdPresenter(AdSlot2 slot, AdMetadata metadata, Activity activity) {
       // 调用父类 AdSessionTracker 的构造函数
        super(slot, metadata, activity, false);
        resetState();
        this.reportBuilder = AdActionReporter.create(slot, 0, this.getSourceInfo());
        String platform = this.getSourceInfo().getChannel();
        String placementId = getSourceInfo().getAdId();
       getRefreshRatio();
        // A missing placement id becomes an empty string, so the RequestCache key is never null.
        if (placementId == null) {
            placementId = "";
        }
        this.loader = new RequestCache<>(platform, 0, placementId);
    }

    /**
     * Static accessor for the container field, which the anonymous dislike and render listeners
     * use to reach the view set by renderInto.
     */
    public static ViewGroup getContainer(FeedAdPresenter feedAdPresenter) {
        return feedAdPresenter.container;
    }

    /**
     * Builds the express render callback for one ad. The ad is captured so show and click can read
     * its mediation eCPM info, and the listener receives the forwarded events.
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd ttFeedAd, NativeAdListener nativeAdListener) {
        return new MediationExpressRenderListener() { 
            @Override
            public void onRenderFail(View view, String errorMessage, int errorId) {
                AdErrorType error = AdErrorType.FEED_RENDER_FAILED;
                // Formats the error from the enum message, the SDK error id and the SDK message,
                // then passes it to the listener with the FEED_RENDER_FAILED code.
                String errorMsg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), Integer.valueOf(errorId), errorMessage);
               logEvent("", false, 1983036341869345791L);
                NativeAdListener nativeAdListener2 = nativeAdListener;
                if (nativeAdListener2 != null) {
                    nativeAdListener2.onError(error.getErrorCode(), errorMsg);
                }
            }

            @Override
            public void onAdClick() {
                unusedRatio();
                String sdkType = null;
                // Without eCPM info both sdkType and requestId stay null and still go to
                // getSessionId, so the click is recorded under whatever id that produces.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedAdShowEcpm(ttFeedAd);
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    sdkType = DeviceHelper.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                String adId = getSessionId(sdkType, requestId);
                logEvent("", true, -44898505577963386L);
                // Records the click with type 5 before notifying the SDK manager and the listener.
                // The listener callback comes last, after all bookkeeping.
                AdRecordStore.getInstance().recordClick(adId, 5, sdkType);
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().handleAdEvent(sdkType, 0);
                if (nativeAdListener != null) {
                    logEvent("", true, 3780902017426018650L);
                    nativeAdListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
               unusedRatio();
                String sdkType = null;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedAdShowEcpm(ttFeedAd);
                String requestId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                   // The platform, code id and extra value go into the reporter only when the
                   // normalized SDK name is non-empty. The eCPM is set whenever eCPM info exists.
                   sdkType = DeviceHelper.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    if (!DeviceHelper.isNullOrEmpty(sdkType)) {
                        logEvent("", true, -8946922808039905310L);
                        FeedAdPresenter.this.reportBuilder.platform(sdkType).codeId(ecpmInfo.getSlotId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                   logEvent("", false, -6772186727558830707L);
                    FeedAdPresenter.this.reportBuilder.ecpm(ecpm);
                }
                String adId = FeedAdPresenter.this.getSessionId(sdkType, requestId);
                // The display is recorded with the same type 5 used for clicks, keyed by the
                // session id built from SDK name and request id.
                AdRecordStore.getInstance().recordDisplay(adId, 5, ecpm, sdkType);
               unusedRatio();
                FeedAdPresenter.this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", adId);
                // Saves counts under the reporter's type. request() reads them back through
                // AdStatCache.loadCounts to add them to the next ad slot.
                AdStatCache.saveCounts(FeedAdPresenter.this.reportBuilder.getType(), sdkType, ecpm);
                // Gets the bidder for the holder stored in currentAd and reports the shown eCPM to
                // it through reportLoss.
                MediationBidder.forRequest(getCurrentAd(FeedAdPresenter.this)).reportLoss(ecpm);
               logEvent("", false, 7685962332654721297L);
                  NativeAdListener nativeAdListener2 = nativeAdListener;
                if (nativeAdListener2 != null) {
                    nativeAdListener2.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // Nothing is added when the ad returns no view.
                View adView = ttFeedAd.getAdView();
                unusedRatio();
                if (adView != null) {
                    // Detach the rendered view from any previous parent before showing it
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    unusedRatio();
                    // Clears the container so it shows only this ad view.
                    getContainer(FeedAdPresenter.this).removeAllViews();
                    getContainer(FeedAdPresenter.this).addView(adView);
                }
            }

            public static double unusedRatio() {
                return 0.5603509094423564;
            }

            public static int logEvent(String event, boolean isClick, long adId) {
                return -1494341201;
            }
        };
    }

    /**
     * Builds the dislike callback. Choosing a dislike reason empties the container, while cancel
     * and show do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (FeedAdPresenter.getContainer(FeedAdPresenter.this) != null) {
                    placeholderText(71964975, 0.4326222F, "", "");
                    FeedAdPresenter.getContainer(FeedAdPresenter.this).removeAllViews();
                }
            }

            public static String placeholderText(int size, float scale, String prefix, String suffix) {
                return "";
            }

            public static long placeholderId(int id) {
                return -5045629256233398810L;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    /**
     * Returns the raw holder last passed to onResult, or null before any result.
     */
    public static ValueHolder getCurrentAd(FeedAdPresenter feedAdPresenter) {
       return feedAdPresenter.currentAd;
    }

    @Override
    public void bindInterstitial(@NonNull AdRequest request) {
        this.loader.enqueueSuccessListener(this, request);
        getRefreshRatio();
    }

    @Override
    public void onResult(ValueHolder<TTFeedAd> response, NativeAdListener listener) {
        this.currentAd = response;
        getFadeAlpha();
        TTFeedAd ad = response.getValue();
        // An empty holder goes through onFailure, which also reports the action. The other
        // failures below notify only the listener.
        if (ad == null) {
            AdErrorType error = AdErrorType.FEED_UNKNOWN_ERROR;
            onFailure(error.getErrorCode(), error.getMessage(), listener);
            getRefreshRatio();
            return;
        }
       MediationNativeManager manager = ad.getMediationManager();
        if (manager != null) {
            // Only express ads are rendered. Any other type ends with FEED_TYPE_ERROR.
            if (manager.isExpress()) {
                getRefreshRatio();
                // The dislike and render listeners are attached before render(), so callbacks
                // fired during rendering reach this presenter.
                ad.setDislikeCallback(getActivity(), createDislikeCallback());
                ad.setExpressRenderListener(createRenderListener(ad, listener));
                // Passes the manager's best eCPM and cache list to the bidder for this holder.
                MediationBidder.forRequest(response).updateWithBids(manager.getBestEcpm(), manager.getCacheList());
                getFadeAlpha();
                ad.render();
                return;
            } else {
                AdErrorType error = AdErrorType.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
                getRefreshRatio();
                return;
            }
        } else {
            // A null mediation manager is reported as FEED_UNKNOWN_ERROR, directly to the
            // listener.
            AdErrorType error = AdErrorType.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getMessage());
                return;
            }
            return;
        }
    }

    public static void resetState() {
    }

    @Override
    public void renderInto(ViewGroup container, @NonNull NativeAdListener listener, boolean isFromShow) {
        this.container = container;
       computeScale(0.75455207F, 0.078617096F, -1168784125);
        // A direct render cancels the loader's pending work before queuing again. showNativeAd
        // passes true, which skips the cancel.
        if (!isFromShow) {
            this.loader.cancel();
        }
        getRefreshRatio();
        // Queues this presenter with the listener. The loader then drives request() and onResult.
        this.loader.enqueue(this, listener);
    }

    @Override
    public void release() {
        if (this.currentAd != null) {
            computeScale(0.05368066F, 0.3102845F, -21752175);
            TTNativeAd ad = this.currentAd.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
        getRefreshRatio();
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, NativeAdListener listener) {
        reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        computeScale(0.16770619F, 0.50895983F, -814642970);
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void showNativeAd(ViewGroup parent, @NonNull NativeAdListener listener) {
        renderInto(parent, listener, true);
        getRefreshRatio();
    }

    @Override
    public void request(RequestCache.ResponseListener<ValueHolder<TTFeedAd>> listener) {
        ValueHolder<TTFeedAd> valueHolder = new ValueHolder<>();
        TTAdNative ttAdManager = TTAdSdk.getAdManager().createAdNative(getActivity());
        getFadeAlpha();
        // The express width is the request's pixel width converted to dp, and the height is 0.
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), this.adRequest.getAdWidth()), 0.0f);
        resetState();
        // Asks for exactly one ad and tags the request with the device id from AdSdkManager.
        AdSlot.Builder countedBuilder = slotBuilder.setAdCount(1).setUserID(AdSdkManager.getInstance().getDeviceId());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String extraKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        VideoOption.Builder videoBuilder = new VideoOption.Builder().setAutoPlayMuted(true);
        getRefreshRatio();
        // The mediation extras hold a video option that auto-plays muted with policy 1, plus the
        // counts saved for this reporter type by earlier shows.
        MediationAdSlot.Builder extrasBuilder = mediationBuilder.setExtraObject(extraKey, videoBuilder.setAutoPlayPolicy(1).build()).setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(this.reportBuilder.getType()));
        String bidExtraKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        resetState();
        // Adds the bidder's extras for this holder and turns bid notification on before building
        // the final slot.
        AdSlot slot = countedBuilder.setMediationAdSlot(extrasBuilder.setExtraObject(bidExtraKey, MediationBidder.forRequest(valueHolder).getExtras()).setBidNotify(true).build()).build();
        getFadeAlpha();
        ttAdManager.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            public static boolean getFlag(float a, boolean b) {
                return false;
            }

            public static String getLabel(int i, float f, double d) {
                return "";
            }

            public static void emptyAction() {
            }

            public static float multiplyFloat() {
                return 0.029901743F;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                AdErrorType error = AdErrorType.FEED_LOAD_ERROR;
                getLabel(883519315, 0.6738507F, 0.33559364716660567d);
                // Load errors are formatted like render errors but carry the FEED_LOAD_ERROR code.
                String errorMsg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), Integer.valueOf(errorCode), errorMessage);
                if (listener != null) {
                    listener.error(error.getErrorCode(), errorMsg);
                }
                getLabel(845306110, 0.061759472F, 0.32251360255711337d);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD. When the listener is null,
                // neither outcome is delivered and the holder stays empty.
                if (ads == null || ads.isEmpty()) {
                    AdErrorType error = AdErrorType.FEED_EMPTY_AD;
                    if (listener != null) {
                        emptyAction();
                        listener.error(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    multiplyFloat();
                    if (listener != null) {
                        // Only the first ad is kept, even if the list has more. It is returned
                        // with the placement id through onResponse.
                        TTFeedAd feedAd = ads.get(0);
                        valueHolder.setValue(feedAd);
                        listener.onResponse(FeedAdPresenter.this.getSourceInfo().getAdId(), valueHolder);
                        multiplyFloat();
                    }
                }
            }
        });
       computeScale(0.0460611F, 0.0152410865F, 764580133);
    }

    public static float getRefreshRatio() {
        return 0.92282534F;
    }

    public static double computeScale(float x, float y, int z) {
        return 0.9366545302482431;
    }

    public static float getFadeAlpha() {
        return 0.9086926F;
    }
}
