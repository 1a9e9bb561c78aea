/*
 * A bottom-anchored confirmation dialog with confirm and cancel buttons. Confirm calls the
 * registered ClearListener, if one is set, and then dismisses; cancel only dismisses. After the
 * view is created the buttons are looked up in rootView and their click handlers are attached. The
 * caller must set the listener before the user taps, or confirm just closes the dialog.
 */
package app.dialog.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryDialog extends BaseDialogFragment {

    private TextView sureText;
    private TextView cancelText;

    /**
     * Optional; when it is null, confirm behaves like cancel.
     */
    private ClearListener clearListener;

    private void bindViews() {
        sureText = rootView.findViewById(R.id.tv_sure);
        cancelText = rootView.findViewById(R.id.tv_cancel);
    }

    private void onSureClick() {

        if (clearListener != null) {
            // The listener runs before dismiss, so it acts while the dialog is still attached.
            clearListener.clear();
        }

        dismiss();
    }

    private void onCancelClick() {
        dismiss();
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            onCancelClick();
        });
        QfqFunctionUtil.setClickEvent(sureText, () -> {
            onSureClick();
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // After super.onStart the dialog's window exists, so it is sized here: full width, content
        // height, pinned to the bottom, with a transparent background so only the layout's own
        // drawing shows.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first; setupClicks uses the views it finds.
        bindViews();
        setupClicks();
    }

    public void setClearListener(ClearListener listener) {
        clearListener = listener;
    }

    public interface ClearListener {
        void clear();
    }
}
