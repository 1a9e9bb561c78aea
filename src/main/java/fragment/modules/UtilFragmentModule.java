/*
 * Supplies a new identify index fragment as this module's screen; the static helpers return fixed
 * constants and ignore their arguments, and logMetric does nothing.
 */
package fragment.modules;

import androidx.fragment.app.Fragment;

import app.identify.fragment.IdentifyIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class UtilFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return IdentifyIndexFragment.newInstance();
    }

    public static double getWeight(int first, int second) {
        return 0.6740343253560093;
    }

    /**
     * Returns false for every input.
     */
    public static boolean checkState(long key, float value, String tag, double ratio) {
        return false;
    }

    public static void logMetric(float first, float second, String label, float value) {
    }

    public static double getRate() {
        return 0.9885979545793596;
    }
}
