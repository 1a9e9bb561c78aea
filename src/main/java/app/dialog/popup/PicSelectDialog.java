/*
 * A bottom-anchored picker with camera, album and cancel options. Camera reports type 1 and album
 * reports type 2 to the PickListener, if one is set, and each then dismisses; cancel only
 * dismisses. Views are found in rootView after the view is created, then the clicks are attached,
 * and the window is sized in onStart.
 */
package app.dialog.popup;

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
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PicSelectDialog extends BaseDialogFragment {

    private TextView cameraText, albumText, cancelText;

    /**
     * Optional; when it is null, camera and album only close the dialog.
     */
    private PickListener listener;

    private void onCancelClick() {
        dismiss();
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(cameraText, () -> {
            onCameraClick();
        });
        QfqFunctionUtil.setClickEvent(albumText, () -> {
            onAlbumClick();
        });
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            onCancelClick();
        });
    }

    private void onAlbumClick() {
        if (listener != null) {
            // 2 means album; the camera handler below sends 1.
            listener.onPick(2);
        }

        dismiss();
    }

    private void bindViews() {
        cameraText = rootView.findViewById(R.id.tv_camera);
        albumText = rootView.findViewById(R.id.tv_album);
        cancelText = rootView.findViewById(R.id.tv_cancel);
    }

    private void onCameraClick() {

        if (listener != null) {
            listener.onPick(1);
        }

        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window exists only after super.onStart, so here it becomes full width, content
        // height, bottom-aligned and has a transparent background.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupClicks uses them.
        bindViews();
        setupClicks();
    }

    public void setPickListener(PickListener listener) {
        this.listener = listener;
    }

    /**
     * type is 1 for camera and 2 for album.
     */
    public interface PickListener {
        void onPick(int type);
    }
}
