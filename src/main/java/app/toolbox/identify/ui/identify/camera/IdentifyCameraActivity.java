/*
 * Lets the user photograph or pick an image, crop it, and send it for fruit, plant, animal or car
 * recognition, then opens IdentifyResultActivity3 when something was found. initViews reads the
 * intent, binds the views and shows the capture screen; a taken or picked bitmap goes to the crop
 * screen, and confirming starts a chain: startIdentify saves the crop as a JPEG,
 * compressAndSaveImage compresses it, checkPermissionThenIdentify refreshes the token if needed,
 * and recognizeImage calls IdentifyManager. The fields identifyType, isRecognizing and
 * languageIndex are shared by every stage, and isRecognizing is cleared at each point where the
 * chain ends.
 */
package app.toolbox.identify.ui.identify.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callback2.AdCallbacks;
import adcallback.InteractionListenerDefaults;
import app.ads.AdBuilder;
import app.api.AccessTokenManager;
import app.identify.IdentifyManager;
import app.api.ImagePicker;
import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.core.model.bean.LanguageBean;
import app.result.BaseResult;
import app.result.CarResult;
import app.result.FruitResult;
import app.result.PlantFruitResult;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import app.sdk.identify.feature.identify.dialog.permission.PermissionGuideDialog;
import app.identify.core.ui.crop.widget.CropView;
import app.identify.core.ui.crop.widget.CropView2;
import app.client.main.ui.identify.widget.CameraPreviewView;
import callback.CountCallback;
import callback.TokenCallback;
import app.camera.CameraControl;
import compress.FileNameProvider;
import guide.PermissionCallback;
import parser.AdManager2;
import parser.ApiClientProvider;
import parser.FallbackParser;
import parser.JsonParser;
import app.ui.popup.LanguagePopup;
import app.sdk.ServiceLocator;
import app.flash.FileUtil2;
import app.flash.ImageCompressor;
import app.flash.KeyValueStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Layout and setup come through the BaseActivity hooks getLayoutResId and initViews, while onStart
 * and onPause start and release the camera preview.
 */
public class IdentifyCameraActivity extends BaseActivity {


    private final static String TAG = IdentifyCameraActivity.class.getSimpleName();
    /**
     * The checked button drives identifyType through the listener in setupListeners: fruit is 3,
     * plant 4, animal 5 and car 6.
     */
    private RadioGroup typeRadioGroup;//分类
    private HorizontalScrollView typeScrollView;
    /**
     * Cloned from bottomLayout once in findViews, then edited and reapplied by updateBottomLayout
     * on each type change or new intent.
     */
    private ConstraintSet bottomConstraintSet;
    private TextView watchAdTipText;
    private ImageView backButton;
    /**
     * 从微件进入
     */
    private boolean fromWidget;
    private Handler handler4 = new Handler();
    //拍照部分
    private ConstraintLayout takePictureContainer;//拍照布局
    /**
     * Null checks around this view guard the lifecycle callbacks, which can run before or without
     * findViews.
     */
    private CameraPreviewView cameraView;//相机
    private ImageView lightButton;//闪光灯
    private ImageView takePhotoButton;//拍照

    //示意图部分
    private ConstraintLayout bottomLayout;
    private TextView guideStepOneText;//引导文字

    //画框部分
    private ConstraintLayout cropContainer;//画框布局

    //识别类型：2 文字，3 果蔬，4 植物，5 动物，6 车型
    private int identifyType = -1;
    /**
     * Holds the cropped bitmap set on confirm; startIdentify reads its drawable back as a
     * BitmapDrawable, so a crop must be shown here before recognition starts.
     */
    private ImageView displayImageView;
    //========================裁剪
    private CropView2 cropView;
    /**
     * Its getFrameRect supplies the rectangle that cropView cuts out on confirm.
     */
    private CropView overlayView;
    private TextView languageTypeText;//语言类型
    private ImageView arrowImage;//箭头图标
    private LinearLayout languageTypeLayout;
    /**
     * Created lazily on the first language click and reused afterwards.
     */
    private LanguagePopup languagePicker;
    /**
     * One bean per entry in languageCodes, whose type equals its position, so
     * languageItems.get(bean.getType()) always finds that bean; exactly one is marked selected at
     * a time.
     */
    private List<LanguageBean> languageItems;
    /**
     * The JPEG that startIdentify writes and compressAndSaveImage reads.
     */
    private File tempImageFile;
    //当前选择语言
    private int languageIndex = 0;

    //相机上对应的语言
    private String[] languageCodes = new String[]{"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};

    /**
     * Sent to the result screen inverted, as isShowSaveFunction, so entries from the daily tool
     * hide the save option.
     */
    private boolean isFromDailyTool = false;//是否来源于日常工具，日常工具中的不调用保存
    private LoadingDialogFragment loadingDialog;
    /**
     * Codes of the type buttons to reveal; null when the intent has no "typeIds" extra.
     */
    private int[] typeIds;

    /**
     * Must run after findViews, since updateGuideVisibility writes to guideStepOneText.
     */
    private void init() {
        initLanguageItems();
        tempImageFile = FileUtil2.getPictureFile(this);
        updateGuideVisibility();
    }

    /**
     * Clears and refills the list so a repeated call never adds duplicates; with the ten codes it
     * yields beans of type 0 to 9, with only type 0 ("CHN_ENG") selected.
     */
    private void initLanguageItems() {
        if (languageItems == null) {
            languageItems = new ArrayList<>();
        }
        languageItems.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageBean languageBean = new LanguageBean();
            if (i == 0) {
                languageBean.setSelect(true);
            }
            languageBean.setValue(languageCodes[i]);
            languageBean.setType(i);
            languageItems.add(languageBean);
        }
    }

    /**
     * 根据识别类型选中对应的分类按钮
     */
    private void checkRadioForType() {
        // Any other value, such as -1 or 2, leaves the current check as it is.
        switch (identifyType) {
            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;
        }
        // The scroll is posted because the checked button may not be laid out yet, and before
        // layout its position and width would read as zero.
        postRadioScroll();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // identifyType stays -1 when the extra is missing, and that case and type 2 both close the
        // activity before any view is bound.
        parseIntent();
        String log = "identifyType--->" + identifyType;

        if (identifyType == -1 || identifyType == 2) {
            finish();
            return;
        }
        findViews();
        initTypeRadioButtons();
        // This check runs before setupListeners attaches the change listener, so it does not
        // trigger the listener.
        checkRadioForType();
        setupListeners();
        init();
    }

    /**
     * Only makes buttons visible: codes outside 3 to 6 are skipped, and buttons not listed keep
     * the visibility they have in the layout.
     */
    private void initTypeRadioButtons() {
        if (typeIds == null) {
            // Falls back to the manager's default list when the intent gave none.
            typeIds = IdentifyManager.defaultTypeIds;
        }
        for (int code : typeIds) {
            if (code == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (code == 4) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (code == 5) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (code == 6) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * A missing extra gives its default: -1 for the type, false for isFromDailyTool and null for
     * typeIds.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        fromWidget = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            // For widget launches the type in dataBundle replaces the one read
                            // above, and becomes -1 if the bundle has none.
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String function = null;
                            switch (identifyType) {
                                case 4:
                                    function = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    function = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            // Only plant (4) and animal (5) produce a statistics event, since
                            // every other type leaves function null.
                            if (!StringUtils.isEmpty(function)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", function).send();
                            }
                        }
                        break;
                    case "shortcut":
                        // Shortcut launches only set the flag; they keep the type from the
                        // top-level extra.
                        fromWidget = true;
                        break;
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is set first so that parseIntent reads its extras and not the old ones.
        setIntent(intent);
        parseIntent();
        resetToCapture();
        // Here the listener is already attached, so a changed check also runs its guide and
        // bottom-layout updates.
        checkRadioForType();
        updateBottomLayout();
        updateGuideVisibility();
        setIntent(null);
    }

    private void findViews() {
        typeRadioGroup = (RadioGroup) findViewById(R.id.rg_parent);
        typeScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);

        backButton = (ImageView) findViewById(R.id.iv_back);
        takePictureContainer = (ConstraintLayout) findViewById(R.id.take_picture_container);
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        // The picture callback is attached as soon as the camera view is found, before any capture
        // button is wired.
        setupCameraCallback();

        lightButton = (ImageView) findViewById(R.id.light_button);
        lightButton.setOnClickListener(flashClickListener);
        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);

        takePhotoButton.setOnClickListener(takePhotoClickListener);

        displayImageView = (ImageView) findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);

        cropView = (CropView2) findViewById(R.id.crop_view);

        cropContainer = (ConstraintLayout) findViewById(R.id.crop_container);
        overlayView = (CropView) findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);

        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        arrowImage = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);

        guideStepOneText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);

        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraintSet = new ConstraintSet();
        // The clone must come before updateBottomLayout, which edits this set and applies it back
        // to bottomLayout.
        bottomConstraintSet.clone(bottomLayout);
        updateBottomLayout();
    }

    /**
     * 识别类型选择
     */
    private void setupListeners() {
        // An id outside the four buttons leaves identifyType unchanged, but the scroll, guide and
        // bottom layout are still refreshed.
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                String log = "identifyType--->" + identifyType;
                postRadioScroll();
                updateGuideVisibility();
                updateBottomLayout();
            }
        });
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    /**
     * 底部恰饭布局
     */
    private void updateBottomLayout() {
        // The tip shows only when the SDK info service exists and reports an ad ready; otherwise
        // it is set to GONE.
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isAdReady()) {
            bottomConstraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            bottomConstraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        // Edits to a ConstraintSet have no effect on the screen until they are applied to the
        // layout.
        bottomConstraintSet.applyTo(bottomLayout);
    }

    private void postRadioScroll() {
        typeRadioGroup.post(() -> scrollToCheckedType());
    }

    /**
     * When nothing is checked the id is -1, findViewById returns null and no scroll happens.
     */
    private void scrollToCheckedType() {
        int id = typeRadioGroup.getCheckedRadioButtonId();
        View checkedRadioButton = findViewById(id);
        if (checkedRadioButton != null) {
            int x = (int) checkedRadioButton.getX();
            int width = checkedRadioButton.getWidth();
            // A button that ends on screen resets the scroll to the start; for example, on a 1080
            // px screen a button at x 300 with width 200 ends at 500, so the scroll goes to 0,
            // while one at x 900 with width 200 ends at 1100 and the scroll moves to 900.
            if (width + x < ScreenUtils.getScreenWidth()) {
                x = 0;
            }
            if (typeScrollView != null) {
                typeScrollView.smoothScrollTo(x, (int) typeScrollView.getY());
            }
        }
    }

    /**
     * Reports a "clickback" event when the type has a function name, then closes the activity.
     */
    private void onBackClicked() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropView();
                }
            });
        }
    }

    private CameraPreviewView getCameraView() {
        return cameraView;
    }

    //===========================================相机拍照===================================================

    private boolean isRecognizing = false;
    /**
     * 闪光灯监听，0：关闭，1：打开
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mode 0 switches to 1 and any other mode switches to 0, so the button toggles between
            // the two.
            if (getCameraView().getFlashMode() == 0) {
                getCameraView().setFlashMode(1);
            } else {
                getCameraView().setFlashMode(0);
            }
            updateLightButton();
        }
    };

    /**
     * The icon follows the mode read back from the camera view, not the value last requested.
     */
    private void updateLightButton() {
        int flashMode = getCameraView().getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void resetCameraUi() {
        getCameraView().setFlashMode(0);
        updateLightButton();
        backButton.setVisibility(View.INVISIBLE);
        typeScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    //====================================================相机拍照===================================================================

    /**
     * 选择相册照片
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // From API 33 the image-media permission is checked; earlier versions check the
            // storage permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions= PermissionConstants.getPermissions("STORAGE");
            }
            // With a null or empty permission list the click does nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    private PermissionGuideDialog albumPermissionDialog;
    private boolean isLanguageShowing = false;

    /**
     * The dialog and its callback are created once and reused; the guard keeps it from being shown
     * twice or shown on a destroyed fragment manager.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new PermissionGuideDialog();
            albumPermissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    // The picker opens only on a grant; a denial just leaves the dialog's result
                    // unused.
                    if (granted) {
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Returns a file path for a content Uri, or null; onActivityResult falls back to MediaStore
     * decoding when no bitmap can be read from the result.
     */
    private String getRealPathFromUri(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        //好像是android多媒体数据库的封装接口，具体的看Android文档
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed query leaves cursor null, so the Uri's own path is used instead.
        if (cursor == null) {
            //有的是远程路径
            res = contentUri.getPath();
        } else {
            //从数据视图中获取已选择图片的路径
            try {
                cursor.moveToFirst();
                // If the DATA column is absent getColumnIndex gives -1, getString throws, and the
                // catch leaves res null; the finally always closes the cursor.
                int column_index = cursor.getColumnIndex(proj[0]);
                res = cursor.getString(column_index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return res;
    }


    /**
     * 展示拍照界面
     */
    private void resetToCapture() {
        updateLightButton();
        backButton.setVisibility(View.VISIBLE);
        typeScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        // Dismissing the popup fires its dismiss callback, which resets isLanguageShowing.
        if (languagePicker != null) {
            languagePicker.dismiss();
        }
        // The old item is deselected before languageIndex resets to 0, which keeps exactly one
        // item selected.
        languageItems.get(languageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        languageIndex = 0;
        languageItems.get(languageIndex).setSelect(true);
    }


    //==================================================定制裁剪相关=====================================================================
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bitmap arrives later in the callback set by setupCameraCallback, which opens the
            // crop screen.
            reportPhotographStats();
            getCameraView().takePicture(); // 触发拍照
        }
    };
    // 旋转的角度
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.setSize(90);
        }
    };
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String functionName = IdentifyManager.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "chongPai").send();
            }
            cropView.setBitmap(null);
            resetToCapture();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String functionName = IdentifyManager.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "complete").send();
            }
            // The rectangle comes from the overlay, so the crop covers what the user framed over
            // the picture.
            Rect rect = overlayView.getFrameRect();
            Bitmap crop = cropView.crop(rect);
            displayImageView.setImageBitmap(crop);
            // retakePhoto turns the flash off and starts the recognition chain with the bitmap
            // just placed in displayImageView.
            retakePhoto();
        }
    };
    private View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            displayImageView.setImageBitmap(null);
            resetToCapture();
        }
    };
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag flips on each click; the popup's dismiss callback sets it back to false, so
            // the next click after an outside dismissal opens the popup again.
            isLanguageShowing = !isLanguageShowing;
            if (isLanguageShowing) {
                if (languagePicker == null) {
                    languagePicker = new LanguagePopup(getApplicationContext());
                    languagePicker.setListener(new LanguagePopup.Listener() {
                        @Override
                        public void onSelect(LanguageBean languageBean) {
                            if (languageBean != null) {
                                // The bean's type is also its list position, so the old selection
                                // is cleared and the new one set by index.
                                languageItems.get(languageIndex).setSelect(false);
                                languageIndex = languageBean.getType();
                                languageItems.get(languageIndex).setSelect(true);
                                languageTypeText.setText(languageBean.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            isLanguageShowing = false;
                        }
                    });
                }
                // The layout's measured width is passed on with the anchor and the items, so the
                // popup is built against the row's current size.
                languagePicker.setLanguageItems(languageTypeLayout, languageItems, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languagePicker != null) {
                    languagePicker.dismiss();
                }
            }
        }
    };

    /**
     * Turns the flash off and swaps the capture controls for the crop screen.
     */
    private void showCropView() {
        getCameraView().setFlashMode(0);
        updateLightButton();
        backButton.setVisibility(View.INVISIBLE);
        typeScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The overlay gets the container's measured size and is redrawn so its frame matches the
        // visible area.
        overlayView.setSize(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        // The language row appears only for text recognition (type 2) and is hidden for every
        // other type.
        if (identifyType == 2 && languageTypeLayout != null) {
            languageTypeLayout.setVisibility(View.VISIBLE);
        } else if (languageTypeLayout != null) {
            languageTypeLayout.setVisibility(View.GONE);
        }
    }


    private void compressAndSaveImage() {
        // Compresses tempImageFile into the app's files directory, always under the name
        // "pic.jpg".
        ImageCompressor.compressImage(this, tempImageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.ImageCompressCallback() {
            @Override
            public void onSuccess(File file) {
                // The path of the compressed file is not passed on; checkPermissionThenIdentify
                // later reads the picture from FileUtil2.getPictureFile.
                if (file != null) {
                    String msg = "压缩后的图片路径:" + file.getAbsolutePath();
                    checkPermissionThenIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                // A compression failure ends the chain: the flag is cleared, a toast is shown and
                // the loading dialog is closed.
                isRecognizing = false;
                String compressPicFail = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String imagePath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * One fragment is reused; the isAdded check stops a second show while it is already up.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null){
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Calling this with no dialog shown does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void reportPhotographStats() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "photograph").send();
        }
    }

    private void updateGuideVisibility() {
        // MMKV returns true when the key has never been written; an empty guide key skips the
        // lookup and hides the hint.
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean visited = false;
        if (!StringUtils.isEmpty(guideKey)) {
            visited = MMKV.defaultMMKV().decodeBool(guideKey, true);
        }
        if (visited) {
            guideStepOneText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    private void updateGuideText() {
        String guideText = null;
        // Types other than 2 to 6 leave the previous hint text in place.
        switch (identifyType) {
            case 5:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 4:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 3:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 6:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
            case 2:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
        }
        if (!StringUtils.isEmpty(guideText)) {
            guideStepOneText.setText(guideText);
        }
    }

    private void checkPermissionThenIdentify() {
        // Token slot 2 is refreshed only when expired; recognition then continues in the success
        // callback, while a refresh error ends the chain.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().refreshToken(2, new TokenCallback() {
                @Override
                public void error() {
                    dismissLoading();
                    isRecognizing = false;
                }

                @Override
                public void success() {
                    recognizeImage();
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void startIdentify() {
        // The loading dialog is shown before the flag check; the flag makes a second call return
        // while a recognition is running.
        showLoadingDialog();
        if (isRecognizing) {
            return;
        }
        isRecognizing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread and writes the cropped bitmap to tempImageFile as JPEG; the
                // result comes back in onSuccess on the main thread.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, tempImageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result ends the chain with a toast.
                if (result != null && result.booleanValue()) {
                    compressAndSaveImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    isRecognizing = false;
                    dismissLoading();
                }
            }
        });
    }

    private <T extends BaseResult> void recognizeImage() {
        JsonParser jsonParser = null;
        // Fruit, plant/animal and car each get their own parser; any other type gets none.
        switch (identifyType) {
            case 3:
                jsonParser = new AdManager2();
                break;
            case 4:
            case 5:
                jsonParser = new FallbackParser();
                break;
            case 6:
                jsonParser = new ApiClientProvider();
                break;
        }
        if (jsonParser == null) {
            ToastUtils.showShort("未知识别类型");
            isRecognizing = false;
            return;
        }
        // The image path is obtained again from FileUtil2.getPictureFile and passed with the
        // parser; the typed result arrives in the callback.
        IdentifyManager.getInstance().recognizeImage(identifyType, FileUtil2.getPictureFile(this).getAbsolutePath(), jsonParser, new CountCallback<T>() {
            @Override
            public void onSuccess(T response) {
                boolean hasResult = false;
                // A response of an unexpected class leaves hasResult false with no toast.
                if (identifyType == 3) {
                    if (response instanceof FruitResult) {
                        FruitResult fruitResult = ((FruitResult) response);
                        // Fruit needs a positive result count, while plant, animal and car need a
                        // non-empty result list; a found result is stored under a type-specific
                        // key for the result screen.
                        if (fruitResult.getResult_num() > 0) {
                            hasResult = true;
                            KeyValueStore.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                        } else {
                            hasResult = false;
                            ToastUtils.showShort("未识别到任何果蔬");
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (response instanceof PlantFruitResult) {
                        PlantFruitResult plantFruitResult = ((PlantFruitResult) response);
                        if (plantFruitResult.getResult() != null && plantFruitResult.getResult().size() > 0) {
                            hasResult = true;
                            if (identifyType == 4) {
                                KeyValueStore.getInstance().put("IDENTIFY_PLANT_DATA", plantFruitResult);
                            } else if (identifyType == 5) {
                                KeyValueStore.getInstance().put("IDENTIFY_ANIMAL_DATA", plantFruitResult);
                            }
                        } else {
                            hasResult = false;
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4
                                    ? "植物" : "动物"));
                        }
                    }
                } else if (identifyType == 6) {
                    if (response instanceof CarResult) {
                        CarResult carResult = ((CarResult) response);
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            hasResult = true;
                            KeyValueStore.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                            hasResult = false;
                        }
                    }
                }
                // After any success the flag is cleared, the loading dialog closed and the capture
                // screen restored, whether or not a result was found.
                isRecognizing = false;
                if (hasResult) {
                    reportShowResult();
                    // Only the type and the save flag are sent; the result data goes through
                    // KeyValueStore.
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity3.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    intent.putExtra("isShowSaveFunction", !isFromDailyTool);
                    startActivity(intent);
                }
                dismissLoading();
                resetToCapture();
            }

            @Override
            public void onError(IdentifyError identifyError) {
                // A missing error object gives the generic failure text; the crop screen stays
                // open, so the user can confirm again or cancel.
                if (identifyError != null) {
                    ToastUtils.showShort("errorCode:" + identifyError.getError_code() + ",errorMessage:" + identifyError.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
                isRecognizing = false;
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
     * 先展示插屏广告，关闭后开始识别；没有广告服务时直接识别
     */
    private void showResultAd() {
        if (ServiceLocator.getAdService() != null) {
            AdBuilder adBuilder = new AdBuilder(this);
            adBuilder.setAdCode("view_results_interaction");
            showLoadingDialog();
            ServiceLocator.getAdService().showInteractionAd(adBuilder, new AdCallbacks.InteractionListener() {
                @Override
                public void onAdShow() {
                    dismissLoading();
                }

                @Override
                public void onClose(boolean rewarded) {
                    startIdentify();
                }

                @Override
                public void onAdClicked() {
                    InteractionListenerDefaults.onAdClicked(this);
                }

                @Override
                public void onError(int code, String message) {
                    InteractionListenerDefaults.onError(this, code, message);
                }

                @Override
                public void onResponse(boolean success, String message) {
                    InteractionListenerDefaults.onResponse(this, success, message);
                }

                @Override
                public void onSkip() {
                    InteractionListenerDefaults.onSkip(this);
                }
            });
        } else {
            startIdentify();
        }
    }

    private void retakePhoto() {
        getCameraView().setFlashMode(0);
        updateLightButton();
        startIdentify();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4000 carries the picker result; nothing happens unless the user returned RESULT_OK.
        if (requestCode == 4000) {//选择相册
            if (resultCode == RESULT_OK) {
                String imagePath = getRealPathFromUri(data.getData());
                // Decoding by file path is tried first, then the content Uri is read through
                // MediaStore; if both fail, the screen stays as it is.
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                if (bitmap == null) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bitmap == null) {
                    return;
                }
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) {//相册权限
            // Code 3000 returns from the permission screen and opens the picker only if the
            // permission is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                startIdentify();
            }
        } else if (requestCode == 30001) {
            // Code 30001 restarts the preview only if the camera permission is now granted.
            if (PermissionUtils.isGranted("CAMERA")) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced except on API 26 and 27 (above 25 and below 28).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // API 26 and 27: orientation is not forced
        } else {
            // Force portrait activity
            ScreenUtils.setPortrait(this);
        }
    }

    @Override
    public void onDestroy() {
        // firstUseLiveData is set to true each time this activity is destroyed, before the
        // superclass cleanup.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // The camera is released on every pause; onStart opens the preview again.
            cameraView.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 800 is the camera request: a grant starts the preview, and anything else shows a
        // toast.
        if (requestCode == 800) {
            // An empty result array, as from a cancelled request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the preview on each start, which pairs with the release in onPause.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
}
