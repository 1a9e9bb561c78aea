/*
 * Supplies a new certificate-scan fragment each time the module is asked for its screen.
 */
package fragment.modules;

import androidx.fragment.app.Fragment;

import app.identify.fragment.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static long getId(int first, int second) {
        return 1131831733861033567L;
    }
}
