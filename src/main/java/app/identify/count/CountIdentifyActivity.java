/*
 * Runs a camera screen for counting objects of one of four preset kinds. The user picks a kind in
 * a horizontal list, sees a sample image for it, and then sends a new photo, a gallery image or
 * the sample itself to CountCropActivity along with the file path, the kind id and a sample flag.
 * initData finds the views, binds the listeners and then calls init, which builds the kind list
 * from the id stored under the MMKV key "COUNT_TYPE". Changes to the sample panel's visibility and
 * offset go through one ConstraintSet cloned from the root layout, and an EventBus message
 * re-checks whether the panel shows. The camera preview runs between onResume and onPause.
 */
package app.identify.count;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import app.model.bean.data.usage.UsageItem;
import app.identify.widget.count.CountSampleView;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import app.identify.module.ui.widget.layout.SmoothLayoutManager;
import app.identify.adapter2.CountTypeAdapter;
import app.identify.count.dialog.CountTypeDialog;
import app.core.common.ui.base.BaseActivity;

import app.identify.CountService;
import app.identify.ImageCaptureHelper;
import app.identify.UsageLimiter;

import eventbus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import app.util2.PathUtil;

import camera.CameraCallbacks;

import sdk.api.AppContext;

import adrequest.AdRequest;

import event.EventMessage;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountIdentifyActivity extends BaseActivity {
    private static final String TAG = CountIdentifyActivity.class.getSimpleName();
    /**
     * Id of the selected kind. init loads it from MMKV, list taps change it, every openCrop call
     * passes it on, and updateSampleVisibility uses it to choose its MMKV key.
     */
    private int countTypeId;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public int getStatusBarColor() {
        // Opaque white in ARGB form. Together with the light-status-bar flag set in initData, this
        // keeps the status bar icons dark and readable.
        return 0xFFFFFFFF;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return true;
    }

    private ImageView backView;

    private CameraView cameraView;

    private ImageView flashView;

    private ImageView takeButton;

    private LinearLayout albumLayout;

    private LinearLayout historyLayout;

    private RecyclerView recyclerView;

    private ConstraintLayout rootLayout;

    private File photoFile;

    /**
     * Snapshot of cl_parent's constraints. Visibility and translation changes for the sample panel
     * are recorded here and pushed with applyTo, so it must be cloned in findViews before
     * bindListeners or init use it.
     */
    private ConstraintSet constraintSet;

    private CountTypeDialog countTypeDialog;

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, which is why this sits behind the M
            // check. The layout is drawn under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Skips a second registration of the same subscriber if initData runs again. onDestroy
        // undoes this registration.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        // The order matters: bindListeners and init dereference the views and constraintSet that
        // findViews assigns.
        findViews();
        bindListeners();
        init();
    }

    private View contentView;

    private void findViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        backView = findViewById(R.id.iv_back);
        flashView = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        sampleView = findViewById(R.id.count_sample_view);
        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.rv_content);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void onHistoryClick(){
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
        // Every user action first calls hideSample, so the sample panel runs animateIn before the
        // screen reacts to the action.
        hideSample();
        startActivity(new Intent(this, CountHistoryActivity.class));
    }

    private void onAlbumClick(){
        hideSample();
        ImageCaptureHelper.getInstance().requestStoragePermission(this, null);
    }
    private void onShutterClick(){
        hideSample();
    }

    private void onFlashClick() {
        toggleFlash();
        hideSample();
    }

    private long startTime;
    private void onCaptureClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
        startTime = System.currentTimeMillis();
        String startTimeMessage = "startTime--->" + startTime;
        hideSample();
        // The picture comes back asynchronously through the TakePictureCallback that
        // initCameraCallback installs, so that callback must already be registered by
        // bindListeners.
        cameraView.takePicture();
    }

    private void onBackClick(){
        finish();
    }
    private SmoothLayoutManager layoutManager;
    private CountTypeAdapter countTypeAdapter;
    /**
     * These three arrays are parallel: index i describes one kind in all of them. Example: index 2
     * is id 1203, the legumes name and the legumes sample. The loop in init runs to
     * countTypeIds.length, so the other two arrays must be at least that long.
     */
    private int[] countTypeIds = {1201, 1202, 1203, 1204};
    private int[] countTypeNames = {R.string.pub_identify_count_rebar, R.string.pub_identify_count_bamboo_stick, R.string.pub_identify_count_legumes, R.string.pub_identify_count_rice_dumplings};
    private int[] sampleResIds = {R.drawable.pub_identify_4_sample_rebar, R.drawable.pub_identify_4_count_bamboo_stick_sample, R.drawable.pub_identify_4_count_legumes_sample, R.drawable.pub_identify_4_count_rice_dumpling_sample};
    private List<UsageItem> countTypes;
    private void init() {
        // The interstitial is loaded only when UsageLimiter.shouldShow returns true for these two
        // keys. A null listener means the result is not observed here.
        if(UsageLimiter.getInstance().shouldShow("count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK")){
            //加载插屏广告
            AdRequest adRequest = new AdRequest(this);
            adRequest.setPlacement("lcountcance_interaction");
            AppContext.getAdManager().loadFullInteraction(adRequest, null);
        }
        photoFile = PathUtil.getTempFile(this);

        /**************************************** 数量识别类型增加 ***********************************************/
        recyclerView.setLayoutManager(layoutManager = new SmoothLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds 8dp of spacing between the horizontal kind items.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(8), 0, false));

        countTypeAdapter = new CountTypeAdapter(this);
        countTypeAdapter.setListener(new CountTypeAdapter.OnCountTypeSelectListener() {
            @Override
            public void onCountTypeSelected(int index) {
                // 如果当前分类项 被选中 直接拦截
                if (selectedIndex == index) {
                    return;
                }
                if (countTypeAdapter != null) {
                    // 原选中项 跟新数据逻辑还原
                    UsageItem lastSelectedItem = countTypes.get(selectedIndex);
                    lastSelectedItem.setInUse(false);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    // 当前点击项 更新选中状态
                    selectedIndex = index;
                    UsageItem item = countTypes.get(selectedIndex);

                    item.setInUse(true);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    countTypeId = item.getCountTypeId();
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    showSample(item.getResId());
                }
                if (recyclerView != null && layoutManager != null) {
                    // 使用自定义 平滑滚动 将当前选中项 滚动到中间
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), index);
                }
            }
        });
        recyclerView.setAdapter(countTypeAdapter);

        //1. 获取 上一次存储的 编码类型 (本地存储)
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }

        //2. 每次初始化之前 都先清空
        countTypes.clear();

        //3. 匹配角标
        int firstSampleId = 0;
        for (int i = 0; i < countTypeIds.length; i++) {
            UsageItem item = new UsageItem();
            item.setCountTypeId(countTypeIds[i]);
            item.setName(getResources().getString(countTypeNames[i]));
            item.setResId(sampleResIds[i]);
            // Example: a stored 1203 matches at i = 2, so selectedIndex becomes 2 and
            // firstSampleId is the legumes sample resource.
            boolean isInUse = countTypeId == countTypeIds[i];
            if (isInUse) {
                firstSampleId = sampleResIds[i];
                selectedIndex = i;
            }
            item.setInUse(isInUse);
            countTypes.add(item);
        }

        //如果 此时 还是没有选择到编码 则默认选中 00项
        if (selectedIndex == -1) {
            selectedIndex = 0;
            firstSampleId = sampleResIds[0];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }
        // The items are handed over only after their in-use flags are set, so the first bind
        // already shows the highlight.
        countTypeAdapter.setItems(countTypes);

        //4. 滚动到选中项
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }
        //初始化 选中 项 示例图
        showSample(firstSampleId);
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // 0 关闭 1 打开
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            if (cameraView.getFlashMode() == 1) {
                flashView.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashView.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    private void initCameraCallback() {
        if (cameraView != null) {
            // 拍照后的 照片回调监听 TakePictureCallback
            // CameraView 在 拍照后的 回调中 只返回了一个 Bitmap 需要我们自己把将其转换为 file 保存到本地 并通过 intent 传递到另一个页面展示
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int deviceRotation) {
                    // A null bitmap ends the capture silently, and the crop screen does not open.
                    if (bitmap != null) {
                        // 将bitmap保存到默认路径中
                        ImageUtils.save(bitmap, PathUtil.getTempFile(CountIdentifyActivity.this), Bitmap.CompressFormat.JPEG);
                        // 文件地址
                        openCrop(PathUtil.getTempFile(CountIdentifyActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    private void bindListeners() {
        initCameraCallback();
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        // 闪光灯
        QfqFunctionUtil.setClickEvent(flashView, this::onFlashClick);
        // 拍照按钮
        QfqFunctionUtil.setClickEvent(takeButton, this::onCaptureClick);
        // 点击相机预览 收起示例图
        QfqFunctionUtil.setClickEvent(cameraView, this::onShutterClick);
        // 访问相册
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        // 历史记录按钮
        QfqFunctionUtil.setClickEvent(historyLayout, this::onHistoryClick);
        sampleView.setListener(new CountSampleView.CountSampleListener() {
            @Override
            public void onAnimationFinished() {
                // Records the panel's final offset in the set, because each later applyTo rewrites
                // the view's translation from the set. Without this line, the next apply would
                // snap the panel back.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(rootLayout);
            }

            @Override
            public void onSampleClick() {
                // The panel collapses first. The sample drawable is then written as a JPEG, and
                // the crop screen opens with isSample true only if that save succeeds. If there is
                // no resource (id 0) or no bitmap, nothing opens.
                sampleView.animateIn();
                //1. 跳转到 拍照识别的 预览页面
                if (sampleView.getResId() != 0) {
                    // 将图片转化为files
                    Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (bitmap != null) {
                        // A timestamped name under files/countTmpImg, for example
                        // ".../countTmpImg/1700000000000_sample.jpg", so each tap writes a
                        // separate file.
                        String tempImgPath = CountIdentifyActivity.this.getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        if (ImageUtils.save(bitmap, tempImgPath, Bitmap.CompressFormat.JPEG)) {
                            openCrop(tempImgPath, countTypeId, true);
                        };
                    }
                }
            }

            @Override
            public void close() {
                if (constraintSet != null) {
                    // Hides the panel through the set, so later applyTo calls keep it GONE until
                    // updateSampleVisibility or showSample changes it.
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
    }

    private void openCrop(String filePath, int countTypeId, boolean isSample){
        // The crop screen reads three extras by key: "filePath", "isSample" and "countTypeId".
        // Each caller passes the current countTypeId.
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    private int selectedIndex = -1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3000 reopens the picker only if the permission is now granted. On API 33 and above
        // that is READ_MEDIA_IMAGES, and below it is PermissionUtils' "STORAGE" group. If it is
        // denied, nothing happens.
        if(requestCode == 3000) {
            // 适配 Android 13 的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImageCaptureHelper.getInstance().launchPicker(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImageCaptureHelper.getInstance().launchPicker(this);
                }
            }
        } else if(requestCode == 4000){
            // Code 4000 needs RESULT_OK and a non-null intent. The returned Uri is turned into a
            // File by UriUtils, and a null file means no navigation.
            if(resultCode == Activity.RESULT_OK && data != null){
                Uri uri = data.getData();
                String path = uri.getPath();
                //选择照片后，跳转到截取页面，显示标准图片
                File imgFile = UriUtils.uri2File(uri);
                if (imgFile != null) {
                    openCrop(imgFile.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initData so the destroyed activity stops receiving events.
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if(eventMessage != null){
            if(!StringUtils.isEmpty(eventMessage.type)){
                // Only the "CLOSE_COUNT_SAMPLE_VIEW" type acts here. ThreadMode.MAIN ensures the
                // layout changes that follow run on the UI thread.
                if(eventMessage.type.equals("CLOSE_COUNT_SAMPLE_VIEW")){
                    updateSampleVisibility();
                }
            }
        }
    }

    private CountSampleView sampleView;
    private void updateSampleVisibility(){
        CountService countService = CountService.getInstance();
        // Each kind has its own MMKV flag name, supplied by CountService. An empty name leaves the
        // panel's visibility unchanged.
        String countSampleActionName = countService.sampleActionName(countTypeId);
        if(!StringUtils.isEmpty(countSampleActionName)){
            // The default is true, so the panel shows for a kind until its flag has been stored as
            // false.
            boolean isShowSample = MMKV.defaultMMKV().decodeBool(countSampleActionName, true);
            try {
                if(isShowSample){
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                }else{
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(rootLayout);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void showSample(int res){
        // The steps run in this order: set the image, reset the view, and clear any slid-out
        // offset stored by onAnimationFinished. The per-kind visibility flag is then applied,
        // which may still hide the panel.
        sampleView.setSampleImg(res);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(rootLayout);
        updateSampleVisibility();
    }

    private void hideSample(){
        if (sampleView != null) {
            sampleView.animateIn();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(cameraView != null){
            // Stopping here and restarting in onResume keeps the preview running only while the
            // screen is in the foreground.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(cameraView != null){
            cameraView.startPreview();
        }
    }
}
