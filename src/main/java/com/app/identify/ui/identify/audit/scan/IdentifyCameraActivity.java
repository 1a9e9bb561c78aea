/*
 * Runs a document-scan screen: the user takes a photo or picks one from the gallery, crops and
 * rotates it, and the cropped image is sent for identification before the result page opens. A
 * capture or a gallery pick moves the screen from camera mode to crop mode, and confirming hands
 * the crop through displayImageView to a background save into photoFile. After the save the image
 * is compressed, an access token is checked or fetched, a history record is inserted, and
 * identifyByImage runs. Its best match opens AuditResultActivity. The loading dialog is shown
 * before the save and is hidden on most failure paths or when identification answers.
 */
package com.app.identify.ui.identify.audit.scan;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import annotations.NullableMarker;
import app.listener.FileUtils2;
import callback.AccountManager;
import callback.ErrorHandler;
import callback.ResultCallback2;
import camera.CameraCallbacks;
import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.bean.recognition.GeneralData;
import app.bean.recognition.GeneralResult2;
import qfq.sdk.error.IdentifyError;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import galvavel.jxr4.igsqvsfycm0.xqh5.igsqvsfycm0.wck3.nxvivo6.AuditResultActivity;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import com.app.common.identify.ui.widget.CameraView;
import image.crop.CropView;
import image.crop.CropView2;
import app.cartoon.db.IdentifyRecord;
import image.ImageOptions;
import callback.PermissionCallback;
import app.identify.AccessTokenManager;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import app.identify.ImageCaptureHelper;
import ocr.parse.SortedItemParser;
import app.util2.ImageLoader;
import app.util2.PathUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen that switches between two panels, takePictureContainer for the live camera and
 * cropContainer for crop, rotate, confirm and cancel, by toggling their visibility.
 */
public class IdentifyCameraActivity extends BaseActivity {

    private CameraView cameraView;
    private ImageView lightButton;


    private ImageView displayImageView;

    private ImageView takePhotoButton;

    /**
     * Holds the captured or picked image; rotate, setBitmap, setFilePath and getCroppedBitmap all
     * act on it.
     */
    private CropView2 cropView;

    /**
     * Supplies the crop frame: getFrameRect gives the rectangle that is cut out of cropView, and
     * resetFrame restores the frame to the view's measured size.
     */
    private CropView overlayView;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    /**
     * Created once in init; saveAndRecognize writes the cropped JPEG here, and its path goes to
     * identifyByImage and into the result data.
     */
    private File photoFile;

    private LoadingDialog loadingDialog;
    private StoragePermissionDialog albumPermissionDialog;

    private TextView confirmText;

    private ImageView backButton;

    /**
     * Copy of takePictureContainer's constraints, taken in bindViews.
     */
    private ConstraintSet constraintSet;

    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {

        return R.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {

        // Order matters: bindViews must run first because initListeners and init read the fields
        // it assigns, and a null lightButton or takePhotoButton would throw.
        bindViews();

        initListeners();
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {

        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        // Fixed for the activity's life, so each confirm overwrites the same temp file.
        photoFile = PathUtil.getTempFile(this);
    }

    /**
     * 压缩图片
     */
    private void compressPhoto() {

        // Loads photoFile into the app's files directory; the ImageOptions override returns the
        // name pic.jpg whatever the source path is.
        ImageLoader.loadImage(this, photoFile, getFilesDir().getAbsolutePath(), new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(File result) {
                if (result != null) {
                    java.io.File compressedFile = result;
                    String compressedPath = "压缩后的图片路径:" + compressedFile.getAbsolutePath();
                    // Continues only on a non-null result, and the loading dialog stays up through
                    // the token check and identification.
                    checkPermissionThenRecognize();

                }
            }

            @Override
            public void error(Throwable e) {

                String errorMsg = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(errorMsg);
                // Hides the dialog that saveAndRecognize showed, so a compression failure does not
                // leave the spinner running.
                hideLoading();
            }
        }, new ImageOptions() {
            @Override
            public String getFileName(String sourceFilePath) {
                return "pic.jpg";
            }
        });

    }


    /**
     * 关闭活动
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 从URI获取文件路径
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;

        try {
            // Some URIs make the query throw; the exception is swallowed, and the null cursor then
            // falls back to uri.getPath().
            cursor = getContentResolver().query(uri, null, null, null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor == null) {
            path = uri.getPath();
        } else {

            try {
                // If the cursor is empty or has no DATA column, the read throws and is caught, so
                // path stays null. onActivityResult then decodes the bitmap through MediaStore
                // instead.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor whether or not the read succeeded.
                cursor.close();
            }

        }

        return path;
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        setCameraCallback();


        // 闪光灯切换
        lightButton.setOnClickListener(lightClickListener);

        // 相册选择
        View albumButton = findViewById(R.id.album_button);
        albumButton.setOnClickListener(albumClickListener);

        // 拍照按钮
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        // 裁剪容器中的按钮
        if (cropContainer != null) {

            // The crop panel's language selector is not used on this screen, so it is hidden.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);

            // 确认按钮
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);

            // 取消按钮
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);

            // 旋转按钮
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }

        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);

    }

    private void showCropMode() {
        // Flash is forced to mode 0 before cropping, and the icon is refreshed so it matches.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // Resets the frame to the overlay's current size so a frame dragged in an earlier crop
        // does not carry over; invalidate redraws it.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * 设置相机回调
     */
    private void setCameraCallback() {
        if (cameraView != null) {

            // A null bitmap is ignored and the screen stays in camera mode; a real one is handed
            // to cropView before the panels switch.
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropMode();
                    }
                }
            });
        }
    }

    /**
     * 旋转点击监听器
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap turns the image a further 90 degrees; getCroppedBitmap is applied to
                // the rotated image later.
                cropView.rotate(90);
            }
        }
    };

    /**
     * 确认点击监听器
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The cropped bitmap is put into displayImageView because saveAndRecognize reads the
            // image back from that view's drawable on the IO thread.
            Rect cropRect = overlayView.getFrameRect();
            Bitmap croppedBitmap = cropView.getCroppedBitmap(cropRect);
            displayImageView.setImageBitmap(croppedBitmap);

            // 使用裁剪视图的裁剪功能获取裁剪后的内容，保存并开始识别逻辑
            captureAndRecognize();
        }
    };

    /**
     * 取消点击监听器
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the image held by cropView before the camera panel comes back.
            cropView.setFilePath(null);
            showCameraMode();
        }
    };

    /**
     * 显示相机模式
     */
    private void showCameraMode() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 拍照点击监听器
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 直接调用拍照，通过回调处理切换逻辑
            if (cameraView != null) {
                cameraView.takePicture();

            }
        }
    };

    /**
     * 捕获并识别
     */
    private void captureAndRecognize() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveAndRecognize();

    }

    /**
     * 更新闪光灯图标
     */
    private void updateFlashIcon() {
        // Mode 1 shows the lit icon; any other value shows the unlit one.
        int flashMode = cameraView.getFlashMode();

        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private boolean isPending = false;

    /**
     * 闪光灯点击监听器
     */
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Toggle: 0 becomes 1, and any other mode becomes 0, so an unexpected mode always ends
            // in off.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            updateFlashIcon();


        }
    };

    /**
     * 相册点击监听器
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            String[] picturePermissions;
            // On Android 13 and later only READ_MEDIA_IMAGES is needed; older versions ask for the
            // storage group. If the array is null or empty, the click does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                picturePermissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                picturePermissions = PermissionConstants.getPermissions("STORAGE");
            }

            if (picturePermissions != null && picturePermissions.length > 0) {
                if (PermissionUtils.isGranted(picturePermissions)) {
                    // With permission already granted the picker opens directly; its result
                    // returns to onActivityResult with request code 4000.
                    ImageCaptureHelper.getInstance().launchPicker(IdentifyCameraActivity.this);
                } else {

                    showAlbumPermissionDialog();
                }
            }
        }
    };

    /**
     * 识别
     */
    private void recognize() {
        // The value runIdentifyTask passes in is ignored; identification only needs photoFile's
        // path.
        runIdentifyTask(new AccountManager() {
            @Override
            public void result(Object tokenString) {
                IdentifyManager.getInstance().identifyByImage(13, photoFile.getAbsolutePath(), new SortedItemParser(), new ResultCallback2<GeneralResult2>() {
                    @Override
                    public void onSuccess(GeneralResult2 dataResult) {
                        hideLoading();
                        // Only the top match from getMaxData is used. The image path is attached
                        // to it so the result page can show the same image, and a missing result
                        // shows a toast instead.
                        if (dataResult != null && dataResult.getMaxData() != null) {
                            String s = "dataResult--->" + dataResult.toString();
                            GeneralData maxData = dataResult.getMaxData();
                            maxData.setOriginFilePath(photoFile.getAbsolutePath());
                            openResultPage(maxData);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }

                    @Override
                    public void onError(IdentifyError error) {
                        hideLoading();
                        if (error != null) {
                            // Example: error code 5 with message x produces the toast
                            // "errorCode:5,errorMsg:x".
                            String errorMessage = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                            ToastUtils.showShort(errorMessage);
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * 保存识别记录后执行回调
     */
    private void runIdentifyTask(AccountManager tokenString) {
        // Inserts a history record of type 2 with the current time on an IO thread. The callback
        // runs with null after either success or failure, so a database error never blocks
        // identification.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord record = new IdentifyRecord();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());

                HistoryManager.getInstance().getRecordDao().insert(record);

                return null;
            }

            @Override
            public void onSuccess(Boolean result) {

                if (tokenString != null) {
                    tokenString.result(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);

                if (tokenString != null) {
                    tokenString.result(null);
                }
            }
        });
    }

    /**
     * 显示加载动画
     */
    private void showLoading() {
        // The dialog is created lazily and reused. The isDestroyed and isAdded checks stop it
        // being shown after the fragment manager is gone, or shown twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoading() {
        // Dismisses only when the dialog is attached, so calling this on several paths in a row
        // does no harm.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 绑定视图
     */
    private void bindViews() {

        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);


        lightButton = findViewById(R.id.light_button);

        cameraView = findViewById(R.id.camera_view);

        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);


        backButton = findViewById(R.id.iv_back);


        // Looked up inside cropContainer; it is the same tv_confirm view that gets the confirm
        // listener, and init sets its label.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);

        // 初始化ConstraintSet
        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    /**
     * 显示相册权限对话框
     */
    private void showAlbumPermissionDialog() {
        // Created once, and the listener is set only then. A true result opens the picker, while
        // false leaves the user on the camera panel.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        ImageCaptureHelper.getInstance().launchPicker(IdentifyCameraActivity.this);
                    }
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    /**
     * 检查访问令牌后识别
     */
    private void checkPermissionThenRecognize() {
        // Token kind 2 is refreshed only when it has expired. On a fetch error ErrorHandler is
        // told and the loading dialog is hidden, and identification does not run.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new FileUtils2() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    ErrorHandler.handle(this);
                    hideLoading();
                }
            });
        } else {
            recognize();
        }
    }


    /**
     * 打开结果页面
     */
    private void openResultPage(GeneralData generalData) {
        // Passes the best match as the extra resultData. finish removes this screen, so going back
        // from the result page does not return to the camera.
        Intent intent = new Intent(this, AuditResultActivity.class);
        intent.putExtra("resultData", generalData);
        startActivity(intent);
        finish();
    }


    /**
     * 保存并识别
     */
    private void saveAndRecognize() {
        // Shown before the background save; the dialog is then dismissed by the failure branches
        // here, by compressPhoto's error, or by the identification callbacks.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Relies on the confirm listener having set a bitmap, which makes the drawable a
                // BitmapDrawable.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // ImageUtils.save reports success as a boolean. False or null leads to the failure
                // toast instead of compression.
                return ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressPhoto();
                } else {
                    hideLoading();
                    ToastUtils.showShort("识别失败");
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                ToastUtils.showShort("识别失败");
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Code 4000 carries the picked image: a readable file path goes to cropView, and otherwise
        // the bitmap is decoded from the URI. If decoding fails, the method returns before
        // showCropMode, so the camera panel stays. Code 3000 re-checks the album permission and
        // opens the picker if it was granted.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImageUri = data.getData();
                String filePath = getPathFromUri(selectedImageUri);

                // 使用裁剪视图显示选中的图片
                if (filePath != null) {
                    cropView.setFilePath(filePath);
                } else {
                    try {
                        cropView.setBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                showCropMode();
            }
        } else if (requestCode == 3000) {
            // 处理相册授权结果
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImageCaptureHelper.getInstance().launchPicker(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImageCaptureHelper.getInstance().launchPicker(IdentifyCameraActivity.this);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraView != null) {
            // Resuming the preview here pairs with releaseCamera in onStop, so the camera is held
            // only while the screen is visible.
            cameraView.resumePreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }
}
