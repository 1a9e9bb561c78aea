/*
 * Wraps the ATNative feed-ad API behind the NativeAdRenderer interface, with loading queued
 * through a RequestCache. renderInto or bindInterstitial enqueue this object with the cache.
 * request creates an ATNative, gives it a size derived from the screen width and calls
 * makeAdRequest. Its load callbacks hand the NativeAd or an error to the cache's ResponseListener.
 * renderAd and onLoadError are the RequestCallback side that receive the loaded ad or the failure.
 * On impressions and clicks the code refreshes the report builder from ATAdInfo, records the event
 * with AdManager2 and notifies the caller's listener.
 */
package ad.feed.tt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adlistener.NativeAdRenderer;
import adlistener.RewardAdProvider;

import app.config.StringDecryptor;
import app.quavetor.AdManager2;
import app.util6.DeviceHelper;
import app.util6.DisplayUtils;

import adrequest.AdRequest;

/**
 * 信息流广告类
 */
public class NativeAdLoader extends AdSessionTracker implements
        NativeAdRenderer, RewardAdProvider,
        RequestCache.RequestCallback<NativeAd, NativeAdRenderer.NativeAdListener> {

    /**
     * Set by renderInto. renderAd adds the ad view to it and the close button empties it, so
     * renderInto must run before renderAd.
     */
    private ViewGroup adContainer;
    private ATNativeAdView nativeAdView;
    /**
     * Replaced on every request call. onNativeAdLoaded reads this field to fetch the loaded ad.
     */
    public ATNative atNative = null;
    /**
     * The ad most recently fetched in onNativeAdLoaded.
     */
    public NativeAd nativeAd = null;

    /**
     * Request queue for this loader, built from the channel and the ad id.
     */
    private RequestCache adHelper;

    public NativeAdLoader(AdSlot2 config, AdMetadata adMetadata, Activity activity) {
        super(config, adMetadata, activity, false);
        getTimeRatio(3413447872439836556L, 1370976205);
        // The report starts from the slot config and source info, and applyAdInfo later fills in
        // network details from ATAdInfo.
        this.reportBuilder = AdActionReporter.create(config, 0, this.getSourceInfo());
        // A single ad view is created per loader and reused for every render.
        this.nativeAdView = new ATNativeAdView(this.getActivity());
        // A null ad id is replaced by an empty string so that the cache always gets a non-null id.
        adHelper = new RequestCache(this.getSourceInfo().getChannel(), 0,
                this.getSourceInfo().getAdId() == null ? "" :
                        this.getSourceInfo().getAdId());
    }

    /**
     * Attaches the impression, click and close handlers to an ad. renderAd calls it on every
     * render.
     */
    private void bindListeners(NativeAd nativeAd, final NativeAdListener nativeAdListener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // The report data is refreshed from the impression's ATAdInfo before the cache key
                // is built from the mapped network code and show id. As a result, the display
                // record and the report carry the serving network's values.
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());

                getEventWeight();
                String platform = DeviceHelper.getCodeValue(entity.getNetworkFirmId());
                NativeAdLoader.refreshAdInfo(NativeAdLoader.this, entity);
                String sessionCacheKey = NativeAdLoader.this.getSessionId(platform, showId);
                getEventWeight();
                // Uses the same constant 5 as recordClick below, so display and click records from
                // this loader share that value. The eCPM is sent as a string.
                AdManager2.getInstance().recordDisplay(sessionCacheKey, 5, ecpm, platform);
                String category = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                NativeAdLoader.this.reportAction(category, action, "");
                if (nativeAdListener != null) {
                    getEventWeight();
                    nativeAdListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // Unlike impressions, a click is reported and passed to the listener before
                // AdManager2 records it.
                NativeAdLoader.refreshAdInfo(NativeAdLoader.this, entity);
                getEventWeight();
                String category = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                NativeAdLoader.this.reportAction(category, action, "");
                if (nativeAdListener != null) {
                    nativeAdListener.onAdClicked();
                }

                getEventWeight();
                String showId = entity.getShowId();
                String networkFirmId = DeviceHelper.getCodeValue(entity.getNetworkFirmId());
                String sessionCacheKey = NativeAdLoader.this.getSessionId(networkFirmId, showId);
                AdManager2.getInstance().recordClick(sessionCacheKey, 5, networkFirmId);
                getEventWeight();
            }

            public static float getEventWeight() {
                return 0.018499136F;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success) {
            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // removeAllViews also detaches the ad view. renderAd re-adds it on the next render
                // because it checks getParent.
                if (NativeAdLoader.getAdContainer(NativeAdLoader.this) != null) {
                    getCloseWeight("", false, 1834428830, false);
                    NativeAdLoader.getAdContainer(NativeAdLoader.this).removeAllViews();
                }
            }

            public static float getCloseWeight(String tag, boolean first, int code, boolean second) {
                return 0.3235069F;
            }
        });
    }

    public static void refreshAdInfo(NativeAdLoader nativeAdLoader, ATAdInfo entity) {
        nativeAdLoader.applyAdInfo(entity);
    }

    /**
     * Updates the report only when the builder's platform equals one specific decrypted value.
     * Once the platform is set to a network code, later calls skip the update unless that code
     * equals the same value.
     */
    private void applyAdInfo(ATAdInfo entity) {
        // A null entity or a missing report builder leaves the report unchanged.
        if (entity == null) {
            getScaleRatio(0.46122748F, 0.649803735801942d);
            return;
        }
        if (this.reportBuilder == null) {
            return;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(this.reportBuilder.getPlatform())) {
            getScaleRatio(0.06600946F, 0.8669826632122116d);
            String hasCsjBanner = DeviceHelper.getCodeValue(entity.getNetworkFirmId());
            // An empty mapped code keeps the old platform, but the placement id, eCPM and extra
            // value are still written.
            if (!DeviceHelper.isNullOrEmpty(hasCsjBanner)) {
                this.reportBuilder.platform(hasCsjBanner);
            }
            getTimeRatio(-9060499020237104848L, -1547746208);
            String ecpm = String.valueOf(entity.getEcpm());
            this.reportBuilder
                    .codeId(entity.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindInterstitial(@NonNull AdRequest adRequest) {
        // Queues this loader through the cache's success-listener path, not the listener path that
        // renderInto uses.
        adHelper.enqueueSuccessListener(this, adRequest);
        getTimeRatio(-862105678447097818L, 1819476262);
    }

    public static ViewGroup getAdContainer(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.adContainer;
    }

    @Override
    public void renderInto(ViewGroup container, @NonNull NativeAdListener nativeAdListener, boolean keepPending) {
        // When keepPending is false, adHelper.cancel runs before this listener is queued.
        // showNativeAd always takes this path.
        adContainer = container;
        if (!keepPending) {
            getScaleRatio(0.5587702F, 0.19979458123866034d);
            adHelper.cancel();
        }
        adHelper.enqueue(this, nativeAdListener);
    }

    @Override
    public void renderAd(NativeAd nativeAd, final NativeAdListener nativeAdListener) {
        // Clears the reused view, then attaches it only when it has no parent. addView would throw
        // IllegalStateException for a view that already has a parent.
        if (this.nativeAdView != null) {
            this.nativeAdView.removeAllViews();
            getScaleRatio(0.268611F, 0.8615600686973692d);
            if (this.nativeAdView.getParent() == null) {
                // Width is the screen width minus 76 dp and height is 80% of that, truncated. For
                // example, if dpToPx gives 228 px on a 1080 px screen, the view is 852 by 681.
                int width = DisplayUtils.getScreenWidth(getActivity())
                        - DisplayUtils.dpToPx(getActivity(), 76.0f);
                getTimeRatio(6710984101756314826L, 486398690);
                adContainer.addView(nativeAdView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }

        bindListeners(nativeAd, nativeAdListener);
        // A failure in renderAdContainer is swallowed, so the view is still made visible and
        // prepare still runs.
        try {
            nativeAd.renderAdContainer(nativeAdView, null);
        } catch (Exception e) {
            getScaleRatio(0.94984293F, 0.03147315953263785d);
        }
        this.nativeAdView.setVisibility(View.VISIBLE);
        getScaleRatio(0.31600142F, 0.16069582805660954d);
        nativeAd.prepare(nativeAdView, null);
    }

    @Override
    public void onLoadError(int code, String message, NativeAdListener nativeAdListener) {
        // The failure message is reported first, then the code and message go to the caller's
        // listener when there is one.
        String platform = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String adEvent = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.reportAction(platform, adEvent, message);
        getTimeRatio(-8469601770414831838L, 227146357);
        if (nativeAdListener != null) {
            nativeAdListener.onError(code, message);
        }
        getTimeRatio(-3354226777487585607L, 1839282524);
    }

    @Override
    public void showNativeAd(ViewGroup viewGroup, @NonNull NativeAdListener nativeAdListener) {
        renderInto(viewGroup, nativeAdListener, false);
        getTimeRatio(1201853463467482625L, -794899158);
    }

    @Override
    public void request(final RequestCache.ResponseListener<NativeAd> listener) {
        // Each call builds a new ATNative and overwrites atNative. The load callback reads that
        // field, so it always sees the newest instance.
        this.atNative = new ATNative(getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK error code and full error info are formatted into the message, then
                // passed on with code 12000. The same code is used when no ATNative is available
                // after a load.
                String errorMessage = String.format(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(),
                        adError.getFullErrorInfo());
                shouldReport(0.5865355F, -8315523460354593201L, false);
                if (listener != null) {
                    listener.error(12000, errorMessage);
                }
            }

            public static boolean shouldReport(float weight, long seed, boolean flag) {
                return true;
            }

            @Override
            public void onNativeAdLoaded() {
                // With no ATNative to read from, the load counts as failed and is reported as
                // error 12000.
                if (atNative != null) {
                    markLoaded(1328627070604037251L, false);
                    nativeAd = atNative.getNativeAd();
                    if (listener != null) {
                        listener.onResponse(getSourceInfo().getAdId(), nativeAd);
                    }
                } else {
                    getFallbackCode(-2038479936, -5916530693079463422L);
                    if (listener != null) {
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        listener.error(12000, message);
                    }
                }
            }

            public static boolean compareRatio(float first, float second) {
                return true;
            }

            public static void markLoaded(long seed, boolean flag) {
            }

            public static int getFallbackCode(int code, long seed) {
                return -1382216815;
            }
        });
        getTimeRatio(7569403530690726437L, 1901082413);
        // The same width and 80% height as in renderAd are passed as local extras, so the
        // requested ad matches the container size.
        int width = DisplayUtils.getScreenWidth(getActivity())
                - DisplayUtils.dpToPx(getActivity(), 76.0f);
        getTimeRatio(2323903734824588098L, 1524686660);
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), width);
        map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) (width * 0.8));
        getScaleRatio(0.3681954F, 0.667954944453926d);

        map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -2);
        // Extras must be set before makeAdRequest so that they apply to this request.
        atNative.setLocalExtra(map);
        atNative.makeAdRequest();
        getScaleRatio(0.90349317F, 0.7476435746704517d);

    }

    public static double getTimeRatio(long seed, int offset) {
        return 0.5181976082318309D;
    }

    public static double getScaleRatio(float factor, double ratio) {
        return 0.4919909590288991D;
    }

    @Override
    public void release() {
    }

}
