/*
 * Shows a bottom-anchored tip dialog that offers to add a home-screen widget, with a close icon
 * and an add button. onViewCreated binds both views before wiring their clicks, because the click
 * setup reads the fields that bindViews fills. Each button first sends a statistics event under
 * addWidgets_function, with winClose or btnAdd as its description, and then dismisses. The add
 * button also asks ScanAppWidget to request pinning the widget. onStart restyles the dialog window
 * each time the dialog starts, and onDismiss tells an optional DismissListener that the dialog
 * closed.
 */
package com.obnevia.app.module.app.dialog;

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
import app.ui.dialog.BaseDialog;
import app.scanner.main.feature.main.widget.ScanAppWidget;

import callback.DismissListener;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AddWidgetTipDialog extends BaseDialog {

    private ImageView iv_close;
    private TextView tv_operation;

    /**
     * Optional and set through setListener; onDismiss calls its close method, and when it is null
     * the dismissal is simply not reported.
     */
    private DismissListener mListener;

    public AddWidgetTipDialog() {
        super();
        trackEvent(-287820135874994512L, 1117640015, -502370443);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before bindClicks, since setClickEvent is handed iv_close and tv_operation,
        // which stay null until this assigns them.
        bindViews();
        trackEvent(-6067946543421443980L, 1717567679, 1566693942);
        bindClicks();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(iv_close, () -> {
            onCloseClicked();
        });
        computeValue("cvppf", 0.5529916f, 0.6830312f);
        QfqFunctionUtil.setClickEvent(tv_operation, () -> {
            onOperationClicked();
        });
        getLabel();

    }

    private void onOperationClicked() {
        // Builds a statistics event named addWidgets_function with btnAdd as its description
        // parameter and sends it before the pin request.
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        getStatAction(false, false, "lrrpkalvg");
        // The pin request runs before dismiss(), so it uses the context while the dialog is still
        // showing.
        ScanAppWidget.requestPinWidget(getContext());
        dismiss();
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose").send();
        computeValue("ltaaet", 0.6443062f, 0.4337935f);
        dismiss();
    }

    private void bindViews() {
        iv_close = (ImageView) rootView.findViewById(R.id.iv_close);
        getLabel();
        tv_operation = (TextView) rootView.findViewById(R.id.tv_operation);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeValue("phwvhro", 0.345963f, 0.40998334f);
        // With no dialog or no window, the default window layout is kept and nothing is restyled.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                getLabel();
                // Anchors the window to the bottom of the screen at full width, with the height
                // following the content; the transparent background leaves only the layout's own
                // background visible.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                computeValue("cwcnffgkpf", 0.8789779f, 0.77124524f);
                // Edits to params are written back here so the window picks them up.
                window.setAttributes(params);
            }
        }
        getLabel();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        // The listener is notified before super.onDismiss runs the base class's dismissal
        // handling.
        if (mListener != null) {
            mListener.close();
        }
        computeValue("psqyf", 0.21765488f, 0.31110132f);
        super.onDismiss(dialog);
    }

    public void setListener(DismissListener listener) {
        mListener = listener;
        trackEvent(2499546814903079424L, -510763980, 1556645780);
    }

    public static String getLabel() {
        return "roitp";
    }

    /**
     * Returns a fixed constant whatever its arguments; every call in this class ignores the
     * result.
     */
    public static float computeValue(String tag, float first, float second) {
        return 0.75643075f;
    }

    public static String getStatAction(boolean first, boolean second, String tag) {
        return "mau";
    }

    public static void trackEvent(long l, int i, int i1) {
        return;
    }
}
