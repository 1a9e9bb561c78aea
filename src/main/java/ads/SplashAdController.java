/*
 * Loads a splash ad through TTAdSdk's mediation layer and shows it in a host ViewGroup, with
 * PageCache adLoader sitting between the request and the display. As a PageCache.Loader2, this
 * class supplies load, which builds an AdSlot and hands back an AdContainer once the ad has
 * rendered, and deliver, which receives that container with the caller's callback. showAd stores
 * the container and enqueues itself with the callback on adLoader. deliver keeps the ad in
 * splashAd, registers show, click and close listeners that report ecpm, session and risk data,
 * then posts attachSplashView to mount the view.
 */
package ads;

import splashevents.AdContainerView;
import lorveno.AdLifecycle;
import lorveno.AdListenerHost;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ad.AdRiskMonitor;
import ads2.AdEcpmUtils;
import ads2.DeviceUtils2;
import ads2.DisplayUtil;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import util.StringCipher;

public class SplashAdController extends AdSession implements
        AdListenerHost, AdLifecycle, PageCache.Loader2<AdContainer<CSJSplashAd>, AdListenerHost.AdCallback> {

    /**
     * Set by showAd and allowed to be null; deliver and attachSplashView read it later.
     */
    private ViewGroup container;
    /**
     * Keyed by the source channel and ad id; a null ad id becomes the empty string.
     */
    private final PageCache<AdContainer<CSJSplashAd>, AdListenerHost.AdCallback> adLoader;
    /**
     * The ad from the most recent deliver; destroy and attachSplashView both act on it.
     */
    private CSJSplashAd splashAd;
    /**
     * Never reset, so show reporting, impression counting and onAdShow happen at most once for the
     * lifetime of this controller.
     */
    private boolean splashShown = false;
    /**
     * Set by the first handleLoadError and never cleared, so later load or render failures on this
     * controller reach no callback.
     */
    private boolean errorReported;

    public SplashAdController(AdSlotConfig adInfo, AdInfo config, Activity activity) {
        super(adInfo, config, activity,false);
         reportInfo = EventReport.create(adInfo,1,getSourceConfig());
        String channel = getSourceConfig().getChannel();
        String adId = getSourceConfig().getAdId();
        // A null ad id is replaced by "" so the cache key is never null.
        adLoader = new PageCache<>(channel, 1, adId == null ? "" : adId);
    }

    @Override
    public void destroy() {
        // Nothing is released until deliver has stored an ad, and the mediation manager is checked
        // for null before it is destroyed.
        if (splashAd != null) {
            final MediationSplashManager mediationSplashManager = splashAd.getMediationManager();
            if (mediationSplashManager != null) {
                mediationSplashManager.destroy();
            }
        }
    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdListenerHost.AdCallback callback, boolean ready) {
        // The request event is reported before the container or the cache is touched.
        reportEvent(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // A null container is accepted here; deliver later answers it with
        // SPLASH_CONTAINER_INVISIBLE.
        if (container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
        // adLoader.close() runs before enqueue only when ready is false.
        if (!ready) {
            adLoader.close();
        }
        adLoader.enqueue(this, callback);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdListenerHost.AdCallback callback) {
        // Passes ready as false, so every show call runs adLoader.close() before enqueueing.
        this.showAd(container, callback, false);
    }

    @Override
    public void attachContainer(@NonNull AdContainerView view) {
        adLoader.enqueueCallback(this, view);
    }

    @Override
    public void deliverError(int errorCode, String errorMsg, AdListenerHost.AdCallback result) {
        // Reports the error with its message first, then forwards it only when a callback exists.
        reportEvent(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (result != null) {
            result.onError(errorCode, errorMsg);
        }
    }


    @Override
    public void load(PageCache.LoadCallback<AdContainer<CSJSplashAd>> result) {

        // Created before the request so that AdEcpmTracker extras are tied to this instance, and
        // the same instance later carries the rendered ad to onLoaded.
        AdContainer<CSJSplashAd> containerAdData = new AdContainer<>();
        // A configured size of zero falls back to the screen size: an adWidth of 0 on a
        // 1080-pixel-wide screen gives 1080, while an adWidth of 720 stays 720.
        int width = adInfo.getAdWidth() == 0 ? DisplayUtil.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? DisplayUtil.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Carries the tracker extras for this container and the saved impression counts for this
        // report type, turns on bid notification, and takes the shake button setting from the slot
        // config.
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1)
                .setExtraObject(StringCipher.decode(new byte[]{}, new byte[]{}), ad.loader.AdEcpmTracker.getInstance(containerAdData).getExtras())
                .setExtraObject(StringCipher.decode(new byte[]{}, new byte[]{}), ad.loader.AdCounterCache.loadImpressionCounts(reportInfo.getType()))
                .setBidNotify(true) //开屏竞价开关
                .setSplashShakeButton(adInfo.isSplashShakeBtn());

        // preKey stays null unless a config exists, isForceWaterfall is not 1, and the
        // united-enable block exists. For example, isForceWaterfall equal to 1 leaves preKey null.
        String preAppId = ads2.AdManager2.getPlatformId(StringCipher.decode(new byte[]{}, new byte[]{}));
        String preKey =null;
        AdConfigBean.AdConfigModel adConfig = app.ads2.AdManager2.getInstance().getAdConfig();
        if(adConfig != null) {
            if(adConfig.getIsForceWaterfall()!= 1){
                AdConfigBean.UnitedEnable unitedEnable = adConfig.getCsj_unEnable();
                if(unitedEnable != null) {
                    preKey = unitedEnable.getSplashBottomCode();
                }
            }
        }

        // Fallback request info is added only when both the platform id and the bottom code are
        // non-empty.
        if(!TextUtils.isEmpty(preAppId) && !TextUtils.isEmpty(preKey)) {
            mediationAdSlotBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringCipher.decode(new byte[]{}, new byte[]{}), preKey, preAppId,null) {
            });
        }

        // The device id from AdManager2 is used as the user id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceConfig().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(app.ads2.AdManager2.getInstance().getDeviceId())
                .setMediationAdSlot(mediationAdSlotBuilder.build())
                .build();

        // The final argument, 3500, is the load timeout in milliseconds.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            // Nothing is passed on here; the result is delivered only once rendering succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                //可以在该回调中预先准备视频素材，当开始展示的时候，减少延迟。


            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load and render failures share handleLoadError, so only the first of them
                // reaches result.
                handleLoadError(AdError2.SPLASH_LOAD_ERROR, csjAdError, result);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The ad is stored in the container before onLoaded, so deliver can read it with
                // getAd.
                if (result != null) {
                    containerAdData.setAd(csjSplashAd);
                    result.onLoaded(getSourceConfig().getAdId(), containerAdData);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                handleLoadError(AdError2.SPLASH_RENDER_ERROR, csjAdError, result);
            }
        }, 3500);
    }

    @Override
    public void deliver(AdContainer<CSJSplashAd> adContainer, AdListenerHost.AdCallback listener) {
        // An empty container gives SPLASH_UNKNOWN_ERROR and returns before any listener is
        // attached.
        splashAd = adContainer.getAd();
        if (splashAd == null) {
            //失败or无广告
            deliverError(AdError2.SPLASH_UNKNOWN_ERROR.getErrorCode(), AdError2.SPLASH_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }
        // Feeds the best ecpm and the cache list into the tracker, which reportLoss uses when the
        // ad is shown.
        MediationBaseManager mediationAdEcpmManager = splashAd.getMediationManager();
        if (mediationAdEcpmManager != null) {
            ad.loader.AdEcpmTracker.getInstance(adContainer).update(mediationAdEcpmManager.getBestEcpm(), mediationAdEcpmManager.getCacheList());
        }
        // Listeners are attached before the container check, so they are registered even when the
        // container is null.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd splashAd) {
                //开屏广告展示
                if (splashShown) return;
                // The flag is set before any reporting, so a repeated show callback returns at
                // once.
                splashShown = true;
                // 展示上报信息
                MediationAdEcpmInfo splashEcpm = AdEcpmUtils.getSplashEcpm(splashAd);
                String sdkName = null;
                String slotId = null;
                String ecpm = null;
                String tradeId = null;
                // When no ecpm info is available, sdkName, slotId, ecpm and tradeId stay null and
                // reporting goes on with those nulls.
                if (splashEcpm != null) {
                    sdkName = DeviceUtils2.normalizeValue(splashEcpm.getSdkName(), splashEcpm.getCustomSdkName());
                    slotId = splashEcpm.getSlotId();
                    // Platform and code id are overwritten only for a non-empty sdk name, while
                    // ecpm is written whenever ecpm info exists.
                    if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                        reportInfo.platform(sdkName).codeId(slotId).extValue(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    tradeId = splashEcpm.getRequestId();
                    ecpm = splashEcpm.getEcpm();
                    reportInfo.ecpm(ecpm);
                }

                // One session id, built from the sdk name and request id, is shared by the risk
                // monitor and reportAction.
                String sessionId = resolveSessionId(sdkName, tradeId);
                // View details are collected into reportInfo before the show action is reported,
                // so they travel with it.
                Map<String, Object> stringObjectMap = app.launch2.AdHelper.getViewInfo(splashAd.getSplashView(), reportInfo.getPlatform());
                reportInfo.collectInfo(stringObjectMap);

                AdRiskMonitor.getInstance().recordAdEvent(sessionId, 3, ecpm, sdkName);

                reportAction(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}), "", sessionId);
                //保存展示计数
                ad.loader.AdCounterCache.saveImpressionCounts(reportInfo.getType(), sdkName, ecpm);

                //上报竞败广告收益
                ad.loader.AdEcpmTracker.getInstance(adContainer).reportLoss(ecpm);
                if (listener != null) {
                    listener.onAdShow(slotId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd splashAd) {
                // Reads the ecpm info again on each click, because the show handler keeps no
                // values.
                MediationAdEcpmInfo splashEcpm = AdEcpmUtils.getSplashEcpm(splashAd);
                String platform = null;
                String tradeId = null;
                if (splashEcpm != null) {
                    tradeId = splashEcpm.getRequestId();
                    platform = DeviceUtils2.normalizeValue(splashEcpm.getSdkName(), splashEcpm.getCustomSdkName());
                }
                String sessionId = resolveSessionId(platform, tradeId);

                // Uses the same session derivation as the show handler so the click matches its
                // impression.
                AdRiskMonitor.getInstance().recordEventWithExtra(sessionId, 3, platform);

                reportEvent(reportInfo, StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}), "");

                // 上报使用该中间层广告成功点击
                app.ads2.AdManager2.getInstance().reportPlatformSelected(platform, 1);

                // The callback is notified last, after reporting and platform selection.
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                // Close is forwarded whatever closeType is.
                if (listener != null) {
                    listener.onAdClose();
                }

            }
        });

        // Without a container the error is reported. Otherwise attachment is posted to the
        // container's queue so that it runs after layout.
        if (container == null) {
            deliverError(AdError2.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdError2.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        // 在容器完成布局后再挂载开屏视图
        container.post(() -> attachSplashView(listener));
    }

    private void attachSplashView(AdListenerHost.AdCallback listener) {
        // showAd makes the view visible, but the window may still be hidden; either case reports
        // SPLASH_CONTAINER_INVISIBLE.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            deliverError(AdError2.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdError2.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        View view = splashAd.getSplashView();
        // A null splash view attaches nothing and reports no error.
        if (view != null) {
            // An Android view can have only one parent, and addView throws if it is still attached
            // elsewhere.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) (parent)).removeView(view);
            }
            // Clears earlier contents so only this splash view remains.
            container.removeAllViews();
            container.addView(view);
        }
    }

    private void handleLoadError(AdError2 adError2, CSJAdError csjAdError, PageCache.LoadCallback<AdContainer<CSJSplashAd>> loadCallback) {
        if (errorReported) {
            return;
        }
        errorReported = true;
        // The format string is decoded at runtime and given the error message, the SDK error code
        // and the SDK message.
        final String msg = String.format(Locale.getDefault(), StringCipher.decode(new byte[]{}, new byte[]{}), adError2.getMessage(), csjAdError.getCode(), csjAdError.getMsg());
        if (loadCallback != null) {
            loadCallback.error(adError2.getErrorCode(), msg);
        }
    }
}
