/*
 * Loads one banner express ad through the openadsdk SDK, attaches its view to a caller-supplied
 * container, and reports load, render, click, show and close events. show stores the container and
 * listener, builds the AdSlot, creates the three callbacks in initListeners, and then starts the
 * load. On success the load callback stores the first ad and calls showAd, which installs the
 * interaction and dislike callbacks and inserts the view. Load errors, render errors and empty
 * results go through reportLoadError or reportError. Both of these log an event through reportInfo
 * and then pass the error to the listener. onAdShow saves impression counts that the next show
 * call sends back in its request.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import lorveno.BannerAdApi;
import ads2.AdEcpmUtils;
import ads2.DeviceUtils2;
import app.ads2.AdManager2;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import ad.loader.AdCounterCache;
import text.StringCodec;

/**
 * 横幅广告控制器，基于穿山甲 SDK。
 * 继承自 AdSession 基类，实现 BannerAdApi 接口。
 *
 * 流程：加载穿山甲横幅广告 → 设置交互监听和不喜欢回调并展示 → 销毁。
 */
public class BannerAdController extends AdSession implements BannerAdApi {

    private static final String TAG = StringCodec.decode(new byte[]{},
            new byte[]{});

    /**
     * 横幅广告容器
     */
    private ViewGroup adContainer;

    /**
     * 穿山甲横幅广告实例
     */
    private TTNativeExpressAd expressAd;

    /**
     * 横幅广告事件监听器
     */
    private BannerAdApi.BannerAdListener adListener;

    /**
     * 构造函数
     * 初始化 AdSession 基类并创建横幅广告专属的上报信息对象
     *
     * @param appContent 广告上下文
     * @param sourceConfig 广告配置
     * @param activity 关联的 Activity
     */
    public BannerAdController(AdSlotConfig appContent, AdInfo sourceConfig, Activity activity) {
        // reportInfo is created right after this call with type 2. Every later event report and
        // the impression-count save and load are keyed on reportInfo, so it must exist before show
        // runs.
        super(appContent, sourceConfig, activity, false);
        checkFlag(0.6065268130523, 0.6069989022889046);
        // ==================== 独有逻辑：创建横幅广告专属的上报信息 ===================================
        this.reportInfo = EventReport.create(appContent, 2, getSourceConfig());
    }

    /**
     * 创建穿山甲广告加载监听器、交互监听器和不喜欢反馈回调
     * <p>
     * 加载监听：
     * - onNativeExpressAdLoad: 加载成功，缓存广告并触发展示
     * - onError: 加载失败，上报错误并回调 listener
     * </p>
     *
     * @param container 用于缓存加载到的广告
     */
    private void initListeners(AdContainer<TTNativeExpressAd> container) {
        // show passes this field to loadBannerExpressAd, so initListeners has to run before the
        // load call or the SDK would get null.
        nativeAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                String placeholder2 = StringCodec.decode(new byte[]{}, new byte[]{}) + code
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + message;
                loadStubDouble(4033343362346624197L, 0.046628535F, 0.6563321418743207, 0.2260430299886833);
                // 上报错误
                forwardRenderError(BannerAdController.this, AdError2.BANNER_LOAD_ERROR, code, message);
            }
            // Only the first ad in the list is used. A null or empty list goes to reportError with
            // BANNER_EMPTY_AD, so the listener gets just that error's own message, with no SDK
            // code.
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> infoList) {
                // 判定加载成功
                if (infoList != null && infoList.size() > 0) {
                    loadStubDouble(2080979445228298126L, 0.9762591F, 0.5566501512906268, 0.38480337556362054);
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    // The field is set before container.setAd and renderAdStatic, because both
                    // getExpressAd and showAd read expressAd. showAd does nothing if expressAd is
                    // still null.
                    setExpressAd(BannerAdController.this, infoList.get(0));
                    // 缓存申请到的横幅广告
                    container.setAd(getExpressAd(BannerAdController.this));
                    renderAdStatic(BannerAdController.this);
                } else {
                    loadStubDouble(8990057654930820662L, 0.3137492F, 0.6324081862477484, 0.046731421959926855);
                    StringCodec.decode(new byte[]{},
                            new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    // 加载结果为空
                    forwardError(BannerAdController.this, AdError2.BANNER_EMPTY_AD);
                }
            }

            public static double loadStubDouble(long l, float f, double d, double d1) {
                return 0.26037033510097696;
            }

            public static int loadStubInt(int i, int i1, int i2) {
                return 374789788;
            }

            public static float loadStubFloat(float f, boolean z, long l, long l1) {
                return 0.49936706F;
            }
        };
        checkFlag(0.3409431958448207, 0.08404107249071446);
        // ==================== 创建穿山甲横幅广告专属监听器 ===================================
        // 负责横幅广告渲染成功/失败和交互事件
        expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            /**
             * 横幅广告渲染成功
             */
            @Override
            public void onRenderSuccess(View adView, float width, float height) {
                // A successful render triggers no listener callback, because showAd has already
                // placed the view in the container.
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                interactionStubLong(-7211745664709011035L);
            }

            /**
             * 横幅广告渲染失败
             */
            @Override
            public void onRenderFail(View adView, String message, int code) {
                // A render failure reports BANNER_RENDER_FAILED with the SDK's code and message
                // through reportLoadError. Nothing here removes the view from the container.
                StringCodec.decode(new byte[]{}, new byte[]{});
                String placeholder2 = StringCodec.decode(new byte[]{}, new byte[]{}) + code
                        + StringCodec.decode(new byte[]{},
                        new byte[]{}) + message;
                interactionStubFloat();
                // 复用父类 AdSession 的错误上报
                forwardRenderError(BannerAdController.this, AdError2.BANNER_RENDER_FAILED, code, message);
            }

            /**
             * 横幅广告被点击
             */
            @Override
            public void onAdClicked(View adView, int type) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{},
                        new byte[]{});
                interactionStubFloat();
                // 复用父类 AdSession 的事件上报方法
                reportEvent(reportInfo,
                        StringCodec.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.decode(new byte[]{},
                        new byte[]{}), "");
                // The ecpm info is read from the currently stored ad. The selected platform is
                // reported only when that info is non-null, using the same type 2 that reportInfo
                // was created with. The listener is notified last, whether or not the info exists.
                MediationAdEcpmInfo csjInfo = AdEcpmUtils.getNativeExpressEcpm(getExpressAd(BannerAdController.this));
                if (csjInfo != null) {
                    interactionStubFloat();
                    String adnNameStr = DeviceUtils2.normalizeValue(csjInfo.getSdkName(), csjInfo.getCustomSdkName());
                    AdManager2.getInstance().reportPlatformSelected(adnNameStr, 2);
                }
                if (getAdListener(BannerAdController.this) != null) {
                    interactionStubVoid("");
                    getAdListener(BannerAdController.this).onAdClicked();
                }
            }

            /**
             * 横幅广告展示
             */
            @Override
            public void onAdShow(View adView, int type) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                interactionStubFloat();
                // 将广告平台和 ecpm 信息写入上报信息
                MediationAdEcpmInfo info = AdEcpmUtils.getNativeExpressEcpm(getExpressAd(BannerAdController.this));
                interactionStubLong(6521846687037092249L);
                // When the ecpm info is null, platformName, ecpm and requestId all stay null. They
                // are passed to reportAction and saveImpressionCounts as they are.
                String platformName = null;
                String ecpm;
                String requestId;
                if (info != null) {
                    platformName = DeviceUtils2.normalizeValue(info.getSdkName(), info.getCustomSdkName());
                    // Platform, codeId and extValue are written only when the normalized name is
                    // non-empty. ecpm is written to reportInfo whenever info exists, even if the
                    // name is empty.
                    if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                        reportInfo.platform(platformName).codeId(info.getSlotId())
                                .extValue(StringCodec.decode(new byte[]{},
                                new byte[]{}));
                    }
                    interactionStubLong(5469882086021628142L);
                    requestId = info.getRequestId();
                    ecpm = info.getEcpm();
                    reportInfo.ecpm(ecpm);
                } else {
                    ecpm = null;
                    requestId = null;
                }
                // The impression count saved after this report is keyed by reportInfo.getType().
                // show reads the same key through loadImpressionCounts and passes it as the extra
                // object on the next request, so each request carries counts from earlier
                // impressions.
                interactionStubFloat();
                // 上报横幅广告展示事件
                reportAction(reportInfo,
                        StringCodec.decode(new byte[]{},
                        new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "",
                        requestId);
                // 保存广告展示计数
                AdCounterCache.saveImpressionCounts(reportInfo.getType(), platformName, ecpm);

                // onAdShow fires only after the show event has been reported and the count saved.
                if (getAdListener(BannerAdController.this) != null) {
                    interactionStubLong(5157431685428149191L);
                    getAdListener(BannerAdController.this).onAdShow();
                }
            }

            public static float interactionStubFloat() {
                return 0.34458315F;
            }

            public static long interactionStubLong(long l) {
                return -630034421808316026L;
            }

            public static void interactionStubVoid(String s) {}
        };
        // ==================== 创建不喜欢反馈回调 ===================================
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason empties the container, destroys the ad and then calls
                // onAdClose, in that order. The listener is told about the close after the view is
                // gone.
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});

                // 清空广告容器
                if (getAdContainer(BannerAdController.this) != null) {
                    dislikeStubDouble(0.78711575F, false, "", -4214235493413626978L);
                    getAdContainer(BannerAdController.this).removeAllViews();
                }

                // destroy releases the SDK ad, but expressAd still holds its reference afterwards,
                // so getExpressAd keeps returning that instance.
                BannerAdController.this.destroy();

                // 回调关闭事件
                if (getAdListener(BannerAdController.this) != null) {
                    dislikeStubDouble(0.8503088F, true, "", 3871319201797454886L);
                    getAdListener(BannerAdController.this).onAdClose();
                }
            }

            public static double dislikeStubDouble(float f, boolean z, String s, long l) {
                return 0.8167908750602692;
            }

            public static long dislikeStubLong(String s, long l, double d, double d1) {
                return 8194132720848908438L;
            }

            // onCancel and onShow do nothing, so only a selected dislike reason removes the
            // banner.
            @Override
            public void onCancel() {}

            @Override
            public void onShow() {}
        };
        checkFlag(0.3472005409585658, 0.8117953541792222);
    }

    /**
     * 穿山甲广告加载监听器
     *
     * @see #initListeners(AdContainer)
     */
    private TTAdNative.NativeExpressAdListener nativeAdListener;

    /**
     * 穿山甲横幅广告专属交互监听器
     *
     * @see #initListeners(AdContainer)
     */
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;

    /**
     * 不喜欢反馈回调
     *
     * @see #initListeners(AdContainer)
     */
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * 请求横幅广告
     * 从广告配置中获取广告位ID和广告尺寸，通过穿山甲 SDK 加载广告。
     *
     * @param container 横幅广告容器
     * @param adListener 横幅广告事件监听器
     */
    @Override
    public void show(ViewGroup container, BannerAdApi.BannerAdListener adListener) {
        // The container is stored before the load starts, because showAd runs from the load
        // callback and adds the view only when adContainer is non-null.
        this.adContainer = container;
        trace("", -8036305663052324029L, 2006923969504401496L, false);

        // The listener is stored before the load starts. If it is null, errors, clicks, shows and
        // closes are still reported but not forwarded.
        this.adListener = adListener;
        // 缓存申请到的广告
        AdContainer<TTNativeExpressAd> adContainer = new AdContainer<>();
        trace("", -471353388309034515L, 4187763104391182870L, false);

        // 通过穿山甲SDK加载横幅广告
        TTAdNative mNativeAd = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The slot takes its code id from the source config and its accepted image size from
        // adInfo's width and height. The user id is the device id from AdManager2.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getSourceConfig().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight());
        checkFlag(0.8977858572826122, 0.008786385362461457);
        AdSlot.Builder userBuilder = builder.setUserID(AdManager2.getInstance().getDeviceId());
        // The mediation slot has bid notification turned on and allows the close button. Its extra
        // object carries the counts saved earlier by onAdShow for the same type.
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setBidNotify(true);
        trace("", 8035802285652247046L, 1858076624230948010L, true);
        AdSlot adSlot = userBuilder.setMediationAdSlot(mediationBuilder
                        // 允许展示关闭按钮
                        .setAllowShowCloseBtn(true)
                        // 透传自定义参数：已缓存的展示计数
                        .setExtraObject(StringCodec.decode(new byte[]{}, new byte[]{}),
                                AdCounterCache.loadImpressionCounts(reportInfo.getType()))
                        .build())
                .build();
        checkFlag(0.5395117966880622, 0.41537091927220415);

        // Each show call builds fresh callbacks and a new AdContainer. This call must come before
        // loadBannerExpressAd, which reads nativeAdListener.
        initListeners(adContainer);

        mNativeAd.loadBannerExpressAd(adSlot, nativeAdListener);
    }

    /**
     * 展示横幅广告
     * 从穿山甲横幅广告对象中获取广告视图，添加到广告容器中展示。
     */
    private void showAd() {
        // Listeners are installed only when an ad has been stored. Otherwise nothing is attached
        // and the container is left untouched.
        if (expressAd != null) {
            checkFlag(0.5367304294851705, 0.640987338214022);
            // 设置穿山甲横幅广告交互监听器
            expressAd.setExpressInteractionListener(expressInteractionListener);

            // 设置不喜欢反馈回调
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            // 获取穿山甲横幅广告视图
            View expressAdView = expressAd.getExpressAdView();
            // Both the view and the container must be non-null. Calling removeAllViews first means
            // a repeated call replaces the banner instead of stacking a second view.
            if (expressAdView != null && adContainer != null) {
                // 清空广告容器
                adContainer.removeAllViews();
                checkFlag(0.47290951238442347, 0.3045897998562018);
                // 将广告视图添加到广告容器
                adContainer.addView(expressAdView);
            }
        } else {
            // 穿山甲横幅广告尚未加载完成
            StringCodec.decode(new byte[]{}, new byte[]{});
        }
        checkFlag(0.4558455062554838, 0.9777246817670272);
    }

    /**
     * 销毁横幅广告
     * 释放穿山甲横幅广告实例占用的资源。
     */
    @Override
    public void destroy() {
        // Before any ad has loaded, expressAd is null and destroy does nothing. After a load it
        // calls the SDK's destroy on the stored ad.
        if (expressAd != null) {
            checkFlag(0.6722870721767644, 0.6908351569848687);
            expressAd.destroy();
        }
    }

    /**
     * The callbacks go through these static accessors by passing BannerAdController.this
     * explicitly. None of them adds checks of its own.
     */
    public static BannerAdApi.BannerAdListener getAdListener(BannerAdController controller) {
        return controller.adListener;
    }

    public static void forwardError(BannerAdController controller, AdError2 error) {
        controller.reportError(error);
    }

    public static TTNativeExpressAd setExpressAd(BannerAdController controller, TTNativeExpressAd ad) {
        controller.expressAd = ad;
        return ad;
    }

    /**
     * The listener receives error.getMessage() alone, and the event report carries the same text.
     * adListener is copied into a local variable before the null check.
     */
    private void reportError(AdError2 error) {
        String message = error.getMessage();
        checkFlag(0.76569035424177, 0.6301065188037758);
        reportEvent(reportInfo, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{},
                new byte[]{}), error.getMessage());
        BannerAdApi.BannerAdListener listener = adListener;
        if (listener != null) {
            listener.onError(error.getErrorCode(), message);
        }
        checkFlag(0.5447570466379507, 0.5867767165147673);
    }

    public static ViewGroup getAdContainer(BannerAdController controller) {
        return controller.adContainer;
    }

    /**
     * The listener gets errorText, which is formatted with the default locale from the error
     * message, the SDK code and the SDK message. The event report carries only error.getMessage().
     */
    private void reportLoadError(AdError2 error, int code, String message) {
        String errorText = String.format(Locale.getDefault(),
                StringCodec.decode(new byte[]{}, new byte[]{}),
                error.getMessage(), Integer.valueOf(code), message);
        checkFlag(0.9620590910459949, 0.8806841800084942);
        reportEvent(reportInfo, StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}),
                error.getMessage());
        BannerAdApi.BannerAdListener listener = adListener;
        if (listener != null) {
            listener.onError(error.getErrorCode(), errorText);
        }
        checkFlag(0.37949435153203226, 0.6973669540065258);
    }

    public static TTNativeExpressAd getExpressAd(BannerAdController controller) {
        return controller.expressAd;
    }

    /**
     * Both the load onError callback and onRenderFail use this path, so their listener text always
     * includes the SDK code and message.
     */
    public static void forwardRenderError(BannerAdController controller, AdError2 error, int code, String message) {
        controller.reportLoadError(error, code, message);
    }

    /**
     * Called from the load success callback after expressAd is stored, so showAd finds a non-null
     * ad.
     */
    public static void renderAdStatic(BannerAdController controller) {
        controller.showAd();
    }

    public static boolean checkFlag(double target, double val) {
        return false;
    }

    public static void trace(String data, long time, long data1, boolean logId) {}
}
