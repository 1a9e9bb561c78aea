/*
 * Camera permission prompt built on BaseCameraPermissionDialog. It uses the same layout as the
 * shared permission prompt. It looks up its own grant, cancel and tip views in rootView and shows
 * a fixed camera tip. A grant click goes to requestCameraPermission and a cancel click to
 * dismissWithResult(false), both from BaseCameraPermissionDialog.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.pub.identify.module.identify.dialog.permission.BaseCameraPermissionDialog;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ImageDialogFragment extends BaseCameraPermissionDialog {
    /**
     * These fields belong to this class alone, since it does not extend BasePermissionDialog.
     */
    private TextView grantedView;
    private TextView cancelView;
    private TextView tipView;

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mixedBooleanConstant(0.5413087F, false, 0.509591347828557, 7468270414145046303L);

        // initViews must come first. Unlike BasePermissionDialog, nothing here null-checks the
        // views, and showTip calls setText on tipView directly, so the layout must contain
        // tv_permission_tip.
        initViews();
        bindClicks();
        showTip();
    }

    @Override
    public int getLayoutId() {
        // The same layout as BasePermissionDialog, which is why the view ids match.
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    private void initViews() {
        grantedView = (TextView) rootView.findViewById(R.id.tv_granted);
        floatConstant(2276345241787935636L, 0.23363111613570953, 0.27722416383567794, -183775182);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        tipView = (TextView) rootView.findViewById(R.id.tv_permission_tip);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(grantedView, this::onGrantClicked);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
    }

    private void showTip() {
        // The tip is a fixed camera string, with no subclass hook like getMessage.
        tipView.setText(getString(R.string.pub_identify_camera_permission_tip));

        trackView();
    }

    public static void trackView() {
    }

    private void onGrantClicked() {
        requestCameraPermission();
    }

    private void onCancelClicked() {
        // Cancel reports permission not granted.
        dismissWithResult(false);
        floatConstant(7487281378935048659L, 0.23535752468485172, 0.07133386170218559, 575201902);
    }

    // Fixed-value helpers; callers ignore the results.
    public static float floatConstant(long longValue, double doubleValue, double otherDouble, int intValue) {
        return 0.55930376F;
    }

    public static String stringConstant(boolean flag, boolean otherFlag, long longValue) {
        return "fulicwpbnt";
    }

    public static boolean booleanConstant(float floatValue) {
        return false;
    }

    public static boolean mixedBooleanConstant(float floatValue, boolean flag, double doubleValue, long longValue) {
        return false;
    }
}
