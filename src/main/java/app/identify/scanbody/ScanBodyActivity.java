/*
 * Runs the camera scan screen for one body region, read from the "bodyPart" intent extra. initData
 * wires the views, then init shows first-run guidance. On the very first visit the risk tip
 * appears, and closing it leads to the per-region hand guide; later visits go straight to the hand
 * guide check. Tapping scan shows a loading dialog and, after 3 seconds, either plays a reward ad
 * (logged-in users) or opens BodyScanResultActivity with the same bodyPart. Lifecycle callbacks
 * drive the looping scan-line animation, the camera preview and the flash reset.
 */
package app.identify.scanbody;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import identify.dialog.tip.XRayDialog;
import identify.dialog.tip.HandHelpTipDialog;
import app.module.identify.ui.identify.dialog.loading.ScanBodyDialog;
import app.core.common.ui.base.BaseActivity;

import app.identify.IdentifyManager;

import sdk.api.AppContext;

import annotations.NullableMarker;

import app.ads.callback.AdCallbackHelper2;
import app.ads.callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 透视区域扫描
 */
public class ScanBodyActivity extends BaseActivity {
    private RelativeLayout topLayout; // 顶部布局
    private ImageView backButton; // 顶部返回按钮
    private CameraView cameraView; // 相机视图
    private ConstraintLayout rootLayout; // 根布局
    private ImageView tipIcon; // 风险描述图标
    private TextView tipText; // 风险描述文本
    private LinearLayout helpLayout; // 手放哪进行透视的展示布局
    private TextView startScanText; // 扫描按钮
    /**
     * Read from the intent in initData and may be null. It is used both as the MMKV key for the
     * per-region first-visit flag and to look up the name sent with statistics.
     */
    private String bodyPart; // 人体区域
    private ImageView scanView; // 扫描动画View
    private ValueAnimator scanAnimator; // 扫描动画
    /**
     * Cloned from rootLayout in init and reused by the scan animation, so every applyTo also
     * re-applies the top margin and the ad-tip visibility set in init.
     */
    private ConstraintSet constraintSet; // 约束集
    private TextView flashStatusText; // 闪光状态文本
    private LinearLayout flashLayout; // 闪光灯布局
    private ImageView flashIcon; // 闪光灯图标
    private TextView watchAdTipText; // 观看广告提示文本
    /**
     * Toggled by the flash button and forced back to false in onStop, so the flash never stays on
     * after the screen leaves view.
     */
    private boolean flashOn = false; // 闪光灯是否开启

    /**
     * Each dialog is created lazily and reused. Every show call checks isAdded, so repeated taps
     * cannot add the same fragment twice.
     */
    private ScanBodyDialog loadingDialog; // 加载弹窗
    private HandHelpTipDialog handHelpDialog; // 手放哪个地方透视的展示弹窗
    private XRayDialog xRayTipDialog; // 风险描述弹窗

    /**
     * Must run after findViews, because it reads topLayout, watchAdTipText and rootLayout.
     */
    private void init() {
        constraintSet = new ConstraintSet();
        // Cloning copies the constraints already in the layout, so later applyTo calls change only
        // the values set here and keep the rest.
        constraintSet.clone(rootLayout);

        // 状态栏沉浸
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // 观看广告提示文本仅登录用户展示
        if (AppContext.getAccount().isLoggedIn()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);

        // 是否首次触发
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }

        if (!isFirstShow) {
            showHelpIfFirst();
        }
    }

    private void findViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanText = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitScan);
        // Both tip views get the same cached Runnable from getTipClickRunnable.
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClick);
        QfqFunctionUtil.setClickEvent(startScanText, this::startScan);
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    private void onFlashClick(View view) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlashState(flashOn);
    }

    private void startScan() {
        // The statistics event is only sent when the region resolves to a non-empty name; a null
        // or unknown bodyPart skips reporting but the scan still proceeds.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        // 点击开始扫描上报
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }

        // 弹出加载弹窗
        if (loadingDialog == null) {
            loadingDialog = new ScanBodyDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }

        // Skips showing once the fragment manager is destroyed, and skips a second add while the
        // dialog is still attached.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }

        // 通过handler延迟3秒执行
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The loading dialog stays up for the 3000 ms delay. Login is checked again when the
        // Runnable fires, so the account state at that moment decides between the ad and the
        // direct result.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 判断是否登录 未登录直接跳转 登录走广告流程(登录才会看到广告提示文本)
                if (AppContext.getAccount() != null && AppContext.getAccount().isLoggedIn()) {
                    // 展示激励视频广告
                    showRewardAd();
                } else {
                    // 跳转详情页
                    openBodyResult();
                }
            }
        }, 3000);
    }

    /**
     * 展示激励视频广告
     */
    private void showRewardAd() {
        // The result page opens from onResponse; the other callbacks only forward ad events to
        // AdCallbackHelper2.
        IdentifyManager.getInstance().showFunctionDialog(8, this, new AdCallbacks.ActionListener() {
            @Override
            public void onRewardVerify() {
                AdCallbackHelper2.dispatchRewardVerify(this);
            }

            @Override
            public void onVideoShow(String source) {
                AdCallbackHelper2.dispatchVideoShow(this, source);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper2.dispatchVideoSkip(this);
            }

            // Opens the result whether success is true or false, so a failed ad still leads to the
            // result page.
            @Override
            public void onResponse(boolean success, String msg) {
                // 进入透视结果页
                openBodyResult();
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackHelper2.dispatchVideoBarClick(this);
            }
        });
    }

    /**
     * 进入透视结果页
     */
    private void openBodyResult() {
        // 关闭加载
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * 检查是否首次进入透视相应区域
     */
    private void showHelpIfFirst() {
        // Uses the region string itself as the MMKV key. Example: bodyPart "hand" reads key
        // "hand", which defaults to true, writes false, then shows the guide once. A null or empty
        // region shows nothing.
        if (!StringUtils.isEmpty(bodyPart)) {
            // 检查是否曾经透视过相应区域
            boolean isFirstTime = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirstTime) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelp();
            }
        }
    }

    /**
     * 风险描述弹窗
     */
    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }

        // The listener is set on every call. Reopening the tip from the tip button also runs
        // showHelpIfFirst on close, but it does nothing once that region's flag is false.
        xRayTipDialog.setListener(new XRayDialog.OnCloseListener() {
            @Override
            public void close() {
                // 关闭后弹起手机放置区域引导弹窗
                showHelpIfFirst();
            }
        });

        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private Runnable tipClickRunnable;

    /**
     * Built once and cached, so both tip views share a single instance that reads the current
     * bodyPart each time it runs.
     */
    private Runnable getTipClickRunnable() {
        if (tipClickRunnable == null) {
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipClickRunnable;
    }

    /**
     * 展示相应区域X光透视Tip
     */
    private void showHandHelp() {
        if (handHelpDialog == null) {
            handHelpDialog = new HandHelpTipDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !handHelpDialog.isAdded()) {
            // Reporting sits inside the guard, so the guide event is sent only when the dialog is
            // actually shown.
            reportGuideClick(bodyPart);
            handHelpDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * 点击手机如下图引导按钮
     */
    private void onHelpClick() {
        // Reports the help tap before showing the guide. The guide itself then reports its own
        // display event through reportGuideClick.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelp();
    }

    /**
     * 上报手机引导弹窗展示事件
     */
    private void reportGuideClick(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    /**
     * 退出扫描
     */
    private void exitScan() {
        // Reports the back tap before finishing; the event is skipped when no region name
        // resolves.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * 更新闪光灯状态
     */
    private void updateFlashState(boolean flashOn) {
        if (flashOn) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }

        if (cameraView != null) {
            cameraView.setFlashMode(flashOn ? 1 : 0);
        }
    }

    /**
     * 启动动画
     */
    private void startScanAnimation() {
        // The animator is created once, but its settings and an update listener are applied on
        // every onResume call.
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // 设置动画的持续时间
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float verticalBias = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), verticalBias);
                    // Applying the whole set on each frame is what moves scanView.
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        scanAnimator.start();

    }

    /**
     * 暂停动画
     */
    private void pauseScanAnimation() {
        // Pausing holds the line where it is. The next onResume calls start again, which runs the
        // animation from the beginning.
        if (scanAnimator != null) {
            if (scanAnimator.isRunning()) {
                scanAnimator.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels and drops the animator so its update listener no longer touches rootLayout after
        // destroy.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onStop: the animation restarts and the camera preview resumes each time the
        // screen returns.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.resumePreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The field and the UI are both reset before the camera is released, so the icon, the
        // label and flashOn agree when the screen returns.
        flashOn = false;
        updateFlashState(false);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    /**
     * bodyPart is read before init, because init may call showHelpIfFirst, which needs it.
     */
    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        findViews();
        // Listeners are bound before init, so the views respond as soon as any first-run dialog
        // closes.
        bindClickListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }
}
