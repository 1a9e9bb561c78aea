/*
 * Captures an ID card or bank card image, either from the camera (cropped to the on-screen mask)
 * or from the gallery, compresses it to a fixed file name in the app's files directory, makes sure
 * an access token is valid, then posts the image as URL-encoded Base64 to the OCR endpoint for the
 * selected type. A successful result is stored in DataStore and the result page is opened.
 * certificateType is the shared state: it is set from the intent, changed by the radio group, and
 * read only when recognition is dispatched. Calls run in the order compressAndRename,
 * verifyAndRecognize, recognizeFile, then recognizeIdCard or recognizeBankCard, while the loading
 * dialog stays up until a callback closes it.
 */
package com.app.identify.ui.identify.result.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import qfq.sdk.error.IdentifyError;
import app.bean.recognition.IdCardData;
import app.bean.recognition.BankCardData;
import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import com.app.common.identify.ui.widget.IdCardMaskView;
import app.module.identify.ui.identify.dialog.loading.DetectLoadingDialog;
import identify.dialog.CertificatePreviewDialog;
import app.module.identify.ui.identify.page.certificate.CertificateResultActivity;
import app.core.common.ui.base.BaseActivity;

import app.identify.AccessTokenManager;
import app.identify.ImageCaptureHelper;
import app.identify.IdentifyManager;

import parser.PriorityCounter;
import parser.ParseRequest;

import app.crypto2.Base64;
import app.util2.ImageLoader;
import app.util2.PathUtil;
import app.util2.DataStore;

import camera.CameraCallbacks;

import callback.ResultCallback2;
import app.listener.FileUtils2;

import image.ImageOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity {

    /**
     * Selected document type: 100 means ID card and 101 means bank card, matching the radio
     * buttons. It is read when recognition starts, so its value at that moment, not at shutter
     * time, picks the endpoint and the result handling.
     */
    private int certificateType = 100;

    private int defaultCertificateType = 100;

    private Handler handler = new Handler();

    private CameraView cameraView;

    private ImageView takePhotoButton, lightButton, albumButton, backButton;

    private RadioGroup modeGroup;

    private RadioButton idCardRadio, bankCardRadio;

    private IdCardMaskView maskView;

    private DetectLoadingDialog loadingDialog; // 检测加载框

    private CertificatePreviewDialog previewDialog;

    private static final String TAG = CertificateScanActivity.class.getSimpleName();

    private boolean isBusy;

    /**
     * Read from the intent before initViews runs; when true, the bank card option is hidden, so
     * only ID card scanning can be chosen.
     */
    private boolean isDailyTool;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras must be read before initViews, because initViews reads isDailyTool. init runs
        // after initListeners so the checked-change listener is already in place when a radio
        // button is checked.
        if(getIntent() != null){
            certificateType = getIntent().getIntExtra("certificate_type",100);

            isDailyTool = getIntent().getBooleanExtra("isDailyTool",false);
        }
        initViews();
        initListeners();

        init();
    }

    /**初始化方法*/
    private void init(){
        // Checking a radio button here notifies the listener, which runs the quota check, sets the
        // mask shape and may show the first-time tip. A type other than 100 or 101 checks nothing,
        // so none of that setup happens.
        if(certificateType == 100){
            idCardRadio.setChecked(true);
        }else{
            if(certificateType == 101){
                bankCardRadio.setChecked(true);
            }
        }
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        initCameraCallback();

        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        modeGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        maskView = findViewById(R.id.maskView);
        if(isDailyTool){
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void initCameraCallback(){
        // A photo is cropped only while the mask is visible; otherwise the captured bitmap is
        // ignored and no recognition starts.
        cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap photo, int orientation) {
                if(maskView.getVisibility() == View.VISIBLE){
                    cropBitmap(photo);
                }
            }
        });
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(lightButton, () -> toggleFlash());

        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());

        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePhoto());

        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());

        // Keeps certificateType, the mask shape and the quota rule in step with the selected radio
        // button. Example: the user taps bank card, so the type becomes 101. If usage is not
        // allowed, a toast is shown and the ID card button is checked, which re-enters this
        // listener with type 100.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == idCardRadio.getId()){
                    certificateType = 100;
                }else{
                    if(checkedId == bankCardRadio.getId()){
                        certificateType = 101;
                    }
                }

                // 判断当前类型是否可以使用
                if(IdentifyManager.getInstance().isUsageAllowed(certificateType)){
                    if(certificateType == 100){
                        // 身份证
                        maskView.setMaskType(1);
                    }else{
                        if(certificateType == 101){
                            // 银行卡
                            maskView.setMaskType(11);
                        }
                    }

                    // 显示首次识别提示弹窗
                    showPreviewTip(certificateType);
                }else{
                    // 不允许使用
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                    // 切换到另一种类型
                    if(certificateType == 101){
                        // Checking the other button fires this same listener again, which re-runs
                        // the check for that type.
                        idCardRadio.setChecked(true);
                    }else{
                        if(certificateType == 100){
                            bankCardRadio.setChecked(true);
                        }
                    }
                }
            }
        });

    }

    /**关闭页面*/
    private void closePage(){
        finish();
    }

    /**打开相册*/
    private void openAlbum(){
        // The permission outcome comes back through onActivityResult with request code 3000, which
        // then opens the picker.
        ImageCaptureHelper.getInstance().requestStoragePermission(this,null);
    }

    /**切换闪光灯开关*/
    private void toggleFlash(){
        // Flash mode toggles between 0 and 1; any mode other than 0 is turned off. The icon shows
        // the "on" image only for mode 1.
        if(cameraView.getFlashMode() == 0){
            cameraView.setFlashMode(1);
        }else{
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    /**拍照*/
    private void takePhoto(){
        cameraView.takePicture();
    }

    private void updateFlashIcon(){
        if(cameraView.getFlashMode() == 1){
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        }else{
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**显示预览提示弹窗*/
    private void showPreviewTip(int certificateType){
        // The flag is read and then written false straight away, and MMKV persists it. The tip
        // therefore appears only on the first selection of each type, across app launches. Types
        // other than 100 and 101 leave the flag false.
        boolean showDialogFlag = false;
        if(certificateType == 100){
            // 身份证
            showDialogFlag = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview",true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview",false);
        }else{
            if(certificateType == 101){
                // 银行卡
                showDialogFlag = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview",true);
                MMKV.defaultMMKV().encode("isFirstShowBankCardPreview",false);
            }
        }

        // 弹出弹窗提示
        if(showDialogFlag){
                // 显示弹窗
            if(previewDialog == null){
                previewDialog = new CertificatePreviewDialog();
            }

            // The guards stop the dialog from being shown after the fragment manager is destroyed,
            // or twice when the listener fires again while it is still open.
            if(!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()){
                previewDialog.showWithType(getSupportFragmentManager(),"preview",certificateType);
            }

        }
    }

    /**显示加载中提示*/
    private void showDetectLoading(){
        if(loadingDialog == null){
            loadingDialog = new DetectLoadingDialog();
        }

        // Because of the isAdded check, repeated calls while a recognition is running do not stack
        // dialogs.
        if(!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()){
            loadingDialog.show(getSupportFragmentManager(),"detectLoading");
        }
    }

    /**根据掩码在全屏图片上截图*/
    private void cropBitmap(Bitmap bitmap){
        // Maps the mask rectangle from view coordinates to bitmap pixels by proportion. Example:
        // with a 1080x1920 mask view, a rect of (108,480,972,1440) and a 3000x4000 photo, this
        // gives left 300, top 1000, right 2700 and bottom 3000, so a 2400x2000 crop.
        if (bitmap == null) return;
        // 和掩码Rect的比例来截取
        Rect cropRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();
        String sizeInfo = "newMaskViewWidth:" + newMaskViewWidth + ",newMaskViewHeight:" + newMaskViewHeight;
        if (cropRect != null) {
            String maskRectInfo = "maskRect--->" + cropRect;
            String leftPercentInfo = "leftPercent-->" + (cropRect.left * 1.0f / newMaskViewWidth);


            // The float products are truncated by the int cast, so edges round toward zero.
            int left = (int) (bitmap.getWidth() * (cropRect.left * 1.0f / newMaskViewWidth));
            int top = (int) (bitmap.getHeight() * ((cropRect.top * 1.0f / newMaskViewHeight)));
            int right = (int) (bitmap.getWidth() * (cropRect.right * 1.0f / newMaskViewWidth));
            int bottom = (int) (bitmap.getHeight() * (cropRect.bottom * 1.0f / newMaskViewHeight));

            cropRect = new Rect(left, top, right, bottom);

            String cropRectInfo = "cropRect--->" + cropRect;
            String cropSizeInfo = "cropWidth:" + cropRect.width() + ",cropHeight:" + cropRect.height();
            Bitmap maskBitmap = Bitmap.createBitmap(bitmap, left, top, cropRect.width(), cropRect.height());
            // The crop is saved as JPEG to the temp file path, and that path is passed on for
            // compression and recognition.
            ImageUtils.save(maskBitmap, PathUtil.getTempFile(this), Bitmap.CompressFormat.JPEG);
            compressAndRename(PathUtil.getTempFile(this));
        }
    }

    /**开始识别文件*/
    private void recognizeFile(File file){
        // On a missing file the toast is shown and the loading dialog closed; the page stays open
        // so the user can retry.
        if(file == null){
            // 文件不存在
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            closeLoadingDialog();
            return;
        }

        // 根据证件类型开始识别
        if(certificateType == 100){
            recognizeIdCard(file);
        }else{
            if(certificateType == 101){
                recognizeBankCard(file);
            }
        }
    }

    /**验证Token并且开始识别*/
    private void verifyAndRecognize(final File file){
        // 判断 token 是否过期
        if(AccessTokenManager.getInstance().isTokenExpired(1)){
            // Token 过期，需要重新获取
            AccessTokenManager.getInstance().fetchAccessToken(1, new FileUtils2() {
                @Override
                public void success() {
                    // 获取Token成功，进行识别
                    recognizeFile(file);
                }

                @Override
                public void error() {
                    // 获取Token 失败
                    closeLoadingDialog();
                }
            });
        }else{
            // Token 未过期，直接进行识别文件
            recognizeFile(file);
        }
    }

    /**识别身份证*/
    private void recognizeIdCard(File file){
        // Sends the image to the ID card OCR endpoint, with the card side fixed to "front".
        try {
            // TODO 下面是正面或者反面区分
            PriorityCounter parseRequest = new PriorityCounter("front");
            // 记录首次识别时间
            if(MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1L){
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // 使用次数+1
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);
            String imageBase64 = Base64.encode(PathUtil.readBytes(file.getAbsolutePath()));
            // The Base64 text is URL-encoded because its '+', '/' and '=' characters would
            // otherwise be altered inside the form-style body "image=...&id_card_side=front".
            String encode = URLEncoder.encode(imageBase64, "UTF-8");
            String params = "image=" + encode; // 图片Base64 数据
            params = params + "&" + "id_card_side"  + "=" + "front";
            IdentifyManager.getInstance().identifyByBody("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", params, parseRequest, new ResultCallback2<IdCardData>() {
                @Override
                public void onSuccess(IdCardData sessionResult) {
                    closeLoadingDialog();
                    // Success needs at least one recognised word. An empty result shows a toast
                    // and still closes the page.
                    if(sessionResult != null && sessionResult.getWordsResultNumber() > 0){
                        // The parsed result is handed over through DataStore under this key, while
                        // the intent carries only the type.
                        DataStore.getInstance().put("IDENTIFY_ID_CARD_DATA",sessionResult);

                        // 显示结果页面
                        Intent intent = new Intent(CertificateScanActivity.this,CertificateResultActivity.class);
                        intent.putExtra("certificateType",certificateType);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    closeLoadingDialog();
                    // Any error shows a toast with the error code and message, or a generic text
                    // when there is none, and then closes the scan page.
                    if(error != null){
                        String toastStr = "errorCode:" + error.getError_code()  + "," + "errorMessage:" + error.getError_msg();
                        ToastUtils.showShort(toastStr);
                    }else{
                        ToastUtils.showShort("识别失败");
                    }

                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**识别银行卡*/
    private void recognizeBankCard(File file){
        // Follows the ID card flow but sends only the image field and keeps its own first-time and
        // use-count keys.
        try {
            ParseRequest request = new ParseRequest();
            // 记录首次识别时间
            if(MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L) == -1L){
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // 使用次数+1
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);
            String imageBase64 = Base64.encode(PathUtil.readBytes(file.getAbsolutePath()));
            String encode = URLEncoder.encode(imageBase64, "UTF-8");
            String params = "image=" + encode; // 图片Base64 数据
            params = "" + params;
            IdentifyManager.getInstance().identifyByBody("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", params, request, new ResultCallback2<BankCardData>() {
                @Override
                public void onSuccess(BankCardData sessionResult) {
                    closeLoadingDialog();
                    // The result is stored and the result page opened only for a non-null
                    // response.
                    if(sessionResult != null){
                        DataStore.getInstance().put("IDENTIFY_BANK_CARD_DATA",sessionResult);
                        // 显示结果页面
                        Intent intent = new Intent(CertificateScanActivity.this,CertificateResultActivity.class);
                        intent.putExtra("certificateType",certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    closeLoadingDialog();
                    if(error != null){
                        String toastStr = "errorCode:" + error.getError_code()  + "," + "errorMessage:" + error.getError_msg();
                        ToastUtils.showShort(toastStr);
                    }else{
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**关闭提示弹窗*/
    private void closeLoadingDialog(){
        // isAdded makes this a no-op when the dialog was never shown or has already been
        // dismissed, so every exit path can call it freely.
        if(loadingDialog != null && loadingDialog.isAdded()){
            loadingDialog.dismiss();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3000 is the return from the permission request. From Android 13 on, the
        // media-images permission is checked; older versions check the storage group. If the
        // permission is denied, nothing happens.
        if(requestCode == 3000){
            // 权限回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImageCaptureHelper.getInstance().launchPicker(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImageCaptureHelper.getInstance().launchPicker(this);
                }
            }

        }else if(requestCode == 4000){
                // 相册结果回调
                if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    String uriPath = uri.getPath();
                    // 这里只能取出相册文件的Uri，所以需要再转换一次
                    File file = UriUtils.uri2File(uri);
                    if(file != null){
                        String absolutePath = file.getAbsolutePath();
                        String pathInfo = "absolutePath--->" + absolutePath;
                        compressAndRename(file);
                    }
            }
        }
    }

    /**
     * Shows the loading dialog first, so each later step must close it on failure. The app files
     * directory is created if missing before ImageLoader writes the compressed output there.
     */
    private void compressAndRename(File inputFile){
        showDetectLoading();
        String outputParentPath = getFilesDir().getAbsolutePath();
        if(!FileUtils.isFileExists(outputParentPath)){
            // APP 沙盒根目录不存在时创建
            FileUtils.createOrExistsDir(outputParentPath);
        }
        // On success the compressed file goes on to token verification; on error the dialog is
        // closed and a compression-failure toast is shown.
        ImageLoader.loadImage(this,inputFile, outputParentPath, new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(File compressFile) {
                if(compressFile != null){
                    String compressInfo = "compressFile--->" + compressFile.getAbsolutePath();
                    verifyAndRecognize(compressFile);
                }
            }

            @Override
            public void error(Throwable e) {
                closeLoadingDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, new ImageOptions() {
            @Override
            public String getFileName(String sourceFilePath) {
                String renameInfo = "rename--->" + sourceFilePath;
                // Every output gets the same name, so each scan overwrites the previous compressed
                // image in the files directory.
                return "pic.jpg";
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // The camera is released whenever the page leaves the foreground, for example while the
        // gallery picker is open. onResume restarts the preview when the user returns.
        if(cameraView != null){
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(cameraView != null){
            cameraView.resumePreview();
        }
    }
}
