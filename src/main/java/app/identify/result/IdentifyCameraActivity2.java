/*
 * Runs a photo recognition screen: the user picks a category, takes a photo or picks one from the
 * gallery, crops it, and the crop is saved, compressed and sent to IdentifyManager. initData reads
 * the extras, binds the views and listeners, then builds the category list, in that order. A
 * capture or gallery pick fills cropView, and resumeCamera swaps to the crop UI. Confirm crops
 * into displayImageView, then saveCroppedImage, compressCapturedImage, checkAndRecognize and
 * recognizeImage run one after another. On a non-empty result the data goes into DataStore and
 * IdentifyResultActivity2 opens. identifyType, selectedIndex and the single cropSet constraint
 * snapshot are the state shared across these steps.
 */
package app.identify.result;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.bean.TypeItem;
import app.bean.recognition.BaseResult;
import app.bean.recognition.CarResult;
import app.bean.recognition.ResultListBean;
import qfq.sdk.error.IdentifyError;
import app.identify.adapter.IdentifyTypeAdapter;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import app.identify.module.ui.widget.layout.SmoothLayoutManager;
import com.app.common.identify.ui.widget.CameraView;
import image.crop.CropView;
import image.crop.CropView2;
import adrequest.AdRequest;
import sdk.api.AppContext;
import callback.PermissionCallback;
import camera.CameraCallbacks;
import app.listener.FileUtils2;
import callback.ResultCallback2;
import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;
import app.identify.ImageCaptureHelper;
import app.identify.UsageLimiter;
import image.ImageOptions;
import ocr.parse.ColorResultParser;
import ocr.parse.ItemListParser;
import ocr.parse.ResponseParser;
import app.util2.DataStore;
import app.util2.ImageLoader;
import app.util2.PathUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照识图识别Activity
 */
public class IdentifyCameraActivity2 extends BaseActivity {
    private static final String TAG = IdentifyCameraActivity2.class.getSimpleName();

    private ConstraintLayout clParent;
    private ImageView ivBack;

    private CameraView cameraView;
    private ImageView ivFlash;
    private ImageView ivAlbum;
    private ImageView ivTakePic;
    private RecyclerView rvIdentifyType;
    private ConstraintLayout clTip;
    private ImageView ivTypeTipIcon;
    private TextView tvTypeTip;

    private ConstraintLayout cropContainer;
    private LinearLayout llLanguageType;
    private CropView2 cropView;
    private CropView overlayView;
    private LinearLayout llCancel;
    private TextView tvConfirm;
    private LinearLayout llRotate;
    private ImageView displayImageView;
    private ConstraintLayout clBottom;


    // 底部拍摄操作组
    private ConstraintSet bottomSet;
    // 根布局的约束集
    private ConstraintSet cropSet;

    // 控制自动隐藏
    private TimerTask hideTipTask;

    /**
     * Set true when the launch source is "shortcut" or "appWidget"; nothing shown here reads it
     * afterwards.
     */
    private boolean fromWidget;
    /**
     * Current category id: 3, 4, 5 or 6 as in typeIdValues; -1 means none, and initData finishes
     * the activity on -1.
     */
    private int identifyType = -1;
    /**
     * Category ids to offer, taken from the intent; setupTypeList falls back to
     * IdentifyManager.defaultTypeIds when the intent has none.
     */
    private int[] typeIds;
    /**
     * Cache file from PathUtil that receives the cropped bitmap as JPEG before compression.
     */
    private File imageFile;
    private SmoothLayoutManager layoutManager;

    /**
     * Backing list of the adapter, holding only the categories that survive the typeIds filter, in
     * typeIdValues order.
     */
    private List<TypeItem> identifyTypes;
    /**
     * Created lazily by showTypeTip and reused for every hide task; cancelled and cleared in
     * onDestroy.
     */
    private Timer timer;

    /**
     * typeIcons, typeNames and typeIdValues are parallel arrays read with one index, e.g. index 2
     * gives the plant icon, the plant name and id 4.
     */
    private int[] typeIcons = new int[]{R.drawable.pub_identify_4_animal_icon, R.drawable.pub_identify_4_fruit_icon, R.drawable.pub_identify_4_plant_icon, R.drawable.pub_identify_4_car_icon};

    private int[] typeNames = new int[]{R.string.pub_identify_animal, R.string.pub_identify_fruit, R.string.pub_identify_plant, R.string.pub_identify_car};

    /**
     * Ids 5, 3, 4, 6 pair with animal, fruit, plant and car; 6 is the id that recognizeImage
     * handles with CarResult.
     */
    private int[] typeIdValues = new int[]{5, 3, 4, 6};

    // 加载弹框
    private LoadingDialog loadingDialog;

    /**
     * Position in identifyTypes of the highlighted item, or -1 before any match.
     */
    private int selectedIndex = -1;

    /**
     * 初始化所有控件的点击事件
     */
    private void bindClickListeners() {
        // The capture callback must be set before takePicture can be triggered from the shutter
        // button below.
        bindCameraCallback();

        // 返回按钮点击
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);

        // 闪光灯按钮点击
        QfqFunctionUtil.setClickEvent(ivFlash, this::toggleFlash);

        // 相册按钮点击
        QfqFunctionUtil.setClickEvent(ivAlbum, this::onAlbumClick);

        // 拍照按钮点击
        QfqFunctionUtil.setClickEvent(ivTakePic, this::onTakePhotoClick);

        // 取消按钮点击（在裁剪界面）
        QfqFunctionUtil.setClickEvent(llCancel, this::retakePhoto);

        // 确认按钮点击（在裁剪界面）
        QfqFunctionUtil.setClickEvent(tvConfirm, this::onConfirmClick);

        // 旋转按钮点击
        QfqFunctionUtil.setClickEvent(llRotate, this::rotateCrop);
    }

    /**
     * Must run after bindViews because setupTypeList uses rvIdentifyType.
     */
    private void init() {
        // The same file is later overwritten by saveCroppedImage and read by
        // compressCapturedImage.
        imageFile = PathUtil.getCacheFile(this);

        setupTypeList();
        // The full-screen ad for the "plant_function_interaction" placement loads only when
        // UsageLimiter allows it for these two keys; no load listener is passed.
        if (UsageLimiter.getInstance().shouldShow("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequest request = new AdRequest(IdentifyCameraActivity2.this);
            request.setPlacement("plant_function_interaction");
            AppContext.getAdManager().loadFullInteraction(request, null);
        }
    }

    /**
     * 完成裁剪
     */
    private void finishCrop() {
        // 关闭闪光灯
        if (cameraView != null) {
            // Flash goes off before the crop is saved, and the icon is refreshed right after to
            // match.
            cameraView.setFlashMode(0); // 0 表示关闭
        }
        // 更新闪光灯图标
        updateFlashIcon();
        // Starts the asynchronous save, compress and recognize chain; finishCrop returns before
        // any of it completes.
        saveCroppedImage();
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick() {
        // The statistic is sent only when a function name exists for the current identifyType.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    /**
     * 显示进度弹框
     */
    private void showLoading() {
        // One dialog instance is created lazily and reused for every later showLoading call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // Skips showing when the fragment manager is destroyed or the dialog is already added; any
        // exception from show is caught and printed so a failed show does not crash the flow.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取 Intent 参数
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            // -1 when the extra is absent, which makes initData finish the activity.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            // May be null; setupTypeList then uses the default ids.
            typeIds = getIntent().getIntArrayExtra("typeIds");

            String fromEntry = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(fromEntry)) {
                switch (fromEntry) {
                    case "shortcut":
                        fromWidget = true;
                        break;
                    case "appWidget":
                        // For "appWidget", a dataBundle replaces identifyType; a bundle lacking
                        // the key sets it to -1.
                        fromWidget = true;

                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String functionName = null;
                            // Only types 4 and 5 get a function name here, so only those send the
                            // widget click statistic.
                            switch (identifyType) {
                                case 4:
                                    functionName = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    functionName = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            // 如果从 widget 跳转过来的，那么需要记录点击统计
                            if (!StringUtils.isEmpty(functionName)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", functionName).send();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Clears the old highlight, then marks the first item whose typeId equals identifyType and
     * scrolls to it. Example: typeIds {5, 4} give [animal(5), plant(4)], so identifyType 4 sets
     * selectedIndex to 1. If selectedIndex is still -1 after the search, the activity finishes.
     */
    private void refreshSelection() {
        if (selectedIndex != -1) {
            identifyTypes.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                // The payload string makes RecyclerView deliver a partial change to the adapter's
                // bind call rather than a plain full rebind.
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }

        for (int i = 0; i < identifyTypes.size(); i++) {
            TypeItem model = identifyTypes.get(i);
            if (model.getTypeId() == identifyType) {
                model.setSelected(true);
                selectedIndex = i;
                break;
            }
        }

        // typeAdapter is still null during the first call from setupTypeList, so these
        // notifications are skipped then.
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }

        if (selectedIndex == -1) {
            finish();
            return;
        }

        if (layoutManager != null && rvIdentifyType != null) {
            // A fresh RecyclerView.State is passed because the smooth scroll only needs the target
            // position.
            layoutManager.smoothScrollToPosition(rvIdentifyType, new RecyclerView.State(), selectedIndex);
        }
    }

    /**
     * 相册按钮点击
     */
    private void onAlbumClick() {
        // The gallery is only reached through the permission check.
        checkStoragePermission();
    }

    /**
     * 重置拍摄页面的UI
     */
    private void resetCaptureState() {
        // Returns to the capture state: restarts the preview, syncs the flash icon and hides the
        // crop container.
        if (cameraView != null) {
            cameraView.resumePreview();
        }
        updateFlashIcon();

        // 隐藏裁剪视图
        cropSet.setVisibility(cropContainer.getId(), View.INVISIBLE);
        cropSet.applyTo(clParent);
    }

    /**
     * 重拍按钮点击
     */
    private void retakePhoto() {
        // 埋点
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "chongPai").send();
        }

        // 清空照片
        cropView.setBitmap(null);
        resetCaptureState();
    }

    /**
     * On capture, the bitmap goes into cropView, the overlay is synced one frame later, and
     * resumeCamera switches to the crop UI.
     */
    private void bindCameraCallback() {
        // 设置拍照回调
        cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                cropView.setBitmap(bitmap);
                // 延迟一帧确保布局完成
                cropView.post(() -> {
                    Matrix matrix = cropView.getMatrix();
                    if (overlayView != null && matrix != null) {
                        overlayView.setData(matrix);
                    }
                });
                // 进入裁剪界面
                resumeCamera();
            }
        });
    }

    /**
     * 展示结果页面后的埋点
     */
    private void trackShowResult() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "showResult").send();
        }
    }

    /**
     * 点击拍照后的埋点
     */
    private void trackTakePhoto() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "photograph").send();
        }
    }

    /**
     * 检查并执行识别
     */
    private void checkAndRecognize() {
        // The same argument 2 is passed to the expiry check and the fetch. Recognition runs only
        // after the token is valid; a fetch error only dismisses the loading dialog, with no
        // message.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new FileUtils2() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * 执行图片识别
     */
    private <T extends BaseResult> void recognizeImage() {
        // Type 6 results go through ColorResultParser, every other type through ItemListParser.
        ResponseParser responseParser;
        if (identifyType == 6) {
            responseParser = new ColorResultParser();
        } else {
            responseParser = new ItemListParser();
        }
        // T is not fixed by the caller, so the callback checks the result class with instanceof
        // before using it.
        IdentifyManager.getInstance().identifyByImage(identifyType, PathUtil.getCacheFile(this).getAbsolutePath(), responseParser, new ResultCallback2<T>() {
            @Override
            public void onSuccess(T result) {
                boolean hasResult = false;

                // Type 6 expects a CarResult stored under "IDENTIFY_CAR_DATA"; other types expect
                // a ResultListBean under "IDENTIFY_IMG_DATA". A result of another class leaves
                // hasResult false and shows no toast.
                if (identifyType == 6) {
                    if (result instanceof CarResult) {
                        CarResult data = (CarResult) result;
                        if (data.getResult() != null && data.getResult().size() > 0) {
                            DataStore.getInstance().put("IDENTIFY_CAR_DATA", data);
                            hasResult = true;
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                } else {
                    if (result instanceof ResultListBean) {
                        ResultListBean data = (ResultListBean) result;
                        if (data.getResult() != null && data.getResult().size() > 0) {
                            DataStore.getInstance().put("IDENTIFY_IMG_DATA", result);
                            hasResult = true;
                        } else {
                            // Names the category in the toast: 4 is plants, 5 animals, and any
                            // other type fruit and vegetables.
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : identifyType == 5? "动物" : "果蔬"));
                        }
                    }
                }
                // 复位当前页面的所有UI状态
                resetCaptureState();
                if (hasResult) {
                    trackShowResult();
                    // 打开结果页
                    Intent intent = new Intent(IdentifyCameraActivity2.this, IdentifyResultActivity2.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                    // The activity finishes after opening the result page, so back does not return
                    // to this screen.
                    finish();
                }
                // Runs on both the success and the empty-result paths.
                dismissLoading();
            }

            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    // Shows the SDK's error code and message when present; a null error gets the
                    // generic failure string.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    /**
     * Created at the end of setupTypeList; refreshSelection runs before that, which is why it
     * null-checks this field.
     */
    private IdentifyTypeAdapter typeAdapter;

    /**
     * 初始化识图类型列表
     */
    private void setupTypeList() {
        if (identifyTypes == null) {
            identifyTypes = new ArrayList<>();
        }
        identifyTypes.clear();

        // A new layout manager and spacing decoration are added on each call; initData calls this
        // once through init.
        layoutManager = new SmoothLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvIdentifyType.setLayoutManager(layoutManager);
        // 添加自定义的分隔线装饰
        rvIdentifyType.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(30), RecyclerView.HORIZONTAL, false));

        if (typeIds == null) {
            typeIds = IdentifyManager.defaultTypeIds;
        }

        // Reached only if both the intent and the default ids are null.
        if (typeIds == null) {
            finish();
            return;
        }

        List<TypeItem> typList = new ArrayList<>();
        // Builds one item for each entry in the parallel arrays.
        for (int i = 0; i < typeIdValues.length; i++) {
            // 初始化识图类型
            TypeItem model = new TypeItem();
            model.setTypeId(typeIdValues[i]);
            model.setTypeName(getString(typeNames[i]));
            model.setTypeIconResId(typeIcons[i]);
            typList.add(model);
        }
        // 根据typeIds标记可用的类型
        for (int value : typeIds) {
            for (TypeItem model : typList) {
                if (value == model.getTypeId()) {
                    model.setFlag(true);
                }
            }
        }

        // 删除未标记的类型
        Iterator<TypeItem> iterator = typList.iterator();
        while (iterator.hasNext()) {
            TypeItem model = iterator.next();
            if (!model.isFlag()) {
                iterator.remove(); // 删除对应的元素
            }
        }
        identifyTypes.addAll(typList);
        // Selection is marked before the adapter exists, so the adapter binds with the selected
        // flags already set.
        refreshSelection();

        typeAdapter = new IdentifyTypeAdapter(identifyTypes);
        typeAdapter.setListener(this::selectType);
        rvIdentifyType.setAdapter(typeAdapter);
    }

    /**
     * Expects selectedIndex to be a valid position, which refreshSelection ensures after setup.
     * Tapping the already-selected item does nothing.
     */
    private void selectType(int position) {
        if (selectedIndex == position) {
            return;
        }

        identifyTypes.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        selectedIndex = position;
        identifyTypes.get(selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        // Later recognition, parser choice, toasts and statistics all read this updated id.
        identifyType = identifyTypes.get(selectedIndex).getTypeId();

        if (layoutManager != null && rvIdentifyType != null) {
            layoutManager.smoothScrollToPosition(rvIdentifyType, new RecyclerView.State(), selectedIndex);
        }

        // 切换时展示提示框，2 秒后自动隐藏
        showTypeTip();
    }

    /**
     * 根据选择的类型展示相应的提示
     */
    private void showTypeTip() {
        // An id other than 3 to 6 leaves tip null and resId 0, so the previous text and icon stay.
        String tip = null;
        int resId = 0;
        switch (identifyType) {
            case 6:
                tip = getString(R.string.pub_identify_car_identify);
                resId = R.drawable.pub_identify_4_car_tip_icon;
                break;
            case 5:
                tip = getString(R.string.pub_identify_animal_identify);
                resId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 4:
                tip = getString(R.string.pub_identify_plant_identify);
                resId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 3:
                tip = getString(R.string.pub_identify_fruit_identify);
                resId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
        }

        // 更新提示框文字
        if (!StringUtils.isEmpty(tip)) {
            tvTypeTip.setText(tip);
        }
        // 更新提示框图标
        if (resId != 0) {
            ivTypeTipIcon.setImageResource(resId);
        }

        // 显示提示框
        cropSet.setVisibility(clTip.getId(), View.VISIBLE);
        cropSet.applyTo(clParent);

        if (timer == null) {
            timer = new Timer();
        }

        // 取消之前的自动隐藏任务
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }

        // 2 秒后自动隐藏提示框
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the constraint change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    // 4 is the value of View.INVISIBLE.
                    cropSet.setVisibility(clTip.getId(), 4);
                    cropSet.applyTo(clParent);
                });
            }
        };
        // Delay in milliseconds.
        timer.schedule(hideTipTask, 2000);
    }

    private void rotateCrop() {
        // Each tap turns the crop image a further 90 degrees.
        cropView.rotate(90);
    }

    /**
     * 对拍照图片进行压缩
     */
    private void compressCapturedImage() {
        // Compresses imageFile into the app files directory under the fixed name "pic.jpg" from
        // ImageOptions. A non-null result continues to the token check.
        ImageLoader.loadImage(this, imageFile, getFilesDir().getAbsolutePath(), new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(File compressedFile) {
                if (compressedFile != null) {
                    String message = "压缩后的图片路径:" + compressedFile.getAbsolutePath();
                    checkAndRecognize();
                }
            }

            @Override
            public void error(Throwable e) {
                // A compression error ends the chain here with a toast and closes the loading
                // dialog.
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new ImageOptions() {
            @Override
            public String getFileName(String originalPath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * 保存裁剪后的图片
     */
    private void saveCroppedImage() {
        // 显示全屏 Loading，阻塞用户操作
        showLoading();
        // Writes to disk on an IO thread; the callbacks return to the main thread to continue or
        // report.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast relies on onConfirmClick having set a Bitmap through setImageBitmap,
                // which gives the view a BitmapDrawable.
                return ImageUtils.save(((BitmapDrawable) displayImageView.getDrawable()).getBitmap(), imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // Checks for null before unboxing, so a null result counts as a failed save.
                if (result != null && result) {
                    // 在这里使用保存的裁剪图片文件进行进一步处理
                    compressCapturedImage();
                } else {
                    // On a failed save this shows a toast and dismisses the loading dialog.
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // An exception thrown in doInBackground lands here and ends the chain like a
                // failed save.
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                dismissLoading();
            }
        });
    }

    private StoragePermissionDialog albumPermissionDialog;

    /**
     * 检查存储权限（相册）
     */
    private void checkStoragePermission() {
        String[] permissions;
        // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions use the
        // storage group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        // Without permissions to check, the tap does nothing.
        if (permissions == null || permissions.length <= 0) {
            return;
        }

        if (PermissionUtils.isGranted(permissions)) {
            // 权限已授予，启动相册选择
            ImageCaptureHelper.getInstance().launchPicker(this);
        } else {
            showAlbumPermissionTips();
        }
    }

    /**
     * 显示相册提示弹框
     */
    private void showAlbumPermissionTips() {
        // The dialog and its listener are created once; a grant from the dialog opens the picker
        // directly.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        ImageCaptureHelper.getInstance().launchPicker(IdentifyCameraActivity2.this);
                    }
                }
            });
        }

        // Shown only when the fragment manager is alive and the dialog is not already added, which
        // prevents a double show.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * 拍照按钮点击
     */
    private void onTakePhotoClick() {
        // 1. 埋点
        trackTakePhoto();
        // 2. 执行拍照
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * 切换闪光灯
     */
    private void toggleFlash() {
        if (cameraView != null) {
            // Mode 0 switches to 1; any other mode switches back to 0.
            if (cameraView.getFlashMode() == 0) { // 0 表示关闭
                cameraView.setFlashMode(1); // 1 表示开启
            } else {
                cameraView.setFlashMode(0);
            }
        }
        // 更新闪光灯按钮状态
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }

        // Only mode 1 shows the "on" icon.
        if (cameraView.getFlashMode() == 1) { // 1 表示开启
            ivFlash.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            ivFlash.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    private void dismissLoading() {
        // isAdded guards against dismissing a dialog that was never shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must run before bindClickListeners and init, which use these fields.
     */
    private void bindViews() {
        // 根布局
        clParent = findViewById(R.id.cl_parent);
        // 返回键
        ivBack = findViewById(R.id.iv_back);

        // 相机预览
        cameraView = (CameraView) findViewById(R.id.camera_view);
        // 闪光灯
        ivFlash = findViewById(R.id.iv_flash);
        // 相册
        ivAlbum = findViewById(R.id.iv_album);
        // 拍照按钮
        ivTakePic = findViewById(R.id.iv_take_pic);
        // 展示识图类型的列表
        rvIdentifyType = findViewById(R.id.rv_identify_type);
        // 识别类型提示框的父布局
        clTip = findViewById(R.id.cl_tip);
        // 识别类型提示框的图标
        ivTypeTipIcon = findViewById(R.id.iv_type_tip_icon);
        // 识别类型提示框的文字
        tvTypeTip = findViewById(R.id.tv_type_tip);

        // 控制裁剪/识别的布局的显示
        cropContainer = findViewById(R.id.crop_container);
        // 多语言布局
        llLanguageType = findViewById(R.id.ll_language_type);
        // 裁剪控件
        cropView = findViewById(R.id.crop_view);
        // 裁剪框，其实是展示阴影背景
        overlayView = findViewById(R.id.overlay_view);
        //重拍
        llCancel = findViewById(R.id.ll_cancel);
        // 旋转
        llRotate = findViewById(R.id.ll_rotate);
        // 确定
        tvConfirm = findViewById(R.id.tv_confirm);
        // 显示裁剪后的图片
        displayImageView = findViewById(R.id.display_image_view);

        // 隐藏多语言布局
        llLanguageType.setVisibility(View.GONE);
        clBottom = findViewById(R.id.cl_bottom);

        bottomSet = new ConstraintSet();
        // 拍摄操作了闪光灯、拍照按钮、相册
        bottomSet.clone(clBottom);
        // 根布局的约束
        cropSet = new ConstraintSet();
        // Clones clParent's constraints at bind time; every later visibility change goes through
        // this one set, so changes add up.
        cropSet.clone(clParent);
    }

    /**
     * 从相册选择的图片中获取实际路径
     *
     * @param uri 相册选择返回的图片Uri
     * @return 图片的真实文件路径
     */
    private String getPathFromUri(Uri uri) {
        // Queries the content resolver and reads the MediaStore DATA column from the first row. A
        // null cursor falls back to uri.getPath(). A missing column or empty cursor throws inside
        // the try, so the method returns null and the caller decodes from a stream instead.
        String filePath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            // 如果无法通过ContentResolver获取路径，尝试直接用Uri的path属性获取路径
            filePath = uri.getPath();
        } else {
            try {
                // 移动到第一条数据
                cursor.moveToFirst();
                // 从 Cursor 中获取 _data 列索引
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // 通过索引获取文件路径
                filePath = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed whether or not the column read succeeds.
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Crops to the overlay's frame rectangle and puts the result in displayImageView, which
     * saveCroppedImage reads afterwards.
     */
    private void onConfirmClick() {
        // 埋点
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "complete").send();
        }

        Rect cropBounds = overlayView.getFrameRect();
        Bitmap targetBitmap = cropView.crop(cropBounds);
        displayImageView.setImageBitmap(targetBitmap);

        // 完成裁剪并开始识别
        finishCrop();
    }

    /**
     * Gives the overlay cropView's current matrix; it is posted after setBitmap so layout has
     * finished first.
     */
    private void syncOverlayData() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 is the gallery result: the path decode comes first, then a stream decode. A bitmap
        // that stays null still goes to cropView.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = ImageUtils.getBitmap(getPathFromUri(data.getData()));
                if (bitmap == null) {
                    try (InputStream is = getContentResolver().openInputStream(data.getData())) {
                        bitmap = ImageUtils.getBitmap(is);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cropView.setBitmap(bitmap);
                // 延迟一帧确保布局完成
                cropView.post(this::syncOverlayData);
                // 进入裁剪界面
                resumeCamera();
            }
        } else if (requestCode == 3000) {
            // On 3000 the permission is checked again, and the picker opens only if it is now
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImageCaptureHelper.getInstance().launchPicker(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImageCaptureHelper.getInstance().launchPicker(this);
                }
            }

        }
    }

    /**
     * Switches to the crop UI: flash off, camera released, crop container visible, overlay frame
     * reset to its measured size and redrawn.
     */
    private void resumeCamera() {
        if (cameraView != null) {
            // 关闭闪光灯
            cameraView.setFlashMode(0);
            cameraView.releaseCamera();
        }
        updateFlashIcon();
        // 显示裁剪控件
        cropSet.setVisibility(cropContainer.getId(), View.VISIBLE);
        cropSet.applyTo(clParent);
        // Measured sizes are read after applyTo; they are the overlay's sizes from its last
        // measure pass.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    @Override
    public void onDestroy() {
        // Called from onDestroy on the main thread, as LiveData.setValue requires.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        // Cancelling stops any pending tip-hide task from touching views after destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the intent so readIntentExtras sees the new extras, then clears it after use.
        // Later getIntent calls then return null, which readIntentExtras checks for.
        setIntent(intent);
        readIntentExtras();
        resetCaptureState();
        // Refreshing after readIntentExtras highlights the category the new intent asked for.
        refreshSelection();
        setIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with releaseCamera in onStop, so the preview restarts each time the screen
        // returns.
        if (cameraView != null) {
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

    /**
     * 设置状态栏字体颜色
     */
    private void setSystemStateBar() {
        // The light status bar flag needs API 23 (M); layout fullscreen lets the content draw
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSystemStateBar();
        readIntentExtras();
        // The activity finishes before any view is bound when no category was given.
        if (identifyType == -1) {
            finish();
            return;
        }

        bindViews();
        bindClickListeners();
        init();
    }
}
