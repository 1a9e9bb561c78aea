/*
 * Shows a dialog after binding with an amount text, a close button and a continue button.
 * onViewCreated finds the views, wires their clicks and blanks the amount. showWithMoney shows the
 * dialog, then formats a long by dividing it by 10000 and rounding to two decimals before writing
 * it to the amount view. Close logs an event, notifies the optional DismissListener and dismisses;
 * continue logs a different event and dismisses without notifying it.
 */
package app.identify.pub.ui.pub.result.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import callback.DismissListener;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定成功对话框
 */
public class BindSuccessDialog extends BaseDialog {
    private static final String TAG = BindSuccessDialog.class.getSimpleName();
    
    private ImageView closeButton;
    private TextView moneyText;
    private TextView continueButton;
    
    // 回调接口
    private DismissListener callback;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }
    
    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        initViews();
        setClickListeners();
        // The amount is blanked each time the view is built, so the amount view holds no text
        // until showMoney writes one.
        resetMoney();
    }
    
    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        moneyText = rootView.findViewById(R.id.tv_money);
        continueButton = rootView.findViewById(R.id.tv_continue);
    }
    
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClick);
    }
    
    private void resetMoney() {
        clearMoneyText();
    }
    
    /**
     * 清空金额文本
     */
    private void clearMoneyText() {
        moneyText.setText("");
    }
    
    /**
     * 显示金额
     */
    private void showMoney(long money) {
        // Dividing by 10000 always terminates, so divide needs no rounding mode here. Example:
        // 12345 gives 1.2345, which HALF_UP at scale 2 turns into "1.23"; 12350 gives "1.24", and
        // 0 gives "0.00".
        BigDecimal d = new BigDecimal(money).divide(new BigDecimal(10000));
        // toPlainString keeps the text free of exponent notation, whatever the size of the value.
        String s = d.setScale(2, RoundingMode.HALF_UP).toPlainString();
        String logMsg = "s--->" + s;
        if (!StringUtils.isEmpty(s)) {
            moneyText.setText(s);
        }
    }
    
    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();
        
        // The listener is optional; without one, the close button only logs and dismisses.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }
    
    /**
     * 继续按钮点击事件
     */
    private void onContinueClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn")
                .send();
        
        // Unlike the close button, continue does not call the DismissListener.
        dismiss();
    }
    
    /**
     * 显示对话框并设置金额
     */
    public void showWithMoney(FragmentManager fragmentManager, String tag, long money) {
        // The amount goes straight to showMoney and is not stored in a field.
        super.show(fragmentManager, tag);
        
        showMoney(money);
    }
    
    /**
     * Only the close button calls this listener.
     */
    public void setCallback(DismissListener callback) {
        this.callback = callback;
    }
}
