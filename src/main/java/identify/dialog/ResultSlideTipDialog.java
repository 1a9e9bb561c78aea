/*
 * Shows a full-screen guide overlay for the result page, which the user can leave only by tapping
 * its single acknowledge button. On start it stretches the dialog window to match the parent in
 * both directions, centres it and clears the window background, so only the layout's own drawing
 * shows. The back key is turned off, and once the view is created the button is bound and wired to
 * dismiss.
 */
package identify.dialog;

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

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 结果页滑动引导弹窗
 */
public class ResultSlideTipDialog extends BaseDialogFragment {

    // Constant helper; callers ignore the result.
    public static float stubFloat(String arg0, boolean arg1, int arg2, int arg3) {
        return 0.99029964F;
    }

    private TextView knowView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public boolean isBackKeyEnabled() {
        // Returning false disables back-key dismissal, which leaves the acknowledge button as the
        // only way out in this class.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        stubFloat("kjn", true, 922843998, -785025257);
        // dialog is held by the base class and may be null or lack a window. In either case the
        // resizing is skipped and the dialog keeps its default size.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                stubFloat("hxlbyql", true, -268197920, 591501912);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A transparent background removes the default window backdrop, so the full-screen
                // window shows only the layout content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Edited attributes take effect only once they are written back to the window.
                window.setAttributes(params);
            }
        }
        stubFloat("gbmjjqf", false, 1851509531, -1873099412);
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stubFloat("dbifwwhg", true, -1190870757, -136890418);
        bindViews();
        setClickListeners();
    }

    private void bindViews() {
        knowView = rootView.findViewById(R.id.tv_know);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClick);
        stubFloat("oidvtl", true, -356801454, 1769442091);
    }

    private void onKnowClick() {
        dismiss();
        stubFloat("uqymcnr", false, -1104365316, -1860154877);
    }
}
