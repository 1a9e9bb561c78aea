/*
 * Shows the recognition results for one identify type and lets the user save them to history. The
 * type comes from the launching intent, and the matching result object is read from DataStore;
 * each result entry becomes one page of a ViewPager2, and the captured image is shown above the
 * pages. Saving runs as a chain of calls: handleSaveClick, then a storage or media permission
 * check, then saveImageAsync copying the image on an IO thread, then buildAndSaveRecord and
 * saveRecords writing the history rows. The saving and saved flags are shared across that chain
 * and stop double submission. Back and continue both start a new identification of the same type
 * and close this screen.
 */
package app.identify.result;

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

import com.scan.extraordinarymd.R;
import app.bean.CommonResultBean;
import app.bean.recognition.CarResult;
import app.bean.recognition.FruitResult;
import app.bean.recognition.PlantAndFruitResult;
import app.identify.adapter.PageFragmentAdapter;
import app.identify.dialog.SaveOrCopyDialog;
import app.identify.dialog.SaveSuccessDialog;
import app.identify.fragment.CommonResultFragment;
import identify.dialog.ResultSlideTipDialog;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import app.identify.widget.AppBarStateListener;
import app.identify.widget.PageIndicatorView;
import app.core.common.ui.base.BaseActivity;

import app.identify.HistoryManager;
import app.identify.IdentifyManager;

import app.cartoon.db.DetailRecord;
import app.cartoon.db.TypedRecord;

import app.util2.DataStore;
import app.util2.PathUtil;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Only types 3, 4, 5 and 6 have a case that fills the pager; any other type except -1 opens with
 * no pages and no adapter.
 */
public class IdentifyResultActivity extends BaseActivity {

    /**
     * The -1 default marks a missing intent extra; initData finishes the activity before any view
     * is bound when it stays -1.
     */
    private int identifyType = -1;
    /**
     * Assigned inside the background copy, even when the copy then fails. It is read later as the
     * history record title.
     */
    private String imagePath;
    private boolean fromWidget;

    private PageFragmentAdapter pagerAdapter;
    private PageIndicatorView indicatorView;

    private FruitResult fruitResult;
    private CarResult carResult;
    private PlantAndFruitResult plantResult;
    private PlantAndFruitResult animalResult;
    /**
     * True from a save tap until that attempt ends; each failure path resets it so the user can
     * tap again.
     */
    private boolean saving = false;
    /**
     * Once true, further save taps only show the already-saved toast.
     */
    private boolean saved = false;

    private CollapsingToolbarLayout collapsingToolbar;

    private ImageView backButton;
    private ImageView contentImage;
    private TextView saveText;
    private TextView continueText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private AppBarLayout appBarLayout;
    private ViewPager2 viewPager;
    /**
     * Holds the last settled state only, because the offset listener ignores in-between states;
     * toggleAppBar reads it to choose the direction.
     */
    private AppBarStateListener.State appBarState =
            AppBarStateListener.State.EXPANDED;
    private boolean showSaveFunction = true;

    public boolean pendingFlag = false;

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }


    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }

        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // Together with the transparent status bar colour, this lays content out under the status
        // bar and requests dark status bar icons. That is why bindViews pushes the back button
        // down by the status bar height.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The order matters: listeners and init use the fields bound here, and the slide tip
        // checks the pager adapter that init creates.
        bindViews();
        setupListeners();
        init();
        showSlideTipIfNeeded();

    }

    private void init() {
        saveText.setText(getResources().getString(R.string.pub_identify_save));
        // Each type reads its own DataStore key. If the stored object is missing or of another
        // class, setupPager is never called and pagerAdapter stays null.
        switch (identifyType) {
            case 3:
                Object o = DataStore.getInstance().get("IDENTIFY_FRUIT_DATA");
                if (o instanceof FruitResult) {
                    fruitResult = (FruitResult) o;
                    setupPager(null, fruitResult.getResult());
                }
                break;
            case 5:
                Object animalData = DataStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
                if (animalData instanceof PlantAndFruitResult) {
                    animalResult = (PlantAndFruitResult) animalData;
                    setupPager(null, animalResult.getResult());
                }
                break;
            case 4:
                Object plantData = DataStore.getInstance().get("IDENTIFY_PLANT_DATA");
                if (plantData instanceof PlantAndFruitResult) {
                    plantResult = (PlantAndFruitResult) plantData;
                    setupPager(null, plantResult.getResult());
                }
                break;
            case 6:
                Object o2 = DataStore.getInstance().get("IDENTIFY_CAR_DATA");
                if (o2 instanceof CarResult) {
                    carResult = (CarResult) o2;
                    // Only cars pass a colour result, and every car page receives that same colour
                    // string.
                    setupPager(carResult.getColor_result(), carResult.getResult());
                }
                break;
        }

        // Both this view and the full-screen preview read the same fixed image file. If the file
        // does not exist, the image view keeps whatever the layout gives it.
        File file = PathUtil.getImageFile(getApplicationContext());
        if (file.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                // The stream is closed after decoding. If decoding fails, the bitmap is null and
                // the image view shows nothing.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                contentImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        saveText = findViewById(R.id.tv_copy_save);
        continueText = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps a fixed 132:376 aspect ratio from the screen width; for example, a 1080 px wide
        // screen gives 1080 * 132 / 376 = 379.1, truncated to 379 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Because the layout extends under the status bar, the margin is the status bar height
        // plus 14 dp so the button sits below it.
        layoutParams2.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams2);

        // Keeps the collapsed toolbar at least as tall as the status bar, so content does not
        // scroll up under it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        saveText.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }



    private void openSaveOrCopyDialog(int action){
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", action);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }


    /**
     * Builds the parent history row: the type, the save day formatted as yyyy-MM-dd as its name,
     * and the copied image path as its title. datas stays null when the result object is missing
     * or its list is empty, and then only the parent row is written.
     */
    private void buildAndSaveRecord(){
        TypedRecord record = new TypedRecord();
        record.setType(identifyType);
        record.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setTitle(imagePath);
        List<CommonResultBean> datas = null;
        String category = null;
        switch (identifyType) {
            case 5:
                if (animalResult == null) {
                    break;
                }

                if (animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                    datas = animalResult.getResult();
                }
                break;
            case 4:
                if (plantResult == null) {
                    break;
                }

                if (plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                    datas = plantResult.getResult();
                }
                break;
            case 3:
                if (fruitResult == null) {
                    break;
                }

                if (fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                    datas = fruitResult.getResult();
                }
                break;
            case 6:
                if (carResult != null) {
                    if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                        datas = carResult.getResult();
                        // The category is set only for cars and only when a non-empty result list
                        // exists.
                        category = carResult.getColor_result();
                    }
                }
                break;
        }

        saveRecords(record, datas, category);

    }

    private void onSaveTextClick() {
        handleSaveClick();
    }

    private StoragePermissionDialog storageDialog;

    // 显示相册权限提示弹窗
    private void showAlbumPermissionTips() {
        // The dialog is created once and reused, so its result listener is registered a single
        // time.
        if (storageDialog == null) {
            storageDialog = new StoragePermissionDialog();
            storageDialog.setListener(this::onAlbumPermissionResult);
        }
        //本地相册授权提示
        if (!getSupportFragmentManager().isDestroyed() && !storageDialog.isAdded()) {
            storageDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * 相册授权回调
     *
     * @param granted 是否授权通过
     */
    private void onAlbumPermissionResult(boolean granted) {
        // On denial the save attempt ends here, so saving must be cleared or every later tap would
        // be ignored.
        if (granted) {
            saveImageAsync();
        } else {
            saving = false;
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
        }
    }

    /**
     * 预览图像
     */
    private void openPhotoView() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", PathUtil.getImageFile(IdentifyResultActivity.this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Each call replaces the adapter. Every bean adds one CommonResultFragment, so a null list
     * yields zero pages and an indicator count of zero.
     */
    private void setupPager(String colorResult, List<CommonResultBean> datas) {

        pagerAdapter = new PageFragmentAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        if (datas != null) {
            for (CommonResultBean bean : datas) {
                pagerAdapter.addFragment(CommonResultFragment.newInstance(identifyType, bean, colorResult));
            }
        }
        // The count is pushed to the indicator before the first page is selected, so updateState
        // draws the right number of dots.
        indicatorView.count = (pagerAdapter.getItemCount());
        indicatorView.updateState();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }


    private void restartIdentify() {
        // Starts a new identification of the same type, then closes this result screen; back and
        // continue share this path.
        IdentifyManager.getInstance().startIdentify(IdentifyResultActivity.this, identifyType);
        finish();
    }

    /**
     * Entry point of the save chain. A finished save only shows a toast, and a running one
     * swallows the tap. Setting saving before the permission check blocks repeated taps while a
     * permission dialog is open.
     */
    private void handleSaveClick() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        checkStoragePermission();
    }

    // 显示保存成功弹窗
    private void openSaveSuccess() {
        Intent intent = new Intent(this, SaveSuccessDialog.class);
        startActivity(intent);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackButtonClick);
        QfqFunctionUtil.setClickEvent(saveText, this::onSaveTextClick);

        QfqFunctionUtil.setClickEvent(continueText, this::onContinueClick);
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);
        // Only fully expanded or fully collapsed states update appBarState and swap the status
        // label and icon, so partial scrolls leave the last settled state unchanged.
        appBarLayout.addOnOffsetChangedListener(
                new AppBarStateListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        String stateStr = "state--->" + state;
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
                    public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

                    }
                }
        );
        // Moves the indicator to the selected page and redraws it, because the indicator tracks
        // its index only through this field.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String s = "position--->" + position;
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(contentImage, this::openPhotoView);
    }

    private void saveImageAsync() {

        // The copy runs on an IO thread, and onSuccess handles the result afterwards. Any
        // exception, such as getExternalFilesDir returning null, is caught and turned into a null
        // result.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Nullable
            @Override
            public String doInBackground() {

                try {
                    // Each save writes a new file named by the current millisecond under tmpImg in
                    // the app's external files directory, so repeated saves do not overwrite each
                    // other.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    if (!FileUtils.copy(PathUtil.getImageFile(getApplicationContext()), new File(imagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

                return imagePath;
            }

            @Override
            public void onSuccess(@Nullable String result) {
                // A null result means the copy failed. The record is only written once the copy
                // succeeded, so the stored title always names a real file.
                if (!StringUtils.isEmpty(result)) {
                    buildAndSaveRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saving = false;
                }
            }
        });
    }

    private void onBackButtonClick() {
        restartIdentify();

    }

    private void onContinueClick() {
        restartIdentify();
    }

    private ResultSlideTipDialog slideTipDialog;

    /**
     * The guide is only useful with more than one page to swipe, so zero or one page returns
     * early.
     */
    private void showSlideTipIfNeeded() {
        if (pagerAdapter == null || pagerAdapter.getItemCount() <= 1) {
            return;
        }
        // 读取是否显示过轮播引导动画
        boolean showSlideTip = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
        if (showSlideTip) {
            return;
        }
        //初始化引导动画弹窗
        if (slideTipDialog == null) {
            slideTipDialog = new ResultSlideTipDialog();
        }
        //轮播引导动画
        if (!getSupportFragmentManager().isDestroyed() && !slideTipDialog.isAdded()) {
            // The flag is written only after show is called, so a destroyed or busy fragment
            // manager leaves the guide pending for the next visit.
            slideTipDialog.show(getSupportFragmentManager(), "slideTips");
            //保存已显示过轮播引导动画
            MMKV.defaultMMKV().encode("showSlideTip", true);
        }
    }

    private void checkStoragePermission() {

        String[] targetPermissions;
        // Android 13 and later use the single media-images permission; older versions ask for the
        // whole STORAGE group from the utility library.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            targetPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            targetPermissions = PermissionConstants.getPermissions("STORAGE");
        }

        if (targetPermissions == null || targetPermissions.length <= 0) {
            return;
        }

        // An already granted permission goes straight to the copy; otherwise the explanatory
        // dialog is shown first, and its callback continues the chain.
        if (PermissionUtils.isGranted(targetPermissions)) {
            saveImageAsync();
        } else {
            showAlbumPermissionTips();
        }
    }

    private void toggleAppBar() {
        // The decision uses the last settled state, so a tap while the bar is mid-scroll acts on
        // the state it last settled in.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Inserts the parent record first, then uses its returned id as the owner of one DetailRecord
     * per result bean. The stats string becomes the category of every detail row.
     */
    private void saveRecords(TypedRecord record, List<CommonResultBean> datas, String stats) {
        //存储数据
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Nullable
            @Override
            public Long doInBackground() {
                long id = -1;
                try {
                    // If the history DAO is unavailable, id stays -1 and onSuccess reports
                    // failure.
                    if (record != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        id = HistoryManager.getInstance().getHistoryDao().insertOrReplace(record);
                        if (datas != null && datas.size() > 0) {
                            for (CommonResultBean data : datas) {
                                DetailRecord settingRecord = new DetailRecord();
                                settingRecord.setOwnerId(id);
                                if (!StringUtils.isEmpty(stats)) {
                                    settingRecord.setCategory(stats);
                                }
                                // Each optional field is copied only when non-empty, so empty
                                // strings from the recognition result leave the detail column
                                // unset instead of storing blanks.
                                if (!StringUtils.isEmpty(data.getName())) {
                                    settingRecord.setTitle(data.getName());
                                }
                                if (!StringUtils.isEmpty(data.getYear())) {
                                    settingRecord.setExtra(data.getYear());
                                }
                                // The score is copied unconditionally, unlike the string fields.
                                settingRecord.setAmount(data.getScore());
                                if (data.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(data.getBaike_info().getBaike_url())) {
                                        settingRecord.setCode(data.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(data.getBaike_info().getImage_url())) {
                                        settingRecord.setName(data.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(data.getBaike_info().getDescription())) {
                                        settingRecord.setNote(data.getBaike_info().getDescription());
                                    }
                                }
                                HistoryManager.getInstance().getSettingDao().insertOrReplace(settingRecord);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure after the parent insert also reports -1, even though the parent
                    // row and some detail rows may already be written.
                    id = -1;
                } finally {
                    return id;
                }
            }

            @Override
            public void onSuccess(@Nullable Long result) {
                // Success requires a positive id. Only then is saved set, which turns later taps
                // into the already-saved toast.
                if (result != null && result > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openSaveSuccess();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 from the save-or-copy dialog restarts the save chain through handleSaveClick,
        // so the saved and saving guards still apply.
        if (requestCode == 100) {
            if (resultCode == 101) {
                handleSaveClick();
            }
            return;
        }
        // Checks the permission again after returning, with the same version split as
        // checkStoragePermission. It saves when granted and otherwise ends the attempt by clearing
        // saving.
        if (requestCode == 3000) {
            // 读取授权检测是否取消授权
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageAsync();
                } else {
                    saving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    saveImageAsync();
                } else {
                    saving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the flag with setValue on the main thread while this screen is being destroyed, so
        // observers of the identify manager are notified.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
    }
}
