/*
 * Connects a custom native ad loader, supplied through the SDK config, to the SDK's native ADN
 * mediation flow. The constructor gets a loader from the configured creator and wraps it in an
 * AdWrapper. It also registers a lifecycle listener that turns loader outcomes into ad products,
 * load notifications and stats. loadAd asks the wrapper to load. The wrapper keeps the first
 * non-empty result and answers later requests from that cache, and each loaded ad becomes a
 * NativeAdAdapter tracked in both mAdapterQueue and adProductMap. After bidding, win URLs of the
 * winning adapters are reported, while the view and playback overrides return null, false or do
 * nothing.
 */
package com.elravo.adn.custom;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.custom.feedback.FeedbackBuilder;
import com.elravo.adn.custom.feedback.FeedbackReporter;
import com.elravo.api.AdError;
import com.elravo.api.customadn.nativead.ICustomNativeAd;
import com.elravo.api.customadn.nativead.ICustomNativeAdListener;
import com.elravo.api.customadn.nativead.ICustomNativeAdLoader;
import com.elravo.api.customadn.nativead.ICustomNativeAdLoaderCreator;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.BaseNativeAdn;
import com.elravo.sdk.business.adn.adapter.BaseAdAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.engine.AdTask;
import com.elravo.sdk.business.engine.SdkEngine;
import com.elravo.sdk.business.fetchad.FetchAdRequest;
import com.elravo.sdk.business.fetchad.MediationPriceInfo;
import com.elravo.sdk.util.NoahLog;
import com.elravo.sdk.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CustomNativeAdn extends BaseNativeAdn {

    private static final String LOG_TAG = "CustomNativeAdn";

    /**
     * Stays null when the constructor cannot obtain a creator or loader; isReadyForShowImpl,
     * loadAd and destroy each check for null before using it.
     */
    private AdWrapper adWrapper;
    /**
     * Links each loaded ad to the adapter built for it, so shown and clicked events from the
     * loader can be reported with the matching adapter. destroy searches this map in reverse, from
     * adapter to ad.
     */
    private final Map<ICustomNativeAd, BaseAdAdapter> adProductMap = new HashMap<>();

    /**
     * A load error is reported straight from the constructor when the creator or the loader is
     * missing. In that case construction ends early, with no listener and no construction stat.
     */
    public CustomNativeAdn(@NonNull final AdnInfo adnInfo, @NonNull AdTask ct) {
        super(adnInfo, ct);

        ICustomNativeAdLoaderCreator customAdLoaderCreator = SdkEngine.getSdkConfig().getCustomNativeAdLoaderCreator();
        if (customAdLoaderCreator == null) {
            notifyLoadError(new AdError(1023, "custom ad loader creator is null."));
            return;
        }
        //create loader
        ICustomNativeAdLoader customAdLoader = customAdLoaderCreator.createNativeAdLoader(
                String.valueOf(adnInfo.getAdnId()));
        if (customAdLoader == null) {
            notifyLoadError(new AdError(1024, "custom ad loader is null."));
            return;
        }
        // The loader is initialised with an empty map before the wrapper takes ownership of it.
        customAdLoader.init(new HashMap<String, Object>());
        adWrapper = new AdWrapper(mAdnInfo, customAdLoader, mAdTask);
        adWrapper.setLifeCycleListener(new ILiveCycleListener() {
            @Override
            public void onStartLoad() {
                NoahLog.logInfo("Noah-Core", LOG_TAG, "native adn load ad");
                // This runs only when the wrapper really starts a loader request, not when it
                // answers from its cache.
                notifyLoadStart();
            }

            @Override
            public void onLoadSuc(List<ICustomNativeAd> adList) {
                // The request count is updated before products are built, and on failure the same
                // helper gets a null list, which counts as zero.
                updateRequestCount(mAdTask, adnInfo, adList);
                NoahLog.logInfo("Noah-Core", LOG_TAG, "native adn loaded, size: " + adList.size());
                // Products go into mAdapterQueue before loading is cleared and notifyLoaded fires,
                // so listeners of the loaded event find the adapters in place.
                createProducts(adList);
                mAdTask.setLoading(false);
                notifyLoaded(false);
            }

            @Override
            public void onShown(ICustomNativeAd ad) {
                mAdTask.recordStat(97, new String[]{mAdnInfo.getAdnName(), mAdnInfo.getPlacementId()});
                // adProductMap.get yields null for an ad that createProducts never saw, and that
                // null is passed on as the adapter.
                notifyAdShown(adProductMap.get(ad));
            }

            @Override
            public void onClicked(ICustomNativeAd ad) {
                mAdTask.recordStat(98, new String[]{mAdnInfo.getAdnName(), mAdnInfo.getPlacementId()});
                notifyAdClicked(adProductMap.get(ad));
            }

            // Download status changes, generic ad events and closes reach this listener but
            // produce no notification or stat here.
            @Override
            public void onDownloadStatusChanged(ICustomNativeAd ad, int status) {

            }

            @Override
            public void onAdEvent(ICustomNativeAd ad, int eventType, Object extMessage) {

            }

            @Override
            public void onAdClosed(ICustomNativeAd ad) {

            }

            @Override
            public void onLoadFai(AdError error) {
                updateRequestCount(mAdTask, adnInfo, null);
                NoahLog.logInfo("Noah-Core", LOG_TAG, "native adn ad error");
                mAdTask.setLoading(false);
                notifyLoadError(error);
            }
        });

        // Recorded only when both the creator and the loader were obtained, because the failure
        // branches return before this point.
        mAdTask.recordStat(70, new String[]{mAdnInfo.getAdnName(), mAdnInfo.getPlacementId()});
    }

    @Override
    public void destroy(BaseAdAdapter pdt) {
        // The stat is recorded on every call, even when no ad matches the adapter.
        mAdTask.recordStat(71, new String[]{mAdnInfo.getAdnName(), mAdnInfo.getPlacementId()});
        // get ad by product
        ICustomNativeAd ad = null;
        // Linear scan comparing adapters by reference; the first match wins. When pdt is unknown
        // or the wrapper is null, no ad is destroyed and the map entry stays.
        for (ICustomNativeAd key : adProductMap.keySet()) {
            if (adProductMap.get(key) == pdt) {
                ad = key;
                break;
            }
        }
        if (ad != null && adWrapper != null) {
            adWrapper.destroy(ad);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public boolean isReadyForShowImpl() {
        // Ready means the wrapper exists and has cached a non-empty list from a successful load.
        return adWrapper != null && adWrapper.isReadyForShow();
    }

    @Override
    public void loadAd(FetchAdRequest priceInfo) {
        mAdTask.recordStat(72, new String[]{mAdnInfo.getAdnName(), mAdnInfo.getPlacementId()});
        // The base class handles the request before the wrapper is consulted, even if the wrapper
        // turns out to be null.
        super.loadAd(priceInfo);
        if (adWrapper == null) {
            mAdTask.recordStat(78, new String[]{mAdnInfo.getAdnName(), mAdnInfo.getPlacementId()});
            notifyLoadError(new AdError(1024, "custom ad loader is null."));
            return;
        }
        // On a cached wrapper this callback runs synchronously with the cached list. On a fresh
        // load it runs after the lifecycle listener, so products already exist when notifyResponse
        // fires. Failure arrives as null and is counted under the empty-result stat.
        adWrapper.loadIfNeeded(new ILoaderCallback() {
            @Override
            public void onLoaded(List<ICustomNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    mAdTask.recordStat(74, new String[]{mAdnInfo.getAdnName(), mAdnInfo.getPlacementId()});
                } else {
                    mAdTask.recordStat(73, new String[]{mAdnInfo.getAdnName(), mAdnInfo.getPlacementId()});
                    notifyResponse();
                }
            }
        });
    }

    @Override
    public void notifyBid(boolean isBidSuccess, List<BaseAdAdapter> WinProductList) {
        super.notifyBid(isBidSuccess, WinProductList);
        // Win URL reporting follows the base class's bid handling.
        reportWinUrls(isBidSuccess, WinProductList);
    }

    @Override
    public String getAccountId(@Nullable Object object) {
        // A null or non-ICustomNativeAd argument yields an empty string; the industry getters
        // below return -1 for the same cases.
        if (object != null && object instanceof ICustomNativeAd) {
            return ((ICustomNativeAd) object).getAccountId();
        }
        return "";
    }

    @Override
    public int getIndustry1(@Nullable Object object) {
        if (object != null && object instanceof ICustomNativeAd) {
            return ((ICustomNativeAd) object).getIndustry1();
        }
        return -1;
    }

    @Override
    public int getIndustry2(@Nullable Object object) {
        if (object != null && object instanceof ICustomNativeAd) {
            return ((ICustomNativeAd) object).getIndustry2();
        }
        return -1;
    }

    @Override
    public int getIndustry3(@Nullable Object object) {
        if (object != null && object instanceof ICustomNativeAd) {
            return ((ICustomNativeAd) object).getIndustry3();
        }
        return -1;
    }

    /**
     * create product
     */
    private void createProducts(@NonNull List<ICustomNativeAd> nativeAds) {
        // Each ad becomes one AdProduct holding its id, real and second prices, account and
        // industry codes, price, creative type, title, search id, opportunity flag and price, and
        // win URL, stored under numeric keys. Casting ad to Object selects getAdPrice(Object),
        // which returns ad.getPrice().
        for (ICustomNativeAd ad : nativeAds) {
            AdProduct adProduct = createBaseAdnProduct();
            adProduct.put(1049, ad.getAdId());
            adProduct.put(105, Double.valueOf(getRealPrice(ad)));
            adProduct.put(1083, Double.valueOf(getSecondPrice(ad)));
            adProduct.put(1079, ad.getAccountId());
            adProduct.put(1080, ad.getIndustry1());
            adProduct.put(1081, ad.getIndustry2());
            adProduct.put(1082, ad.getIndustry3());
            adProduct.put(1060, Double.valueOf(getAdPrice((Object) ad)));
            adProduct.put(1010, ad.getCreativeType());
            adProduct.put(100, ad.getTitle());
            adProduct.put(1022, ad.getAdSearchId());
            adProduct.put(1064, ad.isOpportunityAd() ? 1 : 0);
            adProduct.put(1065, Double.valueOf(ad.getOpportunitySecondPrice()));
            adProduct.put(1087, ad.getWnUrl());

            // The slot setting defaults to 1, so it applies unless remote config sets another
            // value. For example, priority 3 stores 3.0 plus the flag 1, while priority -1 skips
            // both entries.
            if (mAdTask.getSdkContext().getRemoteConfig().getSlotConfigInt(mAdTask.getSlotKey(), "use_huichuan_prime", 1) == 1 && ad.getPriority() >= 0) {
                adProduct.put(1047, Double.valueOf(ad.getPriority()));
                adProduct.put(1063, 1);
            }

            Map<String, String> statsInfo = ad.getExtraInfoForStats();
            if (statsInfo != null) {
                // Stats extras are kept on the product and merged into the task's extras; with
                // several ads, a later ad's value replaces an earlier one for the same key.
                adProduct.put(1048, statsInfo);
                mAdTask.getStatsExtras().putAll(statsInfo);
            }

            // Stored for every ad, including negative priorities that the branch above skipped.
            adProduct.put(1062, Double.valueOf(ad.getPriority()));
            BaseAdAdapter product = new NativeAdAdapter(adProduct, this, mAdTask);
            mAdapterQueue.add(product);
            // The same adapter instance goes into the queue and the map, which lets destroy and
            // reportWinUrls match it by reference.
            adProductMap.put(ad, product);
        }
        // Floor prices come only from the first ad. The list cannot be empty here, because
        // AdWrapper.onAdLoaded turns an empty result into an error before onLoadSuc is called.
        fillFloorPrices(nativeAds.get(0));
    }

    private void updateRequestCount(@NonNull AdTask ct, @NonNull AdnInfo ai, @Nullable List<ICustomNativeAd> adList) {
        // Only the ADN with id 16 is affected, and only when the request info asks for a custom
        // count. For example, 3 loaded ads set it to 3 and a failed load sets it to 0.
        if (ai.getAdnId() != 16) {
            return;
        }
        if (mAdTask.getRequestInfo().useCustomAdnRequestCount) {
            mAdTask.getRequestInfo().setCustomAdnRequestCount(adList != null ? adList.size() : 0);
        }
    }

    private void reportWinUrls(boolean isBidSuccess, List<BaseAdAdapter> winProductList) {

        // Nothing is reported without loaded adapters or a win list.
        if (mAdapterQueue == null || mAdapterQueue.isEmpty() || winProductList == null) {
            return;
        }

        // A failed bid reports nothing.
        if (isBidSuccess) {

            // A per-slot, per-ADN remote switch that defaults to 1 (enabled); any other value
            // disables reporting.
            boolean needReportWinUrl = mAdTask.getSdkContext().getRemoteConfig().getAdnConfigInt(mAdTask.getSlotKey(), mAdnInfo.getAdnId(), "hc_win_url_report_enable", 1) == 1;
            if (!needReportWinUrl) {
                return;
            }

            // Adapters are visited in queue order, and only those in the win list are considered.
            // Each one needs a non-empty win URL and a positive win price, so a win price of 0 is
            // skipped.
            for (BaseAdAdapter adapter : mAdapterQueue) {
                if (winProductList.contains(adapter)) {
                    AdProduct pdt = adapter.getAdProduct();
                    String url = pdt.getWinUrl();
                    int winPrice = pdt.getWinPrice();
                    if (StringUtil.isNotEmpty(url) && winPrice > 0) {
                        // One feedback of type 100 is sent per qualifying adapter, carrying its
                        // URL, win price and report extras.
                        FeedbackReporter.report(new FeedbackBuilder()
                                .setType(100)
                                .setUrl(url)
                                .setPrice(winPrice)
                                .setAdapter(adapter)
                                .setExtra(pdt.getReportExtra())
                                .build());
                    }
                }
            }
        }
    }

    /**
     * Runs only when the ADN has DSP floor pricing enabled and the task has mediation price info.
     * The ad is asked for a floor price for each ADN id in the mediation list, giving an
     * id-to-price map that replaces the stored floor prices. If an id appears twice, its last
     * value is kept.
     */
    public void fillFloorPrices(ICustomNativeAd customNativeAd) {
        if (mAdnInfo.isDspFloorPriceEnabled()) {
            MediationPriceInfo mpi = mAdTask.getMediationPriceInfo();
            if (mpi != null) {
                List<AdnInfo> adnDspConfigList = mpi.getAdnList();
                Map<Integer, Double> dspFloorPriceMap = new HashMap<>();
                for (AdnInfo adnConfig : adnDspConfigList) {
                    double adnFloorPrice = customNativeAd.getAdnFloorPrice(adnConfig.getAdnId());
                    dspFloorPriceMap.put(adnConfig.getAdnId(), adnFloorPrice);
                    NoahLog.logDebug("Noah-Debug", new String[]{"native getDspFloorPrice " + "adnId = " + adnConfig.getAdnId() + " floor price = " + adnFloorPrice});
                }
                mpi.setDspFloorPrices(dspFloorPriceMap);
            }
        }
    }

    /**
     * The icon, choices and media view getters return null, and the matching setters and destroy
     * methods do nothing.
     */
    @Override
    public View getAdIconView(BaseAdAdapter adProduct) {
        return null;
    }

    @Override
    public void destroyAdIconView(BaseAdAdapter adapter, View adIconView) {

    }

    @Override
    public View getAdChoicesView(BaseAdAdapter adProduct) {
        return null;
    }

    @Override
    public View getMediaView(BaseAdAdapter adProduct) {
        return null;
    }

    @Override
    public void destroyMediaView(BaseAdAdapter adapter, View mediaView) {

    }

    @Override
    public void setNativeAdToAdIconView(BaseAdAdapter adProduct, View adIconView) {

    }

    @Override
    public void setNativeAdToChoiceView(BaseAdAdapter adProduct, View choiceView) {

    }

    @Override
    public void setNativeAdToMediaView(BaseAdAdapter adProduct, View mediaView) {

    }

    @Override
    public void setMute(BaseAdAdapter adapter, View mediaView, boolean isMute) {

    }

    @Override
    public int getCreativeType(@Nullable Object object) {
        // A null or non-ICustomNativeAd argument yields -1.
        if (object != null && object instanceof ICustomNativeAd) {
            return ((ICustomNativeAd) object).getCreativeType();
        }
        return -1;
    }

    @Override
    public double getAdPrice(@Nullable Object object) {
        // Returns the ad's own price; any other argument yields -1, which createProducts stores as
        // -1.0 only for non-custom input.
        if (object != null && object instanceof ICustomNativeAd) {
            return ((ICustomNativeAd) object).getPrice();
        }
        return -1;
    }

    /**
     * Always reports no friendly obstruction calculation; the interaction and playback methods
     * below do nothing.
     */
    @Override
    public boolean calculateFriendlyObstructions(BaseAdAdapter adapter, View view) {
        return false;
    }

    @Override
    public void registerViewForInteraction(BaseAdAdapter adProduct, ViewGroup container, @NonNull List<View> clickViews, @Nullable List<View> creativeViews, @Nullable List<View> closeViews) {

    }

    @Override
    public void unregister(BaseAdAdapter adProduct) {

    }

    @Override
    public void pause(BaseAdAdapter adProduct, View mediaView) {

    }

    @Override
    public void play(BaseAdAdapter adProduct, View mediaView) {

    }

    @Override
    public void replay(BaseAdAdapter adProduct, View mediaView) {

    }

    /**
     * 使用 ICustomNativeAdLoader 加载数据的封装类
     */
    public static class AdWrapper implements ICustomNativeAdListener {

        private final AdnInfo adnConfig;
        private final ICustomNativeAdLoader adLoader;
        private final AdTask slotContext;
        /**
         * Set to true only after a non-empty load succeeds. From then on loadIfNeeded never calls
         * the loader again, and a later error does not clear it.
         */
        private final AtomicBoolean loadedFlag;
        private ILiveCycleListener liveCycleListener;
        /**
         * Only the most recent callback passed to loadIfNeeded is kept and notified.
         */
        private ILoaderCallback loaderCallback;
        /**
         * The cached list from the successful load; non-null means ready for show.
         */
        private List<ICustomNativeAd> ads;

        public AdWrapper(@NonNull AdnInfo adnConfig, @NonNull ICustomNativeAdLoader adLoader, @NonNull AdTask slotContext) {
            this.adnConfig = adnConfig;
            this.adLoader = adLoader;
            this.slotContext = slotContext;
            // Starts unloaded, so the first loadIfNeeded call goes to the loader.
            loadedFlag = new AtomicBoolean(false);
        }

        /**
         * 设置生命周期监听器
         */
        public void setLifeCycleListener(ILiveCycleListener listener) {
            // Replaces any earlier listener rather than adding to it.
            liveCycleListener = listener;
        }

        /**
         * 销毁，对应的adProduct
         */
        public void destroy(@NonNull ICustomNativeAd ad) {
            // Delegates to the ad itself; the cached list and loaded flag are left unchanged.
            ad.destroy();
        }

        /**
         * 当前是否已经有缓存广告
         */
        public boolean isReadyForShow() {
            // Stays true after any of the cached ads are destroyed, because the list is never
            // cleared.
            return ads != null;
        }

        /**
         * 用户请求数据
         */
        public void loadIfNeeded(ILoaderCallback loaderCallback) {
            // Stored before branching so that an asynchronous result reports to this callback. A
            // second call made before the result arrives replaces the first callback.
            this.loaderCallback = loaderCallback;
            if (loadedFlag.get()) {
                // Cached path: answers synchronously with the stored list and does not fire
                // onStartLoad or onLoadSuc again.
                loaderCallback.onLoaded(ads);
            } else {
                //start loader ad
                if (liveCycleListener != null) {
                    liveCycleListener.onStartLoad();
                }
                Map<String, Object> extras = new HashMap<>();
                // The task's request info is handed to the loader under the key "request_info".
                extras.put("request_info", slotContext.getRequestInfo());
                // The wrapper registers itself as the loader's listener, so all loader results
                // come back through the methods below.
                adLoader.loadAd(adnConfig.getPlacementId(), this, extras);
            }
        }

        @Override
        public void onAdLoaded(List<ICustomNativeAd> adList) {
            // Exceptions thrown by listeners are logged through NHLogger instead of propagating
            // back into the loader.
            try {
                // A null or empty result is recorded, then turned into error 1001 through
                // onAdError, so both the listener and the callback see a failure. The flag stays
                // false, so the next loadIfNeeded retries.
                if (adList == null || adList.isEmpty()) {
                    slotContext.recordStat(100, new String[]{adnConfig.getAdnName(), adnConfig.getPlacementId()});
                    onAdError(1001, "ad response is empty");
                    return;
                }
                //success to load ad
                loadedFlag.set(true);
                ads = adList;
                if (liveCycleListener != null) {
                    // The lifecycle listener runs before the loader callback, so products are
                    // built and notifyLoaded is sent before loadAd's callback sends
                    // notifyResponse.
                    liveCycleListener.onLoadSuc(adList);
                }
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(adList);
                }
            } catch (Throwable throwable) {
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdError(int errorCode, @Nullable String errorMessage) {
            try {
                if (liveCycleListener != null) {
                    liveCycleListener.onLoadFai(new AdError(errorCode, errorMessage));
                }
                if (loaderCallback != null) {
                    // Failure reaches the load callback as null, which loadAd treats the same as
                    // an empty list.
                    loaderCallback.onLoaded(null);
                }
            } catch (Throwable throwable) {
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdClicked(ICustomNativeAd ad) {
            // This and the following forwarders pass loader events to the lifecycle listener when
            // one is set, and only log any exception.
            try {
                if (liveCycleListener != null) {
                    liveCycleListener.onClicked(ad);
                }
            } catch (Throwable throwable) {
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdShown(ICustomNativeAd ad) {
            try {
                if (liveCycleListener != null) {
                    liveCycleListener.onShown(ad);
                }
            } catch (Throwable throwable) {
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdClosed(ICustomNativeAd ad) {
            try {
                if (liveCycleListener != null) {
                    liveCycleListener.onAdClosed(ad);
                }
            } catch (Throwable throwable) {
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onDownloadStatusChanged(ICustomNativeAd ad, int status) {
            try {
                if (liveCycleListener != null) {
                    liveCycleListener.onDownloadStatusChanged(ad, status);
                }
            } catch (Throwable throwable) {
                NHLogger.sendException(throwable);
            }
        }

        @Override
        public void onAdEvent(ICustomNativeAd ad, int eventType, Object extMessage) {
            try {
                if (liveCycleListener != null) {
                    liveCycleListener.onAdEvent(ad, eventType, extMessage);
                }
            } catch (Throwable throwable) {
                NHLogger.sendException(throwable);
            }
        }
    }

    /**
     * for AdWrapper#loadIfNeeded
     */
    public interface ILoaderCallback {
        /**
         * Receives the cached or freshly loaded non-empty list on success, and null on failure.
         */
        void onLoaded(List<ICustomNativeAd> nativeAdList);
    }

    /**
     * for AdWrapper#setLifeCycleListener
     */
    public interface ILiveCycleListener {
        /**
         * 开始加载
         */
        void onStartLoad();

        /**
         * 广告加载成功
         */
        void onLoadSuc(List<ICustomNativeAd> adList);

        /**
         * 广告加载失败
         */
        void onLoadFai(AdError error);

        /**
         * 广告点击
         */
        void onClicked(ICustomNativeAd ad);

        /**
         * 广告展示
         */
        void onShown(ICustomNativeAd ad);

        /**
         * 广告被关闭
         */
        void onAdClosed(ICustomNativeAd ad);

        /**
         * 广告状态
         */
        void onDownloadStatusChanged(ICustomNativeAd ad, int status);

        /**
         * 广告事件
         */
        void onAdEvent(ICustomNativeAd ad, int eventType, Object extMessage);
    }
}
