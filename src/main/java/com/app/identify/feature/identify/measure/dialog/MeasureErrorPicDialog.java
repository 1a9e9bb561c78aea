/*
 * Shows one picture, chosen by a resource id, in a dialog and sizes the image view so its aspect
 * ratio matches the bitmap. The caller stores the id through showForResId, which then shows the
 * dialog. The id is kept in the saved-state bundle so it survives recreation. onViewCreated
 * restores the id, binds the views and clones the layout's constraints, then showPicture loads the
 * bitmap and applies a height-from-width ratio before setting the image.
 */
package com.app.identify.feature.identify.measure.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.ui.dialog.BaseDialog;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

/**
 * 错误提示图片 弹框
 */
public class MeasureErrorPicDialog extends BaseDialog {
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private ImageView contentImage;

    /**
     * Resource id of the picture to show; it stays 0 if neither showForResId nor a saved bundle
     * has set it.
     */
    private int bitmapResId;

    private static final String KEY_BITMAP_RES_ID = "bitmap_res_id";

    @Override
    public void onSaveInstanceState(@NonNull @NonNullMarker Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_BITMAP_RES_ID, bitmapResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // The current field is the fallback value, so a bundle without the key leaves the id
            // unchanged.
            bitmapResId = savedInstanceState.getInt(KEY_BITMAP_RES_ID, bitmapResId);
        }
        // The views must be bound first, because showPicture uses both contentImage and
        // constraintSet.
        bindViews();
        showPicture();
    }

    private void bindViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        contentImage = rootView.findViewById(R.id.iv_content);
        constraintSet = new ConstraintSet();
        // Cloning copies the parent's current constraints, so the later applyTo changes only the
        // ratio and keeps the rest of the layout.
        constraintSet.clone(parentLayout);
    }

    private void showPicture() {
        Bitmap bitmap = ImageUtils.getBitmap(bitmapResId);
        // With no bitmap, neither the constraints nor the image are touched, and the layout's
        // defaults remain.
        if (bitmap != null) {
            String sizeMessage = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();

            StringBuilder sb = new StringBuilder();

            // The "h," prefix makes the height follow the width; for example, an 800x600 bitmap
            // gives "h,800:600".
            sb.append("h,");
            sb.append(bitmap.getWidth()).append(":").append(bitmap.getHeight());
            String ratioMessage = "sb--->" + sb.toString();
            constraintSet.setDimensionRatio(contentImage.getId(),sb.toString());
            constraintSet.applyTo(parentLayout);

            contentImage.setImageBitmap(bitmap);
        }

    }

    public void showForResId(FragmentManager manager, String tag,int resId) {
        // The id is stored before show so that onViewCreated can read it when the view is built.
        this.bitmapResId = resId;
        super.show(manager, tag);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isBackKeyDisabled() {
        return true;
    }
}
