/*
 * Shows a before-and-after screen for an image transformation, opened either with a bundled sample
 * pair or with a result URL plus the local path of the original photo. It displays the result, and
 * pressing the original icon or label swaps the original in. initViews reads the intent extras,
 * then finds views, binds listeners and loads images, in that order, because the listeners and
 * loaders use the view fields. Saving checks storage permission and downloads a remote result on
 * an IO thread. It writes the image to the album and remembers success, so later taps only show a
 * toast. Non-VIP users may also get an interaction ad chosen by typeId when the screen opens.
 */
package app.identify.feature.ui.transform.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.app.base.ui.activity.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import app.sdk.identify.feature.identify.dialog.permission.PermissionGuideDialog;

import app.sdk.ServiceLocator;

import app.ads.AdBuilder;

import adconfig.AdHub;

import app.api.VipManager;

import image.ImageLoader;

import app.flash.BitmapDownloader;

import callback.PermissionCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ImageResultActivity extends BaseActivity {

    private ImageView backIcon;
    private ImageView retakeIcon;
    private ImageView originalIcon;
    private TextView saveText;
    private PhotoView originalImage;
    private PhotoView resultImage;
    private TextView originalText;
    private TextView retakeText;
    private ConstraintLayout parentLayout;
    private String resultUrl;
    private String originalFilePath;
    /**
     * Created on first need and reused, so its callback is attached only once.
     */
    private PermissionGuideDialog permissionDialog;
    private LoadingDialogFragment loadingDialog;
    /**
     * Snapshot of parentLayout's constraints taken in findViews; the touch listener changes only
     * view visibilities on it and reapplies it.
     */
    private ConstraintSet constraintSet;
    private int typeId;
    private int cartoonSampleId;
    private boolean isSample;
    /**
     * Becomes true only after save2Album returns non-null, and then blocks repeat saves for the
     * life of this activity instance.
     */
    private boolean saved = false;
    /**
     * Zero means no drawable was chosen; both fields stay zero when typeId and cartoonSampleId
     * match no case in init.
     */
    private int originalImageRes = 0;
    private int resultImageRes = 0;

    /**
     * Puts no resultUrl or file path, so the sample drawables picked in init are the only images
     * shown.
     */
    public static void startSample(final Context context, int typeId, int cartoonSampleId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ImageResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        context.startActivity(intent);
    }

    /**
     * Does not put isSample, so initViews reads its default false and init loads from the URL and
     * file.
     */
    public static void startResult(final Context context, String resultUrl, String originalFilePath, int typeId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ImageResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // A missing typeId reads as -1, and so does a caller passing -1; either way the screen
            // closes at once.
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        if (typeId == -1) {
            finish();
            return;
        }
        // findViews must run first: bindListeners and init dereference the view fields it fills.
        findViews();
        bindListeners();
        init();
    }

    private void init() {
        // Runs after the extras are read because the ad placement depends on typeId.
        showInteractionAd();
        if (isSample) {
            // For example, typeId 10 with cartoonSampleId 3 picks sample_3 and sample_cartoon_3;
            // typeId 9 ignores cartoonSampleId and uses one fixed pair.
            switch (typeId) {
                case 10:
                    switch (cartoonSampleId) {
                        case 1:
                            originalImageRes = R.drawable.pub_identify_4_sample_1;
                            resultImageRes = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            originalImageRes = R.drawable.pub_identify_4_sample_2;
                            resultImageRes = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            originalImageRes = R.drawable.pub_identify_4_sample_3;
                            resultImageRes = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            originalImageRes = R.drawable.pub_identify_4_sample_4;
                            resultImageRes = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            originalImageRes = R.drawable.pub_identify_4_sample_5;
                            resultImageRes = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                        default:
                            break;
                    }
                    break;
                case 9:
                    originalImageRes = R.drawable.pub_identify_4_20_years_old_sample_result;
                    resultImageRes = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                default:
                    break;
            }
            originalImage.setImageResource(originalImageRes);
            resultImage.setImageResource(resultImageRes);
        } else {
            // Result is fetched by ImageLoader from resultUrl, while the original comes from the
            // local file below.
            ImageLoader.with(this)
                    .load(resultUrl)
                    .into(resultImage);

            if (!StringUtils.isEmpty(originalFilePath)) {
                // The original is decoded from the file path on the calling thread; if decoding
                // yields null the original view is left as it was.
                Bitmap bm = ImageUtils.getBitmap(originalFilePath);
                if (bm != null) {
                    originalImage.setImageBitmap(bm);
                }
            }
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(retakeIcon, () -> onRetakeClick());
        QfqFunctionUtil.setClickEvent(saveText, () -> onSaveClick());
        // Icon and label share one listener, so pressing either one toggles the same two views.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalText, touchListener);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * Retake only closes this screen, exactly like back.
     */
    private void onRetakeClick() {
        finish();
    }

    private void onSaveClick() {
        if (hasStoragePermission()) {
            saveImage();
        } else {
            showPermissionDialog();
        }
    }

    private boolean hasStoragePermission() {
        String[] permissions;
        // Android 13 and later check READ_MEDIA_IMAGES; older versions check the permission group
        // named STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // An empty or null group counts as not granted, which sends the user to the guide dialog.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        return PermissionUtils.isGranted(permissions);
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionGuideDialog();
            permissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean authorized) {
                    // Only a granted result continues into saveImage; a refusal leaves the screen
                    // unchanged.
                    if (authorized) {
                        saveImage();
                    }
                }
            });
        }

        // Skips showing once the fragment manager is destroyed, or when the dialog is already
        // added, to avoid a duplicate.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void findViews() {
        backIcon = findViewById(R.id.iv_back);
        originalImage = findViewById(R.id.iv_original);
        resultImage = findViewById(R.id.iv_result);
        retakeIcon = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        saveText = findViewById(R.id.tv_save);
        parentLayout = findViewById(R.id.cl_parent);
        originalText = findViewById(R.id.tv_original);
        retakeText = findViewById(R.id.tv_retake);
        constraintSet = new ConstraintSet();
        // Cloning needs parentLayout already found, so it follows the lookups above.
        constraintSet.clone(parentLayout);
        // Zoom is turned off on both photo views.
        originalImage.setZoomable(false);
        resultImage.setZoomable(false);
    }


    // Shows the original image while pressed, the result again on release
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View view, int x, int y, MotionEvent motionEvent) {
            constraintSet.setVisibility(originalImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultImage.getId(), View.INVISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onMove(View view, int x, int y, int dx, int dy, int redLength, int blueLength, int s, MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onStop(View view, int x, int y, int dx, int dy, int redLength, int blueLength, int s, MotionEvent motionEvent) {
            constraintSet.setVisibility(originalImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultImage.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            return true;
        }
    };

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Same guard as the permission dialog: no show after destruction, and no second copy.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void dismissLoading() {
        // Dismisses only when the dialog is attached.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void saveImage() {
        // After a successful save, further taps only toast and skip loading.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        // The loading dialog opens before branching and is closed by saveToAlbum.
        showLoading();
        if (isSample) {
            // Sample mode decodes the chosen result drawable directly, with no download.
            Bitmap bitmap = ImageUtils.getBitmap(resultImageRes);
            saveToAlbum(bitmap);
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                // The result is downloaded off the main thread, and onSuccess then passes the
                // bitmap to saveToAlbum.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDownloader.downloadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        ImageResultActivity.this.saveToAlbum(result);
                    }
                });
            } else {
                // An empty URL goes straight to the missing-image branch of saveToAlbum.
                saveToAlbum(null);
            }
        }
    }

    private void saveToAlbum(Bitmap bitmap) {
        // A null bitmap gives a short toast. Otherwise the bitmap is written as JPEG, and the
        // saved flag and centered toast happen only when save2Album returns non-null.
        if (bitmap != null) {
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        // Reached on every path through this method, so each call ends the loading started in
        // saveImage.
        dismissLoading();
    }

    private void showInteractionAd() {
        // VIP users never get this ad.
        if (VipManager.getInstance().isVipActive()) {
            return;
        }
        String placeName = null;
        // typeId 10 maps to back_interaction and 9 to changeface_result_interaction; any other
        // typeId leaves placeName null, so no ad is shown.
        switch (typeId) {
            case 10:
                placeName = "back_interaction";
                break;
            case 9:
                placeName = "changeface_result_interaction";
                break;
            default:
                break;
        }

        // The ad needs the SDK info service enabled and a non-empty placement; the placement name
        // becomes the builder's title.
        if (ServiceLocator.getSdkInfoService().isEnabled() && !StringUtils.isEmpty(placeName)) {
            AdBuilder ad = new AdBuilder(this);
            ad.setTitle(placeName);
            ServiceLocator.getSocialService().show(ad, AdHub.placement);
        }
    }
}
