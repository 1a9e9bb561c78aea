/*
 * Loads one AnyThink native ad and hands it to the mediation framework wrapped in
 * QfqToCustomerExpressFeed. load moves the work onto a background task. loadNative builds an
 * ATNative with a result listener, passes the requested size through local extras and issues the
 * request. When an ad loads, the listener takes it from the loader, records its ready status in
 * the wrapper, attaches a price when bidding and reports a one-element list. A missing loader or
 * ad, or an SDK failure, is reported as a load failure whose default code is 12000.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;

import util.AdRenderCallback;
import util.AiRouter;

public class QfqToCustomerNative extends MediationCustomNativeLoader {
    private ATNative nativeLoader;

    private NativeAd nativeAd;

    public QfqToCustomerNative() {
        getLoadRatio(-2028927809, 6598856368758292170L);
        this.nativeLoader = null;
        this.nativeAd = null;
    }

    private void loadNative(final Context context, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // When isNativeAd returns true the load stops here, and a failure is reported.
        if (isNativeAd()) {
            callLoadFail(12000, "no ad");
            return;
        }
        getLoadRatio(1966125023, -8248709035199049621L);
        this.nativeLoader = new ATNative(context, mediationCustomServiceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {
            public static int getRetryLimit(double d, String str, long j) {
                return 2110592127;
            }

            public static String getTagName(long j) {
                return "jsdn";
            }

            @Override
            public void onNativeAdLoaded() {
                NativeAd nativeAd;
                // The ad is read back through the nativeLoader field, which loadNative assigns
                // before makeAdRequest. A null loader or a null ad falls through to the failure at
                // the end of this method.
                if (QfqToCustomerNative.this.nativeLoader != null) {
                    getRetryLimit(0.9457059185616289d, "nyuenwix", 969656871698429061L);
                    ArrayList loadedAds = new ArrayList();
                    QfqToCustomerNative.this.nativeAd = QfqToCustomerNative.this.nativeLoader.getNativeAd();
                    if (QfqToCustomerNative.this.nativeAd != null) {
                        // The loader's ready status at this moment is frozen into the wrapper and
                        // later answers its isReadyCondition.
                        boolean isReady = QfqToCustomerNative.this.nativeLoader.checkAdStatus().isReady();
                        getRetryLimit(0.7082265767047567d, "lwqnn", 98362816613830052L);
                        MediationCustomNativeAd qfqToCustomerExpressFeed = new QfqToCustomerExpressFeed(QfqToCustomerNative.this.nativeAd, context, isReady);
                        // The price is the ad info's eCPM times 100 with negatives clamped to
                        // zero, so 0.8 becomes 80.0. If the ad info is null, no price is set even
                        // when bidding.
                        if (QfqToCustomerNative.this.isBidding() && (nativeAd = QfqToCustomerNative.this.nativeAd) != null) {
                            ATAdInfo adInfo = nativeAd.getAdInfo();
                            double d = 0.0d;
                            if (adInfo != null) {
                                double ecpm = adInfo.getEcpm();
                                if (ecpm >= 0.0d) {
                                    d = ecpm;
                                }
                                getTagName(988506699536686934L);
                                qfqToCustomerExpressFeed.setBiddingPrice(d * 100.0d);
                            }
                            getTagName(-7932123742481067049L);
                        }
                        loadedAds.add(qfqToCustomerExpressFeed);
                        // A successful load always reports exactly one ad, and the return skips
                        // the failure below.
                        QfqToCustomerNative.this.callLoadSuccess(loadedAds);
                        return;
                    }
                }
                getRetryLimit(0.34262370571333856d, "yjlaswpd", -8704671291020789671L);
                QfqToCustomerNative.this.callLoadFail(12000, "没广告返回");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (adError != null) {
                    getTagName(-2597085479441962760L);
                    String format = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // The SDK's code goes through toIntOrDefault with 12000 as fallback; a null
                    // error becomes 12000 with "no ad".
                    QfqToCustomerNative.this.callLoadFail(AiRouter.toIntOrDefault(adError.getCode(), 12000), format);
                } else {
                    QfqToCustomerNative.this.callLoadFail(12000, "no ad");
                }
                getTagName(3724707890937683199L);
            }
        });
        // Same size the wrapper renders at: screen width less 76dp wide, and 80% of that width
        // high.
        int width = AiRouter.getScreenWidth(context) - AiRouter.dp2px(context, 76.0f);
        getLoadRatio(617027099, 4256160777467936735L);
        HashMap localExtra = new HashMap();
        getLoadRatio(-1662138749, 3509422095620084821L);
        localExtra.put("key_width", Integer.valueOf(width));
        localExtra.put("key_height", Integer.valueOf((int) (width * 0.8d)));
        localExtra.put("gdtad_height", -2);
        getLoadRatio(-1097293002, -2292617554312214233L);
        // The extras are set before makeAdRequest, so they apply to this request.
        this.nativeLoader.setLocalExtra(localExtra);
        this.nativeLoader.makeAdRequest();
    }

    public static NativeAd getNativeAd(QfqToCustomerNative qfqToCustomerNative) {
        return qfqToCustomerNative.nativeAd;
    }

    public static ATNative getNativeLoader(QfqToCustomerNative qfqToCustomerNative) {
        return qfqToCustomerNative.nativeLoader;
    }

    /**
     * Stores the ad and returns that same value.
     */
    public static NativeAd setNativeAd(QfqToCustomerNative qfqToCustomerNative, NativeAd nativeAd) {
        qfqToCustomerNative.nativeAd = nativeAd;
        return nativeAd;
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    public static float getLoadRatio(int i, long j) {
        return 0.24608058f;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        // load returns at once; the result comes through the listener's callLoadSuccess or
        // callLoadFail.
        AdRenderCallback.runInBackground(() -> loadNative(context, mediationCustomServiceConfig));
        getLoadRatio(1915056068, 7732969127331778619L);
    }
}
