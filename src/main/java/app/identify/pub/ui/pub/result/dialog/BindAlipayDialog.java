/*
 * Shows a dialog that lets the user start an account binding through the auth service or close it,
 * and logs each button tap as a statistics event. onViewCreated looks up the two views, wires
 * their clicks, then runs an empty initData. The bind button logs an event and calls the service's
 * login. On success the registered BindCallback hears onBindSuccess and the dialog dismisses
 * itself. On failure a toast shows the returned message or a fixed fallback, and the dialog stays
 * open; closing logs an event, calls the callback's close and dismisses.
 */
package app.identify.pub.ui.pub.result.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import app.sdk.AuthService;
import app.sdk.ServiceLocator;

import app.util2.Toaster;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝对话框
 */
public class BindAlipayDialog extends BaseDialog {
    private static final String TAG = BindAlipayDialog.class.getSimpleName();
    
    private ImageView closeButton;
    private TextView bindButton;
    
    // 回调接口
    private BindCallback callback;
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }
    
    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Order matters: setClickListeners attaches handlers to the fields initViews fills, so
        // swapping the two calls would hand it null views.
        initViews();
        setClickListeners();
        initData();
    }
    
    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        bindButton = rootView.findViewById(R.id.tv_bind);
    }
    
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClick);
    }
    
    private void initData() {
    }
    
    /**
     * 关闭对话框
     */
    private void closeDialog() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        
        // The callback is optional; with none set, closing only logs the event and dismisses.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }
    
    /**
     * 绑定按钮点击事件
     */
    private void onBindClick() {
        // 上报绑定按钮点击事件
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();
        
        bindAlipay();
    }
    
    /**
     * 绑定支付宝
     */
    private void bindAlipay() {
        // If no auth service is registered, a tap does nothing beyond the event already logged.
        // The service is fetched again on the next line rather than kept in a local.
        if (ServiceLocator.getAuthService() != null) {
            ServiceLocator.getAuthService().login(
                    getActivity(),
                    2,
                    new AuthService.AuthResultCallback() {
                        @Override
                        public void onResult(boolean success, String msg) {
                            // On success the listener is told before dismiss. On failure nothing
                            // is dismissed, so the user can tap bind again.
                            if (success) {
                                // 绑定成功
                                if (callback != null) {
                                    callback.onBindSuccess();
                                }
                                BindAlipayDialog.this.dismiss();
                            } else {
                                // A null or empty msg falls back to the fixed text, because
                                // StringUtils.isEmpty treats null as empty.
                                if (!StringUtils.isEmpty(msg)) {
                                    Toaster.showToast(msg);
                                } else {
                                    Toaster.showToast("绑定支付宝失败，请稍后重试");
                                }
                            }
                        }
                    });
        }
    }
    
    /**
     * Both handlers read this field at click time, so it must be set before the user taps; a
     * second call replaces the first listener.
     */
    public void setCallback(BindCallback callback) {
        this.callback = callback;
    }
    
    /**
     * onBindSuccess fires only after a successful login, and close fires only from the close
     * button; a failed bind calls neither.
     */
    public interface BindCallback {
        void onBindSuccess();
        void close();
    }
}
