/*
 * Loads a TopOn splash ad through a PageCache and shows it in a caller-supplied container,
 * reporting each stage. showAd records the container, rejects invisible containers, and passes
 * this object to pageCache.enqueue as its Loader2. load fetches the ad and reports the outcome to
 * a LoadCallback. deliver shows the ad at most once, and deliverError forwards failures. The
 * container, the showed flag and reportInfo are shared by these paths, and the show-time listener
 * from createExListener enriches reportInfo before each report.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.AdRiskMonitor;
import lorveno.AdLifecycle;
import lorveno.AdListenerHost;
import ads2.DeviceUtils2;
import ads2.Logger;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import app.launch2.AdHelper;
import cipher.StringCipher;
import splashevents.AdContainerView;

/**
 * 开屏广告加载器
 */
public class BannerSlotLoader extends AdSession implements AdListenerHost, AdLifecycle, PageCache.Loader2<ATSplashAd, AdListenerHost.AdCallback> {

    /**
     * Built per loader from the source config's channel and ad id, with the ad id replaced by an
     * empty string when null.
     */
    private PageCache pageCache;
    /**
     * Null until showAd runs; the load listener posts errors through it when set, otherwise it
     * calls the LoadCallback directly.
     */
    private ViewGroup container;
    /**
     * Becomes true once deliver shows the ad; later deliver calls then do nothing, and onAdShow
     * notifies the caller only when it is true.
     */
    private boolean showed;
    /**
     * Replaced by a fresh ATSplashAd on every load call.
     */
    public ATSplashAd splashAd;
    /**
     * Passed to the ATSplashAd constructor as its timeout argument, 10000 ms being 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    public BannerSlotLoader(AdSlotConfig gdtAdsConfig, AdInfo adInfo, String pageId, Activity activity) {
        super(gdtAdsConfig, adInfo, activity, false);
        showed = false;
        this.reportInfo = EventReport.create(gdtAdsConfig, 1, getSourceConfig());
        String channel = getSourceConfig().getChannel();
        String adid = getSourceConfig().getAdId();
        if (adid == null)
            adid = "";
        // The null check above guarantees PageCache receives a non-null ad id.
        pageCache = new PageCache<>(channel, 1, adid);
    }

    /**
     * 加载广告
     */
    @Override
    public void load(PageCache.LoadCallback<ATSplashAd> listener) {
        // The listener built here handles only load outcomes; its show, click and dismiss
        // callbacks stay empty because deliver later swaps in the listener from createExListener.
        Logger.log(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}));
        splashAd = new ATSplashAd(getActivity(), getSourceConfig().getAdId(),
                new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // isTimeout is ignored; a load flagged as timed out is still delivered as loaded,
                // keyed by the configured ad id.
                if (listener != null) {
                    listener.onLoaded(getSourceConfig().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // Once showAd has stored a container, the error is posted to that view's UI thread
                // instead of being raised on the SDK callback thread.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.error(12100, StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.error(12100, StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (listener != null) {
                    // The message is built once from the SDK error code and full info, so the
                    // posted runnable and the direct path report the same text.
                    String error = String.format(StringCipher.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.error(12100, error);
                                }
                            }
                        });
                    } else {
                        if (listener != null) {
                            listener.error(12100, error);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        // Local extras carry the slot width and height from adInfo plus a boolean flag, and are
        // set before loadAd so this request sees them.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), adInfo.getAdWidth());
        localMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), adInfo.getAdHeight());
        localMap.put(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localMap);
        splashAd.loadAd();
    }

    /**
     * 加载好广告后 执行回调
     */
    @Override
    public void deliver(ATSplashAd splashAd, AdCallback listener) {
        // showed is never reset here, so a loader instance shows at most one ad even if the cache
        // delivers again.
        if (!showed) {
            try {
                // 通过反射替换 SDK 内部的监听器
                Field exListener = splashAd.getClass().getDeclaredField(StringCipher.decode(new byte[]{}, new byte[]{}));
                exListener.setAccessible(true);
                exListener.set(splashAd, createExListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            Logger.log(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            // Shows into the container stored by the latest showAd call.
            splashAd.show(getActivity(), container);
            showed = true;
        }
    }


    @Override
    public void deliverError(int errorCode, String errorMessage, AdCallback adListener) {
        // Whatever errorCode the cache passes, the caller always receives 12100, along with the
        // original message.
        reportEvent(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), errorMessage);
        if (adListener != null) {
            adListener.onError(12100, errorMessage);
        }
    }

    private ATSplashExListener createExListener(AdListenerHost.AdCallback listener) {
        ATSplashExListener exListener = new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Logger.log(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
                // The show id and the network code name together form the session key used for
                // risk recording and reporting.
                String adid = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String channel = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                // reportInfo is enriched before the view info and the action report so that they
                // carry the network platform, placement id and ecpm.
                applyAdInfo(atAdInfo);
                String logKey = resolveSessionId(channel, adid);
                AdRiskMonitor.getInstance().recordAdEvent(logKey, 3, ecpm, channel);
                Map<String, Object> viewInfo = AdHelper.getViewInfo(container, reportInfo.getPlatform());
                reportInfo.collectInfo(viewInfo);
                reportAction(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}), "", logKey);
                if (listener != null && showed) {
                    // The ecpm string is parsed back to a double and falls back to 0.0 on failure,
                    // so 1.5 becomes the string "1.5" again for the caller.
                    double mEcpm = 0d;
                    try {
                        mEcpm = Double.parseDouble(ecpm);
                    } catch (Exception ignored) {
                    }
                    listener.onAdShow(atAdInfo.getNetworkPlacementId(), String.valueOf(mEcpm));
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // A click is first reported with the enriched info, then passed to the caller, and
                // finally recorded in the risk monitor under the same key scheme as a show.
                applyAdInfo(atAdInfo);
                reportEvent(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String adid = atAdInfo.getShowId();
                String channel = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                String logKey = resolveSessionId(channel, adid);
                AdRiskMonitor.getInstance().recordEventWithExtra(logKey, 3, channel);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Logger.log(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
                applyAdInfo(atAdInfo);
                reportEvent(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // A dismissal reaches the caller as onTimeout.
                    listener.onTimeout();
                }
            }

            // Load callbacks are left empty here because the load listener already handled the
            // load before this listener was swapped in.
            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }
        };
        return exListener;
    }

    /**
     * Null info is ignored. Fields are overwritten only while reportInfo's platform equals one
     * specific decoded value; the platform becomes the network code name when that name is
     * non-empty, and the code id, ecpm and ext value are replaced too.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) return;
        if (reportInfo != null && StringCipher.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
            String platform = DeviceUtils2.getCodeName(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform))
                reportInfo.platform(platform);
            String mEcpm = String.valueOf(adInfo.getEcpm());
            reportInfo.codeId(adInfo.getNetworkPlacementId()).ecpm(mEcpm).extValue(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdCallback listener, boolean reload) {
        // The request event is reported before any check, so even rejected calls are counted.
        reportEvent(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // container must be non-null. An invisible container fails at once with 12100 and nothing
        // is enqueued, but it is still stored as the current container.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(12100, StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A fresh show closes the cache first; a reload enqueues onto the existing cache.
        if (!reload)
            pageCache.close();
        pageCache.enqueue(this, listener);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCallback listener) {
        // A plain show is always treated as a non-reload.
        showAd(container, listener, false);
    }

    @Override
    public void attachContainer(@NonNull AdContainerView adContainerView) {
        // Hands the container view to the cache alongside this loader, separately from the show
        // path.
        pageCache.enqueueCallback(this, adContainerView);
    }


    @Override
    public void destroy() {

    }
}
