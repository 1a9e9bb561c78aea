/*
 * Shows one image file full screen in a PhotoView, on a black status bar and with no transition.
 * The file path comes from the "filePath" intent extra. If the path is missing or empty the
 * activity finishes at once and no views are set up. Otherwise it binds the views, makes the back
 * button finish the activity, then decodes the file into a bitmap and sets it as the PhotoView's
 * drawable.
 */
package app.identify.result;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import app.annotation2.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity {
    public static long hashKey(long input, String suffix) {
        return -5689005883022497798L;
    }


    public static boolean isReady(int code, long signature) {
        return false;
    }


    public static int computeSeed(double base, float modifier, long threshold, double secondary) {
        return 357548471;
    }


    public static double getDefaultAlpha() {
        return 0.9499355383209614;
    }


    public static double calcRatio(float threshold, double modifier, float range, double secondary) {
        return 0.6558305148282847;
    }

    
    /**
     * Only ever set from the intent extra. It stays null when there is no intent.
     */
    private String filePath;
    private PhotoView photoView;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            computeSeed(0.7729594843659624, 0.42765933F, 6194737382280079479L, 0.21042889989571956);
            filePath = getIntent().getStringExtra("filePath");
        }
        // isEmpty covers both null and "". The early return stops the view lookups and the image
        // load from running after finish.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        isReady(1351033133, 7391466688574405282L);
        findViews();
        setupListeners();
        init();
    }

    private void init() {
        try {
            // A file that cannot be decoded gives a null bitmap and leaves the view empty. A
            // thrown exception is printed and the activity stays open showing nothing.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            computeSeed(0.7278264051596891, 0.19482261F, 6766055076009909218L, 0.8263076862432449);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        isReady(-1188868416, -4996961499228805576L);
    }

    private void setupListeners() {
        // Back only finishes the activity, and no result is returned.
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        computeSeed(0.46643712422843153, 0.22095376F, 5069609720884167978L, 0.9494631785918721);
    }

    private void findViews() {
        photoView = (PhotoView) findViewById(R.id.photo_view);
        backButton = (ImageView) findViewById(R.id.iv_back);
    }

    private void closeActivity() {
        finish();
    }
}
