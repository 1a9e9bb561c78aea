/*
 * Loads a native ad through AnyThink's ATNative, hands it to a PageCache, and renders it in an
 * ATNativeAdView sized from the screen width. The instance acts as the PageCache's Loader2: load
 * issues the request and reports back through a LoadCallback, and results return through deliver
 * or deliverError together with the caller's AdListener2. showAd must store the container before
 * queuing, because deliver adds the ad view to that container. The impression, click and close
 * listeners attached in bindListeners update the shared reportInfo, record events with
 * AdRiskMonitor, report them, and forward them to the listener.
 */
package ads;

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

import lorveno.AdController;
import lorveno.AdLifecycle;
import ad.AdRiskMonitor;
import ads2.DeviceUtils2;
import ads2.DisplayUtil;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import obfstrings.StringDecoder;
import splashevents.AdContainerView;

/**
 * Native ad slot rendered through the AnyThink SDK.
 */
public class AdCallbacks extends AdSession implements AdController, AdLifecycle, PageCache.Loader2<NativeAd,AdController.AdListener2> {

    /**
     * Created anew by each load call; the load listener reads its ad from this field.
     */
    public ATNative atNative;

    /**
     * Latest ad taken from atNative after a successful load; it is also passed to the load
     * callback.
     */
    public NativeAd nativeAd;

    /**
     * Set by showAd and read by deliver and by the close-button listener through getContainer.
     */
    private ViewGroup container;

    /**
     * Queue keyed by channel, 0 and the scene id; it pairs loaded ads with the listeners given to
     * showAd.
     */
    private PageCache<NativeAd, AdController.AdListener2> loader;

    /**
     * One view reused for every delivered ad; deliver clears it instead of creating a new one.
     */
    private ATNativeAdView adView;


    /**
     * The ad view is built here from the activity, so it exists before any delivery; the scene id
     * falls back to an empty string when the source has no ad id.
     */
    public AdCallbacks(AdSlotConfig adSlotConfig, AdInfo adInfo, Activity activity) {
        super(adSlotConfig, adInfo, activity,false);
        setState(true, true, -910770264, "");
        atNative = null;
        nativeAd = null;
        reportInfo = EventReport.create(adSlotConfig, 0, getSourceConfig());
        adView = new ATNativeAdView(getActivity());
        String adChannel = getSourceConfig().getChannel();
        String adName = getSourceConfig().getAdId();
        String sceneId = adName == null ? "" : adName;
        loader = new PageCache<>(adChannel, 0, sceneId);
    }

    /**
     * Static accessor so the anonymous close listener can read the current container.
     */
    public static ViewGroup getContainer(AdCallbacks ad) {
        return ad.container;
    }

    public static void onAdInfoUpdated(AdCallbacks ad, ATAdInfo info) {
        ad.updateAdInfo(info);
    }

    /**
     * A null info is ignored. The report is enriched only when its platform equals a decoded
     * constant: the network firm id is mapped to a code name, which is kept only if non-empty, and
     * the placement id and eCPM are then written in as text.
     */
    private void updateAdInfo(ATAdInfo info) {
        if (info == null) {
            tick();
            return;
        }
        if (reportInfo != null && StringDecoder.decodeKey(new byte[] {}, new byte[] {}).equals(reportInfo.getPlatform())) {
            tick();
            String platform = DeviceUtils2.getCodeName(info.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                reportInfo.platform(platform);
            }
            tick();
            String ecpm = String.valueOf(info.getEcpm());
            reportInfo.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decodeKey(new byte[] {}, new byte[] {}));
        }
        setState(true, false, -549931335, "");
    }

    /**
     * Must be called before rendering; deliver does this for each ad so the callbacks capture that
     * delivery's listener.
     */
    private void bindListeners(NativeAd nativeAd, AdController.AdListener2 adListener) {
        nativeAd.setNativeEventListener(
                new ATNativeEventExListener() {
                    @Override
                    public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                        // On impression the report is refreshed first, then a session key is built
                        // from the network code name and show id, and the eCPM text is recorded
                        // against it with event type 5.
                        String showId = info.getShowId();
                        String price = String.valueOf(info.getEcpm());
                        jitter(0.7790333F, 0.7723408F, -127950320, 0.2697417F);
                        String channel = DeviceUtils2.getCodeName(info.getNetworkFirmId());
                        AdCallbacks.onAdInfoUpdated(AdCallbacks.this, info);
                        String adKey = AdCallbacks.this.resolveSessionId(channel, showId);
                        jitter(0.68146074F, 0.1496324F, 1424696063, 0.3733216F);
                        AdRiskMonitor.getInstance().recordAdEvent(adKey, 5, price, channel);
                        reportEvent(reportInfo, StringDecoder.decodeKey(new byte[] {}, new byte[] {}), StringDecoder.decodeKey(new byte[] {}, new byte[] {}), "");
                        if (adListener != null) {
                            jitter(0.4682573F, 0.26647544F, -403279759, 0.9640864F);
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo info) {
                        // Unlike the impression path, the click is reported and forwarded before
                        // it is recorded with AdRiskMonitor, and no price is passed.
                        AdCallbacks.onAdInfoUpdated(AdCallbacks.this, info);
                        jitter(0.055029154F, 0.025392532F, -324218852, 0.5838309F);
                        reportEvent(reportInfo, StringDecoder.decodeKey(new byte[] {}, new byte[] {}), StringDecoder.decodeKey(new byte[] {}, new byte[] {}), "");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        jitter(0.4582498F, 0.60171854F, 1315464169, 0.60688823F);
                        String showId = info.getShowId();
                        String channel = DeviceUtils2.getCodeName(info.getNetworkFirmId());
                        String adKey = AdCallbacks.this.resolveSessionId(channel, showId);
                        AdRiskMonitor.getInstance().recordEventWithExtra(adKey, 5, channel);
                        jitter(0.6068418F, 0.74530214F, -554506655, 0.10033476F);
                    }

                    public static float jitter(float f, float f1, int i, float f2) {
                        return 0.15815091F;
                    }

                    @Override
                    public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                    }

                    @Override
                    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                    }

                    @Override
                    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
                    }

                    @Override
                    public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo adInfo, boolean isDeeplinkSuccess) {
                    }
                }
        );
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

            @Override
            public void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo entity) {
                // Closing removes every view from the container, the ad view included; the next
                // deliver re-adds it because it then has no parent.
                if (AdCallbacks.getContainer(AdCallbacks.this) != null) {
                    AdCallbacks.getContainer(AdCallbacks.this).removeAllViews();
                }
            }
            public static void logValue(double v) {
            }

            public static float getRatio() {
                return 0.22113961F;
            }
        });
    }

    @Override // lorveno.AdController
    public void showAd(ViewGroup adContainer, @NonNull AdController.AdListener2 adListener, boolean reloadAd) {
        container = adContainer;
        if (!reloadAd) {
            setState(false, true, -518442366, "");
            loader.close();
        }
        loader.enqueue(this, adListener);
        setState(true, true, 1034259117, "");
    }

    @Override // lorveno.AdLifecycle
    public void attachContainer(@NonNull AdContainerView container) {
        // Passes the lifecycle container to the loader as a separate callback registration.
        loader.enqueueCallback(this, container);
        setState(false, true, 43240617, "");
    }

    @Override // ads.PageCache.Loader2
    public void deliver(NativeAd ad, AdController.AdListener2 listener) {
        if (adView != null) {
            setState(false, true, -1692725666, "");
            adView.removeAllViews();
            if (adView.getParent() == null) {
                tick();
                // Width is screen width minus 76 dp and height is 0.8 of it; for a 1080 px screen
                // where 76 dp is 228 px, the view is 852 by 681 px (681.6 truncated).
                int screenWidth = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0F);
                tick();
                container.addView(adView, new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8d)));
            }
        }
        setState(true, true, -2130882671, "");
        bindListeners(ad, listener);
        // If rendering throws, the view is still made visible and prepared, so both paths end with
        // prepare.
        try {
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            tick();
            ad.prepare(adView, null);
            return;
        }
        setState(false, true, 1426988745, "");
        adView.setVisibility(View.VISIBLE);
        tick();
        ad.prepare(adView, null);
    }

    @Override // ads.PageCache.Loader2
    public void deliverError(int code, String msg, AdController.AdListener2 listener) {
        reportEvent(reportInfo, StringDecoder.decodeKey(new byte[] {}, new byte[] {}), StringDecoder.decodeKey(new byte[] {}, new byte[] {}), msg);
        tick();
        if (listener != null) {
            listener.onError(code, msg);
        }
        setState(true, true, -375845082, "");
    }

    @Override // lorveno.AdController
    public void show(ViewGroup adContainer, @NonNull AdController.AdListener2 adListener) {
        showAd(adContainer, adListener, false);
    }

    @Override // lorveno.AdLifecycle
    public void destroy() {
    }

    @Override // ads.PageCache.Loader2
    public void load(PageCache.LoadCallback<NativeAd> loadCallback) {
        atNative = new ATNative(getActivity(), getSourceConfig().getAdId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getSourceConfig().getAdId(), nativeAd);
                    }
                } else {
                    ratio(false);
                    if (loadCallback != null) {
                        loadCallback.error(12000, StringDecoder.decodeKey(new byte[] {}, new byte[] {}));
                    }
                }
                trackEvent(0.5294446475288671, "");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The decoded pattern is filled with the SDK error code and its full error text.
                String error = String.format(StringDecoder.decodeKey(new byte[] {}, new byte[] {}), adError.getCode(), adError.getFullErrorInfo());
                ratio(true);
                if (loadCallback != null) {
                    loadCallback.error(12000, error);
                }
            }

            public static void trackEvent(double v, String v1) {
            }

            public static int computeCode(double v, boolean v1, float v2) {
                return -955511005;
            }

            public static int computeValue(double v, int v1, long v2, float v3) {
                return 1484709198;
            }

            public static double ratio(boolean v) {
                return 0.09450537383894131;
            }
        });
        tick();
        // Same size rule as deliver, so the requested ad matches the view's layout size.
        int width = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dpToPx(getActivity(), 76.0F);
        tick();
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decodeKey(new byte[] {}, new byte[] {}), Integer.valueOf(width));
        localExtra.put(StringDecoder.decodeKey(new byte[] {}, new byte[] {}), Integer.valueOf((int) (width * 0.8d)));
        setState(false, true, 593420293, "");
        // The third extra gets the literal -2, unlike the two computed sizes above.
        localExtra.put(StringDecoder.decodeKey(new byte[] {}, new byte[] {}), -2);
        // The extras are set before makeAdRequest so the request carries the size.
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();
        setState(true, false, 142883182, "");
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static int setState(boolean v, boolean v1, int v2, String v3) {
        return -1286036696;
    }

    public static void tick() {
    }
}
