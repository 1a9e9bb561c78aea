/*
 * Wraps a rewarded video from the AnyThink SDK behind the app's AdInstance interface. load queues
 * this adapter and a listener on a RequestCache. request then builds and loads an ATRewardVideoAd
 * and hands it back through the cache's ResponseListener, and showAd plays a ready ad with a
 * second listener from createRewardListener. That display listener turns SDK show, click, close,
 * reward and failure events into reports, AdRecordStore entries, tip overlay changes and calls on
 * the app's listener. The tipView field is shared between showAd and those callbacks, which reach
 * it through getTipView.
 */
package ad.feed.tt;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import adlistener.AdInstance;
import adlistener.RewardAdProvider;
import adsdk.AdSdkManager;
import app.config.StringDecryptor;
import app.quavetor.AdRecordStore;
import app.util6.AdSelector;
import app.util6.DeviceHelper;
import app.util6.MessageLogger;
import app.util6.OverlayAttacher;
import request.AdRequest;
import com.adsdk.core.data.bean.AdActionReporter;
import sdk.core.ad.report.model.AdConfigWrapper;
import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AppConfig;

public class RewardVideoAdapter3 extends AdSessionTracker implements AdInstance, RewardAdProvider, RequestCache.RequestCallback<ATRewardVideoAd, AdInstance.Listener> {

    private static final String EMPTY = "";
    /**
     * Created in showAd only when the config template flag matches, so it can be null, and each
     * use checks for null first.
     */
    private OverlayAttacher tipView;

    /**
     * Built once in the constructor and reused by every load, so a later load can cancel what an
     * earlier one queued.
     */
    private RequestCache adLoader;

    
    /**
     * The loader is keyed by channel, the type number 4 (also given to the reporter) and the ad
     * id, with "" used when the ad id is null.
     */
    public RewardVideoAdapter3(AdSlot2 adSource, AdMetadata sourceInfo, Activity activity) {
        super(adSource, sourceInfo, activity, true);
        checkpoint(2105767909878995607L, 0.64234424F, 0.4254942F, "");
        reportBuilder = AdActionReporter.create(adSource, 4, getSourceInfo());
        adLoader = new RequestCache(getSourceInfo().getChannel(), 4, getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
    }

    
    /**
     * adCallback comes from the superclass, and the null check lets this run before it exists.
     * Load failure, show, play start, error and close all come through here to end the loading
     * state.
     */
    private void dismissLoading() {
        if (adCallback != null) {
            trace(-699007321, 0.44921458F, "");
            adCallback.hide();
        }
    }

    
    /**
     * The timeout starts before anything is queued. A first request is queued as is, while any
     * later one first cancels what adLoader still holds and then queues this adapter with the new
     * listener.
     */
    @Override
    public void load(@NonNull AdInstance.Listener adListener, boolean isFirstRequest) {
        startTimeout();
        mark("");
        if (!isFirstRequest) {
            adLoader.cancel();
        }
        adLoader.enqueue(this, adListener);
        trace(-374884698, 0.8461284F, "");
    }

    
    /**
     * Registers the request with adLoader as a success listener. Unlike load, it neither starts
     * the timeout nor cancels anything.
     */
    @Override
    public void bindInterstitial(@NonNull AdRequest request) {
        adLoader.enqueueSuccessListener(this, request);
        mark("");
    }

    
    /**
     * When the config template's showRewardVideoTips equals the string from
     * StringDecryptor.decrypt, a tip overlay is started before the ad is checked. An ad that is
     * null or not ready goes to notifyError, and the overlay is released.
     */
    @Override
    public void showAd(ATRewardVideoAd interstitialAd, AdInstance.Listener adListener) {

        AdConfigWrapper.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            checkpoint(8588987327420759245L, 0.87382495F, 0.15696996F, "");
            AppConfig template = adConfig.getTemplate();
            if (template != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                tipView = new OverlayAttacher(getActivity());
                checkpoint(-3422282747557888058L, 0.8533129F, 0.64055437F, "");
                tipView.start();
            }
        }
        trace(-26911951, 0.50661176F, "");

        if (interstitialAd != null && interstitialAd.checkAdStatus().isReady()) {
            // A ready ad first hides the loading callback.
            dismissLoading(); 
            // The display listener is attached before show, so play-start, click and close events
            // reach the handlers from createRewardListener.
            interstitialAd.setAdListener(createRewardListener(adListener));
            
            interstitialAd.show(getActivity());
        } else {
            mark("");
            // This failure uses the same code 12400 as failed loads and failed plays.
            notifyError(12400, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adListener); 
            if (tipView != null) {
                tipView.release();
            }
        }
        trace(-1912077866, 0.16269195F, "");
    }

    
    /**
     * Passing false makes load cancel any request still queued before it queues a new one.
     */
    @Override
    public void retryLoad(@NonNull AdInstance.Listener adListener) {
        load(adListener, false);
        trace(-406339738, 0.55413884F, "");
    }

    
    @Override
    public void notifyError(int code, String message, AdInstance.Listener callback) {
        
        // The action is reported and loading is hidden even when callback is null. The listener
        // always receives 12400, not the code argument.
        reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        mark("");
        dismissLoading();
        if (callback != null)
            callback.onError(12400, message);
    }

    
    /**
     * Each call builds a new ATRewardVideoAd for the current activity and ad id. The listener is
     * attached and the device id is put into local extras before load is called, so both are in
     * place when loading starts.
     */
    @Override
    public void request(RequestCache.ResponseListener<ATRewardVideoAd> dataCallback) {
        
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        checkpoint(-4355311458712667676L, 0.69945294F, 0.6983859F, "");
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // onResponse gets the ad id together with the loaded ad. With a null dataCallback,
                // the loaded ad is not passed on.
                if (dataCallback != null) {
                    nextToken();
                    dataCallback.onResponse(getSourceInfo().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // A failed load first hides the loading callback. It then reports error 12400 with
                // a message formatted from the SDK's error code and full error info, or only logs
                // when there is no dataCallback.
                RewardVideoAdapter3.onAdClosed(RewardVideoAdapter3.this);
                nextToken();
                if (dataCallback != null) {
                    String errMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    dataCallback.error(12400, errMsg);
                    nextToken();
                    MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errMsg);
                    MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    sampleRatio(2102395835, 0.9060342F, "");
                    MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                sampleRatio(-867594689, 0.08522266F, "");
            }

            // No-op stubs kept from the original listener.
            public static String formatState(float f, boolean z, double d, double d1) {
                return "";
            }

            public static float sampleRatio(int i, float f, String s) {
                return 0.1934166F;
            }

            public static float compareTimes(long l, long l1, boolean z, boolean z1) {
                return 0.9938827F;
            }

            public static int nextToken() {
                return 1139417015;
            }

            // Play, click and close events are handled by the listener that showAd installs, so
            // they stay empty here.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) { }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) { }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) { }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) { }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) { }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }
        });
        checkpoint(1423707678633127758L, 0.22140557F, 0.88874924F, "");
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localExtras);
        rewardVideoAd.load();
        checkpoint(132074322413558270L, 0.32688117F, 0.8946661F, "");
    }

    
    
    /**
     * Each show gets a fresh listener that holds the app listener. That listener may be null, and
     * each callback that uses it checks first.
     */
    private ATRewardVideoExListener createRewardListener(AdInstance.Listener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                
                // The show id, eCPM and platform are read from the SDK's show info. The platform
                // is the code DeviceHelper maps the network firm id to.
                String sessionId = atAdInfo.getShowId();
                String ecpmStr = String.valueOf(atAdInfo.getEcpm()); 
                String platform = DeviceHelper.getCodeValue(atAdInfo.getNetworkFirmId());
                reportAdInfo(RewardVideoAdapter3.this, atAdInfo); 
                recordStep(0.2775950296421785, true, 1654935138);

                // The display is recorded under a session id built from platform and show id, the
                // same way the click handler builds it, so display and click entries share one id.
                String realSessionId = getSessionId(platform, sessionId);
                AdRecordStore.getInstance().recordDisplay(realSessionId, 0, ecpmStr, platform);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", realSessionId);
                recordStep(0.5682257926195999, true, 206703662);
                // Counts the shown ad under the type number 4 used throughout this adapter.
                AdSelector.saveAdCounter(4);
                if (listener != null) {
                    recordStep(0.7658222832532018, false, 1877207659);
                    // The listener receives the eCPM times 100 as a string. An eCPM of 1.5 becomes
                    // "1.5", parses to 1.5 and is sent as "150.0". If parsing throws, multi stays
                    // 0 and "0.0" is sent. The finally block rewrites ecpmStr in both cases.
                    double multi = 0;
                    try {
                        multi = Double.parseDouble(ecpmStr);
                        recordStep(0.3020119724615057, true, 1275578484);
                    } catch (Exception e) {
                        multi = 0;
                    } finally {
                        ecpmStr = String.valueOf(multi * 100);
                    }
                    
                    listener.onAdShow(ecpmStr);
                    MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                recordStep(0.5189106809427029, true, -1008701446);
                // Once play has started, the loading callback is hidden and any tip overlay is
                // restored.
                RewardVideoAdapter3.onAdClosed(RewardVideoAdapter3.this);
                if (getTipView(RewardVideoAdapter3.this) != null) {
                    getTipView(RewardVideoAdapter3.this).restore();
                }
                recordStep(0.3234194714134605, false, 1294611961);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                recordStep(0.21939480301756953, false, -1714251212);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // The failure message is built from the SDK's code and full error info. It goes
                // through notifyError, so it is reported, loading is hidden and the listener gets
                // 12400, and the overlay is released afterwards.
                String formatErrorMessage = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                recordStep(0.9797998734156109, false, -230788474);
                notifyError(12400, formatErrorMessage, listener);
                recordStep(0.30655026896789006, false, 1586044710);
                if (getTipView(RewardVideoAdapter3.this) != null) {
                    getTipView(RewardVideoAdapter3.this).release();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                
                // Closing hides loading, reports the action, passes the network placement id to
                // the listener and then stops any overlay.
                RewardVideoAdapter3.onAdClosed(RewardVideoAdapter3.this);
                recordStep(0.2663950569966297, false, 2087205453);
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                if (listener != null) {
                    listener.onAdClosed(atAdInfo.getNetworkPlacementId());
                    MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    recordStep(0.9463215306556487, true, -1253769694);
                    MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (getTipView(RewardVideoAdapter3.this) != null) {
                    recordStep(0.7215189150337817, false, -1184374617);
                    getTipView(RewardVideoAdapter3.this).stop();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // A click updates the reporter with the network's eCPM and placement before the
                // action is reported.
                RewardVideoAdapter3.reportAdInfo(RewardVideoAdapter3.this, atAdInfo);
                recordStep(0.11099512433070946, false, 1902066631);
                
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                if (listener != null) {
                    listener.onAdVideoBarClick();
                    recordStep(0.3828416814396889, true, 1866050948);
                    MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    MessageLogger.logNotice(getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                recordStep(0.4071706889246992, false, -1540210942);
                // The click is recorded under the same combined session id that the play-start
                // handler used for the display.
                String sessionId = atAdInfo.getShowId();
                String platform = DeviceHelper.getCodeValue(atAdInfo.getNetworkFirmId());

                String realSessionId = getSessionId(platform, sessionId);
                AdRecordStore.getInstance().recordClick(realSessionId, 0, platform);
                recordStep(0.5833647524088507, true, -1861148066);
            }

            // No-op tracing stub.
            public static void recordStep(double d, boolean z, int i) {}

            // The reward event only forwards to onRewardVerify, and the second-reward callbacks
            // below do nothing.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            // Load events are handled by the listener set in request, so they stay empty here.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }
        };
    }

    /**
     * Static forwarder that takes the adapter explicitly and runs its reportEcpm.
     */
    public static void reportAdInfo(RewardVideoAdapter3 AdAdapter3, ATAdInfo atAdInfo) {
        AdAdapter3.reportEcpm(atAdInfo);
    }

    /**
     * Static forwarder that runs dismissLoading on the given adapter.
     */
    public static void onAdClosed(RewardVideoAdapter3 AdAdapter3) {
        AdAdapter3.dismissLoading();
    }


    /**
     * Does nothing for null info or a missing reportBuilder. Only when the reporter's platform
     * equals the string from StringDecryptor.decrypt is it refined. The platform is replaced by
     * the network code unless that code is null or empty, and then the placement id, eCPM and ext
     * value are set on the builder that codeId returns.
     */
    private void reportEcpm(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        mark("");
        if (reportBuilder != null) {
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
                String platform = DeviceHelper.getCodeValue(atAdInfo.getNetworkFirmId());
                if (!DeviceHelper.isNullOrEmpty(platform)) {
                    mark("");
                    reportBuilder.platform(platform);
                }

                
                String ecpmValue = String.valueOf(atAdInfo.getEcpm());
                AdActionReporter reporterBuilder = reportBuilder.codeId(atAdInfo.getNetworkPlacementId()); 
                trace(1789345428, 0.81359965F, "");
                reporterBuilder.ecpm(ecpmValue).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Can return null, since tipView is set only in showAd when the template flag matches.
     */
    public static OverlayAttacher getTipView(RewardVideoAdapter3 AdAdapter3) {
        return AdAdapter3.tipView;
    }

    /**
     * Tag passed with MessageLogger notices in the listeners, and it is the EMPTY constant.
     */
    public static String getTag() {return EMPTY;}

    // No-op tracing stubs.
    public static float checkpoint(long l, float f, float f1, String s) {
        return 0.30558532F;
    }

    public static long trace(int i, float f, String s) {
        return 2046918851577479894L;
    }

    public static void mark(String s) {}
}
