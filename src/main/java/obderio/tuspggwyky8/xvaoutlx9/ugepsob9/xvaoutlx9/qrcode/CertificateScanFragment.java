/*
 * Lets the user pick one of two certificate entries, checks a usage limit for that type, then the
 * camera permission, and finally opens the scan activity with the type as an extra. A tap stores a
 * numeric type in certificateType. checkCertificateLimit asks IdentifyManager whether that type
 * may be used. If it may, checkCameraPermission either opens the scan activity directly or shows a
 * permission dialog whose callback opens it on grant. openScanActivity reads the field, not a
 * parameter, so the field must be set before either path reaches it.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import com.obnevia.app.module.app.dialog.ReachedLimitDialog;
import app.sdk.identify.feature.identify.dialog.permission.CertificationPermissionDialog;
import com.app.identify.ui.identify.result.scan.CertificateScanActivity;

import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;

import callback.PermissionCallback;

/**
 * 证件识别Fragment
 */
public class CertificateScanFragment extends BaseFragment {

    /**
     * Created on the first request for permission and reused; its callback is attached only once,
     * when it is created.
     */
    private CertificationPermissionDialog permissionDialog;
    /**
     * Created when first needed and reused, so repeated taps never build more than one instance.
     */
    private ReachedLimitDialog limitDialog;
    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    /**
     * Last type chosen by a tap; it is read later by openScanActivity, including from the
     * permission dialog callback.
     */
    private int certificateType;

    public static CertificateScanFragment newInstance() {
        // The argument bundle is left empty; the fragment takes no input.
        Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = (LinearLayout) findViewById(R.id.ll_bank_card);
        idCardLayout = (LinearLayout) findViewById(R.id.ll_id_card);

        bankCardLayout.setOnClickListener(this::onBankCardClick);
        idCardLayout.setOnClickListener(this::onIdCardClick);

        // The token for key 1 is fetched with a null callback when expired, so nothing here waits
        // for the result before a tap is handled.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
    }

    private void onBankCardClick(View v) {
        // Example: a tap on the bank card row stores 101; if usage is allowed and the camera is
        // granted, the scan activity receives certificate_type 101.
        certificateType = 101;
        checkCertificateLimit(certificateType);
    }

    private void onIdCardClick(View v) {
        certificateType = 100;
        checkCertificateLimit(certificateType);
    }

    private void checkCertificateLimit(int type) {
        // When usage is not allowed, the camera check is skipped entirely and only the limit
        // dialog may appear.
        boolean valid = IdentifyManager.getInstance().isUsageAllowed(type);
        if (valid) {
            checkCameraPermission();
        } else {
            // 次数不足
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Skips showing once the child fragment manager is destroyed, or while the dialog is
            // already added.
            if (!getChildFragmentManager().isDestroyed()
                    && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openScanActivity();
        } else {
            showPermissionTip();
        }
    }

    private void showPermissionTip() {
        if (permissionDialog == null) {
            permissionDialog = new CertificationPermissionDialog();
            permissionDialog.setCallback(new PermissionCallback() {
                    @Override
                    public void onResult(boolean grant) {
                        // A refusal does nothing, and the user stays on this screen.
                        if (grant) {
                            openScanActivity();
                        }
                    }
                });
        }
        // Shown only while this fragment is attached, its child manager is alive and the dialog is
        // not already added.
        if (isAdded()
                && !getChildFragmentManager().isDestroyed()
                && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void openScanActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
}
