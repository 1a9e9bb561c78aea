/*
 * Shows the result of a text recognition: it reads a GeneralResult left in the shared DataStore,
 * joins its recognized lines into one string for a ResultTextFragment, and shows the captured
 * image from PathUtil in a collapsible app bar header. The copy/save button copies the text to the
 * clipboard and then starts a save chain. That chain checks storage permission or shows a
 * permission dialog, copies the image to a timestamped file on an IO thread, and then inserts a
 * history record on a second IO thread. isRequesting blocks a new save while a chain is running,
 * and isSaved blocks saving again after a success.
 */
package app.identify.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import annotation.NullableMarker;
import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.bean.recognition.GeneralResult;
import app.identify.dialog.SaveOrCopyDialog;
import app.identify.dialog.SaveSuccessDialog;
import app.module.identify.ui.identify.fragment.ResultTextFragment;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;
import app.identify.widget.AppBarStateListener;
import callback.PermissionCallback;
import app.cartoon.db.TypedRecord;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import app.util2.DataStore;
import app.util2.PathUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Layout, status bar colour and padding come from the BaseActivity hooks below, and initData sets
 * up the screen.
 */
public class IdentifyWordResultActivity extends BaseActivity {


    private ImageView backView, contentImage;
    private TextView copySaveView, continuePhotoView, screenStatusView;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout containerLayout;
    private ResultTextFragment resultFragment;
    private ImageView scanStatusView;

    /**
     * Set only in initData, from the DataStore entry. The activity finishes before any view work
     * if that entry is not a GeneralResult.
     */
    private GeneralResult wordResult;
    /**
     * Stays null when the result has no word items, and the fragment then gets null.
     */
    private String resultText;
    private boolean isFromWidget;
    /**
     * isRequesting is set by trySave and cleared on every failure path and when the database step
     * finishes. isSaved becomes true only after a successful insert.
     */
    private boolean isRequesting = false, isSaved = false;
    /**
     * Written in the IO thread's doInBackground and read by saveToDatabase on the main thread,
     * which runs only after onSuccess reports a non-empty path.
     */
    private String savedImagePath;

    /**
     * Created on first use and then reused, so its permission callback is registered once.
     */
    private StoragePermissionDialog albumPermissionDialog;

    /**
     * Holds only the last settled state, EXPANDED or COLLAPSED. It starts as EXPANDED, so the
     * first toggle collapses the bar.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        // Padding is off, so initViews adds the status bar height to the back button's top margin
        // itself.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {

        // If the key is missing or holds another type, the activity finishes and returns before
        // any view is looked up.
        Object object = DataStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(object instanceof GeneralResult)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 on. The layout-fullscreen flag lets
        // the header image draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        wordResult = (GeneralResult) object;
        // The order matters: bindListeners and init both use the view fields that initViews
        // assigns.
        initViews();
        bindListeners();
        init();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        containerLayout = findViewById(R.id.fl_container);

        int statusBarHeight = BarUtils.getStatusBarHeight();

        // The cast needs the back button's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        // For example, a 72 px status bar plus dp2px(4) at density 3 (12 px) gives a top margin of
        // 84 px.
        params.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        backView.setLayoutParams(params);


        RelativeLayout.LayoutParams paramsTemp = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        // This keeps a 132:376 height-to-width ratio. On a 1080 px wide screen, 1080 * 132 / 376 =
        // 379.15, which is cut to 379 px.
        paramsTemp.height = (int) (screenWidth * 132f / 376f);
        contentImage.setLayoutParams(paramsTemp);

        // When collapsed, the toolbar keeps at least the status bar height, so the collapsed bar
        // stays below the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void init() {
        File file = PathUtil.getImageFile(getApplicationContext());
        // If the file is missing, or decodeStream returns null, the image view stays empty.
        // try-with-resources closes the stream even when decoding throws.
        if (file.exists()) {
            try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    contentImage.setImageBitmap(bitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Each item's words are followed by a newline, so items "A" and "B" give "A\nB\n" with a
        // trailing newline.
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            List<GeneralResult.WordItem> words_result = wordResult.getWords_result();
            for (GeneralResult.WordItem item : words_result) {
                stringBuilder.append(item.getWords() + "\n");
            }
            resultText = stringBuilder.toString();
        }
        // The fragment is created once per activity instance, then added to the container by its
        // view id.
        if (resultFragment == null) {
            resultFragment = ResultTextFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, containerLayout.getId());
    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(copySaveView, () -> {
            copyAndSave();
        });

        QfqFunctionUtil.setClickEvent(continuePhotoView, () -> {
            onContinuePhotoClick();
        });

        QfqFunctionUtil.setClickEvent(scanStatusView, () -> {
            toggleAppBar();
        });

        // Only the two settled states are stored. The label and icon then switch between the
        // full-screen and half-screen forms, and in-between offsets are ignored.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });

        QfqFunctionUtil.setClickEvent(contentImage, () -> {
            openPhotoViewer();
        });

    }

    private void openPhotoViewer() {
        // The absolute path of the image file is passed whether or not the file exists.
        Intent intent = new Intent(this, PhotoViewActivity.class);
        File file = PathUtil.getImageFile(IdentifyWordResultActivity.this);
        intent.putExtra("filePath", file.getAbsolutePath());
        startActivity(intent);
    }

    private void toggleAppBar() {
        // The decision uses the last settled state, so a tap during a collapse animation still
        // follows the state before it.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onBackClick() {
        onBackClickInternal();
    }

    private void onBackClickInternal() {
        // Back and continue both go here: they start identification again with mode 2 and then
        // close this screen.
        IdentifyManager.getInstance().startIdentify(IdentifyWordResultActivity.this, 2);
        finish();
    }

    private void onContinuePhotoClick() {
        onBackClickInternal();
    }


    private void copyAndSave() {
        // Copying comes first and is skipped when the text is empty, but the save is tried anyway.
        copyResultText();
        trySave();

    }

    private void copyResultText() {
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void trySave() {
        // isSaved is checked before isRequesting, so after a successful save every tap shows the
        // already-saved toast and nothing else.
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        if (isRequesting) {
            return;
        }
        // The flag is raised before the permission check, so a second tap while the dialog or the
        // IO work is pending does nothing.
        isRequesting = true;

        //处理权限
        requestStoragePermission();

    }


    /**
     * 保存图片到文件
     */
    private void requestStoragePermission() {

        //存储权限
        String[] permissions;
        // From API 33 on, image access uses READ_MEDIA_IMAGES. Older versions use blankj's STORAGE
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        // With a null or empty permission array, neither the save nor the dialog runs.
        if (permissions != null && permissions.length > 0) {
            boolean granted = PermissionUtils.isGranted(permissions);
            if (granted) {
                saveImageToStorage();
            } else {
                showAlbumPermissionDialog();
            }
        }

    }

    private void saveImageToStorage() {
        // blankj's SimpleTask runs doInBackground on an IO thread and onSuccess on the main
        // thread. A null return means failure.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The target has the form <external files dir>/tmpImg/<current millis>.jpg. If
                    // getExternalFilesDir returns null, the NullPointerException is caught and
                    // null is returned.
                    String fileDir = getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                    savedImagePath = fileDir + "/tmpImg/" + System.currentTimeMillis() + ".jpg";

                    File file = PathUtil.getImageFile(getApplicationContext());
                    File tmpFile = new File(savedImagePath);
                    // A false result from FileUtils.copy gives null, and onSuccess then shows the
                    // failure toast and clears isRequesting.
                    if (!FileUtils.copy(file, tmpFile)) {
                        return null;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }

            @Override
            public void onSuccess(String imagePath) {
                if (!StringUtils.isEmpty(imagePath)) {
                    saveToDatabase();
                } else {
                    isRequesting = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void showAlbumPermissionDialog() {

        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            // The callback either goes on to the file copy or ends the chain with a failure toast
            // and clears isRequesting.
            albumPermissionDialog.setListener(new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean allGranted) {
                    if (allGranted) {
                        saveImageToStorage();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        isRequesting = false;
                    }
                }
            });
        }

        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, which avoids a duplicate or illegal show.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }


    private void saveToDatabase() {

        // If wordResult is null, the record stays null, and saveResultToDb reports failure.
        TypedRecord data = null;
        if (wordResult != null) {
            data = new TypedRecord();
            // The name is today's date as yyyy-MM-dd, the title is the copied image path, and the
            // description is the recognized text.
            data.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            data.setTitle(savedImagePath);
            data.setType(2);

            StringBuilder word = new StringBuilder();
            // A null resultText is stored as empty text.
            word.append(resultText == null ? "" : resultText);
            data.setDescription(word.toString());
        }
        saveResultToDb(data);
    }


    private void saveResultToDb(TypedRecord result) {
        // doInBackground returns false when the record or the DAO is null or the insert throws.
        // onSuccess sets isSaved only on true, then opens SaveSuccessDialog and shows a toast.
        // isRequesting is cleared in both cases.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    isSaved = true;
                    openPreviewActivity();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                isRequesting = false;
            }

            @Override
            public Boolean doInBackground() {
                try {
                    if (result != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        HistoryManager.getInstance().getHistoryDao().insertOrReplace(result);
                    } else {
                        return false;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return false;
                }
                return true;
            }
        });

    }

    private void openPreviewActivity() {
        startActivity(new Intent(this, SaveSuccessDialog.class));
    }


    /**
     * 打开保存或复制对话框
     */
    private void openSaveOrCopyPage(int select) {
        // The chosen action comes back through onActivityResult under request code 100.
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", select);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branch for request code 3000 checks the same permission set as
        // requestStoragePermission. It either goes on to the file copy or clears isRequesting.
        if (requestCode == 100) {
            // 101：保存，102：复制
            if (resultCode == 101) {
                trySave();
            } else if (resultCode == 102) {
                copyResultText();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageToStorage();
                } else {
                    isRequesting = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    saveImageToStorage();
                } else {
                    isRequesting = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This runs on the main thread, as LiveData.setValue requires.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);

        // Each object is cancelled and then nulled, so a second pass skips it. Exceptions are
        // printed, not rethrown.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Timer timer;
    private TimerTask refreshTask;


}
