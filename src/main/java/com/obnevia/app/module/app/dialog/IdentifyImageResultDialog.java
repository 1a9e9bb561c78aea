/*
 * Shows a centred, full-width dialog that holds one image loaded from a URL, with a close icon
 * that only dismisses. showWithImage stores the URL and then shows the dialog. onViewCreated binds
 * the views, wires the close click and finally loads the URL into iv_content through ImageLoader.
 * The load is skipped when no URL was stored, for example when the plain show method was used, and
 * also when the fragment has no context.
 */
package com.obnevia.app.module.app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import image.ImageLoader;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImageResultDialog extends BaseDialog {
    private ImageView iv_close;
    private ImageView iv_content;
    /**
     * Set by showWithImage before the dialog is shown, so it is already in place when
     * onViewCreated calls loadImage.
     */
    private String url;

    private ConstraintLayout cl_parent;

    /**
     * Copy of cl_parent's constraints, taken in bindViews once the views have been found.
     */
    private ConstraintSet cloneSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    /**
     * tag is the fragment tag passed to show; img is the image URL, stored first so that the later
     * view setup can load it.
     */
    public void showWithImage(FragmentManager manager, String tag, String img) {
        url = img;
        super.show(manager, tag);
        trackView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            trackToggle(true, -2791739931958733263L);
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Centres the window at full width with the height taken from the content, over a
                // transparent window background.
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                trackToggle(false, 5661012020489285211L);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackView();
        bindViews();
        bindClicks();

        // Runs last, so iv_content is already bound when the loader targets it.
        loadImage();
    }

    private void loadImage() {
        // StringUtils.isEmpty is true for null or zero-length text; in that case iv_content keeps
        // whatever the layout gives it.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // getContext() is null when the fragment is not attached, and ImageLoader.with needs a
        // context.
        if (getContext() == null) {
            return;
        }
        trackAction(0.6710238598680647, 693834072, -4126989510905753241L, 0.86651355f);
        ImageLoader.with(getContext()).load(url).into(iv_content);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(iv_close, () -> {
            onCloseClicked();
        });
        trackView();
    }

    private void onCloseClicked() {
        dismiss();
        trackAction(0.4351329899993147, 824913308, -4086803647821040375L, 0.7584353f);
    }

    private void bindViews() {
        iv_close = (ImageView) rootView.findViewById(R.id.iv_close);
        trackToggle(true, -5231932209918013397L);
        iv_content = (ImageView) rootView.findViewById(R.id.iv_content);
        cl_parent = rootView.findViewById(R.id.cl_parent);

        cloneSet = new ConstraintSet();
        trackAction(0.5149569099471033, 1995850819, -9205888452649299442L, 0.4332497f);
        // clone copies the current constraints of cl_parent, so it has to follow the findViewById
        // that assigns cl_parent.
        cloneSet.clone(cl_parent);
    }

    public static void trackView() {
        return;
    }

    public static void trackAction(double d, int i, long l, float f) {
        return;
    }

    public static void trackToggle(boolean flag, long l) {
        return;
    }
}
