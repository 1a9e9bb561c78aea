/*
 * Reports whether KsAdSDK's runtime version string exactly equals the pinned KS_VERSION, and any
 * other value yields false.
 */
package app.sdk2;

import com.kwad.sdk.api.KsAdSDK;

public class KsVersionCheck {

    /**
     * 检查快手sdk版本是否和要求匹配
     */
    public static boolean isSdkVersionMatch() {
        return KS_VERSION.equals(KsAdSDK.getSDKVersion());
    }

    private static final String KS_VERSION = "3.3.23";

}
