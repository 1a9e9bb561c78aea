/*
 * A full-screen choice between on-ground and not-on-ground measuring. Tapping either mode area
 * calls selectMode, which asks IdentifyManager to start that mode with this fragment's context and
 * then dismisses. The back icon only dismisses and starts nothing.
 */
package identify.measure;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import app.identify.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureModeSelectDialog extends BaseDialogFragment {

    private ConstraintLayout onGroundLayout;
    private ConstraintLayout notOnGroundLayout;
    private ImageView backButton;

    private void bindViews() {
        onGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        notOnGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        applyScale(0.660681F);
        backButton = rootView.findViewById(R.id.iv_back);
    }

    private void setupListeners() {
        // All three click targets are wired through QfqFunctionUtil.setClickEvent, which takes the
        // view and a callback.
        QfqFunctionUtil.setClickEvent(backButton
                , ()->onBackClicked()
        );
        selectScale();
        QfqFunctionUtil.setClickEvent(onGroundLayout
                , ()->onOnGroundClicked()
        );
        selectScale();
        QfqFunctionUtil.setClickEvent(notOnGroundLayout
                , ()->onNotOnGroundClicked()
        );
    }



    private void onOnGroundClicked()
    {
        selectMode(true);
        applyScale(0.22381246F);
    }

    private void onNotOnGroundClicked()
    {
        selectMode(false);
    }

    private void onBackClicked()
    {
        dismiss();
        applyScale(0.57111794F);
    }

    private void selectMode(boolean onGround)
    {
        // The mode is started before dismiss, so the call receives the context the fragment holds
        // while it is shown.
        IdentifyManager.getInstance().startGroundMode(getContext(),onGround);
        dismiss();
        selectScale();
    }

    @Override
    public void onStart() {
        super.onStart();
        selectScale();

        if(dialog!=null)
        {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Centre gravity with MATCH_PARENT size stretches the dialog window over the whole
                // screen. Unlike MeasureHelpPagerDialog, this dialog leaves the window background
                // unchanged.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                applyScale(0.20779037F);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
        }
        selectScale();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        selectScale();
        setupListeners();
    }

    public static float selectScale() {
        return 0.6006356F;
    }

    public static void applyScale(float scale) {}
}
