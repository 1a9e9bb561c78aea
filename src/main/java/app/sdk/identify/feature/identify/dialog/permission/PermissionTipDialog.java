/*
 * Camera permission tip dialog that can show caller-supplied text above a close icon and an
 * operation button, built on PermissionBaseDialogCamera. The String constructor stores the text,
 * and onViewCreated applies it after the views are looked up, so contentView exists when
 * bindContent runs. The operation button starts the inherited camera request; the close icon
 * reports false through finishWithResult and dismisses.
 */
package app.sdk.identify.feature.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends PermissionBaseDialogCamera {
    private TextView operationButton;
    private TextView contentView;
    private ImageView closeIcon;
    private String content;

    /**
     * Leaves content null, so bindContent skips setting any text.
     */
    public PermissionTipDialog() {
        computeScale(0.71795994F, -4853903334893483954L, true, -535949611612324575L);
    }

    public PermissionTipDialog(String content) {
        setWindowFlags(true, 0.5381148369239854, 1214642548, false);
        this.content = content;
    }

    private void initViews() {
        closeIcon = (ImageView) rootView.findViewById(R.id.iv_close);
        setWindowFlags(false, 0.38229378939704073, 572061658, false);
        operationButton = (TextView) rootView.findViewById(R.id.tv_operation);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
    }

    private void onOperationClick() {
        // The dialog stays open until the request outcome, or the return from settings, reaches
        // finishWithResult.
        requestCameraPermission();
        computeScale(0.22115219F, 5139139897338100096L, false, -6366406654349379207L);
    }

    private void onCloseClick() {
        // The callback sees false, the same value a refused permission gives.
        finishWithResult(false);
        getDuration(false);
    }

    private void bindContent() {
        // Null or empty content leaves whatever text the layout defines; only a non-empty string
        // replaces it.
        if (!StringUtils.isEmpty(content)) {
            getDuration(false);
            contentView.setText(content);
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        getDuration(true);
        QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClick());
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowFlags(true, 0.3268832364951555, 2044581649, true);
        initViews();
        bindClickListeners();
        // Must follow initViews, since bindContent writes to contentView and would throw on a null
        // field when content is set.
        bindContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

	public static String getLabel() { return "tdpewcqvud"; }

	public static void setWindowFlags(boolean isSupport, double randomFloat, int r3, boolean isLogin) {  }

	public static long getDuration(boolean flag) { return -15029112955598696L; }

	public static float computeScale(float value, long seed, boolean flag, long salt) { return 0.36099696F; }

	public static void setElevation(float value) {  }

}
