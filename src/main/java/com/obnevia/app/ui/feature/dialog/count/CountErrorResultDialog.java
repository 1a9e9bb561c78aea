/*
 * Shows a result dialog with a close icon and an OK button, both of which only dismiss it; nothing
 * is logged and no result is passed back. onViewCreated looks up the two views, wires their
 * clicks, then calls an empty initData.
 */
package com.obnevia.app.ui.feature.dialog.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数错误结果对话框
 */
public class CountErrorResultDialog extends BaseDialog {
    
    private ImageView closeButton;
    private TextView okButton;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }
    
    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Must stay before setClickListeners, which attaches to the fields initViews fills.
        initViews();
        setClickListeners();
        initData();
    }
    
    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        okButton = rootView.findViewById(R.id.tv_ok);
    }
    
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClick);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }
    
    /**
     * An empty hook. Anything added here runs after the listeners are attached.
     */
    private void initData() {
    }
    
    /**
     * 确定按钮点击事件
     */
    private void onOkClick() {
        dismiss();
    }
    
    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        // Does the same as OK, so a caller cannot tell the two taps apart.
        dismiss();
    }
}
