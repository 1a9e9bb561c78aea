/*
 * Hosts a caller-supplied Dialog inside a platform DialogFragment so it can be shown through a
 * FragmentManager. The static factories store the dialog and an optional cancel listener.
 * onCreateDialog hands back that dialog, and onCancel forwards cancellation to the listener. When
 * no dialog is stored, as after the system recreates the fragment through its no-argument
 * constructor, the fragment turns off dialog display and returns an empty AlertDialog.
 */
package com.google.android.gms.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment extends DialogFragment {

    private Dialog dialog;

    private DialogInterface.OnCancelListener cancelListener;

    @Nullable
    private Dialog defaultDialog;

    @NonNull
    public static ErrorDialogFragment newInstanceWithListener
            (@NonNull Dialog dialog,
             @Nullable DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Dialog dialogLocal = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already set on the dialog are cleared so that cancel and dismiss go through
        // the fragment, whose onCancel calls cancelListener.
        dialogLocal.setOnCancelListener((DialogInterface.OnCancelListener) null);
        dialogLocal.setOnDismissListener((DialogInterface.OnDismissListener) null);
        fragment.dialog = dialogLocal;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }

        return fragment;
    }

    @NonNull
    public static ErrorDialogFragment newInstance(@NonNull Dialog dialog) {
        return newInstanceWithListener(dialog, null);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog;
        if (this.dialog != null) {
            dialog = this.dialog;
        } else {
            // Turning off showsDialog keeps the placeholder AlertDialog from being displayed; the
            // placeholder is built once and reused on later calls.
            this.setShowsDialog(false);
            if (this.defaultDialog == null) {
                this.defaultDialog = (new AlertDialog.Builder(Preconditions.checkNotNull(this.getActivity()))).create();
            }
            dialog = this.defaultDialog;
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
