/*
 * Shows a full-screen tip over a transparent window, with one acknowledge button that dismisses
 * it. onViewCreated binds the button found under tv_know and then registers its click handler.
 * onStart stretches the window to fill its parent each time the dialog starts, and
 * isBackKeyDisabled is overridden to return false.
 */
package com.obnevia.app.module.app.dialog;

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
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultSlideTipDialog extends BaseDialog {
    /**
     * Text view with id tv_know; clicking it dismisses the dialog.
     */
    private TextView knowView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }


    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent(1181253422, -5118701503369895531L, "iutrpjtj", false);
        bindViews();
        // Follows bindViews, since bindClicks passes knowView, which is null until then.
        bindClicks();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, () -> {
            onKnowClicked();
        });
        trackEvent(-1716539593, 8984962813199750845L, "fcbap", true);
    }

    private void onKnowClicked() {
        dismiss();
        trackClick(false, true, "hweqywvtp");
    }

    private void bindViews() {
        knowView = rootView.findViewById(R.id.tv_know);
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen("mctrk");
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                final WindowManager.LayoutParams params = window.getAttributes();
                trackClick(false, false, "mxqrma");
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Both dimensions match the parent, so the window fills the available area, and
                // with the transparent background the layout decides what is drawn.
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                isEnabled(-8249711700034261992L, 0.3213539f);
                // Writes the edited attributes back so the window applies them.
                window.setAttributes(params);
            }
        }
        trackEvent(-31825390, 3326085636047046976L, "kkf", false);
    }

    public static void trackClick(boolean first, boolean second, String tag) {
        return;
    }

    public static void trackScreen(String tag) {
        return;
    }

    /**
     * Returns false whatever its arguments; the call in onStart ignores it.
     */
    public static boolean isEnabled(long l, float f) {
        return false;
    }

    public static void trackEvent(int i, long l, String tag, boolean flag) {
        return;
    }

    /**
     * Overrides the BaseDialog hook; returning false reports the back key as not disabled and
     * leaves its handling to the base class.
     */
    @Override
    public boolean isBackKeyDisabled() {
        return false;
    }
}
