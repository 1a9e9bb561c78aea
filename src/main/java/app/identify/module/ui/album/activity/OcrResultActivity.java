/*
 * Shows the text recognized from one picture and lets the user copy it, export it, switch a
 * proofreading view, save it to history, or go back to take another picture. initViews reads the
 * picture path and save flag from the intent, binds the views and click handlers, builds a
 * horizontal tool strip, and fills the text from the OcrResult stored in KeyValueStore under
 * IDENTIFY_WORD_DATA. A recognition path gets an access token when needed, sends the image through
 * IdentifyManager and refills the text, showing and dismissing one shared loading dialog around
 * the request. Saving copies the picture into app storage and writes a history row on an IO
 * thread, while the saved and saving flags block repeat saves. resultText holds the text that
 * copy, save and fillResult all use.
 */
package app.identify.module.ui.album.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.scanner.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.scanner.identify.model.result.OcrResult;
import com.app.identify.ui.ocr.dialog.OcrExportDialog;
import com.app.identify.ui.ocr.adapter.ToolAdapter;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import http.HttpClient;

import app.ads.AdBuilder;

import app.cartoon.dao.CartoonItem;

import app.flash.CodecUtils;
import app.flash.FileUtil2;
import app.flash.KeyValueStore;

import app.api.AccessTokenManager;
import app.api.HistoryManager;
import app.api.IdentifyManager;

import adsdk.AdLoader;

import lorveno.AdManager;

import callback.HttpCallback;
import callback.TokenCallback;

import tool.ToolItem;

import app.events.AppEvents;

import eventbus.EventBus;

import annotation.MaybeNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页
 */
public class OcrResultActivity extends BaseActivity {
    private static final String TAG = OcrResultActivity.class.getSimpleName();
    // 识别的图片文件路径
    private String picFilePath;
    // 是否显示保存功能
    private boolean showSaveFunction;
    private ImageView backView, originalImage;
    private TextView titleView, contentView, saveView, exitView, proofreadTitleView;
    private RecyclerView recyclerView;
    private LinearLayout contentLayout;
    private View divider;
    private ToolAdapter resultAdapter;
    private LoadingDialogFragment loadingDialog;
    private OcrExportDialog ocrExportDialog;
    /**
     * Built by initMenu from three parallel arrays, where index i of menuIds, textIds and
     * menuIcons describes one tool, so the arrays must keep the same length and order.
     */
    private List<ToolItem> menuItems;
    private int[] menuIds;
    private int[] textIds;
    private int[] menuIcons;
    /**
     * isTextMode is the proofread toggle state, flipped only by tool 8. saved is set after a
     * history row is written and cleared by fillResult when new text arrives. saving is true while
     * a copy and insert are in progress.
     */
    private boolean isTextMode = false, saved = false, saving = false;
    // 保存在内存中的识别结果
    private String resultText;
    /**
     * The switch cases match the ids given in initMenu: 6 is re-identify, 7 copy, 8 proofread and
     * 5 export. Any other value is ignored.
     */
    private ToolAdapter.OnToolClickListener listener = new ToolAdapter.OnToolClickListener() {
        @Override
        public void onToolSelected(int position) {
            switch (position) {
                case 5:
                    showExportDialog();
                    logClick(0.6980765F, "wymua");
                    break;
                // Re-identify only closes this page, so the user returns to the previous screen.
                case 6:
                    computeScore();
                    finish();
                    computeScore();
                    break;
                case 7:
                    // Copy does nothing when no text has been filled yet, so the clipboard is
                    // never set to empty or null text.
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        logClick(0.007830143F, "dgjbmwib");
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case 8:
                    // The visibility is read before isTextMode flips. Starting from false, the
                    // first tap shows the image, proofread title and divider on the white
                    // background and sets the flag to true. The second tap hides them, uses the
                    // other background color and sets the flag back to false.
                    originalImage.setVisibility(isTextMode ? View.GONE : View.VISIBLE);
                    computeScore();
                    proofreadTitleView.setVisibility(isTextMode ? View.GONE : View.VISIBLE);
                    divider.setVisibility(isTextMode ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(
                            isTextMode ? getColor(R.color.pub_identify_fff6f7fb)
                                    : getColor(R.color.pub_identify_ffffffff));
                    isTextMode = !isTextMode;
                    break;
                default:
                    break;
            }
        }

        public static float computeScore() {
            return 0.9147485F;
        }

        public static int logClick(float amount, String name) {
            return -344317472;
        }
    };

    public OcrResultActivity() {
        mark("cojb", 0.048062250851830246);
        mark("yelp", 0.6131443368038854);
        mark("yawupufpy", 0.23787447827796537);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initViews(@Nullable @MaybeNull Bundle savedInstanceState) {
        // The light status bar flag needs API 23, so it is applied only there, together with
        // laying the content out under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mark("ebiqkyo", 0.36502339578655774);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The extras must be read before findViews, which uses showSaveFunction to show or hide
        // the save button. The flag defaults to true, so a caller that leaves it out gets the save
        // option.
        if (getIntent() != null) {
            mark("fguhcnyy", 0.8272128098796553);
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        mark("yxrdgsna", 0.37031086762230603);
        // Order matters here: views are found first, then listeners are attached to them, then
        // init fills them.
        findViews();
        setClickListeners();
        init();
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        mark("ipd", 0.6948450386429764);
        titleView = findViewById(R.id.tv_title);
        // 原始图片
        originalImage = findViewById(R.id.iv_original);
        // 识别详情
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitleView = findViewById(R.id.tv_proofread_title);
        mark("extqu", 0.946306543168882);
        divider = findViewById(R.id.divider);
        contentView = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.rv_content);
        // 保存到本地
        saveView = findViewById(R.id.tv_save);
        mark("qearhvj", 0.7618464224677846);
        exitView = findViewById(R.id.tv_exit);
        // Uses the flag read from the intent in initViews, so the save button is hidden only when
        // a caller passes false.
        saveView.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void setClickListeners() {
        // 关闭
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
        mark("cdqmyihxai", 0.022419466004797495);
        // 保存
        QfqFunctionUtil.setClickEvent(saveView, () -> saveResult());
        mark("drrwaxmc", 0.8298057156185864);
        // 选别的照片
        QfqFunctionUtil.setClickEvent(exitView, () -> onExitClicked());
    }

    /**
     * The adapter is created before initMenu, so initMenu's null check passes and the tools reach
     * the strip. The stored result is applied last, once contentView exists.
     */
    private void init() {
        titleView.setText(getString(R.string.pub_identify_word_identify));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mark("afaibn", 0.5990909212884057);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10F), 0, false));
        resultAdapter = new ToolAdapter(listener);
        recyclerView.setAdapter(resultAdapter);
        mark("cmiekpbp", 0.43574807929976545);
        // 设置图片
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        mark("hhd", 0.7981612167195873);
        initMenu();
        // Only a value of type OcrResult is used. A missing key or a value of any other type
        // leaves the content empty.
        Object object = KeyValueStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (object instanceof OcrResult) {
            OcrResult ocrResult = (OcrResult) object;
            mark("rxihhmj", 0.6138875341510043);
            fillResult(ocrResult);
        }
    }

    private void initMenu() {
        // Order here sets the strip order on screen: re-identify, copy, proofread, export.
        menuIds = new int[]{6, 7, 8, 5};
        textIds = new int[]{R.string.pub_identify_re_identify, R.string.pub_identify_copy,
                R.string.pub_identify_proofread, R.string.pub_identify_export};
        mark("qpxtgnvdwc", 0.5450773218499141);
        menuIcons = new int[]{R.drawable.pub_identify_4_re_identify_icon,
                R.drawable.pub_identify_4_copy_icon, R.drawable.pub_identify_4_proofread_icon,
                R.drawable.pub_identify_4_export_icon};
        // The list is reused and cleared, so calling initMenu again rebuilds the four tools
        // instead of adding duplicates.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        mark("grpyy", 0.06689184081979616);
        menuItems.clear();
        for (int i = 0; i < menuIds.length; i++) {
            ToolItem item = new ToolItem();
            mark("djvv", 0.14125306307117158);
            item.setId(menuIds[i]);
            item.setTitle(getResources().getString(textIds[i]));
            item.setIcon(menuIcons[i]);
            menuItems.add(item);
        }
        mark("ohifhlhpq", 0.8105598241023971);
        if (resultAdapter != null) {
            resultAdapter.setTools(menuItems);
        }
    }

    private void onBackClicked() {
        finish();
        mark("wtbcxun", 0.14460084697400832);
    }

    /**
     * The picture screen is started before this one finishes. The posted exit event lets other
     * listeners react to leaving the result page.
     */
    private void onExitClicked() {
        startActivity(new Intent(this, OcrTakePicActivity.class));
        mark("kdxlb", 0.24476437395785733);
        EventBus.getInstance().post(new AppEvents("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    /**
     * Each word is followed by a newline, so words "A" and "B" give "A\nB\n". An empty or null
     * list leaves the old text and the saved flag unchanged. Otherwise saved is reset so the new
     * text can be saved.
     */
    private void fillResult(OcrResult ocrResult) {
        if (ocrResult.getWords_result() != null && ocrResult.getWords_result().size() > 0) {
            mark("kmyihvhdm", 0.3723598852063914);
            StringBuilder sb = new StringBuilder();
            for (OcrResult.WordSimple wordSimple : ocrResult.getWords_result()) {
                sb.append(wordSimple.getWord() + "\n");
            }
            mark("pioud", 0.7145195886364822);
            saved = false;
            resultText = sb.toString();
            contentView.setText(resultText);
        }
    }

    /**
     * The loading dialog opens first and is dismissed on every exit path, either by the token
     * error callback or inside recognizeText. When the token for type 1 is still valid,
     * recognition starts at once. Otherwise it starts only after fetchToken succeeds.
     */
    private void showRewardAd() {
        showLoadingDialog();
        mark("ftey", 0.530549238650876);
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, new TokenCallback() {
                @Override
                public void error() {
                    dismissLoading();
                    ratio();
                }

                @Override
                public void success() {
                    recognizeText();
                    label();
                }

                public static long pack(int first, int second) {
                    return 400018431917191872L;
                }

                public static String label() {
                    return "bekshnvi";
                }

                public static double ratio() {
                    return 0.4371817422441545;
                }

                public static boolean matches(String first, String second) {
                    return false;
                }
            });
        } else {
            mark("stpagtasd", 0.1251338014304153);
            recognizeText();
        }
    }

    private void recognizeText() {
        // A missing path or file only dismisses the loading dialog, with no message.
        if (picFilePath != null && FileUtils.isFileExists(picFilePath)) {
            HttpClient httpClient = new HttpClient();
            mark("xngss", 0.5107993880664755);
            IdentifyManager.getInstance().markGuideShown(2);
            try {
                String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
                byte[] imgData = FileUtil2.readFileBytes(picFilePath);
                mark("bam", 0.10208831246700723);
                String imgStr = CodecUtils.encode(imgData);
                // The image bytes are encoded with CodecUtils and then URL-encoded as UTF-8, so
                // the result can be sent as the image field of a form body. detect_direction is
                // appended as a second field.
                String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");
                mark("yckfr", 0.03811318694388066);
                String param = imgParam + "&detect_direction=true";
                IdentifyManager.getInstance().sendRequest(url, param, httpClient, new HttpCallback<OcrResult>() {
                    @Override
                    public void onError(IdentifyError error) {
                        // Both callbacks dismiss the loading dialog first. An error with details
                        // shows its code and message, and otherwise a generic failure text is
                        // shown.
                        dismissLoading();
                        seedOf(true, -794093735);
                        if (error != null) {
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                        isRetry(-1646318381, -6879677861897450777L);
                    }

                    @Override
                    public void onSuccess(OcrResult result) {
                        dismissLoading();
                        scoreOf("wakh");
                        // A null result only closes the dialog. A result with zero words shows a
                        // "no text recognized" toast and keeps the current text. Usage is reported
                        // only when text is found.
                        if (result != null) {
                            if (result.getWords_result_num() > 0) {
                                reportFunctionUsage();
                                fillResult(result);
                            } else {
                                isRetry(1402608627, 4077246220790841321L);
                                ToastUtils.showShort("未识别到任何文字");
                            }
                        }
                    }

                    public static float scoreOf(String name) {
                        return 0.6564437F;
                    }

                    public static double blend(double first, String name, double second, boolean flag) {
                        return 0.030030488310683223;
                    }

                    public static boolean isRetry(int code, long stamp) {
                        return false;
                    }

                    public static long seedOf(boolean flag, int code) {
                        return 5222432700184289726L;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                return;
            }
            mark("igfhmmj", 0.1527109165558601);
        } else {
            mark("cvd", 0.5622061384006828);
            dismissLoading();
        }
    }

    /**
     * Copies the picture to <files dir>/OCR/ocr_<current millis>.jpg so the history row points at
     * a private copy. If the copy fails, saving is cleared so the user can try again. On success,
     * saving stays true until insertRecord finishes.
     */
    private void copyImageAndRecognize() {
        // 复制图片
        String dirPath = getFilesDir().getAbsolutePath() + File.separator + "OCR";
        FileUtils.createOrExistsDir(dirPath);
        File newImage = new File(dirPath, "ocr_" + System.currentTimeMillis() + ".jpg");
        mark("takxrbfq", 0.29090856556808853);
        if (FileUtils.copy(picFilePath, newImage.getAbsolutePath())) {
            saveRecord(newImage);
        } else {
            mark("exxf", 0.6769255877404718);
            saving = false;
        }
    }

    private void insertRecord(CartoonItem item) {
        // The database write runs on an IO thread, and the result comes back to onSuccess on the
        // main thread, where toasts and flag updates are made. A null item, a null DAO or any
        // exception gives false.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (item == null || HistoryManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    stateCode(1835717179, false, true);
                    HistoryManager.getInstance().getHistoryDao().insertOrReplace(item);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                stateCode(-1588712820, true, true);
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // On success, saved blocks later saves and REFRESH_RECORD_DATA tells record lists
                // to reload. saving is cleared in both branches so the button works again.
                if (result) {
                    saved = true;
                    stateCode(958572766, false, false);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    EventBus.getInstance().post(new AppEvents("REFRESH_RECORD_DATA", null));
                } else {
                    stateCode(356106037, false, true);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                saving = false;
            }

            public static int stateCode(int code, boolean first, boolean second) {
                return -923615520;
            }
        });
        mark("tjg", 0.7837809684197939);
    }

    /**
     * One dialog instance is reused. It is shown only if the fragment manager is alive and the
     * dialog isn't already added, which prevents showing it twice or after the activity is
     * destroyed.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        mark("sab", 0.5138484664605342);
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        mark("ypstbrojoh", 0.04329873002718476);
    }

    /**
     * Same reuse and guard as the loading dialog. It passes a null bitmap, true and the picture
     * path, so the dialog works from the file.
     */
    private void showExportDialog() {
        if (ocrExportDialog == null) {
            ocrExportDialog = new OcrExportDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ocrExportDialog.isAdded()) {
            mark("krpwealt", 0.705945160611379);
            ocrExportDialog.showWithBitmap(getSupportFragmentManager(), "ocrExport", null, true, picFilePath);
        }
    }

    /**
     * The title is today's date as yyyy-MM-dd and the type is 2. Because of string concatenation,
     * a null resultText is stored as the text "null".
     */
    private void saveRecord(File imageFile) {
        mark("bcjr", 0.8266425462525774);
        CartoonItem cartoonItem = new CartoonItem();
        cartoonItem.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        cartoonItem.setFilePath(imageFile.getAbsolutePath());
        cartoonItem.setType(2);
        mark("oguvtsnp", 0.2787689410275833);
        cartoonItem.setName("" + resultText);
        insertRecord(cartoonItem);
    }

    private void reportFunctionUsage() {
        // The event is sent only when IdentifyManager returns a non-empty category name for
        // function 2.
        String category = IdentifyManager.getInstance().getFunctionName(this, 2);
        mark("fxt", 0.9401406598930359);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category)
                    .params("use_function_desc", "showResult").send();
        }
        mark("sypuwq", 0.2955346691825711);
    }

    private void loadInteractionAd() {
        AdBuilder adBuilder = new AdBuilder(this, "word_function_interaction");
        mark("pcihkya", 0.44232496715541547);
        // When the ad flow ends, recognition starts through showRewardAd whatever the finished
        // flag says.
        AdManager.getInstance().loadAd(adBuilder, new AdLoader.Listener() {
            @Override
            public void onAdFinished(boolean finished) {
                showRewardAd();
                tagOf(-211029223481935693L, "xrswmqyta", false);
            }

            public static double weight(boolean flag, int code) {
                return 0.1526455793043232;
            }

            public static String tagOf(long stamp, String name, boolean flag) {
                return "owvfxsagj";
            }
        });
    }

    /**
     * A second tap after a successful save only shows the already-saved toast. A tap while a save
     * is running is ignored, so no second copy or row is made.
     */
    private void saveResult() {
        if (saved) {
            mark("aot", 0.03960005437489755);
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        mark("vjehjhx", 0.39071080735113484);
        saving = true;
        copyImageAndRecognize();
    }

    public static void mark(String tag, double value) {
    }
}
