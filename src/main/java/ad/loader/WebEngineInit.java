package ad.loader;

import android.app.Application;

import com.adsdk.client.core.bean.AdConfigBean;
import com.tencent.smtt.sdk.QbSdk;

import ads2.AdConfigCache;
import ads2.JsonUtil;
import app.ads2.AdManager2;
import app.ads2.AdSdkInitializer;
import app.bridge2.Callback;
import app.bridge2.UrlChecker;
import app.core.sdk.lifecycle.session.SessionManager;
import lorveno.AdRequest;
import lorveno.InitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告 SDK 初始化：保存配置，拉取服务端广告配置，再初始化聚合广告平台
 */
public final class WebEngineInit {

    private static InitCallback initCallback;
    private static boolean finished;
    private static boolean success;
    private static int errorCode;
    private static String errorMessage;
    private static final List<Runnable> readyTasks = new ArrayList<>();

    private WebEngineInit() {
    }

    public static void initSdk(Application app, AdRequest request) {
        initSdkWithListener(app, request, null);
    }

    public static void initSdkWithListener(Application app, AdRequest request, InitCallback callback) {
        if (callback != null) {
            initCallback = callback;
        }
        finished = false;
        AdManager2.getInstance().init(app, request);
        SessionManager.getInstance().initialize(app);
        UrlChecker.getApi().fetchConfig(new Callback() {
            @Override
            public void onSuccess(String data) {
                AdConfigBean bean = JsonUtil.fromJson(data, AdConfigBean.class);
                AdManager2.getInstance().setAdConfig(bean == null ? null : bean.getModel());
                AdConfigCache.applyAdConfig(AdManager2.getInstance().getAdConfig());
                startNetworks(app, request);
            }

            @Override
            public void onError(int code, String message, String detail) {
                finish(false, code, message);
            }
        });
    }

    private static void startNetworks(Application app, AdRequest request) {
        new AdSdkInitializer(app).init(request.getAppName(), request.getChannel(), request.isDebug(),
                new AdSdkInitializer.InitCallback() {
                    @Override
                    public void onSuccess() {
                        finish(true, 0, null);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        finish(false, code, msg);
                    }
                });
    }

    private static void finish(boolean ok, int code, String message) {
        finished = true;
        success = ok;
        errorCode = code;
        errorMessage = message;
        deliver(initCallback);
        if (ok) {
            for (Runnable task : new ArrayList<>(readyTasks)) {
                task.run();
            }
            readyTasks.clear();
        }
    }

    /** 初始化成功后执行；已成功时立即执行 */
    public static void whenReady(Runnable task) {
        if (finished && success) {
            task.run();
        } else {
            readyTasks.add(task);
        }
    }

    private static void deliver(InitCallback callback) {
        if (callback == null || !finished) {
            return;
        }
        if (success) {
            callback.onSuccess();
        } else {
            callback.onFailure(errorCode, errorMessage);
        }
    }

    /** 已初始化完成时立即回调 */
    public static void setInitCallback(InitCallback callback) {
        initCallback = callback;
        deliver(callback);
    }

    public static void initX5(Application app) {
        QbSdk.initX5Environment(app, null);
    }
}
