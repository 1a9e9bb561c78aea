/*
 * Runs a camera screen that takes a photo or a gallery image, shows it in a crop state, and sends
 * the confirmed crop for fruit, plant, animal or car recognition. On confirm, the cropped bitmap
 * is parked in displayImageView and saved as JPEG to photoFile on an IO thread. It is then
 * compressed, the access token is refreshed when expired, and the request is sent with a parser
 * chosen by identifyType. A successful result is stored in DataStore and IdentifyResultActivity is
 * opened. identifyType and the isRecognizing busy flag are shared by every step, and every failure
 * branch must clear that flag and dismiss the loading dialog. initView must parse the intent
 * before any view is bound, and onNewIntent repeats that parse before resetting the UI.
 */
package app.identify.result;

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

import ad.AdCallbacks;
import annotation.MaybeNull;
import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.bean.LanguageItem;
import app.bean.recognition.BaseResult;
import app.bean.recognition.CarResult;
import app.main.identify.bean.response.FruitResult;
import app.bean.recognition.PlantAndFruitResult;
import qfq.sdk.error.IdentifyError;
import com.app.common.identify.ui.widget.CameraView;
import image.crop.CropView;
import image.crop.CropView2;
import app.main.identify.ui.identify.dialog.loading.LoadingDialog;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import callback.ResultCallback2;
import callback.TokenCallback;
import camera.CameraCallbacks;
import compress.ImageOptions;
import sdk.api.AppContext;
import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;
import app.identify.ImageCaptureHelper;
import ocr.parse.ColorResultParser;
import ocr.parse.ItemListLiteParser;
import ocr.parse.RecordCountParser;
import ocr.parse.ResponseParser;
import permission.PermissionCallback;
import app.popup.LanguageSelectPopup;
import request.AdRequest;
import app.util2.DataStore;
import app.util2.ImageLoader;
import app.util2.PathUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别摄像页面。
 * <p>
 * 主流程：
 * 拍照或从相册选图后切到裁剪态，确认裁剪后保存图片、压缩并发起果蔬、动植物或车型识别，识别成功后打开结果页。
 */
public class IdentifyCameraActivity extends BaseActivity {

    /**
     * The checked radio and identifyType mirror each other: setListeners maps a radio id to a
     * type, and checkRadioForType maps a type back to a radio id.
     */
    private RadioGroup typeRadioGroup;
    private HorizontalScrollView scrollView;
    private ImageView backButton;
    private ConstraintLayout takePictureContainer;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private ConstraintLayout cropContainer;
    private TextView guideStepText;
    private ImageView arrowImage;
    private CropView2 cropView;
    private CropView overlayView;
    private LoadingDialog loadingDialog;
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * This is the target of the JPEG save. identify() asks PathUtil.getImageFile again instead of
     * reading this field, so the upload uses whatever file that call returns.
     */
    private File photoFile;
    /**
     * -1 means no type. Types 3, 4, 5 and 6 map to the four radios, and type 2 drives the word
     * guide text and the language selector. initView closes the page for -1 and 2.
     */
    private int identifyType = -1;
    private boolean fromShortcut;
    /**
     * This indexes both languageList and languageCodes. It works because initLanguageList sets
     * each item's type equal to its list position.
     */
    private int selectedLanguageIndex = 0;
    /**
     * saveAndIdentify sets this to true, and each success or failure callback in the chain sets it
     * back to false. While it is true, another saveAndIdentify call returns before starting a
     * second save.
     */
    private boolean isRecognizing;
    /**
     * This is passed inverted to the result page as isShowSaveFunction, so a launch from the daily
     * tool hides the save function there.
     */
    private boolean isFromDailyTool = false;
    /**
     * The array order defines each LanguageItem's type and index. Position 0 is the default
     * selection restored by resetToCamera.
     */
    private String[] languageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};
    private CameraView cameraView;
    /**
     * This comes from the launch intent. applyTypeVisibility replaces null with
     * IdentifyManager.defaultTypeIds.
     */
    private int[] typeIds;
    /**
     * This is cloned from bottomLayout once in initViews. updateAdVisibility edits it and applies
     * it again, so it can only run after initViews.
     */
    private ConstraintSet constraintSet;
    private TextView watchAdTip;
    private ConstraintLayout bottomLayout;
    private List<LanguageItem> languageList;
    private LinearLayout languageContainer;
    private LanguageSelectPopup languagePopup;
    /**
     * A tap on the language row toggles this flag, and the popup's dismiss callback forces it to
     * false.
     */
    private boolean languagePopupShowing = false;
    private TextView languageTypeText;
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    private Handler handler = new Handler();

    /**
     * 初始化进入识别页所需的基础资源和首屏提示状态。
     * <p>
     * 关键节点：语言列表、拍照目标文件、首次引导提示会在这里统一准备好。
     */
    private void init() {
        // Must run before resetToCamera, which indexes languageList. init is called at the end of
        // initView, so the list exists before any crop or new-intent reset.
        initLanguageList();
        photoFile = PathUtil.getImageFile(IdentifyCameraActivity.this);
        // Needs guideStepText, so init can only run after initViews has bound the views.
        updateGuideVisibility();
    }


    /**
     * 根据当前识别类型恢复顶部单选框的选中项。
     */
    private void checkRadioForType() {
        // Types other than 3 to 6 leave the current radio selection untouched. RadioGroup.check
        // fires the change listener when the id actually changes, so this has no listener effect
        // during initView, which calls it before setListeners, but it does from onNewIntent.
        switch (identifyType) {
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;

            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;

            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;

            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;
        }
        // The scroll is posted rather than run directly because the radio positions may not be
        // laid out yet.
        postScrollToChecked();
    }

    /**
     * 显示识别链路的加载框。
     */
    private void showLoadingDialog() {
        // The dialog is created once and reused for every recognition attempt.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // The isAdded check stops a second show when showResultAd and saveAndIdentify both call
        // this for the same attempt.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 根据当前识别类型更新顶部引导文案。
     */
    private void updateGuideText() {
        // Stays null for types outside 2 to 6, and the null keeps the previous guide text on
        // screen.
        String guideText = null;
        switch (identifyType) {
            case 2:
                guideText = this.getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 3:
                guideText = this.getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                guideText = this.getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                guideText = this.getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                guideText = this.getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(guideText)) {
            guideStepText.setText(guideText);
        }
    }

    /**
     * 滚动到当前选中的类型按钮，保证横向列表不遮挡当前选项。
     */
    private void scrollToChecked() {
        // With nothing checked, the id is -1, findViewById returns null, and no scroll happens.
        View checkedView = findViewById(typeRadioGroup.getCheckedRadioButtonId());
        if (checkedView != null) {
            // The button's x inside the radio group is compared to the screen width. For example,
            // with a 1080 px screen, a button at x=900 and width 200 reaches 1100, so the view
            // scrolls to 900. A button at x=300 and width 200 reaches 500, so the view scrolls
            // back to 0.
            int scrollX = (int) checkedView.getX();
            if (scrollX + checkedView.getWidth() >= ScreenUtils.getScreenWidth()) {
                // 如果选中项超出屏幕，则滚动到选中项的位置
            } else {
                // 否则滚动到最左侧
                scrollX = 0;
            }
            // 执行滚动
            if (scrollView != null) {
                scrollView.smoothScrollTo(scrollX, (int) scrollView.getY());
            }

        }
    }

    /**
     * 关闭闪光灯，并隐藏返回按钮、类型列表、拍照容器和裁剪容器。
     */
    private void resetCameraState() {
        // Flash mode 0 is off, the value lightClickListener sets when it turns the flash off.
        // Unlike showCropView, this leaves the crop container hidden too.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Token 失效时先取新 Token，再回到识别请求。
     */
    private void ensureTokenThenIdentify() {
        // The same token kind, 2, is passed to both the expiry check and the fetch, so the
        // refreshed token is the one checked next time.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new TokenCallback() {
                @Override
                public void success() {
                    // The callback re-enters identify() only after a new token arrives.
                    identify();
                }

                @Override
                public void error() {
                    // A failed token fetch shows no toast; it only clears the loading dialog and
                    // the busy flag, which lets the user confirm again.
                    dismissLoadingDialog();
                    isRecognizing = false;
                }
            });
        } else {
            identify();
        }
    }

    /**
     * 展示相册存储权限补充说明，并在用户确认后拉起系统图片选择器。
     */
    private void showAlbumPermissionTips() {
        // The dialog and its listener are built once. A denial from the dialog leaves the page in
        // preview with no picker.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean granted) {
                    if (granted) {
                        // 权限授予后启动系统图片选择器读取相册图片。
                        ImageCaptureHelper.getInstance().launchPicker(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already attached,
        // so repeated taps open at most one copy.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * 看广告提示只由全局开关控制，识别类型不参与过滤。
     */
    private void updateAdVisibility() {
        // A missing SDK info object is treated the same as a disabled one, and the tip is hidden.
        if (AppContext.getSdkInfo() != null && AppContext.getSdkInfo().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        // Edits to a ConstraintSet have no effect on screen until they are applied to the layout.
        constraintSet.applyTo(bottomLayout);
    }

    /**
     * 处理返回按钮：上报返回点击并退出当前页面。
     */
    private void handleBackClick() {
        // The exit event is sent only when the type has a function name, but the page finishes
        // either way.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * 初始化语言列表，供字词识别时供用户选择识别语言。
     */
    private void initLanguageList() {
        // The list is reused and cleared, so repeated calls never append duplicate languages.
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        languageList.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageItem item = new LanguageItem();
            // Only the first entry starts selected. setType(i) makes each item's type equal to its
            // index.
            if (i == 0){
                item.setSelect(true);
            }
            item.setValue(languageCodes[i]);
            item.setType(i);
            languageList.add(item);
        }
    }

    /**
     * 将 content uri 转成真实文件路径，供读取相册图片。
     */
    private String getRealPathFromUri(Uri uri) {
        // When the content resolver query throws or returns null, the uri path itself is used as a
        // fallback. When the cursor is empty or lacks the DATA column, null is returned and the
        // caller reads the uri's stream instead.
        String realPath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            realPath = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                realPath = cursor.getString(column_index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally, whether or not the column read throws.
                cursor.close();
            }
        }
        return realPath;
    }

    /**
     * 等布局尺寸稳定后再尝试滚动当前类型按钮。
     */
    private void postScrollToChecked() {
        // The post runs after the pending layout pass, so scrollToChecked reads measured getX and
        // getWidth values instead of zeros.
        typeRadioGroup.post(() -> {
            scrollToChecked();
        });
    }

    /**
     * Does nothing when the dialog was never created or is not attached, so every failure path can
     * call it without checks.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 绑定当前页面内的所有视图引用。
     */
    private void initViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        scrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        // The take-picture callback is registered here, right after the camera view is found and
        // before any click listener can trigger a shot.
        setupCamera();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        View albumButton = findViewById(R.id.album_button);
        albumButton.setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImageView = findViewById(R.id.display_image_view);
        View rotateButton = findViewById(R.id.ll_rotate);
        rotateButton.setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        View confirmButton = cropContainer.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(confirmClickListener);
        View cancelButton = cropContainer.findViewById(R.id.ll_cancel);
        cancelButton.setOnClickListener(cancelClickListener);
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        arrowImage = cropContainer.findViewById(R.id.iv_arrow);
        languageContainer = cropContainer.findViewById(R.id.ll_language_type);
        languageContainer.setOnClickListener(languageClickListener);
        guideStepText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        // The clone captures bottomLayout's current constraints; updateAdVisibility below then
        // applies them back with the tip's visibility set.
        constraintSet.clone(bottomLayout);
        updateAdVisibility();
    }

    /**
     * 绑定顶部类型切换和返回按钮点击事件。
     */
    private void setListeners() {
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the four radios leave identifyType unchanged, but the scroll,
                // guide and ad refresh still run.
                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }
                postScrollToChecked();
                // Guide visibility is looked up again for the new type, because each type has its
                // own stored guide flag.
                updateGuideVisibility();
                updateAdVisibility();
            }
        });
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            handleBackClick();
        });
    }

    /**
     * 恢复“重新拍照”后的预览态，并清空上次识别留下的语言状态。
     */
    private void resetToCamera() {
        // This refreshes only the flash icon and does not change the flash mode itself, which
        // showCropView has already set to 0.
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languagePopup != null) {
            languagePopup.dismissPopup();
        }
        // The old item is deselected before the index is reset, so only one item stays selected.
        // For example, with index 3 selected, item 3 becomes false, the index becomes 0, and item
        // 0 becomes true.
        languageList.get(selectedLanguageIndex).setSelect(false);
        languageTypeText.setText(this.getResources().getString(R.string.pub_identify_default_language));
        selectedLanguageIndex = 0;
        languageList.get(0).setSelect(true);
    }

    /**
     * 进入手动裁剪态。
     *
     */
    private void showCropView() {
        // The flash is turned off on entering crop, so it is off again when the user returns to
        // preview.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The crop frame is reset to the overlay's measured size each time a new image arrives, so
        // a frame moved on an earlier image does not carry over.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        // Only type 2 shows the language selector; every other type hides it.
        if (identifyType == 2) {
            if (languageContainer != null) {
                languageContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageContainer != null) {
                languageContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据当前识别类型选择解析器，并发起识别请求。
     */
    private <T extends BaseResult> void identify() {
        // Parser choice: type 3 uses RecordCountParser, types 4 and 5 use ItemListLiteParser, and
        // type 6 uses ColorResultParser.
        ResponseParser parser = null;

        if (identifyType == 3) { // 水果
            parser = new RecordCountParser();
        } else if (identifyType == 4 || identifyType == 5) { // 动植物
            parser = new ItemListLiteParser();
        } else if (identifyType == 6) { //车型识别
            parser = new ColorResultParser();
        }

        // An unmatched type gets a toast and returns without a request, after clearing the busy
        // flag.
        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            isRecognizing = false;
            return;
        }

        // T is fixed only by this callback, so the result class is checked with instanceof below.
        // A result of an unexpected class opens no result page.
        IdentifyManager.getInstance().identifyByImage(identifyType, PathUtil.getImageFile(this).getAbsolutePath(), parser, new ResultCallback2<T>() {
            @Override
            public void onError(IdentifyError businessError) {
                if (businessError != null) {
                    ToastUtils.showShort("errorCode:" + businessError.getError_code() + ",errorMessage:" + businessError.getError_msg());
                } else {
                    ToastUtils.showShort(IdentifyCameraActivity.this.getResources().getString(R.string.pub_identify_request_fail));
                }
                isRecognizing = false;
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(T result) {
                // Each branch checks that the result is non-empty and stores it under a per-type
                // DataStore key. Only IDENTIFY_TYPE travels in the intent, so the data itself
                // reaches the result page through DataStore.
                boolean shouldShow = true;
                if (identifyType == 3) {
                    if (result instanceof FruitResult) {
                        FruitResult res = (FruitResult) result;
                        // A count of 0 or below means nothing was recognized, so a toast is shown
                        // and no result page opens.
                        if (res.getResult_num() <= 0) {
                            ToastUtils.showShort("未识别到任何果蔬");
                            shouldShow = false;
                        } else {
                            DataStore.getInstance().put("IDENTIFY_FRUIT_DATA", res);
                        }
                    } else {
                        shouldShow = false;
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (result instanceof PlantAndFruitResult) {
                        PlantAndFruitResult res = (PlantAndFruitResult) result;
                        // A null or empty result list counts as nothing recognized. The toast
                        // names plants for type 4 and animals for type 5.
                        if (res.getResult() == null || res.getResult().size() <= 0) {
                            String type = (identifyType == 4) ? "植物" : "动物";
                            ToastUtils.showShort("未识别到任何" + type);
                            shouldShow = false;
                        } else {
                            if (identifyType == 4)
                                DataStore.getInstance().put("IDENTIFY_PLANT_DATA", res);
                            else if (identifyType == 5)
                                DataStore.getInstance().put("IDENTIFY_ANIMAL_DATA", res);
                        }
                    } else {
                        shouldShow = false;
                    }
                } else if (identifyType == 6) {
                    if (result instanceof CarResult) {
                        CarResult res = (CarResult) result;
                        if (res.getResult() == null || res.getResult().size() <= 0) {
                            ToastUtils.showShort("未识别到任何车型");
                            shouldShow = false;
                        } else {
                            DataStore.getInstance().put("IDENTIFY_CAR_DATA", res);
                        }
                    } else {
                        shouldShow = false;
                    }
                } else {
                    shouldShow = false;
                }
                // The event is reported before the result activity starts, and only for non-empty
                // results.
                if (shouldShow) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    intent.putExtra("isShowSaveFunction", !isFromDailyTool);
                    IdentifyCameraActivity.this.startActivity(intent);
                }
                // These run whether or not a result page opened, so the flag is cleared and the
                // page returns to preview for both empty and shown results.
                isRecognizing = false;
                dismissLoadingDialog();
                resetToCamera();
            }
        });
    }

    /**
     * 将裁剪后的图片保存到文件，成功后压缩并发起识别。
     */
    private void saveAndIdentify() {
        // The dialog is shown before the busy check, and the isAdded guard keeps a repeat call
        // from stacking dialogs.
        showLoadingDialog();
        if (isRecognizing) {
            return;
        }
        isRecognizing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Reads the bitmap that confirmClickListener placed in displayImageView. A missing
                // drawable throws here and is handled by onFail.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                // ImageUtils.save reports failure by returning false, which the else branch below
                // turns into a toast.
                boolean saved = ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);
                return saved;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    // The callback continues the chain with compression; the flag stays true until
                    // identify or a later failure clears it.
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    isRecognizing = false;
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                ToastUtils.showShort("识别失败");
                isRecognizing = false;
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 解析启动参数，兼容普通入口、快捷方式和桌面小组件场景。
     */
    private void parseIntent() {
        // Missing extras fall back to type -1, isFromDailyTool false, and null typeIds.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Both shortcut and widget launches set fromShortcut.
                switch (source) {
                    case "shortcut":
                        fromShortcut = true;
                        break;
                    case "appWidget":
                        fromShortcut = true;
                        // A widget launch takes its type from the nested bundle. Without the
                        // bundle, the type read from the top-level extra above is kept.
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String pageName = null;
                            // Only types 4 and 5 send the widget-touch event, because the other
                            // types leave pageName null.
                            switch (identifyType) {
                                case 4://植物
                                    pageName = this.getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5://动物
                                    pageName = this.getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(pageName)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", pageName)
                                        .send();
                            }

                        }
                        break;
                }
            }
        }
    }

    /**
     * 上报拍照事件，记录识别流程的使用行为。
     */
    private void reportPhotograph() {
        // The event is skipped when the type has no function name.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * 根据当前识别类型更新引导文案与显示状态。
     */
    private void updateGuideVisibility() {
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        // The guide shows only when the type has a guide key and the MMKV value for that key is
        // true. A key never written defaults to true.
        boolean show = !StringUtils.isEmpty(guideKey) && MMKV.defaultMMKV().decodeBool(guideKey, true);
        // 更新引导文字可见性
        if (show) {
            guideStepText.setVisibility(View.VISIBLE);
            updateGuideText(); //更新顶部引导文字
        } else {
            // INVISIBLE rather than GONE keeps the text's space in the layout.
            guideStepText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 上报识别结果页展示行为。
     */
    private void reportShowResult() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 确认裁剪后关闭闪光灯，并启动保存识别流程。
     */
    private void resetFlashAndIdentify() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveAndIdentify();
    }

    /**
     * 展示结果插屏广告，广告结束后再保存并发起识别；没有广告时直接识别。
     */
    private void showResultAd() {
        // Without an ad manager, the save and identify flow starts at once.
        if (AppContext.getAdManager() == null) {
            saveAndIdentify();
            return;
        }
        AdRequest request = new AdRequest(this);
        request.setAdCode("view_results_interaction");
        // The loading dialog covers ad loading. onAdShow hides it, and saveAndIdentify shows it
        // again after the ad closes.
        showLoadingDialog();
        AppContext.getAdManager().loadFullInteraction(request, new AdCallbacks.InteractionCallback() {
            @Override
            public void onAdShow() {
                dismissLoadingDialog();
            }

            @Override
            public void onAdClosed(boolean adLike) {
                saveAndIdentify();
            }
        });
    }

    /**
     * 根据闪光灯状态切换按钮图标。
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Mode 1 shows the on icon, and any other mode shows the off icon.
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 初始化摄像视图并注册拍照回调。
     */
    private void setupCamera() {
        if (cameraView != null) {
            // displayOrientation is not used here; the bitmap goes to cropView as it arrives.
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int displayOrientation) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropView();
                }
            });
        }
    }

    /**
     * 对裁剪后的图片做压缩，并在压缩完成后进入识别请求。
     */
    private void compressImage() {

        // The compressed copy is written into the app files directory under the fixed name
        // pic.jpg, so each attempt overwrites the previous one.
        ImageLoader.loadImage(IdentifyCameraActivity.this, photoFile, getFilesDir().getAbsolutePath(), new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(File compressFile) {
                // Only a non-null file continues the chain. The file itself is not passed on,
                // since identify reads its path from PathUtil.
                if (compressFile != null) {
                    ensureTokenThenIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                isRecognizing = false;
                ToastUtils.showShort(IdentifyCameraActivity.this.getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoadingDialog();
            }
        }, new ImageOptions() {
            @Override
            public String getFileName(String imgUrl) {
                return "pic.jpg";
            }
        });
    }

    /**
     * 按配置显示可用的识别类型按钮。
     */
    private void applyTypeVisibility() {
        // Radios are only switched to VISIBLE here, never hidden. Ids outside 3 to 6 are ignored.
        if (typeIds == null) {
            typeIds = IdentifyManager.defaultTypeIds;
        }
        for (int typeId : typeIds) {
            if (typeId == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel, nothing changes and the page stays in preview.
        if (requestCode == 4000) {
            // 相册选图返回
            if (resultCode == RESULT_OK) {
                // The real file path is tried first. If that gives no bitmap, MediaStore decodes
                // the image from the uri's stream instead.
                Bitmap bitmap = ImageUtils.getBitmap(getRealPathFromUri(data.getData()));
                if (bitmap == null) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // When both decodes fail, the page stays in preview with no message.
                if (bitmap == null) {
                    return;
                }
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // For request 3000, the result code is ignored and the image permission is checked
            // again. On API 33 and up that is READ_MEDIA_IMAGES, and below that it is the STORAGE
            // group. The picker opens only if the permission is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImageCaptureHelper.getInstance().launchPicker(this);
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                ImageCaptureHelper.getInstance().launchPicker(this);
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                saveAndIdentify();
            }
        } else if (requestCode == 30001 && PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.start();
            }
        }
    }

    @Override
    public void onCreate(@Nullable @MaybeNull Bundle bundle) {
        super.onCreate(bundle);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26、27 上不锁定竖屏
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        // Publishes TRUE on IdentifyManager's cameraPageDestroyed before super, so its observers
        // learn that this page is going away.
        IdentifyManager.getInstance().cameraPageDestroyed.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because parseIntent reads getIntent().
        setIntent(intent);
        parseIntent();
        // The reset runs before checkRadioForType, whose check now fires the change listener and
        // refreshes the guide and scroll for the new type.
        resetToCamera();
        checkRadioForType();
        updateAdVisibility();
        updateGuideVisibility();
        // Clearing the intent makes any later parseIntent call hit the null check and keep the
        // current state.
        setIntent(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // This stop pairs with the start in onStart, so the camera runs only while the page is
            // visible.
            cameraView.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked for request 800.
        if (requestCode == 800) {
            // An empty array means the request was cancelled and counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.start();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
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
        // The camera restarts on every return to the foreground, matching the stop in onPause.
        if (cameraView != null) {
            cameraView.start();
        }
    }

    /**
     * 识别类型无效或为字词识别时直接关闭页面，否则初始化视图和数据。
     */
    @Override
    public void initView(@Nullable @MaybeNull Bundle bundle) {
        // The intent is parsed first because the type decides whether the page stays open. Inside
        // the branch, initViews must run first, and checkRadioForType runs before setListeners so
        // the initial check does not fire the listener.
        parseIntent();
        if (identifyType != -1 && identifyType != 2) {
            initViews();
            applyTypeVisibility();
            checkRadioForType();
            setListeners();
            init();
            return;
        }
        // Types -1 and 2 close the page without binding any views.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    //点击切换闪光灯
    private View.OnClickListener lightClickListener = v -> {
        // Toggles between 0 and 1, and any other current mode becomes 0.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1); // 打开闪光灯
        } else {
            cameraView.setFlashMode(0); // 关闭闪光灯
        }
        updateFlashIcon();
    };

    //相册点击
    private View.OnClickListener albumClickListener = v -> {
        String[] permissions;
        // On API 33 and up the image permission is requested alone; below that, the full STORAGE
        // permission group is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上使用新的精细媒体权限。
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // A null or empty permission list does nothing; otherwise the picker opens directly when
        // granted, or the explanation dialog opens first.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImageCaptureHelper.getInstance().launchPicker(IdentifyCameraActivity.this);
            } else {
                showAlbumPermissionTips();
            }
        }
    };
    //语言选择点击
    private View.OnClickListener languageClickListener = v -> {
        // The flag flips on each tap, so a second tap closes a popup that the first tap opened.
        languagePopupShowing = !languagePopupShowing;
        if (languagePopupShowing) {
            if (languagePopup == null) {
                // The popup and its listener are built once, using the application context.
                languagePopup = new LanguageSelectPopup(getApplicationContext());
                languagePopup.setListener(new LanguageSelectPopup.LanguageSelectListener() {
                    @Override
                    public void select(LanguageItem item) {
                        if (item != null) {
                            languageList.get(selectedLanguageIndex).setSelect(false);
                            // The item's type is used directly as the new index. For example,
                            // choosing the item with type 3 deselects the old item and selects
                            // languageList entry 3.
                            selectedLanguageIndex = item.getType();
                            languageList.get(selectedLanguageIndex).setSelect(true);
                            languageTypeText.setText(item.getCNName());
                        }
                    }

                    @Override
                    public void dismiss() {
                        languagePopupShowing = false;
                    }
                });
            }
            // The popup width is set to the language row's measured width.
            languagePopup.show(languageContainer, languageList, languageContainer.getMeasuredWidth());
        } else {
            if (languagePopup != null) languagePopup.dismissPopup();
        }
    };
    //拍照点击
    private View.OnClickListener takePhotoClickListener = v -> {
        // The photograph event is reported before the shot. The bitmap then arrives through the
        // callback registered in setupCamera.
        reportPhotograph();
        cameraView.takePicture();
    };
    //取消裁剪
    private View.OnClickListener cancelClickListener = v -> {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "chongPai")
                    .send();
        }
        // The crop bitmap is cleared before returning to preview, so the next photo or gallery
        // image replaces it.
        cropView.setBitmap(null);
        resetToCamera();
    };
    //确认裁剪
    private View.OnClickListener confirmClickListener = v -> {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "complete")
                    .send();
        }
        // The overlay's frame rectangle decides the cut. The cropped bitmap is parked in
        // displayImageView, where saveAndIdentify reads it on the IO thread.
        Rect cropRect = overlayView.getFrameRect();
        Bitmap cropped = cropView.crop(cropRect);
        displayImageView.setImageBitmap(cropped);
        // The flash is turned off before recognition starts.
        resetFlashAndIdentify();
    };
    //重试
    private View.OnClickListener retakeClickListener = v -> {
        // Clearing the displayed bitmap means a later save cannot reuse the previous crop.
        displayImageView.setImageBitmap(null);
        resetToCamera();
    };
    //旋转
    private View.OnClickListener rotateClickListener = v -> {
        // Each tap passes 90 to cropView.rotate.
        cropView.rotate(90);
    };


}
