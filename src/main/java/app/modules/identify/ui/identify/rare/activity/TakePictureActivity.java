/*
 * Runs a scan screen that turns a camera shot or album picture into a rare or common item result
 * and, for rare items, a coin award. A capture or pick is saved, compressed into imageFile, then a
 * fixed chain of dialogs follows: search loading, rare box, a full-screen video ad, a token check,
 * image recognition, the result dialog, and optionally Alipay binding and the award request. Which
 * result is shown depends on a first-scan MMKV flag, history checks and the configured rare limit.
 * A timer toggles the tip text every five seconds and a looping animation pulses the scan button
 * until onDestroy stops both.
 */
package app.modules.identify.ui.identify.rare.activity;

import android.Manifest;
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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.result.BaiduGeneralResult;
import app.result.GeneralData;
import app.reward.CoinReward;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import app.modules.identify.ui.identify.dialog.common.CommonItemDialog;
import app.identify.pub.ui.pub.result.dialog.RareBoxDialog;
import app.identify.pub.ui.pub.result.dialog.SearchLoadingDialog;
import app.identify.pub.ui.pub.result.dialog.RareItemDialog;
import app.modules.identify.ui.identify.dialog.common.BindAlipayDialog;
import app.identify.pub.ui.pub.result.dialog.ExperienceDialog;
import app.identify.pub.ui.pub.result.dialog.BindSuccessDialog;

import app.sdk.ServiceLocator;
import app.sdk.RequestService;

import app.util2.RequestBuilder;

import app.cartoon.dao.RareBean;

import app.flash.ImageCompressor;
import app.flash.FileUtil2;

import app.feed.ApiUrls;
import app.feed.AppState;

import app.api.AccessTokenManager;
import app.api.HistoryManager;
import app.api.IdentifyConfig;
import app.identify.IdentifyManager;
import app.api.ImagePicker;

import ads.RangingPage;

import app.callback2.AdCallbacks;

import callback.CountCallback;
import callback.DismissListener;
import callback.FetchTokenCallback;

import options.OptionArgs;

import request.ImageRequest;

import capture.CaptureCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.BaseApplication;
import app.sdk.core.login.SdkLoginManager;

/**
 * 拍照扫描页面
 */
public class TakePictureActivity extends BaseActivity {

    private static final String TAG = TakePictureActivity.class.getSimpleName();

    private CameraPreviewView cameraView;

    private LinearLayout albumLayout;
    private ImageView closeImage;
    private TextView tipText;
    private LinearLayout scanLayout;
    /**
     * Cloned from rootLayout in findViews; animateTip writes the tip's final alpha into it and
     * reapplies it to the root layout.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;

    /**
     * Created once by startRefreshTimer and cancelled in onDestroy; its task runs on the timer
     * thread and hops to the UI thread to animate.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    /**
     * Drives the scan button pulse; it is set to null on stop so a restart already queued by its
     * listener finds nothing to start.
     */
    private ObjectAnimator scaleAnimator;
    private ObjectAnimator tipAlphaAnimator;


    /**
     * Set by a successful compression and read by recognizeCapturedImage, which ends with a toast
     * when it is null; a compression error resets it to null.
     */
    private File imageFile; // 压缩后的图片文件
    private File pictureFile;// 拍摄图片文件

    /**
     * 搜索页弹窗
     */
    private SearchLoadingDialog searchLoadingDialog;

    /**
     * 罕见物品弹窗
     */
    private RareItemDialog rareItemDialog;

    /**
     * 绑定支付宝对话框
     */
    private BindAlipayDialog bindAlipayDialog;

    /**
     * 罕见宝箱弹窗（抢钱宝箱）
     */
    private RareBoxDialog rareBoxDialog;

    /**
     * 稀有物品扫描引导弹窗
     */
    private ExperienceDialog experienceDialog;

    /**
     * Shows the coins from a successful award request; closing it loads a banner ad.
     */
    private BindSuccessDialog awardDialog;

    /**
     * 普通物品弹窗
     */
    private CommonItemDialog commonItemDialog;

    /**
     * Progress dialog shared by compression, recognition and the award request; both showing and
     * dismissing check whether it is added.
     */
    private LoadingDialogFragment loadingDialog;


    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // findViews must run first because the click setup and init both use the views it looks
        // up.
        findViews();
        setupClickListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private void init() {
        // 生成图片保存文件
        pictureFile = FileUtil2.getPictureFile(this);
        showRareTipIfNeeded();
        startRefreshTimer();
        postScaleAnimation();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Skips showing when the fragment is already added or the manager is destroyed, so repeat
        // calls while it is up do nothing.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void postScaleAnimation() {
        // Posted so startScaleAnimation reads measured sizes for its pivot after scanLayout has
        // been laid out.
        scanLayout.post(() -> {
            startScaleAnimation();
        });
    }

    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        closeImage = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        constraintSet = new ConstraintSet();
        // Snapshot of the current constraints; animateTip later reapplies it with only the tip
        // alpha changed.
        constraintSet.clone(rootLayout);
    }


    private void animateTip(boolean toVisible) {
        stopTipAnimation();
        // Fades from 0 to 1 when showing and from 1 to 0 when hiding, over 500 ms linearly; the
        // fixed start value means a partly faded tip jumps to the start value first.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tipText, "alpha", toVisible ? 0f : 1f, toVisible ? 1f : 0f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 更新一次约束布局
                if (constraintSet != null) {
                    // Keeps the set's stored alpha equal to the animation's end value, so applying
                    // the set to the root does not put back the alpha captured at clone time.
                    constraintSet.setAlpha(tipText.getId(), toVisible ? 1f : 0f);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        tipAlphaAnimator = animator;
        animator.start();
    }

    private void setupClickListeners() {
        // Registered during initViews, before any click can trigger a capture.
        setTakePictureCallback();

        // Closing only finishes the activity; onStop and onDestroy then release the camera, timer
        // and animations.
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanGetredpaper_function_desc", "closeBtn").send();
            // 关闭拍照扫描界面,回到上一个页面
            finish();
        });

        QfqFunctionUtil.setClickEvent(albumLayout, () -> {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanGetredpaper_function_desc", "albumBtn").send();
            // 跳转到相册选择照片界面
            ImagePicker.getInstance().checkStoragePermission(TakePictureActivity.this, null);
        });
        QfqFunctionUtil.setClickEvent(scanLayout, () -> {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanGetredpaper_function_desc", "scanBtn").send();
            if (cameraView != null) {
                // The search dialog opens right after the capture request; when compression later
                // succeeds, showSearchLoading is called again and its isAdded check makes that a
                // no-op if the dialog is still shown.
                cameraView.takePicture();
                showSearchLoading();
            }
        });
    }

    /**
     * 扫描结果
     *
     * @param firstScan 是否是首次扫描
     * @param result    结果
     */
    private void handleScanResult(boolean firstScan, BaiduGeneralResult result) {
        // Stays false unless a branch below marks the item rare; a null or empty result in the
        // score branch also leaves it false.
        boolean isRare = false;
        if (firstScan) {
            // 首次扫描直接判定为罕见
            isRare = true;
            // First scan: the index is drawn between the rare limit and 1, e.g. limit 0.6 and a
            // draw of 0.5 give 0.6 + 0.5 * 0.4 = 0.8.
            double rareCount = randomInRange(IdentifyConfig.getInstance().getRareGoodsLimit(), 1);
            if (result != null) {
                result.setCuriousIndex(rareCount);
            }
        } else {
            // When this history check passes, the item is never rare and the shown index is drawn
            // between 0 and the limit.
            if (HistoryManager.getInstance().hasTenRecentDays()) {
                double noRareCount = randomInRange(0, IdentifyConfig.getInstance().getRareGoodsLimit());
                if (result != null) {
                    result.setCuriousIndex(noRareCount);
                }
            } else {
                // Otherwise a continuous-rare history forces a rare result with an index drawn
                // above the limit, as on the first scan.
                if (HistoryManager.getInstance().isContinuousRare()) {
                    // 获得红包
                    isRare = true;
                    double rareCount = randomInRange(IdentifyConfig.getInstance().getRareGoodsLimit(), 1);
                    if (result != null) {
                        result.setCuriousIndex(rareCount);
                    }
                } else {
                    // Only this branch uses the recognition score: the first entry's score becomes
                    // a rarity index of 1 - score.
                    if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                        GeneralData generalData = result.getResult().get(0);
                        // 记录时间
                        RareBean bean = new RareBean();
                        bean.setDateTime(TimeUtils.getNowMills());
                        BigDecimal one = BigDecimal.ONE;
                        double score = generalData.getScore();
                        // 罕见指数 = 1 - score, 保留两位小数
                        BigDecimal s = new BigDecimal(score);
                        BigDecimal subtract = one.subtract(s);
                        // Half-up to two decimals for display, e.g. score 0.873 gives 0.127,
                        // stored on the entry as 0.13.
                        BigDecimal result1 = subtract.setScale(2, RoundingMode.HALF_UP);
                        generalData.setCuriousIndex(result1.doubleValue());
                        double rareGoodsLimit = IdentifyConfig.getInstance().getRareGoodsLimit();
                        // 不大于阈值为非罕见的物品
                        if (subtract.compareTo(new BigDecimal(rareGoodsLimit)) <= 0) {
                            isRare = false;
                        } else {
                            //罕见的物品
                            isRare = true;
                        }
                    }
                }
            }
        }
        // 记录识别结果
        saveRareRecord(isRare);
        // The unique-item event is skipped on the first scan, whose rare result is forced rather
        // than earned.
        if (isRare && !firstScan) {
            // 首次扫描不算
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "").send();
        }
        // The dialog receives the result's max entry, or null when the result itself is null.
        GeneralData generalData = result == null ? null : result.getMaxData();
        showResultDialog(generalData, isRare);
    }

    /**
     * Writes one history row with the flag and current time for every outcome; insert failures are
     * printed and swallowed so the result dialog still appears.
     */
    private void saveRareRecord(boolean isRare) {
        RareBean bean = new RareBean();
        bean.setRare(isRare);
        bean.setDateTime(TimeUtils.getNowMills());
        try {
            HistoryManager.getInstance().getRareDao().insert(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            // Recognition is reached only through this close callback, then the box and the video
            // ad, in that order.
            searchLoadingDialog.setCallback(new DismissListener() {
                @Override
                public void close() {
                    showRareBox();
                }
            });
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    private void showRareBox() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            // Closing the box leads to the full-screen video ad, the last step before the token
            // check and recognition.
            rareBoxDialog.setBoxCallback(new DismissListener() {
                @Override
                public void close() {
                    // 显示全屏视频
                    showOpenBoxAd();
                }
            });
        }

        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "chestPopup").send();

            // MMKV returns 0 for a missing key, so the stored count runs 1 to 5 and then stops;
            // the dialog still shows every time, only the count event is capped.
            int currentShowCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
            // 只曝光弹框五次
            if (currentShowCount <= 4) {
                currentShowCount++;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestpopupShow_type", currentShowCount).send();
                MMKV.defaultMMKV().encode("boxShowCount", currentShowCount);
            }

            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    private void showOpenBoxAd() {
        if (ServiceLocator.getSocialService() != null) {
            OptionArgs builder = new OptionArgs(this);
            builder.setTitle("openbox_fullscreen");
            // Recognition starts in this callback whatever success reports, so a failed ad still
            // continues the scan; with no social service the chain stops here.
            ServiceLocator.getSocialService().showVideoAd(builder, new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    showLoadingDialog();
                    checkTokenAndScan();
                }
            });
        }
    }


    private void showRareTipIfNeeded() {
        // The flag is written even when the dialog could not be shown, so the guide is tried at
        // most once while the stored flag lasts.
        boolean shownStartFreezeDialog = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!shownStartFreezeDialog) {
            if (experienceDialog == null) {
                experienceDialog = new ExperienceDialog();
            }
            if (!experienceDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup").send();
                experienceDialog.show(getSupportFragmentManager(), "rareScanTip");
            }

            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private void showResultDialog(GeneralData generalData, boolean isRare) {
        if (isRare) {
            //罕见奇物品弹框提示
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                // Confirming a rare item pays out directly when index info says Alipay is bound,
                // otherwise it asks the user to bind first.
                rareItemDialog.setCallback(new RareItemDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        //是否已绑定支付宝,如果已绑定, 则回调获取红包
                        if (hasRewardAvailable()) {
                            requestRareAward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "有稀奇物品").send();

                // Same five-event cap as the rare box, counted under its own key.
                int currentShowCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                // 只曝光弹框五次
                if (currentShowCount <= 4) {
                    currentShowCount++;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", currentShowCount).send();

                    MMKV.defaultMMKV().encode("rareItemShowCount", currentShowCount);
                }

                // generalData may be null here when recognition returned no result.
                rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", generalData);
            }
        } else {
            //普通物品弹框
            if (commonItemDialog == null) {
                // No callback is set on the common dialog, so the scan flow goes no further from
                // this branch.
                commonItemDialog = new CommonItemDialog();
            }
            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "无稀奇物品").send();

                // Same five-event cap, counted under its own key.
                int currentShowCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                // 只曝光弹框五次
                if (currentShowCount <= 4) {
                    currentShowCount++;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", currentShowCount).send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", currentShowCount);
                }

                commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", generalData);
            }
        }
    }

    private double randomInRange(double min, double max) {
        double randomDouble = new Random().nextDouble();
        double realDouble = min + randomDouble * (max - min);
        // Rounds to two decimals, e.g. min 0.6, max 1 and a draw of 0.4567 give 0.78268, then 78 /
        // 100.0 = 0.78.
        return Math.round(realDouble * 100) / 100.0;
    }

    /**
     * 绑定支付宝
     */
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setCallback(new BindAlipayDialog.BindCallback() {
                @Override
                public void close() {
                    // Closing without binding shows a banner instead of paying out.
                    showBannerAd("bindzfb_interaction");
                }

                @Override
                public void onBindSuccess() {
                    // User info refresh is started before the award request, which then follows
                    // the same path as an already bound user.
                    SdkLoginManager.getInstance().fetchUserInfo(TakePictureActivity.this);
                    requestRareAward();
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc", "unbindzfbPopup").send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    /**
     * 显示banner
     */
    private void showBannerAd(String title) {
        // Returns quietly when there is no social service or the title is empty; the banner load
        // result is ignored.
        if (ServiceLocator.getSocialService() == null || StringUtils.isEmpty(title)) {
            return;
        }
        OptionArgs argsBuilder = new OptionArgs(this, title);
        ServiceLocator.getSocialService().loadBannerAd(argsBuilder, new AdCallbacks.ResponseCallback() {
            @Override
            public void onDeprecatedResponse(boolean success) {

            }
        });
    }

    private boolean hasRewardAvailable() {
        // Missing index info counts as not bound, which sends the rare confirm to the bind dialog.
        return AppState.getInstance().getIndexInfo() != null
                ? AppState.getInstance().getIndexInfo().isBindAlipay() : false;
    }

    private void requestRareAward() {
        showLoadingDialog();
        BaseApplication application = BaseApplication.instance;
        // The host is looked up with a test or live key and the inverted test flag; the GET sends
        // type 1.
        RequestBuilder.ofGet(RangingPage.getHost(application,
                        ApiUrls.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !ApiUrls.isTestEnv()),
                        "scan/scan-hong-bao-award")
                .put("type", 1).send(new RequestService.RequestCallback<CoinReward>() {
                    @Override
                    public Class<CoinReward> getClazz() {
                        return CoinReward.class;
                    }

                    @Override
                    public void onSuccess(CoinReward data) {
                        // Only a response flagged as a result opens the award dialog; anything
                        // else ends with just the loading dialog hidden.
                        if (data != null && data.isResult()) {
                            showAwardDialog(data.getCoin());
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Hides the loading dialog started in requestRareAward whatever outcome is
                        // reported.
                        dismissLoadingDialog();
                    }
                });
    }


    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new BindSuccessDialog();
            awardDialog.setCallback(new DismissListener() {
                @Override
                public void close() {
                    showBannerAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbPopup").send();
            // Same five-event cap, counted under its own key.
            int currentShowCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            // 只曝光弹框五次
            if (currentShowCount <= 4) {
                currentShowCount++;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("popupTimes_type", "领取成功")
                        .params("popupTimes_desc", currentShowCount).send();
                MMKV.defaultMMKV().encode("awardShowCount", currentShowCount);
            }
            awardDialog.showWithMoney(getSupportFragmentManager(), "awardSuccess", coin);
        }
    }


    private void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is not added, so the several callbacks
        // that call it need not track whether it is up.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置拍照回调
     */
    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CaptureCallbacks.TakePictureCallBack() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    // 将图片保存为jpg格式文件
                    if (bitmap != null) {
                        // The bitmap is saved as JPEG to the path from FileUtil2 and compressed
                        // from that same path; a null bitmap or a failed save ends the capture
                        // silently.
                        boolean isSaved = ImageUtils.save(bitmap, FileUtil2.getPictureFile(TakePictureActivity.this),
                                Bitmap.CompressFormat.JPEG);
                        if (isSaved) {
                            // 保存成功后进入压缩流程
                            compressImage(FileUtil2.getPictureFile(TakePictureActivity.this));
                        }
                    }
                }
            });
        }
    }

    private void compressImage(File file) {
        showLoadingDialog();
        // Compressed files go to tmpImg under internal storage, created on first use.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean exists = FileUtils.isFileExists(fileDir);
        if (!exists) {
            FileUtils.createOrExistsDir(fileDir);
        }

        ImageCompressor.compressImage(this, file, fileDir, new ImageCompressor.ImageCompressCallback() {
            @Override
            public void onSuccess(File afterFile) {
                dismissLoadingDialog();
                // A null output leaves imageFile as it was and the search dialog is not opened.
                if (afterFile != null) {
                    imageFile = afterFile;
                    // 显示搜索弹窗
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                // Clearing imageFile makes a later recognition stop with a toast instead of using
                // an earlier image.
                imageFile = null;
                dismissLoadingDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void recognizeCapturedImage() {
        // When compression has produced no file, the flow ends here with a toast and the loading
        // dialog shown before the token check is closed.
        if (imageFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoadingDialog();
            return;
        }

        try {
            ImageRequest imageRequest = new ImageRequest();
            // Recognition type 13 runs on the compressed file's absolute path.
            IdentifyManager.getInstance().recognizeImage(13, imageFile.getAbsolutePath(), imageRequest, new CountCallback<BaiduGeneralResult>() {

                @Override
                public void onSuccess(BaiduGeneralResult result) {
                    dismissLoadingDialog();
                    if (result != null) {
                        if (imageFile != null) {
                            // The compressed file path is attached so the result dialogs can refer
                            // to the scanned image.
                            result.setOriginFilePath(imageFile.getAbsolutePath());
                        }
                    }

                    // 是否为首次扫描, 首次扫描后清除标记
                    boolean isFirstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    // The key defaults to true, so the first successful recognition counts as the
                    // first scan and the flag is cleared before the result is handled.
                    if (isFirstScan) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    handleScanResult(isFirstScan, result);
                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoadingDialog();
                    if (error != null) {
                        // Shows the service's error code and message when available, otherwise a
                        // generic failure text.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void checkTokenAndScan() {
        // Token type 2 is refreshed first when expired; a fetch failure only hides the loading
        // dialog, with no message.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, new FetchTokenCallback() {

                @Override
                public void success() {
                    recognizeCapturedImage();
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            recognizeCapturedImage();
        }
    }

    //定时切换提示文字的显隐
    private void startRefreshTimer() {

        // Returns early so a second call never creates another timer.
        if (refreshTimer != null) {
            return;
        }
        refreshTimer = new Timer();

        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // 主线程
                ThreadUtils.runOnUiThread(() -> {
                    // Fades in when the tip is not fully opaque and fades out when it is, so it
                    // alternates visible and hidden every five seconds after a five-second delay.
                    animateTip(tipText.getAlpha() != 1f);
                });
            }
        };
        // 每5秒执行一次
        refreshTimer.scheduleAtFixedRate(refreshTask, 5000, 5000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 carries a picked album image; 3000 follows a return from the settings page.
        if (requestCode == 4000) {
            // 相册选择图片返回
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path = uri.getPath();
                // 将URI转换为文件
                File file = UriUtils.uri2File(uri);
                // A URI that cannot be resolved to a file gives null and the pick is ignored.
                if (file != null) {
                    // 将相册的原始图片压缩
                    compressImage(file);
                }
            }
        } else if (requestCode == 3000) {
            // 从设置页面返回后, 判断相册权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and above check READ_MEDIA_IMAGES, older versions the storage group;
                // without a grant nothing happens.
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    // 已授予相册权限
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                // 用户已经同意
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps its task from posting new tip animations after teardown.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        stopScaleAnimation();
        stopTipAnimation();

    }

    private void stopTipAnimation() {
        if (tipAlphaAnimator != null) {
            // Listeners are removed only after cancel, so a cancelled tip animation still fires
            // onAnimationEnd and writes its target alpha.
            tipAlphaAnimator.pause();
            tipAlphaAnimator.cancel();
            tipAlphaAnimator.removeAllListeners();
            tipAlphaAnimator = null;
        }
    }

    private void startScaleAnimation() {
        // Pivot at bottom center, so scaleY shrinks the button toward its bottom edge.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", new float[]{1.0f, 0.90f, 1.0f});
        }
        scaleAnimator.setDuration(800L);
        // Repeat count 1 plays the 1 to 0.9 to 1 pulse twice, 1.6 s in all, before onAnimationEnd
        // queues a restart 470 ms later, so it loops until stopped.
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // The handler is created on first use and reused for every later restart.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> {
                    restartScaleAnimator();
                }, 470);
            }

            private void restartScaleAnimator() {
                // The null check ends the loop: cancel in stopScaleAnimation also fires
                // onAnimationEnd and queues a restart, but by then the field is null.
                if (scaleAnimator != null) {
                    scaleAnimator.start();
                }
            }
        });
        scaleAnimator.start();

    }

    private void stopScaleAnimation() {
        if (scaleAnimator != null) {
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // The camera is released on stop and the preview restarted on resume, pairing the two
            // lifecycle calls.
            cameraView.release();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
}
