/*
 * Builds the reward-video ad screen on top of RewardVideoView, adding a top banner, a shake
 * gesture, an end card, a blurred backdrop and enlarged click regions. The constructor registers
 * itself as click listener on each banner child and reads a comma-separated switch list from
 * per-slot config. It then sets up shake, schedules the top banner and starts the bottom CTA
 * effect. onClick turns each tapped view into a numeric action code for openClickAction; taps on
 * the root view are matched by touch position against the banner extents. Banner effects loop
 * through static Runnables that re-post themselves after each animation until startVideo clears
 * them, and shake moves from scheduled to active to inactive through chained delayed Runnables.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.base.utils.ViewUtils;
import com.elravo.adn.extend.ShakeParams;
import com.elravo.adn.extend.constant.ShakeConstant;
import com.elravo.adn.huichuan.api.AdOptions;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.HcNativeShakeView;
import com.elravo.adn.huichuan.view.rewardvideo.dialog.RewardCloseDialog;
import com.elravo.api.BitmapOption;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.ui.BlurBackgroundLayout;
import com.elravo.sdk.util.ResourceUtils;
import com.elravo.sdk.util.ThreadUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the OnClickListener for its own children, so every click lands in onClick and is
 * dispatched by view identity.
 */
public class HcRewardVideoViewV2 extends RewardVideoView {
    /**
     * These values match the literal codes compared in playEffect: 1 runs the looping shake
     * animator and 2 the scale animation.
     */
    private static final int EFFECT_BOTTOM_BANNER = 1;
    private static final int EFFECT_TOP_BANNER = 2;
    private static final String TAG = "HCRewardVideoViewV2";
    /**
     * Static, so all instances share one Runnable per slot; each getter builds its Runnable only
     * while the slot is null, and startVideo is what empties the slots again.
     */
    private static Runnable bottomBannerEffectRunnable = null;
    private static Runnable bottomBannerLoopRunnable = null;
    private static Runnable topBannerEffectRunnable = null;
    private static Runnable topBannerLoopRunnable = null;
    /**
     * Tokens from noah_hc_rewardaction, each enabling one feature: 2 top banner, 3 to 6 shake
     * sensor, 7 end-card tip click, 9 whole-screen click. With the default "2,5,7" the top banner
     * is scheduled and the twist sensor is chosen with action 33. split(",") does not trim, so "2,
     * 5" yields " 5", which matches no check.
     */
    public final List<String> configSwitchList;
    private View shakeContainer;
    private HcNativeShakeView shakeView;
    private final HCRewardVideoBannerViewV1 topBannerView;
    private final View topBannerCta;
    private final View topBannerDownloadTips;
    private final View topBannerProgress;
    private final View topBannerTitle;
    private final View topBannerDesc;
    private final View topBannerLogo;
    private final View bottomBannerDownloadTips;
    private final View bottomBannerCta;
    private final View bottomBannerTitle;
    private final View bottomBannerDesc;
    private final View bottomBannerLogo;
    /**
     * The same object as topBannerView, seen through the listener interface; setData and
     * setProgress reach the banner through it.
     */
    private final RewardVideoBannerListener bannerBinder;
    private RewardEndView endView2;
    /**
     * True from the moment shakeRunnable fires until shakeActionRunnable clears it; while true, a
     * tap on the root view also fires the shake action.
     */
    private boolean shakeActive;
    /**
     * Action code chosen by getShakeInitParams (31 to 34); it stays 0 when no shake token is
     * configured.
     */
    private int shakeType;
    private Runnable shakeRunnable;
    private Runnable shakeActionRunnable;

    /**
     * Cached screen height; 0 means it has not been read yet.
     */
    private int windowHeight;
    /**
     * Blurred first-frame backdrop, set only by loadFirstFrame and removed and destroyed in
     * releasePlayer.
     */
    private BlurBackgroundLayout blurLayer;

    public HcRewardVideoViewV2(Context context, @NonNull AdData adData,
                                  @NonNull AdOptions adOptions,
                                  @Nullable View container) {
        super(context, adData, adOptions, container);
        // Every lookup assumes the layout from getLayoutId contains the id; if it does not,
        // findViewById returns null and the next setOnClickListener throws.
        this.topBannerView = (HCRewardVideoBannerViewV1)this.findViewById(ResourceUtils.getId(context, "noah_hc_rewardvideo_banner_view_top"));
        this.topBannerView.setOnClickListener(this);
        this.topBannerCta = this.topBannerView.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_banner_cta"));
        this.topBannerCta.setOnClickListener(this);
        this.topBannerDownloadTips = this.topBannerView.findViewById(ResourceUtils.getId(context, "noah_hc_download_tips"));
        this.topBannerDownloadTips.setOnClickListener(this);
        this.topBannerProgress = this.topBannerView.findViewById(ResourceUtils.getId(context, "noah_hc_progressbar"));
        this.topBannerProgress.setOnClickListener(this);
        this.topBannerTitle = this.topBannerView.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_ad_title"));
        this.topBannerTitle.setOnClickListener(this);
        this.topBannerDesc = this.topBannerView.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_ad_desc"));
        this.topBannerDesc.setOnClickListener(this);
        this.topBannerLogo = this.topBannerView.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_app_logo"));
        this.topBannerLogo.setOnClickListener(this);
        this.bannerBinder = this.topBannerView;
        // The bottom children use the same ids as the top ones, so they are searched inside
        // bannerContainer to get the bottom banner's own views and not the first match in the
        // tree.
        this.bottomBannerDownloadTips = this.bannerContainer.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_download_tips"));
        this.bottomBannerDownloadTips.setOnClickListener(this);
        this.bottomBannerCta = this.bannerContainer.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_banner_cta"));
        this.bottomBannerCta.setOnClickListener(this);
        this.bottomBannerTitle = this.bannerContainer.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_ad_title"));
        this.bottomBannerTitle.setOnClickListener(this);
        this.bottomBannerDesc = this.bannerContainer.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_ad_desc"));
        this.bottomBannerDesc.setOnClickListener(this);
        this.bottomBannerLogo = this.bannerContainer.findViewById(ResourceUtils.getId(this.getContext(), "noah_hc_app_logo"));
        this.bottomBannerLogo.setOnClickListener(this);
        String rewardActionConfig = this.getConfigString("noah_hc_rewardaction", "2,5,7");
        String[] arr = rewardActionConfig.split(",");
        this.configSwitchList = Arrays.asList(arr);
        RunLog.i("HCRewardVideoViewV2", "mConfigSwitchList = " + this.configSwitchList);
        // 初始化摇一摇
        this.resetProgress();

        // Schedules the top banner only when token 2 is present.
        this.resumePlayback();
        // Starts the bottom CTA effect only if the CTA is already visible at construction;
        // playEffect does nothing otherwise.
        this.playEffect(this.bottomBannerCta, this.getBottomBannerEffect(), this.getBottomBannerEffectTime());
    }

    @Override
    public void releasePlayer() {
        super.releasePlayer();
        // Shake view and blur layer are detached only after the base class releases the player.
        this.removeShakeView();
        this.removeBlurLayer();
    }
    private Runnable hideContainerRunnable;

    @Override
    public void showCloseConfirmDialog() {
        // The remaining countdown time is handed to the dialog; cancel and continue route back to
        // the base close and resume logic.
        RewardCloseDialog.show(this.activity, this.countDownView.getTimeLeft(), new RewardCloseDialog.OnDialogActionListener() {
            public void onCancel() {
                HcRewardVideoViewV2.this.cancelClose();
            }

            public void onContinueVideo() {
                HcRewardVideoViewV2.this.continueVideo();
            }
        });
    }

    @Override
    public void initEndView() {
        // Supported styles get a white top bar, and their end card is laid out below it with a top
        // margin in createEndView.
        if (isSupportedAdStyle(this.adData.style)) {
            this.topBar.setBackgroundColor(Color.WHITE);
        }
        // The four-argument createEndView also moves viewContainer out of its parent and inserts
        // the card at index 0 of that parent.
        this.endView2 = (RewardEndView)this.createEndView(this.activity, this.viewContainer, this.adData, new RewardVideoBaseView.EndCardListener() {
            public void onActionBnClick(View view) {
                HcRewardVideoViewV2.this.openClickAction(41, view);
            }

            public void onEndViewClick(View view) {
                HcRewardVideoViewV2.this.handleEndClick(view);
            }
        });
        if (this.endView2 != null) {
            // Both config values are seconds converted to milliseconds: by default the tip appears
            // after 1000 ms and lasts 10000 ms; a config of 3 gives 3000 ms.
            long l1 = (long)this.getConfigLong("noah_hc_endcfullclick", 1) * 1000L;
            long l2 = (long)this.getConfigLong("noah_hc_endcfullclickdur", 10) * 1000L;
            this.endView2.showTipsForDuration(l1, l2);
        }
    }
    @Override
    public void onClick(View view) {
        // The order of checks matters: the close button always wins, and when token 9 is on, every
        // other view maps to action 20 before any specific code below is reached.
        if (view.getId() == (ResourceUtils.getId(this.getContext(), "noah_hc_close_button"))) {
            this.onCloseClick();
        } else if (this.initSoundSwitch()) {
            this.openClickAction(20, view);
        } else if (view == this.topBannerView) {
            this.openClickAction(11, view);
        } else if (view == this.topBannerLogo) {
            this.openClickAction(15, view);
        } else if (view == this.topBannerTitle) {
            this.openClickAction(12, view);
        } else if (view == this.topBannerDesc) {
            this.openClickAction(13, view);
        } else if (view == this.topBannerCta || view == this.topBannerDownloadTips) {
            this.openClickAction(14, view);
        } else if (view == this.bannerContainer) {
            this.openClickAction(6, view);
        } else if (view == this.bottomBannerDownloadTips || view == this.bottomBannerCta) {
            this.openClickAction(4, view);
        } else if (view == this.bottomBannerLogo) {
            this.openClickAction(5, view);
        } else if (view == this.bottomBannerTitle) {
            this.openClickAction(2, view);
        } else if (view == this.bottomBannerDesc) {
            this.openClickAction(3, view);
        } else if (view == this.shakeView || view == this.shakeContainer) {
            // Uses the shake action code, so tapping the shake hint counts the same as shaking.
            this.openClickAction(this.shakeType, view);
        } else if (view == this) {
            if (this.shakeActive) {
                this.openClickAction(this.shakeType, view);
            }

            // Element 3 of getTouchLocation is the value compared against vertical positions in
            // both extend-area checks.
            if (this.isTopBannerExtendAreaClicked()) {
                RunLog.i("HCRewardVideoViewV2", "TopBannerExtendAreaClick");
                this.openClickAction(19, view);
            }

            if (this.isBottomBannerExtendAreaClicked()) {
                RunLog.i("HCRewardVideoViewV2", "isBottomBannerExtendAreaClickable");
                this.openClickAction(9, view);
            }

            if (this.showCountDown()) {
                this.openClickAction(43, view);
            }
        }

    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // Progress is forwarded to the top banner and, once created, to the end card so both can
        // react to playback position.
        this.bannerBinder.onBannerStateChanged(progress);
        if (this.endView2 != null) {
            this.endView2.onProgressChanged(progress);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes and nulls every static banner Runnable, so no effect loop keeps re-posting after
        // the view leaves the window.
        startVideo();
    }

    @Override
    public void loadFirstFrame(String url, boolean right) {
        super.loadFirstFrame(url, right);
        // Only when right is false is a blurred copy of the frame added at index 0, under the
        // other children and filling the container.
        if (!right) {
            // 设置高斯模糊
            BitmapOption option = new BitmapOption();
            option.useStackBoxBlur = true;
            this.blurLayer = new BlurBackgroundLayout(this.getContext());
            this.blurLayer.loadImage(this.getContext(), url, option);
            this.viewContainer.addView(this.blurLayer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    @Override
    public void handleEndClick(View view) {
        super.handleEndClick(view);
        // Adds the tip-click action 43 on top of the base end-card click while the end card's tip
        // is showing and token 7 is on.
        if (this.showCountDown()) {
            this.openClickAction(43, view);
        }

    }

    private boolean isSwitchOneEnabled() {
        // Token 1 of the switch list.
        return this.configSwitchList != null && this.configSwitchList.contains("1");
    }

    private void resetProgress() {
        this.shakeContainer = this.findViewById(ResourceUtils.getId(this.getContext(), "noah_shake_container"));
        this.shakeContainer.setOnClickListener(this);
        this.shakeView = (HcNativeShakeView)this.findViewById(ResourceUtils.getId(this.getContext(), "noah_shake_view"));
        HcNativeShakeView.InitParams params = this.getShakeInitParams();
        // With no sensor type the view is never initialised and shakeRunnable is never scheduled,
        // so no shake happens for this ad.
        if (params.sensorType == null) {
            RunLog.i("HCRewardVideoViewV2", "no rotationType, return");
        } else {
            // Defaults are acceleration 0, angle 35 and time 0, each overridable per slot.
            float configFloat = this.getConfigFloat("noah_nativeshake_acc", 0);
            params.angle = this.getConfigInt("noah_nativeshake_angle", 35);
            params.time = this.getConfigInt("noah_nativeshake_time", 0);
            params.acceleration = configFloat;
            this.shakeView.setBackground(null);
            this.shakeView.init(params);
            this.shakeView.setShakeCallBack(new HcNativeShakeView.ShakeCallback() {
                public void onShake(ShakeParams params) {
                    RunLog.i("HCRewardVideoViewV2", "hc native on shake happen mShakeType =" + HcRewardVideoViewV2.this.shakeType);
                    HcRewardVideoViewV2.this.openClickAction(HcRewardVideoViewV2.this.shakeType, HcRewardVideoViewV2.this.shakeView);
                }
            });
            // Schedules the first appearance of the shake hint.
            this.shouldResumeWhenTip();
        }
    }

    private void shouldResumeWhenTip() {
        // The start delay defaults to 4 s (4000 ms) and the hint duration to 2 s; the same delay
        // is passed twice to prepare.
        long l1 = this.getConfigInt("noah_hc_shakestarttime", 4) * 1000L;
        boolean shouldShowLogo = this.getConfigInt("noah_reward_shake_logo", 1) == 1;
        long dur = 1000L * this.getConfigInt("noah_hc_shakeduration", 2);
        if (this.shakeView != null) {
            this.shakeView.prepare(shouldShowLogo, l1, l1, dur);
        }

        if (this.shakeRunnable == null) {
            // Built once, so it keeps the dur captured on the first call; later calls re-post it
            // with a new delay but the old duration.
            this.shakeRunnable = new Runnable() {
                public void run() {
                    if (HcRewardVideoViewV2.this.shakeView != null) {
                        HcRewardVideoViewV2.this.shakeView.startShake();
                    }

                    if (HcRewardVideoViewV2.this.shakeContainer != null) {
                        HcRewardVideoViewV2.this.shakeContainer.setVisibility(View.VISIBLE);
                    }

                    HcRewardVideoViewV2.this.shakeActive = true;
                    HcRewardVideoViewV2.this.updateDuration(dur);
                    HcRewardVideoViewV2.this.scheduleShakeReset();
                }
            };
        }

        // Removing first leaves at most one pending start.
        ThreadUtils.removeRunnable(this.shakeRunnable);
        ThreadUtils.postDelayed(2, this.shakeRunnable, l1);
    }

    private int getWindowHeight() {
        if (this.windowHeight == 0) {
            // ScreenUtils is called once and the result reused by every bottom extend-area check.
            this.windowHeight = ScreenUtils.getScreenHeight(this.getContext());
        }

        return this.windowHeight;
    }

    private void scheduleShakeReset() {
        // Shake stays active for noah_hc_shakeactionduration seconds, default 2, that is 2000 ms,
        // after which shakeActionRunnable clears shakeActive.
        long l1 = this.getConfigInt("noah_hc_shakeactionduration", 2) * 1000L;
        if (this.shakeActionRunnable == null) {
            this.shakeActionRunnable = new Runnable() {
                public void run() {
                    HcRewardVideoViewV2.this.shakeActive = false;
                }
            };
        }

        ThreadUtils.removeRunnable(this.shakeRunnable);
        ThreadUtils.postDelayed(2, this.shakeActionRunnable, l1);
    }

    public boolean addTopLeftView() {
        // Token 3 selects the plain shake sensor in getShakeInitParams.
        return this.configSwitchList != null && this.configSwitchList.contains("3");
    }
    public boolean hideCountDown() {
        // Token 4 selects the rotation-turn sensor.
        return this.configSwitchList != null && this.configSwitchList.contains("4");
    }
    public boolean updateCountDownVisibility() {
        // Token 5 selects the rotation-twist sensor.
        return this.configSwitchList != null && this.configSwitchList.contains("5");
    }
    public boolean prepareCountDown() {
        // Token 6 selects the rotation-fall sensor.
        return this.configSwitchList != null && this.configSwitchList.contains("6");
    }
    public boolean showCountDown() {
        // Needs token 7, an end card and its tip currently showing; it gates action 43 in onClick
        // and handleEndClick.
        return this.configSwitchList != null && this.configSwitchList.contains("7") && this.endView2 != null && this.endView2.isTipsShowing();
    }
    public boolean initSoundSwitch() {
        // Token 9 turns every non-close click into action 20.
        return this.configSwitchList != null && this.configSwitchList.contains("9");
    }
    public boolean notifyRewardEarned() {
        // Token 2 enables the scheduled top banner in resumePlayback.
        return this.configSwitchList != null && this.configSwitchList.contains("2");
    }

    private int getBottomBannerEffect() {
        // Effect code passed to playEffect: 1 loops the shake animator, 2 the scale animation,
        // anything else shows no effect.
        return this.getConfigInt("noah_hc_downbannereff", ServerConfig.Defaults.DEFAULT_EFFECT);
    }

    private long getBottomBannerEffectTime() {
        // Gap in seconds between effect runs, converted to milliseconds.
        return this.getConfigInt("noah_hc_downbannerefftime", ServerConfig.Defaults.DEFAULT_EFFECT) * 1000L;
    }

    private float getBottomClickableAreaPercentage() {
        // The config gives the height of the bottom tap zone as a percent of the screen; the
        // result is the fraction of screen height above which taps count. The default 25 gives
        // 0.75; 100 or more, or NaN, fails the > 0 test and becomes 0, making the whole screen
        // count.
        float percentage = 1.0F - (float)this.getConfigFloat("noah_hc_downbannerclickareahight", 25) / 100.0F;
        if (!(percentage > 0.0F)) {
            percentage = 0.0F;
        }

        return percentage;
    }

    private int getTopBannerEffect() {
        // Read only when the top banner is shown, to pick its CTA effect.
        return this.getConfigInt("noah_hc_upbannereff", ServerConfig.Defaults.ON);
    }

    private long getTopBannerEffectTime() {
        return this.getConfigInt("noah_hc_upbannerefftime", ServerConfig.Defaults.DEFAULT_EFFECT) * 1000L;
    }

    private boolean isTopBannerExtendAreaClicked() {
        // A tap counts only when the feature is on, the top banner is visible and the touch lies
        // strictly between 0 and the banner's bottom edge.
        if (this.getConfigInt("noah_hc_upbannerclickarea", ServerConfig.Defaults.ON) == ServerConfig.Defaults.ON) {
            if (this.topBannerView != null && this.topBannerView.getVisibility() == View.VISIBLE) {
                if (this.getTouchLocation()[3] < this.topBannerView.getBottom() && this.getTouchLocation()[3] > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isBottomBannerExtendAreaClicked() {
        if (this.getConfigInt("noah_hc_downbannerclickarea", ServerConfig.Defaults.ON) == ServerConfig.Defaults.ON) {
            if (this.bannerContainer != null && this.bannerContainer.getVisibility() == View.VISIBLE) {
                // On a 2400-pixel screen with the default 0.75 the threshold is 1800, so only
                // touches below y 1800 count.
                if (this.getTouchLocation()[3] > this.getWindowHeight() * this.getBottomClickableAreaPercentage()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        RunLog.i("HCRewardVideoViewV2", "onWindowFocusChanged" + hasWindowFocus);
        // Shake is stopped on focus loss; nothing here restarts it when focus returns.
        if (!hasWindowFocus) {
            this.pauseShake();
        }

    }

    @Override
    public void setData(long data) {
        super.setData(data);
        // Runs after the base setData so the banner is bound with the ad data and options already
        // in place.
        this.bannerBinder.bindBanner(this.adData, this.adOptions);
    }

    private void pauseShake() {
        if (this.shakeView != null) {
            // Detaches from this view before stopping.
            this.shakeView.detach(this);
            this.shakeView.stop();
        }

    }

    private void removeShakeView() {
        if (this.shakeView != null) {
            ViewParent parent = this.shakeView.getParent();
            // Detaches from whatever parent holds it; nulling the field makes later shake calls
            // skip their null checks.
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(this.shakeView);
            }

            this.shakeView = null;
        }

    }

    private void removeBlurLayer() {
        if (this.blurLayer != null) {
            ViewParent parent = this.blurLayer.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(this.blurLayer);
            }

            // Destroyed after removal; nulling the field keeps a second release from destroying it
            // twice.
            this.blurLayer.destroy();
            this.blurLayer = null;
        }

    }

    @NonNull
    private HcNativeShakeView.InitParams getShakeInitParams() {
        HcNativeShakeView.InitParams initParams = new HcNativeShakeView.InitParams();
        // The first matching token wins in the order 3, 4, 5, 6; none gives a null sensor and
        // leaves shakeType unchanged.
        ShakeConstant.SensorType enableSensor = null;
        if (this.addTopLeftView()) {
            enableSensor = ShakeConstant.SensorType.SHAKE;
            this.shakeType = 31;
        } else if (this.hideCountDown()) {
            enableSensor = ShakeConstant.SensorType.SHAKE_ROTATION_TURN;
            this.shakeType = 32;
        } else if (this.updateCountDownVisibility()) {
            enableSensor = ShakeConstant.SensorType.SHAKE_ROTATION_TWIST;
            this.shakeType = 33;
        } else if (this.prepareCountDown()) {
            enableSensor = ShakeConstant.SensorType.SHAKE_ROTATION_FALL;
            this.shakeType = 34;
        }

        // When 4, 5 and 6 are all present, the earlier choice is overridden: "4,5,6" first picks
        // turn with 32, then ends as plain shake with 31 and multiRotation set.
        if (this.hideCountDown() && this.updateCountDownVisibility() && this.prepareCountDown()) {
            initParams.multiRotation = true;
            enableSensor = ShakeConstant.SensorType.SHAKE;
            this.shakeType = 31;
        }

        initParams.sensorType = enableSensor;
        return initParams;
    }

    @Override
    public int getLayoutId(Context context) {
        return ResourceUtils.getLayoutId(context, "noah_adn_rewardvideo_v2_layout");
    }

    @Override
    public boolean isRewardEffectEnabled() {
        // Always false, so the reward effect is off for this view.
        return false;
    }

    @Override
    public RewardVideoBaseView createEndView(Context context, AdData adData) {
        return newEndView(context, adData);
    }

    @Override
    public RewardVideoBaseView attachEndView(@NonNull Context context, @NonNull ViewGroup container, @NonNull AdData adData, @Nullable RewardVideoBaseView.EndCardListener endCardListener) {
        // Delegates to the overload that builds and places the card.
        return this.createEndView(context, container, adData, endCardListener);
    }

    public RewardEndView createEndView(@NonNull Context context, @NonNull ViewGroup container, @NonNull AdData adData, @Nullable RewardVideoBaseView.EndCardListener listener) {
        RewardEndView cardView = newEndView(context, adData);
        cardView.setOnRewardVideoEndListener(listener);
        // The card takes the container's place: the container is removed from its parent and the
        // card inserted at index 0. If the container has no ViewGroup parent, the card is returned
        // but never attached.
        ViewParent videoStubParent = container.getParent();
        if (videoStubParent instanceof ViewGroup) {
            ((ViewGroup) videoStubParent).removeView(container);
            int statusBarHeight = ViewUtils.getStatusBarHeight(context);
            FrameLayout.LayoutParams lp = null;
            if (isSupportedAdStyle(adData.style)) {
                lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // Supported styles fill the parent below a bar 57 dp tall plus the status bar
                // height; other styles wrap content and are centred vertically.
                lp.topMargin = ViewUtils.dip2px(context, 57) + statusBarHeight;
            } else {
                lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            }
            ((ViewGroup) videoStubParent).addView(cardView, 0, lp);
        }
        return cardView;
    }

    public RewardEndView newEndView(Context context, AdData adData) {
        // Single place where end cards are built; both createEndView overloads use it.
        return new RewardEndView(context, adData);
    }
    public Runnable getTopBannerRunnable(View view, long topBannerEffectTime) {
        // The view and delay are captured when the Runnable is first built; later calls with other
        // arguments get the same Runnable back.
        if (topBannerEffectRunnable == null) {
            this.topBannerEffectRunnable = new Runnable() {
                @Override
                public void run() {
                    playScaleAnimation(view, new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After each scale animation the current value of
                            // topBannerEffectRunnable is posted again after the delay, so the
                            // effect loops until startVideo clears the slot.
                            ThreadUtils.postDelayed(2, dismissFallingRain(), topBannerEffectTime);
                        }

                        @Override public void onAnimationRepeat(Animation animation) {}
                    });
                }
            };
        }
        return topBannerEffectRunnable;
    }

    public static Runnable dismissFallingRain() {
        // Read when the repeat is posted, so the loop follows the current slot value.
        return topBannerEffectRunnable;
    }

    public void playEffect(View view, int effect, long effectTime) {
        // Does nothing for a null or invisible view or for codes other than 1 and 2.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (effect == 1) {
                this.bottomBannerLoopRunnable = this.getBottomLoopRunnable(view, effectTime);
                // Removing before posting keeps a repeated call from queuing a second copy of the
                // same loop.
                ThreadUtils.removeRunnable(bottomBannerLoopRunnable);
                ThreadUtils.post(2, bottomBannerLoopRunnable);
            } else if (effect == 2) {
                this.topBannerEffectRunnable = this.getTopBannerRunnable(view, effectTime);
                ThreadUtils.removeRunnable(topBannerEffectRunnable);
                ThreadUtils.post(2, topBannerEffectRunnable);
            }
        }

    }
    public Runnable getBottomBannerRunnable(View view, long bottomBannerEffectTime) {
        // Same loop as the top scale effect but kept in the bottom slot; resumePlayback also uses
        // it for the top CTA when the top effect is 2.
        if (bottomBannerEffectRunnable == null) {
            bottomBannerEffectRunnable = new Runnable() {
                @Override
                public void run() {
                    playScaleAnimation(view, new Animation.AnimationListener() {
                        @Override public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ThreadUtils.postDelayed(2, reportAdShow(), bottomBannerEffectTime);
                        }
                        @Override public void onAnimationRepeat(Animation animation) {}
                    });
                }
            };
        }
        return bottomBannerEffectRunnable;
    }

    /**
     * Returns the current bottom scale Runnable for re-posting at loop time.
     */
    public static Runnable reportAdShow() {
        return bottomBannerEffectRunnable;
    }

    public static Runnable releaseVideo() {
        // Returns the current bottom loop Runnable for re-posting at loop time.
        return bottomBannerLoopRunnable;
    }

    public static void startVideo() {
        // Each slot is unscheduled and then nulled, so the next getter call builds a fresh
        // Runnable bound to the view it is given.
        if (topBannerEffectRunnable != null) {
            ThreadUtils.removeRunnable(topBannerEffectRunnable);
            topBannerEffectRunnable = null;
        }

        if (bottomBannerEffectRunnable != null) {
            ThreadUtils.removeRunnable(bottomBannerEffectRunnable);
            bottomBannerEffectRunnable = null;
        }

        if (bottomBannerLoopRunnable != null) {
            ThreadUtils.removeRunnable(bottomBannerLoopRunnable);
            bottomBannerLoopRunnable = null;
        }

        if (topBannerLoopRunnable != null) {
            ThreadUtils.removeRunnable(topBannerLoopRunnable);
            topBannerLoopRunnable = null;
        }

    }

    public static Runnable isVideoPlaying() {
        // Returns the current top loop Runnable for re-posting at loop time.
        return topBannerLoopRunnable;
    }

    private Runnable getBottomLoopRunnable(View view, long bottomBannerEffectTime) {
        if (bottomBannerLoopRunnable == null) {
            bottomBannerLoopRunnable = new Runnable() {
                @Override
                public void run() {
                    playShakeAnimator(view, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Each cycle is 600 ms played three times (repeat count 2), so 1800 ms
                            // of shaking, then a pause of bottomBannerEffectTime before the next
                            // cycle.
                            ThreadUtils.postDelayed(2, releaseVideo(), bottomBannerEffectTime);
                        }
                    });
                }
            };
        }
        return bottomBannerLoopRunnable;
    }
    private Runnable getTopLoopRunnable(View view, long topBannerEffectTime) {
        if (topBannerLoopRunnable == null) {
            topBannerLoopRunnable = new Runnable() {
                @Override
                public void run() {
                    playShakeAnimator(view, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Same cycle as the bottom loop, re-posting topBannerLoopRunnable
                            // after topBannerEffectTime.
                            ThreadUtils.postDelayed(2, isVideoPlaying(), topBannerEffectTime);
                        }
                    });
                }
            };
        }
        return topBannerLoopRunnable;
    }

    public void playShakeAnimator(View view, Animator.AnimatorListener listener) {
        if (view == null) return;

        // Scale dips to 0.9 at a quarter, grows to 1.1 through the middle and returns to 1; X and
        // Y use the same keyframes so the view keeps its proportions.
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder holder2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f));

        // Rotation swings between -7 and 7 degrees every tenth of the run, that is every 60 ms of
        // the 600 ms duration, ending at 0.
        PropertyValuesHolder holder3 = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0f),
                Keyframe.ofFloat(0.1f, -7f),
                Keyframe.ofFloat(0.2f, 7f),
                Keyframe.ofFloat(0.3f, -7f),
                Keyframe.ofFloat(0.4f, 7f),
                Keyframe.ofFloat(0.5f, -7f),
                Keyframe.ofFloat(0.6f, 7f),
                Keyframe.ofFloat(0.7f, -7f),
                Keyframe.ofFloat(0.8f, 7f),
                Keyframe.ofFloat(0.9f, -7f),
                Keyframe.ofFloat(1f, 0f));

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holder1, holder2, holder3);
        animator.setDuration(600);
        animator.setRepeatCount(2);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // onAnimationEnd fires once after all repeats, which is what triggers the next loop
        // iteration.
        animator.addListener(listener);
        animator.start();
    }

    public void playScaleAnimation(View view, Animation.AnimationListener listener) {
        if (view == null) return;

        AnimationSet scaleAnim = new AnimationSet(true);
        // Shrinks to 80% about the view's centre with a bounce interpolator; the set's 600 ms
        // duration applies to it.
        ScaleAnimation scaleAnim2 = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim2.setInterpolator(new BounceInterpolator());
        scaleAnim2.setRepeatCount(2);
        scaleAnim2.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnim.setDuration(600);
        scaleAnim.addAnimation(scaleAnim2);
        // The listener's onAnimationEnd is what re-posts the effect Runnable.
        scaleAnim.setAnimationListener(listener);
        view.startAnimation(scaleAnim);
    }

    private void updateDuration(long dur) {
        if (this.hideContainerRunnable == null) {
            this.hideContainerRunnable = new Runnable() {
                public void run() {
                    if (HcRewardVideoViewV2.this.shakeContainer != null) {
                        HcRewardVideoViewV2.this.shakeContainer.setVisibility(View.GONE);
                    }

                }
            };
        }

        // Removing the pending hide first means the latest call's duration decides when the
        // container is hidden.
        ThreadUtils.removeRunnable(this.hideContainerRunnable);
        ThreadUtils.postDelayed(2, this.hideContainerRunnable, dur);
    }

    private void resumePlayback() {
        if (this.notifyRewardEarned()) {
            // Start delay defaults to 2 s and display time to 200 s, both converted to
            // milliseconds before scheduleShow.
            long startTime = (long)(this.getConfigLong("noah_hc_upbannerstarttime", 2L) * 1000L);
            long effTime = (long)(this.getConfigLong("noah_hc_upbannerduration", 200L) * 1000L);
            this.topBannerView.setCallback(new HCRewardVideoBannerViewV1.Callback() {
                // Runs when the banner appears; the CTA effect starts only if the CTA is visible
                // at that moment.
                public void onBannerShown() {
                    if (HcRewardVideoViewV2.this.topBannerCta != null) {
                        if (HcRewardVideoViewV2.this.topBannerCta.getVisibility() == View.VISIBLE) {
                            int effect = HcRewardVideoViewV2.this.getTopBannerEffect();
                            if (effect == 1) {
                                // Effect 1 loops the shake animator in the top loop slot; effect 2
                                // reuses the bottom scale slot for the top CTA.
                                topBannerLoopRunnable = HcRewardVideoViewV2.this.getTopLoopRunnable(HcRewardVideoViewV2.this.topBannerCta, HcRewardVideoViewV2.this.getTopBannerEffectTime());
                                ThreadUtils.removeRunnable(topBannerLoopRunnable);
                                ThreadUtils.post(2, topBannerLoopRunnable);
                            } else if (effect == 2) {
                                bottomBannerEffectRunnable = HcRewardVideoViewV2.this.getBottomBannerRunnable(HcRewardVideoViewV2.this.topBannerCta, HcRewardVideoViewV2.this.getTopBannerEffectTime());
                                ThreadUtils.removeRunnable(bottomBannerEffectRunnable);
                                ThreadUtils.post(2, bottomBannerEffectRunnable);
                            }
                        }
                    }
                }
            });
            this.topBannerView.scheduleShow(startTime, effTime);
        }
    }

    @Override
    public void onPlayComplete() {
        super.onPlayComplete();
        // Hides the top banner once playback completes.
        this.topBannerView.setVisibility(GONE);
    }

    public long getConfigLong(@NonNull String key, long defaultValue) {
        long value = defaultValue;
        // With no config object the default is returned as is.
        if (this.adOptions.getConfig() != null) {
            value = this.adOptions.getConfig().getLong(this.adOptions.getSlotKey(), key, defaultValue);
        }
        return value;
    }

    public String getConfigString(@NonNull String key, String defaultValue) {
        if (this.adOptions.getConfig() != null) {
            // Without a config object the passed default is returned unchanged.
            defaultValue = this.adOptions.getConfig().getString(this.adOptions.getSlotKey(), key, (String)defaultValue);
        }
        return defaultValue;
    }


    public float getConfigFloat(@NonNull String key, int defaultValue) {
        float value = defaultValue;
        if (this.adOptions.getConfig() != null) {
            // The int default is widened to float, so the callers' defaults 0 and 25 become 0.0
            // and 25.0.
            value = this.adOptions.getConfig().getFloat(this.adOptions.getSlotKey(), key, (float) defaultValue);
        }
        return value;
    }
}
