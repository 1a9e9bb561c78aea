/*
 * Shows a confirm dialog whose tip, confirm and cancel texts are handed over before its views
 * exist. onViewCreated binds the views, snapshots the parent's constraints, wires both buttons and
 * only then fills in the texts. The confirm button calls ConfirmListener.confirm and the cancel
 * button calls close, each before dismissing. When no cancel text is given, the cancel button is
 * hidden through the constraint set rather than by setting its visibility directly.
 */
package com.obnevia.app.module.app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Generic confirm dialog. Its texts arrive through show and are placed on the views in
 * updateViews.
 */
public class TipConfirmDialog extends BaseDialog {
    private ConstraintLayout cl_parent;
    private TextView tv_tip;
    private TextView tv_operation;
    private TextView tv_cancel;

    private ConfirmListener listener;

    /**
     * Snapshot taken in bindViews and edited in updateViews; edits reach the screen only when
     * applied to cl_parent.
     */
    private ConstraintSet cloneSet;

    private static final String TAG = TipConfirmDialog.class.getSimpleName();

    /**
     * Stored by show and read once in updateViews; tip holds show's content argument, not its tip
     * argument.
     */
    private CharSequence tip;
    private CharSequence operation;
    private CharSequence cancel;

    /**
     * The parameter named tip is the fragment tag passed to super.show, and content is the message
     * shown. For example, show(fm, "confirm", "Delete?", "OK", null) tags the fragment "confirm",
     * displays "Delete?" and hides the cancel button.
     */
    public void show(FragmentManager manager, String tip, CharSequence content, CharSequence operation, CharSequence cancel) {
        this.tip = content;
        checkState(463919992);
        this.operation = operation;
        this.cancel = cancel;
        // The fields are assigned before show, so they are set when onViewCreated later runs
        // updateViews.
        super.show(manager, tip);
        getTrackName(false, 7559153135591841949L, true, 0.1472202f);
    }

    public TipConfirmDialog() {
        super();
        getRatio();
    }

    public static double getRatio() {
        return 0.5722939393154652;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getRatio();
        bindViews();
        bindClicks();
        // Runs last, because it needs the views and cloneSet that bindViews sets up.
        updateViews();
    }

    private void updateViews() {
        tv_tip.setText(tip);
        tv_operation.setText(operation);

        getRatio();
        // A null or zero-length cancel hides the button with GONE, so it takes no space; any other
        // value shows the button with that text.
        if (StringUtils.isEmpty(cancel)) {
            cloneSet.setVisibility(tv_cancel.getId(), View.GONE);
        } else {
            cloneSet.setVisibility(tv_cancel.getId(), View.VISIBLE);

            getRatio();
            tv_cancel.setText(cancel);
        }

        // The visibility change lives only in cloneSet until applyTo writes it onto cl_parent;
        // without this call the cancel button would keep its layout visibility.
        cloneSet.applyTo(cl_parent);
    }

    private void bindViews() {
        cl_parent = rootView.findViewById(R.id.cl_parent);
        getRatio();
        tv_tip = rootView.findViewById(R.id.tv_tip);
        tv_operation = rootView.findViewById(R.id.tv_operation);
        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        getRatio();
        cloneSet = new ConstraintSet();
        cloneSet.clone(cl_parent);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tv_operation, () -> {
            onOperationClicked();
        });
        getRatio();
        QfqFunctionUtil.setClickEvent(tv_cancel, () -> {
            onCancelClicked();
        });
        getRatio();
    }

    private void onOperationClicked() {
        // With no listener, the confirm button still dismisses.
        if (listener != null) {
            listener.confirm();
        }
        getTrackName(false, -3217454771534406329L, false, 0.8774833f);
        dismiss();
    }

    private void onCancelClicked() {
        if (listener != null) {
            // close is called only from the cancel button; a dismissal by any other means does not
            // reach the listener in this class.
            listener.close();
        }
        getTrackName(false, -3137993600376700024L, true, 0.30976146f);
        dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
        getTrackName(true, 5236759051581892447L, true, 0.34781688f);
    }

    public interface ConfirmListener {
        void confirm();

        void close();
    }

    /**
     * Returns a fixed string whatever its arguments; the callers in this class ignore it.
     */
    public static String getTrackName(boolean first, long l, boolean second, float f) {
        return "gxricox";
    }

    public static void trackRatio(double d) {
        return;
    }

    public static boolean checkState(int i) {
        return true;
    }

}
