/*
 * Shows one recognition result as a full-width sheet pinned to the bottom of the screen on a
 * transparent window background. Once the view exists, the views are looked up, the close button
 * is wired to dismiss, and every view is blanked to a placeholder. show then stores a GeneralData
 * and fills the views from it. A view is only overwritten when its source field is non-empty, so
 * missing fields keep the placeholders.
 */
package app.dialog.scan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.scan.extraordinarymd.R;
import app.bean.recognition.GeneralData;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Bottom sheet that shows one recognition result; the data arrives through show, not through
 * arguments.
 */
public class ItemInfoDialog extends BaseDialogFragment {

    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private ImageView coverView;

    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    /**
     * Result being displayed; it stays null until show is called, and while it is null bindData
     * leaves the placeholders untouched.
     */
    private GeneralData item;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    /**
     * The window attributes are applied in onStart because the dialog window exists by then.
     * Bottom gravity, MATCH_PARENT width and WRAP_CONTENT height make the sheet span the screen
     * width and grow only as tall as its content.
     */
    @Override
    public void onStart() {
        super.onStart();
        // If either the dialog or its window is null, the default window layout and background are
        // kept.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {

                WindowManager.LayoutParams attributes = window.getAttributes();

                attributes.gravity = Gravity.BOTTOM;

                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setClickListeners();
        // initState must run after findViews, because resetViews dereferences every view field.
        initState();
    }

    private void initState() {

        resetViews();
    }

    /**
     * The description gets the no-description string rather than an empty one, so it still reads
     * sensibly when the result has no description.
     */
    private void resetViews() {

        coverView.setImageDrawable(null);

        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");
        descView.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }



    private void findViews() {

        rootLayout = rootView.findViewById(R.id.cl_parent);

        closeButton = rootView.findViewById(R.id.iv_close);

        coverView = rootView.findViewById(R.id.iv_cover);

        nameView = rootView.findViewById(R.id.tv_name);
        confidenceView = rootView.findViewById(R.id.tv_confidence_value);
        categoryView = rootView.findViewById(R.id.tv_category_value);
        descView = rootView.findViewById(R.id.tv_desc_value);
    }

    private void bindData() {

        if (item != null) {
            // The score is rounded to two places with HALF_UP, so 0.87654 becomes "0.88" and 0.125
            // becomes "0.13". toPlainString keeps the result out of exponent notation, so 1E-7
            // shows as "0.00".
            String confidence = new BigDecimal(item.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            if (!StringUtils.isEmpty(confidence)) {
                confidenceView.setText(confidence);
            }

            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            if (!StringUtils.isEmpty(item.getRoot())) {
                categoryView.setText(item.getRoot());
            }

            // Both the description and the cover depend on getBaike_info. When it is null the
            // cover stays empty, even if a local file path exists.
            if (item.getBaike_info() != null) {

                if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                    descView.setText(item.getBaike_info().getDescription());
                }

                // A non-empty image URL takes precedence over the locally captured file.
                if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                    ImageLoader.with(getContext())
                            .load(item.getBaike_info().getImage_url())
                            .into(coverView);
                }
                else {

                    // Without a remote image, fall back to the locally captured file
                    try {
                        if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                            if (bitmap != null) {
                                coverView.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void onCloseClick() {

        dismiss();
    }

    /**
     * The result is passed here rather than through fragment arguments. It is stored and bound
     * only after super.show returns.
     */
    public void show(FragmentManager manager, String tag, GeneralData item) {

        super.show(manager, tag);

        this.item = item;
        bindData();
    }
}
