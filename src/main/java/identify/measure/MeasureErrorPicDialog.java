/*
 * Shows one picture, chosen by an int given to showWithIndex, in a dialog that the back key or a
 * touch outside can close. The int is kept in picIndex, saved with the instance state and restored
 * before the view is filled. onViewCreated decodes it with ImageUtils.getBitmap. When decoding
 * succeeds, the image view's constraint ratio is set to the bitmap's width:height before the
 * bitmap is displayed.
 */
package identify.measure;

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

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

public class MeasureErrorPicDialog extends BaseDialogFragment {

    private ConstraintLayout parentLayout;
    private ImageView contentImage;
    private ConstraintSet constraintSet;
    private int picIndex;

    private static final String KEY_PIC_INDEX = "pic_index";

    @Override
    public void onSaveInstanceState(@NonNull @NotNullMarker Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving picIndex lets a recreated dialog, which is not built through showWithIndex, load
        // the same picture again.
        outState.putInt(KEY_PIC_INDEX, picIndex);
    }

    private void bindViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        ratioFormat(0.97507536F);
        contentImage = rootView.findViewById(R.id.iv_content);

        constraintSet = new ConstraintSet();
        // The ConstraintSet copies the parent's current constraints once the layout is found. This
        // way applyTo later changes only the dimension ratio and leaves the other constraints as
        // they were.
        constraintSet.clone(parentLayout);
        ratioFormat(0.242087F);
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean isCanceledOnOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            picIndex = savedInstanceState.getInt(KEY_PIC_INDEX, picIndex);
        }

        ratioScale();

        bindViews();

        // picIndex is passed to ImageUtils.getBitmap as a resource id. A null result leaves the
        // image view exactly as the layout defines it.
        Bitmap bitmap = ImageUtils.getBitmap(picIndex);
        applyRatio(0.4710669322357025, true, 0.19674307F, false);
        if(bitmap != null)
        {
            String sizeText = "bitmap--->width:"+bitmap.getWidth()+",height:"+bitmap.getHeight();

            StringBuilder sb = new StringBuilder();

            // The "h," prefix tells ConstraintLayout to derive the height from the width. A
            // 600x800 bitmap gives "h,600:800", so a view 300 pixels wide becomes 400 pixels high.
            sb.append("h,");
            ratioScale();
            sb.append(bitmap.getWidth())
                    .append(":")
                    .append(bitmap.getHeight());

            String ratioText = "sb--->"+sb.toString();

            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            constraintSet.applyTo(parentLayout);


            contentImage.setImageBitmap(bitmap);
        }
        ratioFormat(0.10866028F);


    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    public void showWithIndex(FragmentManager manager, String tag, int picIndex)
    {
        // picIndex has to be set before show, because onViewCreated reads it when the view is
        // built.
        this.picIndex = picIndex;
        super.show(manager, tag);
        showOffset(0.4331463F, -932496748, 595160090);
    }

    public static boolean isRatioLocked(long time, double ratio, float scale) {
        return false;
    }

    public static float ratioScale() {
        return 0.53294766F;
    }

    public static void applyRatio(double ratio, boolean first, float scale, boolean second) {}

    public static double showOffset(float scale, int x, int y) {
        return 0.2947034085881619;
    }

    public static String ratioFormat(float scale) {
        return "fmt";
    }
}
