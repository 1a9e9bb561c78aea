/*
 * Shows a two-button tip. "Forget it" only dismisses, while "go to see" notifies an optional
 * CountAdTipListener and then dismisses. onViewCreated binds both text views before it registers
 * their click handlers, which need the bound fields.
 */
package com.obnevia.app.module.app.dialog;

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

public class CountAdTipDialog extends BaseDialog {

    private TextView tv_forget_it;
    private TextView tv_go_to_see;
    /**
     * Null unless setListener was called; with no listener, "go to see" still dismisses.
     */
    private CountAdTipListener mListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isValid("vyojw", 5678446266661561920L, "csmxkurgh");
        bindViews();
        // Follows bindViews, because setClickEvent is handed tv_forget_it and tv_go_to_see, which
        // are null until then.
        bindClicks();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tv_forget_it, () -> {
            onForgetClicked();
        });
        isValid("yhysr", 6979679788758405768L, "hlchiwlb");
        QfqFunctionUtil.setClickEvent(tv_go_to_see, () -> {
            onGoToSeeClicked();
        });
        isValid("edlhompuv", -495219885900570991L, "chx");

    }

    private void bindViews() {
        tv_forget_it = (TextView) rootView.findViewById(R.id.tv_forget_it);
        isValid("qedd", 523050393555271807L, "pdu");
        tv_go_to_see = (TextView) rootView.findViewById(R.id.tv_go_to_see);

    }

    private void onGoToSeeClicked() {
        // onAccept runs before dismiss, so the listener acts while the dialog is still shown.
        if (mListener != null) {
            mListener.onAccept();
        }
        computeScale(1246429962, "iueooesr", 0.964385f);
        dismiss();
    }

    private void onForgetClicked() {
        dismiss();
        reportAction();

    }

    /**
     * Always returns true and ignores its arguments; the calls in this class do not read the
     * result.
     */
    public static boolean isValid(String first, long l, String second) {
        return true;
    }

    public static int computeCode(float f) {
        return -1360777448;
    }

    public static float computeScale(int i, String tag, float f) {
        return 0.41697967f;
    }

    public static void reportAction() {
        return;
    }

    public void setListener(CountAdTipListener listener) {
        mListener = listener;
    }

    /**
     * Called only by the accepting button; the "forget it" button never calls it.
     */
    public interface CountAdTipListener {
        void onAccept();
    }
}
