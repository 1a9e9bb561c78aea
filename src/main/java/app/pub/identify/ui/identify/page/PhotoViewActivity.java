/*
 * Full-screen, zoomable viewer for one local image file whose path arrives in the "filePath"
 * intent extra. The page closes straight away when the path is empty, and the back button is its
 * only control.
 */
package app.pub.identify.ui.identify.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity {
    private PhotoView photoView;
    private ImageView backButton;
    private String filePath;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }

        if (StringUtils.isEmpty(filePath)) {
            // The return skips view setup when there is no path, since the page is already
            // finishing.
            finish();return;
        }

        initViews();

        bindClicks();

        init();
    }

    private void initViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
    }

    private void closeActivity() {
        finish();
    }

    private void init() {
        try {
            // The file is decoded on the calling thread; if decoding yields null the PhotoView
            // stays empty, and exceptions are printed rather than closing the page.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }
}
