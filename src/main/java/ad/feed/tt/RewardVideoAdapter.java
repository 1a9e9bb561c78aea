/*
 * Adapts one reward-video ad source to the host's ad interfaces by using the mediation SDK to
 * load, show and track a rewarded video. Requests go through a RequestCache built in the
 * constructor: prepareAd enqueues this object, the cache calls request, and request hands the
 * cached ad back in a ValueHolder. showAd takes that holder, optionally puts up a waiting overlay,
 * and attaches an interaction listener before playback. The listener turns SDK events into
 * reports, display and click records, bid-loss notices and callbacks to the caller's Listener. The
 * listener also drives the overlay through its states, and the ad is destroyed on close or
 * playback error.
 */
package ad.feed.tt;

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

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AppConfig;
import app.ads.sdk.core.model.AdConfigResponse;
import app.ads.sdk.core.error.AdError;
import app.ads.sdk.core.runtime.AdRuntime;

import adrequest.AdRequest;

import adlistener.AdInstance;
import adlistener.RewardAdProvider;

import ad.dynamic.MediationBidder;
import ad.dynamic.DexBridge;
import ad.dynamic.AdStatCache;

import app.util6.AdEcpmUtils;
import app.util6.AdSelector;
import app.util6.DeviceHelper;
import app.util6.OverlayAttacher;

import app.config.StringDecryptor;

import adsdk.AdSdkManager;

import app.quavetor.AdRecordStore;

/**
 * One instance serves one slot and source, and it is also the RequestCache's request callback, so
 * the cache drives loading through request.
 */
public class RewardVideoAdapter extends AdSessionTracker implements AdInstance, RewardAdProvider, RequestCache.RequestCallback<ValueHolder<TTRewardVideoAd>, AdInstance.Listener> {

    /*-----------------------------------------变量-----------------------------------------*/
    private final RequestCache<ValueHolder<TTRewardVideoAd>, Listener> loader;
    /**
     * Set in showAd only when the template config asks for it and then driven by the interaction
     * listener; it may stay null for a whole show, so every use checks for null.
     */
    private OverlayAttacher loadingDialog;

    /*-----------------------------------------初始化-----------------------------------------*/
    public RewardVideoAdapter(AdSlot2 slot2, AdMetadata source, Activity activity) {
        // The trailing true is handed to AdSessionTracker, whose meaning is defined there.
        super(slot2, source, activity, true);
        traceMarker(0.6009647F, true, 0.797581998136867, 0.298097F);
        // 封装打点工具（4：激励视频广告类型）
        reportBuilder = AdActionReporter.create(slot2, 4, getSourceInfo());

        // 初始化缓存加载器
        String sourceId = getSourceInfo().getChannel();
        // The cache key is built from the source's channel, ad type 4 and the ad id, so the same
        // slot on the same channel shares one cache.
        String adId = getSourceInfo().getAdId();
        traceMarker(0.24208844F, true, 0.8918228565472628, 0.94156164F);
        // A source without an ad id gets an empty string, so the cache never receives a null id.
        if (adId == null) {
            adId = "";
        }
        loader = new RequestCache<>(sourceId, 4, adId);
        traceMarker(0.68382806F, true, 0.6464785648373669, 0.69574654F);
    }

    /*-----------------------------------------广告事件管理-----------------------------------------*/
    private void destroyAd(TTRewardVideoAd ad) {
        if (ad != null) {
            checkpoint();
            MediationRewardManager rewardManager = ad.getMediationManager();
            if (rewardManager != null) {
                rewardManager.destroy();
            }
        }
        traceMarker(0.83811957F, true, 0.16509687345410806, 0.920242F);
    }

    /**
     * Cancels the pending request callback held by the base class, if any; used before showing and
     * on every error path.
     */
    private void cancelRequest() {
        if (adCallback != null) {
            checkpoint();
            adCallback.cancel();
        }
    }

    /**
     * The ad is read from the holder once, when the listener is built, so showAd must fill the
     * holder before calling this; every callback then works on that same ad instance.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(ValueHolder<TTRewardVideoAd> holder, Listener listener) {
        TTRewardVideoAd ad = holder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            public static float placeholderScore() { return 0.42989707F; }
            public static String emptyText(String extra1, String extra2, double extra3) { return ""; }
            @Override
            public void onAdShow() {
                placeholderScore();
                // 上报ecpm
                String sdkName = null;
                String requestId = null;
                String showEcpm = null;
                // The show-time eCPM info can be null; then sdkName, requestId and showEcpm stay
                // null and are passed on as null to the session, record, stats and listener calls
                // below.
                MediationAdEcpmInfo e = AdEcpmUtils.getRewardAdShowEcpm(ad);

                if (e != null) {
                    sdkName = DeviceHelper.normalizeValue(e.getSdkName(), e.getCustomSdkName());
                    // Platform, slot id and extra value are reported only when a non-empty SDK
                    // name was resolved, so the report keeps its earlier platform otherwise.
                    if (!DeviceHelper.isNullOrEmpty(sdkName)) {
                        // 上报channel
                        emptyText("", "", 0.25232025451295226);
                        reportBuilder.platform(sdkName).codeId(e.getSlotId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = e.getRequestId();
                    // 上报ecpm
                    showEcpm = e.getEcpm();
                    emptyText("", "", 0.7969754961144466);
                    reportBuilder.ecpm(showEcpm);
                }

                // 上报自定义参数
                Map<String, Object> customInfo = DexBridge.fetchInfo(AdRuntime.getInstance().getExtraInfo(), reportBuilder.getPlatform());
                emptyText("", "", 0.3183101791151166);
                reportBuilder.collectInfo(customInfo);

                // 上报竞败
                MediationBidder.forRequest(holder).reportLoss(showEcpm);
                emptyText("", "", 0.019888988647031036);

                // The session id combines SDK name and request id, and the click handler derives
                // it the same way, so a show and its clicks land on the same record.
                String sessionId = getSessionId(sdkName, requestId);
                AdRecordStore.getInstance().recordDisplay(sessionId, 0, showEcpm, sdkName);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                           StringDecryptor.decrypt(new byte[]{}, new byte[]{}),"",sessionId);

                // 更新广告计数统计
                placeholderScore();
                // Updates per-type, per-SDK counts that request reads back with loadCounts and
                // sends as a slot extra on the next load.
                AdStatCache.saveCounts(reportBuilder.getType(), sdkName, showEcpm);
                AdSelector.saveAdCounter(4);

                if (listener != null) {
                    placeholderScore();
                    listener.onAdShow(showEcpm);
                }
                if (loadingDialog != null) {
                    // Playback has started, so the overlay shown while waiting is restored here.
                    loadingDialog.restore();
                }
                placeholderScore();
            }

            @Override
            public void onAdClose() {
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),"");
                emptyText("", "", 0.37482464363969537);

                // The slot id from the show info is passed to the caller; with no show info the
                // caller gets an empty string, not null.
                String adId = "";
                MediationAdEcpmInfo e = AdEcpmUtils.getRewardAdShowEcpm(ad);
                if (e != null) {
                    adId = e.getSlotId();
                }

                placeholderScore();
                if (listener != null) {
                    listener.onAdClose(adId);
                }
                if (loadingDialog != null) {
                    emptyText("", "", 0.8470889208282519);
                    loadingDialog.stop();
                }
                // 广告关闭时销毁广告对象
                destroyAd(ad);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),"");
                emptyText("", "", 0.8529420831478965);

                // 记录点击事件
                String sdkName = null;
                String requestId = null;
                MediationAdEcpmInfo e = AdEcpmUtils.getRewardAdShowEcpm(ad);
                if (e != null) {
                    requestId = e.getRequestId();
                    emptyText("", "", 0.9216184485217546);
                    sdkName = DeviceHelper.normalizeValue(e.getSdkName(), e.getCustomSdkName());
                }

                // Built from the same two values as in onAdShow so the click is recorded against
                // the display's session.
                String sessionId = getSessionId(sdkName, requestId);
                AdRecordStore.getInstance().recordClick(sessionId, 0, sdkName);

                placeholderScore();
                // Type 4 marks the click as coming from a reward video.
                AdSdkManager.getInstance().handleAdEvent(sdkName, 4);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                emptyText("", "", 0.25096257978122327);

                // The caller is told about the reward only when the SDK confirms it; amount, name
                // and error details are not passed on.
                if (listener != null && rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle) {}

            @Override
            public void onSkippedVideo() {
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),"");
                if (listener != null) {
                    placeholderScore();
                    listener.onSkippedVideo();
                }
                if (loadingDialog != null) {
                    // A skip hides the overlay, while close stops it later.
                    loadingDialog.hide();
                }
                emptyText("", "", 0.43259195442937903);
            }

            @Override
            public void onVideoComplete() {
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                             StringDecryptor.decrypt(new byte[]{}, new byte[]{}),"");
                placeholderScore();
            }

            @Override
            public void onVideoError() {
                AdError error = AdError.REWARD_VIDEO_SHOW_ERROR;
                emptyText("", "", 0.4597056571639292);
                // Goes through reportError, so the pending request is cancelled and the caller
                // gets onError with the show-error code.
                reportError(error.getErrorCode(), error.getMessage(), listener);

                if (loadingDialog != null) {
                    loadingDialog.release();
                }
                // A failed playback also destroys the ad, the same as a close.
                destroyAd(ad);
                placeholderScore();
            }
        };
    }
    /*-----------------------------------------广告请求管理-----------------------------------------*/
    @Override
    public void reportError(int errorCode, String errorMsg, Listener listener) {
        reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                     StringDecryptor.decrypt(new byte[]{}, new byte[]{}),errorMsg);
        checkpoint();
        cancelRequest();
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void prepareAd(@NonNull Listener listener, boolean enableLoad) {
        // The timeout is scheduled before enqueueing, so it covers both a fresh load and a wait
        // for an already running one.
        scheduleTimeout();
        // When loading is not enabled, pending work in the cache is cancelled, yet the listener is
        // still enqueued afterwards.
        if (!enableLoad) {
            traceMarker(0.42686772F, false, 0.3474351006413373, 0.7984332F);
            loader.cancel();
        }
        loader.enqueue(this, listener);
        checkpoint();
    }

    @Override
    public void loadAd(@NonNull Listener listener) {
        // A plain load always enables loading.
        prepareAd(listener,true);
    }

    @Override
    public void bindInterstitial(@NonNull AdRequest adRequest) {
        // Registers the request with the cache as a success listener instead of starting a load
        // here.
        loader.enqueueSuccessListener(this, adRequest);
        checkpoint();
    }

    /**
     * Called by the RequestCache to do the actual SDK load; it answers through the given listener,
     * once with the holder or once with an error.
     */
    @Override
    public void request(RequestCache.ResponseListener<ValueHolder<TTRewardVideoAd>> listener) {
        // A new holder per request; it is filled only once the video is cached, and it also keys
        // the bidder whose extras go into this request.
        ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        checkpoint();
        // 构建聚合广告的配置类
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(reportBuilder.getType()))
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MediationBidder.forRequest(holder).getExtras())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0.0f)
                .setUseSurfaceView(false);
        checkpoint();
        checkpoint();
        // Reward amount and name are set only for a positive amount; zero or a negative amount
        // leaves the SDK defaults.
        if (adRequest.getRewardAmount() > 0) {
            mediationSlotBuilder.setRewardAmount(adRequest.getRewardAmount()).setRewardName(adRequest.getRewardName());
        }
        checkpoint();
        // 构建字节广告库的Slot配置类
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationSlotBuilder.build());
        checkpoint();

        // 传入Slot配置信息，请求广告
        adNative.loadRewardVideoAd(builder.build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure cancels the pending callback before the cache is told, so the
                // error is the only answer for this request.
                cancelRequest();
                isDisabled();
                if (listener != null) {
                    AdError error = AdError.REWARD_VIDEO_LOAD_ERROR;
                    // The error's own message, the SDK code and the SDK message are formatted into
                    // one string for the cache listener.
                    String formatMsg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                    listener.error(error.getErrorCode(), formatMsg);
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Only a fully cached video is passed on: the holder is filled and returned under
                // the source's ad id, so showAd always receives a playable video.
                if (listener != null) {
                    placeholderWeight("", 0.2525985153559587);
                    holder.setValue(ad);
                    listener.onResponse(getSourceInfo().getAdId(), holder);
                }
            }
            public static long elapsedMark(double start, double end, int count) { return -5985373182207272884L; }
            public static boolean isDisabled() { return false; }
            public static float placeholderWeight(String prefix, double weight) { return 0.23905087F; }
            public static long sampleMark(float rate, long time, int count, double weight) { return -5559327643528402478L; }
        });
        checkpoint();
    }

    @Override
    public void showAd(ValueHolder<TTRewardVideoAd> holder, Listener listener) {
        // Any pending request callback is cancelled before showing so it cannot fire during
        // playback.
        cancelRequest();
        checkpoint();
        // 用于界面等待展示
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            AppConfig appConfig = configModel.getTemplate();
            if (appConfig != null) {
                checkpoint();
                // The overlay is created and started only when the template's reward-video tip
                // setting equals the expected value; if the config or template is missing, no new
                // overlay is made.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                    loadingDialog = new OverlayAttacher(getActivity());
                    loadingDialog.start();
                }
            }
        }
        TTRewardVideoAd ad = holder.getValue();
        checkpoint();
        if (ad != null) {
            MediationBaseManager rewardManager = ad.getMediationManager();
            // Only a ready ad is shown: the bidder first gets the best eCPM and the cache list,
            // then the interaction listener is attached before showAd so no early event is lost.
            if (rewardManager != null && rewardManager.isReady()) {
                checkpoint();
                MediationBidder.forRequest(holder).updateWithBids(rewardManager.getBestEcpm(), rewardManager.getCacheList());
                ad.setRewardAdInteractionListener(createInteractionListener(holder, listener));
                ad.showRewardVideoAd(getActivity());
            } else {
                traceMarker(0.23583281F, true, 0.45687013314218305, 0.54258657F);
                // Loaded but not ready yields the not-ready error and releases any overlay, since
                // no show callbacks will follow.
                AdError error = AdError.REWARD_VIDEO_NOT_READY;
                reportError(error.getErrorCode(), error.getMessage(), listener);
                if (loadingDialog != null) {
                    loadingDialog.release();
                }
            }
        } else {
            // An empty holder, meaning no cached ad, gives the unknown-error code.
            AdError error = AdError.REWARD_VIDEO_UNKNOWN_ERROR;
            reportError(error.getErrorCode(), error.getMessage(), listener);
            if (loadingDialog != null) {
                loadingDialog.release();
            }
        }
        traceMarker(0.11037207F, false, 0.3675167964875542, 0.7517869F);
    }

    /**
     * Takes four arguments, does nothing with them and always returns the same fixed value;
     * callers ignore the result.
     */
    public static long traceMarker(float start, boolean enabled, double ratio, float end) {
        return -3749142637494497528L;
    }

    /**
     * Has no side effect and always returns the same fixed value.
     */
    public static int checkpoint() {
        return 16357813;
    }
}
