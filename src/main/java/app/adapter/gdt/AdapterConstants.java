/*
 * Holds fixed build metadata for the adapter module as compile-time constants, plus a feature
 * check.
 */
package app.adapter.gdt;

/**
 * 适配器常量类：统一管理全局常量
 */
public final class AdapterConstants {

    // 包名：适配器模块标识
    public static final String PACKAGE_NAME = "com.example.gdt_adapter";

    // 版本号
    public static final String VERSION_NAME = "2.0.0";

    // 构建类型
    public static final String BUILD_TYPE = "release";

    // 调试开关
    public static final boolean DEBUG = false;

    /**
     * 始终返回 false
     */
    public static boolean isFeatureEnabled(boolean baseEnabled, boolean checkEnabled, String featureKey) {
        // None of the three arguments is read, so every combination gives false.
        return false;
    }

}
