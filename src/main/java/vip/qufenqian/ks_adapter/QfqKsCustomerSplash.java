/*
 * Loads a Kuaishou splash screen ad into the mediation SDK's custom splash slot, shows it in a
 * host container and reports its events back. load stores the AdSlot in a KsAdHelper and runs
 * loadSplashAd through AdExecutor. loadSplashAd checks the slot ID and the load manager, then
 * passes the ad's ECPM, floored at zero, to callLoadSuccess. showAd posts showSplashView, which
 * gives splashAd to the helper's notifyBidResult, puts the ad view in the container and maps
 * Kuaishou interaction callbacks onto the mediation splash callbacks. After a lost bid,
 * receiveBidResult passes the ad to bindAd.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import app.ads3.KsAdHelper;
import app.ads3.NumberParser;
import app.ads3.AdExecutor;

public class QfqKsCustomerSplash extends MediationCustomSplashLoader {
    private KsAdHelper adSlotHolder;
    /**
     * Set only when a load returns a non-null ad; if nothing loaded, showSplashView adds no view.
     */
    private KsSplashScreenAd splashAd;

    private void loadSplashAd(MediationCustomServiceConfig mediationCustomServiceConfig) {
        String adnNetworkSlotId = mediationCustomServiceConfig.getADNNetworkSlotId();
        long posId = NumberParser.parseLong(adnNetworkSlotId);
        // A slot ID that parses to 0 fails with code 101 and no request is made.
        if (posId == 0L) {
            callLoadFail(101, "非法广告ID");
            return;
        }

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager is reported as code 102.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        // The splash scene carries only the position ID; no width or ad count is set.
        KsScene scene = new KsScene.Builder(posId).build();
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                String msgStr = "ks load failed[" + code + "]:" + msg;
                callLoadFail(code, msg);
            }

            // The ad count reported by the SDK is not used.
            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                if (ksSplashScreenAd != null) {
                    splashAd = ksSplashScreenAd;
                    // ECPM is an int here and goes straight to callLoadSuccess; a value such as -5
                    // is sent as 0.
                    int valuePrice = splashAd.getECPM();
                    if (valuePrice < 0) {
                        valuePrice = 0;
                    }
                    callLoadSuccess(valuePrice);
                } else {
                    callLoadFail(103, "广告数据为空");
                }
            }
        });
    }


    /**
     * 展示广告；并上报展示
     */
    @Override
    public void showAd(ViewGroup parentView) {
        AdExecutor.postToMain(()-> {
            showSplashView(parentView);
        });
    }

    private void showSplashView(ViewGroup parentView) {
        if (adSlotHolder != null) {
            adSlotHolder.notifyBidResult(splashAd);
        }
        if (splashAd != null) {
            // Old children are removed so the ad view is the container's only child, and the
            // container is forced visible.
            parentView.removeAllViews();
            parentView.setVisibility(View.VISIBLE);
            View splashView = splashAd.getView(parentView.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callSplashAdClicked();
                }

                @Override
                public void onAdShowStart() {
                    callSplashAdShow();

                }

                @Override
                public void onAdShowEnd() {
                    callSplashAdDismiss();
                }

                @Override
                public void onAdShowError(int code, String extra) {
                    // A show error is reported through the load-failure callback with the SDK's
                    // code and text.
                    callLoadFail(code, extra);
                }

                @Override
                public void onSkippedAd() {
                    callSplashAdSkip();
                }

                // None of the download-tip dialog callbacks has a mediation counterpart, so all
                // are left empty.
                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogCancel() {
                }
            });
            //广告视图铺满父容器
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            splashView.setLayoutParams(layoutParams);
            parentView.addView(splashView);
        }
    }

    /**
     * 接收竞价结果
     *
     * @param win            竞价成功与失败
     * @param winPrice       win为true：竞价胜出的价格；win为false：竞胜对手的出价
     * @param loseReason     竞价失败原因码
     * @param extra          附加信息
     */
    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class handles the result first, then applyBidResult is posted through
        // AdExecutor.postToMain.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        AdExecutor.postToMain(()-> {
            applyBidResult(win);
        });
    }

    private void applyBidResult(boolean win) {
        //竞价失败时上报
        if (!win && adSlotHolder != null) {
            // On a lost bid the current splashAd is passed as it is, even if no ad was loaded.
            adSlotHolder.bindAd(splashAd);
        }
    }

    /**
     * 加载广告
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        //开始广告真实加载时,缓存adSlot
        adSlotHolder = new KsAdHelper(adSlot);
        // adSlotHolder is assigned before dispatch, so a later showSplashView or applyBidResult
        // uses the helper for this load.
        AdExecutor.execute(()-> {
            loadSplashAd(serviceConfig);
        });
    }
}
