/*
 * Loads one Kuaishou feed ad into the mediation SDK's custom native slot, choosing by isNativeAd()
 * between a self-rendered native request and a template feed request. load stores the AdSlot in a
 * KsAdHelper and dispatches loadKsAd through AdExecutor. loadKsAd checks the slot ID and the load
 * manager, then requests a single ad. It wraps the first returned ad in QfqKsNativeAd or
 * QfqKsExpressAd and reports it with callLoadSuccess; when bidding, the ad's ECPM, floored at
 * zero, is set as the bid price. After a lost bid, receiveBidResult passes the loaded Kuaishou ads
 * to the helper's bindAd.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads3.KsAdHelper;
import app.ads3.NumberParser;
import app.ads3.AdExecutor;

public class QfqKsCustomerNative extends MediationCustomNativeLoader {
    /**
     * Built in load before the request is dispatched, so both wrappers and releaseAds get the
     * helper for the current slot.
     */
    private KsAdHelper adSlotHolder;
    /**
     * Set by the template path; releaseAds checks it together with ksNativeAd.
     */
    private KsFeedAd ksFeedAd;
    /**
     * Set by the self-rendered path.
     */
    private KsNativeAd ksNativeAd;
    private QfqKsNativeAd nativeAd;
    private QfqKsExpressAd expressAd;

    /**
     * 加载快手广告
     *
     * @param serviceConfig 广告请求参数
     */

    private void loadKsAd(MediationCustomServiceConfig serviceConfig,
                          AdSlot adSlot,
                          Context context) {
        String adNetworkSlotId = serviceConfig.getADNNetworkSlotId();
        // A slot ID that parses to 0 is rejected with code 101 before the Kuaishou SDK is touched.
        long posId = NumberParser.parseLong(adNetworkSlotId);
        if (posId == 0L) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        // A null load manager is reported as code 102, meaning the SDK is not initialised.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();

        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }
        // The float accepted express width is truncated to an int, so 360.5 becomes 360; adNum(1)
        // asks for a single ad.
        KsScene scene = new KsScene.Builder(posId)
                .width((int) adSlot.getExpressViewAcceptedWidth())
                .adNum(1)
                .build();
        if (isNativeAd()) {
            //自渲染信息流广告
            loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    String msgStr = "ks load failed[" + code + "]:" + msg;
                    // The SDK's own error code and message are passed on unchanged.
                    callLoadFail(code, msg);
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    if (list != null && !list.isEmpty()) {
                        List nativeAds = new ArrayList<>();
                        // Only the first ad is used, even if the list holds more.
                        ksNativeAd = list.get(0);
                        // The self-rendered wrapper needs an Activity, so any other context fails
                        // with code 103, the same code as an empty list.
                        if (context instanceof Activity) {
                            nativeAd = new QfqKsNativeAd(((Activity) context), adSlotHolder, ksNativeAd);
                            if (isBidding()) {
                                double valuePrice = ksNativeAd.getECPM();
                                // A negative ECPM is clamped, so -1 becomes a bid price of 0.
                                if (valuePrice < 0) {
                                    valuePrice = 0;
                                }
                                nativeAd.setBiddingPrice(valuePrice);
                            }
                            nativeAds.add(nativeAd);
                            callLoadSuccess(nativeAds);
                        } else {
                            callLoadFail(103, "广告数据为空");
                        }
                    } else {
                        callLoadFail(103, "广告数据为空");
                    }
                }
            });
        } else {
            //模板信息流广告
            loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    String msgStr = "ks load failed[" + code + "]:" + msg;
                    callLoadFail(code, msg);
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                    if (list != null && !list.isEmpty()) {
                        List nativeAds = new ArrayList<>();
                        ksFeedAd = list.get(0);
                        // Unlike the native path, the template wrapper accepts any Context.
                        expressAd = new QfqKsExpressAd(context, adSlotHolder, ksFeedAd);
                        if (isBidding()) {
                            double valuePrice = ksFeedAd.getECPM();
                            if (valuePrice < 0) {
                                valuePrice = 0;
                            }
                            expressAd.setBiddingPrice(valuePrice);
                        }
                        nativeAds.add(expressAd);
                        callLoadSuccess(nativeAds);
                    } else {
                        callLoadFail(103, "广告数据为空");
                    }
                }
            });
        }
    }


    /**
     * 加载广告
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        //开始广告真实加载时,缓存adSlot
        adSlotHolder = new KsAdHelper(adSlot);
        // adSlotHolder is assigned before this call, so the listeners in loadKsAd always see the
        // helper for this load.
        AdExecutor.execute(() -> {
            loadKsAd(serviceConfig, adSlot, context);
        });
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
        // The base class handles the result first, then the ad release is posted through
        // AdExecutor.postToMain.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        AdExecutor.postToMain(() -> releaseAds(win));
    }

    // 竞价类型为1时表示参与竞价
    public boolean isBidding() {
        return getBiddingType() == 1;
    }


    /**
     * A won bid leaves the ads untouched; after a loss, each ad that was loaded is passed to
     * bindAd.
     */
    private void releaseAds(boolean win) {
        //竞价失败时上报
        if (!win && adSlotHolder != null) {
            if (ksFeedAd != null) {
                adSlotHolder.bindAd(ksFeedAd);
            }
            if (ksNativeAd != null) {
                adSlotHolder.bindAd(ksNativeAd);
            }
        }
    }
}
