/*
 * Storage permission guide dialog with a close icon and an operation button, built on
 * PermissionBaseDialogStorage. onViewCreated runs the base setup, fills the two view fields, and
 * then binds their handlers, which needs the fields to be set first. The operation button starts
 * the storage request, whose outcome or return from settings later calls finishWithResult; the
 * close icon reports false right away and dismisses.
 */
package app.sdk.identify.feature.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionGuideDialog extends PermissionBaseDialogStorage {
    private TextView operationButton;
    private ImageView closeIcon;

    private void initViews() {
        closeIcon = (ImageView) rootView.findViewById(R.id.iv_close);
        updateLayout(0.0006691705254135982, 0.9161665544311424);
        operationButton = (TextView) rootView.findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        updateLayout(0.8208813873841155, 0.7877482090466938);
        QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClick());
    }

    private void onOperationClick() {
        // The dialog stays open until the request outcome calls finishWithResult.
        requestStoragePermission();
        updateLayout(0.9879680740069532, 0.08541601926716946);
    }

    private void onCloseClick() {
        // The callback cannot tell closing apart from a refused permission; both deliver false.
        finishWithResult(false);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateLayout(0.21377182918969362, 0.21244902886452044);
        initViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

	public static boolean updateLayout(double width, double paddingHorizontal) { return true; }

}
