/*
 * Runs a camera screen where the user takes a photo or picks one from the gallery, crops it inside
 * a fixed frame, and sends it for recognition as one of the types offered in a horizontal list. A
 * captured or picked bitmap goes into cropView and the crop container is shown. Confirm crops it
 * to overlayView's frame and parks the result in displayImageView. After a membership or
 * reward-dialog gate, it is saved to imageFile, compressed, and recognized once an access token is
 * valid. A successful result is stored in KeyValueStore before IdentifyResultActivity2 opens.
 * rootConstraints is the one constraint set every visibility switch edits and reapplies, and
 * identifyType and selectedIndex carry the current type across all steps.
 */
package app.pub.identify.ui.identify.page;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.identify.core.ui.crop.widget.CropView;
import app.identify.core.ui.crop.widget.CropView2;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.result.CarResult;
import app.result.BaseResult;
import app.result.PagedResult;
import app.core.model.bean.TypeItem;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import com.obnevia.app.module.app.dialog.VipTipDialog;
import app.sdk.identify.feature.identify.dialog.permission.PermissionGuideDialog;
import app.identify.main.ui.main.adapter.IdentifyImgTypeAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;
import com.obmeren.identify.ui.view.layout.CenterLayoutManager;

import app.sdk.ServiceLocator;

import parser.JsonParser;
import parser.ApiJsonParser;
import parser.LocalJsonParser;

import app.ads.AdBuilder;

import app.flash.FileUtil2;
import app.flash.ImageCompressor;
import app.flash.KeyValueStore;

import app.api.AccessTokenManager;
import app.identify.IdentifyManager;
import app.api.ImagePicker;
import app.api.VipManager;

import app.callback2.AdCallbacks;

import app.camera.CameraControl;

import compress.ImageNameProvider;

import callback.CountCallback;
import callback.TokenCallback;

import listener.PermissionCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * BaseActivity supplies the layout, theme color and transition through the overrides below, then
 * calls initViews to build the screen.
 */
public class IdentifyImageActivity extends BaseActivity {
    private static final String TAG = IdentifyImageActivity.class.getSimpleName();
    private ConstraintLayout parentLayout;
    private ImageView backView;
    private ImageView flashView;
    private ImageView albumView;
    private ImageView takePicView;
    private RecyclerView typeRecyclerView;

    private ConstraintLayout tipLayout;
    private ImageView tipIconView;
    private TextView typeTipText;
    private ConstraintLayout cropContainer;
    private CropView2 cropView; // 画完裁剪框，剪出图片
    private CropView overlayView; // 中间的透明部分
    private LinearLayout cancelLayout;
    private LinearLayout rotateLayout;
    private TextView confirmView;
    private ImageView displayImageView;
    private LinearLayout languageTypeLayout;
    private ConstraintLayout bottomLayout;
    private ConstraintSet bottomConstraints;
    private CameraPreviewView cameraView;
    private IdentifyImgTypeAdapter typeAdapter;
    private CenterLayoutManager layoutManager;
    /**
     * Snapshot of parentLayout taken in findViews. showTypeTip, hideTip, showCameraPreview and
     * resetToCamera each change one view's visibility in this same set and apply it again, so a
     * later apply keeps the earlier switches.
     */
    private ConstraintSet rootConstraints;

    private VipTipDialog rewardDialog;
    private PermissionGuideDialog albumTipsDialog;
    private LoadingDialogFragment loadingDialog;
    /**
     * The pending hide of the type tip; cancelled whenever a new tip is shown, so only the newest
     * tip's two-second timer hides it.
     */
    private TimerTask tipTimerTask;
    /**
     * Created lazily on the first tip and cancelled and cleared in onDestroy so no hide task runs
     * after the screen is gone.
     */
    private Timer tipTimer;
    /**
     * Position of the highlighted item in typeList, or -1 before any item matches identifyType.
     */
    private int selectedIndex = -1;

    // 当前识别的类型
    private int identifyType = -1;
    /**
     * Target file for the cropped JPEG. saveBitmapAndIdentify writes it and compressAndIdentify
     * reads it, so init must set it before any confirm.
     */
    private File imageFile;
    /**
     * Set to true for the "shortcut" and "appWidget" sources by parseIntent.
     */
    private boolean fromWidget;
    private List<TypeItem> typeList;
    // 可识别的类型id
    private int[] typeIds = new int[]{5, 3, 4, 6};
    /**
     * typeIds, typeNameResIds and typeIconResIds are read by the same index in initTypeList, so
     * index i of each array describes one list item and the three must stay the same length and
     * order.
     */
    private int[] typeNameResIds = new int[]{R.string.pub_identify_animal,
            R.string.pub_identify_fruit, R.string.pub_identify_plant,
            R.string.pub_identify_car};
    private int[] typeIconResIds = new int[]{R.drawable.pub_identify_4_animal_icon,
            R.drawable.pub_identify_4_fruit_icon,
            R.drawable.pub_identify_4_plant_icon,
            R.drawable.pub_identify_4_car_icon};

    /**
     * Type ids allowed on this launch, from the "typeIds" extra or, when that is absent,
     * IdentifyManager.defaultTypeIds; only these survive the filter in initTypeList.
     */
    private int[] selectedTypeIds;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return  true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so the fullscreen layout with
        // dark status icons is applied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // identifyType must be known before anything is built; without a valid type the screen
        // closes before any view lookup or listener binding.
        parseIntent();
        if (identifyType == -1) {
            finish();
            return;
        }
        // findViews has to run before bindClicks and init, because both use the views it finds,
        // and initTypeList also needs the cloned constraint sets.
        findViews();
        // 绑定监听
        bindClicks();

        init();
    }

    /**
     * Reads the launch type, the allowed type ids and the source. For the "appWidget" source, the
     * type inside "dataBundle" replaces the top-level IDENTIFY_TYPE extra, and a bundle without
     * that key turns identifyType back to -1.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            selectedTypeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromWidget = true;
                        break;
                    case "appWidget":
                        fromWidget = true;
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String type = null;
                            // Only types 4 and 5 are given a label, so a widget tap sends the
                            // touchWidgets_function event for those two types alone.
                            switch (identifyType) {
                                case 4:
                                    // 植物
                                    type = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    // 动物
                                    type = getResources().getString(R.string.pub_identify_animal);
                                    break;
                                default:
                                    break;
                            }
                            if (!StringUtils.isEmpty(type)) {
                                QfqStatistics.create("touchWidgets_function").
                                        params("touchWidgets_function_type", type).send();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Binds every view once and takes constraint snapshots of the bottom bar and the root layout
     * as they stand after inflation.
     */
    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backView = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashView = findViewById(R.id.iv_flash);
        albumView = findViewById(R.id.iv_album);
        takePicView = findViewById(R.id.iv_take_pic);
        typeRecyclerView = findViewById(R.id.rv_identify_type);
        tipLayout = findViewById(R.id.cl_tip);
        tipIconView = findViewById(R.id.iv_type_tip_icon);
        typeTipText = findViewById(R.id.tv_type_tip);
        // 裁剪部分ui
        cropContainer = findViewById(R.id.crop_container);
        languageTypeLayout = findViewById(R.id.ll_language_type);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        cancelLayout = findViewById(R.id.ll_cancel);
        rotateLayout = findViewById(R.id.ll_rotate);
        confirmView = findViewById(R.id.tv_confirm);
        displayImageView = findViewById(R.id.display_image_view);
        // The language selector in the crop panel is always hidden on this screen.
        languageTypeLayout.setVisibility(View.GONE);

        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);

        rootConstraints = new ConstraintSet();
        rootConstraints.clone(parentLayout);

    }

    private void init() {
        // 获取存放图片的文件
        imageFile = FileUtil2.getPictureFile(this);
        initTypeList();
    }

    /**
     * Builds the type list by making one item per entry of typeIds and flagging those whose id
     * appears in selectedTypeIds. It then drops the unflagged ones and highlights the item
     * matching identifyType. The list keeps typeIds order, not the order passed in.
     */
    private void initTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        typeList.clear();
        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        typeRecyclerView.setLayoutManager(layoutManager);
        // addItemDecoration stacks decorations, and this method runs once, from init, so the 30dp
        // spacing is added only once.
        typeRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(30), 0, false));
        if (selectedTypeIds == null) {
            // 未传入时使用默认的类型
            selectedTypeIds = IdentifyManager.defaultTypeIds;
        }
        // Closes the screen when neither the intent nor IdentifyManager supplies any allowed ids.
        if (selectedTypeIds == null) {
            finish();
            return;
        }
        List<TypeItem> itemList = new ArrayList<>();
        for (int i = 0; i < typeIds.length; i++) {
            TypeItem item = new TypeItem();
            item.setTypeId(typeIds[i]);
            item.setTypeName(getString(typeNameResIds[i]));
            item.setTypeIconResId(typeIconResIds[i]);
            itemList.add(item);
        }
        // A nested id match, so duplicate ids in selectedTypeIds simply set the same flag again.
        for (int id : selectedTypeIds) {
            for (TypeItem item : itemList) {
                if (id == item.getTypeId()) {
                    item.setFlag(true);
                }
            }
        }
        // Example: selectedTypeIds {6, 4} leaves the items for 4 and 6, in that order, because
        // typeIds lists 4 before 6.
        Iterator<TypeItem> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isFlag()) {
                iterator.remove();
            }
        }
        typeList.addAll(itemList);
        // Runs before the adapter exists, so on this first call the notify steps are skipped. It
        // sets selectedIndex and closes the screen if identifyType is not among the kept items.
        updateTypeSelection();
        typeAdapter = new IdentifyImgTypeAdapter(typeList);
        typeAdapter.setListener(position -> onTypeSelected(position));
        typeRecyclerView.setAdapter(typeAdapter);
    }

    private void bindClicks() {
        // Registers the capture callback on cameraView; findViews must have run, since cameraView
        // is dereferenced directly here.
        setCameraCallback();
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashView, this::toggleFlash);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePhotoClick);
        QfqFunctionUtil.setClickEvent(cancelLayout, this::onRetakeClick);
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(rotateLayout, this::rotateImage);
    }

    /**
     * 显示提示弹窗
     */
    private void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new VipTipDialog();
        }
        // The listener is replaced on every show, so its callbacks always act on the current
        // identifyType and the current cropped image.
        rewardDialog.setVipTipListener(new VipTipDialog.VipTipListener() {
            @Override
            public void close() {
                showCancelInteractionAd();
            }

            @Override
            public void onResult(boolean isPaid) {
                if (isPaid) {
                    // Posted through handler so recognition starts outside the dialog's result
                    // callback.
                    handler.post(() -> onPaid());
                }
            }

            private void onPaid() {
                // 付费会员直接识别
                saveBitmapAndIdentify();
            }

            @Override
            public void onWatchAd() {
                // The video callback starts recognition on every response, whatever isSucceed
                // holds.
                IdentifyManager.getInstance().showFunctionDialog(identifyType, IdentifyImageActivity.this, new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean isSucceed, String message) {
                        saveBitmapAndIdentify();
                    }
                });
            }
        });
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which prevents adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !rewardDialog.isAdded()) {
            rewardDialog.show(getSupportFragmentManager(), identifyType);
        }
    }

    /**
     * 显示提示弹窗
     */
    private void showAlbumPermissionTips() {
        if (albumTipsDialog == null) {
            albumTipsDialog = new PermissionGuideDialog();
            albumTipsDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isAuth) {
                    if (isAuth) {
                        ImagePicker.getInstance().pickImage(IdentifyImageActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumTipsDialog.isAdded()) {
            albumTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }


    /**
     * Makes sure a valid token of kind 2 exists before recognition. A live token goes straight to
     * requestIdentify; otherwise a fetch runs first, and a failed fetch only dismisses the loading
     * dialog shown by saveBitmapAndIdentify.
     */
    private void openAlbum() {
        // 2 为图片识别的token类型
        if (!AccessTokenManager.getInstance().isTokenExpired(2)) {
            requestIdentify();
            return;
        }
        // 未请求或者已经失效
        AccessTokenManager.getInstance().fetchToken(2, new TokenCallback() {
            @Override
            public void success() {
                // token获取成功后，开始识别
                requestIdentify();
            }

            @Override
            public void error() {
                dismissLoading();
            }
        });
    }

    /**
     * Shows the hint for the current identifyType for two seconds. The text and icon stay as they
     * were for a type outside 3 to 6, but the tip still appears.
     */
    private void showTypeTip() {
        if (tipTimerTask != null) {
            tipTimerTask.cancel();
        }
        String tipDesc = null;
        int tipResId = 0;
        switch (identifyType) {
            case 4:
                tipDesc = getString(R.string.pub_identify_plant_identify);
                tipResId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                tipDesc = getString(R.string.pub_identify_animal_identify);
                tipResId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                tipDesc = getString(R.string.pub_identify_car_identify);
                tipResId = R.drawable.pub_identify_4_car_tip_icon;
                break;
            case 3:
                tipDesc = getString(R.string.pub_identify_fruit_identify);
                tipResId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(tipDesc)) {
            typeTipText.setText(tipDesc);
        }
        if (tipResId != 0) {
            tipIconView.setImageResource(tipResId);
        }
        rootConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);
        rootConstraints.applyTo(parentLayout);
        if (tipTimer == null) {
            tipTimer = new Timer();
        }
        tipTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the hide is moved to the UI thread
                // before it touches the layout.
                ThreadUtils.runOnUiThread(() -> hideTip());
            }
        };
        tipTimer.schedule(tipTimerTask, 2000);
    }

    private void hideTip() {
        rootConstraints.setVisibility(tipLayout.getId(), View.INVISIBLE);
        rootConstraints.applyTo(parentLayout);
    }

    /**
     * The photo itself arrives later through the callback set in setCameraCallback, not as a
     * return value.
     */
    private void onTakePhotoClick() {
        reportPhotoStat();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void reportPhotoStat() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "photograph").send();
        }
    }

    private void onAlbumClick() {
        requestStoragePermission();
    }

    private void onBackClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    // 重拍
    private void onRetakeClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "chongPai").send();
        }
        // Clears the crop image before going back to the live preview, so the panel is empty next
        // time it is shown.
        cropView.setBitmap(null);
        showCameraPreview();
    }

    private void onConfirmClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "complete").send();
        }
        // 按中间边框裁剪图片
        Rect cropRect = overlayView.getFrameRect();
        // displayImageView is the hand-off point: saveBitmapAndIdentify later reads this bitmap
        // back from it, so this step must come before exitWithAd.
        Bitmap cropBitmap = cropView.cropBitmap(cropRect);
        displayImageView.setImageBitmap(cropBitmap);
        exitWithAd();
    }

    private void rotateImage() {
        // Each tap turns the crop image by a further 90 degrees.
        cropView.rotateBy(90);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 4000 is handled as the picked image. The path from the content provider is
        // tried first, and the URI's input stream is the fallback when no bitmap came from that
        // path. The same steps as after a camera capture follow.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // 成功获取到图片
                String path = getPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                if (bitmap == null) {
                    try (InputStream is = getContentResolver().openInputStream(data.getData())) {
                        bitmap = ImageUtils.getBitmap(is);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cropView.setBitmap(bitmap);
                // Posted so the matrix is read after cropView has laid out the new bitmap; reading
                // it at once could give the previous matrix.
                cropView.post(() -> syncCropMatrix());
                resetToCamera();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }

    /**
     * Resolves a content URI to a file path through the "_data" column. If the query throws or
     * returns no cursor, the URI's own path is used. A failure while reading the column leaves the
     * result null, and the cursor is closed in every case.
     */
    private String getPathFromUri(Uri uri) {
        String filePath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex("_data");
                filePath = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    private void requestStoragePermission() {
        String[] permissions = null;
        // Images need READ_MEDIA_IMAGES from TIRAMISU on, and the storage group below it, the same
        // split onActivityResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // With the permission already held, the picker opens at once; otherwise the guide dialog
        // is shown first.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickImage(this);
            } else {
                showAlbumPermissionTips();
            }
        }
    }


    /**
     * The icon follows the camera's actual mode, not a stored flag, so it stays right after
     * resetToCamera or exitWithAd forces flash off.
     */
    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        // 1 为闪光灯常亮
        if (cameraView.getFlashMode() == 1) {
            flashView.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashView.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // 切换两个状态：0 关闭，1 常亮
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();

    }

    /**
     * Sends the saved picture for recognition. Type 6 is parsed with ApiJsonParser and is expected
     * to produce a CarResult; every other type uses LocalJsonParser and is expected to produce a
     * PagedResult. The unchecked casts rely on the parser and the expected result class staying
     * paired this way.
     */
    private <T extends BaseResult> void requestIdentify() {
        JsonParser<T> jsonParser = null;
        if(identifyType == 6) {
            // 车的解析器
            jsonParser = (JsonParser<T>) new ApiJsonParser();
        } else {
            // 图片解析器
            jsonParser = (JsonParser<T>) new LocalJsonParser();
        }
        // Recognizes the file returned by FileUtil2.getPictureFile, the same call init uses to set
        // imageFile.
        IdentifyManager.getInstance().recognizeImage(identifyType, FileUtil2.getPictureFile(this).getAbsolutePath(), jsonParser,
                new CountCallback<T>() {
            @Override
            public void onSuccess(T result) {
                boolean foundResult = false;
                // A result of another class leaves foundResult false and shows no toast; only an
                // empty list produces the "nothing recognized" message.
                if(identifyType == 6) {
                    if(result instanceof CarResult){
                        CarResult carResult = (CarResult) result;
                        if (carResult.getResult() != null
                                && carResult.getResult().size() > 0) {
                            foundResult = true;
                            KeyValueStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        } else {
                            foundResult = false;
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                } else {
                    if(result instanceof PagedResult) {
                        PagedResult pagedResult = (PagedResult) result;
                        if (pagedResult.getResult() != null
                                && pagedResult.getResult().size() > 0) {
                            foundResult = true;
                            KeyValueStore.getInstance().put("IDENTIFY_IMG_DATA", result);
                        } else {
                            foundResult = false;
                            String typeText = "";
                            switch (identifyType) {
                                case 4:
                                    typeText = "植物";
                                    break;
                                case 5:
                                    typeText = "动物";
                                    break;
                                default:
                                    // The default case covers type 3 and any other id outside 4
                                    // and 5.
                                    typeText = "果蔬";
                                    break;
                            }
                            ToastUtils.showShort("未识别到任何" + typeText);
                        }
                    }
                }

                // The preview restarts whether or not anything was found, so returning from the
                // result screen lands on the live camera.
                showCameraPreview();
                if (foundResult) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyImageActivity.this, IdentifyResultActivity2.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                }
                // Every path of this callback ends by dismissing the loading dialog, including the
                // case where navigation was started.
                dismissLoading();
            }

            @Override
            public void onError(IdentifyError e) {
                // The toast shows the server's code and message when an error object is given,
                // else a generic failure string.
                if (e != null) {
                    String errorMessage = "errorCode:" + e.getError_code()
                            + ",errorMessage:" + e.getError_msg();
                    ToastUtils.showShort(errorMessage);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    private void reportShowResult() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "showResult").send();
        }

    }

    /**
     * Reuses one dialog instance. An exception from show, for example one raised after state was
     * saved, is caught and printed so a late call does not crash.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Compresses imageFile into the app's files directory under the fixed name pic.jpg, replacing
     * the previous output. On success it moves on to the token check in openAlbum.
     */
    private void compressAndIdentify() {
        File sourceFile = imageFile;
        String outputDir = getFilesDir().getAbsolutePath();
        ImageCompressor.compressImage(this, sourceFile, outputDir, new ImageCompressor.ImageCompressCallback() {
            @Override
            public void onSuccess(File compressedFile) {
                if (compressedFile != null) {
                    String text = "压缩后的图片路径:" + compressedFile.getAbsolutePath();
                    // Despite the method name, this opens no gallery; it runs the token check and
                    // then recognition.
                    openAlbum();
                }
            }

            @Override
            public void error(Throwable e) {
                String pic_fail = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new ImageNameProvider() {
            @Override
            public String getFileName(String originalFileName) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Starts cameraView's preview and hides the crop container, returning to the capture view.
     */
    private void showCameraPreview() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
        // Runs after startPreview so the flash icon shows the mode of the reopened camera.
        updateFlashIcon();
        rootConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        rootConstraints.applyTo(parentLayout);
    }

    /**
     * Turns flash off, releases the camera, and makes the crop container visible for the new image.
     */
    private void resetToCamera() {
        // Flash is turned off and the camera is released while the crop panel is shown;
        // showCameraPreview or onResume starts it again.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.release();
        }
        updateFlashIcon();
        rootConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        rootConstraints.applyTo(parentLayout);
        // 按 overlayView 的测量尺寸设置中间边框
        overlayView.setFrameSize(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        // 立即刷新 overlay
        overlayView.invalidate();
    }

    /**
     * Turns the flash off, then decides how recognition may proceed. When the SDK info service is
     * missing or unavailable it saves and identifies at once; otherwise it asks VipManager for
     * membership first.
     */
    private void exitWithAd() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();

        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isAvailable()) {
            // 检查是否会员
            VipManager.getInstance().refreshVip(isVip -> onAdResult(isVip));
        } else {
            saveBitmapAndIdentify();
        }
    }

    /**
     * Members go straight to recognition; everyone else sees the reward dialog, which can lead to
     * the same call.
     */
    private void onAdResult(boolean isVip) {
        if (isVip) {
            // 进行识别
            saveBitmapAndIdentify();
        } else {
            // 显示弹窗
            showRewardDialog();
        }
    }

    /**
     * Shows loading, then saves the bitmap held by displayImageView into imageFile as JPEG on an
     * IO thread. A true result continues to compression; a false result or an exception shows a
     * failure toast and dismisses loading.
     */
    private void saveBitmapAndIdentify(){
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // 将存放截图的Bitmap保存到本地
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressAndIdentify();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                dismissLoading();
            }
        });

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
        showCameraPreview();
        updateTypeSelection();
        // Clearing the intent afterwards makes later parseIntent calls see null and keep the
        // current fields.
        setIntent(null);
    }

    /**
     * Moves the highlight to the first item whose id equals identifyType, after clearing the old
     * one. The screen closes when selectedIndex is still -1 after the search.
     */
    private void updateTypeSelection()
    {
        if (selectedIndex != -1) {
            typeList.get(selectedIndex).setSelected(false);
            // typeAdapter is null on the first call from initTypeList, so the change is only
            // written into the item and shown when the adapter binds.
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }
        // 重置选中状态
        for (int i = 0; i < typeList.size(); i++) {
            TypeItem item = typeList.get(i);
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);
                selectedIndex = i;
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }
        // 滚动到选中位置
        if (selectedIndex != -1) {
            if (layoutManager != null && typeRecyclerView != null) {
                layoutManager.smoothScrollToPosition(typeRecyclerView,
                        new RecyclerView.State(), selectedIndex);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Signals to IdentifyManager's observers that this screen was used before the activity is
        // torn down.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        if (tipTimer != null) {
            tipTimer.cancel();
            tipTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with release in onStop: the camera is opened again each time the screen becomes
        // visible.
        if (cameraView != null) {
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
     * Handles a tap in the type list. It moves the highlight, switches identifyType to the tapped
     * item's id, centers it and shows that type's hint. Tapping the current item does nothing, and
     * this assumes selectedIndex is already a valid position.
     */
    private void onTypeSelected(int position) {
        if (selectedIndex == position) {
            return;
        }
        typeList.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        selectedIndex = position;
        typeList.get(selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        // The new type applies to the next recognition as well as to the tip, statistics and
        // result screen.
        identifyType = typeList.get(selectedIndex).getTypeId();
        if (layoutManager != null && typeRecyclerView != null) {
            layoutManager.smoothScrollToPosition(typeRecyclerView,
                    new RecyclerView.State(), selectedIndex);
        }
        showTypeTip();
    }

    private void setCameraCallback() {
        // A captured frame takes the same path as a picked image: into cropView, matrix sync after
        // layout, then the crop panel.
        cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap frameBitmap, int rotation) {
                cropView.setBitmap(frameBitmap);
                cropView.post(() -> applyMatrix());
                resetToCamera();
            }
            private void applyMatrix() {
                Matrix matrix = cropView.getMatrix();
                if(overlayView != null && matrix != null){
                    overlayView.setData(matrix);
                }
            }
        });
    }

    /**
     * Copies cropView's matrix into overlayView so the frame overlay lines up with the image that
     * was just placed.
     */
    private void syncCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        if(overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * 取消退出时插屏广告
     */
    private void showCancelInteractionAd() {
        // Shows the "pafccancel_interaction" interstitial when a social service is registered; the
        // close callback does nothing.
        if (ServiceLocator.getSocialService() != null) {
            AdBuilder builder = new AdBuilder(this, "pafccancel_interaction");
            ServiceLocator.getSocialService().showAd(builder,
                    new AdCallbacks.ResponseCallback() {
                        @Override
                        public void onAdClose(boolean closed) {

                        }
                    });
        }
    }
}
