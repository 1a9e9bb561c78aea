package app.audit.phone.optimize;

import androidx.fragment.app.Fragment;

import app.main.feature.filescan.ui.scanmanager.ScanManagerFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The "audit_4_phone_optimize" tab that AuditOptimizeInitializer registers: the file scan page. */
public class PhoneOptimizeModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return ScanManagerFragment.newInstance();
    }
}
