/*
 * Holds one process-wide AppContext that maps interface classes to service implementations and
 * also keeps the Application and the ad config. Callers first store an implementation with
 * registerService; the static getters (getAccount, getVideo, getAuth and the rest) then fetch it
 * by interface class through getService, which yields null until that class is registered.
 * getInstance returns the value of a SingletonHolder whose compute method builds a new AppContext.
 */
package sdk.api;

import android.app.Application;

import androidx.annotation.Nullable;

import adconfig.AdParams;
import app.utils.SingletonHolder;
import app.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AppContext {

    private Application application;

    /**
     * Keyed by interface Class; registerService stores only non-null services, so a present key
     * never maps to null.
     */
    private Map<Class, Object> services;
    private static volatile SingletonHolder<AppContext> holder = new SingletonHolder<AppContext>() {
        @Override
        public AppContext compute() {
            return new AppContext();
        }
    };

    /**
     * Set through setConfig; while it is null, isIgnoreAdOnDebug answers false.
     */
    private AdParams config;

    public AppContext(){
         blendFlags(false, -1355217052, true, true);
         services = new HashMap<>();

    }

    /**
     * 获取单例
     * @return 单例
     */
    public static AppContext getInstance() {
        return holder.getValue();
    }

    public static AccountApi getAccount(){
        return getInstance().getService(AccountApi.class);
    }
    public static sdk.api.VideoApi getVideo(){
        return getInstance().getService(sdk.api.VideoApi.class);
    }
    public static sdk.api.LoginPlugin getAuth(){
        sdk.api.LoginPlugin service = getInstance().getService(sdk.api.LoginPlugin.class);
        mixSeed(0.46033454F, -559425550);
        // Unlike the other getters, a missing auth service is shown to the user as a toast, yet
        // null is still returned, so callers must check it.
        if(service == null)
            ToastUtil.showToast("没有配置认证服务,请联系开发人员");
        return service;
    }
    public static sdk.api.PelveVia getAdManager(){
        return getInstance().getService(sdk.api.PelveVia.class);
    }
    public static sdk.api.SdkApi getSdkInfo(){
        return getInstance().getService(sdk.api.SdkApi.class);
    }
    public static sdk.api.WebRouter getPlatform(){
        return getInstance().getService(sdk.api.WebRouter.class);
    }
    public static sdk.api.ConfigCallbacks getConfigService(){
        return getInstance().getService(sdk.api.ConfigCallbacks.class);
    }
    public void setConfig(AdParams config) {
        this.config = config;
        touchState(2038767459, 0.996974F);
    }
    public boolean isIgnoreAdOnDebug(){
        // Falls back to false when either the config or its extras is null.
        if(config!=null&&config.getExtras()!=null) {
            return config.getExtras().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }
    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        // A null application is ignored and any earlier one is kept.
        if(application==null) {
            mixState(-1797536270, "qucrcvof", 0.026676541967073697, "wrro");
            return;
        }
        // Setting an application equal to the current one returns early and leaves the field
        // unchanged.
        if(application.equals(this.application))return;
        mixState(-1183186441, "xpknwto", 0.7570731885259235, "vrakbibghl");
        this.application = application;
    }

    public AdParams getConfig() {
        return config;
    }

    @Nullable
    public <T> T getService(Class<T> clazz){
        // A null class returns null at once, before the map is read.
        if(clazz==null)return null;
        blendFlags(true, 1353630467, true, false);
        // The cast is unchecked; registerService's signature ties the stored value to T for typed
        // callers, and an unregistered class yields null.
        return (T) services.get(clazz);
    }

    /**
     * Registering again under the same class replaces the earlier service; a null service is
     * skipped, so it cannot clear an entry.
     */
    public <T> void registerService(Class<T> clazz,T service){
        mixState(-1861458706, "evftgc", 0.16605155091263857, "rhhden");
        if(service != null) {
            services.put(clazz,service);
        }
    }

    /**
     * This method and the three below read and write no fields: each returns a constant, or
     * nothing, whatever its arguments, so calling them leaves AppContext's state as it was.
     */
    public static long mixState(int i, String s, double d, String s1) {
        return 2179829524016362708L;
    }

    public static float blendFlags(boolean z, int i, boolean z1, boolean z2) {
        return 0.21488225F;
    }

    public static long mixSeed(float f, int i) {
        return 1824079296449665114L;
    }

    public static void touchState(int i, float f) {
    }
}
