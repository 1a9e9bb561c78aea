/*
 * Requests native ads from the Baidu SDK for a native mediation loader, either as self-rendered
 * feed responses or as express responses, and wraps each response with its own bid price. load
 * passes loadAd to AdRenderCallback.runInBackground. loadAd builds parameters with a width derived
 * from the screen, then picks the feed or express request by isNativeAd(). On a load, the raw
 * response list is stored in nativeResponses or expressResponses, and receiveBidResult later
 * replays the auction outcome to every stored response. A null or empty result, a no-ad event and
 * a video download failure all end in callLoadFail.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.AdRenderCallback;
import app.adapter.gdt.AdHelper;
import util.AppInfo;

public class QfqBdCustomerNative extends MediationCustomNativeLoader {
    /**
     * Failure code used when the network supplies none: a null or empty response list, and a video
     * download failure.
     */
    private static final int NO_AD_CODE = 12000;
    /**
     * Filled by the express path; a later load replaces only the list of the kind it loaded, so
     * the other list keeps responses from an earlier load.
     */
    private List<ExpressResponse> expressResponses;
    private List<NativeResponse> nativeResponses;

    public static List setExpressResponses(QfqBdCustomerNative qfqBdCustomerNative, List list) {
        qfqBdCustomerNative.expressResponses = list;
        return list;
    }

    private void loadAd(Context context, MediationCustomServiceConfig mediationCustomServiceConfig, AdSlot adSlot) {
        // Width is the screen width less 76 dp, both in pixels from AdHelper. For example, if the
        // screen is 1080 px and dpToPx(76) gives 228, the width is 852.
        int screenWidth = AdHelper.getScreenWidth(context) - AdHelper.dpToPx(context, 76.0f);
        checkFlag(1962628397426800247L);
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, mediationCustomServiceConfig.getADNNetworkSlotId());
        RequestParameters.Builder downloadAppConfirmPolicy = new RequestParameters.Builder().downloadAppConfirmPolicy(2);
        checkFlag(2260069488860358357L);
        RequestParameters.Builder width = downloadAppConfirmPolicy.setWidth(screenWidth);
        // applyAdSlot gets the builder after the width is set and before build(), so its additions
        // join the width in the final parameters.
        AppInfo.applyAdSlot(adSlot, width);
        RequestParameters build = width.build();
        checkFlag(-2587762122864392270L);
        // isNativeAd() from the base loader selects the feed request, whose responses are wrapped
        // as QfqBdCustomerFeed; otherwise the express request wraps each response as
        // QfqBdCustomerExpress.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
                public static long getToken(float f, float f2, int i) {
                    return 1004520478358988982L;
                }


                public static boolean alwaysTrue() {
                    return true;
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onNativeFail(int code, String message) {
                    // The network message gets an "errMsg:" prefix and is passed on with the
                    // network's own code.
                    String format = String.format("errMsg:%s", message);
                    alwaysTrue();
                    QfqBdCustomerNative.this.callLoadFail(code, format);
                }

                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    if (list != null) {
                        getToken(0.2394827f, 0.10897565f, 1674094666);
                        // The raw list is stored before wrapping so a later bid result can reach
                        // each NativeResponse; an empty list is stored too, yet still ends in
                        // failure below.
                        QfqBdCustomerNative.setNativeResponses(QfqBdCustomerNative.this, list);
                        List<MediationCustomNativeAd> loadedAds = new ArrayList<>();
                        for (NativeResponse next : list) {
                            QfqBdCustomerFeed qfqBdCustomerFeed = new QfqBdCustomerFeed(next);
                            alwaysTrue();
                            // Each response is priced on its own: a level of "50" gives 46.5, and
                            // text that is not a number gives a bid of 0.0.
                            double parseDouble = parseEcpm(next.getECPMLevel());
                            // the bid price reported is 93% of the eCPM level
                            qfqBdCustomerFeed.setBiddingPrice(0.93d * parseDouble);
                            loadedAds.add(qfqBdCustomerFeed);
                        }
                        // A null list skips straight to the failure below, and an empty list
                        // leaves loadedAds empty, so both report NO_AD_CODE with a fixed message.
                        if (!loadedAds.isEmpty()) {
                            alwaysTrue();
                            QfqBdCustomerNative.this.callLoadSuccess(loadedAds);
                            return;
                        }
                    }
                    getToken(0.00060367584f, 0.6400345f, -739550342);
                    QfqBdCustomerNative.this.callLoadFail(QfqBdCustomerNative.NO_AD_CODE, "没广告返回");
                }

                @Override
                public void onNoAd(int code, String message) {
                    // Keeps the network's code but replaces its message with the same fixed text
                    // used for an empty list.
                    QfqBdCustomerNative.this.callLoadFail(code, "没广告返回");
                }

                @Override
                public void onVideoDownloadFailed() {
                    String format = String.format("errMsg:%s", "视频下载失败");
                    alwaysTrue();
                    // A failed video download is reported as a load failure with NO_AD_CODE,
                    // whatever the load had reached by then.
                    QfqBdCustomerNative.this.callLoadFail(QfqBdCustomerNative.NO_AD_CODE, format);
                }

                @Override
                public void onVideoDownloadSuccess() {
                }
            });
        } else {
            // Mirrors the feed branch for express responses, with the same message prefix, the
            // same fixed no-ad text and the same NO_AD_CODE cases.
            baiduNativeManager.loadExpressAd(build, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onLpClosed() {

                }

                @Override
                public void onNativeFail(int code, String message) {
                    String format = String.format("errMsg:%s", message);
                    getRatio();
                    QfqBdCustomerNative.this.callLoadFail(code, format);
                }

                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null) {
                        getScore(1369347864348601883L, "wqav", 0.4892702215411091, "bnwrpdftsj");
                        // Stored before wrapping so reportBidResult can later give each
                        // ExpressResponse the auction outcome.
                        QfqBdCustomerNative.setExpressResponses(QfqBdCustomerNative.this, list);
                        List<MediationCustomNativeAd> loadedAds = new ArrayList<>();
                        for (ExpressResponse expressResponse : list) {
                            QfqBdCustomerExpress qfqBdCustomerExpress = new QfqBdCustomerExpress(expressResponse);
                            double parseDouble = parseEcpm(expressResponse.getECPMLevel());
                            getName(4834512261648315159L, 360628774, -1566332270, 0.32950604f);
                            qfqBdCustomerExpress.setBiddingPrice(0.93d * parseDouble);
                            loadedAds.add(qfqBdCustomerExpress);
                        }
                        if (!loadedAds.isEmpty()) {
                            QfqBdCustomerNative.this.callLoadSuccess(loadedAds);
                            return;
                        }
                    }
                    getRatio();
                    QfqBdCustomerNative.this.callLoadFail(QfqBdCustomerNative.NO_AD_CODE, "没广告返回");
                }

                @Override
                public void onNoAd(int code, String message) {
                    QfqBdCustomerNative.this.callLoadFail(code, "没广告返回");
                }

                @Override
                public void onVideoDownloadFailed() {
                    String format = String.format("errMsg:%s", "视频下载失败");
                    QfqBdCustomerNative.this.callLoadFail(QfqBdCustomerNative.NO_AD_CODE, format);
                    isPositive(0.3425424381285682);
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                public static boolean isPositive(double d) {
                    return true;
                }
                public static float getScore(long j, String str, double d, String str2) {
                    return 0.17139626f;
                }

                public static String getName(long j, int i, int i2, float f) {
                    return "tbnv";
                }

                public static double getRatio() {
                    return 0.36371907393564773;
                }
            });
        }
        checkFlag(2042686482928561908L);
    }

    /**
     * Sends one auction result to every stored response of both kinds. On a win, each gets
     * winPrice as a string; on a loss, the reason code loseReason. A list that no load has set yet is
     * skipped.
     */
    private void reportBidResult(boolean win, double winPrice, int loseReason) {
        if (this.nativeResponses != null) {
            checkFlag(3881997281882221291L);
            for (NativeResponse next : this.nativeResponses) {
                if (win) {
                    next.biddingSuccess(String.valueOf(winPrice));
                } else {
                    checkFlag(3587136876339747265L);
                    next.biddingFail(String.valueOf(loseReason));
                }
            }
        }
        checkFlag(-508319065953215152L);
        if (this.expressResponses != null) {
            for (ExpressResponse next2 : this.expressResponses) {
                if (win) {
                    next2.biddingSuccess(String.valueOf(winPrice));
                } else {
                    checkFlag(-7269937210617676483L);
                    next2.biddingFail(String.valueOf(loseReason));
                }
            }
        }
        checkFlag(5610017437426588567L);
    }

    /**
     * Static setter used by the feed listener; stores the list as given and returns it.
     */
    public static List setNativeResponses(QfqBdCustomerNative qfqBdCustomerNative, List list) {
        qfqBdCustomerNative.nativeResponses = list;
        return list;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Returns at once; the request runs inside the runInBackground Runnable, and results come
        // back through whichever listener loadAd chose.
        AdRenderCallback.runInBackground(() -> QfqBdCustomerNative.this.loadAd(context, mediationCustomServiceConfig, adSlot));
        checkFlag(-335300282669507955L);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class sees the result first, then the outcome is forwarded to the stored
        // responses in a runOnUiThread task.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        checkFlag(-5427021076820910479L);
        AdRenderCallback.runOnUiThread(() -> QfqBdCustomerNative.this.reportBidResult(win, winPrice, loseReason));
        checkFlag(2800681893946635589L);
    }

    public static boolean checkFlag(long l) {
        return true;
    }

    /**
     * "120.5" gives 120.5, and text that is not a number gives 0.0 instead of throwing, so a
     * malformed level still yields an ad with a zero bid.
     */
    private static double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }
}
