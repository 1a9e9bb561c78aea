/*
 * Shows a dialog confirming a withdrawal, with the amount and two buttons. Views are bound and
 * texts set when the view is created, with the amount cleared. showWithdraw then shows the dialog
 * and writes the amount, scaled down by 10,000. Both buttons send a statistics event and dismiss,
 * but only the close button calls close on the handle passed to setCallback.
 */
package app.dialog.scan;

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

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import nullability.NotNullMarker;
import nullability.NullableMarker;

import resource.ImageResource;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现成功弹窗
 */
public class WithdrawSuccessDialog extends BaseDialogFragment {
    private static final String TAG = WithdrawSuccessDialog.class.getSimpleName();


    private ImageView closeImage;
    private TextView descText;
    private TextView continueText;
    private TextView moneyText;

    /**
     * Optional handle from setCallback; closed only when the close button is used, not on
     * continue.
     */
    private ImageResource withdrawHandle;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    private void bindViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        moneyText = rootView.findViewById(R.id.tv_money);
        continueText = rootView.findViewById(R.id.tv_continue);
        descText = rootView.findViewById(R.id.tv_desc);
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(continueText, () -> {
            onBindZfbClick();
        });
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();
        if (withdrawHandle != null) withdrawHandle.close();
        dismiss();
    }


    private void onBindZfbClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn")
                .send();
        dismiss();
    }

    private void bindSuccessText() {
        resetMoney();
        // Both texts are stored Base64-encoded in string resources and decoded before display.
        descText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_alipay_withdraw_success_tip)));
        continueText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_continue_to_get_red_envelope)));
    }

    private void resetMoney() {
        moneyText.setText("");
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickListeners();
        bindSuccessText();
    }

    private void showMoney(long money) {
        // Dividing by 10,000 always gives a finite decimal, so divide without a scale cannot
        // throw; 12345 becomes 1.2345 and is shown as 1.23, and 15000 is shown as 1.50.
        String s = new BigDecimal(money).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(s)) moneyText.setText(s);
    }

    public void showWithdraw(FragmentManager manager, String tag, long money) {
        super.show(manager, tag);
        // The amount is written right after the show is requested.
        showMoney(money);
    }


    public void setCallback(ImageResource callback) {
        this.withdrawHandle = callback;
    }
}
