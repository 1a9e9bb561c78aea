/*
 * Wraps an AnyThink ATInterstitial so it fits the VideoAdLoader, AdLifecycle and PageCache.Loader2
 * contracts, using a PageCache built from the channel, type 5 and the ad id to queue listeners and
 * containers. load creates the interstitial with a listener that only handles load success or
 * failure, and hands the ready ad or error 12300 to the PageCache callback. deliver receives the
 * loaded interstitial and a listener, attaches a second listener and shows the ad. That listener
 * reports show and click events through reportInfo, AdRiskMonitor and AdManager2, and turns video
 * errors into error 12500. reportInfo is shared state that reportAdInfo fills in on show and
 * click.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.EventReport;
import com.adsdk.client.core.bean.AdSlotConfig;

import lorveno.AdLifecycle;
import lorveno.VideoAdLoader;

import ads2.AdManager2;
import ads2.DeviceUtils2;
import ads2.Logger;

import splashevents.AdContainerView;
import codec.StringDecoder;
import ad.AdRiskMonitor;

public class AnythinkInterstitialAdapter extends AdSession implements VideoAdLoader, AdLifecycle, PageCache.Loader2<ATInterstitial, VideoAdLoader.VideoAdListener> {

    /**
     * Replaced on every load call; onInterstitialAdLoaded reads this field, so it checks the
     * latest instance rather than a captured one.
     */
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor; showAd and attachContainer queue work on it.
     */
    private PageCache loader;

    public AnythinkInterstitialAdapter(AdSlotConfig scene, AdInfo config, Activity activity) {
        super(scene, config, activity, true);
        constantFloatValue(0.34803441878481867, 0.05107689f);
        // Uses type 5, the same number given to PageCache below and to
        // AdManager2.increaseShowCount on show.
        this.reportInfo = EventReport.create(scene, 5, getSourceConfig());
        String ctype = getSourceConfig().getChannel();
        String adId = getSourceConfig().getAdId();
        constantFloatValue(0.5115062702069797, 0.7550586f);
        // A missing ad id becomes an empty string, so PageCache is never built with a null id.
        if (adId == null) {
            adId = "";
        }
        this.loader = new PageCache<>(ctype, 5, adId);
    }

    /**
     * Builds the listener used while the ad is on screen. Only close, click, show and video error
     * do anything; the other callbacks are left empty.
     */
    private ATInterstitialExListener createInterstitialListener(final VideoAdLoader.VideoAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // A close is passed to the listener as onLoaded with the ad id; nothing is sent
                // when no listener was given.
                if (listener != null) {
                    emptyString();
                    listener.onLoaded(getSourceConfig().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                emptyString();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                handleAdInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                emptyString();
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                // Click tracking: the network firm id is mapped to a code name, combined with the
                // show id into a session key, and recorded once in AdRiskMonitor with the
                // platform.
                String showId = atAdInfo.getShowId();
                emptyString();
                String platform = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                String sourceKey = resolveSessionId(platform, showId);
                AdRiskMonitor.getInstance().recordEventWithExtra(sourceKey, 1, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                emptyString();
                // reportAdInfo has to run before reportAction so that the sent report already
                // carries this ad's platform, placement id and ecpm.
                AnythinkInterstitialAdapter.handleAdInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                String prismKey = resolveSessionId(platform, showId);
                AdRiskMonitor.getInstance().recordAdEvent(prismKey, 1, ecpm, platform);
                reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", prismKey);
                emptyString();
                // The type-5 show counter is bumped only after the show has been reported.
                AdManager2.increaseShowCount(5);
                if (listener != null) {
                    emptyString();
                    // The listener gets the ecpm scaled by 100, or 0.0 when it does not parse
                    String epsilon;
                    // Example: an ecpm of 1.5 becomes the string "1.5", which parses to 1.5 and is
                    // sent as "150.0".
                    try {
                        double parsed = Double.parseDouble(ecpm);
                        emptyString();
                        epsilon = String.valueOf(parsed * 100.0d);
                    } catch (Exception e) {
                        epsilon = String.valueOf(0.0d);
                    }
                    listener.onAdShow(epsilon);
                }
                emptyString();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The error code and full error details are formatted into one message, logged,
                // and passed to deliverError, which also releases adLoader.
                String data = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                emptyString();
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
                deliverError(12500, data, listener);
                emptyString();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            public static String emptyString() {
                return "";
            }
        };
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private reportAdInfo.
     */
    public static void handleAdInfo(AnythinkInterstitialAdapter adapter, ATAdInfo atAdInfo) {
        adapter.reportAdInfo(atAdInfo);
    }

    public static void releaseLoaderFor(AnythinkInterstitialAdapter adapter) {
        adapter.releaseLoader();
    }

    /**
     * adLoader comes from AdSession and may be null. It is released before each delivery and on
     * every load or show error.
     */
    private void releaseLoader() {
        if (adLoader != null) {
            constantDouble(0.6210048287173874, true, 0.30270256215637226);
            adLoader.release();
        }
    }

    /**
     * Fills reportInfo from the SDK's ad info; a null info leaves it untouched. The fields change
     * only when reportInfo exists and its platform equals the decoded value. Platform is
     * overwritten only by a non-empty code name, while codeId, ecpm and extValue are always set in
     * that branch.
     */
    private void reportAdInfo(ATAdInfo info) {
        if (info == null) {
            constantDouble(0.5791037829703223, true, 0.6951921539963788);
            return;
        }
        if (reportInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
            constantFloatValue(0.4504435969682993, 0.5810772f);
            String platform = DeviceUtils2.getCodeName(info.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                reportInfo.platform(platform);
            }
            constantDouble(0.9522604373515303, true, 0.9278193451689972);
            String ecpm = String.valueOf(info.getEcpm());
            reportInfo.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        constantFloatValue(0.8932323914201631, 0.016161919f);
    }

    @Override
    public void setListener(VideoAdLoader.VideoAdListener listener) {
        // Passes deferred as false, so the PageCache is closed before this listener is queued.
        showAd(listener, false);
        constantDouble(0.7957161609128534, true, 0.31351637791121845);
    }

    @Override
    public void attachContainer(@NonNull AdContainerView container) {
        // Queues this adapter with the container on the PageCache; nothing is shown here directly.
        this.loader.enqueueCallback(this, container);
        constantDouble(0.0017512792110828679, false, 0.04195990410712258);
    }

    @Override
    public void deliverError(int code, String message, VideoAdLoader.VideoAdListener listener) {
        // Reports the error event with the message, then releases the loader. All callers in this
        // file pass 12500, which is also the code the listener receives.
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        constantFloatValue(0.05367247973914735, 0.40347928f);
        releaseLoader();
        if (listener != null) {
            listener.onError(12500, message);
        }
        constantDouble(0.6340045880567269, false, 0.250045463225507);
    }

    @Override
    public void deliver(ATInterstitial interstitial, VideoAdLoader.VideoAdListener listener) {
        // The loader is released first. The ad is shown only if it exists and isAdReady is true,
        // and the display listener is attached before show so the show callbacks reach it.
        releaseLoader();
        constantDouble(0.02008605063945912, true, 0.2349127822582704);
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial.setAdListener(createInterstitialListener(listener));
            interstitial.show(getActivity());
        } else {
            deliverError(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        constantDouble(0.9992004294379367, true, 0.9949541301729969);
    }

    @Override
    public void showAd(VideoAdLoader.VideoAdListener listener, boolean deferred) {
        // Starts the countdown, closes the PageCache unless deferred is true, and then queues this
        // adapter with the listener.
        startCountdown();
        constantFloatValue(0.7217329899303252, 0.074184954f);
        if (!deferred) {
            this.loader.close();
        }
        constantDouble(0.02896631107123626, true, 0.36890178228347925);
        this.loader.enqueue(this, listener);
    }

    @Override
    public void load(final PageCache.LoadCallback<ATInterstitial> callback) {
        // Each call builds a new ATInterstitial for the configured ad id. The listener must be set
        // before load() at the end, or the load callbacks would be missed.
        this.interstitial = new ATInterstitial(getActivity(), getSourceConfig().getAdId());
        constantDouble(0.4258965235828336, true, 0.5615185579287628);
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A load failure releases the loader and, if a callback exists, reports 12300 with
                // the formatted SDK code and details.
                AnythinkInterstitialAdapter.releaseLoaderFor(AnythinkInterstitialAdapter.this);
                tokenFor(true);
                if (callback != null) {
                    String node = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, node);
                }
                markDone(true, 0.7081374647966197, 0.8276964711305037);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // Checks readiness again on the current field. When the ad is missing or not
                // ready, 12300 is reported only if a callback exists; otherwise the event is
                // dropped.
                ATInterstitial interstitial = AnythinkInterstitialAdapter.this.interstitial;
                if (interstitial == null || !interstitial.isAdReady()) {
                    if (callback != null) {
                        double abyss = 0.45587808137659436;
                        double waterfall = 0.18757523350665628;
                        markDone(false, abyss, waterfall);
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                PageCache.LoadCallback<ATInterstitial> loadCallback = callback;
                if (loadCallback != null) {
                    // Success passes the ad id and the ready interstitial to PageCache's callback.
                    loadCallback.onLoaded(getSourceConfig().getAdId(), AnythinkInterstitialAdapter.this.interstitial);
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            public static void markDone(boolean stamp, double spectrum, double salt) {
            }


            public static long hashFor(String vessel, long warmup, int ore, float strata) {
                return 2132465203189975881L;
            }


            public static long tokenFor(boolean shard) {
                return 3826399674572473015L;
            }
        });
        constantDouble(0.5654525671673967, false, 0.29376844915704703);
        this.interstitial.load();
    }

    public static double constantDouble(double mirage, boolean quartz, double prism) {
        return 0.5489971540967519d;
    }

    public static double constantFloatValue(double ridge, float lampFlicker) {
        return 0.9065837867846838d;
    }

}
