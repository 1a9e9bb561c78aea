/*
 * Shows a face-transform result beside its source image and lets the user save the result to the
 * photo album. The two static launchers pack extras into the Intent, and initData reads them,
 * binds the views, then fills the two PhotoViews. In sample mode the images come from bundled
 * drawables; otherwise the result loads from a URL and the original from a local file. Pressing
 * the "original" icon or label swaps visibility through the shared ConstraintSet until release.
 * Saving runs a storage-permission check, an optional IO download, the album write and a loading
 * dialog, and isSaved blocks repeat saves.
 */
package app.identify.transform;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

import com.scan.extraordinarymd.R;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import app.identify.VipStatusManager;

import callback.PermissionCallback;

import app.util2.BitmapDownloader;

import sdk.api.AppContext;

import adrequest.AdRequest;


import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Desc 变脸结果展示
 */
public class TransformResultActivity extends BaseActivity {

    /**
     * 结果图片网络链接
     */
    private String resultUrl;
    /**
     * 页面类型 id
     */
    private int typeId;
    /**
     * 是否为样例
     */
    private boolean isSample;
    /**
     * 对应的变漫画的示例图片id
     */
    private int cartoonSampleId;

    /**
     * 原图片
     */
    private String originalFilePath;
    private ImageView backButton;
    private PhotoView originalImageView;
    private PhotoView resultImageView;
    private ConstraintLayout rootLayout;
    private ImageView reTakeButton;
    private ImageView originalIcon;
    private TextView originalTextView;
    private TextView retakeTextView;
    private TextView saveTextView;
    /**
     * Cloned from rootLayout in findViews; every visibility swap edits this copy and calls
     * applyTo, so the layout's other constraints are kept.
     */
    private ConstraintSet constraintSet;
    /**
     * Set only after the album write returns a file; later save taps just show a toast.
     */
    private boolean isSaved = false;
    private StoragePermissionDialog permissionDialog;
    private LoadingDialog loadingDialog;
    /**
     * Sample mode only: drawable shown in originalImageView; stays 0 when no sample matches.
     */
    private int resultImageRes = 0;
    /**
     * Sample mode only: drawable shown in resultImageView and the one that gets saved.
     */
    private int resultCartoonRes = 0;

    /**
     * Shared by the original icon and its label, so pressing either shows the source image in
     * place of the result.
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View v, int x, int y, MotionEvent event) {
            // 按下时显示原图，隐藏结果图
            constraintSet.setVisibility(originalImageView.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultImageView.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        @Override
        public boolean onMove(View v, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent event) {
            // Movement does nothing here; the swap depends only on press and release.
            return false;
        }

        @Override
        public boolean onStop(View v, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent event) {
            // Runs when the gesture ends and undoes onDown, making the result visible again.
            constraintSet.setVisibility(originalImageView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultImageView.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }
    };

    /**
     * 启动 变脸结果页面，展示变脸结果
     * @param context
     * @param resultUrl     结果图片
     * @param originalFilePath 原始图片
     * @param typeId        页面类型
     */
    public static void startResult(Context context, String resultUrl, String originalFilePath, int typeId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TransformResultActivity.class);
        // No isSample extra is written, so initData reads false and loads from the URL and the
        // file path.
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
    }

    /**
     * 启动 变脸结果页面，使用样例展示
     * @param context
     * @param scene 是变脸跳转还是变漫画
     */
    public static void startSample(Context context, int scene, int cartoonSampleId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TransformResultActivity.class);
        // The scene goes under the same typeId key that init switches on: 9 selects the age sample
        // pair, and 10 selects a cartoon pair by cartoonSampleId.
        intent.putExtra("typeId", scene);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        context.startActivity(intent);
    }


    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // The -1 default makes a launch without typeId finish below, before any view is
            // touched.
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        if (typeId == -1) {
            // 数据异常
            finish();
            return;
        }

        // findViews must run first, because bindClicks and init use the views and the
        // ConstraintSet it creates.
        findViews();
        bindClicks();
        init();
    }

    private void init() {
        // Both images come from drawables: resultImageRes goes to the original view and
        // resultCartoonRes to the result view. A typeId other than 9 or 10, or a cartoonSampleId
        // outside 1 to 5, leaves both resources at 0.
        if (isSample) {
            // 是使用样例展示
            switch (typeId) {
                case 9:
                    // 年龄变化样例
                    resultImageRes = R.drawable.pub_identify_4_20_years_old_sample_result;
                    resultCartoonRes = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                case 10:
                    // 变漫画
                    switch (cartoonSampleId) {
                        case 1:
                            // 示例图 1
                            resultImageRes = R.drawable.pub_identify_4_sample_1;
                            resultCartoonRes = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            // 示例图 2
                            resultImageRes = R.drawable.pub_identify_4_sample_2;
                            resultCartoonRes = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            // 示例图 3
                            resultImageRes = R.drawable.pub_identify_4_sample_3;
                            resultCartoonRes = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            // 示例图 4
                            resultImageRes = R.drawable.pub_identify_4_sample_4;
                            resultCartoonRes = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            // 示例图 5
                            resultImageRes = R.drawable.pub_identify_4_sample_5;
                            resultCartoonRes = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                        default:
                            break;
                    }
                    break;
            }

            originalImageView.setImageResource(resultImageRes);
            resultImageView.setImageResource(resultCartoonRes);
        } else {
            // The result is loaded by ImageLoader from the URL, while the original is decoded from
            // the local path right here; an empty path or a failed decode leaves the original view
            // without an image.
            ImageLoader.with(this)
                    .load(resultUrl)
                    .into(resultImageView);
            if (!StringUtils.isEmpty(originalFilePath)) {
                Bitmap originBitmap = ImageUtils.getBitmap(originalFilePath);
                if (originBitmap != null) {
                    originalImageView.setImageBitmap(originBitmap);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        originalImageView = findViewById(R.id.iv_original);
        resultImageView = findViewById(R.id.iv_result);
        reTakeButton = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        saveTextView = findViewById(R.id.tv_save);
        rootLayout = findViewById(R.id.cl_parent);
        originalTextView = findViewById(R.id.tv_original);
        retakeTextView = findViewById(R.id.tv_retake);

        constraintSet = new ConstraintSet();
        // Capturing the inflated constraints here means later applyTo calls change only the
        // visibility settings made in the touch listener.
        constraintSet.clone(rootLayout);

        originalImageView.setZoomable(false); // 禁止缩放
        resultImageView.setZoomable(false); // 禁止缩放
    }

    private void bindClicks() {


        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(reTakeButton, () -> {
            exitPage();
        });

        QfqFunctionUtil.setClickEvent(saveTextView, () -> {
            onSaveClick();
        });

        // Only the icon and label start the before/after swap; touching the images themselves does
        // not.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalTextView, touchListener);

    }

    /**
     * 插屏广告，非会员且广告开启时展示
     */
    private void loadInteractionAd() {
        // VIP users get no ad. For other users the scene follows typeId (10 and 9 each map to
        // their own scene), any other typeId leaves scene null, and the ad SDK must also be
        // enabled.
        if (VipStatusManager.getInstance().isVipNow()) {
            return;
        }
        String scene = null;
        if (typeId == 10) {
            scene = "back_interaction";
        } else if (typeId == 9) {
            scene = "changeface_result_interaction";
        }
        if (AppContext.getSdkInfo().isEnabled() && !StringUtils.isEmpty(scene)) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setScene(scene);
            AppContext.getAdManager().loadFullInteraction(adRequest, null);
        }
    }

    /**
     * 退出页面
     */
    private void exitPage(){
        finish();
    }


    private void onBackClick(){
        finish();
    }


    /**
     * 点击
     */
    private void onSaveClick() {
        // With permission already granted the save starts at once; otherwise the dialog's callback
        // starts it after a grant.
        if (hasStoragePermission()) {
            saveImage();
        } else {
            // 保存图片权限申请弹框
            showPermissionDialog();
        }
    }

    /**
     * 是否已有读取图片权限
     */
    private boolean hasStoragePermission() {
        String[] permissions;
        // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, and older versions check the
        // STORAGE group; a null or empty list counts as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length != 0) {
            return PermissionUtils.isGranted(permissions);
        }
        return false;
    }

    private void showPermissionDialog() {
        // The dialog and its listener are built once and reused across taps; a denied result does
        // nothing.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        saveImage();
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so one tap never adds it twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * 保存图片处理
     */
    private void saveImage() {
        // After one successful save, further taps only show the "saved" message.
        if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        // Sample mode saves the bundled cartoon drawable, the same image shown as the result,
        // without leaving the main thread.
        if (isSample) {
            final Bitmap bitmap = ImageUtils.getBitmap(resultCartoonRes);
            saveToAlbum(bitmap);
        } else if (!StringUtils.isEmpty(resultUrl)) {
            // Network case: the bitmap is downloaded on the IO pool, and the SimpleTask delivers
            // onSuccess on the main thread, where saveToAlbum touches the UI.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public Bitmap doInBackground() throws Throwable {
                    return BitmapDownloader.downloadBitmap(resultUrl);
                }

                @Override
                public void onSuccess(Bitmap result) {
                    saveToAlbum(result);
                }
            });
        }
    }

    private void saveToAlbum(Bitmap bitmap) {
        if (bitmap != null) {
            // Written as JPEG; a null file means the write failed, so isSaved stays false and the
            // user can retry.
            final java.io.File uri = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            if (uri != null) {
                isSaved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        // Reached for both a saved and a missing bitmap, so the loading dialog shown in saveImage
        // is closed either way.
        dismissLoading();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Same guard as the permission dialog: skip when the manager is destroyed or the dialog is
        // already shown.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void dismissLoading() {
        // The isAdded check avoids dismissing a dialog that was never shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

}
