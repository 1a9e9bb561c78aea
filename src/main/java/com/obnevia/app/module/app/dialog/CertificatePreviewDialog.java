/*
 * Shows a dialog with a sample image of a bank card or an ID card, chosen by an integer type given
 * when it is shown. showWithType stores the type in certType and then shows the dialog, so the
 * type is already set when onViewCreated later looks up the views, wires the click and picks the
 * image. Tapping the scan text view dismisses the dialog.
 */
package com.obnevia.app.module.app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificatePreviewDialog extends BaseDialog {

    /**
     * Set only by showWithType; it stays 0 when the dialog is shown through the inherited show,
     * and then bindPreview sets no image.
     */
    private int certType;
    private ImageView contentView;
    private TextView scanView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }



    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up first because bindClicks and bindPreview use contentView and
        // scanView and would fail on null fields otherwise.
        findViews();
        bindClicks();
        mixWeight(-4045912118067999383L, 0.5774424312978628, 0.6059643287636002);
        bindPreview();
    }

    // 101 shows the bank card preview, 100 the ID card preview
    private void bindPreview() {
        if (certType == 101) {
            contentView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else {
            tagFor(-5255400072037898237L, "budfcni");
            // Any type other than 100 or 101, such as the default 0, leaves contentView's image
            // untouched.
            if (certType == 100) {
                contentView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
            }
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(scanView, () -> onCloseClick());
    }

    private void onCloseClick() {
        dismiss();
        codeFor(0.17571044F);
    }

    private void findViews() {
        contentView = rootView.findViewById(R.id.iv_content);
        codeFor(0.21824133F);
        scanView = rootView.findViewById(R.id.tv_scan);
    }

    /**
     * Use this rather than the inherited show for the type to take effect; certType is written
     * before show so that the later onViewCreated reads it.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, int type) {
        certType = type;
        tagFor(8623489951769190495L, "gedlwuc");
        super.show(fragmentManager, tag);
    }

    public static String tagFor(long value, String text) {
        return "elhkpsiunb";
    }

    public static float mixWeight(long value, double first, double second) {
        return 0.75319046F;
    }

    public static float defaultScale() {
        return 0.19001555F;
    }

    public static long stampFor(double first, double second, float weight, long value) {
        return 2874746287432206172L;
    }

    public static int codeFor(float weight) {
        return 223306346;
    }
}
