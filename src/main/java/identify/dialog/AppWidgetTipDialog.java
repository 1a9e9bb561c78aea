/*
 * Shows a bottom-anchored prompt to add the app widget and logs each choice to QfqStatistics under
 * "addWidgets_function". onViewCreated finds the close icon and the action text and wires their
 * clicks. The action click logs "btnAdd", asks ScanAppWidget to pin the widget and dismisses,
 * while close logs "winClose" and dismisses. Any ImageResource passed in through setResource is
 * closed whenever the dialog is dismissed.
 */
package identify.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;
import scan.tools.identify.module.identify.widget.ScanAppWidget;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import resource.ImageResource;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * app小组件引导弹窗
 *
 */
public class AppWidgetTipDialog extends BaseDialogFragment {
    private ImageView closeImage;
    private TextView operationTV;
    /**
     * Optional resource that onDismiss closes; it may stay null, and onDismiss checks for that.
     */
    private ImageResource resource;

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(operationTV, () -> onOperationClicked());
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose").send();
        dismiss();
    }


    private void initViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        operationTV = rootView.findViewById(R.id.tv_operation);
    }

    private void onOperationClicked() {
        //点击去添加按钮
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        ScanAppWidget.requestPinWidget(getContext());
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @NotNullMarker DialogInterface dialog) {
        // Closed before super.onDismiss so it is released on every dismiss path, whether from a
        // button or any other dismissal.
        if (resource != null) {
            resource.close();
        }
        super.onDismiss(dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The base class's dialog and its window may both be null, so each is checked before the
        // layout params are changed.
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Anchors the window to the bottom edge at full width with a content-sized height;
                // the transparent background lets the layout's own shape show.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogWindow.setAttributes(lp);
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        bindListeners();
    }

    /**
     * 获取布局id，需要子类复写
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    /**
     * Keeps the reference only; nothing here uses it until onDismiss closes it.
     */
    public void setResource(ImageResource imageResource) {
        resource = imageResource;
    }
}
