/*
 * Static entry point for the ad SDK. init and initAsync reject a null application or request, then
 * pass both to WebEngineInit. init also passes a result callback; initAsync passes none, and
 * onInitSuccess stores a callback separately. The getters return components taken from Services,
 * and release starts the X5 web engine.
 */
package lorveno;

import android.app.Application;

import ad.loader.Services;
import ad.loader.WebEngineInit;
import decoder.StringDecoder;
import riskcontrol.RiskControlService;
import tracking.Reporter;

/**
 * 广告SDK统一入口
 * 提供SDK初始化及各广告组件的获取
 */
public final class AdsSdk {

    /**
     * Instances hold no state, since every other member is static; the mapCode result is
     * discarded.
     */
    public AdsSdk() {
        mapCode(-1589486463);
    }

    /**
     * 初始化广告SDK
     * 初始化完成后将通过回调通知结果
     *
     * @param app 应用程序实例
     * @param request 广告请求配置
     * @param callback 初始化结果回调
     * @throws IllegalArgumentException 如果app为null
     * @throws IllegalArgumentException 如果request为null
     */
    public static void init(Application app, AdRequest request, InitCallback callback) {
        // Checked before request, so a null app is reported first when both are null; on either
        // failure nothing reaches WebEngineInit.
        if (app == null) {
            defaultRatio();
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (request == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        defaultRatio();

        // The actual initialisation, and any use of the callback, happens inside WebEngineInit.
        WebEngineInit.initSdkWithListener(app, request, callback);
    }

    /**
     * 初始化广告SDK
     *
     * @param app 应用程序实例
     * @param request 广告请求配置
     * @throws IllegalArgumentException 如果app为null
     * @throws IllegalArgumentException 如果request为null
     */
    public static void initAsync(Application app, AdRequest request) {
        // Same checks and order as init, but no callback is passed on.
        if (app == null) {
            trace(false, "");
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (request == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(false, "");

        WebEngineInit.initSdk(app, request);
    }

    /**
     * 设置初始化回调
     *
     * @param callback 初始化结果回调
     */
    public static void onInitSuccess(InitCallback callback) {
        // Only stores the callback in WebEngineInit; nothing is invoked here.
        WebEngineInit.setInitCallback(callback);
        trace(true, "");
    }

    /**
     * 获取广告控制器
     *
     * @return AdController2实例
     */
    public static AdController2 getController() {
        // Each getter forwards to a Services method whose name differs from the getter's own.
        return Services.getCacheStore();
    }

    /**
     * 获取广告信息处理器
     *
     * @return Reporter实例
     */
    public static Reporter getInfo() {
        return Services.getReporter();
    }

    /**
     * 获取广告加载器
     *
     * @return RiskControlService实例
     */
    public static RiskControlService getLoader() {
        return Services.getLogger();
    }

    /**
     * 获取广告管理器
     *
     * @return AdProvider实例
     */
    public static AdProvider getManager() {
        return Services.getAdProvider();
    }

    /**
     * 获取广告服务
     *
     * @return AdActivityContract实例
     */
    public static AdActivityContract getAdService() {
        return Services.getAdManager();
    }

    /**
     * 初始化X5浏览器
     *
     * @param context 上下文
     */
    public static void release(Application context) {
        // Only starts the X5 web engine for the given application.
        WebEngineInit.initX5(context);
        defaultRatio();
    }

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static int mapCode(int code) {
        return 1983507507;
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void trace(boolean flag, String message) {
    }

    /**
     * Always returns an empty string.
     */
    public static String describe(boolean flag, double value, int count) {
        return "";
    }

    /**
     * Returns a constant; init and release discard it.
     */
    public static double defaultRatio() {
        return 0.795524667106587;
    }

}
