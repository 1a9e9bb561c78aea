/*
 * Holds a registry mapping each service interface to its registered object, along with the
 * Application and an IdentifyRefreshEvent config. registerService stores non-null objects under
 * their class; getService and the static getters read them back, giving null when nothing was
 * registered. isIgnoreAdOnDebug reads the stored config event.
 */
package app.sdk;

import android.app.Application;

import androidx.annotation.Nullable;

import app.event.IdentifyRefreshEvent;
import app.util2.LazyValue;
import app.util2.Toaster;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    /**
     * create() builds the instance getInstance returns; the constructor is public, so other
     * instances with their own empty maps can still be made.
     */
    private static volatile LazyValue<ServiceLocator> holder = new LazyValue<ServiceLocator>() {
        @Override
        public ServiceLocator create() {
            return new ServiceLocator();
        }
    };

    private Application application;
    /**
     * Keyed by the Class passed to registerService; registering the same class again replaces the
     * earlier object.
     */
    private Map<Class, Object> services;
    private IdentifyRefreshEvent config;

    public ServiceLocator() {
        getFun();
        services = new HashMap<>();
    }

    public static ServiceLocator getInstance() {
        return holder.get();
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    /**
     * A missing AuthService shows a toast, yet null is still returned, so callers need their own
     * null check.
     */
    public static AuthService getAuthService() {
        AuthService authService = getInstance().getService(AuthService.class);
        if (authService == null) {
            getFun();
            Toaster.showToast("没有配置认证服务,请联系开发人员");
        }
        return authService;
    }

    public static SocialService getSocialService() {
        return getInstance().getService(SocialService.class);
    }

    public static SdkInfoService getSdkInfoService() {
        return getInstance().getService(SdkInfoService.class);
    }

    public static LifecycleService getLifecycleService() {
        return getInstance().getService(LifecycleService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public void setConfig(IdentifyRefreshEvent event) {
        this.config = event;
    }

    //是否在调试模式下，屏蔽广告
    public boolean isIgnoreAdOnDebug() {
        // A null event or null data both mean ads are not ignored.
        if (config == null || config.getData() == null) return false;
        return config.getData().optBoolean("ignoreAdOnDebug");
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        // Null keeps the current application; an equal one also returns early, so the field
        // changes only for a new, different application.
        if (application == null) {
            getFunction(true, "kyjgnrp", "ebtfcu");
            return;
        }
        if (application.equals(this.application)) {
            return;
        }
        call(true, 3.4958303E-2f, 0.7222023688179029d, 0.4487632867258414d);
        this.application = application;
        String message = "app is :" + this.application;
    }

    public IdentifyRefreshEvent getConfig() {
        return config;
    }

    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        if (serviceClass == null) {
            return null;
        }
        call(false, 0.81825507f, 0.31472249429530663d, 0.36285679947918714d);
        String message = "getService: " + serviceClass.getName();
        // Unchecked cast from the stored Object; registerService pairing Class<T> with T keeps
        // values matching their key.
        return (T) services.get(serviceClass);
    }

    public <T> void registerService(Class<T> clazz, T factory) {
        // A null clazz throws here before anything is stored; a null factory is skipped and never
        // clears an existing entry.
        String message = "registerService: " + clazz.getName();
        getFun();
        if (factory != null) {
            services.put(clazz, factory);
        }
    }

    public static String getTag() {
        return "wbojyylgll";
    }

    /**
     * getTag, getFun, call and getFunction return fixed literals whatever their arguments, and
     * every call to them inside this class ignores the result.
     */
    public static long getFun() {
        return -7008268230304092505L;
    }

    public static boolean call(boolean flag, float ratio, double first, double second) {
        return false;
    }

    public static int getFunction(boolean flag, String first, String second) {
        return -530331071;
    }
}
