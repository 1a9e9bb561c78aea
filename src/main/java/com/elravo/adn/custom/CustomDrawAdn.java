/*
 * Adapts an externally supplied draw-ad loader to the BaseAdn lifecycle. The constructor gets the
 * loader from the engine's SDK config and wraps it in AdWrapper. AdWrapper owns the load state and
 * forwards the loader's callbacks to an ILiveCycleListener and to a per-request ILoaderCallback.
 * On success, buildDrawAds turns each ICustomDrawAd into an AdProduct-backed AdAdapter and records
 * it in wrapperByAd, which show, destroy and event reporting later use to map between adapters and
 * ads. Most steps log a numeric action code with the adn name and placement id, and exceptions
 * thrown in callbacks are caught and sent to NHLogger.
 */
package com.elravo.adn.custom;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.customadn.drawad.ICustomDrawAd;
import com.elravo.api.customadn.drawad.ICustomDrawAdListener;
import com.elravo.api.customadn.drawad.ICustomDrawAdLoader;
import com.elravo.api.customadn.drawad.ICustomDrawAdLoaderCreator;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.ad.AdProduct;
import com.elravo.sdk.business.adn.BaseAdn;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.adn.adapter.BaseAdAdapter;
import com.elravo.sdk.business.engine.AdContext;
import com.elravo.sdk.business.fetchad.FetchInfo;
import com.elravo.sdk.business.fetchad.FetchRequest;
import com.elravo.sdk.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CustomDrawAdn extends BaseAdn {

    /**
     * Receives the result of one loadIfNeeded call: the loaded list on success, or null when the
     * load failed or came back empty.
     */
    public interface ILoaderCallback {

        void onLoaded(@Nullable List<ICustomDrawAd> drawAdList);
    }

    /**
     * AdWrapper forwards these events to its owner; onStartLoad fires only when a real request is
     * about to be issued, not when cached ads are served.
     */
    public interface ILiveCycleListener {

        void onLoadSuc(@NonNull List<ICustomDrawAd> drawAdList);

        void onLoadFai(AdError error);

        void onShowed(ICustomDrawAd drawAd);

        void onClicked(ICustomDrawAd drawAd);

        void onVideoStart(ICustomDrawAd drawAd);

        void onVideoEnd(ICustomDrawAd drawAd);

        void onStartLoad();
    }

    /**
     * Registers itself as the external loader's listener, caches the first non-empty result, and
     * relays show, click, close and video events after logging an action code.
     */
    public static class AdWrapper implements ICustomDrawAdListener {

        private final ICustomDrawAdLoader loader;
        private final com.elravo.sdk.business.config.server.AdnConfig slotConfig;
        private final AdContext adnContext;

        /**
         * Replaced on every loadIfNeeded call, so only the latest caller learns when an in-flight
         * load finishes.
         */
        private ILoaderCallback loaderCallback; // 请求回调
        private ILiveCycleListener liveCycleListener; // 请求的生命周期回调

        private List<ICustomDrawAd> ads; // 请求的广告列表
        /**
         * Set only by a non-empty onAdLoaded and never cleared, so after a failed load the next
         * loadIfNeeded sends a fresh request.
         */
        private final AtomicBoolean loaded;

        public AdWrapper(@NonNull com.elravo.sdk.business.config.server.AdnConfig slotConfig, @NonNull ICustomDrawAdLoader loader, @NonNull AdContext adnContext) {
            this.slotConfig = slotConfig;
            this.loader = loader;
            this.adnContext = adnContext;
            this.loaded = new AtomicBoolean(false);
        }

        public void destroy(@NonNull ICustomDrawAd drawAd) {
            drawAd.destroy();
        }

        /**
         * Hands cached ads back at once if an earlier load succeeded. Otherwise it signals
         * onStartLoad and asks the loader for the slot's placement, passing the context's request
         * info under request_info; the result arrives later through onAdLoaded or onAdError.
         */
        public void loadIfNeeded(ILoaderCallback callback) {
            this.loaderCallback = callback;
            if (loaded.get()) {
                callback.onLoaded(ads);
                return;
            }

            if (liveCycleListener != null) {
                liveCycleListener.onStartLoad();
            }

            final Map<String, Object> params = new HashMap<>();
            params.put("request_info", adnContext.getRequestInfo());

            loader.loadAd(slotConfig.getPlacementId(), this, params);
        }

        public void show(@NonNull ViewGroup container, @NonNull ICustomDrawAd drawAd) {
            drawAd.show(container);
        }

        public void setLifeCycleListener(ILiveCycleListener liveCycleListener) {
            this.liveCycleListener = liveCycleListener;
        }

        /**
         * An empty list is routed to onAdError with code 1001, so loaded stays false and callers
         * get null instead of an empty list. The lifecycle listener runs before loaderCallback, so
         * the owning adn has built its adapters before the caller is notified.
         */
        @Override
        public void onAdLoaded(@NonNull List<ICustomDrawAd> list) {
            try {
                if (list.isEmpty()) {
                    onAdError(1001, "ad response is empty");
                    return;
                }
                loaded.set(true);
                this.ads = list;
                if (liveCycleListener != null) {
                    liveCycleListener.onLoadSuc(list);
                }
                if (this.loaderCallback != null) {
                    this.loaderCallback.onLoaded(list);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        /**
         * Reports an AdError to the listener and hands null to the waiting caller; loaded is left
         * unchanged, so a later call can retry.
         */
        @Override
        public void onAdError(int errorCode, @Nullable String errorMsg) {
            try {
                if (liveCycleListener != null) {
                    liveCycleListener.onLoadFai(new AdError(errorCode, errorMsg));
                }
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(null);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        /**
         * Each event logs its own action code with the slot's adn name and placement id, then
         * forwards; anything thrown is caught so it never reaches the external loader.
         */
        @Override
        public void onAdShown(ICustomDrawAd drawAd) {
            try {
                adnContext.logAction(97, new String[]{slotConfig.getAdnName(), slotConfig.getPlacementId()});
                if (liveCycleListener != null) {
                    liveCycleListener.onShowed(drawAd);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        @Override
        public void onAdClicked(ICustomDrawAd drawAd) {
            try {
                adnContext.logAction(98, new String[]{slotConfig.getAdnName(), slotConfig.getPlacementId()});
                if (liveCycleListener != null) {
                    liveCycleListener.onClicked(drawAd);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        /**
         * Close is only logged; ILiveCycleListener has no method for it.
         */
        @Override
        public void onAdClosed(ICustomDrawAd drawAd) {
            try {
                adnContext.logAction(113, new String[]{slotConfig.getAdnName(), slotConfig.getPlacementId()});
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        @Override
        public void onVideoStart(ICustomDrawAd drawAd) {
            try {
                adnContext.logAction(114, new String[]{slotConfig.getAdnName(), slotConfig.getPlacementId()});
                if (liveCycleListener != null) {
                    liveCycleListener.onVideoStart(drawAd);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        @Override
        public void onVideoEnd(ICustomDrawAd drawAd) {
            try {
                adnContext.logAction(115, new String[]{slotConfig.getAdnName(), slotConfig.getPlacementId()});
                if (liveCycleListener != null) {
                    liveCycleListener.onVideoEnd(drawAd);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }
    }

    /**
     * Stays null when the constructor found no creator or loader; each method that uses it checks
     * for null first.
     */
    @Nullable
    private AdWrapper adWrapper = null;
    /**
     * Ad-to-adapter lookups come from lifecycle events, and reverse lookups go through findDrawAd;
     * an event for an unmapped ad passes a null adapter to the report method.
     */
    private final Map<ICustomDrawAd, BaseAdAdapter> wrapperByAd = new HashMap<>();

    /**
     * Resolves the loader through the engine's SDK config, keyed by the adn id as a string. A
     * missing creator or loader reports error 1023 or 1024 and returns early, which skips the
     * listener setup and the construction log.
     */
    public CustomDrawAdn(com.elravo.sdk.business.config.server.AdnConfig config, AdContext context) {
        super(config, context);
        final ICustomDrawAdLoaderCreator customDrawAdLoaderCreator = com.elravo.sdk.business.engine.SdkEngine.getSdkConfig().getCustomDrawAdLoaderCreator();
        if (customDrawAdLoaderCreator == null) {
            reportLoadError(new AdError(1023, "custom ad loader creator is null."));
            return;
        }

        ICustomDrawAdLoader externalDrawAdLoader = customDrawAdLoaderCreator.createDrawAdLoader(String.valueOf(config.getAdnId()));
        if (externalDrawAdLoader == null) {
            reportLoadError(new AdError(1024, "external ad loader is null."));
            return;
        }
        adWrapper = new AdWrapper(adnConfig, externalDrawAdLoader, adnContext);
        // Success builds adapters before clearing the loading state, so they exist when the load
        // is announced.
        adWrapper.setLifeCycleListener(new ILiveCycleListener() {

            @Override
            public void onLoadSuc(@NonNull List<ICustomDrawAd> drawAdList) {
                buildDrawAds(drawAdList);
                adnContext.setLoading(false);
                updateLoading(false);
            }

            @Override
            public void onLoadFai(AdError error) {
                adnContext.setLoading(false);
                reportLoadError(error);
            }

            @Override
            public void onShowed(ICustomDrawAd drawAd) {
                reportShow(wrapperByAd.get(drawAd));
            }

            @Override
            public void onClicked(ICustomDrawAd drawAd) {
                reportClick(wrapperByAd.get(drawAd));
            }

            @Override
            public void onVideoStart(ICustomDrawAd drawAd) {
                reportVideoEvent(wrapperByAd.get(drawAd), 1, null);
            }

            @Override
            public void onVideoEnd(ICustomDrawAd drawAd) {
                reportVideoEvent(wrapperByAd.get(drawAd), 4, null);
            }

            @Override
            public void onStartLoad() {
                startLoad();
            }
        });

        adnContext.logAction(70, new String[]{adnConfig.getAdnName(), adnConfig.getPlacementId()});
    }

    /**
     * Logs the request, runs the base load, then loads through the wrapper; without a wrapper only
     * action 78 is logged. notifyLoaded runs on both outcomes, and the action code then tells them
     * apart: 73 for a null or empty list, 74 otherwise.
     */
    @Override
    public void loadAd(FetchRequest fetchRequest) {
        adnContext.logAction(72, new String[]{adnConfig.getAdnName(), adnConfig.getPlacementId()});
        super.loadAd(fetchRequest);
        if (adWrapper == null) {
            adnContext.logAction(78, new String[]{adnConfig.getAdnName(), adnConfig.getPlacementId()});
            return;
        }
        adWrapper.loadIfNeeded(new ILoaderCallback() {
            @Override
            public void onLoaded(@Nullable List<ICustomDrawAd> list) {
                notifyLoaded();
                if (list == null || list.isEmpty()) {
                    adnContext.logAction(73, new String[]{adnConfig.getAdnName(), adnConfig.getPlacementId()});
                } else {
                    adnContext.logAction(74, new String[]{adnConfig.getAdnName(), adnConfig.getPlacementId()});
                }
            }
        });
    }

    @Override
    public boolean isReadyForShowImpl() {
        return false;
    }

    @Override
    public void render() {

    }

    @Override
    public void prepare() {

    }

    /**
     * Maps the adapter back to its ad; an adapter not built here returns quietly after the show
     * action is logged, and destroy below behaves the same way.
     */
    @Override
    public void show(@NonNull AdAdapter adapterAd, ViewGroup viewGroup) {
        try {
            adnContext.logAction(106, new String[]{adnConfig.getAdnName(), adnConfig.getPlacementId()});
            final ICustomDrawAd drawAd = findDrawAd(adapterAd);
            if (drawAd == null) {
                return;
            }
            if (adWrapper != null) {
                adWrapper.show(viewGroup, drawAd);
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    @Override
    public void destroy(@NonNull AdAdapter adapterAd) {
        try {
            adnContext.logAction(71, new String[]{adnConfig.getAdnName(), adnConfig.getPlacementId()});
            final ICustomDrawAd drawAd = findDrawAd(adapterAd);
            if (drawAd == null) {
                return;
            }
            if (adWrapper != null) {
                adWrapper.destroy(drawAd);
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * These accessors read the value from an ICustomDrawAd, and any other object, including null,
     * gets an empty string or -1.
     */
    @Override
    public String getAccountId(@Nullable Object o) {
        if (o instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) o).getAccountId();
        }
        return "";
    }

    @Override
    public int getCreativeType(@Nullable Object o) {
        if (o instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) o).getCreativeType();
        }
        return -1;
    }

    @Override
    public int getIndustry1(@Nullable Object o) {
        if (o instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) o).getIndustry1();
        }
        return -1;
    }

    @Override
    public int getIndustry2(@Nullable Object o) {
        if (o instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) o).getIndustry2();
        }
        return -1;
    }

    @Override
    public int getIndustry3(@Nullable Object o) {
        if (o instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) o).getIndustry3();
        }
        return -1;
    }

    @Override
    public double getPrice(@Nullable Object o) {
        if (o instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) o).getPrice();
        }
        return -1;
    }

    /**
     * Builds one AdAdapter per ad, stores the ad's fields in a new AdProduct under numeric keys,
     * and registers the adapter in adapterList and wrapperByAd. The list is always non-empty here,
     * because onLoadSuc only fires after that check; list.get(0) relies on it.
     */
    private void buildDrawAds(@NonNull List<ICustomDrawAd> list) {
        for (ICustomDrawAd ad : list) {
            final AdProduct product = createBaseAdnProduct();
            product.put(1049, ad.getAdId());
            product.put(105, Double.valueOf(getFinalPrice(ad)));
            product.put(1083, Double.valueOf(getOriginPrice(ad)));
            product.put(1079, ad.getAccountId());
            product.put(1080, ad.getIndustry1());
            product.put(1081, ad.getIndustry2());
            product.put(1082, ad.getIndustry3());
            product.put(1060, getPrice(ad));
            product.put(1010, ad.getCreativeType());
            product.put(1022, ad.getAdSearchId());
            product.put(1064, ad.isOpportunityAd() ? 1 : 0);
            product.put(1065, Double.valueOf(ad.getOpportunitySecondPrice()));

            // Read per ad from the slot's engine config, with 1 passed as the default. For
            // example, priority 2.0 with the flag at 1 fills keys 1047 and 1063, while priority -1
            // or a flag of 0 skips both; 1062 always gets the priority.
            final boolean isUseHuichuanPrime = adnContext.getEngine().getConfig().getInt(adnContext.getSlotKey(), "use_huichuan_prime", 1) == 1;
            if (isUseHuichuanPrime && ad.getPriority() >= 0) {
                product.put(1047, Double.valueOf(ad.getPriority()));
                product.put(1063, 1);
            }

            product.put(1062, Double.valueOf(ad.getPriority()));

            // The stats map also goes into the context-wide extra stats, where a later ad's key
            // overwrites an earlier ad's value.
            Map<String, String> extraInfo = ad.getExtraInfoForStats();
            if (extraInfo != null) {
                product.put(1048, extraInfo);
                adnContext.getExtraStats().putAll(extraInfo);
            }

            final AdAdapter adapterAd = new AdAdapter(product, this, adnContext);
            adapterList.add(adapterAd);
            wrapperByAd.put(ad, adapterAd);
        }

        // Floor prices come from the first ad only.
        updateFloorPrices(list.get(0));
    }

    /**
     * Runs only when floor pricing is enabled and fetch info exists. It asks the ad for a floor
     * price for each adn in that fetch and replaces the fetch info's map with the result, so a
     * duplicate adn id keeps the last value.
     */
    public void updateFloorPrices(ICustomDrawAd ad) {
        if (adnConfig.isFloorPriceEnabled()) {
            FetchInfo fetchInfo = adnContext.getFetchInfo();
            if (fetchInfo != null) {
                final List<com.elravo.sdk.business.config.server.AdnConfig> adnConfigList = fetchInfo.getAdnConfigs();
                final Map<Integer, Double> adnFloorPriceMap = new HashMap<>();
                // The loop variable shadows the adnConfig field, so inside the loop adnConfig
                // means the listed config, not this adn's own.
                for (com.elravo.sdk.business.config.server.AdnConfig adnConfig : adnConfigList) {
                    final double floorPrice = ad.getAdnFloorPrice(adnConfig.getAdnId());
                    adnFloorPriceMap.put(adnConfig.getAdnId(), floorPrice);
                    LogUtil.debug("Noah-Debug", new String[]{"draw getDspFloorPrice adnId = " + adnConfig.getAdnId() + " floor price = " + floorPrice});
                }
                fetchInfo.setAdnFloorPrices(adnFloorPriceMap);
            }
        }
    }

    /**
     * Linear scan that compares adapters by reference and returns null for an adapter that was
     * never built here.
     */
    @Nullable
    private ICustomDrawAd findDrawAd(BaseAdAdapter adapterAd) {
        for (ICustomDrawAd drawAd : wrapperByAd.keySet()) {
            final BaseAdAdapter ad = wrapperByAd.get(drawAd);
            if (ad == adapterAd) {
                return drawAd;
            }
        }
        return null;
    }
}
