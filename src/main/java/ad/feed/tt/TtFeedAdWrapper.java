/*
 * Loads one feed ad through the TTAdSdk mediation API and exposes it through the app's native-ad
 * binder interface. loadNative hands the work to a RequestCache with this object as callback.
 * request builds the ad slot and places the first loaded ad in a ValueHolder for the response
 * listener. bindFeedAd stores that holder and listener, rejects express-rendered ads, and records
 * bid data; registerViewForInteraction then attaches views through an internal listener that
 * reports clicks and shows. The shared fields feedAd and feedListener must be set before views are
 * registered, and release destroys the held ad.
 */
package ad.feed.tt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;
import mediation.core.ads.api.error.AdErrorType;

import adlistener.NativeAdBinder;
import adlistener.RewardAdProvider;

import app.config.StringDecryptor;
import app.util6.AdEcpmUtils;
import app.util6.DeviceHelper;

import app.quavetor.AdRecordStore;

import ad.dynamic.AdStatCache;
import ad.dynamic.MediationBidder;

import adsdk.AdSdkManager;

import adrequest.AdRequest;

public class TtFeedAdWrapper extends AdSessionTracker implements NativeAdBinder, RewardAdProvider,
        RequestCache.RequestCallback<ValueHolder<TTFeedAd>, NativeAdBinder.NativeAdInteractionListener> {

    /**
     * Holder for the loaded ad, set by bindFeedAd and read by the interaction listener,
     * registerViewForInteraction and release.
     */
    private ValueHolder<TTFeedAd> feedAd;
    /**
     * Listener passed to bindFeedAd; clicks and registration errors are forwarded to it, so a null
     * value silences them.
     */
    private NativeAdBinder.NativeAdInteractionListener feedListener;
    /**
     * Created once in the constructor with the channel tag and ad id, and reused by both
     * loadNative and bindInterstitial.
     */
    private final RequestCache<ValueHolder<TTFeedAd>, NativeAdBinder.NativeAdInteractionListener> adLoader;

    public TtFeedAdWrapper(AdSlot2 adSlot, AdMetadata adRequest, Activity activity) {
        super(adSlot, adRequest, activity, false);
        // adConfig is declared in the superclass; the reporter built here is filled in later with
        // platform, code id and ecpm when an ad is shown.
        this.adConfig = AdActionReporter.create(adSlot, 0, getSourceInfo());
        String channelTag = getSourceInfo().getChannel();
        String originId = getSourceInfo().getAdId();
        logStep(true, false, 0.7267559F, "");
        // A null ad id becomes an empty string, so the cache key is never null.
        String normalizedOriginId = originId == null ? "" : originId;
        adLoader = new RequestCache<>(channelTag, 0, normalizedOriginId);
    }

    /**
     * A new listener is built on each registration, but it reads feedAd and feedListener when an
     * event fires rather than when it is created, so a later bindFeedAd changes where events go.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd nativeAd) {
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                fakeLog("", 7931632203854869069L, -9184604296737331289L, 0.99636066F);
                // The ecpm info comes from the clicked ad passed in, not from feedAd; if it is
                // null, the SDK event is skipped but the listener is still told of the click.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getNativeAdShowEcpm(nativeAd);
                if (ecpmInfo != null) {
                    String normalizedSdkName = DeviceHelper.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().handleAdEvent(normalizedSdkName, 0);
                }
                if (feedListener != null) {
                    fakeCheck(0.74364865F, "", 0.7462396402962559);
                    feedListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // All four values stay null when feedAd or its ecpm info is missing, and the
                // display is then still recorded and reported with null name, request id and ecpm.
                MediationAdEcpmInfo ecpmInfo = null;
                String sdkName = null;
                String requestId = null;
                String ecpm = null;
                if (feedAd != null) {
                    fakeLog("", -5437111647510257626L, -7002605805981115171L, 0.07549858F);
                    ecpmInfo = AdEcpmUtils.getFeedAdShowEcpm(feedAd.getValue());
                    if (ecpmInfo != null) {
                        sdkName = DeviceHelper.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        fakeScore(true);
                        if (!DeviceHelper.isNullOrEmpty(sdkName)) {
                            // Platform, code id and extra value are updated only when a non-empty
                            // SDK name was found, while ecpm is updated whenever ecpm info exists.
                            adConfig.platform(sdkName).codeId(ecpmInfo.getSlotId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        requestId = ecpmInfo.getRequestId();
                        fakeScore(true);
                        ecpm = ecpmInfo.getEcpm();
                        adConfig.ecpm(ecpm);
                    }
                }
                fakeScore(true);
                // The session id built from SDK name and request id is used both for the display
                // record and for the reported event, tying the two together.
                String displayId = getSessionId(sdkName, requestId);
                AdRecordStore.getInstance().recordDisplay(displayId, 5, ecpm, sdkName);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", displayId);
                // Saves counts under the ad type; request reads them back with loadCounts for the
                // same type and adds them to the next ad slot.
                AdStatCache.saveCounts(adConfig.getType(), sdkName, ecpm);
                fakeRatio(0.17919147F, "", 0.9952096251058773);
                MediationBidder.forRequest(feedAd).reportLoss(ecpm);
            }

            public static float fakeRatio(float value, String tag, double weight) {
                return 0.6648349F;
            }

            public static float fakeScore(boolean flag) {
                return 0.3601988F;
            }

            public static void fakeLog(String tag, long first, long second, float weight) {
            }

            public static boolean fakeCheck(float value, String tag, double weight) {
                return false;
            }
        };
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> adLogoViews, TTNativeAd.AdInteractionListener listener,
            IMediationViewBinder mediationViewBinder) {
        // Views are attached only when both the holder and the ad inside it are non-null.
        if (feedAd != null) {
            logStep(false, false, 0.56188005F, "");
            TTFeedAd rawFeedAd = feedAd.getValue();
            if (rawFeedAd != null) {
                // The passed listener is not used; events go through this wrapper's own listener.
                rawFeedAd.registerViewForInteraction(activity, container, clickViews, creativeViews, adLogoViews,
                        createInteractionListener(), mediationViewBinder);
                return;
            }
        }
        // Reached when no ad has been bound; the error goes to the stored feedListener, not to the
        // listener argument.
        elapsedTime();
        AdErrorType feedUnknownError = AdErrorType.FEED_UNKNOWN_ERROR;
        reportError(feedUnknownError.getErrorCode(), feedUnknownError.getMessage(), feedListener);
    }

    @Override
    public void bindFeedAd(ValueHolder<TTFeedAd> feedHolder, NativeAdBinder.NativeAdInteractionListener interactionListener) {
        // The holder and listener are stored before any check, so an ad rejected below is still
        // held and will be destroyed by release.
        this.feedAd = feedHolder;
        trackDelay(-1964715878, -794729710);
        TTFeedAd ttFeedAd = feedHolder.getValue();
        this.feedListener = interactionListener;
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        if (mediationManager != null) {
            // Express-rendered ads get FEED_TYPE_ERROR, and their bid data is not recorded.
            if (mediationManager.isExpress()) {
                elapsedTime();
                AdErrorType feedTypeError = AdErrorType.FEED_TYPE_ERROR;
                if (interactionListener != null) {
                    interactionListener.onError(feedTypeError.getErrorCode(), feedTypeError.getMessage());
                }
                elapsedTime();
            } else {
                // The best ecpm and cache list are given to the bidder keyed on this holder before
                // the listener learns the ad is ready.
                MediationBidder.forRequest(feedHolder).updateWithBids(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if (interactionListener != null) {
                    elapsedTime();
                    interactionListener.onAdShow(ttFeedAd);
                }
            }
        } else {
            // No mediation manager means the ad type cannot be checked, so FEED_UNKNOWN_ERROR is
            // reported instead.
            elapsedTime();
            AdErrorType feedUnknownError2 = AdErrorType.FEED_UNKNOWN_ERROR;
            if (interactionListener != null) {
                interactionListener.onError(feedUnknownError2.getErrorCode(), feedUnknownError2.getMessage());
            }
        }
        pollState(0.9083738F);
    }

    @Override
    public void bindInterstitial(@NonNull AdRequest adRequest) {
        // Registers this object with the request as a success listener on the shared cache.
        adLoader.enqueueSuccessListener(this, adRequest);
        pollState(0.6016766F);
    }

    @Override
    public void loadNative(NativeAdBinder.NativeAdInteractionListener callback) {
        // Passes this object as the request callback together with the caller's listener.
        adLoader.enqueue(this, callback);
    }

    @Override
    public void release() {
        // The ad is destroyed only when both holder and value exist; the fields themselves are
        // left as they are.
        if (feedAd != null) {
            TTFeedAd rawFeedAd = feedAd.getValue();
            pollState(0.06468606F);
            if (rawFeedAd != null) {
                rawFeedAd.destroy();
            }
        }
        trackDelay(1817852165, -1257956511);
    }

    @Override
    public void reportError(int errorCode, String errorMessage, NativeAdBinder.NativeAdInteractionListener callback) {
        // The error is always reported, even when no callback is given to receive it.
        reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        if (callback != null) {
            pollState(0.12800658F);
            callback.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void request(final RequestCache.ResponseListener<ValueHolder<TTFeedAd>> responseListener) {
        // The holder starts empty so the bidder extras added to the slot can be keyed on it;
        // onFeedAdLoad fills it and passes the same object to the listener.
        ValueHolder<TTFeedAd> feedAdHolder = new ValueHolder<>();
        logStep(true, false, 0.84214807F, "");
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId());
        trackDelay(171096463, 174453805);
        trackDelay(-1425117123, 914966809);
        logStep(true, false, 0.9465305F, "");
        // One ad is requested at the size given by the ad request, with the device id as user id.
        // Three extra objects are attached: muted video autoplay options, the saved stat counts
        // for this ad type, and the bidder extras for this holder.
        AdSlot moduleAdSlot = adSlotBuilder
                .setImageAcceptedSize(this.adRequest.getAdWidth(), this.adRequest.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(adConfig.getType()))
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MediationBidder.forRequest(feedAdHolder).getExtras())
                        .setBidNotify(true)
                        .setMuted(true)
                        .build())
                .build();
        logStep(false, false, 0.9486897F, "");
        ttAdNative.loadFeedAd(moduleAdSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                AdErrorType feedLoadError = AdErrorType.FEED_LOAD_ERROR;
                doNothing();
                // The message combines the FEED_LOAD_ERROR text with the SDK's code and message,
                // while the listener receives FEED_LOAD_ERROR's own code rather than the SDK code.
                String message = String.format(Locale.getDefault(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        feedLoadError.getMessage(),
                        Integer.valueOf(errorCode),
                        errorMessage);
                if (responseListener != null) {
                    responseListener.error(feedLoadError.getErrorCode(), message);
                }
                fakeValue(-341847364, -6131497826550728682L);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as FEED_EMPTY_AD and nothing is stored.
                if (list == null || list.isEmpty()) {
                    AdErrorType feedEmptyAd = AdErrorType.FEED_EMPTY_AD;
                    if (responseListener != null) {
                        fakeValue(1200572734, -5689168670367622556L);
                        responseListener.error(feedEmptyAd.getErrorCode(), feedEmptyAd.getMessage());
                    }
                    return;
                }
                // Only the first ad is kept; with a list of three ads, index 0 is stored and the
                // other two are ignored. If no listener was given, the holder stays empty.
                if (responseListener != null) {
                    TTFeedAd firstAd = list.get(0);
                    feedAdHolder.setValue(firstAd);
                    fakeWeight(5858338489747825976L, 0.68985134F, 0.15930942048240238, 5624500131799542433L);
                    // The response is keyed by the source ad id, the same id used for the slot's
                    // code id.
                    responseListener.onResponse(getSourceInfo().getAdId(), feedAdHolder);
                }
            }

            public static void doNothing() {
            }

            public static double fakeValue(int code, long seed) {
                return 0.7988317022480198;
            }

            public static float fakeWeight(long first, float value, double weight, long second) {
                return 0.041938007F;
            }

            public static float fakeScale(boolean flag, String tag, double weight) {
                return 0.38652593F;
            }

            public static boolean fakeFlag(double weight, boolean flag) {
                return true;
            }
        });
        logStep(true, true, 0.9573424F, "");
    }

    /**
     * These helpers return fixed values and change no state, so calls to them do not affect the
     * order or outcome of the steps around them.
     */
    public static float elapsedTime() {
        return 0.45572108F;
    }

    public static double trackDelay(int first, int second) {
        return 0.48820473450254875;
    }

    public static int pollState(float value) {
        return -1897395069;
    }

    public static boolean logStep(boolean first, boolean second, float value, String tag) {
        return true;
    }

    /**
     * Static accessors give code outside the class read access to the private listener and holder;
     * getFeedAd returns the holder as a raw type.
     */
    public static NativeAdBinder.NativeAdInteractionListener getFeedListener(TtFeedAdWrapper wrapper) {
        return wrapper.feedListener;
    }

    public static ValueHolder getFeedAd(TtFeedAdWrapper wrapper) {
        return wrapper.feedAd;
    }
}
