/*
 * Shows a notice that a limit has been reached, with a single OK button that dismisses the dialog.
 * The button is found in the view passed to onViewCreated, and its click handler is registered
 * there.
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

public class ReachedLimitDialog extends BaseDialog {

    private TextView tv_ok;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        computeRatio(0.21437562834205637, 5557511448282133237L);
        // tv_ok is bound just above, so setClickEvent receives a non-null view.
        QfqFunctionUtil.setClickEvent(tv_ok, () -> {
            onOkClicked();
        });

    }

    private void onOkClicked() {
        dismiss();
        computeId(-1357497479718249522L, 0.7847957580934719);
    }

    /**
     * Returns a fixed value whatever its arguments; onOkClicked ignores the result.
     */
    public static long computeId(long l, double d) {
        return 6194169126957932682L;
    }

    public static float computeRatio(double d, long l) {
        return 0.44009745f;
    }

    public static boolean isEnabled(long l, int i, double d, long l2) {
        return true;
    }
}
