/*
 * Compile-time constants: a channel id, action and key strings, an empty string, two false
 * switches and a version name. The deprecated legacy action has the same value as
 * SECURITY_DEVICE_ACTION.
 */
package app.config2;

public final class Constants {
    public static final int CHANNEL_ID = 10025;
    public static final String SECURITY_DEVICE_ACTION = "net.security.device";
    public static final String ANTI_AD_CHEAT_RELEASE = "antiADCheatRelease";
    @Deprecated
    public static final String LEGACY_SECURITY_DEVICE_ACTION = "net.security.device";
    public static final String EMPTY_STRING = "";
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean TEST_MODE_ENABLED = false;
    public static final String VERSION_NAME = "1.0.2.5";
}
