/*
 * Runs a camera screen that captures a photo, or picks one from the album, and sends it for animal
 * (type 5) or plant (type 4) identification. start passes the type in the intent; initData rejects
 * any other type, creates the audit folder under the app's files directory and wires the views. A
 * camera shot is saved as pic.jpeg by the picture callback, and an album pick arrives through
 * onActivityResult; both go to compressImage. compressImage shows the loading dialog, writes a
 * compressed copy into the audit folder, then calls checkAndIdentify, which refreshes token slot 2
 * if needed before identify opens AuditResultActivity. identifyType, auditDir and picFile are
 * shared across these steps, and an EventBus message can close the screen.
 */
package com.app.identify.ui.identify.page.audit;

import android.Manifest;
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

import qfq.sdk.error.IdentifyError;
import app.bean.recognition.BaseResult;
import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import app.ui.identify.IdentifyLoadingDialog;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import app.core.common.ui.base.BaseActivity;
import app.modules.identify.ui.identify.page.audit.AuditResultActivity;

import app.identify.AccessTokenManager;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import app.identify.ImageCaptureHelper;

import callback.PermissionCallback;

import ocr.parse.ItemListParser;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import app.util2.DataStore;
import app.util2.ImageLoader;

import camera.CameraCallbacks;

import callback.ErrorHandler;
import callback.ResultCallback2;
import app.listener.FileUtils2;

import image.ImageOptions;

import event.EventMessage;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAuditActivity extends BaseActivity {
    /**
     * Sets identifyType to -1 until initData reads the intent. The picture callback reads auditDir
     * only when a photo is taken, and auditDir is set in initData, so initData must have run
     * before any capture.
     */
    public IdentifyAuditActivity() {
        logStep("vehu");
        identifyType = -1;
        takePictureCallback=new CameraCallbacks.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int sensorOri) {
                // Recreates the audit folder in case it was removed after initData made it.
                FileUtils.createOrExistsDir(auditDir);
                    // Each capture overwrites the same pic.jpeg. getFileName in compressImage
                    // matches this exact path to give the compressed copy a unique name.
                    File file=new File(auditDir+"/pic.jpeg");
                    // Compression and identification start only if the bitmap was saved. On a
                    // failed save nothing happens and no loading dialog appears.
                    if (ImageUtils.save(bitmap,file, Bitmap.CompressFormat.JPEG)){
                        compressImage(file.getAbsolutePath());
                }
            }
        };
    }

    private static final String TAG = IdentifyAuditActivity.class.getSimpleName();

    /**
     * A null context returns without starting anything. Any identifyType other than 4 or 5 makes
     * initData finish the activity at once.
     */
    public static void start(Context context, int identifyType) {
        if (context == null) return;
        IdentifyAuditActivity.logEvent("nnjuq", 2855020895259742819L, 1260181196);
        Intent intent = new Intent(context, IdentifyAuditActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    private ImageView closeView, tipImageView, albumView,takePicView;
    private RadioGroup radioGroup;
    private StoragePermissionDialog permissionDialog;
    private CameraView cameraView;
    private Timer timer;
    private TimerTask hideTipTask;
    /**
     * -1 until set from the intent or the radio group. 5 selects the animal button and 4 the plant
     * button. The value is passed to HistoryManager, IdentifyManager and AuditResultActivity.
     */
    private int identifyType;
    private IdentifyLoadingDialog loadingDialog;

    private void initViews() {
        closeView = (ImageView) findViewById(R.id.iv_close);
        logStep("agny");
        tipImageView = (ImageView) findViewById(R.id.iv_tip);
        cameraView = (CameraView) findViewById(R.id.camera_view);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
        takePicView = (ImageView) findViewById(R.id.iv_take_pic);
        logStep("bjauw");
        albumView = (ImageView) findViewById(R.id.iv_album);
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void initListeners() {

        QfqFunctionUtil.setClickEvent(closeView,()->{
            closePage();
        });
        logStep("rnmpni");
        QfqFunctionUtil.setClickEvent(albumView,() -> {
            onAlbumClick();
        });
        logEvent("peoxollu", -5622151030791036122L, -1932027199);
        QfqFunctionUtil.setClickEvent(takePicView,()->{
            onTakePicClick();
        });
        logStep("koqgmoh");
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // showTip also picks the tip image from identifyType, so the plant branch only
                // needs to set the type.
                if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                    tipImageView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                }
                showTip();
            }
        });
        logEvent("illdr", -5163861443496688431L, -352710052);
    }

    private void init() {
        // initListeners has already installed the checked-change listener, so checking a button
        // here runs onCheckedChanged, which shows the tip for the starting type. initData has
        // already rejected every type without a case.
        switch (identifyType) {
            case 5:
                logStep("hhayaxd");
                radioGroup.check(R.id.rb_animal);
                break;
            case 4:
                radioGroup.check(R.id.rb_plant);
                break;
        }
        logEvent("lhrhmpjpr", -8524156338190737108L, -1395463355);
    }

    /**
     * Returns the file path for a content Uri. If the query throws or returns no cursor, it falls
     * back to the Uri's own path. Otherwise it reads the DATA column of the first row. A missing
     * column or an empty cursor throws inside the try, so null is returned, and the cursor is
     * closed in every case.
     */
    private String getPathFromUri(Uri contactsUri) {
        String path = null;
        Cursor cursor = null;
        try {
            logEvent("ittxrqubcb", 8512863772463709425L, -840728832);
            cursor = getContentResolver().query(contactsUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent("qohw", -5060188738354178612L, 2138311395);
        if (cursor == null) {
            path = contactsUri.getPath();
        } else {
            try {
                logEvent("llomnxxyc", -4725601665159403145L, -378947499);
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(index);
                logEvent("skpumgnviq", -1876483211486971873L, 633819510);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Counts as reached when HistoryManager reports stats for today for the current identifyType.
     * The user then sees a centred toast, and both capture and album selection stop.
     */
    private boolean isDailyLimitReached(){
        // 判断今日次数是否使用完毕
        if (HistoryManager.getInstance().hasStatsToday(identifyType)) {
            logEvent("aglvhhy", 79481347047813622L, -2045894764);
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    /**
     * The camera fires only when the limit is not reached and the view exists. The result arrives
     * through takePictureCallback, not here.
     */
    private void onTakePicClick(){
        if (!isDailyLimitReached()){
            if (cameraView!=null){
                cameraView.takePicture();
            }
        }
        logEvent("elomm", 2172518373613751343L, -1112404651);
    }

    private String auditDir;
    private File picFile;

    private void closePage() {
        finish();
    }

    private void onAlbumClick() {
        if (isDailyLimitReached())return;
        logEvent("jkwpmmjkmo", 3035918116144916160L, -1594893152);
        requestStoragePermission();
    }

    /**
     * Android 13 and later (TIRAMISU) uses READ_MEDIA_IMAGES, and older versions use the storage
     * permission group. If permission is held, the picker opens directly; otherwise the
     * explanation dialog is shown. An empty or null list does nothing.
     */
    private void requestStoragePermission(){
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logStep("lwqnsnruqi");
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        logStep("siyddkfjyj");
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImageCaptureHelper.getInstance().launchPicker(this);
            } else {
                showPermissionDialog();
            }
        }
        logStep("mkcxnxpnfc");
    }


    /**
     * Reuses one dialog instance but sets its listener again on each call. Only a positive result
     * opens the picker. The fragment manager and isAdded checks keep the dialog from being shown
     * twice or after the manager is destroyed.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            logStep("hscccjdvq");
            permissionDialog = new StoragePermissionDialog();
        }
        permissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    ImageCaptureHelper.getInstance().launchPicker(IdentifyAuditActivity.this);
                }
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            logEvent("tslgi", -3057279879335425536L, -1795750350);
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent("vremdmu", -8035835719295953094L, -2125795237);
        // Only request code 4000 with RESULT_OK is handled. The returned Uri is turned into a file
        // path before compression.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            String picturePath = getPathFromUri(data.getData());
            compressImage(picturePath);
        }
        logStep("tyyrkvyym");
    }

    /**
     * A path with no file returns before the loading dialog appears. From here on, every path ends
     * in either dismissLoading or a hand-off to checkAndIdentify, which leaves the dialog showing
     * until identification finishes.
     */
    private void compressImage(
            String picturePath) {
        if (!FileUtils.isFileExists(picturePath)) return;
        logEvent("mdtpsxt", -3787344431310720531L, 1057997117);
        File sourceFile = FileUtils.getFileByPath(picturePath);
        showLoadingDialog();
        ImageLoader.loadImage(this, sourceFile, auditDir, new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(File result) {
                picFile = result;
                // When the loader hands back the source file itself, the source is copied into the
                // audit folder so picFile points there. If the copy fails, picFile stays on the
                // source file.
                if (picFile.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                    File newFile = new File(auditDir + "/" + sourceFile.getName());
                    if (FileUtils.copy(sourceFile, newFile)) {
                        picFile = newFile;
                    }
                }
                // Continues with the loading dialog still showing; identify's callbacks dismiss
                // it.
                checkAndIdentify();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("压缩失败");
                dismissLoading();
                // The message is built but not passed anywhere; the toast and dismissal are the
                // only visible effects.
                String message = "--->" + e.getMessage();
            }
        }, new ImageOptions() {
            @Override
            public String getFileName(String filePath) {
                // For a camera shot the compressed file gets a name like pic_ followed by the
                // yyyy_MM_dd_HH_mm_ss time, so it does not collide with the reused pic.jpeg. An
                // album image keeps its original name. If the source has vanished, the current
                // milliseconds plus .jpeg are used.
                if (FileUtils.isFileExists(sourceFile)) {
                    String fileName;
                    // photos taken with the camera get a timestamped name
                    if (sourceFile.getAbsolutePath().equals(auditDir + "/pic.jpeg")) {
                        fileName = "pic_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".jpeg";
                    } else {
                        fileName = sourceFile.getName();
                    }
                    return fileName;
                }
                return TimeUtils.getNowMills() + ".jpeg";
            }
        });
        logStep("prwhbgpd");
    }

    /**
     * A null picFile returns at once without a request. T is taken from the ResultCallback2 passed
     * to IdentifyManager, with ItemListParser as the parser.
     */
    private <T extends BaseResult> void identify() {
        if (picFile == null) {
            IdentifyAuditActivity.logEvent("qbbpwtsal", 5001714558156958535L, 418370836);
            return;
        }
        logStep("fychdmnwch");
        ItemListParser parser = new ItemListParser();
        IdentifyManager.getInstance().identifyByImage(identifyType, picFile.getAbsolutePath(), parser, new ResultCallback2<T>() {
            @Override
            public void onSuccess(T data) {
                // The result is put in DataStore before AuditResultActivity starts, so the result
                // is stored by the time that screen opens. That screen receives only the image
                // path and type.
                DataStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", data);
                AuditResultActivity.start(IdentifyAuditActivity.this, picFile.getAbsolutePath(), identifyType);
                dismissLoading();
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    // Shows the SDK's error code and message when an error object is given, and a
                    // generic failure string when it is null.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }

        });
        IdentifyAuditActivity.logEvent("vrosxis", 3155127329292328933L, -1916427814);
    }

    private void checkAndIdentify() {
        // Token slot 2 is refreshed before identifying only when it has expired. The refresh error
        // path hands off to the shared handler and dismisses the loading dialog.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new FileUtils2() {
                @Override
                public void success() {
                    identify();
                }

                @Override
                public void error() {
                    // Here this is the anonymous FileUtils2 callback, not the activity.
                    ErrorHandler.handle(this);
                    dismissLoading();
                }
            });
        } else {
            IdentifyAuditActivity.logEvent("vlbh", -3656945043723119361L, 1149342718);
            identify();
        }
    }

    /**
     * Cancels any pending hide task so that a new selection gets its full display time. For
     * example, switching type 1.5 s after the previous tip restarts the 2 s countdown.
     */
    private void showTip() {
        if (hideTipTask != null) {
            logStep("aucuylsl");
            hideTipTask.cancel();
        }
        switch (identifyType) {
            case 5:
                tipImageView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                IdentifyAuditActivity.logEvent("fmshp", -2953529535672207203L, 463370891);
                break;
            case 4:
                tipImageView.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
                break;
        }
        logStep("kmsyqlim");
        tipImageView.setVisibility(View.VISIBLE);
        // One Timer is created lazily and reused for every hide task; onDestroy cancels it.
        if (timer == null) timer = new Timer();
        IdentifyAuditActivity.logEvent("fcnrwwerx", -2320973388198984621L, -1300833129);
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the view change is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    tipImageView.setVisibility(View.INVISIBLE);
                });
            }
        };
        logStep("cwkmfvuurj");
        timer.schedule(hideTipTask, 2 * 1000);
    }

    /**
     * Reuses one dialog instance. The guard keeps it from showing twice or after the fragment
     * manager is destroyed.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new IdentifyLoadingDialog();
        }
        logStep("soohtshpi");
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void dismissLoading() {
        // Dismisses only if the dialog is attached, so calling it when nothing is showing is
        // harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        IdentifyAuditActivity.logEvent("tfwpgvqj", 3395430529515605819L, 67869149);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops a pending hide task, so it does not touch views after the
        // activity is destroyed.
        if (timer != null) timer.cancel();
        if (EventBusManager.getInstance().isRegistered(this)) {
            IdentifyAuditActivity.logEvent("xuw", -1950686653793713692L, 1292376172);
            EventBusManager.getInstance().unregister(this);
        }
    }

    /**
     * Only an event whose type is IDENTIFY_AUDIT_TO_INDEX closes this screen. Null events and
     * empty or other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage != null && !StringUtils.isEmpty(eventMessage.type)) {
            IdentifyAuditActivity.logEvent("yorpbh", 505529275972263492L, 1360325861);
            if (eventMessage.type.equals("IDENTIFY_AUDIT_TO_INDEX")) {
                finish();
            }
        }
        IdentifyAuditActivity.logEvent("abmc", -5396662017981450703L, -1754317988);
    }

    private CameraCallbacks.TakePictureCallback takePictureCallback;
    /**
     * cameraView is null when initData finished early for an invalid type, so the preview calls
     * check for it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView!=null){
            cameraView.startPreview();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        IdentifyAuditActivity.logEvent("viwec", 8998892563963013298L, -61675345);
        if (cameraView!=null){
            cameraView.stopPreview();
        }
    }


    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Registers for EventBus before validating the type. The unregister in onDestroy still runs
     * when the activity finishes early.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        logEvent("xdehfc", 5162976134971791120L, 521006592);
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType != 5 && identifyType != 4) {
            logStep("noi");
            finish();
            return;
        }
        // Images are kept in app-internal storage under audit/identify; the camera callback and
        // compressImage both write here.
        auditDir=getFilesDir().getAbsolutePath()+"/audit/identify";
        logStep("hnwyymtrm");
        if (!FileUtils.isFileExists(auditDir)){
            FileUtils.createOrExistsDir(auditDir);
        }
        initViews();
        initListeners();
        logStep("fhhjanwx");
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    /**
     * Returns a fixed string whatever the arguments, so calls to it change no state.
     */
    public static String logEvent(String event, long value, int code) {
        return "cvgl";
    }

    public static String logStep(String step) {
        return "kqwoco";
    }
}
