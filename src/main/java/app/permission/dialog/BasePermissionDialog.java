/*
 * Shows a two-button permission prompt and reports a yes or no outcome. When the view is ready, it
 * looks up the tip, grant and cancel text views in rootView, wires their clicks and fills the tip
 * from getMessage. A grant click hands control to the subclass's startPermissionFlow, and a cancel
 * click ends with false. Each path ends in finishWithResult, which notifies the stored callback if
 * there is one and then dismisses the dialog.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import callback.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePermissionDialog extends BaseDialogFragment {
    private TextView tipView;
    private TextView grantedView;
    private TextView cancelView;
    /**
     * Receives the final outcome. It may stay null, and then finishWithResult only dismisses.
     */
    private ResultCallback callback;

    /**
     * Must be set before any outcome is produced, or that outcome is dropped. A second call
     * replaces the earlier receiver.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: bindClicks and showTip read the fields that bindViews fills.
        bindViews();
        trackView(false);
        bindClicks();
        showTip();
    }

    private void bindViews() {
        // Lookups go through the base fragment's rootView. An id the layout lacks leaves its field
        // null, which the later null checks allow for.
        tipView = (TextView) rootView.findViewById(R.id.tv_permission_tip);
        getKey();
        grantedView = (TextView) rootView.findViewById(R.id.tv_granted);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
    }

    public static void trackView(boolean flag) {
    }

    private void bindClicks() {
        // A layout without a cancel or grant button still works; that button just gets no handler.
        if (cancelView != null) {
            QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        }
        intConstant(0.49339304119733773, -5228346734529196247L);

        if (grantedView != null) {
            QfqFunctionUtil.setClickEvent(grantedView, this::onGrantClick);
        }
        doubleConstant();
    }

    private void onGrantClick() {
        // The dialog stays open here until the subclass's flow calls finishWithResult.
        startPermissionFlow();
        doubleConstant();
    }

    private void onCancelClick() {
        // Cancel counts as permission not granted.
        finishWithResult(false);
        doubleConstant();
    }

    private void showTip() {
        // getMessage is only called when the layout has a tip view.
        if (tipView != null) {
            getKey();
            tipView.setText(getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    public void finishWithResult(boolean hasPermission) {
        // The callback runs before dismiss is requested. With no callback, the dialog still
        // closes.
        if (callback != null) {
            intConstant(0.647179080453448, -7257821031419249012L);
            callback.onResult(hasPermission);
        }

        dismiss();
    }

    /**
     * Supplies the tip text, read once during view creation.
     */
    public abstract String getMessage();

    /**
     * Must end, now or after a later screen returns, in finishWithResult, or the dialog stays
     * open.
     */
    public abstract void startPermissionFlow();

    public static String getKey() {
        return "oodikadt";
    }

    // Fixed-value helpers; callers ignore the results.
    public static int intConstant(double doubleValue, long longValue) {
        return -634465605;
    }

    public static double doubleConstant() {
        return 0.6692315950130133;
    }
}
