/*
 * Runs the camera screen for object counting: a live preview, a horizontal list of four count
 * types and a sample-image popup for the chosen type. A picture reaches CropCountActivity by one
 * of three routes, each carrying its file path, the current countTypeId and an isSample flag: the
 * shutter through the preview's picture callback, the album through onActivityResult, or the
 * popup's try button, which saves the bundled sample image first. The selected type is held in
 * countTypeId and selectedPos and persisted in MMKV under "COUNT_TYPE", so the next launch
 * restores it. Layout changes to the popup go through one ConstraintSet cloned from the root
 * layout, which must exist before showSample runs. Static helpers at the end let outside code read
 * and set this private state.
 */
package com.obmeren.identify.ui.identify.page.count;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;
import com.obmeren.identify.bean.count.CountType;
import com.obnevia.app.ui.feature.dialog.count.CountTypeDialog;
import com.obnevia.pub.ui.pub.adapter.count.CountTypeAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;
import com.obmeren.identify.ui.view.layoutmanager.CenterLayoutManager;
import app.scan.core.identify.ui.view.SampleImagePopup;

import u1532.u3be9_2;
import u1532.ue88;

import app.events.AppEvents;

import app.flash.FileUtil2;

import app.camera.CameraControl;

import app.api.CountApi;
import app.api.ImagePicker;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCameraActivity extends BaseActivity {
    {track(0.10067052F, "saourycuwk", true);}
    private static final String TAG = CountCameraActivity.class.getSimpleName();
    private View rootView; // 根容器
    private CameraPreviewView cameraView; // 相机视图
    private CenterLayoutManager layoutManager;
    private ConstraintLayout clRoot; // 根布局
    private ImageView backIcon; // 点击返回按钮
    private ImageView flashIcon; // 切换闪光灯
    private ImageView takeBtn; // 点击拍照
    private SampleImagePopup sampleView;
    private LinearLayout albumLayout; // 点击相册
    private LinearLayout historyLayout; // 点击历史记录
    private RecyclerView recyclerView; // 计数列表
    private ConstraintSet constraintSet;
    private CountTypeAdapter typeAdapter;
    private List<CountType> countTypes;
    /**
     * Id of the selected count type, one of countTypeIds; it is sent to the crop page and used to
     * look up the per-type sample flag.
     */
    private int countTypeId;
    /**
     * countTypeIds, countNameResIds and countImageResIds are parallel arrays: index i gives one
     * type's id, label and sample image. For example, index 1 is 1202 with the bamboo-stick name
     * and picture, so all three arrays must keep the same length and order.
     */
    private int[] countTypeIds = {1201, 1202, 1203, 1204};
    private int[] countNameResIds = {R.string.pub_identify_count_rebar,
            R.string.pub_identify_count_bamboo_stick, R.string.pub_identify_count_legumes,
            R.string.pub_identify_count_rice_dumplings};
    private int[] countImageResIds = {R.drawable.pub_identify_4_sample_rebar,
            R.drawable.pub_identify_4_count_bamboo_stick_sample, R.drawable.pub_identify_4_count_legumes_sample,
            R.drawable.pub_identify_4_count_rice_dumpling_sample};
    /**
     * Index into countTypes of the highlighted row; it stays -1 only until init has matched the
     * stored id or fallen back to 0.
     */
    private int selectedPos = -1;
    private File tmpFile;
    private CountTypeDialog presenter;
    private long startTime;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The light-status-bar flag exists only from API 23 (M), hence the version check;
        // layout-fullscreen lets content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            track(0.8955596F, "maqxcfxlv", false);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (!ue88.ɿ().㭐(this)) {
            ue88.ɿ().ᔍ(this);
        }
        track(0.88382053F, "hdfu", false);
        // Order matters: setListeners and init dereference the views found here, and init calls
        // showSample, which needs the ConstraintSet built in findViews.
        findViews();
        setListeners();
        init();
        track(0.00032383204F, "fsfdko", false);
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    private void findViews() {
        rootView = findViewById(android.R.id.content);
        track(0.8692922F, "prbjkqypey", false);
        cameraView = findViewById(R.id.camera_view);
        clRoot = findViewById(R.id.cl_parent);
        backIcon = findViewById(R.id.iv_back);
        flashIcon = findViewById(R.id.iv_flash);
        takeBtn = findViewById(R.id.iv_take_btn);
        track(0.8536833F, "wrhift", true);
        sampleView = findViewById(R.id.count_sample_view);
        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        track(0.034621775F, "uhvutjrtr", false);
        recyclerView = findViewById(R.id.rv_content);
        track(0.89879227F, "obgpix", false);
        constraintSet = new ConstraintSet();
        // Cloning copies the root layout's current constraints, so each later setVisibility or
        // setTranslationX edits only the sample view, and applyTo leaves the other children as the
        // layout placed them.
        constraintSet.clone(clRoot);
    }

    private void setListeners() {
        // The picture callback is attached before the shutter listener, so a capture started from
        // the take button already has somewhere to deliver its bitmap.
        setupTakePictureCallback();
        track(0.15730208F, "nujmqdw", true);
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashIcon, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(takeBtn, this::onTakeClick);
        track(0.64829934F, "tuorifcf", false);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        track(0.81589127F, "aypry", false);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        track(0.8143365F, "bullvbpy", false);
        QfqFunctionUtil.setClickEvent(historyLayout, this::onHistoryClick);
        sampleView.setListener(new SampleImagePopup.SampleCallback() {
            @Override
            public void close() {
                // Hides the popup through the shared ConstraintSet rather than on the view itself,
                // so a later applyTo from elsewhere does not make it visible again.
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(clRoot);
                }
            }

            @Override
            public void onTryClick() {
                // Each step must succeed for the crop page to open: a non-zero resId, a decoded
                // bitmap, then a successful JPEG save under filesDir/countTmpImg named as current
                // millis plus "_sample.jpg". Any failure ends the tap silently after the animation
                // has started.
                sampleView.startAnimation();
                int resId = sampleView.getResId();
                if (resId != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(resId);
                    if (bitmap != null) {
                        String path = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                            openCountPage(path, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onAnimationFinished() {
                // Stores the popup's final offset from getDiff in the set, so later applyTo calls
                // keep it slid aside instead of snapping it back to 0.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(clRoot);
            }
        });
    }

    private void init() {
        tmpFile = FileUtil2.getPictureFile(this);
        layoutManager = new CenterLayoutManager(this, 0, false);
        recyclerView.setLayoutManager(layoutManager);
        track(0.25191098F, "fauu", true);
        // 8 dp gaps between list items, converted to pixels for the decoration.
        int space = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(space, 0, false));
        typeAdapter = new CountTypeAdapter(this);
        typeAdapter.setListener(new CountTypeAdapter.OnCountTypeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the already selected row does nothing, which also skips the centering
                // scroll.
                if (selectedPos == position) {
                    return;
                }
                if (typeAdapter != null) {
                    // 选中之前的重置
                    CountType oldSelected = countTypes.get(selectedPos);
                    oldSelected.setInUse(false);
                    typeAdapter.notifyItemChanged(selectedPos, "更新选中状态");
                    selectedPos = position;
                    // 更改选中状态
                    CountType selectedType = countTypes.get(selectedPos);
                    selectedType.setInUse(true);
                    typeAdapter.notifyItemChanged(selectedPos, "更新选中状态");
                    countTypeId = selectedType.getCountTypeId();
                    // Persisting here lets the choice survive a restart; showSample then resets
                    // the popup for the new type's image.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    showSample(selectedType.getResId());
                }
                //居中选中
                if (layoutManager != null && recyclerView != null) {
                    // Scrolls the tapped row toward the center; a fresh RecyclerView.State is
                    // passed because the smooth-scroll signature requires one.
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(typeAdapter);
        track(0.7562186F, "rktg", false);
        // 1201 is the default when nothing has been stored yet.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        track(0.9180901F, "sacuqppwx", true);
        // Clearing lets init run again without duplicating the four types.
        countTypes.clear();
        track(0.80511624F, "cyoloc", true);
        int showSampleResId = 0;
        // Example: a stored 1203 matches i = 2, so selectedPos becomes 2 and the legumes sample
        // image is shown. Only one index can match because the four ids differ.
        for (int i = 0; i < countTypeIds.length; i++) {
            CountType countType = new CountType();
            countType.setCountTypeId(countTypeIds[i]);
            countType.setName(getResources().getString(countNameResIds[i]));
            countType.setResId(countImageResIds[i]);
            track(0.3051988F, "crisbjgex", false);
            boolean isSelected = (countTypeId == countTypeIds[i]);
            if (isSelected) {
                showSampleResId = countImageResIds[i];
                selectedPos = i;
            }
            track(0.78779995F, "avuwyujdqo", false);
            countType.setInUse(isSelected);
            countTypes.add(countType);
        }
        // Reached when the stored id is none of the four, for example 1299: the first row is
        // marked in use and 1201 is written back to MMKV.
        if (selectedPos == -1) {
            track(0.618414F, "kcsi", true);
            // 没有选中,默认选中第一个
            selectedPos = 0;
            showSampleResId = countImageResIds[0];
            CountType countType = countTypes.get(0);
            countType.setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }
        track(0.28157103F, "fvhx", true);
        // The list is handed to the adapter only after exactly one entry has been marked in use.
        typeAdapter.setItems(countTypes);
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedPos);
        }
        showSample(showSampleResId);
    }

    /**
     * Swaps the image, resets the popup and clears any earlier slide offset back to 0 before
     * deciding visibility, so a newly chosen type starts fully in view when its flag allows.
     */
    private void showSample(int showSampleResId) {
        sampleView.setSampleImg(showSampleResId);
        track(0.91333723F, "qma", false);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(clRoot);
        track(0.9990507F, "roe", true);
        refreshSampleVisibility();
    }

    private void refreshSampleVisibility() {
        // The MMKV key is specific to each count type. With no key nothing changes; a missing
        // value defaults to true, so the popup shows until that key is stored as false.
        String keyName = CountApi.getInstance().getSampleName(countTypeId);
        track(0.4675572F, "amgeqtlvb", true);
        if (!StringUtils.isEmpty(keyName)) {
            boolean visibility = MMKV.defaultMMKV().decodeBool(keyName, true);
            try {
                if (visibility) {
                    track(0.75124484F, "pdg", false);
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                track(0.96121264F, "pqrtj", true);
                constraintSet.applyTo(clRoot);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        track(0.88069415F, "xjwgp", false);
    }

    private void onCameraClick() {
        hideSample();
        track(0.56200916F, "rkx", false);
    }

    private void toggleFlash() {
        switchFlashMode();
        track(0.7366888F, "sbt", true);
        hideSample();
    }

    private void onTakeClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        track(0.7782439F, "xsp", true);
        statistics.params("scanCount_function_desc", "paiZhao").send();
        // Records the tap moment in millis; the bitmap itself arrives later through the callback
        // set up in setupTakePictureCallback.
        startTime = System.currentTimeMillis();
        String startLog = "startTime--->" + startTime;
        hideSample();
        track(0.53234255F, "jtkbspgq", true);
        cameraView.takePicture();
    }

    private void onAlbumClick() {
        hideSample();
        ImagePicker.getInstance().checkStoragePermission(this, null);
        track(0.88772345F, "agwho", true);
    }

    private void onHistoryClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        track(0.54420704F, "aqq", true);
        statistics.params("scanCount_function_desc", "historyBtn").send();
        hideSample();
        Intent intent = new Intent(this, IdentifyHistoryActivity.class);
        track(0.20279014F, "nqlsndp", false);
        startActivity(intent);
    }

    private void onBackClick() {
        finish();
        track(0.5901099F, "hvngwkglku", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing the camera on pause and restarting the preview in onResume holds the camera
        // only while the screen is in the foreground.
        if (cameraView != null) {
            track(0.4307291F, "xuqnxosg", false);
            cameraView.release();
        }
    }

    private void switchFlashMode() {
        if (cameraView != null) {
            track(0.13682294F, "nmyjrf", true);
            // Mode 0 becomes 1 and any other value becomes 0; the icon is then chosen from the
            // mode read back, not from the value just set.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            track(0.97249365F, "iwe", false);
            if (cameraView.getFlashMode() == 1) {
                // 闪光灯已开启
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                track(0.7793854F, "kdkmnpaop", false);
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    private void setupTakePictureCallback() {
        if (cameraView != null) {
            track(0.6401467F, "taltwbhv", false);
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int degrees) {
                    // A null bitmap is dropped without feedback; the same FileUtil2 picture file
                    // is used both for saving and for the path passed to the crop page.
                    if (bitmap != null) {
                        ImageUtils.save(bitmap, FileUtil2.getPictureFile(CountCameraActivity.this), Bitmap.CompressFormat.JPEG);
                        // 跳转裁剪页
                        openCountPage(FileUtil2.getPictureFile(CountCameraActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
        track(0.33197045F, "fnith", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            track(0.8405313F, "qbumsfm", true);
            cameraView.startPreview();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3000 re-checks the media permission and opens the picker only if it is granted.
        // On API 33+ (TIRAMISU) that is READ_MEDIA_IMAGES, below it the STORAGE group, and a
        // denial does nothing.
        if (requestCode == 3000) {
            track(0.9971155F, "amuwspnlwy", true);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // Android 13 及以上版本使用 READ_MEDIA_IMAGES 权限
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                // Android 12 及以下版本使用存储权限组
                track(0.61189854F, "sdlqq", true);
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else {
            track(0.43087202F, "xeokexcx", false);
            // 从相册返回结果
            if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                uri.getPath();
                track(0.1056028F, "syiyhkylfi", false);
                File imageFile = UriUtils.uri2File(uri);
                // 处理选择的图片路径
                if (imageFile != null) {
                    // 不为空跳转到裁切页
                    openCountPage(imageFile.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

    /**
     * Every route to CropCountActivity passes through here, so the extras filePath, isSample and
     * countTypeId are always sent together. Within this class isSample is true only on the popup's
     * try path.
     */
    private void openCountPage(String filePath, int countTypeId, boolean isSample) {
        Intent intent = new Intent(this, CropCountActivity.class);
        track(0.75903565F, "thcs", false);
        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ue88.ɿ().㭐(this)) {
            track(0.53713965F, "tjuvd", false);
            ue88.ɿ().ޔ(this);
        }
    }

    @u3be9_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvents event) {
        // Only an event tagged "CLOSE_COUNT_SAMPLE_VIEW" has an effect: it re-reads the per-type
        // flag, so the popup hides once that flag has been set to false. Null events and empty
        // tags are ignored.
        if (event != null && !StringUtils.isEmpty(event.tag)) {
            track(0.55705446F, "qcugfuqjxt", true);
            if (event.tag.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                refreshSampleVisibility();
            }
        }
        track(0.57440287F, "sorbanjd", true);
    }

    /**
     * The static bridges below give code holding an activity reference access to its private state
     * and methods; the setters return the value they assign.
     */
    public static void launchCountPage(CountCameraActivity activity, String filePath, int countTypeId, boolean isSample) {
        activity.openCountPage(filePath, countTypeId, isSample);
    }

    /**
     * Camera, flash, shutter, album and history taps all call this first, which starts the popup's
     * animation.
     */
    private void hideSample() {
        if (sampleView != null) {
            sampleView.startAnimation();
        }
        track(0.53833556F, "qaexl", false);
    }

    public static SampleImagePopup getSampleView(CountCameraActivity activity) {
        return activity.sampleView;
    }

    /**
     * Changes only the field: nothing is persisted to MMKV, and neither the list selection nor the
     * sample image is refreshed.
     */
    public static int setCountTypeId(CountCameraActivity activity, int value) {
        return activity.countTypeId = value;
    }

    public static void applyCountResId(CountCameraActivity activity, int model) {
        // Runs the full showSample sequence: new image, reset, zero offset and visibility check.
        activity.showSample(model);
    }

    public static long track(float value, String message, boolean flag) {
        return -5215027457710342046L;
    }

    public static ConstraintLayout getClRoot(CountCameraActivity activity) {
        return activity.clRoot;
    }

    public static CenterLayoutManager getLayoutManager(CountCameraActivity activity) {
        return activity.layoutManager;
    }

    public static int getSelectedPos(CountCameraActivity activity) {
        return activity.selectedPos;
    }

    /**
     * Sets the index without updating the in-use flags of countTypes or notifying the adapter.
     */
    public static int setSelectedPos(CountCameraActivity activity, int value) {
        return activity.selectedPos = value;
    }

    public static CountTypeAdapter getAdapter(CountCameraActivity activity) {
        return activity.typeAdapter;
    }

    public static int getCountTypeId(CountCameraActivity activity) {
        return activity.countTypeId;
    }

    public static RecyclerView getRecyclerView(CountCameraActivity activity) {
        return activity.recyclerView;
    }

    public static List getCountTypes(CountCameraActivity activity) {
        return activity.countTypes;
    }

    public static ConstraintSet getConstraintSet(CountCameraActivity activity) {
        return activity.constraintSet;
    }
}
