/*
 * Shows the outcome of an image identification and lets the user save it to history. initViews
 * reads the IDENTIFY_TYPE extra and loads the matching result object from KeyValueStore.
 * bindResults then builds one CommonResultFragment page per result entry in a ViewPager2, and the
 * captured picture file is shown in a collapsing header. Saving runs as a chain: onSaveRequested
 * guards with the saving and saved flags, checkStoragePermission either saves at once or asks
 * through a dialog, saveImage copies the picture on an IO thread, and buildRecord with saveRecord
 * write one history item plus one ProfileBean per result. Back and continue both restart
 * identification of the same type and close this screen.
 */
package app.pub.identify.ui.identify.page;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.result.CarResult;
import app.result.FruitResult;
import app.result.PlantFruitResult;
import app.core.model.bean.CommonResultBean;
import com.obnevia.app.module.app.dialog.ResultSlideTipDialog;
import app.sdk.identify.feature.identify.dialog.permission.PermissionGuideDialog;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.CommonResultFragment;
import com.obmeren.identify.ui.identify.dialog.SaveOrCopyDialogActivity;
import com.obmeren.identify.ui.identify.dialog.IdentifySaveSuccessDialogActivity;
import app.identify.main.ui.main.adapter.FragmentPageAdapter;
import app.scanner.main.feature.view.AppBarStateListener;
import app.scanner.main.feature.view.PageIndicatorView;

import app.cartoon.dao.CartoonItem;
import app.cartoon.dao.ProfileBean;

import app.flash.FileUtil2;
import app.flash.KeyValueStore;

import app.api.HistoryManager;
import app.identify.IdentifyManager;

import callback.PermissionCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity3 extends BaseActivity {

    private ImageView backIcon;
    private ImageView contentImage;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private ViewPager2 viewPager;
    private PageIndicatorView indicatorView;
    private boolean fromWidget;
    /**
     * Stays -1 when the intent has no IDENTIFY_TYPE extra, and initViews then finishes at once.
     * Otherwise 3 to 6 choose which stored result init loads and which result field buildRecord
     * reads.
     */
    private int identifyType = -1;
    /**
     * These four result fields are set by init only when the stored object has the expected class,
     * so any of them may stay null. buildRecord checks each one before use.
     */
    private FruitResult fruitResult;
    private PlantFruitResult plantResult;
    private CarResult carResult;
    /**
     * Animal results use the same PlantFruitResult class as plants but come from their own store
     * key.
     */
    private PlantFruitResult animalResult;
    private FragmentPageAdapter pageAdapter;
    private PermissionGuideDialog permissionDialog;
    /**
     * Written on the IO thread in saveImage and read on the main thread by buildRecord after the
     * copy reports success.
     */
    private String savePath;
    /**
     * saving blocks repeat save taps while a save is running. Every failure branch in the
     * permission callback, the copy and the insert sets it back to false so the user can try
     * again.
     */
    private boolean saving = false;
    /**
     * Once true, later save requests only show the already-saved toast.
     */
    private boolean saved = false;
    /**
     * Holds only the settled EXPANDED or COLLAPSED state, because the listener ignores the states
     * in between. onScanStatusClick toggles the header from this value.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private boolean showSaveButton = true;
    private ResultSlideTipDialog slideTipDialog;
    public boolean exitAfterSave = false;

    private void init() {
        copySaveText.setText(getResources().getString(R.string.pub_identify_save));
        // Each type reads its own store key. The car type also passes its colour result, so every
        // car page gets the same colour text.
        if (identifyType == 3) {
            Object data = KeyValueStore.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (data instanceof FruitResult) {
                fruitResult = (FruitResult) data;
                bindResults(null, fruitResult.getResult());
            }
        } else if (identifyType == 4) {
            Object data = KeyValueStore.getInstance().get("IDENTIFY_PLANT_DATA");
            if (data instanceof PlantFruitResult) {
                plantResult = (PlantFruitResult) data;
                bindResults(null, plantResult.getResult());
            }
        } else if (identifyType == 5) {
            Object data = KeyValueStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (data instanceof PlantFruitResult) {
                animalResult = (PlantFruitResult) data;
                bindResults(null, animalResult.getResult());
            }
        } else if (identifyType == 6) {
            Object data = KeyValueStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (data instanceof CarResult) {
                carResult = (CarResult) data;
                bindResults(carResult.getColor_result(), carResult.getResult());
            }
        }
        // Shows the captured picture in the header if the file exists. decodeStream returns null
        // for data it cannot decode, which leaves the image empty. The IOException catch also
        // covers a missing file and a failing close of the stream.
        File file = FileUtil2.getPictureFile(getApplicationContext());
        if (file.exists()) {
            Bitmap bitmap;
            try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file))) {
                bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                contentImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void onBackIconClick() {
        reopenIdentify();
    }

    private void onContinuePhotoClick() {
        reopenIdentify();
    }

    private void onScanStatusClick() {
        // Collapses an expanded header and expands a collapsed one. The state listener then
        // updates the label and icon.
        if (this.appBarState == AppBarStateListener.State.EXPANDED) {
            this.appBarLayout.setExpanded(false);
        } else {
            this.appBarLayout.setExpanded(true);
        }
    }

    private void showSlideTipIfNeeded() {
        // A tip about swiping between results only makes sense with two or more pages. For
        // example, one result shows no tip, while three results on a first save show it.
        if (pageAdapter == null || pageAdapter.getItemCount() <= 1) {
            return;
        }

        // The MMKV flag is set right after the first show, so the tip appears at most once for as
        // long as that storage is kept.
        if (!MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {
            if (slideTipDialog == null) {
                this.slideTipDialog = new ResultSlideTipDialog();
            }
            // Showing a dialog on a destroyed fragment manager throws IllegalStateException, so
            // this returns early instead.
            if (getSupportFragmentManager().isDestroyed()) return;
            // isAdded stops the reused dialog from being shown twice.
            if (!slideTipDialog.isAdded()) {
                slideTipDialog.show(getSupportFragmentManager(), "slideTips");
                MMKV.defaultMMKV().encode("showSlideTip", true);
            }
        }
    }

    private void openSaveSuccess() {
        Intent intent = new Intent(this, IdentifySaveSuccessDialogActivity.class);
        startActivity(intent);
    }

    private void buildRecord() {
        CartoonItem cartoonItem = new CartoonItem();
        cartoonItem.setType(identifyType);
        // The record title is the save date, for example 2024-01-31 for a save made that day.
        cartoonItem.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        cartoonItem.setFilePath(savePath);
        List<CommonResultBean> commonResultBeans = null;
        String colorResult = null;
        // An empty or missing result list leaves commonResultBeans null. The history item is then
        // still inserted, but with no ProfileBean rows.
        if (identifyType == 3) {
            if (fruitResult != null
                    && fruitResult.getResult() != null
                    && fruitResult.getResult().size() > 0) {
                commonResultBeans = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null
                    && plantResult.getResult() != null
                    && plantResult.getResult().size() > 0) {
                commonResultBeans = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null
                    && animalResult.getResult() != null
                    && animalResult.getResult().size() > 0) {
                commonResultBeans = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null
                    && carResult.getResult() != null
                    && carResult.getResult().size() > 0) {
                commonResultBeans = carResult.getResult();
                // Only the car type carries a colour, which saveRecord stores on every row.
                colorResult = carResult.getColor_result();
            }
        }
        saveRecord(cartoonItem, commonResultBeans, colorResult);
    }

    private void bindViews() {
        this.backIcon = this.findViewById(R.id.iv_back);
        this.contentImage = this.findViewById(R.id.iv_content);
        this.copySaveText = this.findViewById(R.id.tv_copy_save);
        this.continuePhotoText = this.findViewById(R.id.tv_continue_photo);
        this.screenStatusText = this.findViewById(R.id.tv_screen_status);
        this.scanStatusIcon = this.findViewById(R.id.iv_scan_status);
        this.collapsingToolbar = this.findViewById(R.id.collapsing_toolbar_layout);
        this.appBarLayout = this.findViewById(R.id.app_bar_layout);
        this.viewPager = this.findViewById(R.id.vp2);
        this.indicatorView = this.findViewById(R.id.indicator_view);

        // These layout casts require the image and back icon to sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps a 376:132 width-to-height ratio. For example, a 1080 px wide screen gives 1080 *
        // 132 / 376 = 379.1, truncated to 379 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        // Places the back icon 14 dp below the status bar, because initViews lays content out
        // behind the status bar.
        layoutParams1.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backIcon.setLayoutParams(layoutParams1);
        // The collapsed toolbar keeps the status bar height, so collapsed content does not slide
        // under the status bar.
        this.collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // The isShowSaveFunction extra hides the save action completely.
        this.copySaveText.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
    }

    private void onSaveRequested() {
        // A finished save and a save in progress are both rejected here, before any permission
        // check runs.
        if (saved) {
            ToastUtils.showShort(this.getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        // saving is set before the permission check, so taps made while the permission dialog is
        // open are ignored.
        checkStoragePermission();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(this.backIcon, this::onBackIconClick);
        QfqFunctionUtil.setClickEvent(this.copySaveText, this::onCopySaveClick);
        QfqFunctionUtil.setClickEvent(this.continuePhotoText, this::onContinuePhotoClick);
        QfqFunctionUtil.setClickEvent(this.scanStatusIcon, this::onScanStatusClick);
        this.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Offset changes report intermediate states too. Only the two end states update
                // the label and the icon.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int offset) {
            }
        });
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the page indicator on the selected page, and invalidate makes it redraw.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(this.contentImage, this::openPhotoView);
    }

    private void openPhotoView() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // Passes the same picture file the header shows, as an absolute path.
        intent.putExtra("filePath", FileUtil2.getPictureFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void reopenIdentify() {
        // Starts a new identification of the same type and finishes this screen, so it does not
        // stay on the back stack.
        IdentifyManager.getInstance().startIdentify(this, identifyType);
        finish();
    }

    private void showAlbumPermissionTips() {
        // The dialog and its callback are created once and reused on later save attempts.
        if (permissionDialog == null) {
            this.permissionDialog = new PermissionGuideDialog();
            this.permissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean allow) {
                    // If the user allows, saving continues with the copy. If not, the saving flag
                    // is cleared so a later tap can ask again.
                    if (allow) {
                        saveImage();
                    } else {
                        saving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Same destroyed-manager guard as the slide tip.
        if (getSupportFragmentManager().isDestroyed()) return;
        if (!permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Both the type and the save-button flag have defaults, so a missing extra is not an error
        // at this step.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveButton = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // Lets the content draw behind the status bar and asks for dark status bar icons. The
        // light status bar flag exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // bindViews must run first, because bindClicks and init use the view fields it sets. init
        // must come before showSlideTipIfNeeded, which counts the pages that bindResults creates.
        bindViews();
        bindClicks();
        init();
        showSlideTipIfNeeded();
    }

    private void bindResults(String colorResult, List<CommonResultBean> commonResultBeans) {
        // A new adapter replaces any earlier one. A null list gives zero pages and a zero
        // indicator count.
        pageAdapter = new FragmentPageAdapter(this);
        this.viewPager.setAdapter(pageAdapter);
        if (commonResultBeans != null) {
            for (CommonResultBean commonResultBean : commonResultBeans) {
                pageAdapter.addFragment(CommonResultFragment.newInstance(identifyType, commonResultBean, colorResult));
            }
        }
        // The indicator reads pageCount and then decides its own visibility from it.
        indicatorView.pageCount = pageAdapter.getItemCount();
        indicatorView.refreshVisibility();
        this.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        this.viewPager.setCurrentItem(0);
    }

    /**
     * Opened with request code 100. A result code of 101 in onActivityResult then starts the same
     * save path as the save button.
     */
    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void saveImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Each save gets a new file name from the current time, so earlier copies are
                    // not overwritten. If getExternalFilesDir returns null, the call throws and
                    // the catch below returns null.
                    savePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath()
                            + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // FileUtils.copy returns false on failure, and a null return sends onSuccess
                    // to its failure branch.
                    if (!FileUtils.copy(FileUtil2.getPictureFile(getApplicationContext()),
                            new File(savePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savePath;
            }

            @Override
            public void onSuccess(String path) {
                // A null path means the copy failed. A non-empty path means savePath was set before
                // buildRecord reads it here.
                if (!StringUtils.isEmpty(path)) {
                    buildRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saving = false;
                }
            }
        });
    }

    /**
     * Inserts the history item first so its returned row id can serve as the stamp that links
     * every ProfileBean row to it. A stamp of -1 signals failure to onSuccess.
     */
    private void saveRecord(CartoonItem item, List<CommonResultBean> commonResultBeans, String colorResult) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long stamp = -1;
                try {
                    if (item != null) {
                        // With no history DAO nothing is inserted, stamp stays -1, and the user
                        // sees the failure toast.
                        if (HistoryManager.getInstance().getHistoryDao() != null) {
                            stamp = HistoryManager.getInstance().getHistoryDao().insertOrReplace(item);
                            if (commonResultBeans != null && commonResultBeans.size() > 0) {
                                // One row per result. The name goes to noteA, colour to noteB,
                                // year to noteC and score to ratio. From the info object, the
                                // image URL goes to nameA, the page URL to nameB and the
                                // description to nameC. Empty strings are skipped, so those fields
                                // keep their defaults.
                                for (CommonResultBean bean : commonResultBeans) {
                                    ProfileBean profileBean = new ProfileBean();
                                    profileBean.setStamp(stamp);
                                    if (!StringUtils.isEmpty(colorResult)) {
                                        profileBean.setNoteB(colorResult);
                                    }
                                    if (!StringUtils.isEmpty(bean.getName())) {
                                        profileBean.setNoteA(bean.getName());
                                    }
                                    if (!StringUtils.isEmpty(bean.getYear())) {
                                        profileBean.setNoteC(bean.getYear());
                                    }
                                    profileBean.setRatio(bean.getScore());
                                    if (bean.getBaike_info() != null) {
                                        if (!StringUtils.isEmpty(bean.getBaike_info().getBaike_url())) {
                                            profileBean.setNameB(bean.getBaike_info().getBaike_url());
                                        }
                                        if (!StringUtils.isEmpty(bean.getBaike_info().getImage_url())) {
                                            profileBean.setNameA(bean.getBaike_info().getImage_url());
                                        }
                                        if (!StringUtils.isEmpty(bean.getBaike_info().getDescription())) {
                                            profileBean.setNameC(bean.getBaike_info().getDescription());
                                        }
                                    }
                                    HistoryManager.getInstance().getSettingDao().insertOrReplace(profileBean);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    stamp = -1;
                } catch (Throwable t) {
                    // any other failure is also reported as a failed save
                    stamp = -1;
                }
                return stamp;
            }

            @Override
            public void onSuccess(Long result) {
                // Only a positive row id counts as success, so a returned 0 is treated like -1.
                if (result != null && result > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    // saved is set before the success screen opens, so any later save request on
                    // this screen only shows a toast.
                    openSaveSuccess();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void onCopySaveClick() {
        onSaveRequested();
    }

    private void checkStoragePermission() {
        String[] needPermissions;
        // On API 33 and later, only image read access is requested. Earlier versions use the
        // storage permission group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            needPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            needPermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (needPermissions != null && needPermissions.length > 0) {
            // Permission already granted skips the dialog and saves at once.
            if (PermissionUtils.isGranted(needPermissions)) {
                saveImage();
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the save-or-copy screen, and result 101 continues into the normal guarded
        // save.
        if (requestCode == 100) {
            if (resultCode == 101) {
                onSaveRequested();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImage();
                } else {
                    saving = false;
                }
            } else if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                saveImage();
            } else {
                saving = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets firstUseLiveData to true every time this screen is destroyed, including the early
        // finish when the type extra is missing.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
    }
}
