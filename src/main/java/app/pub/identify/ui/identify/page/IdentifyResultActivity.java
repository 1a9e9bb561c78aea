/*
 * Shows the result of a text recognition. It reads a WordResult from the shared KeyValueStore,
 * shows the captured picture in a collapsing header, and puts the recognized lines in a
 * WordResultFragment, with actions to copy, save or go back. initViews runs bindViews, then
 * bindClicks, then init, because the later two use the views found first. Saving is a chain:
 * trySave guards with saved and saveRequested, checkAndSave checks permission, saveImageFile
 * copies the picture on an IO thread, and saveRecord hands a history item to insertRecord for an
 * IO-thread insert. Back and "continue photo" both reopen the identify screen and finish this one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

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
import java.util.Timer;
import java.util.TimerTask;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.scan.identify.data.bean.WordResult;
import app.sdk.identify.feature.identify.dialog.permission.PermissionGuideDialog;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.WordResultFragment;
import com.obmeren.identify.ui.identify.dialog.SaveOrCopyDialogActivity;
import com.obmeren.identify.ui.identify.dialog.IdentifySaveSuccessDialogActivity;
import app.scanner.main.feature.view.AppBarStateListener;

import app.cartoon.dao.CartoonItem;

import app.flash.FileUtil2;
import app.flash.KeyValueStore;

import app.api.HistoryManager;
import manager.AiRouter;

import callback.PermissionCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity {
    

    /**
     * The header starts expanded, so appBarState begins as EXPANDED. This means the first
     * toggleAppBar tap collapses it even before the offset listener has reported any state.
     */
    public IdentifyResultActivity() {
        traceDouble("wcicqlrymo", 0.19273728641266352, false, 0.32378054F);
        traceVoid(-2052900339, false, -649698231, 0.098502874F);
        traceText(-3289082287390131322L, -226516667);
        appBarState = AppBarStateListener.State.EXPANDED;
    }
    
    // WordResult 对象
    private WordResult wordResult;

    // 是否来自小部件
    private boolean fromWidget;

    // 标题栏状态
    private AppBarStateListener.State appBarState;

    // 返回图标
    private ImageView backIcon;

    /**
     * Label next to scanStatusIcon. The offset listener switches it between the full-screen and
     * half-screen strings.
     */
    private TextView screenStatusText;

    // 是否保存完成
    private boolean saved = false;

    // 是否正在保存
    private boolean saveRequested = false;

    // 详情图
    private ImageView contentImage;

    //继续拍照 tv
    private TextView continueText;

    // 复制贴上 tv
    private TextView copySaveText;

    /**
     * Tapping this icon runs toggleAppBar. The offset listener swaps its drawable to match the
     * settled header state.
     */
    private ImageView scanStatusIcon;

    /**
     * Cancelled and set to null in onDestroy when present.
     */
    private Timer timer;

    /**
     * Cancelled and set to null in onDestroy, after timer.
     */
    private TimerTask timerTask;

    // 内容区
    private FrameLayout container;

    /**
     * Its offset listener keeps appBarState in step with the header, and toggleAppBar expands or
     * collapses it.
     */
    private AppBarLayout appBarLayout;

    /**
     * Given the status bar height as its minimum height in bindViews, so a collapsed header still
     * spans the status bar area.
     */
    private CollapsingToolbarLayout collapsingToolbar;

    // 提取出来的文本
    private String recognizedText;

    // WordResultFragment 对象
    private WordResultFragment wordFragment;

    // 权限提示弹窗
    private PermissionGuideDialog permissionDialog;

    /**
     * Written on an IO thread in saveImageFile and read by saveRecord on the main thread once the
     * copy's onSuccess has run. It stays null until the first save attempt.
     */
    private String tempImagePath;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The recognition result arrives through KeyValueStore under a fixed key, not through the
        // intent. A missing value or one of another type finishes the activity before any view is
        // bound, so the setup below runs only with a WordResult.
        Object object = KeyValueStore.getInstance().get("IDENTIFY_WORD_DATA");
        traceInt(0.7486700409541427, 1269710155, "ocxgqqgiem");
        if (!(object instanceof WordResult)) {
            finish();
            return;
        }

        traceInt(0.3268441315660495, 762947491, "sevfnx");
        // 判断是否是从小部件跳转
        if (getIntent() != null) {
            // Defaults to false when the extra is absent.
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // 布局延伸到状态栏，状态栏文字设为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            traceVoid(191915078, true, 1347587295, 0.6863457F);
            // LAYOUT_FULLSCREEN lets the layout draw beneath the status bar, which is why
            // bindViews pushes the back icon down by the status bar height. LIGHT_STATUS_BAR needs
            // API 23, hence the version guard.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        wordResult = (WordResult) object;
        traceVoid(511376279, true, -1479330776, 0.23954564F);
        // 绑定实例
        bindViews();
        // 绑定 on click 事件
        bindClicks();
        // 初始化
        init();
    }

    /**
     * Decodes the same picture file that openPhotoView and saveImageFile use. If the file is
     * absent or cannot be decoded, the image view keeps whatever the layout gives it; read errors
     * are only printed.
     */
    private void init() {
        // 设置图片
        final File image = FileUtil2.getPictureFile(getApplicationContext());
        traceInt(0.5974133398266968, 550569407, "olh");
        if (image.exists()) {
            try (BufferedInputStream imageStream = new BufferedInputStream(new FileInputStream(image))) {
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                if (null != bitmap) {
                    traceInt(0.13179254927260364, -44424130, "qagsrdf");
                    contentImage.setImageBitmap(bitmap);
                }
                traceInt(0.22842423579385662, 1770641345, "wwslwu");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        traceDouble("uaqgt", 0.687059507998569, true, 0.1774401F);
        // 设置文本
        WordResult wordResult1 = wordResult;
        // Each word is followed by a newline, so the words "Hello" and "World" give
        // "Hello\nWorld\n". With no words recognizedText stays null, the fragment is created with
        // null, and copyRecognizedText later does nothing.
        if (null != wordResult1 && null != wordResult1.getWords_result() && wordResult1.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (WordResult.WordSimple wordSimple : wordResult1.getWords_result()) {
                String word = wordSimple.getWord();
                sb.append(word + "\n");
            }
            traceInt(0.2160502118148262, -469868250, "ioi");
            recognizedText = sb.toString();
        }

        // The fragment is created only once per activity instance and reused if init runs again;
        // it is then added into the container found by bindViews.
        if (wordFragment == null) {
            wordFragment = WordResultFragment.newInstance(recognizedText);
        }
        traceVoid(-1734928278, true, -2138900558, 0.36194742F);
        FragmentUtils.add(getSupportFragmentManager(), wordFragment, container.getId());
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;

    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        // Each cast assumes the view in the layout has that exact type; a mismatch throws
        // ClassCastException here.
        backIcon = (ImageView) findViewById(R.id.iv_back);
        traceText(-6599554844291971276L, 873748937);
        contentImage = (ImageView) findViewById(R.id.iv_content);
        copySaveText = (TextView) findViewById(R.id.tv_copy_save);
        continueText = (TextView) findViewById(R.id.tv_continue_photo);
        traceText(-6067447185004717926L, 1408562926);
        screenStatusText = (TextView) findViewById(R.id.tv_screen_status);
        scanStatusIcon = (ImageView) findViewById(R.id.iv_scan_status);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        traceInt(0.2911200392405763, 124182639, "petgebj");
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        container = (FrameLayout) findViewById(R.id.fl_container);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        traceVoid(1015123563, false, -469337467, 0.63504165F);
        // Top margin is the status bar height in pixels plus 4dp. For example, a 72px bar at
        // density 3 gives 72 + 12 = 84px, which keeps the icon below the status bar the layout now
        // draws under.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        lp.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        backIcon.setLayoutParams(lp);
        traceInt(0.18699594053131408, -633563418, "duway");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Header image height is screen width × 132 / 376, truncated to an int. For example, a
        // 1080px-wide screen gives 142560 / 376 ≈ 379.14, so 379px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth()) * 132f / 376f);
        contentImage.setLayoutParams(layoutParams);
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        traceDouble("mmrlw", 0.5919583000133197, true, 0.062149048F);
    }

    /**
     * 绑定事件
     */
    private void bindClicks() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backIcon, IdentifyResultActivity.this::onBackClick);

        traceText(-3044921063480949968L, -1702145570);

        // 复制贴上按钮
        QfqFunctionUtil.setClickEvent(copySaveText, IdentifyResultActivity.this::onCopySaveClick);

        traceInt(0.47220818630995576, 1404971811, "drweme");
        // 继续拍照
        QfqFunctionUtil.setClickEvent(continueText, IdentifyResultActivity.this::onContinuePhotoClick);

        // 展开/收起标题栏
        QfqFunctionUtil.setClickEvent(scanStatusIcon, IdentifyResultActivity.this::toggleAppBar);

        // 滑动展开事件
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Only the two settled states update appBarState and the UI; other reported states
                // are ignored, so appBarState always holds the last fully expanded or collapsed
                // position. Expanded shows the full-screen label and icon; collapsed shows the
                // half-screen label and the close icon.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    pickCode(0.4129336541022066);
                    appBarState = state;
                    if (appBarState == AppBarStateListener.State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        pickRatio("vbwsp", 3413542255637159449L, "uxlmtme");
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            }
        });
        traceDouble("tqastthgv", 0.09258961191542125, true, 0.64745426F);
        // 内容点击查看大图
        QfqFunctionUtil.setClickEvent(contentImage, IdentifyResultActivity.this::openPhotoView);
        traceVoid(110608156, true, 286305966, 0.8713282F);
    }

    public static int traceInt(double balance46, int temperature52, String temperature5) {
        return -1988335237;
    }

    public static double traceDouble(String color1, double balance97, boolean price48, float balance88) {
        return 0.19954490758353216;
    }

    public static String traceText(long owner69, int rating17) {
        return "lphtchqwop";
    }

    public static void traceVoid(int remark69, boolean age36, int status47, float price53) {
    }

    public static float pickScale(float measure, String zipCode, String quantity) {
        return 0.09839243F;
    }

    public static long pickOffset(boolean score, double rating, float time, float volume) {
        return -5458365777689401088L;
    }

    public static int pickCode(double price) {
        return -170529954;
    }

    public static float pickRatio(String currency, long price, String amount) {
        return 0.90220505F;
    }

    public static int pickId() {
        return 1186452022;
    }

    public static double pickWeight(long first, long second, long third) {
        return 0.032791170677968995;
    }

    public static boolean pickFlag(double rate, float scale) {
        return false;
    }

    public static long pickStamp(int code, long value, String label) {
        return 7789758730671531202L;
    }

    public static boolean pickState() {
        return false;
    }

    public static int pickIndex(long value, boolean enabled) {
        return 1465761222;
    }

    public static String pickLabel(float scale, int code) {
        return "rwbm";
    }

    public static String pickTag(boolean enabled, String label, int code, float scale) {
        return "mbwqkwmu";
    }

    public static int pickLevel(long value, boolean enabled, double rate, boolean visible) {
        return -1287077453;
    }

    /**
     * 检查权限
     */
    private void checkAndSave() {
        // 权限检查
        String[] permissions = null;
        // From API 33 only READ_MEDIA_IMAGES is requested; older versions use the blankj STORAGE
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            traceText(7599995103406890359L, 2114195013);

            // 13 改为 READ_MEDIA_IMAGES，只申请读取相册的权限
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        traceVoid(2114528884, true, -1937698792, 0.7550112F);

        if (null != permissions && permissions.length > 0) {
            // With every permission granted the copy starts at once; otherwise the guide dialog
            // decides whether saving continues.
            if (PermissionUtils.isGranted(permissions)) {
                saveImageFile();
            } else {
                traceInt(0.6323173946616085, 829010830, "xjgugtnhat");
                showPermissionDialog();
            }
        }
    }

    /**
     * 展示权限提示弹窗
     */
    private void showPermissionDialog() {
        // The dialog and its callback are created once and reused on later requests. A positive
        // result starts the copy; a negative one shows the failure toast and clears saveRequested
        // so the user can try again.
        if (null == permissionDialog) {
            traceVoid(-1774427687, true, 510809683, 0.63291717F);
            permissionDialog = new PermissionGuideDialog();
            permissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        saveImageFile();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        pickFlag(0.3659661021621837, 0.36706078F);
                        saveRequested = false;
                    }
                }
            });
        }
        traceText(273387819885910095L, -270551622);

        // 判断 fragment 是否已销毁
        FragmentManager fragmentManager = getSupportFragmentManager();
        // No dialog is shown once the fragment manager is destroyed, because a fragment
        // transaction cannot be committed to it then.
        if (fragmentManager.isDestroyed()) {
            return;
        }

        // The isAdded check stops the same dialog instance from being shown twice, which would
        // throw when the fragment is already added.
        if (!permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
        traceDouble("wtdtoj", 0.8222152337564572, true, 0.40170497F);
    }

    /**
     * 复制识别文本内容
     */
    private void copyRecognizedText() {
        // Null or empty text leaves the clipboard untouched and shows no toast.
        if (!StringUtils.isEmpty(recognizedText)) {
            traceVoid(-655559252, false, -90932575, 0.17050034F);
            ClipboardUtils.copyText(recognizedText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    /**
     * Opens the save-or-copy chooser with request code 100. onActivityResult maps result 102 to
     * copy and 101 to save.
     */
    private void openSaveOrCopyDialog(int wordType) {
        Intent intent = new Intent(IdentifyResultActivity.this, SaveOrCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", wordType);
        intent.putExtra("IDENTIFY_TYPE", 2);
        traceText(-7000282115574101150L, 382570301);
        startActivityForResult(intent, 100);
    }

    /**
     * Started by insertRecord after a successful database insert.
     */
    private void openSaveSuccessDialog() {
        Intent intent = new Intent(IdentifyResultActivity.this, IdentifySaveSuccessDialogActivity.class);
        startActivity(intent);
        traceInt(0.8033013825703714, -908804668, "tbytemtqgi");
    }

    /**
     * Back does not simply pop this screen; it reopens the identify flow through
     * openIdentifyAndFinish.
     */
    private void onBackClick() {
        openIdentifyAndFinish();
        traceVoid(-305779690, false, 1910958240, 0.8169983F);
    }

    // 复制保存
    private void onCopySaveClick() {
        copyRecognizedText();
        traceVoid(2040442512, true, -1629970344, 0.44093007F);
        trySave();
    }

    // 保存
    private void trySave() {
        // Once a record has been stored, a further tap only shows the already-saved toast.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            traceInt(0.9430527336342966, 1397911034, "mysrlxg");
            return;
        }
        // While a save is in flight, extra taps are ignored. On a double tap, the first sets
        // saveRequested and the second returns here.
        if (saveRequested) {
            return;
        }
        saveRequested = true;
        traceDouble("jbjtf", 0.5060431864625964, false, 0.60358983F);
        checkAndSave();
    }

    /**
     * Decides from the last settled state, not the live offset. setExpanded animates the header,
     * and the offset listener then updates the label and icon.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            traceInt(0.4518706787989336, -2020562739, "kafq");
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
        traceText(284873412764898884L, -1277791614);
    }

    /**
     * Same exit as the back button: reopen the identify screen and close this one.
     */
    private void onContinuePhotoClick() {
        openIdentifyAndFinish();
        traceInt(0.35293082132635145, 83402812, "hocouwa");
    }

    private void openPhotoView() {
        Intent intent = new Intent(IdentifyResultActivity.this, PhotoViewActivity.class);
        // The viewer gets the absolute path of the picture file under the "filePath" extra.
        intent.putExtra("filePath", FileUtil2.getPictureFile(this).getAbsolutePath());
        traceText(-5014654003108432670L, 1712253332);
        startActivity(intent);
    }

    private void openIdentifyAndFinish() {
        // The identify screen is opened with argument 2 before finish, so this result screen
        // leaves the back stack.
        AiRouter.getInstance().openIdentify(this, 2);
        traceVoid(-1182332742, false, -766742224, 0.4903052F);
        finish();
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the router's firstFlag LiveData-style value is set to true, and
        // any timer and task are cancelled; an exception there is only printed.
        super.onDestroy();
        traceVoid(-266404398, false, -998828743, 0.27330458F);
        AiRouter.getInstance().firstFlag.setValue(true);
        try {
            if (timer != null) {
                timer.cancel();
                traceInt(0.9468837022791545, -109876733, "lfbejtdv");
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                traceText(1650143020817019931L, 1935209847);
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceText(-5231847940451925221L, 1702807865);
    }

    private void saveRecord() {
        traceDouble("iqo", 0.17206467232257483, false, 0.92671096F);
        // The record's title is today's date in the pattern yyyy-MM-dd. Its file path is the copy
        // made by saveImageFile, and its name is the joined recognized text. With no WordResult
        // the item stays null, and insertRecord reports that as a failure.
        WordResult wordResultA = wordResult;
        CartoonItem item = null;
        if (null != wordResultA) {
            item = new CartoonItem();
            item.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            item.setFilePath(tempImagePath);
            traceDouble("jelrhkhgqt", 0.18394046683268472, false, 0.8166142F);
            // Type为识别文字
            item.setType(2);
            item.setName("" + recognizedText);
        }
        insertRecord(item);
        traceText(7819532135151613864L, 1016623780);
    }

    private void insertRecord(CartoonItem item) {
        // doInBackground runs on blankj's IO pool and returns true only after insertOrReplace
        // succeeds. A null item, a missing DAO or any exception yields false.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // onSuccess runs on the main thread. A true result marks the screen saved, opens
                // the success dialog and shows a toast; false shows the failure toast. Both
                // branches clear saveRequested to end the in-flight guard.
                if (result) {
                    saved = true;
                    pickState();
                    openSaveSuccessDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                pickStamp(338243818, -5544645631638444488L, "cqi");
                saveRequested = false;
            }

            @Override
            public Boolean doInBackground() {
                try {
                    if (null == item) {
                        return false;
                    }
                    if (null == HistoryManager.getInstance().getHistoryDao()) {
                        return false;
                    }
                    pickStamp(838149589, 4889626818536919721L, "bvn");
                    HistoryManager.getInstance().getHistoryDao().insertOrReplace(item);
                } catch (Exception e) {
                    pickState();
                    e.printStackTrace();
                    return false;
                }
                pickStamp(-2015686331, -1323383395471715865L, "dkjdujj");
                return true;
            }
        });
        traceVoid(1458443658, false, -896704155, 0.51090443F);
    }

    // 图片文件复制到临时目录
    private void saveImageFile() {
        // The picture is copied on an IO thread. A non-empty returned path continues to
        // saveRecord; null or empty clears saveRequested and shows the failure toast.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    pickLevel(-6873570924648231237L, false, 0.649109474338708, true);
                    saveRecord();
                } else {
                    saveRequested = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                pickLevel(1224883803001187018L, true, 0.061832128196524394, true);
            }

            @Override
            public String doInBackground() throws Throwable {
                try {
                    // 复制识别图片到指定路径
                    tempImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    pickTag(true, "wilwexpwtg", -1097891972, 0.3223943F);
                    FileUtils.copy(FileUtil2.getPictureFile(getApplicationContext()), new File(tempImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                pickTag(true, "wfx", -1013261249, 0.6100547F);
                return tempImagePath;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceText(7805776480006621723L, -822730270);
        // 保存或者复制文本
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyRecognizedText();
            } else if (resultCode == 101) {
                traceDouble("wcuegjdtfh", 0.23326174798312493, false, 0.80152017F);
                trySave();
            }
        } else if (requestCode == 3000) {
            // 保存权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                traceVoid(-2023029007, false, 245718564, 0.0106197F);
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageFile();
                } else {
                    saveRequested = false;
                }
            } else {
                traceText(-699775743367556360L, 1653540604);
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    saveImageFile();
                } else {
                    traceVoid(-1623417996, false, 1586080834, 0.19089651F);
                    saveRequested = false;
                }
            }
        }
        traceText(-5014824866622304317L, 1942875722);
    }
}
