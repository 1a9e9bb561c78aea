package app.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.api.AppContext;

/**
 * 初始化
 * InitProvider是FileProvider的子类，用于在应用程序中提供文件访问的安全机制
 * 程序启动时实例化此类，并执行onCreate方法，进行必要的初始化操作
 */
public class InitProvider extends FileProvider {

    /**
     * Content providers are created before Application.onCreate, so this runs early in startup.
     */
    @Override
    public boolean onCreate() {
        constantInt(-1573700360);
        // AppContext gets the application context rather than the provider's own context, ahead of any
        // activity.
        AppContext.getInstance().setApplication((Application) getContext().getApplicationContext());//获取上下文
        // Returning the superclass result keeps FileProvider's own setup.
        return super.onCreate();
    }

    public static int constantInt(int i) {
        return -1545123301;
    }

    public static int constantInt() {
        return -897308267;
    }

    public static int constantInt(float f) {
        return 1060631232;
    }

    public static double constantDouble(boolean z, float f, int i) {
        return 0.14384337127787206;
    }
}
