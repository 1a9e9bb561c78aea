/*
 * Runs a camera screen that turns one face photo into a cartoon-style or an aged image through a
 * signed cloud request. A photo comes from the preview shutter or the gallery picker. It is saved
 * or resolved to a file, compressed into the cache transform folder, Base64-encoded into a JSON
 * payload on an IO thread, and signed to get a HeaderInfo. The payload is then sent again with
 * that header, and a returned result URL opens the result page. identifyType is shared state: the
 * radio group rewrites it, and every list, guide, validation and upload branch reads it.
 */
package app.identify.transform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qfq.sdk.error.CodedException;
import app.bean.CoverItem;
import app.bean.TransformFaceState;
import app.model.bean.data.request.HeaderInfo;
import app.model.bean.data.request.ResultInfo;
import app.model.bean.data.request.AgeInfo;
import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import app.dialog.popup.TransformSampleDialog;
import app.dialog.popup.LoadingDialog;
import com.landerex.app.identify.ui.adapter.TransformCameraAdapter;
import app.identify.module.ui.widget.layout.SmoothLayoutManager;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import app.core.common.ui.base.BaseActivity;

import app.identify.SignedApiClient;
import app.identify.ImageCaptureHelper;
import app.identify.UsageLimiter;

import app.util2.ImageLoader;

import camera.CameraCallbacks;

import sdk.api.AppContext;
import app.http.callback.ApiCallback;

import adrequest.AdRequest;

import app.callback.RequestCallback;
import listener.PayClickListener;
import resource.ImageResource;

import request.RequestOptions;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 换脸（拍照/相册入口）活动。
 *
 * 功能说明：
 *  - 支持两种变换类型：AI卡通（cartoon，类型值 10）和 年龄变化（age，类型值 9）。
 *  - 提供相机预览、拍照、相册选择、样例选择、结果展示等功能。
 */
public class TransformCameraActivity extends BaseActivity {

    private static final String TAG = TransformCameraActivity.class.getSimpleName();

    // region 视图组件分组
    // 主要UI控件，包括相机视图、相册图标、拍照图标等
    private ImageView switchCameraView;
    private ImageView takePicView;
    private ImageView albumView;
    private ImageView backView;
    private RadioGroup radioGroup;
    private RecyclerView contentRecyclerView;
    /**
     * Source of the capture that feeds onPictureTaken; its camera is released in onStop and its
     * preview resumed in onResume.
     */
    private CameraView cameraView;
    // endregion

    // region 网络/状态字段分组
    // 是否正在提交请求
    private boolean isSubmitting = false;
    // 变换入口类型（10：卡通，9：年龄）
    private int identifyType;
    // 压缩后待上传的图片
    private File currentImageFile;
    // endregion

    // region 列表数据分组
    // 卡通样例与年龄选项的选中数据
    private TransformFaceState cartoonSelectData;
    /**
     * Selection state for the age list; its item ids are the ages themselves, so the current
     * item's id is sent as the target age.
     */
    private TransformFaceState ageSelectData;
    private SmoothLayoutManager layoutManager;
    /**
     * One adapter serves both modes; scrollToSelected swaps its items between the two lists when
     * identifyType changes.
     */
    private TransformCameraAdapter faceAdapter;
    /**
     * Created lazily on the first gallery tap without permission and then reused, so its grant
     * callback is registered once.
     */
    private StoragePermissionDialog permissionDialog;
    // endregion

    // region 对话框/弹窗分组
    // 对话框引用
    private TransformSampleDialog guideDialog;
    /**
     * Shared by the capture flow and the sample flow; showResultDialog replaces its finish
     * listener on every call, so the latest caller decides which sample id the result page gets.
     */
    private LoadingDialog progressDialog;

    /**
     * Parallel to sampleResIds by index: position 1 pairs style id 4 with the sample_4 drawable,
     * so both arrays must keep the same length and order.
     */
    private int[] styleIds = {1, 4, 3, 2, 5};
    private int[] sampleResIds = {R.drawable.pub_identify_4_sample_1, R.drawable.pub_identify_4_sample_4,
            R.drawable.pub_identify_4_sample_3, R.drawable.pub_identify_4_sample_2,
            R.drawable.pub_identify_4_sample_5};
    /**
     * Each value is both the list item id and the Age sent in the request, and it lines up by
     * index with ageCoverResIds; position 2 yields 30.
     */
    private int[] ageValues = {10, 20, 30, 40, 50, 60};
    private int[] ageCoverResIds = {R.drawable.pub_identify_4_10_years_old_cover,
            R.drawable.pub_identify_4_20_years_old_cover,
            R.drawable.pub_identify_4_30_years_old_cover,
            R.drawable.pub_identify_4_40_years_old_cover,
            R.drawable.pub_identify_4_50_years_old_cover,
            R.drawable.pub_identify_4_60_years_old_cover};
    // endregion

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 从 Intent 获取 identifyType 参数
        if (getIntent() != null) {
            // A missing extra reads as -1, and with no intent the field stays 0; the next check
            // rejects both.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only 10 (cartoon) and 9 (age) are accepted; any other value closes the screen before any
        // view is bound.
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }
        // Listeners are bound before init, so the radio check made inside init already reaches the
        // change listener.
        bindViews();
        bindListeners();
        init();
    }

    /**
     * 绑定布局中的子视图引用
     */
    private void bindViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        contentRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        switchCameraView = (ImageView) findViewById(R.id.iv_switch_camera);
        takePicView = (ImageView) findViewById(R.id.iv_take_pic);
        albumView = (ImageView) findViewById(R.id.iv_album);
        backView = (ImageView) findViewById(R.id.iv_back);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
    }

    /**
     * 绑定各交互事件监听器，包括相机拍照回调、按钮点击（用 QfqFunctionUtil.setClickEvent）与单选组切换。
     */
    private void bindListeners() {
        // 拍照完成回调：保存图片后压缩上传
        cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bmp, int albumOrientation) {
                // Each capture overwrites the same pic.jpeg in the transform cache folder, so only
                // the latest frame is on disk.
                String cacheDirPath = getCacheDir().getAbsolutePath() + "/transform";
                // 先确保目录存在
                FileUtils.createOrExistsDir(cacheDirPath);
                File cacheFile = new File(cacheDirPath, "pic.jpeg");
                if (bmp != null) {
                    // A null bitmap or a failed save ends the flow quietly: no dialog opens and
                    // nothing is uploaded, because compressAndUpload is what opens the progress
                    // dialog.
                    if (ImageUtils.save(bmp, cacheFile, Bitmap.CompressFormat.JPEG)) {
                        compressAndUpload(cacheFile);
                    }
                }
            }
        });
        // 使用统一的点击去抖工具，避免重复触发
        QfqFunctionUtil.setClickEvent(backView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(switchCameraView, () -> onSwitchCamera());
        QfqFunctionUtil.setClickEvent(albumView, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(takePicView, () -> onTakePicClick());
        // Tapping the preview also captures; it and the shutter button both end in
        // takePictureThrottled and share one throttle key.
        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraViewTap());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // identifyType follows the checked tab, so switching tabs changes which list is
                // shown and which request a later photo is sent as.
                if (checkedId == R.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == R.id.rb_age) {
                    identifyType = 9;
                }
                // When fired by init's radioGroup.check, the selection lists are not built yet, so
                // this only scrolls to 0; init calls scrollToSelected again after building them.
                scrollToSelected();
                // Offers the one-time guide for the newly chosen mode if its stored flag is not
                // yet set.
                showSampleGuide();
            }
        });
    }

    /**
     * 初始化相机与列表相关配置
     */
    private void init() {
        // 1. 满足条件时显示插屏广告
        if (UsageLimiter.getInstance().shouldShow("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
            // No callback is passed, so this screen does not react to whether the interstitial
            // loads.
            AdRequest adRequest = new AdRequest(this);
            adRequest.setPlacement("changeface_result_interaction");
            AppContext.getAdManager().loadFullInteraction(adRequest, null);
        }
        // 初始化时优先清理缓存
        clearCache();

        // layoutManager is assigned inline so that scrollToSelected and the pay-click listener can
        // reuse it for smooth scrolling.
        contentRecyclerView.setLayoutManager(layoutManager = new SmoothLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contentRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(6f), 0, false));
        faceAdapter = new TransformCameraAdapter(this);
        faceAdapter.setPayClickListener(new PayClickListener() {
            @Override
            public void onPayClick(int position) {
                // Selection follows the current mode's list. A cartoon tap also opens the progress
                // dialog, whose finish starts the sample result for the tapped style id; an age
                // tap only moves the selection.
                if (identifyType == 10) {
                    if (cartoonSelectData != null && cartoonSelectData.getTransformFaceSelectItemBeanList() != null) {
                        int oldPos = cartoonSelectData.getCurrentPosition();
                        // Both indexes are checked against the current mode's list, so an
                        // out-of-range position leaves the flags untouched instead of throwing.
                        if (isValidPosition(oldPos) && isValidPosition(position)) {
                            CoverItem oldItem = cartoonSelectData.getTransformFaceSelectItemBeanList().get(oldPos);
                            oldItem.setSelect(false);
                            // This partial update with a payload rebinds only the selection state.
                            // The old item is cleared before the new one is set, so one item stays
                            // selected, even when the same item is tapped again.
                            faceAdapter.notifyItemChanged(oldPos, "更新状态");

                            CoverItem newBeautyItem = cartoonSelectData.getTransformFaceSelectItemBeanList().get(position);
                            newBeautyItem.setSelect(true);
                            faceAdapter.notifyItemChanged(position, "更新状态");
                            cartoonSelectData.setCurrentPosition(position);
                            showResultDialog(true, newBeautyItem.getId());
                        }
                    }
                } else if (identifyType == 9 && ageSelectData != null
                        && ageSelectData.getTransformFaceSelectItemBeanList() != null) {
                    int oldPos = ageSelectData.getCurrentPosition();
                    if (isValidPosition(oldPos) && isValidPosition(position)) {
                        // 更新旧选中项的状态
                        ageSelectData.getTransformFaceSelectItemBeanList().get(oldPos).setSelect(false);
                        faceAdapter.notifyItemChanged(oldPos, "更新状态");

                        // 更新新选中项的状态
                        ageSelectData.getTransformFaceSelectItemBeanList().get(position).setSelect(true);
                        faceAdapter.notifyItemChanged(position, "更新状态");
                        ageSelectData.setCurrentPosition(position);
                    }
                }

                // 点击后平滑滚动至所选项
                if (layoutManager != null && contentRecyclerView != null) {
                    // Scrolls on every tap, whatever branch ran above.
                    layoutManager.smoothScrollToPosition(contentRecyclerView, new RecyclerView.State(), position);
                }
            }
        });
        contentRecyclerView.setAdapter(faceAdapter);

        cameraView.setCameraType(1);

        // 根据入口类型设置 RadioGroup 初始选中项
        if (identifyType == 9) {
            // check fires the change listener when it changes the checked button. That reruns
            // scrollToSelected and may show the sample guide before the lists below exist.
            radioGroup.check(R.id.rb_age);
        } else if (identifyType == 10) {
            radioGroup.check(R.id.rb_cartoon);
        }

        // 已授权时加载最新相册图片到相册缩略图
        loadAlbumThumbnailIfGranted();

        // 卡通样例数据初始化
        cartoonSelectData = new TransformFaceState();
        // Position 0 matches the item flagged selected in the loop below.
        cartoonSelectData.setCurrentPosition(0);

        List<CoverItem> cartoonBeanList = new ArrayList<>();
        for (int i = 0; i < styleIds.length; i++) {
            CoverItem item = new CoverItem();
            item.setCoverResId(sampleResIds[i]);
            item.setId(styleIds[i]);
            if (i == 0) {
                // 默认选中第一项
                item.setSelect(true);
            }
            cartoonBeanList.add(item);
        }
        cartoonSelectData.setTransformFaceSelectItemBeanList(cartoonBeanList);

        // 年龄选项数据初始化
        ageSelectData = new TransformFaceState();
        ageSelectData.setCurrentPosition(0);

        List<CoverItem> ageBeanList = new ArrayList<>();
        for (int i = 0; i < ageValues.length; i++) {
            CoverItem item = new CoverItem();
            item.setCoverResId(ageCoverResIds[i]);
            item.setId(ageValues[i]);
            // Fills each age label from a format string resource with that age, for example 40.
            item.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you),
                    Integer.valueOf(ageValues[i])));
            if (i == 0) {
                // 默认选中第一项
                item.setSelect(true);
            }
            ageBeanList.add(item);
        }
        ageSelectData.setTransformFaceSelectItemBeanList(ageBeanList);
        // Now that both lists exist, this loads the active one into the adapter and scrolls to its
        // selection.
        scrollToSelected();
    }

    /** 根据当前模式刷新列表并滚动到所选项 */
    private void scrollToSelected() {
        // Falls back to 0 when the active mode has no state yet.
        int selectIndex = 0;
        if (identifyType == 10) {
            if (cartoonSelectData != null) {
                // Replacing the adapter items is what switches the visible list between the two
                // modes.
                faceAdapter.updateItems(cartoonSelectData.getTransformFaceSelectItemBeanList());
                selectIndex = cartoonSelectData.getCurrentPosition();
            }
        } else if (identifyType == 9) {
            if (ageSelectData != null) {
                faceAdapter.updateItems(ageSelectData.getTransformFaceSelectItemBeanList());
                selectIndex = ageSelectData.getCurrentPosition();
            }
        }
        // 平滑滚动到所选项
        if (layoutManager != null && contentRecyclerView != null) {
            layoutManager.smoothScrollToPosition(contentRecyclerView, new RecyclerView.State(), selectIndex);
        }
    }

    /**
     * Validates against the list of whichever mode is active now; with any other identifyType
     * every position is invalid. For the five-item cartoon list, 0 to 4 pass and 5 fails.
     */
    private boolean isValidPosition(int position) {
        if (identifyType == 10) {
            return cartoonSelectData != null && cartoonSelectData.getTransformFaceSelectItemBeanList() != null
                    && position >= 0 && position < cartoonSelectData.getTransformFaceSelectItemBeanList().size();
        } else if (identifyType == 9) {
            return ageSelectData != null && ageSelectData.getTransformFaceSelectItemBeanList() != null
                    && position >= 0 && position < ageSelectData.getTransformFaceSelectItemBeanList().size();
        }
        return false;
    }

    /**
     * 处理拍照逻辑
     */
    private void onTakePicture() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * Empties the transform cache folder, both the saved capture and earlier compressed output;
     * compressAndUpload and onPictureTaken create the folder again when needed.
     */
    private void clearCache() {
        // 清理变换用的缓存文件
        FileUtils.deleteAllInDir(getCacheDir().getAbsolutePath() + "/transform");
    }

    /**
     * 响应关闭按钮，直接结束当前页面
     */
    private void onCloseClick() {
        finish();
    }

    /**
     * 响应切换相机前后摄按钮
     */
    private void onSwitchCamera() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    /** 显示进度弹窗，完成后跳转到样例结果页 */
    private void showResultDialog(boolean isSubmit, int id) {
        // A single dialog instance is kept and reused across calls.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog();
        }
        // The listener reads identifyType when loading finishes, not when the dialog opens, so a
        // tab switch in between changes the mode passed on.
        progressDialog.setFinishListener(new LoadingDialog.FinishListener() {
            @Override
            public void onFinish() {
                // 进度条完成后，跳转到样例结果页
                TransformResultActivity.startSample(TransformCameraActivity.this, identifyType, id);
            }
        });
        // Skipped when the fragment manager is destroyed or the dialog is already showing, so a
        // second call during loading does not show it twice; the new listener still takes effect.
        if (!getSupportFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.showLoading(getSupportFragmentManager(), isSubmit);
        }
    }

    /** 首次进入某模式时显示样例引导弹窗 */
    private void showSampleGuide() {
        // Each mode has its own stored flag, so each guide is offered at most once while that flag
        // persists in MMKV.
        String key = null;
        if (identifyType == 10) {
            key = "AI_CARTOON_SAMPLE_IS_SHOW";
        } else if (identifyType == 9) {
            key = "CHANGE_AGE_SAMPLE_IS_SHOW";
        }

        // 判断样例引导是否已展示过
        boolean showHair = false;
        // The key is null only for modes other than 9 and 10, and then nothing is shown.
        if (!StringUtils.isEmpty(key)) {
            if (!MMKV.defaultMMKV().decodeBool(key, false)) {
                showHair = true;
            }
        }
        if (showHair) {
            // The flag is stored as shown before the dialog opens.
            MMKV.defaultMMKV().encode(key, true);
            showGuideDialog();
        }
    }

    /** 显示样例引导弹窗 */
    private void showGuideDialog() {
        if (guideDialog == null) {
            // Created once; its close callback opens the progress dialog, whose finish starts the
            // sample result page.
            guideDialog = new TransformSampleDialog();
            guideDialog.setResource(new ImageResource() {
                @Override
                public void close() {
                    // 关闭引导后显示进度弹窗
                    int configId = identifyType == 10 ? 1 : -1;
                    // Cartoon sends style id 1, the first entry of styleIds; age mode sends -1.
                    showResultDialog(true, configId);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showSample(getSupportFragmentManager(), identifyType);
        }
    }

    /**
     * 响应拍照按钮，统一走节流逻辑避免误触
     */
    private void onTakePicClick() {
        takePictureThrottled();
    }

    /**
     * 拍照防抖封装，避免快速连点导致多次拍照
     */
    private void takePictureThrottled() {
        // Both capture triggers use the take_pic key with an 800 ms interval, so quick taps across
        // either control are throttled together by QfqFunctionUtil.
        QfqFunctionUtil.throttle("take_pic", () -> onTakePicture(), 800L);
    }

    /** 相册按钮逻辑，先检测权限再决定要不要选图 */
    private void onAlbumClick() {
        // 先检测权限，再决定要不要选图
        checkPermissionAndPick();
    }

    /**
     * 点击相机区域也触发拍照
     */
    private void onCameraViewTap() {
        takePictureThrottled();
    }

    /**
     * 检测读取权限，拿到授权直接唤起选择器，否则显示自定义弹窗。
     */
    private void checkPermissionAndPick() {
        // 已有授权，直接拉起相册选择器
        if (hasStoragePermission()) {
            // The chosen image is handled in onActivityResult, which compresses and uploads it.
            ImageCaptureHelper.getInstance().launchPicker(this);
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 显示自定义的图片授权弹窗。
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            // 自定义弹窗专门解释访问图片的用途
            permissionDialog = new StoragePermissionDialog();
            // Registered once at creation; on denial nothing else runs.
            permissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        // 授权成功后直接拉起图库，并刷新相册缩略图
                        ImageCaptureHelper.getInstance().launchPicker(TransformCameraActivity.this);
                        // Refreshes the album button thumbnail now that reading images is allowed;
                        // the query runs on an IO thread.
                        loadLatestAlbumImage();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /** 根据系统版本判断是否已获得图片读取权限 */
    private boolean hasStoragePermission() {
        // Android 13 起改用 READ_MEDIA_IMAGES 权限
        String[] permissions;
        // From Android 13 (TIRAMISU), image access is its own permission; older versions check the
        // library's STORAGE group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // A null or empty permission list counts as not granted, so the gallery tap then goes
        // through the permission dialog.
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    /** 如果已授权，则顺带更新相册缩略图 */
    private void loadAlbumThumbnailIfGranted() {
        if (hasStoragePermission()) {
            loadLatestAlbumImage();
        }
    }

    /**
     * 在拍照或选图完成后压缩图片并按当前模式上传。
     * 压缩使用 ImageLoader。
     */
    private void compressAndUpload(File originImgFile) {
        // Covers a failed Uri-to-File conversion in the gallery result.
        if (originImgFile == null) {
            return;
        }

        String cacheDirPathLocal = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(cacheDirPathLocal);
        // The loading dialog opens before compression starts; every failure path below and in the
        // upload steps calls dismissProgressDialog to close it.
        resetResultDialog();
        // Compressed output lands in the transform cache folder, which clearCache empties the next
        // time init runs.
        ImageLoader.loadImage(this, originImgFile, cacheDirPathLocal, new ImageLoader.LoadCallback() {
            @Override
            public void error(Throwable throwable) {
                ToastUtils.showShort("图片压缩失败");
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(File compressedFile) {
                if (compressedFile != null) {
                    // Kept so that openResultPage can pass the compressed file path along with the
                    // result URL.
                    currentImageFile = compressedFile;
                    // The branch reads identifyType when compression finishes, so the request type
                    // follows the tab selected at that moment.
                    if (identifyType == 9) {
                        uploadAgeImage(compressedFile);
                    } else if (identifyType == 10) {
                        submitCartoonImage(compressedFile);
                    }
                } else {
                    dismissProgressDialog();
                }
            }
        }, null);
    }

    /**
     * 拍照/选图后显示进度弹窗（非提交模式）。
     */
    private void resetResultDialog() {
        showResultDialog(false, -1);
    }

    /** 构造年龄变换请求体（Base64 图片与目标年龄），随后签名并提交到腾讯云接口 */
    private void uploadAgeImage(File compressedFile) {
        if (compressedFile != null && ageSelectData != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    byte[] data = FileIOUtils.readFile2BytesByChannel(compressedFile);
                    byte[] result = Base64.encode(data, Base64.DEFAULT);
                    String sResult = new String(result);
                    // 直接使用 id 作为年龄，选择越界时默认 20 岁
                    long curAge = isValidPosition(ageSelectData.getCurrentPosition())
                            ? ageSelectData.getTransformFaceSelectItemBeanList()
                            .get(ageSelectData.getCurrentPosition()).getId() : 20L;

                    // If the current position is 3, the id is 40, giving a payload like
                    // {"Image":"...","AgeInfos":[{"Age":40}],"RspImgType":"url"}; an invalid
                    // position falls back to 20.
                    AgeInfo info = new AgeInfo();
                    info.setAge(curAge);

                    // 手动构建最外层 JSON 字符串
                    JSONObject root = new JSONObject();
                    try {
                        // 图片的 base64
                        root.put("Image", sResult);
                        // AgeInfos 由单个目标年龄构成的数组
                        AgeInfo[] ageInfos = {info};
                        JSONArray arr = new JSONArray();
                        // The array holds a single AgeInfo, so exactly one Age object is written.
                        for (int index = 0; index < ageInfos.length; index++) {
                            // 逐个序列化每个 AgeInfo 为 JSON 对象
                            JSONObject ageInfoJson = new JSONObject();
                            ageInfoJson.put("Age", ageInfos[index].getAge());
                            arr.put(ageInfoJson);
                        }
                        root.put("AgeInfos", arr);
                        // 结果以 url 形式返回
                        root.put("RspImgType", "url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return root.toString();
                    }
                    return root.toString();
                }

                @Override
                public void onSuccess(String result) {
                    // Passes the finished JSON on for signing.
                    requestChangeAge(result);
                }

                @Override
                public void onFail(Throwable t) {
                    // A read or encoding failure closes the loading dialog without a toast.
                    super.onFail(t);
                    dismissProgressDialog();
                }
            });
        }
    }

    /** 对年龄变换请求签名，成功后提交 */
    private void requestChangeAge(String payload) {
        // The current time string goes with the payload into the signing step; the HeaderInfo it
        // returns is what submitAgeTransform sends.
        String dateString = TimeUtils.getNowString();
        // ChangeAgePic is the action for age mode; the cartoon path calls the same service with
        // FaceCartoonPic.
        SignedApiClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou", "ChangeAgePic",
                "2020-03-04", dateString, payload, new ApiCallback<HeaderInfo>() {
            @Override
            public Class<HeaderInfo> getClazz() {
                return HeaderInfo.class;
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }

            @Override
            public void onSuccess(HeaderInfo headerInfo) {
                if (headerInfo != null) {
                    // The same payload string that was signed is sent, paired with the header
                    // produced for it.
                    submitAgeTransform(headerInfo, payload);
                }
            }
        });
    }

    /**
     * 通过 ContentProvider 读取最新相册图片并填充到相册按钮。
     */
    @SuppressLint("Range")
    private void loadLatestAlbumImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver resolver = getContentResolver();
                String targetPath = null;
                if (resolver == null) {
                    return null;
                }
                // DATA holds the file path read below; the other columns are selected but not
                // used.
                String[] projection = {
                        MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH
                };
                Cursor cursor;
                // Android 8.0 and later pass sort and limit as query arguments; older versions
                // append the limit to the sort order string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    // 只取一张，按添加时间倒序
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            new String[]{MediaStore.Images.Media.DATE_ADDED});
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs, null);
                } else {
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                            MediaStore.Images.Media.DATE_ADDED + " desc limit 1");
                }

                if (cursor != null) {
                    try {
                        // Only the first row, the newest by DATE_ADDED, is read; an empty result
                        // keeps the path null.
                        if (cursor.moveToNext()) {
                            // Walks every returned column but keeps only the _data value.
                            for (String columnName : cursor.getColumnNames()) {
                                String value = cursor.getString(cursor.getColumnIndex(columnName));
                                // 取 _data 列作为图片路径
                                if (columnName.equals(MediaStore.Images.Media.DATA)) {
                                    targetPath = value;
                                }
                            }
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if reading a column
                        // throws.
                        cursor.close();
                    }
                }
                return targetPath;
            }

            @Override
            public void onSuccess(String result) {
                // A null or empty path leaves the default album icon in place.
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        // Padding is removed so the photo fills the button instead of keeping the
                        // icon's inset.
                        albumView.setPadding(0, 0, 0, 0);
                        albumView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /** 关闭进度弹窗 */
    private void dismissProgressDialog() {
        // isAdded keeps this from dismissing a dialog that is not showing.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 来自系统相册的返回结果，需要拿到 Uri 再压缩上传
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            // 从系统返回的 Uri 提取真实文件
            File originFile = UriUtils.uri2File(data.getData());
            // Only OK results with data for request code 4000 get here. The Uri becomes a File
            // that may be null, and compressAndUpload returns early on null, so an unresolvable
            // pick does nothing.
            compressAndUpload(originFile);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview restarts on every resume because onStop releases the camera.
            cameraView.resumePreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Frees the camera while the screen is hidden, for example while the gallery picker or
            // the result page is in front.
            cameraView.releaseCamera();
        }
    }

    /**
     * 构造 AI 卡通化请求体（Base64 图片），签名后提交。
     */
    private void submitCartoonImage(File file) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // A null file makes the task return null, which onSuccess treats as a failure by
                // closing the dialog.
                if (file != null) {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    String sBase64 = new String(Base64.encode(bytes, Base64.DEFAULT));
                    JSONObject root = new JSONObject();
                    // Unlike the age payload, only the image and the response type are sent; the
                    // selected style is not part of this request.
                    root.put("Image", sBase64);
                    root.put("RspImgType", "url");
                    return root.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    String dateString = TimeUtils.getNowString();
                    // Same signing step as the age path, with action FaceCartoonPic; the signed
                    // header and this payload go on to submitCartoonTransform.
                    SignedApiClient.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou",
                            "FaceCartoonPic", "2020-03-04", dateString, result, new ApiCallback<HeaderInfo>() {
                        @Override
                        public Class<HeaderInfo> getClazz() {
                            return HeaderInfo.class;
                        }

                        @Override
                        public void onError(String errorMsg) {
                            dismissProgressDialog();
                            if (!StringUtils.isEmpty(errorMsg)) {
                                ToastUtils.showShort(errorMsg);
                            }
                        }

                        @Override
                        public void onSuccess(HeaderInfo headerInfo) {
                            if (headerInfo != null) {
                                submitCartoonTransform(headerInfo, result);
                            }
                        }
                    });
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    /** 提交年龄变换请求 */
    private void submitAgeTransform(HeaderInfo header, String config) {
        isSubmitting = false;
        RequestOptions apiParams = new RequestOptions();
        // Sends the payload with the signed header. Each callback closes the loading dialog, and
        // only a non-empty result URL opens the result page.
        SignedApiClient.getInstance().executeRequest(header, config, apiParams, new RequestCallback<ResultInfo>() {
            @Override
            public void onError(CodedException error) {
                dismissProgressDialog();
                if (error != null) {
                    // Errors show their code and message in a short toast.
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }

            @Override
            public void onSuccess(ResultInfo resultInfo) {
                dismissProgressDialog();
                if (resultInfo != null && !StringUtils.isEmpty(resultInfo.getResultUrl())) {
                    openResultPage(resultInfo.getResultUrl());
                }
            }
        });
    }

    /**
     * 提交 AI 卡通化请求
     */
    private void submitCartoonTransform(HeaderInfo header, String config) {
        isSubmitting = false;
        RequestOptions apiParams = new RequestOptions();
        // Same handling as the age submit, except that the toast comes before the dialog is
        // dismissed.
        SignedApiClient.getInstance().executeRequest(header, config, apiParams, new RequestCallback<ResultInfo>() {
            @Override
            public void onError(CodedException error) {
                if (error != null) {
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ResultInfo resultInfo) {
                dismissProgressDialog();
                if (resultInfo != null && !StringUtils.isEmpty(resultInfo.getResultUrl())) {
                    openResultPage(resultInfo.getResultUrl());
                }
            }
        });
    }

    /** 将结果投递到展示层（任务结果直接走 TransformResultActivity） */
    private void openResultPage(String resultUrl) {
        File file = currentImageFile;
        // Passes the result URL, the compressed upload file path (or null if none is stored) and
        // the mode in effect now.
        TransformResultActivity.startResult(this, resultUrl, file != null ? file.getAbsolutePath() : null, identifyType);
    }

    /**
     * 外部启动入口，统一携带类型参数跳转本页面。
     */
    public static void start(Context context, int checkType) {
        // The extra key must match the one initData reads; a type other than 10 or 9 makes the
        // started screen finish at once.
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", checkType);
        context.startActivity(intent);
    }
}
