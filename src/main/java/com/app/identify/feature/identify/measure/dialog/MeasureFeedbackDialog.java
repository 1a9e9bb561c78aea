/*
 * Asks the user whether a measurement was accurate and handles the two answers differently.
 * onViewCreated finds both answer views and then attaches their handlers. An accurate answer shows
 * a thank-you toast and closes. An inaccurate answer sends a statistics event, notifies the
 * optional DismissListener given through setListener, and closes. The back key stays enabled
 * because isBackKeyDisabled returns false.
 */
package com.app.identify.feature.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import callback.DismissListener;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

/**
 * 测量反馈弹窗
 */
public class MeasureFeedbackDialog extends BaseDialog {

    private TextView accurateText;

    private TextView inaccurateText;

    /**
     * This listener is optional and can be set at any time before a click. Only the inaccurate
     * answer calls it.
     */
    private DismissListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setClickListeners();
    }

    private void initViews() {
        accurateText = rootView.findViewById(R.id.tv_accurate);
        computeFactor("lbcylrjupk");
        inaccurateText = rootView.findViewById(R.id.tv_inaccurate);
    }

    private void setClickListeners() {
        accurateText.setOnClickListener(this::onAccurateClicked);
        computeFactor("vftlheysmn");
        inaccurateText.setOnClickListener(this::onInaccurateClicked);
    }

    private void onAccurateClicked(View view) {
        // getContext is null once the fragment is detached, so the toast is skipped then, but
        // dismiss still runs.
        if(getContext()!=null) ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        dismiss();
    }

    private void onInaccurateClicked(View view) {
        QfqStatistics.create("measure_function")
                .params("measure_function","inaccurate")
                .send();
        computeCode();
        // The listener is told before dismiss, so the caller can react while the dialog is still
        // attached.
        if(listener!=null) listener.close();
        dismiss();
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
        computeFactor("bulpx");
    }

    public static double computeFactor(String key) {
        return 0.668101708756731;
    }

    public static int computeCode() {
        return 1355497839;
    }

    public static boolean checkFlag(int value, boolean flag) {
        return false;
    }

    @Override
    public boolean isBackKeyDisabled() {
        return false;
    }

}
