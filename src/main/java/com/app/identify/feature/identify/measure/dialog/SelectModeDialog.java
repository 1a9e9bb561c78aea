/*
 * Presents a full-screen choice between an on-the-ground and a not-on-the-ground measuring mode,
 * plus a back button. On every start, the dialog window is stretched to fill the screen and
 * centred. Tapping a mode passes the matching flag to IdentifyManager's startGroundMode and then
 * dismisses the dialog. Back only dismisses.
 */
package com.app.identify.feature.identify.measure.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.dialog.BaseDialog;

import com.scan.extraordinarymd.R;

import app.identify.IdentifyManager;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectModeDialog extends BaseDialog {
    private ConstraintLayout onTheGroundLayout;
    private ConstraintLayout notOnTheGroundLayout;
    private ImageView backButton;

    @Override
    public void onStart() {
        super.onStart();
        // The resize is skipped when the dialog or its window is absent; otherwise it runs on
        // every start, so the full-screen size is restored each time the dialog becomes visible.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached to the fields that bindViews fills, so bindViews has to run
        // first.
        bindViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    private void bindViews() {
        onTheGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        notOnTheGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        backButton = rootView.findViewById(R.id.iv_back);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton,()->{
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(onTheGroundLayout,()->{
            selectOnGround();
        });
        QfqFunctionUtil.setClickEvent(notOnTheGroundLayout,()->{
            selectNotOnGround();
        });
    }

    private void selectOnGround(){
        chooseMode(true);
    }

    private void selectNotOnGround(){
        chooseMode(false);
    }

    /**
     * The mode is started with the dialog's context before dismiss is called.
     */
    private void chooseMode(boolean onTheGround){
        IdentifyManager.getInstance().startGroundMode(getContext(),onTheGround);
        dismiss();
    }

    /**
     * Closes the dialog without starting any mode.
     */
    private void onBackClicked(){
        dismiss();
    }

}
