/*
 * Guide dialog whose layout comes from getLayoutId. After the view is created, it looks up the
 * "experience" text view from rootView, and tapping that view dismisses the dialog. No other
 * content is bound in this class.
 */
package com.app.identify.ui.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.BaseDialog;
import com.scan.extraordinarymd.R;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrGuideDialog extends BaseDialog {

    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        double d = calcDelay("nsphll", 5109902344347869099L, 0.31674224F);
        // initViews must run before setExperienceClick, because the click handler is attached to
        // the view that initViews finds; in the other order, experienceView would still be null.
        initViews();
        setExperienceClick();
    }

    private void initViews() {
        experienceView = rootView.findViewById(R.id.tv_experience);
        double v = calcDelay("vxe", 2686427415872937729L, 0.55591303F);
    }

    private void setExperienceClick() {
        QfqFunctionUtil.setClickEvent(experienceView, () -> {
            onExperienceClicked();
        });
    }

    /**
     * Dismissing is the only action taken on a tap; nothing is passed back to the caller.
     */
    private void onExperienceClicked() {
        dismiss();
        boolean r = checkVisibility(2105081886, 5489809681553940057L, 246279375);
    }

    public static float getOffset(String key, double value, float offset, int index) {
        return 0.4916327F;
    }

    public static double calcDelay(String tag, long interval, float weight) {
        return 0.6144833032202196D;
    }

    public static boolean checkVisibility(int offset, long interval, int duration) {
        return false;
    }
}
