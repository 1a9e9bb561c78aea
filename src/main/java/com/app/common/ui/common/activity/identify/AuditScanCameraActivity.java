/*
 * Runs a capture screen that takes a photo or picks one from the gallery, lets the user crop and
 * rotate it, and sends the result to image recognition. Views are bound first, then listeners are
 * attached, then the shared output file is resolved; the camera preview starts in onResume and
 * stops in onStop. Confirming a crop starts a chain of callbacks: the cropped bitmap is saved as
 * JPEG on an IO thread, compressed, an access token is checked or fetched, a history record is
 * inserted, and recognition runs on the saved file. A loading dialog is shown for the whole chain
 * and each failure branch hides it, while a successful recognition opens the result screen and
 * finishes this one.
 */
package com.app.common.ui.common.activity.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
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

import app.api.AccessTokenManager;
import app.api.HistoryManager;
import app.identify.IdentifyManager;
import app.api.ImagePicker;
import app.camera.CameraControl;
import app.cartoon.dao.IdentifyRecord;
import app.error.IdentifyError;
import app.flash.FileUtil2;
import app.flash.ImageCompressor;
import app.result.BaiduGeneralResult;
import app.result.GeneralData;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.core.ui.crop.widget.CropView;
import app.identify.core.ui.crop.widget.CropView2;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import app.sdk.identify.feature.identify.dialog.permission.PermissionGuideDialog;

import params.RecognizeParams;

import naming.FileNameGenerator;

import callback.AdHelper;
import callback.AdLoadListener;
import callback.CountCallback;
import callback.ResultCallback;

import listener.PermissionCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稽核扫描相机页。
 * 拍照或从相册选图后切换到裁剪模式，显示裁剪控件（取消、旋转、确认）。
 */
public class AuditScanCameraActivity extends BaseActivity {

    private CameraPreviewView cameraView;
    private ImageView displayImageView;
    private ImageView lightButton;
    private ConstraintSet cropConstraintSet;
    /**
     * Holds the full photo or gallery image being cropped; rotation and the crop itself both act
     * on this view.
     */
    private CropView2 cropView;
    /**
     * Supplies the crop frame rectangle that is applied to cropView when the user confirms.
     */
    private CropView overlayView;
    private PermissionGuideDialog albumPermissionDialog;
    /**
     * Single target file shared by the whole pipeline: the JPEG save writes it, the compressor
     * reads it, and recognition uploads its path.
     */
    private File imageFile;
    private ImageView takePhotoButton;
    private TextView confirmTextView;
    private ImageView backButton;

    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;

    /**
     * Created lazily and reused, so repeated show calls operate on the same fragment instance.
     */
    private LoadingDialogFragment loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    /**
     * Order matters: listeners and init use the fields filled by bindViews, so binding has to run
     * first.
     */
    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        setClickListener();
        init();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stop();
        }
    }

    /**
     * Sets the confirm label and resolves the picture file once; every later save overwrites this
     * same file.
     */
    private void init() {
        if (confirmTextView != null) {
            confirmTextView.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        imageFile = FileUtil2.getPictureFile(this);
    }

    private Handler handler = new Handler();

    private void setClickListener() {
        setupCameraCallback();

        lightButton.setOnClickListener(lightClickListener);

        View albumView = findViewById(R.id.album_button);
        albumView.setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        if (cropContainer != null) {
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);

            TextView confirmText = cropContainer.findViewById(R.id.tv_confirm);
            confirmText.setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }

        QfqFunctionUtil.setClickEvent(backButton, this::finishActivity);
    }

    /**
     * A null bitmap from the camera is ignored, so the capture controls stay visible and the user
     * can try again.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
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
     * Toggles between mode 0 and mode 1; any current mode other than 0 is treated as on and
     * switches back to 0.
     */
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int flashMode = cameraView.getFlashMode();
            if (flashMode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    };

    /**
     * Clearing the crop view's file path before switching back keeps a previously chosen gallery
     * file from lingering in crop mode.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.setFilePath(null);
            resetToCameraMode();
        }
    };

    /**
     * The crop frame rect from the overlay is cut out of the crop view's image, and the result is
     * parked in displayImageView; saveCroppedImage later reads it back from there, so this
     * assignment has to happen before cropAndSave.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Rect rect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.getCroppedBitmap(rect);

            displayImageView.setImageBitmap(bitmap);
            cropAndSave();
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                cropView.rotate(90);
            }
        }
    };

    /**
     * On API 33 and above the single READ_MEDIA_IMAGES permission is checked; on older versions
     * the storage permission group is used. With permissions granted the picker opens right away,
     * otherwise the guide dialog is shown.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImage(AuditScanCameraActivity.this);
                } else {
                    showAlbumPermissionDialog();
                }
            }
        }
    };

    /**
     * The dialog and its callback are built once; a grant reported by the callback opens the
     * picker directly. The guard skips showing while the fragment manager is destroyed or the
     * dialog is already added, because adding the same fragment twice throws.
     */
    private void showAlbumPermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new PermissionGuideDialog();
            albumPermissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().pickImage(AuditScanCameraActivity.this);
                    }
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || albumPermissionDialog.isAdded()) {
            return;
        }
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
    }

    private boolean isTakingPhoto = false;

    /**
     * Flash is forced off before cropping, and the icon is refreshed to match. The overlay frame
     * is reset to the overlay's own measured width and height and then redrawn, so the crop frame
     * starts out covering the whole overlay.
     */
    private void showCropMode() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        overlayView.setFrameSize(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Restores the capture controls and back button and hides the crop controls; the flash mode
     * itself is left unchanged.
     */
    private void resetToCameraMode() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Only mode 1 shows the on icon; every other mode shows the off icon, so the icon mirrors the
     * toggle in lightClickListener.
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * For a gallery result, a resolvable file path is handed to the crop view; otherwise the image
     * is decoded from the content URI. If decoding throws, the method returns early and the screen
     * stays in camera mode. Request code 3000 re-checks the same API-dependent permissions as the
     * album button before opening the picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选图返回
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();
                String filePath = getPathFromUri(selectedImage);
                if (filePath != null) {
                    cropView.setFilePath(filePath);
                } else {
                    try {
                        cropView.setBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                showCropMode();
            }
        // 权限页返回后，已授权则打开相册
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(AuditScanCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().pickImage(AuditScanCameraActivity.this);
                }
            }
        }
    }

    /**
     * If the query throws or returns no cursor, the URI's own path is used. Otherwise the DATA
     * column of the first row is read; a missing column or an empty cursor makes that read throw,
     * which yields null and sends the caller to the bitmap-decoding fallback. The cursor is closed
     * in finally on every branch.
     */
    private String getPathFromUri(Uri selectedImage) {
        String filePath;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(selectedImage, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            filePath = selectedImage.getPath();
        } else {
            try {
                cursor.moveToFirst();
                filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
                filePath = null;
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Turns the flash off, then starts the save step; this is the entry point of the pipeline
     * after a confirmed crop.
     */
    private void cropAndSave() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCroppedImage();
    }

    /**
     * The loading dialog is shown here and is hidden only on failure branches or when recognition
     * answers. The JPEG write runs on an IO thread, and the results come back on the main thread,
     * where the toast and the dismiss run; a false or null save result is handled the same way as
     * an exception.
     */
    private void saveCroppedImage() {
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    compressImage();
                } else {
                    dismissLoading();
                    ToastUtils.showShort("识别失败");
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort("识别失败");
            }
        });
    }

    /**
     * Compresses imageFile into the app's files directory under the fixed name pic.jpg, so each
     * run replaces the previous compressed copy. Success moves on to the token check, and a
     * compression error shows a toast and hides the dialog.
     */
    private void compressImage() {
        ImageCompressor.compressImage(
                this,
                imageFile,
                getFilesDir().getAbsolutePath(),
                new ImageCompressor.ImageCompressCallback() {
                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            String compressedPath = "压缩后的图片路径:" + file.getAbsolutePath();
                            checkPermissionAndRecognize();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        Resources resources = getResources();
                        int compressFailRes = R.string.pub_identify_compress_pic_fail;
                        resources.getString(compressFailRes);
                        ToastUtils.showShort(getResources().getString(compressFailRes));
                        dismissLoading();
                    }
                },
                new FileNameGenerator() {
                    @Override
                    public String generateName(String filePath) {
                        return "pic.jpg";
                    }
                });
    }

    /**
     * Token type 2 is checked first. An expired token is fetched before recognition runs; if the
     * fetch fails, the load error is reported through AdHelper and the dialog is hidden, and
     * recognition does not run.
     */
    private void checkPermissionAndRecognize() {
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new AdLoadListener() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    AdHelper.handleLoadError(this);
                    dismissLoading();
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * The history record is written first, and recognition starts from its callback. Recognition
     * uses type 13 with default params on imageFile's path. Both outcomes hide the dialog: an
     * error shows its code and message, or a generic toast when the error is null, and a result
     * without max data shows a no-result toast.
     */
    private void recognizeImage() {
        saveRecord(new ResultCallback() {
            @Override
            public void result(Object data) {
                IdentifyManager.getInstance().recognizeImage(
                        13,
                        imageFile.getAbsolutePath(),
                        new RecognizeParams(),
                        new CountCallback<BaiduGeneralResult>() {
                            @Override
                            public void onError(IdentifyError error) {
                                dismissLoading();
                                if (error != null) {
                                    String dataResult = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                                } else {
                                    ToastUtils.showShort("识别失败");
                                }
                            }

                            @Override
                            public void onSuccess(BaiduGeneralResult result) {
                                dismissLoading();
                                if (result != null && result.getMaxData() != null) {
                                    String dataResult = "dataResult--->" + result.toString();
                                    GeneralData maxData = result.getMaxData();
                                    // The local file path is attached to the best match so the
                                    // result screen can show the image that was recognized.
                                    maxData.setOriginFilePath(imageFile.getAbsolutePath());
                                    openResult(maxData);
                                } else {
                                    ToastUtils.showShort("未识别到任何结果");
                                }
                            }
                        });
            }

        });
    }

    /**
     * Inserts a type-2 record stamped with the current time on an IO thread. The callback fires on
     * both success and failure, so a failed insert never blocks recognition, and it always
     * receives null.
     */
    private void saveRecord(ResultCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord identifyRecord = new IdentifyRecord();
                identifyRecord.setType(2);
                identifyRecord.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getDailyRecordDao().insert(identifyRecord);
                return null;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.result(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.result(null);
                }
            }
        });
    }

    /**
     * Finishing after the result screen starts means pressing back from the results does not
     * return to this camera screen.
     */
    private void openResult(GeneralData maxData) {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("resultData", maxData);
        startActivity(intent);
        finish();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void finishActivity() {
        finish();
    }

    /**
     * The confirm text view is looked up inside cropContainer rather than the whole layout. The
     * constraint set copies the capture container's constraints at bind time.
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
        confirmTextView = cropContainer.findViewById(R.id.tv_confirm);

        cropConstraintSet = new ConstraintSet();
        cropConstraintSet.clone(takePictureContainer);
    }

}
