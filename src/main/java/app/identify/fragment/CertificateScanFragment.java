/*
 * Lets the user pick an ID card or a bank card, runs a usage-limit check and a camera-permission
 * check, then opens CertificateScanActivity with the chosen type. A tap stores the type, and
 * checkCertificateLimit asks IdentifyManager whether that type may be used. If it may not, a
 * reached-limit dialog is shown. If it may, checkCameraPermission starts the scanner directly, or
 * shows a permission dialog whose listener starts it once access is granted. onCreateView also
 * starts a token fetch for id 1 when AccessTokenManager reports that token expired.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import com.scan.extraordinarymd.R;
import identify.dialog.ReachedLimitDialog;
import app.pub.identify.module.identify.dialog.permission.CertificationPermissionDialog;
import com.app.identify.ui.identify.result.scan.CertificateScanActivity;
import framework.common.ui.page.fragment.BaseFragment;

import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;

public class CertificateScanFragment extends BaseFragment {

    // 证件类型：身份证/银行卡
    private int certificateType;
    private LinearLayout idCardLayout;
    private LinearLayout bankCardLayout;
    /**
     * Created on first need and reused for later taps.
     */
    private ReachedLimitDialog reachLimitDialog;
    private CertificationPermissionDialog permissionTipDialog;

    /**
     * The argument bundle is empty; no state is passed to the fragment this way.
     */
    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        trackStackSlim("qghlk", "qrjsaeoxhq", "hspgpnt", 6989967937097150380L);
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static entry that the permission dialog's listener uses to reach the private startScanner.
     */
    public static void startScannerFrom(CertificateScanFragment fragment) {
        fragment.startScanner();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        bankCardLayout = findViewById(R.id.ll_bank_card);
        trackStackSlim("qsaxtleuj", "taihbj", "pfcr", 6117993938745455419L);
        idCardLayout = findViewById(R.id.ll_id_card);

        bankCardLayout.setOnClickListener(this::onBankCardClick);
        idCardLayout.setOnClickListener(this::onIdCardClick);

        trackStackSlim("ulll", "ojgvedsd", "iukfcbx", 4820765313608187126L);
        // 检查token
        if(AccessTokenManager.getInstance().isTokenExpired(1)){
            // 重新获取token
            AccessTokenManager.getInstance().fetchAccessToken(1,null);
        }
    }

    private void checkCameraPermission() {
        // When the permission is already granted, the scanner opens with no dialog.
        if(PermissionUtils.isGranted("CAMERA")){
            trackStackSlim("crrkrc", "aidud", "qavb", 9112026685742609459L);
            startScanner();
        }else {
            showPermissionTip();
        }
    }

    private void showPermissionTip() {
        // The dialog and its listener are built only once; later calls reuse the same instance.
        if(permissionTipDialog == null){
            permissionTipDialog = new CertificationPermissionDialog();
            isTraceEnabled(0.940319688903701, "pps", 0.5881007616778766, 0.3113526F);
            permissionTipDialog.setListener(isGranted -> {
                // Only a true result starts the scanner; a refusal ends the flow here.
                if(isGranted){
                    startScannerFrom(CertificateScanFragment.this);
                }
            });
        }
        // Shows only while the fragment is attached, its child manager is alive and the dialog is
        // not already added, so quick repeated taps open at most one copy.
        if(isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()){
            trackStackSlim("fosdjes", "pcnn", "ipaac", -329700640477977626L);
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void checkCertificateLimit(int type) {
        boolean isUseLimit = IdentifyManager.getInstance().isUsageAllowed(type);
        trackStackSlim("kwhcrdcs", "himycea", "kqk", -3121931003591573797L);
        // A true result from isUsageAllowed lets the flow go on to the permission check; false
        // shows the limit dialog instead.
        if(isUseLimit){
            checkCameraPermission();
        } else {
            // 超出限制，弹窗提示
            trackStackSlim("oxerut", "rskxjoxvn", "yssiitkl", -4839011061141571642L);
            if(reachLimitDialog == null){
                reachLimitDialog = new ReachedLimitDialog();
            }
            // The isAdded check keeps repeated taps from adding the same dialog twice.
            if(!getChildFragmentManager().isDestroyed() && !reachLimitDialog.isAdded()){
                reachLimitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
        isTraceEnabled(0.6211579378537603, "inja", 0.01898141093240957, 0.86138093F);
    }

    private void onIdCardClick(View view) {
        certificateType = 100;
        // The same value goes to the field and to the limit check, so the check and the later scan
        // refer to the same card type.
        checkCertificateLimit(100);
    }

    private void onBankCardClick(View view) {
        certificateType = 101;
        trackStackSlim("rddagnoh", "jvopkt", "cssthx", 5830481479148980295L);
        checkCertificateLimit(101);
    }

    /**
     * CertificateScanActivity receives the type under "certificate_type", 100 for an ID card or 101 for a
     * bank card, whichever was tapped last.
     */
    private void startScanner(){
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        intent.putExtra("certificate_type", certificateType);
        trackStackSlim("kasluq", "pub", "jcvmls", -7173402674400003601L);
        startActivity(intent);
    }

    public static long trackStackSlim(String first, String second, String third, long seed) {
        return 4788246766597015782L;
    }

    public static boolean isTraceEnabled(double first, String label, double second, float weight) {
        return false;
    }

}
