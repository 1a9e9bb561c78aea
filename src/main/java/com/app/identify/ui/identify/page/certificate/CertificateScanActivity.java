/*
 * Runs a camera screen that photographs or picks an image of an ID card or bank card, sends it to
 * a remote OCR endpoint and passes the parsed result to CertificateResultActivity. A camera frame
 * is cut to the mask rectangle, saved as JPEG and compressed. It then goes through a token check
 * and on to the ID-card or bank-card request, chosen by certificateType; a gallery image skips the
 * crop and joins at compression. certificateType is first set from the intent extra, then by the
 * radio group, and is read again at each later step, so the type in force when recognizeImage runs
 * decides the request. The loading dialog shown at compression is dismissed by the
 * compression-error, token-error and request callbacks, and the camera is released in onPause and
 * restarted in onResume.
 */
package com.app.identify.ui.identify.page.certificate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.client.main.ui.identify.widget.IdCardMaskView;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.result.BankCardInfo;
import app.result.IdCardInfo;
import app.identify.module.feature.module.dialog.loading.DetectLoadingDialogFragment;
import com.obnevia.app.module.app.dialog.CertificatePreviewDialog;

import params.RequestParams;
import params.IdCardParams;

import app.flash.ImageCompressor;
import app.flash.FileUtil2;
import app.flash.CodecUtils;
import app.flash.KeyValueStore;

import app.camera.CameraControl;

import compress.FileRenamer;

import app.identify.IdentifyManager;
import app.api.ImagePicker;
import app.api.AccessTokenManager;

import callback.CountCallback;
import callback.TokenCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件扫描Activity
 * <p>
 * 1. 支持证件类型切换：身份证，银行卡
 * 2. 支持相册选取、拍照上传、闪光灯开关
 */
public class CertificateScanActivity extends BaseActivity {
    private static final String TAG = CertificateScanActivity.class.getSimpleName();

    private Handler handler = new Handler();
    private RadioGroup radioGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private CameraPreviewView cameraView; // 摄像头
    private ImageView lightButton; // 闪光灯按钮
    private ImageView albumButton; // 相册按钮
    private ImageView takePhotoButton; // 拍照按钮
    private ImageView backButton; // 返回按钮
    private int defaultCertificateType = 100; // 默认证件类型： 身份证(100)，银行卡为101
    private int certificateType = defaultCertificateType; // 当前证件类型
    /**
     * Created on first use and reused afterwards; the isAdded check in showPreview keeps the same
     * instance from being shown twice.
     */
    private CertificatePreviewDialog previewFragment; // 预览弹窗
    /**
     * The mask's rectangle sets the crop area for camera shots, and the mask must be VISIBLE for a
     * shot to be processed at all.
     */
    private IdCardMaskView maskView;
    private boolean isDailyTool = false; // 标识是否从dailyTools中进入此界面
    /**
     * Created by showDetectLoading on first use and shared with hideDetectLoading, so both act on
     * one dialog instance.
     */
    private DetectLoadingDialogFragment detectLoadingFragment;

    // region 初始化屏幕显示类型
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }
    // endregion

    /**
     * 初始化相关
     *
     * @param savedInstanceState 保存的数据
     */
    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The extras are read before the views are built because initViews hides the bank-card
        // option based on isDailyTool, and init checks a radio button based on certificateType.
        if (getIntent() != null) {
            // 获取传入的证件类型
            certificateType = getIntent().getIntExtra("certificate_type", defaultCertificateType);
            // 是否从dailyTools中进入此界面
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        // Order matters: init runs after setListeners, so checking a radio button fires the
        // listener, which applies the usage check, the mask type and the first-time preview for
        // the starting type.
        initViews();
        setListeners();
        init();
    }

    /**
     * Only types 100 and 101 check a button; any other extra value leaves the group untouched, and
     * the listener does not run for it.
     */
    private void init() {
        // 设置选择的证件类型
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }

    // region 初始化各种控件
    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        // 初始化相机回调
        initCameraCallback();
        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        radioGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        maskView = findViewById(R.id.maskView);

        // With the bank-card button gone, the only way to reach bank-card mode is a
        // certificate_type extra of 101.
        if (isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }
    }
    // endregion

    /**
     * 插入来自“相册文件夹”的图片
     */
    private void openAlbum() {
        // Passing null leaves the result to the permission and picker flow, which returns through
        // onActivityResult with request codes 3000 and 4000.
        ImagePicker.getInstance().checkStoragePermission(CertificateScanActivity.this, null);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The result arrives asynchronously in the PictureCallback set in initCameraCallback, not
        // as a return value.
        cameraView.takePicture();
    }

    /**
     * 更新闪光灯按钮
     */
    private void updateLightButton() {
        int flashMode = cameraView.getFlashMode();
        // Mode 1 is the value toggleFlash sets when turning the flash on, so it selects the "on"
        // icon; every other mode shows "off".
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 显示预览弹窗
     *
     * @param certificateType 身份证&银行卡
     */
    private void showPreview(int certificateType) {
        // Types other than 100 and 101 leave flag false, so no dialog is shown.
        boolean flag = false;
        if (certificateType == 100) {
            // 初始化，首次显示为true， 仅初始化时为true
            flag = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            flag = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        // 如果首次显示（flag==true）
        if (flag) {
            if (previewFragment == null) {
                previewFragment = new CertificatePreviewDialog();
            }
            // Both guards stop show from being called after the fragment manager is destroyed, or
            // while the dialog is already attached.
            if (!getSupportFragmentManager().isDestroyed() && !previewFragment.isAdded()) {
                previewFragment.show(getSupportFragmentManager(), "preview", certificateType);
            }
        }
    }

    /**
     * 初始化相机回调：拍照完成且遮罩可见时裁剪图片
     */
    private void initCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int direction) {
                // Frames taken while the mask is hidden are dropped, so nothing is cropped or
                // recognized for them.
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropBitmap(bitmap);
                }
            }
        });
    }

    /**
     * 关闭当前Activity
     */
    private void closePage() {
        this.finish();
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        // 切换闪光灯
        QfqFunctionUtil.setClickEvent(lightButton, () -> toggleFlash());

        // 打开相册
        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());

        // 拍照
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePhoto());

        // 关闭
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());

        // 选择框，切换拍摄证件类型
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }
                // 查询间隔内，身份证、银行卡使用限制
                if (IdentifyManager.getInstance().isUsageAllowed(certificateType)) {
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    showPreview(certificateType);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                    if (certificateType == 101) {
                        idCardRadio.setChecked(true);
                    } else if (certificateType == 100) {
                        bankCardRadio.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * 切换闪光灯
     */
    private void toggleFlash() {
        // Any mode other than 0 counts as on and is switched to 0, so the toggle always ends at 0
        // or 1.
        if (cameraView.getFlashMode() == 0) {// 闪光灯关闭时打开
            cameraView.setFlashMode(1);
        } else {// 关闭闪光灯
            cameraView.setFlashMode(0);
        }
        updateLightButton();// 更新闪光灯图标
    }

    /**
     * 裁剪图片
     * 只保留相机界面中遮罩框对应的部分。
     *
     * @param bitmap 需要裁剪的图
     */
    private void cropBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        //调用getRect之前，View必须已经完成了测量（measure）与布局（layout）过程
        Rect maskRect = maskView.getRect();
        int maskViewWidth = maskView.getWidth();
        int maskViewHeight = maskView.getHeight();
        // If getRect returns null, nothing is saved or recognized and the loading dialog is never
        // shown.
        if (maskRect != null) {
            // 按遮罩框在遮罩View中的比例换算图片上的裁剪区域
            // left计算
            float leftPercent = (1.0f * maskRect.left / maskViewWidth);
            // Each edge is scaled from mask coordinates to bitmap pixels. For example, a mask left
            // of 100 in a 1000-pixel-wide mask view gives 0.1, which on a 4000-pixel-wide bitmap
            // becomes left = 400. Top and bottom are scaled the same way using heights.
            int left = (int) (leftPercent * bitmap.getWidth());
            // top计算
            int top = (int) ((maskRect.top * 1.0f / maskViewHeight) * bitmap.getHeight());
            // right计算
            int right = (int) ((maskRect.right * 1.0f / maskViewWidth) * bitmap.getWidth());
            // bottom计算
            int bottom = (int) ((maskRect.bottom * 1.0f / maskViewHeight) * bitmap.getHeight());

            Rect cropRect = new Rect(left, top, right, bottom);
            // createBitmap throws if the rectangle extends past the bitmap, so the mask view and
            // the bitmap must have matching proportions for this to stay in range.
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, left, top, cropRect.width(), cropRect.height());
            ImageUtils.save(newBitmap, FileUtil2.getPictureFile(this), Bitmap.CompressFormat.JPEG);
            // getPictureFile is called twice and is expected to return the same file, so the
            // compressor reads the JPEG that was just written.
            compressImage(FileUtil2.getPictureFile(this));
        }
    }

    /**
     * 针对照片较大，需要压缩到一个可以接受的程度。
     *
     * @param file 需要压缩的文件
     */
    private void compressImage(File file) {
        // The dialog is shown here so it covers both entry points: camera crops and gallery
        // images.
        showDetectLoading();
        // 先生成文件夹名称
        String folder = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(folder)) {
            FileUtils.createOrExistsDir(folder);
        }
        ImageCompressor.compressImage(CertificateScanActivity.this,
                file,
                folder,
                new ImageCompressor.ImageCompressCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // A null compressed file ends the chain silently and leaves the loading
                        // dialog showing.
                        if (file != null) {
                            recognizeFile(file);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        hideDetectLoading();
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                    }
                }, new FileRenamer() {
                    @Override
                    public String rename(String filePath) {
                        return "pic.jpg"; // 统一文件名，保证始终只保留一个压缩文件
                    }
                });
    }

    /**
     * 识别图片：token过期时先重新获取token，再进行识别
     *
     * @param file 需要识别的照片文件
     */
    private void recognizeFile(File file) {
        // 判断是否需要重新获取token，
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            // The token is fetched asynchronously. Recognition continues only from success, and on
            // error the dialog is hidden with no message.
            AccessTokenManager.getInstance().fetchToken(1, new TokenCallback() {
                @Override
                public void success() {
                    recognizeImage(file);
                }

                @Override
                public void error() {
                    hideDetectLoading();
                }
            });
        } else {
            recognizeImage(file);
        }
    }

    /**
     * 进行身份证或者银行卡识别
     *
     * @param file 需要识别的照片文件
     */
    private void recognizeImage(File file) {
        if (file == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            hideDetectLoading();
            return;
        }
        // 根据证件类型进行相关识别
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
    }

    /**
     * 识别身份证, 百度身份证识别接口
     *
     * @param file 需要识别的照片文件
     */
    private void recognizeIdCard(File file) {
        try {
            // 身份证正面拍照
            IdCardParams params = new IdCardParams("front");
            // -1 marks "never recorded", so the first-use timestamp is written only once and later
            // scans leave it unchanged.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // 统计识别身份证的使用次数
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);
            // 二进制方式打开文件
            byte[] bytes = FileUtil2.readFileBytes(file.getAbsolutePath());
            // 二进制进行base64编码
            String encodeResult = CodecUtils.encodeBase64(bytes);
            // utf8编码标准
            encodeResult = URLEncoder.encode(encodeResult, "UTF-8");
            // 串联
            String enCodeParams = "image=" + encodeResult;
            StringBuilder sb = new StringBuilder(enCodeParams);
            // The request body ends up as image=<encoded data>&id_card_side=front, matching the
            // front side given in IdCardParams.
            enCodeParams = sb.append("&id_card_side=front").toString();
            IdentifyManager.getInstance().sendRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", enCodeParams, params, new CountCallback<IdCardInfo>() {
                @Override
                public void onError(IdentifyError error) {
                    hideDetectLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }

                @Override
                public void onSuccess(IdCardInfo result) {
                    hideDetectLoading();
                    // A result counts as usable only if it holds at least one recognized word; an
                    // empty result shows a toast and closes the screen.
                    if (result != null && result.getWordsResultNumber() > 0) {
                        // 存储传输实体
                        KeyValueStore.getInstance().put("IDENTIFY_ID_CARD_DATA", result);

                        // 启动结果界面
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateResultActivity.class);
                        // The extra name here is "certificateType", not the "certificate_type"
                        // this screen reads on entry.
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 隐藏加载动画
    private void hideDetectLoading() {
        // The isAdded check makes this harmless when the dialog was never shown or was already
        // dismissed.
        if (detectLoadingFragment != null && detectLoadingFragment.isAdded()) {
            detectLoadingFragment.dismiss();
        }
    }

    /**
     * 识别银行卡
     *
     * @param file 需要识别的照片文件
     */
    private void recognizeBankCard(File file) {
        try {
            RequestParams params = new RequestParams();
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // 统计识别银行卡的使用次数
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);
            byte[] bytes = FileUtil2.readFileBytes(file.getAbsolutePath());
            String encodeResult = CodecUtils.encodeBase64(bytes);
            encodeResult = URLEncoder.encode(encodeResult, "UTF-8");
            String enCodeParams = "image=" + encodeResult;
            // Unlike the ID-card request, the body carries only image=<encoded data>, with no side
            // parameter.
            IdentifyManager.getInstance().sendRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", "" + enCodeParams, params, new CountCallback<BankCardInfo>() {
                @Override
                public void onError(IdentifyError error) {
                    hideDetectLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }

                @Override
                public void onSuccess(BankCardInfo result) {
                    hideDetectLoading();
                    // A null result hides the dialog but leaves the screen open, with no message.
                    if (result != null) {
                        KeyValueStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", result);
                        // 启动结果页面
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载动画
     */
    private void showDetectLoading() {
        if (detectLoadingFragment == null) {
            detectLoadingFragment = new DetectLoadingDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !detectLoadingFragment.isAdded()) {
            detectLoadingFragment.show(
                    getSupportFragmentManager(),
                    "detectLoading"
            );
        }
    }

    /**
     * 处理存储权限申请(3000)与相册选图(4000)的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            // On Android 13 (TIRAMISU) and later, image access is the READ_MEDIA_IMAGES
            // permission; earlier versions check the STORAGE group name. The picker opens only if
            // access was granted.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(CertificateScanActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(CertificateScanActivity.this);
                }
            }
        } else if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                // Gallery images are not cropped to the mask; the whole file goes to compression
                // and recognition.
                File tempFile = UriUtils.uri2File(uri);
                if (tempFile != null) {
                    compressImage(tempFile);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // Releasing in onPause and starting the preview in onResume keep the camera held only
            // while the screen is in the foreground.
            cameraView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
}
