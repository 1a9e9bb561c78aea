package app.display;

import android.view.Window;

import app.notch.BaseNotchHelper;

/**
 * The notch helper for systems with no notch API (before Android 8.0, or an unknown ROM): it
 * reports no notch.
 */
public class DefaultCutout extends BaseNotchHelper {
    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }
}
