/*
 * Drives a camera page that builds a list of OCR source photos, capped at ten, from camera shots
 * and gallery picks, or replaces one photo of an existing list. The launch extras read in
 * initViews pick the mode. In normal mode, init clears the temp folder and the shared ListHolder,
 * and each shot or gallery result then adds to or trims photoList. The complete button stays
 * hidden until the list has entries and then shows the count. In replace mode, a shot or a single
 * gallery pick overwrites the PicBean at replacePosition in the ListHolder, sets result 9011 and
 * closes the page.
 */
package app.identify.module.ui.album.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

import obderio.tuspggwyky8.qdu9.ugepsob9.cxbq3.BaseActivity;
import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.convert.bean.PicBean;
import app.convert.bean.FileItemBean;
import com.app.identify.ui.ocr.dialog.OcrGuideDialog;

import app.api.PermissionHelper;
import app.camera.CameraControl;
import app.model2.ListHolder;
import app.util2.Toaster;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Lifecycle hooks run in order: initViews reads the extras, finds views, binds listeners, then
 * runs init. onResume starts the preview and onStop releases the camera, so the camera is held
 * only while the page is visible.
 */
public class OcrTakePicActivity extends BaseActivity {

    private static final String TAG = OcrTakePicActivity.class.getSimpleName();

    /**
     * Bottom bar whose child visibility is changed only through constraintSet, which is cloned
     * from this layout.
     */
    private ConstraintLayout bottomLayout;

    /**
     * 闪光灯可操作
     */
    private LinearLayout flashLayout;

    /**
     * 拍照按钮
     */
    private ImageView takePhotoButton;

    /**
     * 闪光灯按钮
     */
    private ImageView flashIcon;

    /**
     * 返回按钮
     */
    private ImageView backButton;

    /**
     * 打开相册
     */
    private ImageView albumButton;

    /**
     * Cloned from bottomLayout in initView; every visibility change is set here and then applied
     * back with applyTo, so it must be cloned before init uses it.
     */
    private ConstraintSet constraintSet;

    /**
     * Shows the plain complete label or the count label; tapping it opens the edit page only when
     * photoList is not empty.
     */
    private TextView completeText;

    /**
     * 照片列表和拍照列表都用
     */
    private List<PicBean> photoList;

    /**
     * 从相册中选择的数据
     */
    private List<String> selectedPaths;

    /**
     * 拍照文件最大数量
     */
    private final int maxCount = 10;


    /**
     * Null checks guard every use, so a layout without camera_view leaves the page open with
     * shooting and flash doing nothing.
     */
    private CameraPreviewView cameraView;

    private TextView flashStatusText;

    /**
     * 重拍同一图片标志
     */
    private boolean isReplace = false;

    /**
     * 替换位置下标
     */
    private int replacePosition = -1;

    /**
     * 是否从每日工具栏进入
     */
    private boolean isFromDailyTool = false;

    /**
     * Created once on first show and reused; the isAdded check in showOcrGuide keeps it from being
     * added twice.
     */
    private OcrGuideDialog guideDialog;

    /**
     * Must run after initView, because it reads constraintSet and completeText.
     */
    private void init() {
        //一进来的时候没有选择项，隐藏完成按钮
        constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
        constraintSet.applyTo(bottomLayout);
        // Replace mode returns here, so the temp folder and ListHolder items that the calling page
        // is editing are kept, and photoList stays unset; replace paths never read it.
        if (isReplace) {
            return;
        }
        // 删除之前生成的临时文件
        String tempDir = this.getCacheDir() + "/temp/OCR";
        // Photos from an earlier session live in the same folder that createTakePhotoFile writes
        // to; they are emptied before the holder is reset, so only this session's files remain.
        if (FileUtils.isFileExists(tempDir)) {
            //删除目录下文件
            FileUtils.deleteAllInDir(tempDir);
        }
        // 清除 ListHolder 中的数据
        ListHolder.obtain().clear();
        // 初始化列表数据
        photoList = ListHolder.obtain().getItems();
        // 首次展示，显示引导页面
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool(
                "OCR_IS_FIRST_SHOW", true);
        // The flag defaults to true, so the guide shows on the first run; showOcrGuide writes
        // false before showing, so it appears once per install.
        if (isFirstShow) {
            showOcrGuide();
        }
    }

    /**
     * 更新已选择的照片列表
     * 根据相册选择结果，同步更新列表中的相册图片
     */
    private void updateSelectedPhotos(List<FileItemBean> picData) {
        // The gallery result is the full current selection, not a diff, so the list is synced in
        // two passes: add new paths, then drop gallery items that are no longer picked. Example:
        // list [A(album), B(album), C(camera)] and picks [B, D] give [A, B, C, D] after the add
        // and [B, C, D] after the removal.
        if (picData != null && picData.size() > 0) {
            // 收集本次选中的新增项
            List<PicBean> newlySelected = new ArrayList<>();
            // First pass: a picked path is added only if no gallery item already has the same
            // non-empty path, so re-picking keeps the existing PicBean and its edits.
            for (FileItemBean fileBean : picData) {
                String fileBeanPath = fileBean.getPath();
                // 检查是否已存在于列表的相册图片中
                boolean isExist = false;
                // Camera items are skipped, so a camera photo and a gallery file with the same
                // path are still treated as different.
                for (PicBean picBean : photoList) {
                    if (!picBean.isAlbum()) {
                        continue;
                    }
                    String filePath = picBean.getFilePath();
                    if (!StringUtils.isEmpty(fileBeanPath) && !StringUtils.isEmpty(filePath)
                            && fileBeanPath.equals(filePath)) {
                        isExist = true;
                        break;
                    }
                }
                // Empty or null paths from the picker are dropped here and never enter the list.
                if (!isExist) {
                    if (!StringUtils.isEmpty(fileBeanPath)) {
                        newlySelected.add(new PicBean(fileBeanPath, true));
                    }
                }
            }
            // 添加本次选中的新照片
            photoList.addAll(newlySelected);
            // 使用迭代器，遍历时安全删除
            Iterator<PicBean> iterator = photoList.iterator();
            // Second pass: camera items are never removed; each gallery item survives only if some
            // picked entry has its exact path.
            while (iterator.hasNext()) {
                PicBean selectedPhotoBean = iterator.next();
                if (!selectedPhotoBean.isAlbum()) {
                    continue;
                }
                String selectedPath = selectedPhotoBean.getFilePath();
                // 检查列表中的相册图片是否仍在本次选择结果中
                boolean isAvailable = false;
                // The loop does not break on a match; it only sets the flag, so the result is the
                // same either way.
                for (FileItemBean fileBean : picData) {
                    String path = fileBean.getPath();
                    if (!StringUtils.isEmpty(selectedPath) && !StringUtils.isEmpty(path)
                            && selectedPath.equals(path)) {
                        isAvailable = true;
                    }
                }
                // Removing through the iterator, not the list, is required to avoid a
                // ConcurrentModificationException during the loop.
                if (!isAvailable) {
                    // 移除本次已取消选择的项
                    iterator.remove();
                }
            }
        } else {
            // 未选择任何图片，删除所有相册图片
            Iterator<PicBean> iterator = photoList.iterator();
            // A null or empty result means the user deselected everything, so every gallery item
            // goes and every camera item stays.
            while (iterator.hasNext()) {
                PicBean picBean = iterator.next();
                if (picBean.isAlbum()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 创建拍照文件（使用应用缓存目录）
     */
    private File createTakePhotoFile() {
        // Same folder that init empties, so a shot lasts only until the next normal-mode launch.
        String cachePath = this.getCacheDir().getAbsolutePath() + "/temp/OCR";
        // 确保缓存目录存在
        FileUtils.createOrExistsDir(cachePath);
        // The file name is the current time in milliseconds, so names sort by shot order.
        return new File(cachePath + "/", System.currentTimeMillis() + ".jpg");
    }

    /**
     * 打开相册选择照片
     */
    private void openPhotoPicker() {
        // Replace mode asks for exactly one image with no preset selection; the chosen path goes
        // to the replace branch of onActivityResult.
        if (isReplace) {
            // 只选择一张图片
            AlbumSelectActivity.start(OcrTakePicActivity.this, 1, true, null);
        } else {
            // The already picked gallery paths are rebuilt from photoList each time and passed
            // back, so the picker opens with them checked. The limit is maxCount minus the whole
            // list size; with 4 items, 2 of them from the gallery, the picker gets 6.
            if (selectedPaths == null) {
                selectedPaths = new ArrayList<>();
            }
            // 重新收集已选中的相册图片路径
            selectedPaths.clear();
            for (PicBean picBean : photoList) {
                if (picBean.isAlbum()) {
                    selectedPaths.add(picBean.getFilePath());
                }
            }
            // 从此处进入相册，最多只能选择 `maxCount - photoList.size()` 张图片
            AlbumSelectActivity.start(
                    OcrTakePicActivity.this,
                    maxCount - photoList.size(),
                    false,
                    selectedPaths
            );
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // 非重拍状态，判断图片数量是否达到上限
        if (!isReplace && photoList.size() >= maxCount) {
            // Normal mode only: at 10 items a toast is shown instead of shooting. Replace mode
            // skips the check because it overwrites an item and does not add one.
            Toaster.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
            return;
        }
        // The result arrives asynchronously in the callback set by initTakePictureCallback, not
        // from this call.
        if (cameraView != null) {
            //拍摄照片
            cameraView.takePicture();
        }
    }

    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // A null array means the needed permission is already held; a non-null array is the set to
        // request.
        String[] permissions = null;
        boolean shouldShowRationale = false;
        
        // Android 13 and later use the single image permission; older versions use the storage
        // group from the utility library.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+：检查READ_MEDIA_IMAGES权限
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                shouldShowRationale = shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            // Android 13 以下：检查STORAGE权限
            if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                shouldShowRationale = shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // The rationale flag is read before the request because its value after a denial is what
        // tells a first refusal from an earlier "don't ask again".
        if (permissions == null) {
            // 已有权限，直接打开相册
            openPhotoPicker();
        } else {
            // 需要申请权限
            requestStoragePermissions(permissions, shouldShowRationale);
        }
    }

    /**
     * 申请存储权限
     * @param permissions Android 13 及以上用 READ_MEDIA_IMAGES，其他版本用 STORAGE
     */
    private void requestStoragePermissions(String[] permissions, boolean shouldShowRationale) {
        // Only called with a non-empty array, so this guard just makes the method a no-op for
        // empty input.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // 第一次申请/拒绝了但没点不再询问：调用系统弹窗
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        //用户允许权限，执行打开相册操作
                        openPhotoPicker();
                    }

                    @Override
                    public void onDenied(
                            @NonNull List<String> permissionsDeniedForever,
                            @NonNull List<String> permissionsDenied) {
                        // Settings open only if some permission is now denied forever and no
                        // rationale was due before the request. Example: rationale true
                        // beforehand, then a forever denial gives no redirect; rationale false and
                        // denied forever gives a redirect. The settings page returns with request
                        // code 3000.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0
                                && !shouldShowRationale) {
                            //用户拒绝了并点了不再询问，引导去设置页申请
                            PermissionHelper.getInstance().openSettings(
                                    OcrTakePicActivity.this,
                                    3000
                            );
                        }
                    }
                })
                .request();
    }

    /**
     * Must run before any shot, since takePhoto relies on this callback to handle the picture;
     * bindListeners calls it first.
     */
    private void initTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap croppedBitmap, int rotation) {
                    if (croppedBitmap != null) {
                        // A null bitmap is ignored, so nothing is saved and no toast is shown.
                        File file = createTakePhotoFile();
                        ImageUtils.save(croppedBitmap, file, Bitmap.CompressFormat.JPEG);
                        Toaster.showToast(getResources().getString(R.string.pub_identify_take_success));
                        if (isReplace) {
                            // 重拍同一图片，替换成功后保存替换结果路径，返回上一页
                            List<PicBean> tempList = ListHolder.obtain().getItems();
                            // A missing holder list ends the callback with the page still open and
                            // the saved file left in the cache.
                            if (tempList == null) {
                                return;
                            }
                            // An out-of-range index, including the -1 default, leaves the page
                            // open and the holder unchanged.
                            if (replacePosition >= 0 && replacePosition < tempList.size()) {
                                PicBean picBean = tempList.get(replacePosition);
                                picBean.setBitmap(null);
                                picBean.setFilePath(file.getAbsolutePath());
                                picBean.setAlbum(false);
                                picBean.resetRectF();
                                // Clearing the bitmap and rect and setting album to false makes
                                // the edited item a plain camera file at the new path before the
                                // caller reads the result.
                                setResult(9011);
                                finish();
                            }
                        } else {
                            // 非重拍，加入列表并更新完成按钮
                            photoList.add(new PicBean(file.getAbsolutePath(), false));
                            completeText.setText(String.format(
                                    getResources().getString(R.string.pub_identify_complete_count),
                                    photoList.size()));
                            constraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                            constraintSet.applyTo(bottomLayout);
                        }
                    }
                }
            });
        }
    }

    /**
     * 切换闪光灯
     */
    private void toggleFlash() {
        if (cameraView != null) {
            // 切换闪光灯模式
            if (cameraView.getFlashMode() == 0) {
                // Any mode other than 0 switches to 0, so the toggle only ever sets 0 or 1.
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // 更新UI显示
            if (cameraView.getFlashMode() == 1) {
                // The icon and label are chosen by reading the mode back from the view, not from
                // the value just set.
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    /**
     * 开始
     */
    public static void start(Context context) {
        // A null context makes each start method a no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePicActivity.class);
        context.startActivity(intent);
    }

    /**
     * 重拍
     *
     * @param activity        起始 Activity
     * @param replacePosition 重拍的图片下标
     */
    public static void startReplace(Activity activity, int replacePosition) {
        // Uses startActivityForResult with code 9010 so the caller can receive 9011 when a photo
        // is replaced.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrTakePicActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", replacePosition);
        activity.startActivityForResult(intent, 9010);
    }

    /**
     * 从Widget进入
     */
    public static void startFromAppWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePicActivity.class);
        // Only adds the extra that initViews turns into a statistics event; the page otherwise
        // behaves like start.
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    /**
     * 每日工具栏进入
     */
    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePicActivity.class);
        // The flag is read in initViews and only passed on to the edit page from onCompleteClick.
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    private void showOcrGuide() {
        if (guideDialog == null) {
            guideDialog = new OcrGuideDialog();
        }
        // Showing on a destroyed fragment manager would throw, so the guide is skipped and the
        // first-show flag stays true for the next launch.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (guideDialog.isAdded()) {
            return;
        }
        // 展示之后，更新标志
        MMKV mmkv = MMKV.defaultMMKV();
        // The flag is written before show, so even if the dialog is dismissed at once it will not
        // appear again.
        mmkv.encode("OCR_IS_FIRST_SHOW", false);
        guideDialog.show(getSupportFragmentManager(), "ocrGuide");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The extras decide the mode before any view code runs; missing extras leave normal mode,
        // replacePosition -1 and isFromDailyTool false.
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            if (getIntent().getBooleanExtra("fromAppWidget", false)) {
                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type",
                        getResources().getString(R.string.pub_identify_word)).send();
            }
        }
        // Order matters: views first, then listeners that use them, then init, which uses
        // constraintSet and may show the guide.
        initView();
        bindListeners();
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 设置页返回
        if (requestCode == 3000) {
            // After returning from settings, the permission is checked again with the same version
            // split as checkStoragePermission, and the picker opens only if it is now granted.
            boolean granted;
            // Android 13 及以上：检查READ_MEDIA_IMAGES权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                // 其他版本：检查STORAGE权限
                granted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
            }
            // 已授权
            if (granted) {
                openPhotoPicker();
            }
        } else if (requestCode == 9000 && resultCode == 9001) {
            // 相册回传数据，更新列表
            if (data != null) {
                // Cast from a serializable extra; a null extra passes null into
                // updateSelectedPhotos, which then removes all gallery items.
                List<FileItemBean> selectAlbumData =
                        (List<FileItemBean>) data.getSerializableExtra("selectAlbumData");
                // The replace work runs on an IO thread. onSuccess then updates the shared list and
                // the views on the main thread.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        // Normal mode does no work in the background; its list update happens in
                        // onSuccess on the main thread.
                        if (isReplace) {
                            // 重拍同一图片，从相册选中结果
                            List<PicBean> tempList = ListHolder.obtain().getItems();
                            // Only the first picked entry is used, matching the one-image limit
                            // set in openPhotoPicker.
                            if (selectAlbumData != null && selectAlbumData.size() > 0 && tempList != null) {
                                if (replacePosition >= 0 && replacePosition < tempList.size()) {
                                    PicBean picBean = tempList.get(replacePosition);
                                    picBean.setBitmap(null);
                                    picBean.setAlbum(true);
                                    picBean.resetRectF();
                                    picBean.setFilePath(selectAlbumData.get(0).getPath());
                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Replace mode always finishes with 9011 here, whether or not an item was
                        // changed in the background.
                        if (isReplace) {
                            setResult(9011);
                            finish();
                        } else {
                            updateSelectedPhotos(selectAlbumData);
                            // An empty list hides the button and resets it to the plain label, so
                            // stale counts are not left visible.
                            if (photoList.isEmpty()) {
                                constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
                                completeText.setText(getResources().getString(R.string.pub_identify_complete));
                            } else {
                                constraintSet.setVisibility(completeText.getId(), View.VISIBLE);
                                completeText.setText(String.format(
                                        getResources().getString(R.string.pub_identify_complete_count),
                                        photoList.size()));
                            }
                            constraintSet.applyTo(bottomLayout);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面可见时打开相机预览
        if (cameraView != null) {
            // Paired with release in onStop, so the preview is restarted each time the page comes
            // back.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 页面不可见时释放相机
        if (cameraView != null) {
            // Released in onStop, not onPause, so the camera stays held while the page is only
            // partly covered.
            cameraView.release();
        }
    }

    private void initView() {
        backButton = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeText = findViewById(R.id.tv_complete);
        bottomLayout = findViewById(R.id.cl_bottom);
        // Cloning copies the current constraints of bottomLayout, so later applyTo calls change
        // only the visibility set in init and the handlers.
        constraintSet = new ConstraintSet();
        // 先克隆
        constraintSet.clone(bottomLayout);
    }

    /**
     * Each click event goes through the shared helper, and the picture callback is set before the
     * shoot button is bound.
     */
    private void bindListeners() {
        //拍照回调
        initTakePictureCallback();
        // 返回事件
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        // 切换闪光灯
        QfqFunctionUtil.setClickEvent(flashLayout, this::onFlashClick);
        // 打开相册
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        // 拍照
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::takePhoto);
        // 完成选择
        QfqFunctionUtil.setClickEvent(completeText, this::onCompleteClick);
    }

    private void onBackClick() {
        // 结束当前Activity
        finish();
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    /**
     * An empty list makes the tap do nothing, which also covers a tap on the hidden button.
     */
    private void onCompleteClick() {
        // 防止未选择就点击完成
        if (photoList.isEmpty()) {
            return;
        }
        // 进入编辑页
        OcrEditActivity.startFromDailyTool(this, isFromDailyTool);
        // The camera page closes after launching the edit page, so Back from the edit page does
        // not return here.
        finish();
    }

}
