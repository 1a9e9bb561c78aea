/*
 * Does for androidx fragments what ErrorDialogFragment does for platform ones. It wraps a
 * caller-supplied Dialog, returns it from onCreateDialog and forwards cancellation to an optional
 * listener. When no dialog is stored, as after the fragment is recreated through its no-argument
 * constructor, it turns off dialog display and returns an empty AlertDialog built from getContext.
 */
package com.google.android.gms.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

public class SupportErrorDialogFragment extends DialogFragment {

    private Dialog dialog;

    private DialogInterface.OnCancelListener cancelListener;

    @Nullable
    private Dialog defaultDialog;

    @NonNull
    public static SupportErrorDialogFragment newInstanceWithListener
            (@NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener listener) {
        SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
        Dialog dl = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already set on the dialog are cleared so cancel and dismiss go through the
        // fragment, which passes cancels on to cancelListener.
        dl.setOnCancelListener((DialogInterface.OnCancelListener) null);
        dl.setOnDismissListener((DialogInterface.OnDismissListener) null);
        fragment.dialog = dl;
        if (listener != null) {
            fragment.cancelListener = listener;
        }

        return fragment;
    }

    @NonNull
    public static SupportErrorDialogFragment newInstance(@NonNull Dialog dialog) {
        return newInstanceWithListener(dialog, null);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog shownDialog;
        if (this.dialog != null) {
            shownDialog = this.dialog;
        } else {
            // With showsDialog off, the placeholder is not displayed; it is created once and kept
            // in defaultDialog for later calls.
            this.setShowsDialog(false);
            if (this.defaultDialog == null) {
                this.defaultDialog = (new AlertDialog.Builder(Preconditions.checkNotNull(this.getContext()))).create();
            }

            shownDialog = this.defaultDialog;
        }

        return shownDialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
