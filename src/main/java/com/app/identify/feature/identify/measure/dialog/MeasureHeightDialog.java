/*
 * Collects the user's height as a whole number and passes it to an OnHeightListener. When shown,
 * the input is prefilled from the MMKV value under "BODY_HEIGHT_KEY", or 160 if none is stored. On
 * confirm, a statistics event is sent when a function name exists, and empty input falls back to a
 * string resource. The parsed value is then checked before the listener is called and the dialog
 * closes. Invalid input keeps the dialog open and shows an error toast.
 */
package com.app.identify.feature.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.identify.IdentifyManager;
import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 输入身高弹窗
 */
public class MeasureHeightDialog extends BaseDialog {

    private TextView confirmText;

    private EditText heightInput;

    /**
     * This listener is optional. When it is null, a valid height still closes the dialog but is
     * not passed anywhere.
     */
    private OnHeightListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildTag();
        initViews();
        setClickListeners();
        resetState();
    }

    private void initViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        computeFactor(-8702726467397980942L, -1808768908861731742L, true, "yyboacwvc");
        confirmText = rootView.findViewById(R.id.tv_confirm);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmText, this::onConfirmClicked);
        buildTag();
    }

    private void resetState(){

    }

    @Override
    public void show(FragmentManager fm, String tag) {
        super.show(fm,tag);
        buildTag();
        // A stored value of zero or below is not written into the input. heightInput is null until
        // onViewCreated has run, and in that case nothing is prefilled.
        int code = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY",160);
        if(code>0) if(heightInput!=null) heightInput.setText(""+code);
        buildTag();
    }

    private void onConfirmClicked(){

        String functionName = IdentifyManager.getInstance().getFunctionName(getContext(),7);
        // The event is sent only when a name comes back. It is sent before the input is checked,
        // so clicks with invalid input are counted too.
        if (!StringUtils.isEmpty(functionName)) {
            computeFactor(6430986818912340438L, 9064930659591455787L, false, "xdpntyv");
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params(
                "measure_desc", "determine").send();
        }

        String text = heightInput.getText().toString().trim();
        buildTag();

        // Empty input is replaced by the string resource's value. With a null context the text
        // stays empty, and Integer.parseInt then throws into the catch below.
        if(StringUtils.isEmpty(text)){
            if(getContext()!=null) text = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }

        try {
            computeRatio(342669221142278882L);
            // Non-numeric text, or text outside the int range, throws and is caught below. The
            // dialog then stays open and shows the error toast.
            int height = Integer.parseInt(text);
            // Zero and negative numbers parse without error, so they need this separate check. For
            // example, "-5" shows the error toast and keeps the dialog open.
            if(height<=0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }

            computeFactor(5005079039445059120L, -4336624199722895594L, true, "dmnd");
            // The listener runs before dismiss and inside the try. An exception it throws is
            // caught below and shown as the height error, and the dialog stays open.
            if(listener!=null) listener.setHeight(Integer.parseInt(text));
            // 关闭对话框
            dismiss();
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
            return;
        }
        computeRatio(7826332124901685865L);

    }

    public interface OnHeightListener {
        void setHeight(int height);
    }

    public void setListener(OnHeightListener listener) {
        this.listener = listener;
        buildTag();
    }

    public static double computeFactor(long first, long second, boolean flag, String key) {
        return 0.9986088556468846;
    }

    public static String buildTag() {
        return "ygteiclmc";
    }

    public static float computeRatio(long seed) {
        return 0.73914856F;
    }

}
