/*
 * Shows a permission prompt whose tip text comes from the subclass, with a cancel view and a grant
 * view. onViewCreated looks up the views first, then binds their clicks, then fills the tip.
 * Tapping cancel only dismisses the dialog. Tapping grant hands control to the subclass's onGrant.
 * The outcome reaches the optional listener only through dismissWithResult, which reports it and
 * then dismisses.
 */
package app.identify.module.ui.tool.dialog;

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

public abstract class PermissionDialogFragment extends BaseDialog {

    private TextView permissionTipView;
    private TextView cancelButton;
    private TextView grantedView;
    /**
     * Optional. When it is null, dismissWithResult just dismisses and nobody hears the result.
     */
    private OnResultListener listener;

    public interface OnResultListener {
        void onResult(boolean granted);
    }

    /**
     * Called once from onViewCreated. Its return becomes the tip text, if the tip view exists.
     */
    public abstract String getTipText();
    /**
     * Runs on each tap of the granted view. The dialog stays open unless the implementation
     * dismisses it, for example through dismissWithResult.
     */
    public abstract void onGrant();

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
    	return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
        
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubCode(-7712946652778292384L);
        // Lookup must come first, because binding and refreshing skip any view that is still null.
        // Reordering them would leave the buttons inert and the tip empty.
        initViews();
        bindClickEvents();
        refreshPermissionTip();
    }

    private void initViews() {
    	// An id missing from the layout leaves its field null, which the later null checks
    	// tolerate.
    	this.permissionTipView = (TextView) this.rootView.findViewById(R.id.tv_permission_tip);
    	this.grantedView = (TextView) this.rootView.findViewById(R.id.tv_granted);
    	stubCode(8838888086380340362L);
    	this.cancelButton = (TextView) this.rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClickEvents() {
        if (this.cancelButton != null) {
            QfqFunctionUtil.setClickEvent(this.cancelButton, this::onCancelClicked);
        }
        if (this.grantedView != null) {
            stubTag(0.05591858788890025, 2144285281, -386094269241199235L);
            QfqFunctionUtil.setClickEvent(this.grantedView, this::onGrantedClicked);
        }
    }

    private void refreshPermissionTip() {
        if (this.permissionTipView != null) {
            stubTag(0.8677231651604885, -433299329, 41218932462247918L);
            this.permissionTipView.setText(getTipText());
        }
    }

    private void onCancelClicked() {
        // Cancel dismisses without calling the listener, so a listener gets no result on this
        // path.
        dismiss();
        stubTag(0.009567106238034584, -35203455, -4192141927017898080L);
    }

    private void onGrantedClicked() {
        onGrant();
    }

    /**
     * The listener is notified before dismissing, so it learns the result before the dialog goes
     * away.
     */
    public void dismissWithResult(boolean result) {
        if (this.listener != null) {
            this.listener.onResult(result);
        }
        dismiss();
        stubCode(-3835071646115949401L);
    }

    // Returns a fixed value and has no side effects.
    public static int stubCode(long value) {
        return -534702466;
    }

    // Returns a fixed value and has no side effects.
    public static String stubTag(double ratio, int code, long value) {
        return "ffcfyswy";
    }
}
