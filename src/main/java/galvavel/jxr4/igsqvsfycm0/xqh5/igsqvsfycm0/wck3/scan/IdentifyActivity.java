/*
 * Drives a camera and album scan screen that turns a photo into a recognition result and a reward
 * flow. A picture comes from the camera callback or from the album result (request 4000). It is
 * compressed into files/tmpImg, and compressedFile holds that output for the later scan. After
 * compression the search loading dialog opens; its close callback shows the rare box, whose close
 * callback starts a reward video, and the video's response sends compressedFile to
 * IdentifyManager. The result is classed as rare or common from persisted flags and history,
 * recorded, and shown in one of two dialogs, and accepting a rare one leads to a server coin award
 * or a bind dialog. Alongside this, a timer fades the tip text every five seconds and the scan
 * button runs a looping squash animation.
 */
package galvavel.jxr4.igsqvsfycm0.xqh5.igsqvsfycm0.wck3.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import qfq.sdk.error.IdentifyError;
import app.model.bean.data.coin.CoinResult;
import app.bean.recognition.GeneralData;
import app.bean.recognition.GeneralResult2;
import com.app.common.identify.ui.widget.CameraView;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.dialog.scan.BindAlipayDialog;
import app.dialog.scan.RareBoxDialog;
import app.dialog.scan.RareTipDialog;
import app.dialog.scan.RedEnvelopeDialog;
import app.dialog.scan.ScanResultDialog;
import app.dialog.scan.SearchLoadingDialog;
import app.dialog.scan.WithdrawSuccessDialog;
import app.core.common.ui.base.BaseActivity;

import app.sdk.bootstrap.QfqSdkManager;
import app.init.BaseApplication;

import app.identify.AccessTokenManager;
import app.identify.HistoryManager;
import app.identify.IdentifyFunctionConfig;
import app.identify.IdentifyManager;
import app.identify.ImageCaptureHelper;

import app.user.ApiUrls;
import app.user.UserViewModel;

import app.util2.ImageLoader;
import app.util2.PathUtil;

import camera.CameraCallbacks;

import app.utils.HttpRequest;

import sdk.api.ApiService;
import sdk.api.CallbackHelper;
import sdk.api.AppContext;

import adrequest.AdRequest;

import resource.ImageResource;
import callback.ResultCallback2;
import callback.TokenCallback;

import ads2.MessageLookup;

import app.cartoon.db.RareBean;

import ocr.parse.SortedItemParser;

import app.ads.callback.AdCallbackHelper2;
import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoDispatcher;

import nullness.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialog fields are created on first use and then reused, so each show method checks isAdded()
 * before showing the same fragment again.
 */
public class IdentifyActivity extends BaseActivity {
    private static final String TAG = IdentifyActivity.class.getSimpleName();
    private File photoFile;
    /**
     * Set only by a successful compression and cleared when compression fails; scanImage treats
     * null as no image to recognise.
     */
    private File compressedFile;
    private CameraView cameraView;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private TextView tipView;
    private ImageView closeView;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    private TextView contentView;
    /**
     * The timer and its task are created once by startTimer and cancelled and nulled in onDestroy.
     */
    private Timer timer;
    private TimerTask refreshTask;
    /**
     * Kept so the restart loop and stopScaleAnimation can reach the running animator; null means
     * stopped.
     */
    private ObjectAnimator scaleAnimator;
    /**
     * Holds the current fade so a new fade can cancel the previous one before starting.
     */
    private ObjectAnimator alphaAnimator;
    private LoadingDialog loadingDialog;
    private SearchLoadingDialog searchLoadingDialog;
    private RareBoxDialog rareBoxDialog;
    private RedEnvelopeDialog rareItemDialog;
    private RareTipDialog rareTipDialog;
    private ScanResultDialog commonItemDialog;
    private BindAlipayDialog bindAlipayDialog;
    private WithdrawSuccessDialog awardDialog;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * findViews must run first because the listeners, timer and animations all dereference the
     * view fields it fills.
     */
    @Override
    public void initData(@Nullable @NullableParam Bundle savedInstanceState) {
        findViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    /**
     * Shows the one-time tip, starts the five-second fade timer and defers the scale animation
     * until layout is done.
     */
    private void init() {
        photoFile = PathUtil.getTempFile(IdentifyActivity.this);
        showRareTipIfNeeded();
        startTimer();
        postScaleAnimation();
        // The string resource is stored Base64-encoded and decoded before it is shown.
        contentView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_scan_a_red_envelope)));
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Shows the loading dialog, makes sure the output folder exists, then lets ImageLoader write
     * the compressed copy there asynchronously; both callbacks dismiss the loading dialog.
     */
    private void compressImage(File file) {
        showLoading();
        String fileDir = IdentifyActivity.this.getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean fileExist = FileUtils.isFileExists(fileDir);
        String s = "fileDir--->" + fileDir;
        if (!fileExist) {
            FileUtils.createOrExistsDir(fileDir);
        }
        ImageLoader.loadImage(IdentifyActivity.this, file, fileDir, new ImageLoader.LoadCallback() {
            @Override
            public void error(Throwable e) {
                dismissLoading();
                // Clearing the field makes a later scan report a missing image instead of reusing
                // an older file.
                compressedFile = null;
                ToastUtils.showShort(IdentifyActivity.this.getResources()
                        .getString(R.string.pub_identify_compress_pic_fail));
            }

            @Override
            public void onSuccess(File afterFile) {
                getTag();
                dismissLoading();
                getTag();
                String s = "afterFile--->" + afterFile;
                // A null output leaves the previous compressedFile in place and does not open the
                // search dialog.
                if (afterFile != null) {
                    compressedFile = afterFile;
                    getTag();
                    String s2 = "compressFile--->" + afterFile.getAbsolutePath();

                    // If the scan button already opened this dialog, showSearchLoading returns
                    // early, so the dialog is not added twice.
                    showSearchLoading();
                }
            }
        }, null);
    }

    /**
     * isRare picks the dialog; the rare dialog's accept listener is attached once, on creation,
     * and goes to the award request when an account is bound or to the bind dialog otherwise.
     */
    private void showResultDialog(GeneralData recognizeResultData, boolean isRare) {
        if (isRare) {
            if (rareItemDialog == null) {
                rareItemDialog = new RedEnvelopeDialog();
                rareItemDialog.setListener(new RedEnvelopeDialog.OnAcceptListener() {
                    @Override
                    public void onAccept() {
                        if (isAlipayBound()) {
                            requestRedPacketAward();
                            getTag();
                        } else {
                            getTag();
                            showBindAlipayDialog();
                        }
                    }
                });
            }
            // Skips showing when the dialog is already added or the fragment manager is destroyed,
            // which avoids a second add or a show after teardown.
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "有稀奇物品")
                        .send();
                // decodeInt returns 0 for a missing key, so stored counts 0 to 4 report display
                // numbers 1 to 5 and stop; the count is persisted, so at most five such events are
                // sent per install for this dialog.
                int count = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (count <= 4) {
                    count++;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", count).send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", count);
                }
                rareItemDialog.showItem(getSupportFragmentManager(), "rareItem", recognizeResultData);
            }
        } else {
            // The common dialog has no listener; it only displays the item.
            if (commonItemDialog == null) {
                commonItemDialog = new ScanResultDialog();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "无稀奇物品")
                        .send();
                int count = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (count <= 4) {
                    count++;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", count).send();

                    MMKV.defaultMMKV().encode("commonItemShowCount", count);
                }
                commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", recognizeResultData);
            }
        }
    }

    /**
     * 根据识别结果判定是否稀有并写入记录；稀有且非首次扫描时上报。
     */
    private void handleScanResult(boolean isFirstScan, GeneralResult2 data) {
        // First scan is always rare. Later scans are forced common when today already has enough
        // rare records, forced rare when HistoryManager reports isNotContinuousRare, and otherwise
        // judged by the top result's score. Forced cases give the result a random curiosity index:
        // above the configured limit for rare, below it for common.
        boolean isRare;
        if (isFirstScan) {
            isRare = true;
            // randomRound(limit, 1) draws from [limit, 1); with limit 0.6 and a draw of 0.5 this
            // gives 0.6 + 0.5 × 0.4 = 0.8.
            if (data != null) data.setCuriousIndex(randomRound(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
        } else {
            if (HistoryManager.getInstance().hasEnoughRareDataToday()) {
                isRare = false;
                if (data != null) data.setCuriousIndex(randomRound(0, IdentifyFunctionConfig.getInstance().getRareGoodsLimit()));
            } else {
                if (HistoryManager.getInstance().isNotContinuousRare()) {
                    isRare = true;
                    if (data != null) data.setCuriousIndex(randomRound(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1));
                } else {
                    // A null or empty result list cannot be scored and is treated as common.
                    if (data != null && data.getResult() != null && data.getResult().size() > 0) {
                        GeneralData filterData = data.getResult().get(0);
                        RareBean rareBean = new RareBean();
                        rareBean.setDateTime(TimeUtils.getNowMills());
                        // Curiosity is one minus the score, so a less confident match counts as
                        // more unusual; a score of 0.35 gives 0.65.
                        BigDecimal datamax = BigDecimal.ONE.subtract(new BigDecimal(filterData.getScore()));
                        filterData.setCuriousIndex(datamax.setScale(2, RoundingMode.HALF_UP).doubleValue());
                        String s = "subtract--->" + datamax.toPlainString();
                        // The strict comparison uses the unrounded value: with limit 0.6, a score
                        // of 0.35 (0.65) is rare, a score of 0.45 (0.55) is not, and exactly 0.6
                        // is not.
                        isRare = datamax.compareTo(new BigDecimal(IdentifyFunctionConfig.getInstance().getRareGoodsLimit())) > 0;
                    } else {
                        isRare = false;
                    }
                }
            }
        }
        // One history record is inserted for every scan, rare or common, before any dialog is
        // shown.
        saveScanRecord(isRare);
        // The first scan is excluded because its rarity is forced, not measured.
        if (isRare && !isFirstScan) {
            QfqStatistics.create("scanGetredpaper_function").params("scanUniquegoods_user", "").send();
        }
        // A null result still reaches showResultDialog, with null item data.
        GeneralData maxData = data == null ? null : data.getMaxData();
        showResultDialog(maxData, isRare);
    }

    /**
     * Does nothing when no fade exists; removing listeners and nulling the field ensures the next
     * fade is built fresh.
     */
    private void stopAlphaAnimation() {
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    /**
     * Returns early if a timer exists, so repeated calls never stack tasks; the first tick comes
     * after five seconds, then every five seconds.
     */
    private void startTimer() {
        if (timer != null) {
            return;
        }

        timer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so it switches to the UI thread before
                // reading or animating the view.
                ThreadUtils.runOnUiThread(() -> {
                    updateTipAlpha();
                });
            }

            private void updateTipAlpha() {
                // Any alpha other than exactly 1 counts as hidden, so the tip alternates: at alpha
                // 1 it fades to 0, and on the next tick from 0 it fades back to 1.
                boolean willAppear = tipView.getAlpha() != 1;
                startAlphaAnimation(willAppear);
            }
        };

        timer.scheduleAtFixedRate(refreshTask, 5000, 5000);
    }

    /**
     * Shows loading and asks the server for the award with type 1; the host key is chosen by the
     * test-environment flag.
     */
    private void requestRedPacketAward() {
        showLoading();
        final BaseApplication app = BaseApplication.instance;
        final String host = MessageLookup.lookup(app, ApiUrls.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                !ApiUrls.isTestEnv());
        HttpRequest.create(host, "scan/scan-hong-bao-award")
                .addParam("type", 1)
                .execute(new ApiService.ApiCallback<CoinResult>() {

                    @Override
                    public Class<CoinResult> getClazz() {
                        return CoinResult.class;
                    }

                    @Override
                    public void onSuccess(CoinResult result) {
                        // A null result or a false result flag ends the call with no award dialog;
                        // loading is still closed in onFinish.
                        if (result == null || !result.isResult()) {
                            return;
                        }
                        showAwardDialog(result.getCoin());
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        dismissLoading();
                    }

                    // The remaining callbacks only forward to CallbackHelper and do not touch the
                    // screen.
                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.notifyErrorLegacy(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackHelper.notifyFailure(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackHelper.notifySuccess(this, object);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackHelper.notifyResponse(this, object);
                    }

                    @Override
                    public void onErrorData(int code, String msg, JSONObject object) {
                        CallbackHelper.notifyError(this, code, msg, object);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }

                    @Override
                    public String getUrl() {
                        return CallbackHelper.getUrl(this);
                    }
                });
    }

    /**
     * Token kind 2 is checked first; an expired token is refreshed before scanning, and a refresh
     * error only closes the loading dialog shown by the reward-ad response.
     */
    private void checkTokenAndScan() {
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2,
                    new TokenCallback() {
                        @Override
                        public void error() {
                            dismissLoading();
                        }

                        @Override
                        public void success() {
                            scanImage();
                        }

                    });
            return;
        }

        scanImage();
    }

    /**
     * Database failures are printed and swallowed, so a failed insert never stops the result
     * dialog from showing.
     */
    private void saveScanRecord(boolean isRare) {
        RareBean bean = new RareBean();
        bean.setRare(isRare);
        bean.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryManager.getInstance().getRareDataDao().insert(bean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs compressedFile from a prior compression; without it the user is told to scan again and
     * loading is closed.
     */
    private void scanImage() {
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {
            SortedItemParser parser = new SortedItemParser();
            IdentifyManager.getInstance().identifyByImage(
                    13,
                    compressedFile.getAbsolutePath(), parser, new ResultCallback2<GeneralResult2>() {
                        @Override
                        public void onSuccess(GeneralResult2 result) {
                            dismissLoading();
                            // The source path is attached only when both the result and the
                            // compressed file exist.
                            if (result != null) {
                                if (compressedFile != null) {
                                    result.setOriginFilePath(compressedFile.getAbsolutePath());
                                }
                                getTag();
                                String s = "result--->" + result.toString();
                            }
                            // The flag defaults to true and is cleared on the first successful
                            // recognition, so only that one result takes the forced-rare path in
                            // handleScanResult.
                            boolean isFirstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                            if (isFirstScan) {
                                MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                            }
                            // Runs even when result is null; handleScanResult then treats the scan
                            // as unscored.
                            handleScanResult(isFirstScan, result);
                        }

                        @Override
                        public void onError(IdentifyError e) {
                            dismissLoading();
                            // The error toast shows the SDK code and message when an error object
                            // is present, and a generic failure text otherwise.
                            if (e != null) {
                                ToastUtils.showShort("errorCode:" + e.getError_code() + ",errorMessage:"
                                        + e.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The box's close callback starts the reward video, which in turn triggers the actual
     * recognition.
     */
    private void showRareBox() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            rareBoxDialog.setLoader(new ImageResource() {
                @Override
                public void close() {
                    showRewardAd();
                }
            });
        }

        if (rareBoxDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup")
                .send();
        // Same capped counter scheme as the result dialogs, under its own key.
        int count = MMKV.defaultMMKV().decodeInt("boxShowCount");
        if (count <= 4) {
            count++;
            QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", count).send();
            MMKV.defaultMMKV().encode("boxShowCount", count);
        }
        rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
    }

    /**
     * Does nothing without a camera view; a null bitmap or a failed save ends the flow with
     * nothing further shown.
     */
    private void setCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallbacks.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap data, int rotation) {
                    if (data != null) {
                        // The bitmap is written as JPEG to the temp path and that same path is
                        // then passed to compression.
                        boolean isSuccess = ImageUtils.save(data, PathUtil.getTempFile(IdentifyActivity.this),
                                Bitmap.CompressFormat.JPEG);
                        if (isSuccess) {
                            compressImage(PathUtil.getTempFile(IdentifyActivity.this));
                        }
                    }
                }
            });
        }
    }

    /**
     * Cancels any running fade, then animates alpha from 0 to 1 or from 1 to 0 over 500 ms; the
     * five-second timer leaves room for each fade to finish.
     */
    private void startAlphaAnimation(boolean show) {
        stopAlphaAnimation();
        float startAlpha = show ? 0f : 1f;
        float endAlpha = show ? 1f : 0f;
        alphaAnimator = ObjectAnimator.ofFloat(tipView, "alpha", startAlpha, endAlpha);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (constraintSet != null) {
                    // The final alpha is written into the cloned constraint set and applied, so
                    // the view keeps that value when the set is applied to the layout.
                    constraintSet.setAlpha(tipView.getId(), show ? 1f : 0f);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        alphaAnimator.start();
    }

    /**
     * Only dismisses when the dialog is attached, so calling it when nothing is shown is harmless.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reused across compression, the award request and the scan, so several steps share one
     * spinner.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        if (loadingDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    /**
     * The award dialog's close callback loads an interaction ad under its own position name.
     */
    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new WithdrawSuccessDialog();
            awardDialog.setCallback(new ImageResource() {
                @Override
                public void close() {
                    loadInteractionAd("gethbao_interaction");
                }
            });
        }

        if (awardDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }

        QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbPopup")
                .send();
        // Capped counter for award popups, kept under a separate key.
        int count = MMKV.defaultMMKV().decodeInt("awardShowCount");
        if (count <= 4) {
            count++;
            QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功")
                    .params("popupTimes_desc", count).send();

            MMKV.defaultMMKV().encode("awardShowCount", count);
        }
        awardDialog.showWithdraw(getSupportFragmentManager(), "awardSuccess", coin);
    }

    /**
     * Registers the camera result callback before any click can trigger a capture.
     */
    private void initListeners() {
        setCameraCallback();

        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(albumLayout, () -> {
            onAlbumClick();
        });
        QfqFunctionUtil.setClickEvent(scanLayout, () -> {
            onScanClick();
        });
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        if (cameraView != null) {
            // The search dialog opens at once while the photo is still being taken; the later
            // compression step finds it already added and skips it.
            cameraView.takePicture();
            showSearchLoading();
        }
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "albumBtn")
                .send();
        // Only requests storage permission here with no callback; the picked image comes back
        // through onActivityResult.
        ImageCaptureHelper.getInstance().requestStoragePermission(IdentifyActivity.this, null);
    }

    /**
     * Does nothing when no ad manager is set or the position is empty; every callback except the
     * visibility change is forwarded to VideoDispatcher.
     */
    private void loadInteractionAd(String position) {
        if (AppContext.getAdManager() == null || StringUtils.isEmpty(position)) {
            return;
        }

        AdRequest request = new AdRequest(IdentifyActivity.this, position);
        AppContext.getAdManager().loadFullInteraction(request, new AdCallbacks.InteractionCallback() {

            @Override
            public void onAdShow() {
                VideoDispatcher.dispatchAdShow(this);
            }

            @Override
            public void onAdClicked() {
                VideoDispatcher.dispatchAdClick(this);
            }

            @Override
            public void onSkip() {
                VideoDispatcher.dispatchSkip(this);
            }

            @Override
            public void onError(int code, String msg) {
                VideoDispatcher.dispatchError(this, code, msg);
            }

            @Override
            public void onVisibilityChanged(boolean interaction) {
            }

            @Override
            public void onResponse(boolean isSuccess, String message) {
                VideoDispatcher.dispatchResponse(this, isSuccess, message);
            }
        });
    }

    /**
     * The flag is written even when the dialog could not be shown, so the tip is attempted only
     * once per install.
     */
    private void showRareTipIfNeeded() {
        boolean isShowTip = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (isShowTip) {
            return;
        }
        if (rareTipDialog == null) {
            rareTipDialog = new RareTipDialog();
        }

        if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "guidepgPopup")
                    .send();
            rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
        }
        MMKV.defaultMMKV().encode("isShowRareTip", true);
    }

    private void startScaleAnimation() {
        // The pivot at bottom centre makes the button squash toward its bottom edge; it needs
        // measured sizes, so this must run after layout.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());

        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f, 1f);
        }
        // Values 1, 0.9, 1 over 800 ms with one repeat make a 1.6-second pulse, followed by a 470
        // ms pause before it starts again.
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            private void restartScaleAnimation() {
                // The null check ends the loop: stopScaleAnimation nulls the field, so a restart
                // posted before or during cancellation finds nothing to start.
                if (scaleAnimator != null) {
                    scaleAnimator.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The handler field is created on first use; it is not declared in this class.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> restartScaleAnimation(), 470);
            }
        });
        scaleAnimator.start();
    }

    /**
     * A missing user counts as not bound, which sends the user to the bind dialog.
     */
    private boolean isAlipayBound() {
        return UserViewModel.getInstance().getUserInfo() != null ? UserViewModel.getInstance().getUserInfo()
                .isAlipayBound() : false;
    }

    /**
     * Same teardown pattern as the fade: pause, cancel, drop listeners, null the field.
     */
    private void stopScaleAnimation() {
        if (scaleAnimator != null) {
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    /**
     * The dialog's close callback opens the rare box, continuing the chain toward recognition.
     */
    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            searchLoadingDialog.setLoader(new ImageResource() {
                @Override
                public void close() {
                    showRareBox();
                }
            });
        }

        if (searchLoadingDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
    }

    /**
     * Cancelling the timer and animators stops further callbacks that would touch this screen's
     * views after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

        stopScaleAnimation();
        stopAlphaAnimation();
    }

    /**
     * The preview restarts on every resume and is stopped in onStop once the screen is no longer
     * visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Closing without binding loads an interaction ad; a successful bind refreshes user info and
     * requests the award directly.
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.BindCallback() {
                @Override
                public void close() {
                    loadInteractionAd("bindzfb_interaction");
                }

                @Override
                public void onBindSuccess() {
                    QfqSdkManager.getInstance().fetchUserInfo(IdentifyActivity.this);
                    requestRedPacketAward();
                }
            });
        }

        if (bindAlipayDialog.isAdded() || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfbPopup")
                .send();
        bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
    }

    /**
     * The constraint set is cloned from the root only after the views are found;
     * startAlphaAnimation later updates and reapplies it.
     */
    private void findViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        closeView = (ImageView) findViewById(R.id.iv_close);
        tipView = (TextView) findViewById(R.id.tv_tip);
        scanLayout = (LinearLayout) findViewById(R.id.ll_scan);
        albumLayout = (LinearLayout) findViewById(R.id.ll_album);
        contentView = (TextView) findViewById(R.id.tv_content);
        constraintSet = new ConstraintSet();

        constraintSet.clone(rootLayout);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        finish();
    }

    /**
     * Without an ad manager the chain stops here, and recognition never starts.
     */
    private void showRewardAd() {
        if (AppContext.getAdManager() == null) {
            return;
        }

        AdRequest request = new AdRequest(IdentifyActivity.this);
        request.setScene("openbox_fullscreen");
        AppContext.getAdManager().loadRewardVideo(request, new AdCallbacks.ActionListener() {

            @Override
            public void onResponse(boolean isSuccess, String result) {
                getTag();
                showLoading();
                checkTokenAndScan();
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackHelper2.dispatchVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbackHelper2.dispatchRewardVerify(this);
            }

            @Override
            public void onVideoShow(String s) {
                AdCallbackHelper2.dispatchVideoShow(this, s);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper2.dispatchVideoSkip(this);
            }

        });
    }

    // 在 [arg, limit) 区间取随机数并保留两位小数
    private double randomRound(double arg, double limit) {
        // Rounding can reach the upper bound: from 0.6 to 1 a draw of 0.999 gives 0.9996, which
        // rounds to 1.0.
        Random rd = new Random();
        double val = arg + rd.nextDouble() * (limit - arg);
        return Math.round(val * 100) / 100d;
    }

    private void postScaleAnimation() {
        // post delays the start until after layout, when the measured sizes used for the pivot are
        // no longer zero.
        scanLayout.post(() -> startScaleAnimation());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000：相册选图返回；3000：权限设置页返回
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    uri.getPath();

                    // A URI that cannot be turned into a file is ignored, with no message to the
                    // user.
                    File file = UriUtils.uri2File(uri);
                    if (file != null) {
                        compressImage(file);
                    }
                }
            }
        } else if (requestCode == 3000) {
            // Android 13 and later check the media-images permission; older versions check the
            // storage group, and the picker opens only when access is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean isGranted = PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES);
                if (isGranted) {
                    ImageCaptureHelper.getInstance().launchPicker(IdentifyActivity.this);
                }
            } else {
                boolean isGranted = PermissionUtils.isGranted("STORAGE");
                if (isGranted) {
                    ImageCaptureHelper.getInstance().launchPicker(IdentifyActivity.this);
                }
            }
        }
    }

}
