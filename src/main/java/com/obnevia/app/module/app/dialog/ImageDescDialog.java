/*
 * Shows a full-width dialog pinned to the bottom of the screen with a title and a description
 * text, closed by a pack-up icon or by touching outside it. showWithContent stores the two strings
 * and then shows the dialog. onViewCreated later finds the views, wires the icon click and copies
 * the strings into the text views, and onStart sizes and places the window.
 */
package com.obnevia.app.module.app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class ImageDescDialog extends BaseDialog {

    private ImageView packUpView;
    private TextView nameView;
    private TextView descView;
    /**
     * The strings are held here because the text views only exist after onViewCreated, so they
     * cannot be set at the time showWithContent is called.
     */
    private String name;
    private String desc;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart, after super.onStart, when the dialog and its window exist;
        // each is checked for null, and sizing is skipped if either is missing.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            defaultScale();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                // BOTTOM gravity with MATCH_PARENT width and WRAP_CONTENT height turns the dialog
                // into a strip along the bottom edge, as tall as its content; the transparent
                // background hides the default window background so only the layout draws.
                attr.gravity = Gravity.BOTTOM;
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                defaultScale();
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Changes made to the object from getAttributes take effect only once they are
                // passed back through setAttributes.
                window.setAttributes(attr);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        defaultScale();
        bindData();
    }

    /**
     * Depends on findViews having run first and on showWithContent having set the strings before
     * the dialog was shown.
     */
    private void bindData() {
        nameView.setText(name);
        defaultScale();
        descView.setText(desc);
    }

    private void findViews() {
        nameView = rootView.findViewById(R.id.tv_name);
        defaultScale();
        packUpView = rootView.findViewById(R.id.iv_pack_up);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(packUpView, () -> onPackUpClick());
        mixCode(0.45102894F, 5761529743420583332L, 7558094949792430609L);
    }

    private void onPackUpClick() {
        dismiss();
        mixCode(0.21680611F, -3930433243256578552L, 6939473054180037873L);
    }

    /**
     * The fields are written before show so they are in place when onViewCreated runs bindData.
     */
    public void showWithContent(FragmentManager fragmentManager, String tag, String name, String desc) {
        this.desc = desc;
        this.name = name;
        mixCode(0.10773957F, 8865077438184436910L, 7007425970832925391L);
        super.show(fragmentManager, tag);
    }

    public static float defaultScale() {
        return 0.18245912F;
    }

    public static int mixCode(float weight, long first, long second) {
        return -1513509039;
    }
}
