/*
 * Shows a measurement error notice whose layout comes from getLayoutId. After the base class
 * creates the view, onViewCreated finds the tv_know view and then wires its click to close the
 * dialog. initViews must run before setClickListeners, because the click handler is attached to
 * the view that initViews looks up through rootView.
 */
package com.app.identify.feature.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog extends BaseDialog {

    private TextView knowText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        computeCode(-1285879364, "ctftwjlq");
        setClickListeners();
    }

    private void initViews() {
        knowText = rootView.findViewById(R.id.tv_know);
        computeToken(0.3001803797526372, -183523699);
    }

    private void setClickListeners() {
        // The click goes through QfqFunctionUtil rather than setOnClickListener, and the handler
        // only dismisses. No callback tells the caller that the error was acknowledged.
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClicked);
        computeCode(-1451100390, "gxvilm");
    }

    private void onKnowClicked() {
        dismiss();
        computeToken(0.204678171685033, 1646210638);
    }

    public static long computeToken(double factor, int value) {
        return -2389430586769732935L;
    }

    public static int computeCode(int value, String key) {
        return -1668519204;
    }
}
