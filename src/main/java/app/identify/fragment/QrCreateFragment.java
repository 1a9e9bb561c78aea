/*
 * Lets the user type text and open a page that turns it into a QR code, or start a camera QR scan.
 * onCreate reads the fixContentTop argument, which only decides whether the toolbar is shown, and
 * onCreateView looks up the views and binds both click handlers. Scanning first stores the host
 * activity in the shared IdentifyManager, then picks one of two flows by whether the app's SDK
 * info is enabled: each starts the scan at once when camera permission is granted, otherwise shows
 * its own permission dialog and starts the scan only when that dialog reports success. onDestroy
 * clears the stored activity.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.extraordinarymd.R;
import app.pub.identify.module.identify.dialog.permission.CameraPermissionDialog;
import app.pub.identify.module.identify.dialog.permission.CameraPermissionTipDialog;
import app.module.identify.ui.identify.result.qrcode.CreateQrCodeActivity;
import framework.common.ui.page.fragment.BaseFragment;

import annotation.NullableMarker;

import app.identify.IdentifyManager;

import callback.PermissionCallback;

import app.util2.DataStore;

import sdk.api.AppContext;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：AI工具，二维码
 */
public class QrCreateFragment extends BaseFragment {
    private ImageView qrImage;
    private EditText contentInput;
    private TextView createButton;
    private LinearLayout scanLayout;
    /**
     * Stays true without arguments; if arguments exist but lack the key, getBoolean returns false.
     */
    private boolean fixContentTop = true;
    /**
     * Both dialogs are created on first need and reused, so their listeners are attached only
     * once.
     */
    private CameraPermissionTipDialog cameraPermissionDialog;
    private CameraPermissionDialog qrPermissionDialog;

    public static QrCreateFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        QrCreateFragment fragment = new QrCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        qrImage = findViewById(R.id.iv_scan_qr_code);
        contentInput = findViewById(R.id.et_content);
        createButton = findViewById(R.id.tv_create_qr_code);
        scanLayout = findViewById(R.id.ll_scan_qr_code);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        // 创建二维码
        QfqFunctionUtil.setClickEvent(createButton, this::createQrCode);
        // 扫描二维码
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
    }

    /**
     * 创建二维码
     */
    private void createQrCode() {
        if (contentInput != null) {
            // Text is trimmed first, so whitespace-only input such as three spaces counts as empty
            // and only shows the hint toast.
            if (StringUtils.isEmpty(contentInput.getText().toString().trim())) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            openQrResult();
        }
    }

    /**
     * 扫描二维码
     */
    private void onScanClick() {
        scanQrCode();
    }

    private void scanQrCode() {
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean cameraPermissionGranted = PermissionUtils.isGranted("CAMERA");
        // The enabled-SDK flow passes false to startQrScan and uses the tip dialog; the other flow
        // passes true and uses CameraPermissionDialog.
        if (AppContext.getSdkInfo() != null && AppContext.getSdkInfo().isEnabled()) {
            if (cameraPermissionGranted) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
            } else {
                showCameraPermissionTip();
            }
        } else {
            if (cameraPermissionGranted) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                showQrCameraPermission();
            }
        }
    }

    /**
     * 相机权限提示弹窗
     */
    private void showCameraPermissionTip() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionTipDialog();
            cameraPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        // The callback starts the scan with getActivity() rather than the activity
                        // stored in IdentifyManager.
                        IdentifyManager.getInstance().startQrScan(getActivity(), false);
                    }
                }
            });
        }
        // Showing is skipped once the child manager is destroyed or while the dialog is already
        // added, so repeated taps never show it twice.
        if (!getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * 跳转到二维码结果页
     */
    private void openQrResult() {
        // The trimmed text travels through DataStore under this key, so CreateQrCodeActivity must
        // read the same key; the input is cleared after the page starts.
        DataStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
        startActivity(intent);
        contentInput.setText("");
    }

    /**
     * 扫描二维码相机权限
     */
    private void showQrCameraPermission() {
        if (qrPermissionDialog == null) {
            qrPermissionDialog = new CameraPermissionDialog();
            qrPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        IdentifyManager.getInstance().startQrScan(getActivity(), true);
                    }
                }
            });
        }
        // Unlike the tip dialog, this one also requires the fragment to be attached before
        // touching the child manager.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !qrPermissionDialog.isAdded()) {
            qrPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    @Override
    public boolean shouldShowToolbar() {
        // The fixContentTop argument decides whether the base fragment shows its toolbar.
        return fixContentTop;
    }

    @Override
    public void onDestroy() {
        // Drops the activity reference stored by scanQrCode before the fragment is destroyed.
        IdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
    }
}
