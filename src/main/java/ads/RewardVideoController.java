/*
 * Loads and shows a mediation reward video through the TTAdSdk, using a PageCache to pair load
 * requests with the listeners waiting for them. showAd and setListener enqueue a listener into
 * requestHolder, with this controller as the loader. load requests an ad and hands the filled
 * AdContainer to the cache callback, and deliver shows it once a listener and container meet.
 * deliver attaches one interaction listener for the first play and one for the play-again round,
 * each with its own EventReport. Those listeners report impressions, clicks, rewards and errors,
 * then forward to the app listener. Close and video error destroy the mediation manager. The
 * adShown and hintDialog fields are shared between deliver, deliverError and the interaction
 * listeners.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import app.core.sdk.lifecycle.session.SessionManager;
import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import com.adsdk.client.core.bean.RemoteConfig;

import lorveno.AdLifecycle;
import lorveno.RewardVideoAd;
import ads2.AdEcpmUtils;
import ads2.DeviceUtils2;
import ads2.RewardTipDialog;
import codec.StringDecoder;
import app.ads2.AdManager2;
import ad.AdRiskMonitor;
import splashevents.AdContainerView;
import ad.loader.AdCounterCache;
import ad.loader.AdEcpmTracker;
import app.launch2.AdHelper;

public class RewardVideoController extends AdSession implements RewardVideoAd,
        AdLifecycle, PageCache.Loader2<AdContainer<TTRewardVideoAd>,
        RewardVideoAd.RewardVideoListener> {

    /**
     * Cache of loaded containers and pending listeners, keyed by channel, ad type 4 and ad id.
     */
    private final PageCache<AdContainer<TTRewardVideoAd>, RewardVideoAd.RewardVideoListener> requestHolder;
    /**
     * Listener for the play-again round, set by removeListener and passed on by deliver.
     */
    private RewardVideoAd.RewardVideoListener callback;

    private RewardTipDialog hintDialog;

    /**
     * Set on the first onAdShow. From then on, deliverError reports against playAgainRequest
     * instead of reportInfo.
     */
    private boolean adShown;

    private final EventReport playAgainRequest;

    public RewardVideoController(AdSlotConfig slotConfig, AdInfo adInfo, Activity hostActivity) {
        super(slotConfig, adInfo, hostActivity, true);
        showLoading("", false);

        // Both reports use ad type 4, which is also passed to PageCache, increaseShowCount and
        // reportPlatformSelected. Only the second one is flagged as play-again.
        reportInfo = EventReport.create(slotConfig, 4, getSourceConfig());
        playAgainRequest = EventReport.create(slotConfig, 4, getSourceConfig()).playAgain(true);

        String adChannel = getSourceConfig().getChannel();
        String adId = getSourceConfig().getAdId();
        // A missing ad id becomes "" so the cache key is never built from null.
        if (adId == null) {
            showLoading("", false);
            adId = "";
        }
        requestHolder = new PageCache<>(adChannel, 4, adId);
    }

    /**
     * The ad is read from the container once, here, so every callback works on the instance that
     * was current when deliver attached this listener.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(EventReport eventReport,
                       AdContainer<TTRewardVideoAd> adContainer, RewardVideoAd.RewardVideoListener listener) {
        TTRewardVideoAd ad = adContainer.getAd();
        recordEvent(0.09464425F, 246068386, true, -1372310327);
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Set before anything else so any error reported after the show goes to the
                // play-again report.
                adShown = true;
                sampleRatio(0.33640583561329507, "", "", 606292618);

                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardVideoEcpm(ad);

                String adpSource = null;
                String requestId = null;
                String ecpm = null;
                // Without ecpm info, adpSource, requestId and ecpm all stay null and are passed on
                // as null to the tracker, risk monitor, counters and listener.
                if (ecpmInfo != null) {
                    adpSource = DeviceUtils2.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    statusCode();
                    // Platform, code id and ext value are only written when a non-empty source
                    // name was resolved.
                    if (!DeviceUtils2.isNullOrEmpty(adpSource)) {
                        eventReport.platform(adpSource).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    nextStamp(0.5520955876932453, -7700486021533436844L);
                    ecpm = ecpmInfo.getEcpm();
                    eventReport.ecpm(ecpm);
                }

                isTracked(0.47676706F, -763854947, 0.42874092F);
                Map<String, Object> adInfo = AdHelper.getAdInfo(SessionManager.getInstance().getTopActivity(), eventReport.getPlatform());
                eventReport.collectInfo(adInfo);
                // Reports the winning ecpm to the container's tracker, the same instance load
                // filled with extras and deliver updated.
                AdEcpmTracker.getInstance(adContainer).reportLoss(ecpm);
                nextStamp(0.4353199027526621, -527850163531119033L);
                // Builds the id from the source and request id. The same id is given to the risk
                // monitor and the impression report, so the two records match.
                String trackingId = resolveSessionId(adpSource, requestId);
                AdRiskMonitor.getInstance().recordAdEvent(trackingId, 0, ecpm, adpSource);

                reportAction(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", trackingId);

                // Stores per-type impression counts, which the next load sends back as a slot
                // extra.
                AdCounterCache.saveImpressionCounts(eventReport.getType(), adpSource, ecpm);
                ads2.AdManager2.increaseShowCount(4);

                isTracked(0.71329886F, 1071660735, 0.75404155F);
                // The listener is notified only after all reporting, and the tip dialog is
                // dismissed once the video is visible.
                RewardVideoListener current = listener;
                if (current != null) {
                    current.onAdShow(ecpm);
                }
                if (hintDialog != null) {
                    sampleRatio(0.15318754017843172, "", "", 2087922096);
                    hintDialog.dismiss();
                }
            }

            @Override
            public void onAdClose() {
                reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                isTracked(0.18841356F, -290250517, 0.30358398F);
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardVideoEcpm(ad);
                // Gives the listener the slot id from the ecpm info, or "" when none is available.
                String s = "";
                if (ecpmInfo != null) {
                    s = ecpmInfo.getSlotId();
                }
                if (listener != null) {
                    sampleRatio(0.056752325939917636, "", "", -1935058813);
                    listener.onLoaded(s);
                }
                if (hintDialog != null) {
                    hintDialog.hide();
                }
                nextStamp(0.6315996138581006, -2451879458721995893L);
                // Destroys the mediation manager once the ad closes. releaseAd is used because
                // this anonymous class calls the private destroyMediation through it.
                releaseAd(RewardVideoController.this, ad);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isTracked(0.50237954F, -1404392613, 0.111878395F);
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardVideoEcpm(ad);
                String requestId = null;
                String adpSource = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    adpSource = DeviceUtils2.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                statusCode();
                String sessionId = resolveSessionId(adpSource, requestId);
                AdRiskMonitor.getInstance().recordEventWithExtra(sessionId, 0, adpSource);
                AdManager2.getInstance().reportPlatformSelected(adpSource, 4);
                isTracked(0.45686764F, -1100324741, 0.16045332F);
                RewardVideoListener current = listener;
                if (current != null) {
                    current.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(boolean successfully, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                RewardVideoListener current = listener;
                // The app is told of the reward only when verification succeeded. A failed
                // verification is still reported above.
                if (current != null && successfully) {
                    current.onRewardVerify();
                }
                sampleRatio(0.941191964197596, "", "", 120639999);
            }

            @Override
            public void onRewardArrived(boolean verified, int rewardType, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    statusCode();
                    listener.onSkippedVideo();
                }
                if (hintDialog != null) {
                    // A skip cancels the tip dialog, while a close only hides it.
                    hintDialog.cancel();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                sampleRatio(0.6623724728578876, "", "", -1619674350);
            }

            @Override
            public void onVideoError() {
                AdError2 adError = AdError2.REWARD_VIDEO_SHOW_ERROR;
                isTracked(0.3122759F, -1231019145, 0.22809327F);
                // Reports the show error through deliverError, which also cancels any running
                // loader, then releases the ad as on close.
                deliverError(adError.getErrorCode(), adError.getMessage(), listener);
                if (hintDialog != null) {
                    hintDialog.reset();
                }
                nextStamp(0.9204387573552625, -3076593495382283625L);
                releaseAd(RewardVideoController.this, ad);
            }

            public static boolean isTracked(float weight, int step, float ratio) {
                return true;
            }

            public static long nextStamp(double ratio, long seed) {
                return 6389035897644744973L;
            }

            public static float sampleRatio(double ratio, String key, String value, int seed) {
                return 0.315696F;
            }

            public static int statusCode() {
                return -1635104007;
            }
        };
    }

    /**
     * Static bridge so inner classes can reach the private destroyMediation for a given
     * controller.
     */
    public static void releaseAd(RewardVideoController reward, TTRewardVideoAd ad) {
        reward.destroyMediation(ad);
    }

    /**
     * A null ad or an ad without a mediation manager is skipped. Otherwise the manager is
     * destroyed.
     */
    private void destroyMediation(TTRewardVideoAd ad) {
        if (ad != null) {
            MediationRewardManager mediationRewardManager = ad.getMediationManager();
            recordError("");
            if (mediationRewardManager != null) {
                mediationRewardManager.destroy();
            }
        }
        recordStep(615972105);
    }

    @Override
    public void attachContainer(@NonNull AdContainerView adContainerView) {
        // Hands the view to the cache together with this loader.
        requestHolder.enqueueCallback(this, adContainerView);
    }

    @Override
    public void setListener(@NonNull RewardVideoAd.RewardVideoListener callback) {
        // Always takes the half path, so the request holder is not closed first.
        showAd(callback, true);
    }

    @Override
    public void removeListener(RewardVideoAd.RewardVideoListener callback) {
        this.callback = callback;
    }

    @Override
    public void showAd(@NonNull RewardVideoListener callback, boolean isHalf) {
        startCountdown();
        recordStep(348029850);

        if (!isHalf) {
            requestHolder.close();
        }
        recordEvent(0.1569351F, -1138328895, true, 949533022);
        requestHolder.enqueue(this, callback);
    }

    @Override
    public void load(PageCache.LoadCallback<AdContainer<TTRewardVideoAd>> callback) {
        // Each load gets its own container, and its ecpm tracker extras go into the slot below.
        AdContainer<TTRewardVideoAd> adContainer = new AdContainer<>();

        recordStep(1431977429);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The slot carries the stored impression counts and tracker extras under decoded keys,
        // asks for bid notifications, and starts muted at volume 0.
        MediationAdSlot.Builder mediationAdSlot = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCounterCache.loadImpressionCounts(reportInfo.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdEcpmTracker.getInstance(adContainer).getExtras())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0.0F)
                .setUseSurfaceView(false);
        recordStep(-669263894);
        showLoading("", true);
        recordEvent(0.84248173F, 372706791, false, -670155167);
        // A reward name and amount are sent only when the configured amount is positive. With 0 or
        // less, the SDK's own setting stays in place.
        if (adInfo.getRewardAmount() > 0) {
            mediationAdSlot.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }
        recordEvent(0.89341533F, 2092300954, false, 1555368152);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceConfig().getAdId())
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdManager2.getInstance().getDeviceId())
                .setMediationAdSlot(mediationAdSlot.build())
                .build();

        recordStep(262384294);
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error cancels any running loader before the cache callback is told of the
                // failure.
                abortLoadOf(RewardVideoController.this);

                isCached("", 2053693177, false);
                if (callback != null) {
                    AdError2 adError = AdError2.REWARD_VIDEO_LOAD_ERROR;
                    // The message is built from the decoded format with the error's own message,
                    // the SDK code and the SDK message, in that order.
                    String errorMsg = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getMessage(), code, message);
                    callback.error(adError.getErrorCode(), errorMsg);
                }
                loadRatio();
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // The container is filled only when the ad is cached and a callback is waiting. It
                // is then returned under the configured ad id.
                if (callback != null) {
                    loadRatio();
                    adContainer.setAd(ttRewardVideoAd);
                    callback.onLoaded(getSourceConfig().getAdId(), adContainer);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }

            public static int retryCode(double ratio, int step) {
                return -2085462256;
            }

            public static boolean isCached(String key, int step, boolean flag) {
                return false;
            }

            public static double loadRatio() {
                return 0.9513307374225473;
            }
        });

        showLoading("", false);
    }

    @Override
    public void deliver(AdContainer<TTRewardVideoAd> adContainer, RewardVideoAd.RewardVideoListener listener) {
        // Any loader still running is cancelled first, since a container is already in hand.
        abortLoad();
        recordEvent(0.34977525F, 143872078, true, -689240901);

        AdConfigBean.AdConfigModel configModel = AdManager2.getInstance().getAdConfig();
        if (configModel != null) {
            RemoteConfig remoteConfig = configModel.getTemplate();
            if (remoteConfig != null) {
                recordEvent(0.65443003F, -1036240348, true, 164678787);
                // The tip dialog is shown only when the remote template's flag equals the decoded
                // constant, and only when both config objects exist.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(remoteConfig.getShowRewardVideoTips())) {
                    hintDialog = new RewardTipDialog(getActivity());
                    hintDialog.show();
                }
            }
        }
        showLoading("", false);

        TTRewardVideoAd ad = adContainer.getAd();
        if (ad != null) {
            MediationBaseManager mediationRewardManager = ad.getMediationManager();
            // A missing or not-ready mediation manager ends delivery with a not-ready error, and
            // the ad is not shown.
            if (mediationRewardManager == null || !mediationRewardManager.isReady()) {
                recordEvent(0.74119556F, 1910892297, true, -42772114);
                AdError2 adError = AdError2.REWARD_VIDEO_NOT_READY;
                deliverError(adError.getErrorCode(), adError.getMessage(), listener);
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
                return;
            }

            recordError("");
            // Records the best ecpm and cache list before showing, so onAdShow can report the loss
            // against them.
            AdEcpmTracker.getInstance(adContainer).update(mediationRewardManager.getBestEcpm(),
                    mediationRewardManager.getCacheList());

            ad.setRewardAdInteractionListener(createInteractionListener(reportInfo, adContainer, listener));
            // the play-again round reports separately and notifies the listener set through removeListener
            ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainRequest, adContainer, callback));
            ad.showRewardVideoAd(getActivity());
        } else {
            recordError("");
            AdError2 adError = AdError2.REWARD_VIDEO_UNKNOWN_ERROR;
            deliverError(adError.getErrorCode(), adError.getMessage(), listener);
            if (hintDialog != null) {
                hintDialog.dismiss();
            }
        }
    }

    /**
     * adLoader is the inherited loader. When it is null, nothing is cancelled.
     */
    private void abortLoad() {
        if (adLoader != null) {
            showLoading("", true);
            adLoader.cancel();
        }
    }

    public static void abortLoadOf(RewardVideoController reward) {
        reward.abortLoad();
    }

    @Override
    public void deliverError(int code, String message, RewardVideoAd.RewardVideoListener listener) {
        // Before the first show, the error goes to reportInfo, and after it to playAgainRequest.
        // The listener is notified last and may be null.
        reportEvent(adShown ? playAgainRequest : reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        recordError("");
        abortLoad();
        if (listener != null) {
            listener.onError(code, message);
        }
        recordEvent(0.17274469F, -1442766321, true, -1323258412);
    }

    public static String showLoading(String decode, boolean force) {
        return "";
    }

    public static double recordStep(int decode) {
        return 0.23050252986836228;
    }

    public static float recordError(String decode) {
        return 0.66138446F;
    }

    public static String recordEvent(float actorId, int create, boolean b, int decode) {
        return "";
    }

    /**
     * Static accessors that let other code set adShown or read the tip dialog of a given
     * controller.
     */
    public static boolean setAdShown(RewardVideoController reward, boolean shown) {
        reward.adShown = shown;
        return shown;
    }

    public static RewardTipDialog getHintDialog(RewardVideoController reward) {
        return reward.hintDialog;
    }
}
