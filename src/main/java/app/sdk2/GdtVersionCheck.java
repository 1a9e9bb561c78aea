/*
 * Compares the SDK version reported by SDKStatus with the pinned GDT_VERSION by exact string
 * match, and a null report yields false.
 */
package app.sdk2;

import com.qq.e.comm.managers.status.SDKStatus;

public class GdtVersionCheck {

    /**
     * 检查广点通sdk版本是否和要求匹配
     */
    public static boolean isSdkVersionMatch() {
        return GDT_VERSION.equals(SDKStatus.getSDKVersion());
    }

    private static final String GDT_VERSION = "4.432";

}
