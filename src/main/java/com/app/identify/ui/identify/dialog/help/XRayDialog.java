/*
 * Shows an informational dialog whose two controls, a "know" button and a close icon, take the
 * same path: they call an optional close listener and then dismiss. The listener is stored by
 * setCloseListener and is called only from these two buttons. Back-key handling is left enabled.
 */
package com.app.identify.ui.identify.dialog.help;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.BaseDialog;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialog {
    /**
     * This is optional; when it is null, the buttons only dismiss the dialog.
     */
    private XRayCloseListener closeListener;
    private TextView knowButton;
    private ImageView closeButton;


    /**
     * The callback runs once per button-triggered close. Other ways of dismissing never call it,
     * because only closeAndDismiss invokes it.
     */
    public interface XRayCloseListener {
        void close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickEvents();

    }

    private void bindViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(knowButton,()->{
            onKnowClick();
        });
        QfqFunctionUtil.setClickEvent(closeButton,()->{
            onCloseClick();
        });
    }

    private void onCloseClick() {
        closeAndDismiss();
    }

    private void onKnowClick() {
        closeAndDismiss();
    }

    private void closeAndDismiss() {
        if (closeListener != null) {
            // The listener is notified before the dialog is dismissed.
            closeListener.close();
        }
        dismiss();
    }

    public void setCloseListener(XRayCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public boolean isBackKeyDisabled() {
        // Returns false to the base dialog's back-key query.
        return false;
    }

}
