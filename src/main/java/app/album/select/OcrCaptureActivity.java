/*
 * Runs the OCR capture screen, where the user collects up to ten pictures from the camera or the
 * gallery for text recognition. Pictures are kept as PicBean entries in the shared list held by
 * AdParams; captured shots are written as JPEGs under the app cache and added as camera entries,
 * and gallery picks are merged in as album entries. In replace mode, started through startReplace,
 * one capture or one picked image overwrites the entry at replacePosition. The activity then
 * returns result 9011 and closes. Otherwise the complete button shows the count and opens
 * OcrPreviewActivity.
 */
package app.album.select;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.convert.PathSelection;
import app.convert.PicBean;
import app.ocr.dialog.OcrGuideDialog;
import com.app.common.identify.ui.widget.CameraView;
import app.core.common.ui.base.BaseActivity;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import app.identify.SettingsIntentHelper;
import app.identify.UsageLimiter;

import store.AdParams;

import adrequest.AdRequest;

import camera.CameraCallbacks;

import app.utils.ToastUtil;

import sdk.api.AppContext;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR识字拍照页面
 */
public class OcrCaptureActivity extends BaseActivity {
    private static final String logTag = OcrCaptureActivity.class.getSimpleName(); // 日志标签(类名)
    
    private ImageView backButton;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private CameraView cameraView;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private TextView completeText;
    private ConstraintLayout bottomLayout;
    private OcrGuideDialog ocrGuideDialog;
    private ConstraintSet bottomConstraintSet;
    
    /**
     * The list object returned by AdParams, so entries added or removed here change the shared
     * list. It is only assigned in add mode, because init returns early in replace mode.
     */
    private List<PicBean> imageItems;
    /**
     * Set only from the "isReplace" extra; when true, capture and gallery results edit one entry
     * and finish instead of appending.
     */
    private boolean isReplaceMode = false;
    /**
     * Index into the shared picture list to overwrite in replace mode; -1 when absent, which fails
     * the range checks, so nothing is replaced.
     */
    private int replacePosition = -1;
    /**
     * Guards the shutter in add mode: once the list holds 10 entries, further captures are refused
     * with a toast.
     */
    private final int maxImageCount = 10;
    /**
     * Reused buffer of album-sourced paths passed to the picker as the current selection; rebuilt
     * from imageItems on every launch.
     */
    private List<String> albumPaths; // 记录当前相册已选中的路径列表
    
    // 是否来自每日工具（OCR识字为每日工具）
    private boolean fromDailyTool = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    /**
     * Reads the launch extras before the views are bound, because init and the listeners depend on
     * isReplaceMode and replacePosition.
     */
    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 从意图中获取是否是替换模式
        if (getIntent() != null) {
            // The four extras match those written by startReplace, startFromWidget and start; a
            // missing extra falls back to add mode with no source flags.
            isReplaceMode = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean fromAppWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (fromAppWidget) {
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word))
                        .send();
            }
         }
         
         // Order matters: bindViews creates bottomConstraintSet and cameraView, which
         // bindClickListeners and init use.
         bindViews();
         bindClickListeners();
         init();
    }

    /**
     * Hides the complete button first in both modes; the add-mode setup after the early return
     * clears old captures, resets the shared picture list, shows the guide once and may preload an
     * ad.
     */
    private void init() {
        // The ConstraintSet only changes visibility once applyTo runs, so both calls are needed
        // together here and in each later update.
        bottomConstraintSet.setVisibility(completeText.getId(), ConstraintSet.INVISIBLE);
        bottomConstraintSet.applyTo(bottomLayout);
        if (isReplaceMode) {
            return;
        }
        // 清理OCR缓存目录
        String ocrTempDir = getCacheDir() + "/temp/OCR";
        // Deletes leftover JPEGs from earlier sessions in the directory createTempImageFile writes
        // into; skipped in replace mode so files already in the list stay on disk.
        if (FileUtils.isFileExists(ocrTempDir)) {
            FileUtils.deleteAllInDir(ocrTempDir);
        }
        
        // 重置AdParams并取得图片列表
        AdParams.getInstance().reset();
        // Taken after reset, so a new add session starts from whatever list reset leaves behind.
        imageItems = AdParams.getInstance().getPicList();
        
        // 首次进入显示引导
        boolean showGuide = MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true);
        // The flag defaults to true, so the guide appears until showOcrGuide stores false.
        if (showGuide) {
            showOcrGuide();
        }
        
        // 满足使用次数条件时预加载广告
        boolean isOcrNumberOfUse = UsageLimiter.getInstance().shouldShow("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK");
        // The full-screen ad is only requested for loading here, with a null listener; nothing in
        // this class displays it.
        if (isOcrNumberOfUse) {
            AdRequest req = new AdRequest(this);
            req.setPlacement("word_function_interaction");
            AppContext.getAdManager().loadFullInteraction(req, null);
        }
    }

    /**
     * Binds the layout views and clones the bottom bar's current constraints into
     * bottomConstraintSet, which every later visibility change edits and re-applies.
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeText = findViewById(R.id.tv_complete);
        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(bottomLayout);
    }

    /**
     * Registers the camera's picture callback before any click can trigger takePicture, then
     * routes each control to its handler.
     */
    private void bindClickListeners() {
        // 设置相机回调
        setupCameraCallback();
        QfqFunctionUtil.setClickEvent(backButton , this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashLayout , this::onFlashClick);
        QfqFunctionUtil.setClickEvent(albumButton , this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePhotoButton , this::onTakePhotoClick);
        QfqFunctionUtil.setClickEvent(completeText,this::onConfirmClick);
    }

    private void onBackClick() {
        finish();
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    /**
     * The size limit applies only in add mode; replace mode always allows a shot since it
     * overwrites one entry. The photo itself is handled asynchronously in onPictureTaken.
     */
    private void onTakePhotoClick() {
        // 1. 检查数量限制 (添加模式)
        if (!isReplaceMode && imageItems.size() >= maxImageCount) {
            ToastUtil.show(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
            return;
        }
        // 2. 暂停预览，开始拍照
        if (cameraView != null) {
            // The picture arrives through the TakePictureCallback set in setupCameraCallback.
            cameraView.takePicture();
        }

    }

    /**
     * Does nothing while no pictures are collected; otherwise it opens the preview with the
     * daily-tool flag and closes this screen, leaving the list in AdParams for the preview.
     */
    private void onConfirmClick() {
        if (imageItems.isEmpty()) {
            return;
        }
        OcrPreviewActivity.launch(this, fromDailyTool);
        finish();
    }

    /**
     * Creates the dialog lazily and shows it only if the fragment manager is alive and the dialog
     * is not already added, which prevents a double show on repeated calls.
     */
    private void showOcrGuide() {
        if (ocrGuideDialog == null) {
            ocrGuideDialog = new OcrGuideDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ocrGuideDialog.isAdded()) {
            // The first-show flag is cleared just before showing, so the guide is marked seen even
            // if the user dismisses it at once.
            MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
            ocrGuideDialog.show(getSupportFragmentManager(), "ocrGuide");
        }
    }

    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // Picks the permission set by API level: READ_MEDIA_IMAGES from Android 13, the STORAGE
        // group before that. A null array means access is already granted.
        String[] permissions;
        boolean rationale = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                // The rationale state is recorded before the request; onDenied uses it to tell a
                // fresh permanent denial from an earlier one.
                rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissions = null;
            }
        } else {
            if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                permissions = null;
            }
        }
        // With permission in hand, the picker opens directly; otherwise the request callback opens
        // it on grant.
        if (permissions == null) {
            launchPicker();
        } else {
            requestPermissions(permissions, rationale);
        }

    }

    /**
     * Replace mode opens the picker for a single image with no preselection. Add mode passes the
     * album paths already in the list as the preselection, with a limit counting every entry.
     */
    private void launchPicker() {
        if (isReplaceMode) {
            // 替换模式 (强制单选)
            // 强制单选模式，直接启动
            AlbumSelectActivity.start(this, 1, true, null);
        } else {
            // Created once and then cleared on each call, so stale paths from an earlier launch
            // never reach the picker.
            if (albumPaths == null) {
                albumPaths = new ArrayList<>();
            }
            // 清空之前的记录
            albumPaths.clear();
            // 填充当前相册已选中的图片路径
            for (PicBean picBean : imageItems) {
                if (picBean.isAlbum()) {
                    albumPaths.add(picBean.getFilePath());
                }
            }
            
            // 计算允许选择的数量
            int currentCount = imageItems.size();
            // The limit subtracts camera and album entries alike: with 3 captures and 2 album
            // images, 10 - 5 = 5 may be selected. The picker result then replaces the album subset
            // wholesale in addSelectedFiles.
            int maxWait = 10 - currentCount;
            
            // 强制多选模式，直接启动
            AlbumSelectActivity.start(this, maxWait, false, albumPaths);
        }
    }

    /**
     * Requests the given permissions; an empty or null array is ignored. On grant it opens the
     * picker, and on permanent denial it may send the user to system settings.
     */
    private void requestPermissions(String[] permissions, final boolean finalShouldShowRequestPermissionRationale) {
        if (permissions == null || permissions.length == 0) {
            return;
        }

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNullMarker List<String> permissionsGranted) {
                        // 权限授予，显示图片选择器
                        showPicker(OcrCaptureActivity.this);
                    }

                    @Override
                    public void onDenied(@NonNull @NotNullMarker List<String> deniedForever, @NonNull @NotNullMarker List<String> denied) {
                        // 权限被拒绝
                        if (deniedForever != null && deniedForever.size() > 0 && !finalShouldShowRequestPermissionRationale) {
                            // Opened only when a permission is denied forever and no rationale was
                            // due before the request. The result comes back as request 3000 in
                            // onActivityResult, which rechecks the grant.
                            SettingsIntentHelper.getInstance().openSettingsForResult(OcrCaptureActivity.this, 3000);
                        }
                    }
                })
                .request();
    }

   /**
    * Static bridge that invokes launchPicker on the given instance from the permission callback.
    */
   private static void showPicker(OcrCaptureActivity ocrCaptureActivity) {
        ocrCaptureActivity.launchPicker();
    }

    /**
     * Flips the camera between flash modes 0 and 1, then reads the mode back so the icon and label
     * follow what the camera reports, not the requested value.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            // 切换闪光灯状态
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            
            // 更新UI显示当前状态
            int currentFlashMode = cameraView.getFlashMode();
            // Mode 1 is shown as flash on; any other mode is shown as off.
            if (currentFlashMode == 1) { // 开启状态
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else { // 关闭状态
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    // 外部调用Activity
    public static void startCapture(Context context) {
            // Plain entry point: no extras, so add mode with neither the widget nor the daily-tool
            // flag.
            if (context == null) return;
            Intent intent = new Intent(context, OcrCaptureActivity.class);
            context.startActivity(intent);
    }

    // 从AppWidget调用（需要标记来源）
    public static void startFromWidget(Context context) {
            if (context == null) return;
            Intent intent = new Intent(context, OcrCaptureActivity.class);
            // The widget flag only triggers the statistics event in initData; behavior is
            // otherwise the same as startCapture.
            intent.putExtra("fromAppWidget", true);
            context.startActivity(intent);
    }
    // 从每日工具调用（OCR识字为每日工具）
    public static void start(Context context) {
            if (context == null) return;
            Intent intent = new Intent(context, OcrCaptureActivity.class);
            intent.putExtra("isFromDailyTool", true);
            context.startActivity(intent);
    }

    // 以替换模式启动，等待结果回调
    public static void startReplace(Activity activity, int position) {
            if (activity == null) return;
            Intent intent = new Intent(activity, OcrCaptureActivity.class);
            intent.putExtra("isReplace", true);
            intent.putExtra("replacePosition", position);
            // The caller receives this under request code 9010; result 9011 is set by either
            // replace path once the entry at position has been overwritten.
            activity.startActivityForResult(intent, 9010);
    }

    /**
     * Handles two flows: 3000 returns from system settings and reopens the picker if access is now
     * granted; 9000 carries the gallery selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            boolean isGranted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                isGranted = PermissionUtils.isGranted(PermissionConstants.STORAGE);

            }
            if (isGranted) {
                launchPicker();
            }
        } else if (requestCode == 9000) {
            // Only result 9001 with data counts as a completed pick; any other result leaves the
            // list unchanged.
            if (resultCode == 9001 && data != null) {
                // The extra holds the full set of selected paths, not only new ones;
                // addSelectedFiles treats it as the complete album selection.
                List<PathSelection> albumData = (List<PathSelection>) data.getSerializableExtra("selectAlbumData");
                // The replace work runs on an IO thread. onSuccess then updates the list and the
                // visibility and count of the complete button on the main thread.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        // In replace mode the first selected path overwrites the target entry. The
                        // cached bitmap is dropped and the crop rect reset, so the entry is
                        // reloaded from the new file. Add mode does no background work here.
                        if (isReplaceMode) {
                            List<PicBean> picList = AdParams.getInstance().getPicList();
                            if (albumData != null && albumData.size()>0 && picList != null && replacePosition >= 0 && replacePosition < picList.size()) {
                                PicBean picBean = picList.get(replacePosition);
                                picBean.setBitmap(null);
                                picBean.setAlbum(true);
                                picBean.resetRectF();
                                picBean.setFilePath(albumData.get(0).getPath());
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Runs on the main thread after the background step. Replace mode finishes
                        // even if the index check failed and nothing changed.
                        if (isReplaceMode) {
                            setResult(9011);
                            finish();
                        } else {
                            appendPickedFiles(OcrCaptureActivity.this, albumData);
                            // After merging, an empty list hides the button with its plain label;
                            // otherwise the label shows the total, e.g. 4 pictures gives the count
                            // format filled with 4.
                            if (imageItems.isEmpty()) {
                                bottomConstraintSet.setVisibility(completeText.getId(), ConstraintSet.INVISIBLE);
                                completeText.setText(getResources().getString(R.string.pub_identify_complete));
                            } else {
                                bottomConstraintSet.setVisibility(completeText.getId(), ConstraintSet.VISIBLE);
                                completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), imageItems.size()));
                            }
                            bottomConstraintSet.applyTo(bottomLayout);
                        }
                    }
                });


            }
        }

    }

    /**
     * Forwards the picker selection to addSelectedFiles on the given activity.
     */
    private void appendPickedFiles(OcrCaptureActivity ocrCaptureActivity, List<PathSelection> albumData) {
        ocrCaptureActivity.addSelectedFiles(albumData);
    }

    /**
     * 设置相机回调
     */
    private void setupCameraCallback() {
        // The callback skips null bitmaps; each picture is saved as a JPEG before the list
        // changes, so every entry points to a file on disk.
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    if (bitmap != null) {
                        // 创建临时图片文件
                        File file = createTempImageFile();
                        // 保存 Bitmap 到文件
                        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                        ToastUtil.show(getResources().getString(R.string.pub_identify_take_success));
                        if (isReplaceMode) {
                            List<PicBean> picList = AdParams.getInstance().getPicList();
                            // The write only happens when replacePosition is inside the list; if
                            // it is out of range, the file stays saved but the activity stays
                            // open.
                            if (picList != null && replacePosition >= 0 && replacePosition < picList.size()) {
                                PicBean picBean = picList.get(replacePosition);
                                picBean.setBitmap(null);
                                picBean.setFilePath(file.getAbsolutePath());
                                picBean.setAlbum(false);
                                picBean.resetRectF();
                                // 返回结果并关闭页面
                                setResult(9011);
                                finish();
                            }
                        } else {
                            // 追加到列表
                            imageItems.add(new PicBean(file.getAbsolutePath(), false));
                            // Each capture adds a camera entry (album flag false) and shows the
                            // running count, e.g. a third shot shows 3.
                            completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count),imageItems.size()));
                            bottomConstraintSet.setVisibility(completeText.getId(), ConstraintSet.VISIBLE);
                            bottomConstraintSet.applyTo(bottomLayout);
                        }
                    }

                }
            });
        }
    }

    /**
     * Ensures the OCR temp directory exists and names the file by current milliseconds. Two
     * captures in the same millisecond would reuse the same name.
     */
    private File createTempImageFile() {
        String path = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(path);
        return new File(path + "/", System.currentTimeMillis() + ".jpg");
    }



    /**
     * Preview restarts on every resume, e.g. after returning from the picker or settings, and
     * stops in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 恢复预览
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    /**
     * Syncs the album entries of imageItems with the full picker selection and leaves camera
     * entries alone. Example: [camera A, album B, album C] with selection [C, D] first becomes [A,
     * B, C, D], then B is dropped, giving [A, C, D].
     */
    private void addSelectedFiles(List<PathSelection> albumData) {
        // A null or empty selection takes the final branch instead, which removes every album
        // entry.
        if (albumData != null && albumData.size() > 0) {
            List<PicBean> newPicList = new ArrayList<>();
            // 1. 新增,补充
            for (PathSelection pathSelection : albumData) {
                String path = pathSelection.getPath();
                boolean isExist = false;
                // A selected path counts as existing only when it equals an album entry's path; a
                // camera entry with the same path does not block adding.
                for (PicBean item : imageItems) {
                    if (!item.isAlbum()) {
                        continue;
                    }
                    String picPath = item.getFilePath();
                    if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(picPath) && path.equals(picPath)) {
                        isExist = true;
                        break;
                    }

                }
                // Empty paths are never added, so album entries always carry a non-empty path.
                if (!isExist && !StringUtils.isEmpty(path)) {
                    newPicList.add(new PicBean(path, true));
                }
            }

            // New paths are appended after existing entries, so earlier pictures keep their
            // positions.
            imageItems.addAll(newPicList);
            // 2. 删除
            Iterator<PicBean> iterator = imageItems.iterator();

            // The iterator allows removal during the walk; camera entries are skipped, so only
            // album entries missing from the selection are removed.
            while (iterator.hasNext()) {
                PicBean item = iterator.next();
                if(!item.isAlbum()){
                    continue;
                }
                String picPath = item.getFilePath();
                boolean isExist = false;
                for (PathSelection pathSelection : albumData) {
                    String path = pathSelection.getPath();
                    if (!StringUtils.isEmpty(picPath) && !StringUtils.isEmpty(path) && picPath.equals(path)) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    iterator.remove();
                }

            }

        } else {
            // 清除所有相册图片
            Iterator<PicBean> iterator = imageItems.iterator();
            // Empty-selection case: all album entries are removed and camera captures remain.
            while (iterator.hasNext()) {
                PicBean lastPathSelection = iterator.next();
                if(lastPathSelection.isAlbum()){
                    iterator.remove();
                }

            }
        }
    }
}
