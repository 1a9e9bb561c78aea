package app.core.identify.ui.identify.dialog.member;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.core.data.bean.vip.ProductPrice;
import app.core.identify.AppResources;

/**
 * Asked when the user leaves the membership screen without buying: it shows the chosen plan's price
 * and lets the user stay (the dialog closes) or leave (the closeable runs).
 */
public class MemberRetainDialog extends DialogFragment {
    private Runnable closeable;
    private ProductPrice price;

    public void setCloseable(Runnable closeable) {
        this.closeable = closeable;
    }

    public void showWithPrice(FragmentManager manager, ProductPrice price) {
        this.price = price;
        show(manager, "MemberRetainDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String amount = price == null ? "" : price.getAmountToString();
        return new AlertDialog.Builder(requireContext())
                .setTitle(AppResources.string.pub_identify_retain_title)
                .setMessage(getString(AppResources.string.pub_identify_retain_message, amount))
                .setPositiveButton(AppResources.string.pub_identify_retain_stay, (d, w) -> dismiss())
                .setNegativeButton(AppResources.string.pub_identify_retain_leave, (d, w) -> {
                    dismiss();
                    if (closeable != null) {
                        closeable.run();
                    }
                })
                .create();
    }
}
