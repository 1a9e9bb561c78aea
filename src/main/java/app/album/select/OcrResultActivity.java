/*
 * Displays text recognized from a picture and offers actions on it. The image path and a
 * save-visibility flag come from the launching intent, and the first result is read from DataStore
 * under IDENTIFY_WORD_DATA. A horizontal tool list dispatches four actions by numeric id: finish,
 * copy, toggle layout mode, and export. Saving copies the picture into app storage and then
 * inserts a history record on an IO thread, with the saved and saving flags guarding against
 * repeats. A second path runs from an interstitial ad's visibility callback through a token check
 * to a remote OCR request, whose result replaces the shown text.
 */
package app.album.select;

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

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.bean.recognition.GeneralResult;
import qfq.sdk.error.IdentifyError;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.ocr.adapter.OcrToolAdapter;
import app.ocr.dialog.OcrExportDialog;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoDispatcher;
import adrequest.AdRequest;
import annotation.NullableMarker;
import eventbus.EventBusManager;
import callback.ResultCallback2;
import callback.TokenCallback;
import app.cartoon.db.TypedRecord;
import event.EventMessage;
import app.identify.AccessTokenManager;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import ocr.parse.WordsResultParser;
import sdk.api.AppContext;
import tool.OcrToolItem;
import util.Base64Util;
import app.util2.DataStore;
import app.util2.PathUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR识别结果展示
 */
public class OcrResultActivity extends BaseActivity {
    private static final String TAG = OcrResultActivity.class.getSimpleName();

    /**
     * Read from the intent with a default of true; if getIntent() returned null it keeps the field
     * default of false, which hides the save button.
     */
    private boolean showSaveFunction;

    private ImageView backButton;
    private TextView  titleText;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView     proofreadTitle;
    private View         divider;
    private TextView     contentText;
    private RecyclerView recyclerView;
    private TextView     saveText;
    private TextView     exitText;

    private OcrToolAdapter resultAdapter;
    private List<OcrToolItem> functionItems;
    /**
     * Absolute path of the picture passed by the caller; it is used for the preview, export, the
     * saved copy and the OCR request body.
     */
    private String picFilePath;
    /**
     * Text built by showOcrResult with one recognized line per row; it stays null until a
     * non-empty result arrives, so copy does nothing before then.
     */
    private String resultText;
    /**
     * Read by tool id 8 before being flipped, so it tells which of the two layouts the next tap
     * applies.
     */
    private boolean proofreadMode = false;
    /**
     * Set only after a history insert succeeds and cleared whenever new text is shown, so each new
     * result can be saved once.
     */
    private boolean saved = false;
    /**
     * True from the start of a save until the copy fails or the insert reports back, so taps in
     * between are ignored.
     */
    private boolean saving = false;
    /**
     * Parallel arrays indexed together in initFunctionMenu; all three must keep the same length
     * and order.
     */
    private int[] menuIds;
    private int[] menuTitleIds;
    private int[] menuIconIds;
    private LoadingDialog loadingDialog;
    private OcrExportDialog exportDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        initViews();
        initClickListeners();
        init();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentText = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.rv_content);
        saveText = findViewById(R.id.tv_save);
        exitText = findViewById(R.id.tv_exit);
        // GONE removes the save button from layout entirely, so no save can start when the caller
        // disables it.
        saveText.setVisibility(showSaveFunction ? View.VISIBLE: View.GONE);
    }

    private void init() {
        titleText.setText(getString(R.string.pub_identify_word_identify));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // adapterListener is a field initializer, so it already exists when the adapter is built
        // here.
        resultAdapter = new OcrToolAdapter(adapterListener);
        recyclerView.setAdapter(resultAdapter);
        // StringUtils.isEmpty also covers null, and a failed decode leaves the preview empty
        // instead of crashing.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        // Runs after the adapter is created so that initFunctionMenu can hand its items to it.
        initFunctionMenu();
        Object object = DataStore.getInstance().get("IDENTIFY_WORD_DATA");
        // The instanceof test rejects both null and any other stored type; in that case the text
        // area stays blank.
        if (object instanceof GeneralResult) {
            GeneralResult result = (GeneralResult) object;
            showOcrResult(result);
        }
    }

    /**
     * 初始化功能菜单
     */
    private void initFunctionMenu() {
        menuIds = new int[]{6, 7, 8, 5};
        menuTitleIds = new int[]{
                R.string.pub_identify_re_identify,
                R.string.pub_identify_copy,
                R.string.pub_identify_proofread,
                R.string.pub_identify_export};
        menuIconIds = new int[]{
                R.drawable.pub_identify_4_re_identify_icon,
                R.drawable.pub_identify_4_copy_icon,
                R.drawable.pub_identify_4_proofread_icon,
                R.drawable.pub_identify_4_export_icon};

        if (functionItems == null) {
            functionItems = new ArrayList<>();
        }
        // Clearing first keeps repeated calls from appending a second copy of the four tools.
        functionItems.clear();

        // Item i takes menuIds[i], menuTitleIds[i] and menuIconIds[i]; for example, i = 1 gives id
        // 7 with the copy title and icon.
        for (int i = 0; i < menuIds.length; i++) {
            OcrToolItem item = new OcrToolItem();
            item.setId(menuIds[i]);
            item.setName(getResources().getString(menuTitleIds[i]));
            item.setIcon(menuIconIds[i]);
            functionItems.add(item);
        }

        if (resultAdapter != null) {
            resultAdapter.setTools(functionItems);
        }
    }

    /**
     * 功能菜单单击
     */
    private OcrToolAdapter.OnToolClickListener adapterListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolSelected(int functionId) {
            switch (functionId) {
                // The ids here must match menuIds in initFunctionMenu. In that list, 6 carries the
                // re-identify title, 7 copy, 8 proofread, and 5 export.
                case 5: {
                    showExportDialog();
                }
                break;
                case 6: {
                    finish();
                }
                break;
                case 7: {
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                }
                break;
                case 8: {
                    // The visibilities are chosen from the old flag: on the first tap (flag false)
                    // the title, image and divider become visible on the ffffffff background, then
                    // the flag becomes true; the next tap hides them and uses the f6f7fb
                    // background.
                    proofreadTitle.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    originalImage.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    divider.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(
                            proofreadMode ? getColor(R.color.pub_identify_fff6f7fb)
                                    : getColor(R.color.pub_identify_ffffffff));
                    proofreadMode = !proofreadMode;
                }
                break;
            }
        }
    };

    private void showOcrResult(GeneralResult result) {
        // An empty or missing word list leaves the previous text and resultText untouched.
        if (result.getWords_result() != null
                && result.getWords_result().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (GeneralResult.WordItem item : result.getWords_result()) {
                // Each line gets a trailing newline, so the words "a" and "b" produce "a\nb\n".
                stringBuilder.append(item.getWords() + "\n");
            }
            // A fresh result counts as unsaved so the save button works again for it.
            saved = false;
            resultText = stringBuilder.toString();
            contentText.setText(resultText);
        }
    }

    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            finishPage();
        });
        QfqFunctionUtil.setClickEvent(saveText, () -> {
            onSaveClick();
        });
        QfqFunctionUtil.setClickEvent(exitText, () -> {
            exitPage();
        });
    }

    /**
     * 导出识别结果
     */
    private void showExportDialog() {
        // One dialog instance is reused; the isAdded check stops a second tap from adding it
        // twice, and the destroyed check skips showing once the fragment manager is gone.
        if (exportDialog == null) {
            exportDialog = new OcrExportDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !exportDialog.isAdded()) {
            exportDialog.showWithImage(getSupportFragmentManager(), "ocrExport", null, true, picFilePath);
        }
    }

    private void exitPage() {
        // The capture screen is started before this one finishes, and the exit event lets other
        // subscribers react to the result page closing.
        startActivity(new Intent(this, OcrCaptureActivity.class));
        EventBusManager.getInstance().post(new EventMessage("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    private void finishPage() {
        finish();
    }

    private void onSaveClick() {
        // A finished save is checked first so the user gets a toast, while a save still running is
        // ignored silently.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        saveImageCopy();
    }

    /**
     * 保存图片
     */
    private void saveImageCopy() {
        // Copies go into an OCR folder under the app's private files directory, which is created
        // if absent.
        String savePath = getFilesDir().getAbsolutePath() + "/" + "OCR";
        FileUtils.createOrExistsDir(savePath);
        // The millisecond timestamp in the name keeps repeated saves from overwriting one another.
        File file = new File(savePath, "ocr_" + System.currentTimeMillis() + ".jpg");
        if (FileUtils.copy(picFilePath, file.getAbsolutePath())) {
            saveRecordForFile(file);
        } else {
            // A failed copy only releases the guard; no record is written and no toast is shown.
            saving = false;
        }
    }

    /**
     * 将OCR识别结果保存到历史记录
     */
    private void saveRecordForFile(File file) {
        TypedRecord typedRecord = new TypedRecord();
        // The record name is the current day formatted as yyyy-MM-dd and the title holds the
        // copy's absolute path, not the original picture path.
        typedRecord.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        typedRecord.setTitle(file.getAbsolutePath());
        typedRecord.setType(2);
        // Concatenating with an empty string makes the description non-null; a null resultText is
        // stored as the text null.
        typedRecord.setDescription(resultText + "");
        saveRecord(typedRecord);
    }

    private void saveRecord(TypedRecord record) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Any of a null record, a missing DAO or an exception from the insert yields
                // false, so onSuccess reports failure instead of the task failing.
                try {
                    if (record != null && HistoryManager.getInstance().getHistoryDao() != null)  {
                        HistoryManager.getInstance().getHistoryDao().insertOrReplace(record);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
            @Override
            public void onSuccess(Boolean isSuccess) {
                // The saved flag, the toasts and the refresh event all follow the background
                // result, and saving is released in both branches so a failed save can be retried.
                if (isSuccess) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    // 通知刷新历史记录
                    EventBusManager.getInstance().post(new EventMessage("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                saving = false;
            }
        });
    }

    /**
     * 上报展示结果统计
     */
    private void reportShowResult() {
        // Statistics are sent only when a function name exists for id 2.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 文字识别功能 插屏广告
     * placement id: word_function_interaction
     */
    private void loadRewardAd() {
        AdRequest adRequest = new AdRequest(this, "word_function_interaction");
        // Show, click, skip, error and response callbacks are forwarded to VideoDispatcher with
        // the callback itself as source.
        AppContext.getAdManager().loadFullInteraction(adRequest, new AdCallbacks.InteractionCallback() {

            @Override
            public void onAdShow() {
                VideoDispatcher.dispatchAdShow(this);
            }

            @Override
            public void onAdClicked() {
                VideoDispatcher.dispatchAdClick(this);
            }

            @Override
            public void onVisibilityChanged(boolean b) {
                // Every visibility change starts authentication and OCR, whatever the value of b.
                checkAuthAndOcr();
            }

            @Override
            public void onSkip() {
                VideoDispatcher.dispatchSkip(this);
            }

            @Override
            public void onError(int i, String s) {
                VideoDispatcher.dispatchError(this, i, s);
            }

            @Override
            public void onResponse(boolean isSuccess, String msg) {
                VideoDispatcher.dispatchResponse(this, isSuccess, msg);
            }
        });
    }

    /**
     * 鉴权并发送OCR请求
     * */
    private void checkAuthAndOcr() {
        // The loading dialog shown here is dismissed on every later outcome: token error, missing
        // file, request success, request error or an exception.
        showLoading();
        // Token type 1 is refreshed first only when expired; otherwise the request goes out at
        // once.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new TokenCallback() {
                @Override
                public void success() {
                    requestOcr();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestOcr();
        }
    }

    private void requestOcr() {
        // Without a readable picture there is nothing to send, so only the loading dialog is
        // closed.
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            dismissLoading();
            return;
        }
        WordsResultParser parser = new WordsResultParser();
        IdentifyManager.getInstance().clearGuideFlag(2);
        try {
            // The picture bytes are Base64-encoded and then URL-encoded as UTF-8, because Base64
            // output may contain +, / and =, which have special meaning in a form body.
            String byte64Str = Base64Util.encode(PathUtil.getBytes(picFilePath));
            String param = "image=" + URLEncoder.encode(byte64Str, "UTF-8");
            param += "&detect_direction=true";
            IdentifyManager.getInstance().identifyByBody(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param, parser, new ResultCallback2<GeneralResult>() {
                        @Override
                        public void onSuccess(GeneralResult result) {
                            dismissLoading();
                            if (null != result) {
                                // A null result only closes the loading dialog; a zero word count
                                // shows a toast and keeps the old text, while a positive count is
                                // reported and displayed.
                                if (result.getWords_result_num() > 0) {
                                    reportShowResult();
                                    showOcrResult(result);
                                } else {
                                    ToastUtils.showShort("未识别到任何文字");
                                }
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            dismissLoading();
                            if (error != null) {
                                // A server error shows its own code and message; only a null error
                                // falls back to the generic failure text.
                                ToastUtils.showShort("errorCode:" + error.getError_code()
                                        + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Showing after the fragment manager is destroyed would throw, so the call is skipped; the
        // isAdded check prevents adding the same dialog twice.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Nothing is dismissed if the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
