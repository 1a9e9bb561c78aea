/*
 * Checks that the ad manager obtained from TTAdSdk reports exactly the pinned TT_VERSION string,
 * so "4.2.5.2.1" would not match.
 */
package app.sdk2;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TtVersionCheck {

    /**
     * 检查穿山甲sdk版本是否和要求匹配
     */
    public static boolean isSdkVersionMatch() {
        return TT_VERSION.equals(TTAdSdk.getAdManager().getSDKVersion());
    }

    private static final String TT_VERSION = "4.2.5.2";
}
