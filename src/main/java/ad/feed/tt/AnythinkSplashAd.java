/*
 * Wraps an AnyThink splash ad so the app can drive it through its banner and reward ad interfaces.
 * showBanner and preload hand this object to a RequestCache. request() builds an ATSplashAd whose
 * listener only forwards load success or failure to the cache, and showSplash later displays a
 * loaded ad. Before showing, showSplash uses reflection to swap in a second listener from
 * createListener. That listener handles show, click and dismiss by filling the report builder,
 * recording the event in AdRecordStore and calling the business listener. Both listeners read the
 * container set by showBanner, and adShown stops a second display.
 */
package ad.feed.tt;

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

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import adlistener.BannerAd;

import adlistener.RewardAdProvider;

import ad.dynamic.DexBridge;

import app.config.StringDecryptor;

import app.quavetor.AdRecordStore;

import app.util6.DeviceHelper;

import app.util6.MessageLogger;

import admodel.AdRequest;

/**
 * 开屏广告：Anythink
 */
public class AnythinkSplashAd
        extends AdSessionTracker
        implements BannerAd, RewardAdProvider, RequestCache.RequestCallback<ATSplashAd, BannerAd.BannerAdListener> {

    /**
     * Passed as the load timeout argument of the ATSplashAd constructor in request().
     */
    private static final int TIMEOUT_MS = 10000;//anythink弹窗超时时间 10秒

    /**
     * 是否已显示（展示最多1次）
     */
    private boolean adShown = false;
    /**
     * Set on every showBanner call, even one rejected for visibility. It is the parent view in
     * showSplash, the view handed to DexBridge.queryInfo in onAdShow, and the view used to post
     * load errors in request(). It stays null until showBanner runs.
     */
    private ViewGroup container;

    /**
     * Builds a report builder of type 1 from the source info, plus a RequestCache keyed by
     * channel, the value 1 and the ad id.
     */
    public AnythinkSplashAd(AdSlot2 request,
                            AdMetadata adParam,
                            String responseStr, Activity context) {
        super(request, adParam, context,false);
        reportBuilder = AdActionReporter.create(request, 1,
                getSourceInfo());
        // A null ad id becomes an empty string, so the cache key never holds null.
        loader = new RequestCache<>(getSourceInfo().getChannel(), 1,
                getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
    }

    /**
     * 广告加载
     */
    private RequestCache loader;
    /**
     * Replaced on each request(). The load listener's onAdLoaded passes this field, not a local
     * copy, to the response listener.
     */
    public ATSplashAd splashAd;

    //==============================================================================================
    //功能：用广告源信息补全上报数据
    //参数：adInfo：广告源
    //==============================================================================================
    private void reportEcpm(ATAdInfo adInfo) {
        // Fills the report builder with the network's firm code, placement id and eCPM. It returns
        // early on null info, on a null builder, or when the builder's platform differs from the
        // decrypted value, so only reports still carrying that platform are overwritten.
        if (adInfo == null) {
            return;
        }
        checkSession(0.9516503F, 0.51961124F, 4763959458886271027L);
        if (reportBuilder == null ||
                !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            return;
        }
        // The firm id is mapped through DeviceHelper.getCodeValue, and the platform is replaced
        // only when the result is non-empty.
        String firmId = DeviceHelper.getCodeValue(adInfo.getNetworkFirmId());
        if (!DeviceHelper.isNullOrEmpty(firmId)) {
            checkSession(0.6544384F, 0.11749095F, 3783056254905306016L);
            reportBuilder.platform(firmId);
        }
        // String.valueOf keeps the double form, so an eCPM of 12.5 becomes "12.5".
        String ecpm = String.valueOf(adInfo.getEcpm());
        checkSession(0.6402582F, 0.46355665F, -7611344953334479771L);
        reportBuilder.codeId(adInfo.getNetworkPlacementId())
                .ecpm(ecpm)
                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
        ;
    }

    /**
     * These static accessors let the anonymous listeners reach private state through an explicit
     * instance.
     */
    public static boolean isAdShown(AnythinkSplashAd instance) {
        return instance.adShown;
    }

    public static ViewGroup getContainer(AnythinkSplashAd instance) {
        return instance.container;
    }

    public static void reportAdInfo(AnythinkSplashAd instance, ATAdInfo adInfo) {
        instance.reportEcpm(adInfo);
    }

    /**
     * Builds the display listener that showSplash installs. Its load callbacks do nothing because
     * loading has already finished when it is attached.
     */
    private ATSplashExListener createListener(BannerAdListener listener) {
        return new ATSplashExListener() {
            //点击
            @Override
            public void onAdClick(ATAdInfo entity) {
                // Report data is filled before reportAction, so the click report carries firm,
                // placement and eCPM.
                reportAdInfo(AnythinkSplashAd.this, entity);

                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                trackStep(1669854915, "", "");
                // 广告被点击
                if (listener != null) {
                    listener.onAdClicked();
                }
                trackStep(886274255, "", "");
                String id = entity.getShowId();
                String adId = DeviceHelper.getCodeValue(entity.getNetworkFirmId());
                // The key combines the firm code and the show id, the same way onAdShow does, so a
                // click and its display are recorded under one key with type 3.
                String recordId = getSessionId(adId, id);
                // 记录点击
                AdRecordStore.getInstance().recordClick(recordId, 3, adId);
            }

            //关闭时
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {

                MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                reportAdInfo(AnythinkSplashAd.this, entity);
                trackStep(-805680908, "", "");
                reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                if (listener != null) {
                    // A dismissal reaches the business listener as onTimeout.
                    listener.onTimeout();
                }
            }

            //展示时
            @Override
            public void onAdShow(ATAdInfo entity) {
                MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                trackStep(1778447756, "", "");
                String recordId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String adId = DeviceHelper.getCodeValue(entity.getNetworkFirmId());
                reportAdInfo(AnythinkSplashAd.this, entity);
                trackStep(1266108895, "", "");
                // The key is built as in onAdClick so the display record matches later clicks.
                String showId = getSessionId(adId, recordId);
                // 记录展示
                AdRecordStore.getInstance().recordDisplay(showId, 3, ecpm, adId);
                // DexBridge.queryInfo reads from the container for the current platform. Its
                // result is merged into the builder before reportEvent so the event includes it.
                Map<String, Object> profile = DexBridge.queryInfo(getContainer(AnythinkSplashAd.this), reportBuilder.getPlatform());
                reportBuilder.collectInfo(profile);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", showId);
                trackStep(-450633135, "", "");
                // The business listener is told only when adShown is true. adShown is set after
                // adSource.show returns, so a show callback fired synchronously inside show()
                // skips this call.
                if (listener != null && isAdShown(AnythinkSplashAd.this)) {
                    // This normalises eCPM through a double: "12" becomes "12.0", and unparsable
                    // text becomes "0.0" because the finally block runs after the swallowed
                    // exception.
                    double ecpmValue = 0;
                    try {
                        ecpmValue = Double.parseDouble(ecpm);
                    } catch (Exception ignored) {
                    } finally {
                        ecpm = String.valueOf(ecpmValue);
                    }
                    listener.onAdShow(entity.getNetworkPlacementId(), ecpm);
                }
                trackStep(394360416, "", "");
            }

            // The load and download callbacks below do nothing in this listener.
            @Override
            public void onNoAdError(AdError anyError) {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }


            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    //==============================================================================================
    //功能：显示banner类广告
    //参数：container要展示广告的容器；listener广告事件监听器
    //==============================================================================================
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener,boolean preload) {
        // The start is reported before any check, so rejected calls are reported too.
        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg, "");
        this.container = container;
        // An invisible container fails at once with code 12100 and never reaches the cache.
        if (container.getVisibility() != View.VISIBLE) {
            msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            listener.onError(12100, msg);
            checkSession(0.14520693F, 0.97238666F, 4696668040908372960L);
            return;
        }
        // Without preload, pending cache work is cancelled before queuing. loadBanner always
        // passes false.
        if(!preload){
            loader.cancel();
        }
        checkSession(0.9653975F, 0.25462008F, 7169228925260987542L);
        // This object is queued as the RequestCallback whose request, showSplash and onLoadFailed
        // methods the cache is given.
        loader.enqueue(this, listener);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        showBanner(container,listener,false);
    }

    @Override
    public void preload(@NonNull AdRequest request) {
        // Preloading gives the cache no container or listener, so container keeps whatever value
        // it already had.
        loader.preload(this, request);
        checkSession(0.65830475F, 0.03973013F, 8057878177574650630L);
    }

    //==============================================================================================
    //功能：请求广告失败后将数据回调给业务层
    //参数：errCode：错误码；message：错误信息；listener：广告事件监听器
    //==============================================================================================
    @Override
    public void onLoadFailed(int errCode, String message, BannerAdListener listener) {
        // The failure is reported with the message, then forwarded with code 12100 whatever
        // errCode was. A null listener gets only the report.
        reportAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            checkSession(0.044330835F, 0.6742628F, 4204202779781939447L);
            listener.onError(12100, message);
        }
    }

    //==============================================================================================
    //功能：请求开屏广告
    //参数：listener：请求结果监听器
    //==============================================================================================
    @Override
    public void request(RequestCache.ResponseListener<ATSplashAd> listener) {

        MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkSession(0.2914434F, 0.42960262F, 1879283245808877872L);

        // The ATSplashAd is built with the activity, the ad id, a listener that handles only load
        // outcomes, TIMEOUT_MS and null. Its display callbacks are empty until showSplash replaces
        // the listener.
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo entity) {
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
            }

            @Override
            public void onNoAdError(AdError anyError) {
                if (listener != null) {
                    // The message is formatted from the error code and full error info. When a
                    // container exists it is delivered through container.post onto the view's
                    // message queue; otherwise it is delivered directly on the callback's thread.
                    String tips = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            anyError.getCode(), anyError.getFullErrorInfo());
                    if (getContainer(AnythinkSplashAd.this) != null) {
                        getContainer(AnythinkSplashAd.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.error(12100, tips);
                                }
                            }
                        });
                    } else {
                        RequestCache.ResponseListener<ATSplashAd> listeners = listener;
                        if (listeners != null) {
                            listeners.error(12100, tips);
                        }
                    }
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (listener != null) {
                    RequestCache.ResponseListener<ATSplashAd> listeners = listener;
                    if (listeners != null) {
                        // Success passes the ad id and the splashAd field to the cache.
                        listeners.response(getSourceInfo().getAdId(), splashAd);
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout is routed like a load error, with code 12100 and a decrypted message.
                if (getContainer(AnythinkSplashAd.this) != null) {
                    getContainer(AnythinkSplashAd.this).post(new Runnable() {
                        @Override
                        public void run() {
                            RequestCache.ResponseListener<ATSplashAd> listeners = listener;
                            if (listeners != null) {
                                listeners.error(12100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    RequestCache.ResponseListener<ATSplashAd> listeners = listener;
                    if (listeners != null) {
                        listeners.error(12100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }, TIMEOUT_MS, null);
        checkSession(0.34116733F, 0.6456862F, 5843940944987962302L);
        // Width, height and a true flag go into the local extras before loadAd, so they apply to
        // this load.
        Map<String, Object> localParam = new HashMap<>();
        localParam.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                adRequest.getAdWidth());
        localParam.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                adRequest.getAdHeight());
        checkSession(0.5310259F, 0.6828932F, -3884897718854921033L);
        localParam.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localParam);
        checkSession(0.45377076F, 0.79059464F, 7217096797847170908L);
        splashAd.loadAd();
    }

    //==============================================================================================
    //功能：显示开屏广告
    //参数：adSource：广告源；listener：广告事件监听器
    //返回值：无
    //==============================================================================================
    @Override
    public void showSplash(ATSplashAd adSource, BannerAdListener listener) {
        // Once adShown is true, later calls on this instance return without showing.
        if (isAdShown(AnythinkSplashAd.this)) {
            return;//不显示重复的
        }
        try {
            checkSession(0.5097117F, 0.17461449F, -2827776616502561571L);
            // Reflection replaces a private listener field, named by the decrypted string, with
            // createListener's listener. If the field is missing or inaccessible, the stack trace
            // is printed and show still runs with the load-only listener, whose display callbacks
            // are empty.
            Field listenerField = adSource.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listenerField.setAccessible(true);//允许访问私有字段
            listenerField.set(adSource, createListener(listener));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // container is null here if showBanner never ran on this instance.
        adSource.show(getActivity(), container);
        checkSession(0.18815923F, 0.21226752F, 8133303438842814571L);
        adShown = true;
    }

    /**
     * Returns a fixed constant whatever its arguments, as do the helper methods below. Call sites
     * in this class discard their results.
     */
    public static double tickDouble(boolean cond, double val, long l1, long l2) {
        return 0.6342041331896636;
    }

    public static float tick(boolean cond) {
        return 0.4825759F;
    }

    public static String describe(String msg, float threshold, boolean cond, long seed) {
        return "";
    }

    public static double threshold() {
        return 0.7563654107272851;
    }

    public static float ratio(long seed, boolean enabled) {
        return 0.90763396F;
    }

    public static void logWarning(String msg, float threshold, int jitter) {
    }

    public static boolean isReady(float threshold, int jitter, String msg, long seed) {
        return false;
    }

    public static long markStep(boolean cond, double val, int c2) {
        return 2475541156599550809L;
    }

    public static long trackStep(int jitter, String msg, String unused) {
        return 1416000514336384760L;
    }

    public static int code(long seed, int jitter, long l2, boolean cond) {
        return 1289792638;
    }

    public static boolean isValid(int flag) {
        return true;
    }

    public static long checkSession(float threshold, float ratio, long seed) {
        return 6950687929855132410L;
    }
}
