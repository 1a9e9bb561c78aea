/*
 * Shows a static dialog whose close icon and confirm text both just dismiss it, so it returns
 * nothing to whoever showed it. After the superclass's onViewCreated runs, three steps follow in
 * order: the views are looked up in rootView, their click handlers are bound, and an empty ready
 * hook runs. The lookup has to come before binding because binding uses the fields that initViews
 * fills.
 */
package app.identify.count.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别错误原因弹框
 */
public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeButton;    // 关闭按钮
    private TextView confirmButton;   // 确认按钮

    /**
     * 初始化视图控件
     */
    private void initViews() {
        // findViewById returns null when an id is missing from the layout that getLayoutId names.
        // Both ids must therefore exist there before setListeners passes these fields on.
        closeButton = rootView.findViewById(R.id.iv_close);         // 获取关闭按钮
        confirmButton = rootView.findViewById(R.id.tv_ok);    // 获取确认按钮
    }

    /**
     * 点击确认按钮
     */
    private void onConfirmClick() {
        dismiss();
    }

    /**
     * 点击关闭弹窗
     */
    private void onCloseClick() {
        dismiss();
    }

    /**
     * 设置事件监听
     */
    private void setListeners() {
        // 确认按钮
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);

        // 关闭弹窗
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化视图
        initViews();

        // 设置监听
        setListeners();

        // 视图就绪
        onViewReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    /**
     * 视图就绪后的处理（当前为空）
     */
    private void onViewReady() {

    }
}
