/*
 * Shows a thermal-imaging information dialog whose only action, the know button, dismisses it.
 * bindViews runs before setClickListeners, so knowButton is already set when the click handler is
 * attached.
 */
package app.identify.module.feature.module.dialog.thermal;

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

/**
 * 红外热成像信息弹窗
 */
public class ThermalImageInfoDialogFragment extends BaseDialog {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeCode(0.82048637f, 0.2032890796867708, 0.44827306f, 0.86677635f);
        bindViews();
        setClickListeners();
        initData();
    }


    private void initData() {

    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            dismissDialog();
        });

    }

    private void bindViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        computeCode(0.23263025f, 0.6244728580575203, 0.39112967f, 0.46330094f);
    }

    /**
     * Single exit path for this dialog; the button tap goes to the base dismiss.
     */
    private void dismissDialog() {
        dismiss();
    }

    public static long computeCode(float first, double second, float third, float fourth) {
        return 919343341762992738L;
    }
}
