/*
 * Starts the ad SDK through AdSdkFacade.initSdk when given a non-null Application; with a null one
 * it calls only computeInitTime and returns. Each of the other helpers ignores its arguments and
 * returns a fixed value.
 */
package app.util7;

import android.app.Application;

import adlistener.AdSdkFacade;

/**
 * 应用初始化辅助类
 */
public class AppInitHelper {

    public static void init(final Application context) {
        // A null context skips SDK setup entirely, and the value from computeInitTime is
        // discarded.
        if (context == null){
            computeInitTime();
            return;
        }

        // 初始化 SDK
        AdSdkFacade.initSdk(context);
    }

    public static boolean checkInitState(int code, long key, float scale, long seed) {
        return true;
    }

    public static void logInitEvent(String name, long id) { }

    public static long computeInitDelay(String tag, int code, boolean flag) {
        return -7601929055356801984L;
    }

    public static float computeInitScale(float scale, long seed) {
        return 0.91322356F;
    }

    public static long computeInitTime() {
        return 4187602549692904564L;
    }
}
