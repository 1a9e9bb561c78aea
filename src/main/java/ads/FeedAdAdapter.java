/*
 * Loads a single feed ad through the TTAdSdk ad-native API and hands it to the caller's
 * FeedAdCallback. The adapter passes itself to a PageCache as the Loader2, whose
 * load(LoadCallback) and deliver methods are defined here: load builds the AdSlot and fills a
 * fresh AdContainer, and deliver keeps that container and the callback in fields and sends either
 * onAdShow or an error. registerViewForInteraction and destroy work only on the ad that deliver
 * stored. Show and click events report ecpm, platform and impression data to the reporting, risk
 * and ecpm-tracking helpers. Every error path reports the error and then, if the listener is
 * non-null, calls onError.
 */
package ads;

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

import lorveno.AdLifecycle;
import lorveno.FeedAdSource;
import splashevents.AdContainerView;
import app.ads2.AdManager2;
import ads2.AdEcpmUtils;
import ads2.DeviceUtils2;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import ad.loader.AdCounterCache;
import ad.loader.AdEcpmTracker;
import codec.StringDecoder;
import ad.AdRiskMonitor;

/**
 * 信息流广告适配器
 * 负责信息流广告的加载、渲染和事件回调
 */
public class FeedAdAdapter extends AdSession implements 
        FeedAdSource,
        AdLifecycle,
        PageCache.Loader2<AdContainer<TTFeedAd>, FeedAdSource.FeedAdCallback> {
    
    /**
     * 广告容器
     */
    private AdContainer<TTFeedAd> feedAd;
    
    /**
     * 广告监听器
     * 用于回调广告加载、显示、点击等事件
     */
    private FeedAdSource.FeedAdCallback adListener;
    
    /**
     * 广告加载器
     */
    private final PageCache<AdContainer<TTFeedAd>, FeedAdSource.FeedAdCallback> adLoader2;
    
    /**
     * 构造函数
     * 
     * @param adContext 广告信息
     * @param listener 广告配置
     * @param activity activity
     */
    public FeedAdAdapter(AdSlotConfig adContext, AdInfo listener, Activity activity) {
        // The final false argument goes to AdSession; reportInfo is created right after, because
        // every later report reads its type and fills its fields.
        super(adContext, listener, activity, false);
        reportInfo = EventReport.create(adContext, 0, getSourceConfig());
        
        // 初始化Loader2
        String sdkSource = getSourceConfig().getChannel();
        // A null ad id becomes an empty string, so the PageCache key is never null; the channel is
        // passed as given.
        String adCode = getSourceConfig().getAdId() != null ? 
                getSourceConfig().getAdId() : "";
        this.adLoader2 = new PageCache<>(sdkSource, 0, adCode);
    }
    
    /**
     * 注册交互监听器
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        // Returns a new listener on each call; it reads the feedAd, adListener and reportInfo
        // fields at event time, not when it is created.
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {}

            @Override
            public void onAdShow(TTNativeAd ad) {
                // All three stay null when no ad is stored or no ecpm info exists, and they are
                // still passed to the risk, session and impression calls below.
                String sdkName = null;
                String requestId = null;
                String ecpm = null;
                
                if (feedAd != null) {
                    // 获取ecpm信息
                    MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedEcpm(feedAd.getAd());
                    if (showEcpm != null) {
                        sdkName = DeviceUtils2.normalizeValue(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                        // Platform, slot id and extra value are written to the report only when a
                        // non-empty sdk name was resolved, but the ecpm is written whenever ecpm
                        // info exists.
                        if (!DeviceUtils2.isNullOrEmpty(sdkName)){
                            reportInfo.platform(sdkName)
                                    .codeId(showEcpm.getSlotId())
                                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        
                        requestId = showEcpm.getRequestId();
                        
                        // 记录ECPM
                        ecpm = showEcpm.getEcpm();
                        reportInfo.ecpm(ecpm);
                    }
                }
                
                // The session id comes from the sdk name and request id, and the same id is used
                // for the risk event and the action report so the two match.
                String wrapSession = resolveSessionId(sdkName, requestId);
                
                // 风控监控-上报广告展示事件
                AdRiskMonitor.getInstance()
                        .recordAdEvent(wrapSession, 5, ecpm, sdkName);
                
                reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", wrapSession);
                
                // 记录展示频次
                AdCounterCache.saveImpressionCounts(reportInfo.getType(), sdkName, ecpm);
                
                // 上报ECPM比价数据
                AdEcpmTracker
                        .getInstance(feedAd)
                        .reportLoss(ecpm);
            }

            // Reports the click first, then reports the clicked ad's platform to AdManager2 with
            // 0, and last forwards onAdClicked to the listener set by deliver.
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportEvent(reportInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                
                // 上报点击时的平台
                MediationAdEcpmInfo clickEcpm = AdEcpmUtils.getNativeEcpm(ad);
                if (clickEcpm != null) {
                    String sdkName = DeviceUtils2.normalizeValue(clickEcpm.getSdkName(), clickEcpm.getCustomSdkName());
                    AdManager2.getInstance().reportPlatformSelected(sdkName, 0);
                }
                
                if (null != adListener) {
                    adListener.onAdClicked();
                }
            }
        };
    }

    /**
     * 广告注册view
     *
     * @param activity    activity
     * @param nativeView       根布局
     * @param clickViews       点击事件view
     * @param creativeViews    创意按钮view
     * @param dislikeViews     不喜欢的view
     * @param listener         注册监听
     * @param adViewBinder     广告绑定view
     */
    @Override
    public void registerViewForInteraction(
            Activity activity,
            ViewGroup nativeView,           // 根布局
            List<View> clickViews,          // 点击事件view
            List<View> creativeViews,       // 创意按钮view
            List<View> dislikeViews,        // 关闭view
            TTNativeAd.AdInteractionListener listener,  // 事件监听
            IMediationViewBinder adViewBinder// 广告绑定view
    ) {
        // The caller's listener argument is ignored; createInteractionListener is always used so
        // that show and click reporting runs.
        if (feedAd != null) {
            TTFeedAd ttFeedAd = feedAd.getAd();
            if (ttFeedAd != null) {
                ttFeedAd.registerViewForInteraction(
                        activity,
                        nativeView,
                        clickViews,
                        creativeViews,
                        dislikeViews,
                        createInteractionListener(),
                        adViewBinder
                );
                return;
            }
        }
        // Reached when deliver has not run or the container holds no ad; before deliver,
        // adListener is null, so the error is only reported.
        AdError2 error = AdError2.FEED_UNKNOWN_ERROR;
        deliverError(error.getErrorCode(), error.getMessage(), adListener);
    }
    
    /**
     * Only queues the request; the callback given here reaches deliver only by way of PageCache.
     */
    @Override
    public void load(FeedAdSource.FeedAdCallback adListener) {
        // 交给Loader2处理监听器
        adLoader2.enqueue(this, adListener);
    }

    @Override
    public void attachContainer(@NonNull AdContainerView host) {
        adLoader2.enqueueCallback(this, host);
    }
    
    /**
     * Destroys the SDK ad but keeps the container in feedAd.
     */
    @Override
    public void destroy() {
        // 释放信息流广告
        if (feedAd != null) {
            TTFeedAd ttFeedAd = feedAd.getAd();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
    }
    
    @Override
    public void deliverError(int code, String message, FeedAdSource.FeedAdCallback adListener) {
        // Always reports the message, even when there is no listener to notify.
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (adListener != null) {
            adListener.onError(code, message);
        }
    }
    
    /**
     * 实现PageCache.Loader2接口
     * 处理广告加载成功回调
     *
     * @param adData    加载到的信息流广告容器
     * @param callback  广告监听器
     */
    @Override
    public void deliver(AdContainer<TTFeedAd> adData, FeedAdSource.FeedAdCallback callback) {
        // Both fields are set before any check, so registerViewForInteraction and click events use
        // this ad and callback even when an error is sent below.
        this.feedAd = adData;

        TTFeedAd ttFeedAd = adData.getAd();

        this.adListener = callback;

        // 获取比价信息
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        // Three cases: no mediation manager gives FEED_UNKNOWN_ERROR, an express (template) ad
        // gives FEED_TYPE_ERROR, and only a non-express ad updates the ecpm tracker and reaches
        // onAdShow.
        if (mediationManager != null) {
            // 信息流广告不支持模板渲染
            if (mediationManager.isExpress()) {
                AdError2 error = AdError2.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(error.getErrorCode(), error.getMessage());
                }
            } else {
                // 缓存比价信息
                AdEcpmTracker.getInstance(adData)
                        .update(mediationManager.getBestEcpm(), mediationManager.getCacheList());

                if (callback != null) {
                    callback.onAdShow(ttFeedAd);
                }
            }
        } else {
            AdError2 error = AdError2.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(error.getErrorCode(), error.getMessage());
            }
        }
    }

    @Override
    public void load(PageCache.LoadCallback<AdContainer<TTFeedAd>> loadCallback) {
        // Each load uses a new container, which is also the key for AdEcpmTracker.getInstance, so
        // the ecpm extras sent come from the tracker for this container.
        final AdContainer<TTFeedAd> adData = new AdContainer<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // 适配CSJ广告位
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceConfig().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .setAdCount(1)
                .setUserID(AdManager2.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        // 设置csj参数
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder()
                                        .setAutoPlayMuted(true).setAutoPlayPolicy(1)
                                        .build())
                        // 传递频次控制
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdCounterCache.loadImpressionCounts(reportInfo.getType()))
                        // 传递ecpm数据
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdEcpmTracker.getInstance(adData).getExtras())
                        // 参与竞价
                        .setBidNotify(true)
                        // 适配静音广告
                        .setMuted(true)
                        .build())
                .build();

        // The TTAdSdk calls one of these two methods; with no loadCallback, each result is dropped
        // and the container stays empty.
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                AdError2 error = AdError2.FEED_LOAD_ERROR;
                // Builds the message from the adapter's error text, the SDK's code and the SDK's
                // message, in that order, using the default locale.
                errMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(), errCode, errMsg);
                if (loadCallback != null) {
                    loadCallback.error(error.getErrorCode(), errMsg);
                }
            }
            
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // 检查广告列表是否有效
                if (ads == null || ads.isEmpty()) {
                    // A null or empty list is reported as FEED_EMPTY_AD, not as a load error.
                    AdError2 error = AdError2.FEED_EMPTY_AD;
                    if (loadCallback != null) {
                        loadCallback.error(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    if (loadCallback != null) {
                        // The slot asks for one ad, so only the first element is used and any
                        // others are ignored.
                        TTFeedAd ttAd = ads.get(0);
                        adData.setAd(ttAd);
                        loadCallback.onLoaded(getSourceConfig().getAdId(), adData);
                    }
                }
            }
        });
    }

}
