/*
 * Shows a dialog that asks the user to bind an account through the shared auth object. Each of its
 * two buttons logs a statistics event before acting. Once the view is created, the views are
 * looked up from rootView, click handlers are attached and the tip text is filled in. A successful
 * bind calls the listener's onBindSuccess and dismisses the dialog, while a failure leaves it open
 * with a toast. Closing calls the listener's close and then dismisses.
 */
package app.dialog.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import sdk.api.AppContext;

import app.utils.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BindAlipayDialog extends BaseDialogFragment {
    private static final String TAG = BindAlipayDialog.class.getSimpleName();
    private ImageView closeButton;
    private TextView bindButton;
    private TextView descView;
    /**
     * Optional: every use is null-checked, so without a listener the dialog still dismisses
     * normally on success or close.
     */
    private BindCallback listener;

    public interface BindCallback {
        void close();

        void onBindSuccess();
    }

    /**
     * Does nothing when AppContext has no auth object, so the tap then has no visible effect. On
     * failure the dialog stays open so the user can retry, showing the returned message if it is
     * non-empty and a fixed fallback toast otherwise.
     */
    private void startBind() {
        if (AppContext.getAuth() != null) {
            AppContext.getAuth().bindPlatform(getActivity(), 2,
                    (success, msg) -> {
                        if (success) {
                            if (listener != null)
                                listener.onBindSuccess();
                            dismiss();
                        } else {
                            if (!StringUtils.isEmpty(msg))
                                ToastUtil.show(msg);
                            else
                                ToastUtil.show("绑定支付宝失败，请稍后重试");
                        }
                    });
        }
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        bindButton = rootView.findViewById(R.id.tv_bind);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void onBindClicked() {
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "bindingBtn").send();
        startBind();
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();
        if (listener != null)
            listener.close();
        dismiss();
    }

    private void showTip() {
        // The string resource holds Base64 text, so it is decoded before being shown; descView
        // must already be bound, which onViewCreated ensures by calling bindViews first.
        descView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay_tip)));
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(bindButton, () -> {
            onBindClicked();
        });
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindClicks and showTip both use the views that bindViews looks up from
        // rootView.
        bindViews();
        bindClicks();
        showTip();
    }

    public void setListener(BindCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }
}
