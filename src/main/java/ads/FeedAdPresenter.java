/*
 * Requests a single express feed ad through the TTAdSdk mediation client, renders it and places
 * its view in a host ViewGroup. This object is handed to a PageCache as its Loader2 through
 * enqueue, which pairs load, which wraps the ad in an AdContainer, with deliver, which installs
 * render and dislike callbacks and starts rendering. showAd must store the container before
 * rendering finishes, because the render, dislike and show callbacks all use that field. On show
 * and click, reportInfo, the risk monitor, impression counts and the eCPM tracker are updated
 * before the listener hears of it.
 */
package ads;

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
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.EventReport;
import com.adsdk.client.core.bean.AdSlotConfig;

import lorveno.AdController;
import lorveno.AdLifecycle;

import ads2.AdEcpmUtils;
import ads2.AdManager2;
import ads2.DeviceUtils2;
import ads2.DisplayUtil;
import codec.StringDecoder;
import splashevents.AdContainerView;
import ad.AdRiskMonitor;
import ad.loader.AdCounterCache;
import ad.loader.AdEcpmTracker;

/**
 * feed广告
 */

public class FeedAdPresenter extends AdSession implements AdController, AdLifecycle, PageCache.Loader2<AdContainer<TTFeedAd>, AdController.AdListener2> {

    /**
     * Cache keyed by the source channel, a zero, and the ad id.
     */
    private final PageCache<AdContainer<TTFeedAd>, AdController.AdListener2> loader;
    /**
     * The last container passed to deliver, so destroy and the loss report in onAdShow reach the
     * same ad and tracker.
     */
    private AdContainer<TTFeedAd> loadedAd;
    /**
     * Host view from the latest showAd; render success fills it and a dislike selection empties
     * it.
     */
    private ViewGroup container;

    public FeedAdPresenter(final AdSlotConfig adSlotConfig, final AdInfo adInfo, final Activity activity) {
        super(adSlotConfig, adInfo, activity, false);
        // Must be built here, because load reads reportInfo.getType() when it builds the slot.
        reportInfo = EventReport.create(adSlotConfig, 0, getSourceConfig());
        // A null ad id becomes an empty string for the cache key only; load still passes the raw
        // id to setCodeId.
        loader = new PageCache<>(getSourceConfig().getChannel(), 0, getSourceConfig().getAdId() != null ? getSourceConfig().getAdId() : "");
    }

    @Override
    public void load(final PageCache.LoadCallback<AdContainer<TTFeedAd>> callback) {
        // Created before the slot because the slot's extras come from AdEcpmTracker for this
        // container, and this same object is later handed to the callback.
        final AdContainer<TTFeedAd> containAd = new AdContainer<>();
        final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Asks for one ad, with width converted from pixels to dp and height 0, and tags the
        // request with the device id from AdManager2.
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceConfig().getAdId())
                .setExpressViewAcceptedSize(DisplayUtil.pxToDp(getActivity(), adInfo.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(app.ads2.AdManager2.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCounterCache.loadImpressionCounts(reportInfo.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmTracker.getInstance(containAd).getExtras())
                        .setBidNotify(true)
                        .build())
                .build();

        // Both outcomes go only through the callback; with a null callback every result, including
        // a loaded ad, is dropped.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(final int code, final String message) {
                final AdError2 error = AdError2.FEED_LOAD_ERROR;
                // Builds the message from a decoded pattern filled with the error's own text, the
                // SDK code and the SDK message, in the default locale.
                final String errorDesc = String.format(
                        Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (callback != null) {
                    callback.error(error.getErrorCode(), errorDesc);
                }
            }

            @Override
            public void onFeedAdLoad(final List<TTFeedAd> ads) {
                // A null list and an empty list are treated the same, as FEED_EMPTY_AD.
                if (ads == null || ads.isEmpty()) {
                    final AdError2 error = AdError2.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    if (callback != null) {
                        // Only the first ad is used, matching setAdCount(1).
                        final TTFeedAd ad = ads.get(0);
                        containAd.setAd(ad);
                        callback.onLoaded(getSourceConfig().getAdId(), containAd);
                    }
                }
            }
        });
    }

    @Override
    public void deliver(final AdContainer<TTFeedAd> loadedData, final AdController.AdListener2 callback) {
        // Stored before the null check, so destroy still finds this container when delivery fails.
        loadedAd = loadedData;
        final TTFeedAd ad = loadedData.getAd();
        // A missing ad goes through deliverError, which also reports an event; the later failures
        // call onError directly with no report.
        if (ad == null) {
            final AdError2 error = AdError2.FEED_UNKNOWN_ERROR;
            deliverError(error.getErrorCode(), error.getMessage(), callback);
            return;
        }

        final MediationNativeManager manager = ad.getMediationManager();
        if (manager != null) {
            // Only express ads are handled; any other kind fails with FEED_TYPE_ERROR.
            if (manager.isExpress()) {
                // The listeners are set before render so its result reaches them.
                ad.setDislikeCallback(getActivity(), createDislikeCallback());
                ad.setExpressRenderListener(createRenderListener(ad, callback));
                final MediationAdEcpmInfo ecpm = manager.getBestEcpm();
                final List<MediationAdEcpmInfo> cacheList = manager.getCacheList();
                // The tracker receives the best eCPM and the cached bids before rendering;
                // onAdShow later reports a loss on this tracker.
                AdEcpmTracker.getInstance(loadedData).update(ecpm, cacheList);
                ad.render();
            } else {
                final AdError2 error = AdError2.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(error.getErrorCode(), error.getMessage());
                }
            }

        } else {
            // With no mediation manager, the express check cannot be made, so the result is
            // reported as an unknown error.
            final AdError2 error = AdError2.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(error.getErrorCode(), error.getMessage());
            }
        }

    }

    @Override
    public void deliverError(final int errorCode, final String message, final AdController.AdListener2 callback) {
        // Reports the failure under two decoded keys with the message, then forwards the code and
        // message to the listener.
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(errorCode, message);
        }
    }

    @Override
    public void show(final ViewGroup container, @NonNull final AdController.AdListener2 callback) {
        // A plain show is a visible showAd.
        showAd(container, callback, true);

    }


    @Override
    public void showAd(final ViewGroup container, @NonNull final AdController.AdListener2 callback, final boolean visible) {
        this.container = container;
        // An invisible show closes the loader first, then enqueues as usual.
        if (!visible) {
            loader.close();
        }
        loader.enqueue(this, callback);
    }

    @Override
    public void attachContainer(@NonNull AdContainerView adListener) {
        // Registers the container view with the loader as an extra callback for this presenter.
        loader.enqueueCallback(this, adListener);
    }

    @Override
    public void destroy() {
        // Releases only the SDK ad; the null checks cover a presenter that never got a delivery or
        // got an empty container.
        if (loadedAd != null) {
            final TTFeedAd ad = loadedAd.getAd();
            if (ad != null) {
                ad.destroy();
            }
        }

    }

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(final int position, final String value, final boolean enforce) {
                // Choosing a dislike option clears the host view; cancel and show need no action.
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    private MediationExpressRenderListener createRenderListener(final TTFeedAd ad, final AdController.AdListener2 callback) {
        return new MediationExpressRenderListener() {

            @Override
            public void onRenderSuccess(final View view, final float width, final float height, final boolean fromCache) {
                // Uses the ad's own view, not the view argument, and detaches it from any current
                // parent, because Android refuses to add a view that already has one.
                final View adView = ad.getAdView();
                if (adView != null) {
                    final ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    // Relies on showAd having set container; any earlier content is removed so
                    // only this ad is shown.
                    container.removeAllViews();
                    container.addView(adView);

                }

            }

            @Override
            public void onRenderFail(final View view, final String msg, final int code) {
                final AdError2 error = AdError2.FEED_RENDER_FAILED;
                // Uses the same pattern layout as a load error: error text, SDK code, SDK message.
                final String errorDesc = String.format(
                        Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
                if (callback != null) {
                    callback.onError(error.getErrorCode(), errorDesc);
                }
            }


            @Override
            public void onAdClick() {
                // Without eCPM info, the network name and request id stay null and go to
                // resolveSessionId as they are.
                final MediationAdEcpmInfo ecpm = AdEcpmUtils.getFeedEcpm(ad);
                final String adnName;
                final String adId;
                if (ecpm != null) {
                    adId = ecpm.getRequestId();
                    // The network name is derived from the SDK name and the custom SDK name
                    // together.
                    adnName = DeviceUtils2.normalizeValue(ecpm.getSdkName(), ecpm.getCustomSdkName());
                } else {
                    adId = null;
                    adnName = null;
                }
                final String transactionId = resolveSessionId(adnName, adId);
                //风控
                AdRiskMonitor.getInstance().recordEventWithExtra(transactionId, 5, adnName);
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Passes the network name and 0 to reportPlatformSelected, even when the name is
                // null.
                app.ads2.AdManager2.getInstance().reportPlatformSelected(adnName, 0);
                if (callback != null) {
                    callback.onAdClicked();
                }

            }

            @Override
            public void onAdShow() {
                // The container is passed to AdManager2 before any reporting starts.
                AdManager2.addAdViewToGroup(container);
                final MediationAdEcpmInfo ecpm = AdEcpmUtils.getFeedEcpm(ad);
                final String adnName;
                final String adId;
                final String price;
                if (ecpm != null) {
                    adnName = DeviceUtils2.normalizeValue(ecpm.getSdkName(), ecpm.getCustomSdkName());
                    // Platform, slot id and extra value are set only for a non-empty network name;
                    // the price is set whenever eCPM info exists.
                    if (!DeviceUtils2.isNullOrEmpty(adnName)) {
                        reportInfo
                                .platform(adnName)
                                .codeId(ecpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                    adId = ecpm.getRequestId();
                    price = ecpm.getEcpm();
                    reportInfo.ecpm(price);
                } else {
                    adId = null;
                    price = null;
                    adnName = null;
                }
                final String transactionId = resolveSessionId(adnName, adId);
                // The show goes to the risk monitor with the same constant 5 used for clicks,
                // along with the price.
                AdRiskMonitor.getInstance().recordAdEvent(transactionId, 5, price, adnName);
                reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", transactionId);
                // Saved under the same reportInfo type that load reads back, so impressions from
                // this show go into the next request's slot extras.
                AdCounterCache.saveImpressionCounts(reportInfo.getType(), adnName, price);
                // Reports the shown price as a loss to the tracker of the delivered container,
                // which is the one deliver updated.
                AdEcpmTracker.getInstance(loadedAd).reportLoss(price);

                if (callback != null) {

                    callback.onAdShow();
                }


            }
        };
    }


}
