/*
 * Loads a splash ad through the ad SDK's mediation layer and shows it in a caller-supplied
 * container. The adapter passes itself to a RequestCache as the callback: request() fetches an ad
 * and hands a ValueHolder to the cache's ResponseListener, and onLoadSuccess() receives that
 * holder with each queued BannerAdListener. showBanner() stores the container, so it must be
 * called before onLoadSuccess() can attach the view. Once loaded, the ad is kept in splashAd, its
 * show, close and click callbacks feed reporting and records, and its view is attached on the
 * container's message queue.
 */
package ad.feed.tt;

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

import com.adsdk.core.data.bean.AdActionReporter;
import sdk.ads.mediation.core.model.AdPlacement;
import com.adsdk.core.data.bean.AdMetadata;
import sdk.ads.mediation.core.model.AdConfigBean;
import sdk.ads.mediation.core.error.AdErrorType;

import adrequest.AdRequest;

import adlistener.BannerAd;
import adlistener.RewardAdProvider;

import app.config.StringDecryptor;
import app.util6.AdEcpmUtils;
import app.util6.AdSelector;
import app.util6.DeviceHelper;
import app.util6.DisplayUtils;

import ad.dynamic.AdStatCache;
import ad.dynamic.DexBridge;
import ad.dynamic.MediationBidder;

import adsdk.AdSdkManager;

import app.quavetor.AdRecordStore;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends AdSessionTracker implements BannerAd, RewardAdProvider, RequestCache.RequestCallback<ValueHolder<CSJSplashAd>, BannerAd.BannerAdListener> {
    //是否已经上报错误
    private boolean errorReported;
    //是否已经展示
    private boolean adShown;
    //开屏加载器
    private final RequestCache<ValueHolder<CSJSplashAd>, BannerAdListener> adLoader;
    //容器
    private ViewGroup container;
    //缓存的开屏广告对象
    private CSJSplashAd splashAd;

    /**
     * Builds the report builder with type 1 and a RequestCache keyed by the source's channel and
     * ad id.
     */
    public SplashAdAdapter(AdPlacement adPlacement, AdMetadata metadata, Activity activity) {
        super(adPlacement, metadata, activity, false);

        adShown = false;
        //1代表开屏
        reportBuilder = AdActionReporter.create(adPlacement, 1, getSourceInfo());
        String appId = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        //defend
        if (adId == null) {
            adId = "";
        }
        adLoader = new RequestCache<>(appId, 1, adId);
    }

    /**
     * Because errorReported is set on the first call and never cleared here, only the first load
     * or render failure of this adapter reaches the listener; later failures are dropped silently.
     */
    private void notifyError(AdErrorType runtimeException, CSJAdError error, RequestCache.ResponseListener<ValueHolder<CSJSplashAd>> listener) {
        if (errorReported) {
            return;
        }
        errorReported = true;
        // The message combines the error type's message with the SDK's error code and text,
        // formatted in the default locale.
        String msg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                runtimeException.getMessage(), error.getCode(), error.getMsg());
        if (listener != null) {
            listener.error(runtimeException.getErrorCode(), msg);
        }
    }

    /**
     * Runs from the runnable posted in onLoadSuccess, so visibility is checked when the runnable
     * runs, not when the ad arrived. For example, if the window is hidden by then, the listener
     * gets SPLASH_CONTAINER_INVISIBLE and nothing is attached.
     */
    private void attachSplashView(BannerAdListener listener) {
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            fail(AdErrorType.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorType.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        View splashView = splashAd.getSplashView();
        // If the SDK returns no splash view, the container is left unchanged and no error is
        // raised.
        if (splashView != null) {
            ViewParent viewParent = splashView.getParent();
            //先从原来的父布局中移除splashView
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(splashView);
            }
            // Clears whatever the container held, so only the splash view remains in it.
            container.removeAllViews();
            container.addView(splashView);
        }
    }

    @Override
    public void destroy() {
        // Only releases the mediation manager of an ad that has loaded; splashAd itself keeps its
        // reference.
        if (splashAd != null) {
            MediationSplashManager splashManager = splashAd.getMediationManager();
            if (splashManager != null) {
                splashManager.destroy();
            }
        }

    }

    @Override
    public void bindInterstitial(@NonNull AdRequest adRequest) {
        // Registers the request with the loader through enqueueSuccessListener, with this adapter
        // as the callback.
        adLoader.enqueueSuccessListener(this, adRequest);
    }

    @Override
    public void fail(int errorCode, String errorMessage, BannerAd.BannerAdListener listener) {
        //error
        reportAction(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                errorMessage);

        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerAdListener listener, boolean loadOnly) {
        // The report is made on every call, including calls where loadOnly is true.
        reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

        // A null container is accepted here; the failure surfaces later in onLoadSuccess.
        container = adContainer;
        if (container != null) {
            final int visibility = View.VISIBLE;
            container.setVisibility(visibility);
        }

        if (!loadOnly) {
            //如果是直接展示，就将之前的listener都移除
            adLoader.cancel();
        }
        // The listener is queued on the loader, and the loaded ad comes back through
        // onLoadSuccess.
        adLoader.enqueue(this, listener);
    }

    @Override
    public void request(final RequestCache.ResponseListener<ValueHolder<CSJSplashAd>> listener) {
        // One holder per request. MediationBidder.forRequest receives this same holder here for
        // the extras, and again in onLoadSuccess and onSplashAdShow.
        ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
        //如果没有开屏广告的宽/高，那么将宽度设成屏幕宽度，高度设为屏幕高度。
        int expectImageWidth = adRequest.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : adRequest.getAdWidth();
        int expectImageHeight = adRequest.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : adRequest.getAdHeight();
        TTAdNative TTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        //配置媒体差异的参数配置
        MediationAdSlot.Builder mediaBuilder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1.0f).setExtraObject(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        , MediationBidder.forRequest(holder).getExtras())
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                        AdStatCache.loadCounts(reportBuilder.getType()))
                .setBidNotify(true)
                //是否支持摇一摇
                .setSplashShakeButton(adRequest.isSplashShakeBtn());

        String platformText = AdSelector.getPlatformId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The fallback slot id is read only when the ad config exists, force waterfall is not 1,
        // and the config has an entry that supplies a splash bottom code.
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdConfigBean.UnitedEnable unitedEnable = null;
        String csjSlotId = null;
        if (adConfig != null) {
            //非强制瀑布流时才读取开屏兜底代码位
            if (adConfig.getIsForceWaterfall() != 1) {
                unitedEnable = adConfig.getCsj_unEnable();
            }
        }
        if (unitedEnable != null) {
            csjSlotId = unitedEnable.getSplashBottomCode();
        }

        //配置开屏兜底请求信息
        if (!TextUtils.isEmpty(platformText) && !TextUtils.isEmpty(csjSlotId)) {
            MediationSplashRequestInfo splashRequestInfo = new MediationSplashRequestInfo(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    , csjSlotId
                    , platformText
                    , null
            ) {
            };
            mediaBuilder.setMediationSplashRequestInfo(splashRequestInfo);
        }

        //创建广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(expectImageWidth, expectImageHeight)
                .setUserID(AdSdkManager.getInstance().getUserId())
                .setMediationAdSlot(mediaBuilder.build())
                .build();


        //请求开屏广告，超时时间3500毫秒
        TTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // The holder is delivered only after render succeeds, not after load, so
            // onSplashLoadSuccess has nothing to do; with a null listener the rendered ad is
            // dropped.
            @Override
            public void onSplashRenderSuccess(final CSJSplashAd ad) {
                if (listener != null) {
                    holder.setValue(ad);
                    listener.onResponse(getSourceInfo().getAdId(), holder);
                }

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // Render and load failures both go through notifyError, so whichever comes first
                // is the only one reported.
                notifyError(AdErrorType.SPLASH_RENDER_ERROR, error, listener);
            }

            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                notifyError(AdErrorType.SPLASH_LOAD_ERROR, error, listener);
            }
        }, 3500);
    }


    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull BannerAdListener listener) {
        // Always passes loadOnly as false, so earlier queued listeners are cancelled before this
        // one is queued.
        showBanner(adContainer, listener, false);
    }

    @Override
    public void onLoadSuccess(ValueHolder<CSJSplashAd> holder, BannerAdListener listener) {
        // The ad is cached before the checks, so destroy() can release it even if attaching fails
        // later.
        splashAd = holder.getValue();
        if (splashAd == null) {
            // A holder with no value yields SPLASH_UNKNOWN_ERROR instead of a null ad further on.
            AdErrorType runtimeException = AdErrorType.SPLASH_UNKNOWN_ERROR;
            fail(runtimeException.getErrorCode(), runtimeException.getMessage(), listener);
            return;
        }
        final MediationBaseManager mediationBaseManager = splashAd.getMediationManager();
        if (mediationBaseManager != null) {
            //报价
            MediationBidder.forRequest(holder).updateWithBids(mediationBaseManager.getBestEcpm(), mediationBaseManager.getCacheList());
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                //处理过重复展示的情况
                if (adShown) {
                    return;
                }
                adShown = true;

                //报表数据
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashAdShowEcpm(ad);
                String sdkName = null;
                String codeId = null;
                String requestId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    sdkName = DeviceHelper.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    codeId = ecpmInfo.getSlotId();

                    // Platform and code id on the builder change only when a non-empty sdk name is
                    // found, while the ecpm is set whenever ecpm info exists.
                    if (!DeviceHelper.isNullOrEmpty(sdkName)) {
                        reportBuilder.platform(sdkName)
                                .codeId(codeId)
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();

                    reportBuilder.ecpm(ecpm);
                }

                // The same sdk name and request id later give the click its session id, so the
                // display and click records share a session.
                String sessionId = getSessionId(sdkName, requestId);
                //collect info from the splash view
                Map<String, Object> attachedInfo = DexBridge.queryInfo(ad.getSplashView(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(attachedInfo);

                //记录展示
                AdRecordStore.getInstance().recordDisplay(sessionId, 3, ecpm, sdkName);

                //展示流程
                reportEvent(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "", sessionId);

                //统计展示成功次数
                AdStatCache.saveCounts(reportBuilder.getType(), sdkName, ecpm);
                // Passes the shown ad's ecpm to the bidder for this holder.
                MediationBidder.forRequest(holder).reportLoss(ecpm);

                //回调上层广告展示成功
                if (listener != null) {
                    listener.onAdShow(codeId, ecpm);
                }
            }


            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                // The close type from the SDK is not used; every close is passed through the same
                // way.
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // Clicks have no repeat guard, so each click is recorded and reported again.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashAdShowEcpm(ad);
                String requestId = null;
                String platform = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = DeviceHelper.normalizeValue(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                // Built from the same inputs as on show, so a click shares the session of its
                // display.
                String sessionId = getSessionId(platform, requestId);

                AdRecordStore.getInstance().recordClick(sessionId, 3, platform);
                //点击
                reportAction(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "");
                AdSdkManager.getInstance().handleAdEvent(platform, 1);
                //外部业务监听
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        // Checked after the listener is set, so a null container still fails even though the ad
        // has loaded.
        if (container == null) {
            fail(AdErrorType.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorType.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            return;
        }
        //在主线程把开屏布局添加到容器中
        container.post(() -> attachSplashView(listener));
    }

}
