/*
 * Builds and runs a full-screen rewarded-video ad screen from an inflated layout: setData checks
 * the ad data, and on success starts the first-frame image and the player, whose prepared callback
 * sizes the reward countdown and starts playback. The countdown's finish grants the reward, and
 * playback completion or a player error leads to an end card or to closing the activity. Clicks
 * from the view, the banner, the download tips, the end card and the optional falling-rain effect
 * all go through openClickAction, which hands off to ClickHandler and mirrors download progress
 * onto the banner and end card. The int field playState, together with rewarded and
 * isInteractionShown, decides how pause, resume and close requests behave. The listener should be
 * set before setData, because a validation error only closes the ad when a listener is present.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.huichuan.api.AdOptions;
import com.elravo.adn.huichuan.api.HcConfig;
import com.elravo.adn.huichuan.constant.AdErrorCode;
import com.elravo.adn.huichuan.constant.AdStyles;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.data.AppInfo;
import com.elravo.adn.huichuan.data.MediaFile;
import com.elravo.adn.huichuan.feedback.FeedbackReporter;
import com.elravo.adn.huichuan.feedback.builder.FeedbackBuilder;
import com.elravo.adn.huichuan.utils.DownloadListenerUtils;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.ClickHandler;
import com.elravo.adn.huichuan.view.rewardvideo.RewardVideoListener;
import com.elravo.adn.huichuan.view.rewardvideo.dialog.CloseConfirmDialog;
import com.elravo.adn.huichuan.view.ui.widget.FallingRainView;
import com.elravo.adn.huichuan.view.ui.widget.TopLeftView;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.replace.ISdkMediaPlayer;
import com.elravo.replace.SdkVideoView;
import com.elravo.sdk.download.IApkDownloadListener;
import com.elravo.sdk.player.HCNetImageView;
import com.elravo.sdk.player.PlayTracker;
import com.elravo.sdk.util.InflaterUtils;
import com.elravo.sdk.util.ResUtils;
import com.elravo.sdk.util.ThreadUtils;

/**
 * Serves as the single click listener for this view and its interactive children, told apart by
 * identity, resource id or tag, and as the countdown's listener for reward and close-button
 * timing.
 */
public class RewardVideoView extends FrameLayout implements View.OnClickListener, HCCountDownView.CountDownListener {

    private static final String TAG = "HCRewardVideoView";
    private static final long ONE_SECOND_MS = 1000;
    /**
     * Values for playState. Pausing for the falling-rain effect or for the close confirmation uses
     * STATE_MANUAL_PAUSED, so resumeIfPaused, which only checks STATE_PAUSED, does not resume
     * those pauses.
     */
    private static final int STATE_IDLE = 1;
    private static final int STATE_PLAYING = 2;

    private static final int STATE_PAUSED = 3;
    private static final int STATE_MANUAL_PAUSED = 4;
    private static final int STATE_COMPLETE = 5;
    private static final boolean DEBUG = HcConfig.DEBUG;

    /**
     * The constructor casts its context to Activity, so the view must be created with an Activity
     * context; closeAd finishes this activity.
     */
    public final Activity activity;
    // 视频组件
    public final SdkVideoView videoView;
    public final HCNetImageView firstFrameImage;
    // 倒计时视图
    public final HCCountDownView countDownView;
    public final View bannerContainer;
    // 用户控制声音开关的按钮
    private final HCSoundSwitchButton soundSwitchButton;
    private final View countDownContainer;
    private final View closeButton;
    private final View countDownSplit;
    private final ViewGroup fallingRainContainer;
    private final View rewardTipsView;
    private final View rewardTipsCloseButton;
    /**
     * Computed once in the constructor. It decides whether the rain view exists at all and whether
     * startVideo schedules the rain.
     */
    private final boolean hasRewardEffect;
    public final ViewGroup topBar;
    public final ViewGroup viewContainer;
    @Nullable
    private TopLeftView topLeftView;
    private final RewardVideoBannerListener bannerView;
    // 当前播放状态
    private int playState = STATE_IDLE;
    // 视频播放统计数据
    private final PlayTracker playTracker = new PlayTracker();
    private final Handler uiHandler;
    @Nullable
    private RewardVideoBaseView endView;
    // 当前的广告数据
    @NonNull
    public final AdData adData;
    @NonNull
    public final AdOptions adOptions;
    /**
     * May stay null; every call through it is guarded by a null check.
     */
    private RewardVideoListener interactionListener;
    /**
     * Set in updateDuration to the smaller of the video length and the configured reward time. It
     * is the countdown's total and the length reported to the play tracker.
     */
    private long rewardDurationMs;
    /**
     * Despite its name, it holds the close-button delay from setData in milliseconds. A positive
     * value hides the close button at setup, and prepareCountDown clamps it to rewardDurationMs
     * before handing it to the countdown.
     */
    private long adVideoDurationMs;
    // 是否已经有效点击过
    private boolean isInteractionShown;
    /**
     * Set only when the first-frame image loads successfully. onPlayComplete shows the image again
     * only in that case.
     */
    private boolean firstFrameLoaded;
    /**
     * Set when the countdown finishes and reset in prepareCountDown. When true, closing skips the
     * confirmation dialog.
     */
    private boolean rewarded;

    @Nullable
    private FallingRainView fallingRainView;

    /**
     * The videoView parameter is an optional player view placed inside the SdkVideoView container.
     * It shadows the field, so the null check further down tests the parameter.
     */
    public RewardVideoView(Context context, @NonNull AdData adData, @NonNull AdOptions adOptions, @Nullable View videoView) {
        super(context, null);
        this.activity = (Activity) context;
        this.adData = adData;
        this.adOptions = adOptions;
        // The layout must be inflated into this view before any findViewById below. getLayoutId
        // reads adOptions, which is why adOptions is assigned first.
        InflaterUtils.from(context).inflate(getLayoutId(context), this);
        this.videoView = findViewById(ResUtils.getId(context, "noah_hc_rewardvideo_video_view"));
        this.firstFrameImage = findViewById(ResUtils.getId(context, "noah_hc_rewardvideo_img_first_frame"));
        this.bannerContainer = findViewById(ResUtils.getId(context, "noah_hc_rewardvideo_banner_view"));
        this.countDownView = findViewById(ResUtils.getId(context, "noah_hc_countdown_view"));
        this.countDownContainer = findViewById(ResUtils.getId(context, "noah_hc_countdown_container"));
        this.soundSwitchButton = findViewById(ResUtils.getId(context, "noah_hc_sound_switch_button"));
        this.closeButton = findViewById(ResUtils.getId(context, "noah_hc_close_button"));
        this.topBar = findViewById(ResUtils.getId(context, "noah_ll_topbar"));
        this.viewContainer = findViewById(ResUtils.getId(context, "noah_fl_view_container"));
        this.countDownSplit = findViewById(ResUtils.getId(context, "noah_hc_countdown_split"));
        this.fallingRainContainer = findViewById(ResUtils.getId(context, "noah_fl_falling_rain_container"));
        this.rewardTipsView = findViewById(ResUtils.getId(context, "noah_hc_reward_tips_view"));
        this.rewardTipsCloseButton = findViewById(ResUtils.getId(context, "noah_hc_reward_tips_bn_close"));
        // The rain effect needs both the slot config flag and the ad's own flag, and it is only
        // set up here.
        hasRewardEffect = isRewardEffectEnabled();
        if (hasRewardEffect) {
            fallingRainView = new FallingRainView(getContext(), true);
            // The rain view spans the full width, is 338dp tall and sits 222dp below the top of
            // its container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPx(getContext(), 338));
            params.topMargin = ScreenUtils.dpToPx(getContext(), 222);
            fallingRainContainer.addView(fallingRainView, params);
            // Making the container clickable lets it consume taps, so taps on the rain overlay do
            // not fall through to this view's own self-click handling.
            fallingRainContainer.setClickable(true);
            fallingRainView.setOnClickListener(this);
            rewardTipsView.setOnClickListener(this);
            rewardTipsCloseButton.setOnClickListener(this);
        }

        addTopLeftView();

        countDownView.setCountDownListener(this);
        setOnClickListener(this);
        closeButton.setOnClickListener(this);
        bannerContainer.setOnClickListener(this);
        // The banner view in the layout must implement RewardVideoBannerListener, or this cast
        // fails.
        bannerView = (RewardVideoBannerListener) bannerContainer;
        View downloadTipsView = findViewById(ResUtils.getId(context, "noah_hc_download_tips"));
        if (downloadTipsView != null) {
            downloadTipsView.setOnClickListener(this);
        }
        initSoundSwitch();
        if (videoView != null) {
            this.videoView.addView(videoView);
        }
        // Tied to the main looper so the delayed ad-show check posted in startVideo runs on the UI
        // thread.
        uiHandler = new Handler(Looper.getMainLooper());
        applyStatusBarMargin();
    }

    /**
     * Called from the constructor and relies on adOptions already being set. The new-layout scene
     * type selects the alternate layout; every other scene uses the default one.
     */
    public int getLayoutId(Context context) {
        if (adOptions.getSceneType() == com.elravo.sdk.business.config.server.scene.SceneTypes.REWARD_NEW_LAYOUT) {
            return ResUtils.getLayout(context, "noah_adn_rewardvideo_new_layout");
        } else {
            return ResUtils.getLayout(context, "noah_adn_rewardvideo_layout");
        }

    }

    /**
     * TopLeftView.create may return null. In that case nothing is added and setTopLeftVisible does
     * nothing. Otherwise the view is pinned 54dp from the left and 42dp from the top.
     */
    private void addTopLeftView() {
        topLeftView = TopLeftView.create(getContext(), adOptions);
        if (topLeftView != null) {
            LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.leftMargin = ScreenUtils.dpToPx(getContext(), 54);
            params.topMargin = ScreenUtils.dpToPx(getContext(), 42);
            addView(topLeftView, params);
        }
    }

    private boolean isSupportedStyle(String style) {
        return AdStyles.isRewardVideoStyle(style);
    }

    /**
     * Returns the first problem found, or null on success. The checks run in this order: missing
     * data, unsupported style, missing app info, missing media file, empty URL. On success it also
     * has side effects: it starts the first-frame load and sets up the player.
     */
    @Nullable
    private AdErrorCode validateAdData(AdData adData) {
        if (adData == null) {
            return AdErrorCode.AD_DATA_INCOMPLETE;
        }
        String adStyle = adData.adStyle;
        if (DEBUG) {
            HcLog.d(TAG, "【HC】【RewardVideo】playVideo adStyle = " + adStyle
                    + ",styleName = " + AdStyles.getStyleName(adStyle));
        }
        if (!isSupportedStyle(adStyle)) {
            return AdErrorCode.AD_STYLE_NOT_SUPPORT;
        }
        AppInfo appInfo = adData.appInfo;
        if (appInfo == null) {
            return AdErrorCode.AD_DATA_INCOMPLETE;
        }
        MediaFile mediaFile = appInfo.getMediaFile();
        if (mediaFile == null) {
            return AdErrorCode.AD_DATA_INCOMPLETE;
        }
        // The preferred URL is used only when the config allows it and the URL is non-empty;
        // otherwise the plain URL is used.
        String videoUrl = (HcConfig.usePreferredVideoUrl() && !TextUtils.isEmpty(mediaFile.preferredUrl))
                ? mediaFile.preferredUrl : mediaFile.url;
        if (TextUtils.isEmpty(videoUrl)) {
            return AdErrorCode.AD_URL_EMPTY;
        }

        // The ad content gives the duration in seconds, so "15" becomes 15000 ms. A missing or
        // non-numeric value leaves 0, and updateDuration then relies on the player's own duration.
        long videoDurationMs = 0;
        String videoDurationStr = appInfo.videoDuration;
        try {
            videoDurationMs = Long.parseLong(videoDurationStr) * ONE_SECOND_MS;
        } catch (NumberFormatException e) {
            if (HcConfig.DEBUG) {
                e.printStackTrace();
            }
        }
        final boolean isFullScreen = AdStyles.isFullScreenStyle(adData.adStyle);
        loadFirstFrame(appInfo.firstFrameUrl, isFullScreen);
        setupVideo(videoUrl, videoDurationMs, isFullScreen);
        return null;
    }

    /**
     * Returns true only when the slot config value is exactly 1, app info exists, and its flag is
     * the string "1".
     */
    public boolean isRewardEffectEnabled() {
        return getConfigInt("noah_hc_reward_effect", 0) == 1
                && adData.appInfo != null
                && "1".equals(adData.appInfo.rewardEffectFlag);
    }

    @Override
    public void onClick(View view) {
        // The order of checks matters. This view is matched by identity, then the banner, download
        // tips and close button by resource id, then the tips close button before the tag check,
        // and finally the tips view.
        final int id = view.getId();
        if (view == this) {
            if (adOptions.isSelfClickEnabled()) {
                handleSelfClick(view);
            }
        } else if (id == ResUtils.getId(getContext(), "noah_hc_rewardvideo_banner_view")) {
            // A banner tap counts if either banner clicks or self clicks are enabled.
            if (adOptions.isBannerClickEnabled() || adOptions.isSelfClickEnabled()) {
                openClickAction(6, view);
            }
        } else if (id == ResUtils.getId(getContext(), "noah_hc_download_tips")) {
            openClickAction(4, view);
        } else if (id == ResUtils.getId(getContext(), "noah_hc_close_button")) {
            onCloseClick();
        } else if (view == rewardTipsCloseButton) {
            // Closing the tips always resumes playback through removeFallingRainViews(true), then
            // reports event 47 to the listener.
            removeFallingRainViews(true);
            if (interactionListener != null) {
                interactionListener.onAdEvent(47, null);
            }
        } else if ("icon_falling_rain".equals(view.getTag())) {
            dismissFallingRain();
        } else if (view == rewardTipsView) {
            // If the resume-on-tip config is on, dismissFallingRain has already resumed playback,
            // so false is passed here to avoid starting the video twice. Otherwise playback
            // resumes now.
            removeFallingRainViews(!shouldResumeWhenTip());
            openClickAction(600, view);
        }
    }

    /**
     * Converts the delay in seconds to milliseconds, so 5 becomes 5000. A validation error is
     * always reported, but the listener is notified and the ad closed only when a listener is set.
     * The banner is bound in either case.
     */
    public void setData(long delayShowCloseSeconds) {
        adVideoDurationMs = delayShowCloseSeconds * ONE_SECOND_MS;
        AdErrorCode errorCode = validateAdData(adData);
        if (errorCode != null) {
            if (DEBUG) {
                HcLog.e(TAG, "【HC】【RewardVideo】playVideo error, error code=" + errorCode.getCode()
                        + ",error msg=" + errorCode.getMessage());
            }
            reportError(errorCode);
            if (interactionListener != null) {
                interactionListener.onError(errorCode.getCode(), errorCode.getMessage());
                closeAd();
            }
        }
        bannerView.bindData(adData, adOptions);
    }

    /**
     * Cancels the timed rain removal and removes only the rain view, leaving its container for the
     * tips. Playback resumes here only if configured; the same flag goes to showRewardTips so the
     * later removal does not resume a second time.
     */
    private void dismissFallingRain() {
        ThreadUtils.removeCallbacks(hideRunnable);
        boolean shouldResume = shouldResumeWhenTip();
        if (shouldResume) {
            resumePlayback();
        }
        fallingRainContainer.removeView(fallingRainView);
        showRewardTips(shouldResume);
    }

    /**
     * Posted when the rain starts falling. After the effect time (15 seconds by default) it fades
     * out the rain and resumes playback.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            removeFallingRainViews(true);
        }
    };

    @Nullable
    private Runnable tipsHideRunnable;

    @Nullable
    private Runnable rainStartRunnable;

    /**
     * Shared by the tips handling, the close-dialog continue and resumeIfPaused. It restarts the
     * video, the tracker and the countdown together so the reward timer only runs while the video
     * plays.
     */
    private void resumePlayback() {
        if (DEBUG) {
            HcLog.d(TAG, "【HC】【RewardVideo】playVideo resume");
        }
        playState = STATE_PLAYING;
        videoView.start();
        playTracker.onResume();
        countDownView.start();
    }

    private boolean shouldResumeWhenTip() {
        return getConfigInt("noah_hc_reward_resume_play_when_tip", 0) == 1;
    }

    /**
     * Cancels both pending hide timers so removal does not run twice, then optionally resumes. It
     * fades the container out over 300 ms and, when the fade ends, detaches the rain view and
     * removes the container from this view.
     */
    private void removeFallingRainViews(boolean shouldResume) {
        ThreadUtils.removeCallbacks(hideRunnable);
        if (tipsHideRunnable != null) {
            ThreadUtils.removeCallbacks(tipsHideRunnable);
        }
        if (shouldResume) {
            resumePlayback();
        }
        animateAlpha(fallingRainContainer.animate(), new Runnable() {
            @Override
            public void run() {
                fallingRainContainer.removeView(fallingRainView);
                removeView(fallingRainContainer);
            }
        }, true);
    }

    /**
     * Grows the tips from zero to full size around its centre over 300 ms and keeps the final
     * frame. It then schedules the rain removal after the popup time. A true resumePlayback means
     * playback is already running, so the removal passes false.
     */
    private void showRewardTips(final boolean resumePlayback) {
        ScaleAnimation openAnimation = new ScaleAnimation(0, 1f, 0, 1f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
        openAnimation.setDuration(300);
        openAnimation.setInterpolator(new AccelerateInterpolator());
        openAnimation.setFillAfter(true);
        rewardTipsView.startAnimation(openAnimation);
        rewardTipsView.setVisibility(View.VISIBLE);

        tipsHideRunnable = new Runnable() {
            @Override
            public void run() {
                removeFallingRainViews(!resumePlayback);
            }
        };
        ThreadUtils.postDelayed(2, tipsHideRunnable, getRewardAdEffectPopUpTimeMs());
    }

    /**
     * The config gives seconds and the multiplication happens in long arithmetic. The default of
     * 15 gives 15000 ms.
     */
    private long getRewardAdEffectPopUpTimeMs() {
        return getConfigInt("noah_hc_reward_effectpopup", 15) * ONE_SECOND_MS;
    }

    /**
     * Delay from playback start to the rain fade-in; the default of 5 gives 5000 ms.
     */
    private long getRewardAdEffectStartTimeMs() {
        return getConfigInt("noah_hc_reward_effectstart", 5) * ONE_SECOND_MS;
    }

    /**
     * How long the rain falls before hideRunnable removes it; the default of 15 gives 15000 ms.
     */
    private long getRewardAdRewardEffectTimeMs() {
        return getConfigInt("noah_hc_reward_effecttime", 15) * ONE_SECOND_MS;
    }
    /**
     * Called from setupVideo so the countdown and sound button stay hidden until startVideo shows
     * them.
     */
    private void hideCountDown() {
        countDownView.setVisibility(View.GONE);
        soundSwitchButton.setVisibility(View.GONE);
    }

    public void setTopLeftVisible(boolean visible) {
        if (null != topLeftView) {
            topLeftView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 根据延迟显示时间，显示或隐藏倒计时和关闭按钮;
     */
    private void updateCountDownVisibility() {
        // A positive close delay hides the countdown container and the close button at setup. Zero
        // or less shows both at once.
        if (adVideoDurationMs > 0) {
            countDownContainer.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        } else {
            countDownContainer.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after updateDuration, because it reads rewardDurationMs. The split shows only when
     * the close button is already visible. For example, a 30000 ms delay with a 20000 ms reward is
     * clamped to 20000 ms, so the button never waits past the reward.
     */
    private void prepareCountDown() {
        countDownContainer.setVisibility(View.VISIBLE);
        if (closeButton.isShown()) {
            countDownSplit.setVisibility(View.VISIBLE);
        }
        if (adVideoDurationMs > 0) {
            adVideoDurationMs = Math.min(adVideoDurationMs, rewardDurationMs);
            countDownView.setTimeForDelayShowBn(adVideoDurationMs);
        }
        countDownView.setTotalTime(rewardDurationMs);
        rewarded = false;
    }

    private void showCountDown() {
        countDownView.setVisibility(View.VISIBLE);
        soundSwitchButton.setVisibility(View.VISIBLE);
    }

    /**
     * Pushes the top bar below the status bar. The cast requires the top bar's layout params to be
     * FrameLayout params.
     */
    public void applyStatusBarMargin() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        if (statusBarHeight > 0) {
            ((LayoutParams) topBar.getLayoutParams()).topMargin = statusBarHeight;
        }
    }

    /**
     * A selected switch means sound on, so the player is muted when the switch is not selected.
     */
    private void initSoundSwitch() {
        soundSwitchButton.setSoundDefaultMute(HcConfig.isSoundDefaultMute());
        soundSwitchButton.setSoundSwitchStatusChangedListener(new HCSoundSwitchButton.OnSoundSwitchListener() {
            @Override
            public void onStatueChanged(boolean selected) {
                videoView.setMute(!selected);
            }
        });
    }

    @Override
    public void onCountDownFinish() {
        HcLog.d(TAG, "【HC】【RewardVideo】count down finish");
        notifyRewardEarned();
    }


    private void notifyRewardEarned() {
        rewarded = true;
        if (interactionListener != null) {
            interactionListener.onReward();
        }
    }

    /**
     * Called from the prepared callback after updateDuration. The steps run in order: show and
     * prepare the countdown, start the video, start the tracker and report feedback type 4. The
     * countdown starts only for a positive reward duration.
     */
    private void startVideo() {
        //设置的展示sdk需要展示的view
        showCountDown();
        prepareCountDown();
        videoView.start();
        if (DEBUG) {
            HcLog.d(TAG, "【HC】【RewardVideo】playVideo startVideo");
        }

        playState = STATE_PLAYING;
        playTracker.updatePosition(videoView.getCurrentPosition(), rewardDurationMs);
        playTracker.onStart();
        reportFeedback(4);
        if (rewardDurationMs > 0) {
            countDownView.start();
        }
        // One second later, the show is reported only if the video is still playing or paused, so
        // a playback that failed at once is not counted as shown.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVideoPlaying()) {
                    reportAdShow();
                }
            }
        }, ONE_SECOND_MS);
        // After the start delay, the rain container fades in. If playback has not completed by
        // then, the video is paused as a manual pause, the rain starts, and hideRunnable is
        // scheduled for the effect time.
        if (hasRewardEffect) {
            rainStartRunnable = new Runnable() {
                @Override
                public void run() {
                    fallingRainContainer.setVisibility(View.VISIBLE);
                    fallingRainContainer.setAlpha(0f);
                    animateAlpha(fallingRainContainer.animate(), new Runnable() {
                        @Override
                        public void run() {
                            if (fallingRainView != null && playState != STATE_COMPLETE) {
                                pauseVideo(true);
                                fallingRainView.startFalling(12, 76);
                                ThreadUtils.postDelayed(2, hideRunnable, getRewardAdRewardEffectTimeMs());
                            }
                        }
                    }, false);
                }
            };
            ThreadUtils.postDelayed(2, rainStartRunnable, getRewardAdEffectStartTimeMs());
        }
    }
    /**
     * A pause from pauseIfPlaying still counts as playing, so such a pause within the first second
     * does not suppress the show report.
     */
    private boolean isVideoPlaying() {
        return videoView.isPlaying() || playState == STATE_PAUSED;
    }

    /**
     * Notifies the listener and also sends its own show feedback, with stage 2 and type 1.
     */
    private void reportAdShow() {
        if (interactionListener != null) {
            interactionListener.onAdShow(adData);
        }
        FeedbackReporter.report(new FeedbackBuilder().setAdData(adData).setStage(2).setType(1).build());
    }

    /**
     * Marks the state complete first, so onPlayComplete and onCloseClick treat the ad as finished.
     * It then cancels a pending rain start before stopping and releasing the player and pausing
     * the countdown.
     */
    private void releaseVideo() {
        playState = STATE_COMPLETE;
        if (rainStartRunnable != null) {
            ThreadUtils.removeCallbacks(rainStartRunnable);
        }
        videoView.stop();
        videoView.release();
        countDownView.pause();
    }

    /**
     * Holds down x, down y, up x and up y in this view's coordinates. They are recorded in
     * dispatchTouchEvent before children get the event, so taps handled by child views are
     * captured too.
     */
    private final int[] touchPoints = new int[4];

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoints[0] = (int) ev.getX();
                touchPoints[1] = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                touchPoints[2] = (int) ev.getX();
                touchPoints[3] = (int) ev.getY();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the live array, which later touches overwrite.
     */
    public int[] getTouchLocation() {
        return touchPoints;
    }

    /**
     * Shows the time left on the countdown. Continue resumes playback; cancel records an exit and
     * closes the ad.
     */
    public void showCloseConfirmDialog() {
        CloseConfirmDialog.show(activity, countDownView.getTimeLeft(), new CloseConfirmDialog.Listener() {
            @Override
            public void onContinueVideo() {
                continueVideo();
            }

            @Override
            public void onCancel() {
                cancelClose();
            }
        });
    }

    public void continueVideo() {
        resumePlayback();
    }

    /**
     * Updates the tracker position before onExit so the exit feedback (type 8) carries where
     * playback stopped.
     */
    public void cancelClose() {
        playTracker.updatePosition(videoView.getCurrentPosition(), rewardDurationMs);
        playTracker.onExit();
        reportFeedback(8);
        closeAd();
    }

    /**
     * Releases the player, finishes the activity unless it is already finishing, then notifies the
     * listener.
     */
    public void closeAd() {
        releaseVideo();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }

    /**
     * Full end-card styles get a white top bar. The end view replaces viewContainer; taps on it
     * are gated by end-click settings, while its action button always clicks with code 41.
     */
    public void initEndView() {
        if (isSupportedAdStyle(adData.adStyle)) {
            topBar.setBackgroundColor(Color.WHITE);
        }
        endView = attachEndView(activity, viewContainer, adData, new RewardVideoBaseView.EndCardListener() {
            @Override
            public void onEndViewClick(View view) {
                handleEndClick(view);
            }

            @Override
            public void onActionBnClick(View view) {
                openClickAction(41, view);
            }
        });
    }

    public void handleSelfClick(View view) {
        openClickAction(-1, view);
    }

    public void handleEndClick(View view) {
        if (adOptions.isEndClickEnabled()) {
            openClickAction(42, view);
        }
    }

    /**
     * Returns 100 when the options need a request code, otherwise -1.
     */
    private int getRequestCode() {
        return adOptions.needsRequestCode() ? 100 : -1;
    }

    /**
     * Marks that the user has interacted, which disables the close confirmation. It fills the
     * click params, including the recorded touch points, and hands off to ClickHandler before
     * telling the listener which action code was used. The wrapped download listener mirrors
     * progress onto the banner and end card.
     */
    public void openClickAction(int clickAction, View view) {
        isInteractionShown = true;
        ClickHandler.ClickParams clickParams = new ClickHandler.ClickParams();
        clickParams.context = getContext();
        clickParams.view = view;
        clickParams.adData = adData;
        clickParams.adOptions = adOptions;
        clickParams.setTouchPoints(this, touchPoints);
        clickParams.requestCode = getRequestCode();
        clickParams.extra = adOptions.getExtraInfo();
        clickParams.scene = "rewardvideo";
        clickParams.channelType = adOptions.getChannelType();
        clickParams.downloadListener = DownloadListenerUtils.wrap(new IApkDownloadListener() {
            @Override
            public void onIdle() {
                resetProgress();
                if (null != interactionListener) {
                    interactionListener.onApkDownloadIdle();
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                updateDownloadProgress(totalBytes, currBytes);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                updateDownloadProgress(totalBytes, currBytes);
            }

            @Override
            public void onDownloadFailed(String failMessage, int errorCode, long totalBytes, long currBytes, String fileName, String appName) {
                updateDownloadProgress(totalBytes, currBytes);
                if (null != interactionListener) {
                    interactionListener.onApkDownloadFailed(totalBytes, currBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                updateDownloadProgress(totalBytes, totalBytes);
                if (null != interactionListener) {
                    interactionListener.onApkDownloadFinished(totalBytes, fileName, appName);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
        ClickHandler.handleClick(clickParams);
        if (null != interactionListener) {
            interactionListener.onAdClick(adData, clickAction);
        }
    }

    private void updateDownloadProgress(long totalBytes, long currBytes) {
        int progress = 0;
        // Unknown or zero sizes give 0. For example, 500 of 2000 bytes gives 25. Float math avoids
        // long overflow from multiplying by 100, and the result is capped at 100.
        if (totalBytes > 0 && currBytes > 0) {
            progress = (int) (currBytes * 100f / totalBytes);
        }

        setProgress(progress > 100 ? 100 : progress);
    }

    /**
     * The end view only gets progress once initEndView has created it.
     */
    public void setProgress(int progress) {
        bannerView.setProgress(progress);
        if (endView != null) {
            endView.setProgress(progress);
        }
    }

    /**
     * Runs only once, even if the completion callback fires again. It cancels a pending rain
     * start, records completion and reports feedback type 7. If the first frame loaded, it shows
     * it again behind the end controls. It hides the banner and the player, then removes any rain
     * without resuming, since resuming would restart the stopped video.
     */
    public void onPlayComplete() {
        if (playState == STATE_COMPLETE) {
            HcLog.d(TAG, "【HC】【RewardVideo】already in complete state, do not handle again");
            return;
        }

        showEndControls();
        playState = STATE_COMPLETE;
        if (rainStartRunnable != null) {
            ThreadUtils.removeCallbacks(rainStartRunnable);
        }
        if (DEBUG) {
            HcLog.d(TAG, "【HC】【RewardVideo】switch to play complete state");
        }
        playTracker.updatePosition(videoView.getCurrentPosition(), rewardDurationMs);
        playTracker.onComplete();
        reportFeedback(7);
        if (firstFrameLoaded) {
            firstFrameImage.setVisibility(View.VISIBLE);
        }
        if (interactionListener != null) {
            interactionListener.onVideoComplete();
        }
        bannerContainer.setVisibility(View.GONE);
        videoView.stop();
        videoView.setVisibility(View.GONE);
        // The container has no parent once removeFallingRainViews has finished, so rain that was
        // already removed is not faded again.
        if (fallingRainContainer.getParent() != null) {
            removeFallingRainViews(false);
        }
        initEndView();
    }

    /**
     * Shows the close button and the finished countdown whether or not the close delay has passed.
     */
    public void showEndControls() {
        closeButton.setVisibility(View.VISIBLE);
        countDownSplit.setVisibility(View.VISIBLE);
        countDownView.setVisibility(View.VISIBLE);
        countDownView.showFinished();
    }

    /**
     * Only a playing video is paused, and it is paused as STATE_PAUSED so that resumeIfPaused can
     * undo it. Manual pauses are left alone.
     */
    public void pauseIfPlaying() {
        if (playState == STATE_PLAYING) {
            pauseVideo(false);
        }
    }

    public void resumeIfPaused() {
        if (playState == STATE_PAUSED) {
            resumePlayback();
        }
    }

    public void releasePlayer() {
        releaseVideo();
    }

    public void setRewardAdInteractionListener(RewardVideoListener listener) {
        this.interactionListener = listener;
    }

    /**
     * The manual flag only selects which paused state is stored. Either way the tracker position
     * is updated before onPause, and feedback type 6 is sent before the countdown stops.
     */
    private void pauseVideo(boolean isManualPause) {
        if (DEBUG) {
            HcLog.d(TAG, "【HC】【RewardVideo】playVideo pause,isManualPause=" + isManualPause);
        }
        playState = isManualPause ? STATE_MANUAL_PAUSED : STATE_PAUSED;
        videoView.pause();
        playTracker.updatePosition(videoView.getCurrentPosition(), rewardDurationMs);
        playTracker.onPause();
        reportFeedback(6);
        countDownView.pause();
    }

    /**
     * Every play feedback carries the current tracker, so callers update its position first.
     */
    private void reportFeedback(int type) {
        FeedbackReporter.report(new FeedbackBuilder().setPlayTracker(playTracker).setAdData(adData).setType(type).build());
    }

    private void reportError(AdErrorCode errorCode) {
        FeedbackReporter.report(new FeedbackBuilder().setAdData(adData).setType(3).setError(errorCode).build());
    }

    /**
     * An empty URL loads nothing. Full-screen styles crop to fill, others fit inside. A loaded
     * image is shown only if the video is not yet playing, so a late load does not cover running
     * video.
     */
    public void loadFirstFrame(String firstFrameUrl, boolean isFullScreen) {
        if (TextUtils.isEmpty(firstFrameUrl)) {
            return;
        }
        if (!isFullScreen) {
            firstFrameImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            firstFrameImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        firstFrameImage.setNetImageLoaderListener(new HCNetImageView.ImageLoaderListener() {
            @Override
            public void onComplete(boolean result, Bitmap bitmap) {
                if (result && !videoView.isPlaying()) {
                    firstFrameImage.setVisibility(View.VISIBLE);
                }
                if (result) {
                    firstFrameLoaded = true;
                }
            }
        });
        firstFrameImage.loadImage(firstFrameUrl);
    }

    /**
     * Hides the countdown until playback starts and applies the close-delay visibility. On prepare
     * it computes the reward duration and starts playback; completion leads to the end card; an
     * error closes the ad.
     */
    private void setupVideo(String videoUrl, long videoDurationMs, boolean isFullScreen) {
        hideCountDown();
        updateCountDownVisibility();

        if (isFullScreen) {
            videoView.setAspectRatio(1);
        }
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setMute(HcConfig.isSoundDefaultMute());

        // 视频准备完成，开始播放
        videoView.setOnPreparedListener(new ISdkMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(ISdkMediaPlayer mp) {
                HcLog.d(TAG, "【HC】【RewardVideo】playVideo: onPrepared called");
                updateDuration(videoDurationMs);
                startVideo();
            }
        });
        // 视频播放完毕，展示结束页
        videoView.setOnCompletionListener(new ISdkMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(ISdkMediaPlayer mp) {
                HcLog.d(TAG, "【HC】【RewardVideo】playVideo: onCompletion called");
                onPlayComplete();
            }
        });
        // 视频播放错误，自动关闭广告
        videoView.setOnErrorListener(new ISdkMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(ISdkMediaPlayer mp, int what, int extra) {
                HcLog.d(TAG, "【HC】【RewardVideo】playVideo: onError called, what = " + what);
                onPlayError(what, extra);
                return false;
            }
        });
        videoView.setOnInfoListener(new ISdkMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(ISdkMediaPlayer mp, int what, int extra) {
                switch (what) {
                    // Info code 3 hides the first-frame image that was covering the player.
                    case 3:
                        firstFrameImage.setVisibility(View.GONE);
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Marks the state complete and records the error. It reports both an error and an exit
     * feedback, notifies the listener with the player's what and extra values appended to the
     * message, then closes the ad.
     */
    private void onPlayError(int what, int extra) {
        playState = STATE_COMPLETE;
        playTracker.onError(what, extra);
        if (DEBUG) {
            HcLog.e(TAG, "【HC】【RewardVideo】playVideo error=what=" + what + ",extra=" + extra);
        }
        AdErrorCode errorCode = AdErrorCode.AD_PLAY_ERROR;
        reportError(errorCode);
        playTracker.updatePosition(videoView.getCurrentPosition(), rewardDurationMs);
        reportFeedback(8);
        showCountDown();
        firstFrameImage.setVisibility(View.GONE);
        if (interactionListener != null) {
            interactionListener.onError(errorCode.getCode(), errorCode.getMessage() + "," + what + "," + extra);
        }
        closeAd();
    }

    /**
     * Prefers the player's duration and falls back to the ad content's duration when the player
     * reports 0 or less. The reward duration is the smaller of that and the configured reward
     * time. For example, a 30000 ms video with the 45000 ms default gives 30000, while a player
     * reporting 0 for a 60 s ad gives 45000.
     */
    private void updateDuration(long videoDurationMs) {
        long durationMs = videoView.getDuration();
        if (durationMs <= 0 && videoDurationMs > 0) {
            durationMs = videoDurationMs;
        }
        long hcRewardTimeMs = getRewardAdRewardTimeMs();
        HcLog.d(TAG, "【HC】【RewardVideo】updateDuration, video duration: " + durationMs
                + " ,videoDurationFromAdContentMs: " + videoDurationMs
                + " ,hcRewardTimeMs:  " + hcRewardTimeMs);
        rewardDurationMs = Math.min(durationMs, hcRewardTimeMs);
    }

    private long getRewardAdRewardTimeMs() {
        return getConfigInt("noah_hc_rewardtime", 45) * ONE_SECOND_MS;
    }

    @Override
    public void onShowCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
        countDownSplit.setVisibility(View.VISIBLE);
    }

    /**
     * After completion, close at once. When confirmation is enabled and no reward is earned yet, a
     * user who has already clicked closes directly; otherwise the video is paused manually and the
     * dialog shown. Every other case closes directly.
     */
    public void onCloseClick() {
        if (playState == STATE_COMPLETE) {
            closeAd();
            return;
        }
        if (adOptions.isCloseConfirmEnabled() && !rewarded) {
            if (isInteractionShown) {
                closeAd();
            } else {
                pauseVideo(true);
                showCloseConfirmDialog();
            }
        } else {
            closeAd();
        }
    }

    /**
     * The old listener is cleared before cancel so cancelling a running fade does not fire an
     * earlier completion callback. The fade goes to 0 or 1 over 300 ms. When it ends, the listener
     * is removed before the callback runs, so the shared animator carries no stale listener into
     * the next fade.
     */
    private void animateAlpha(@NonNull final ViewPropertyAnimator animator, @NonNull final Runnable callback, boolean hide) {
        animator.setListener(null).cancel();
        animator.alpha(hide ? 0f : 1f).setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animator.setListener(null);
                        animator.cancel();
                        callback.run();
                    }
                }).start();
    }

    /**
     * Full end-card styles get a white top bar and a full-height end view.
     */
    public static boolean isSupportedAdStyle(String adStyle) {
        return AdStyles.isFullEndCardStyle(adStyle);
    }

    /**
     * Removes the container from its parent and inserts the end view at index 0, so it draws
     * beneath the other children. Full end-card styles fill the parent below the status bar plus
     * 57dp; others wrap their height and centre vertically. Without a ViewGroup parent, the end
     * view is returned but not attached.
     */
    public RewardVideoBaseView attachEndView(@NonNull Context context, @NonNull ViewGroup container, @NonNull AdData adData, @Nullable RewardVideoBaseView.EndCardListener listener) {
        RewardVideoBaseView adEndView = createEndView(context, adData);
        adEndView.setOnRewardVideoEndListener(listener);
        ViewParent parent = container.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup videoContainer = (ViewGroup) parent;
            videoContainer.removeView(container);
            final int contentTopMargin = ScreenUtils.getStatusBarHeight(context) + ScreenUtils.dpToPx(context, 57);
            if (isSupportedAdStyle(adData.adStyle)) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = contentTopMargin;
                videoContainer.addView(adEndView, 0, layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                videoContainer.addView(adEndView, 0, layoutParams);
            }
        }
        return adEndView;
    }

    @NonNull
    public RewardVideoBaseView createEndView(Context context, AdData adData) {
        return new RewardVideoBaseView(context, adData);
    }

    /**
     * Reads per-slot configuration through the options' provider and returns the default when no
     * provider is set.
     */
    public int getConfigInt(@NonNull String key, int defaultValue) {
        if (adOptions.getConfigProvider() != null) {
            return adOptions.getConfigProvider().getInt(adOptions.getSlotId(), key, defaultValue);
        }
        return defaultValue;
    }

    public void setCustomDownLoadListener(@Nullable IDownloadConfirmListener downLoadConfirmListener) {

    }

    /**
     * Used when the download goes idle, clearing the banner and end-card progress.
     */
    private void resetProgress() {
        setProgress(0);
    }
}
