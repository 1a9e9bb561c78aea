/*
 * Static drawing switches: enabled is a local flag that is read and set here, forwardEnabled and
 * isEnabledByLib pass through to AdCallbacks, and forwardClipEnabled sets RoundedBorderDrawer's
 * corner clipping flag.
 */
package support;

public class DrawSettings {
    private static boolean enabled;

    public static void forwardEnabled(boolean enabled) {
        AdCallbacks.setEnabled(enabled);
    }

    /**
     * When this is false, every RoundedBorderDrawer method treats all four corner radii as zero.
     */
    public static void forwardClipEnabled(boolean clipEnabled) {
        RoundedBorderDrawer.setClipEnabled(clipEnabled);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        DrawSettings.enabled = enabled;
    }

    public static boolean isEnabledByLib() {
        return AdCallbacks.isEnabled();
    }
}
