/*
 * Lets the user capture a photo from a live camera preview or pick one from the album, then sends
 * it for plant (type 4) or animal (type 5) recognition and opens AuditResultActivity with the
 * result. Both entry points first check a per-type daily limit. Each image then goes through
 * handleImagePath, which compresses it into the private auditDir, refreshes the access token if
 * needed and uploads it. The fields identifyType, imageFile and auditDir carry state between these
 * steps. An EventBus subscription lets another screen close this one.
 */
package com.app.common.ui.common.activity.identify;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.sdk.identify.feature.identify.dialog.audit.IdentifyLoadingDialog;
import app.sdk.identify.feature.identify.dialog.permission.PermissionGuideDialog;
import app.error.IdentifyError;
import app.result.BaseResult;

import app.api.AccessTokenManager;
import app.api.HistoryManager;
import app.identify.IdentifyManager;
import app.api.ImagePicker;
import app.camera.CameraControl;
import app.events.AppEvents;
import app.flash.ImageCompressor;
import app.flash.KeyValueStore;

import compress.AesDecryptor;

import database.AdDatabaseHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback.CountCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAuditActivity extends BaseActivity {
    private static final String TAG = IdentifyAuditActivity.class.getSimpleName();
    private ImageView closeView,tipView,takePicView,albumView;
    private RadioGroup radioGroup;
    /**
     * Starts at -1 until read from the intent, and initViews finishes the screen for anything
     * other than 4 or 5; afterwards the radio group switches it, so each upload uses the current
     * selection.
     */
    private int identifyType = -1;//4植物，5动物
    private CameraPreviewView cameraView;
    /**
     * Set only by the compression success callback and read by uploadIdentify; while null,
     * uploadIdentify returns without sending anything.
     */
    private File imageFile;
    private IdentifyLoadingDialog progressDialog;
    /**
     * Private storage directory that holds camera captures and compressed copies; it is built in
     * initViews before any capture can happen.
     */
    private String auditDir;
    private PermissionGuideDialog permissionDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The guard matters because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // A missing extra (-1) or any other value closes the screen before views are bound, so
        // later code can rely on the type being 4 or 5.
        if (identifyType != 5 && identifyType != 4) {
            finish();
            return;
        }

        auditDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(auditDir)) {
            FileUtils.createOrExistsDir(auditDir);
        }
        // Order matters: views must be bound before listeners are attached, and the listener must
        // exist before init checks a button, because the check can fire it and show the tip.
        initViews();
        initListeners();
        init();
    }

    /**
     * Selects the radio button matching the launch type; when this changes the selection, the
     * listener updates identifyType and shows the matching tip.
     */
    private void init() {
        switch (identifyType){
            case 4://植物
                radioGroup.check(R.id.rb_plant);
                break;
            case 5://动物
                radioGroup.check(R.id.rb_animal);
                break;
            default:break;
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    private void initViews(){
        closeView = findViewById(R.id.iv_close);
        tipView = findViewById(R.id.iv_tip);
        cameraView = findViewById(R.id.camera_view);
        radioGroup = findViewById(R.id.rg_group);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeView, ()->{
            exitActivity();
        });

        QfqFunctionUtil.setClickEvent(albumView, ()->{
            //选择相册
            onAlbumClicked();
        });

        QfqFunctionUtil.setClickEvent(takePicView,()->{
            //拍照取景
            takePicture();
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_animal) {
                    //动物
                    identifyType = 5;
                    // The image set here is overwritten by showTip with the same animal drawable.
                    tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == R.id.rb_plant) {
                    //植物
                    identifyType = 4;
                }
                showTip();
            }
        });
    }

    /**
     * The limit is checked before the permission check, so a user over the limit never sees the
     * permission dialog.
     */
    private void onAlbumClicked() {
        if (isDailyLimitReached()) {
            return;
        }
        openAlbum();
    }

    private void takePicture() {
        if (isDailyLimitReached()) {
            return;
        }
        if(cameraView != null){
            cameraView.takePicture();
        }
    }

    private void exitActivity() {
        finish();
    }

    /**
     * A null context is silently ignored; the type is not checked here, since initViews rejects
     * invalid values itself.
     */
    public static void launch(
            Context context,
            int identifyType//4植物，5动物
    ) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, IdentifyAuditActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    /**
     * Sends the current imageFile with the current identifyType; the progress dialog shown by
     * handleImagePath is dismissed in both callbacks.
     */
    private <T extends BaseResult> void uploadIdentify() {
        if (imageFile == null) {
            return;
        }
        AdDatabaseHelper helper = new AdDatabaseHelper();
        IdentifyManager.getInstance().recognizeImage(identifyType
                , imageFile.getAbsolutePath()
                , helper
                , new CountCallback<T>() {
                    @Override
                    public void onError(IdentifyError identifyError) {
                        // Shows the server's error code and message when an error object is given,
                        // otherwise a generic failure string.
                        if (identifyError != null) {
                            ToastUtils.showShort(
                                    "errorCode:" + identifyError.getError_code() + ","
                                            + "errorMessage:" + identifyError.getError_msg());
                        } else {
                            ToastUtils.showShort(IdentifyAuditActivity.this.getResources().getString(R.string.pub_identify_request_fail));
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(T identifyData) {
                        // The result is put in KeyValueStore under this key before the result
                        // screen starts, and the image path and type are passed along in the
                        // launch.
                        KeyValueStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", identifyData);
                        AuditResultActivity.start(IdentifyAuditActivity.this, imageFile.getAbsolutePath(), identifyType);
                        dismissProgressDialog();
                    }
                }
        );
    }


    private void dismissProgressDialog() {
        // Only dismisses a dialog that is currently attached, so calling it when nothing is
        // showing does nothing.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Cancelling the pending hide task first stops an earlier tip's timer from hiding a newly
     * shown tip early; for example, switching type one second after opening keeps the new tip
     * visible for a full two seconds.
     */
    private void showTip() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        switch (identifyType){
            case 4:
                tipView.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
                break;
            case 5:
                tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                break;
            default:break;
        }
        tipView.setVisibility(View.VISIBLE);
        // One Timer is created lazily and reused for every tip; onDestroy cancels it.
        if (timer == null) {
            timer = new Timer();
        }
        // hide the tip again after two seconds
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the visibility change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(()->{
                    tipView.setVisibility(View.INVISIBLE);
                });
            }
        };
        timer.schedule(hideTipTask, 2 * 1000);
    }

    /**
     * Shows a centred toast and returns true when HistoryManager reports the limit reached for the
     * current identifyType; callers stop on true.
     */
    private boolean isDailyLimitReached() {
        boolean reached = HistoryManager.getInstance().hasThreeRecordsToday(identifyType);
        if (reached) {
            ToastUtils.getDefaultMaker()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show("今日次数已使用完毕，明日再来吧~");
        }
        return reached;
    }

    /**
     * Resolves a picked URI to a file path through the content resolver's data column.
     */
    private String getPathFromUri(Uri uri){
        String filePath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the query throws or returns null, the raw URI path is used.
        if (cursor == null) {
            //exception, use uri.getPath() directly
            filePath = uri.getPath();
        } else {
            // Any failure reading the first row leaves filePath null, which handleImagePath then
            // rejects because no such file exists; the cursor is closed either way.
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                filePath = cursor.getString(columnIndex);
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                cursor.close();
            }
        }
        return filePath;
    }

    private void openAlbum() {
        String[] permissions;
        // Android 13 and later use the image-only media permission; older versions use the storage
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            // With permission already granted the picker opens at once; otherwise the guide dialog
            // is shown and opens the picker only if its callback reports granted.
            if (PermissionUtils.isGranted(permissions)) {
                // 权限已授予，打开相册
                ImagePicker.getInstance().pickImage(IdentifyAuditActivity.this);
            } else {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with RESULT_OK is handled; cancelled or other results are
        // ignored.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            handleImagePath(getPathFromUri(data.getData()));
        }
    }

    private void handleImagePath(String imagePath) {
        // A path that does not point to an existing file is dropped without a message and before
        // the progress dialog is shown.
        if (!FileUtils.isFileExists(imagePath)) {
            return;
        }

        File image = FileUtils.getFileByPath(imagePath);
        showProgressDialog();
        ImageCompressor.compressImage(this
                , image
                , auditDir
                , new ImageCompressor.ImageCompressCallback() {
                    @Override
                    public void onSuccess(File file) {
                        imageFile = file;
                        // When the compressor returns the input file itself, the image is copied
                        // into auditDir so the upload uses a private copy; if the copy fails, the
                        // original path is kept.
                        if(file.getAbsolutePath().equals(image.getAbsolutePath())){
                            File newItemFile = new File(auditDir + "/" + image.getName());
                            if (FileUtils.copy(image, newItemFile)) {
                                imageFile = newItemFile;
                            }
                        }
                        checkQuotaAndUpload();
                    }

                    @Override
                    public void error(Throwable throwable) {
                        ToastUtils.showShort("压缩失败");
                        dismissProgressDialog();
                    }
                },
                new AesDecryptor() {
                    @Override
                    public String getFileName(String originalName) {
                        // Camera captures always land at auditDir/pic.jpeg, so they get a name of
                        // the form pic_yyyy_MM_dd_HH_mm_ss.jpeg. Album images keep their own name,
                        // and a source that no longer exists gets the current milliseconds plus
                        // .jpeg.
                        if(FileUtils.isFileExists(image)){
                            if(image.getAbsolutePath().equals(auditDir + "/pic.jpeg")){
                                return "pic_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".jpeg";
                            }else {
                                return image.getName();
                            }
                        }else {
                            return TimeUtils.getNowMills() + ".jpeg";
                        }
                    }
                }
        );
    }

    private TimerTask hideTipTask;
    private Timer timer;
    /**
     * Each capture overwrites the same pic.jpeg in auditDir; if saving fails, nothing happens and
     * no message is shown.
     */
    private CameraControl.PictureCallback takePictureCallback = new CameraControl.PictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int orientation) {
            FileUtils.createOrExistsDir(auditDir);
            File file = new File(auditDir + "/pic.jpeg");
            boolean ret = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
            if (ret) {
                handleImagePath(file.getAbsolutePath());
            }
        }
    };

    private void showProgressDialog() {
        // A single dialog instance is reused, and showing is skipped when the fragment manager is
        // destroyed or the dialog is already added.
        if (progressDialog == null) {
            progressDialog = new IdentifyLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()
                && !progressDialog.isAdded()) {
            progressDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionGuideDialog();
        }
        // The callback is set again on every call, so it always refers to this activity.
        permissionDialog.setCallback(granted -> {
            if (granted) {
                // 权限已授予，打开相册
                ImagePicker.getInstance().pickImage(IdentifyAuditActivity.this);
            }
        });
        if (!getSupportFragmentManager().isDestroyed()
                && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops any pending hide task, so none can run against the destroyed
        // view.
        if (timer != null) timer.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Delivered on the main thread; a null event or empty tag is ignored, and only this tag
     * finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvents event) {
        if (event == null || StringUtils.isEmpty(event.tag)) {
            return;
        }
        if (event.tag.equals("IDENTIFY_AUDIT_TO_INDEX")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview restarts on every resume because onStop releases the camera.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.release();
        }
    }

    /**
     * When the token for type 2 has expired, a new one is fetched and uploadIdentify runs as the
     * callback; otherwise the upload starts directly.
     */
    private void checkQuotaAndUpload() {
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().tokenObtain(2, this::uploadIdentify);
        } else {
            uploadIdentify();
        }
    }

}
