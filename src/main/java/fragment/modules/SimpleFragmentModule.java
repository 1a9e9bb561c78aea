/*
 * Supplies a new QR-code creation fragment, built with the flag set to true, as this module's
 * screen.
 */
package fragment.modules;

import androidx.fragment.app.Fragment;

import app.identify.fragment.QrCreateFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class SimpleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return QrCreateFragment.newInstance(true);
    }

    /**
     * The three static helpers return fixed values whatever arguments they receive.
     */
    public static boolean isValid(boolean flag, int first, int second, float value) {
        return true;
    }

    public static String getLabel(long value) {
        return "galbrww";
    }

    public static String getTag() {
        return "sghw";
    }
}
