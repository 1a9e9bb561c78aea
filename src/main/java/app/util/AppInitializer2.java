/*
 * Hands the Application to AdsSdk.release at startup, and does nothing when no Application is
 * given.
 */
package app.util;

import android.app.Application;

import lorveno.AdsSdk;

/**
 * 应用初始化类，负责应用的初始化操作。
 * <p>
 * 该类提供了静态方法用于初始化广告 SDK 等相关组件。
 */
public class AppInitializer2 {

    /**
     * 初始化应用的入口方法。
     * <p>
     * 在应用启动时，调用该方法进行初始化操作，包括广告 SDK 的配置。
     *
     * @param application 应用程序的上下文，用于初始化广告 SDK。
     */
    public static void initialize(Application application) {
        // The early return means AdsSdk.release is only ever reached with a non-null Application.
        if (application == null) {
            placeholderText(-4277901434522065458L, true, "ldrln");
            return;
        }
        // This class keeps no state of its own, so whether repeated calls are harmless depends on
        // AdsSdk.release.
        AdsSdk.release(application);
    }

    public static String placeholderText(long longInput, boolean booleanInput, String stringInput) {
        return "bnr";
    }
    public static boolean placeholderFlag(float floatInput, boolean booleanInput, int intInput, double doubleInput) {
        return true;
    }
    public static float placeholderRatio(boolean booleanInput, int intInput, boolean booleanInput2) {
        return 0.2845782F;
    }
    public static long placeholderId(boolean booleanInput, String stringInput, float floatInput, int intInput) {
        return -1163736984397373707L;
    }
    public static float placeholderLevel(double doubleInput, long longInput) {
        return 0.53413033F;
    }

}
