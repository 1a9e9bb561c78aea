/*
 * Shows one recognition result in a dialog pinned to the bottom of the screen. onViewCreated finds
 * the views in rootView, wires the close button to dismiss the dialog and blanks the fields.
 * show(...) stores the GeneralData, and fillData copies its score, keyword, root and encyclopedia
 * description into the text views and picks a cover image. fillData and clearViews both use the
 * view fields, so they depend on initViews having assigned them first.
 */
package app.identify.pub.ui.pub.result.dialog;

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
import app.ui.dialog.BaseDialog;
import app.result.GeneralData;

import image.ImageLoader;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialog {

    private ConstraintLayout parentLayout;

    /**
     * Result passed to show(...); when it is null, fillData changes nothing.
     */
    private GeneralData data;

    private ImageView closeView;

    private ImageView coverView;

    private TextView nameView;

    private TextView confidenceView;

    private TextView categoryView;

    private TextView descView;

    /**
     * Looks up each view in rootView by id; any id missing from the inflated layout leaves its
     * field null.
     */
    private void initViews() {
        this.parentLayout = rootView.findViewById(R.id.cl_parent);

        this.closeView = rootView.findViewById(R.id.iv_close);

        this.coverView = rootView.findViewById(R.id.iv_cover);

        this.nameView = rootView.findViewById(R.id.tv_name);

        this.confidenceView = rootView.findViewById(R.id.tv_confidence_value);

        this.categoryView = rootView.findViewById(R.id.tv_category_value);

        this.descView = rootView.findViewById(R.id.tv_desc_value);
    }

    private void resetContent() {
        clearViews();
    }

    private void close() {
        this.dismiss();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::close);
    }

    private void fillData() {

        if (data != null) {

            // Rounds the score half-up to two decimals and prints it without exponent notation, so
            // 0.876 becomes "0.88".
            String confidence = new BigDecimal( data.getScore() ).setScale(2, RoundingMode.HALF_UP).toPlainString();

            if ( !StringUtils.isEmpty( confidence ) ) {
                confidenceView.setText( confidence );
            }

            // Empty values are skipped, so the blank text or placeholder set by clearViews stays
            // visible.
            if ( !StringUtils.isEmpty( data.getKeyword() ) ) {
                nameView.setText( data.getKeyword() );
            }

            if ( !StringUtils.isEmpty( data.getRoot() ) ) {
                categoryView.setText( data.getRoot() );
            }

            if ( data.getBaike_info() != null ) {


                if ( !StringUtils.isEmpty( data.getBaike_info().getDescription() ) ) {
                    descView.setText( data.getBaike_info().getDescription() );
                }

                // A non-empty remote image URL takes priority; otherwise the cover falls back to
                // decoding the original local file.
                if ( ! StringUtils.isEmpty( data.getBaike_info().getImage_url() ) ) {

                    ImageLoader.with( getContext() )
                            .load( data.getBaike_info().getImage_url() )
                            .into( coverView );

                } else {
                    // A decoding failure is printed and ignored, which leaves the cover empty.
                    try {
                        if ( !StringUtils.isEmpty( data.getOriginFilePath() ) ) {

                            Bitmap bitmap = ImageUtils.getBitmap( data.getOriginFilePath() );
                            if ( bitmap != null ) {
                                coverView.setImageBitmap( bitmap );
                            }
                        }
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }

                }

            }
        }

    }


    /**
     * Blanks the image and text fields but puts the no-description string into the description, so
     * a result without one still shows text.
     */
    private void clearViews() {
        coverView.setImageDrawable( null );

        nameView.setText( "" );

        confidenceView.setText( "" );

        categoryView.setText( "" );

        descView.setText( getResources().getString( R.string.pub_identify_no_description ) );
    }

    /**
     * On each start, the window is set to full width and content height at the bottom edge, with a
     * transparent background so only the layout's own drawing is visible.
     */
    @Override
    public void onStart() {
        super.onStart ();
        if ( this.dialog != null ) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: views must be found before the click listener is bound and before
        // clearViews writes to them.
        initViews();
        bindListeners();
        resetContent();
    }

    /**
     * Calls super.show first, then stores the data and fills the views.
     */
    public void show(FragmentManager fragmentManager, String tag, GeneralData data) {
        super.show(fragmentManager, tag);
        this.data = data;

        fillData();
    }



    /**
     * Layout resource for BaseDialog; it must contain every id that initViews looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }
}
