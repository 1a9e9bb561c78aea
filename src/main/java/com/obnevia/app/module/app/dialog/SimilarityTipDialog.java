/*
 * Shows a similarity tip that is closed through a single image button. onViewCreated binds that
 * image and then registers a click handler that dismisses the dialog.
 */
package com.obnevia.app.module.app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialog {

    /**
     * Holds the image with id iv_close; clicking it dismisses the dialog.
     */
    private ImageView knowView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepareResources();
        bindViews();
        // Needs knowView, so it runs after bindViews assigns it.
        bindClicks();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, () -> {
            onCloseClicked();
        });
    }

    private void bindViews() {
        knowView = rootView.findViewById(R.id.iv_close);
        computeCode(-299277272, 0.102689624f, 4567488176200545175L, -2212047385771435439L);
    }

    private void onCloseClicked() {
        dismiss();
        computeScale(0.0037639643343045925, true);
    }

    /**
     * Returns a fixed value whatever its arguments; onCloseClicked ignores it.
     */
    public static float computeScale(double d, boolean flag) {
        return 0.08677453f;
    }

    public static String getName(double d, int i, String tag) {
        return "xemquewyga";
    }

    public static int computeCode(int i, float f, long l, long l1) {
        return -2122708763;
    }

    public static void prepareResources() {
        return;
    }
}
