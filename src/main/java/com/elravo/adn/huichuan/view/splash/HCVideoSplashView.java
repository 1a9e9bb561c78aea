/*
 * Shows a splash ad as a muted video. It picks a cached local file or, when the network is up, the
 * online URL; if neither can play, the show is reported at attach. Playback is driven by player
 * callbacks: prepared starts the video, render start hides the cover, and completion or error ends
 * it. Each step updates mPlayState and the shared play stats and sends a feedback event. Prepare
 * and render are both timed from mPrepareStartTime against a configured wait time, and going over
 * it cancels playback. Visibility changes pause and resume, detaching stops and releases the
 * player once, and the show is reported at most once.
 */
package com.elravo.adn.huichuan.view.splash;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.NetworkUtil;
import com.elravo.adn.extend.utils.VideoCacheUtil;
import com.elravo.adn.huichuan.api.HCAdConfig;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.data.MediaFile;
import com.elravo.adn.huichuan.view.AdViewListener;
import com.elravo.replace.ISdkMediaPlayer;
import com.elravo.replace.SdkVideoView;
import com.elravo.sdk.util.StringUtil;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 使用自己的视频播放器
 *
 */
public class HCVideoSplashView extends BaseSplashView {

    public static final String TAG = "HCVideoSplashView";

    public enum PlayState {
        playStateIdle,
        playStatePrepare,
        playStatePlaying,
        playStatePause,
        playStateCompleted,
        playStateError
    }

    /**
     * Goes from idle to prepare once started after preparing, then to playing on render start or
     * resume, and between playing and pause. It ends in completed or error, and pause and resume
     * act only from playing and pause.
     */
    private PlayState mPlayState = PlayState.playStateIdle;
    /**
     * Set by the first postStopVideo task to run, so stop and release happen at most once.
     */
    private final AtomicBoolean mCompletionHandled = new AtomicBoolean(false);

    /**
     * Wall-clock ms when playVideo began; both the prepare delay and the render delay are measured
     * from it.
     */
    private long mPrepareStartTime;
    private final com.elravo.sdk.player.VideoPlayStats mPlayerStats = new com.elravo.sdk.player.VideoPlayStats();
    @Nullable
    private String mPlayingUrl;
    @Nullable
    private final String mVideoUrl;
    private final boolean mLocalFileExists;
    private final int mSplashType;
    /**
     * Result of resolvePlaySource; when false, onAttachedToWindow reports the show at once.
     */
    private final boolean mShouldPlayVideo;
    /**
     * Has no initializer, so a value assigned while the super constructor runs is kept. If it is
     * still null when resolvePlaySource runs, no video is prepared.
     */
    @Nullable
    private SdkVideoView mVideoView;

    /**
     * Order matters: mVideoUrl feeds isLocalVideoCached, both feed resolvePlaySource, and
     * resolvePlaySource already starts preparing the player.
     */
    public HCVideoSplashView(@NonNull Context context, int splashType, @Nullable AdViewListener listener,
                             @NonNull AdData adData, String slotKey, @NonNull HCAdConfig adConfig) {
        super(context, listener, adData, slotKey, adConfig);
        mVideoUrl = getVideoUrl();
        mLocalFileExists = isLocalVideoCached();
        mSplashType = splashType;
        mShouldPlayVideo = resolvePlaySource();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlayback(getContext(), mSplashType, mLocalFileExists);
        // Without a source, playVideo never scheduled the delayed show report, so the show is
        // reported here.
        if (!mShouldPlayVideo) {
            reportAdShow();
        }
    }

    /**
     * Null when the app info or its media file is missing.
     */
    @Nullable
    private String getVideoUrl() {
        String url = null;
        if (mAdData.appInfo == null) {
            return null;
        }

        MediaFile mediaFile = mAdData.appInfo.getMediaFile();
        if (mediaFile != null) {
            url = mediaFile.url;
        }
        return url;
    }

    /**
     * Prefers the cached file. With no cached path or file, it plays the URL online only if the
     * network is available; otherwise it hides the video view. It returns true exactly when
     * playVideo was called.
     */
    private boolean resolvePlaySource() {
        if (mVideoView == null) {
            return false;
        }

        if (StringUtil.isEmpty(mVideoUrl)) {
            return false;
        }

        String localPath = VideoCacheUtil.getCachedFilePath(mContext, mVideoUrl);

        if (!StringUtil.isNotEmpty(localPath) || !mLocalFileExists) {
            if (NetworkUtil.isNetworkAvailable(mContext)) {
                String message = "prepare video online, url = " + mVideoUrl;
                playVideo(mVideoUrl);
            } else {
                mVideoView.setVisibility(GONE);
                return false;
            }
        } else {
            String message = "play video file exist, user local. path = " + localPath;
            playVideo(localPath);
        }
        return true;
    }

    /**
     * Counts as cached only when the cache util gives a non-empty path and that file exists; an
     * empty URL counts as not cached.
     */
    private boolean isLocalVideoCached() {
        if (StringUtil.isEmpty(mVideoUrl)) {
            return false;
        }
        String localPath = VideoCacheUtil.getCachedFilePath(mContext, mVideoUrl);
        return StringUtil.isNotEmpty(localPath) && new File(localPath).exists();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handleDestroy();
    }

    @Override
    public void initView(Context context) {
        // Creates the player view and adds it at full size.
        mVideoView = new SdkVideoView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mVideoView, layoutParams);
        mVideoView.setAspectRatio(1);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any state other than VISIBLE pauses; VISIBLE resumes only a video paused earlier.
        if (visibility == VISIBLE) {
            handleResume();
        } else {
            handlePause();
        }
    }

    private void handleResume() {
        if (mVideoView == null) {
            return;
        }
        String message = "onResume, mPlayState = " + mPlayState;
        mPlayerStats.onResume();
        // Resumes only from pause, and only if the video view was not hidden by an error or by the
        // offline fallback; stats onResume runs either way.
        if (mPlayState == PlayState.playStatePause && mVideoView.getVisibility() == VISIBLE) {
            mPlayState = PlayState.playStatePlaying;
            startVideo(mVideoView);
        }
    }


    private void handlePause() {
        if (mVideoView == null) {
            return;
        }
        String message = "onPause, mPlayState = " + mPlayState;

        // Only a playing video is paused, so one still in the prepare state is left alone.
        if (mPlayState == PlayState.playStatePlaying) {
            pauseVideo(mVideoView);
            mPlayerStats.updateProgress(mVideoView.getCurrentPosition(), mVideoView.getDuration());
            mPlayerStats.onPause();
            reportFeedback(6);
            mPlayState = PlayState.playStatePause;
        }
    }

    private void handleDestroy() {
        String message = "onDestroy, prepare stop video. mPlayState = " + mPlayState;
        // Set to completed first so that later visibility changes can neither pause nor resume.
        // Stats are sent only while the view is still held, since detachVideoView clears it.
        mPlayState = PlayState.playStateCompleted;
        postStopVideo(mVideoView);
        if (mVideoView != null) {
            mPlayerStats.updateProgress(mVideoView.getCurrentPosition(), mVideoView.getDuration());
            mPlayerStats.onStop();
            reportFeedback(8);
        }
    }


    private void reportFeedback(int type) {
        com.elravo.adn.huichuan.feedback.FeedbackReporter.report(new com.elravo.adn.huichuan.feedback.FeedbackEvent.Builder()
                .setPlayStats(mPlayerStats)
                .setAdData(mAdData)
                .setAction(type)
                .build());
    }

    private void handleVideoPrepared() {
        if (mVideoView == null) {
            return;
        }
        // Example: with a configured wait time of -1 the limit is 2000 ms, so a prepare that took
        // 2500 ms reports the show and returns without starting the video.
        long prepareCostTime = System.currentTimeMillis() - mPrepareStartTime;
        String message = "onVideoPrepared, prepare start video, prepare wait time = " + prepareCostTime;
        if (prepareCostTime > getEffectiveWaitTime()) {
            reportAdShow();
            String timeoutMessage = "onVideoPrepared, prepare wait time timeout, play cancel! config wait time = "
                    + com.elravo.adn.huichuan.api.HCGlobalConfig.getSplashVideoWaitTime();
            return;
        }
        startVideo(mVideoView);
        // The state stays at prepare until render start moves it to playing.
        mPlayState = PlayState.playStatePrepare;
        mPlayerStats.updateProgress(mVideoView.getCurrentPosition(), mVideoView.getDuration());
        mPlayerStats.onStart();
        reportFeedback(4);
    }

    /**
     * Exceptions from the player are caught here, and in the pause, stop and release helpers, so
     * they do not reach lifecycle or callback code.
     */
    private static void startVideo(@NonNull SdkVideoView videoView) {
        try {
            videoView.start();
        } catch (Exception e) {
            String message = "video start exp, message = " + e.getMessage();
        }
    }

    private static void pauseVideo(@NonNull SdkVideoView videoView) {
        try {
            videoView.pause();
        } catch (Exception e) {
            String message = "video pause exp, message = " + e.getMessage();
        }
    }

    private static void stopVideo(@NonNull SdkVideoView videoView) {
        try {
            videoView.stop();
        } catch (Exception e) {
            String message = "video stop exp, message = " + e.getMessage();
        }
    }


    private static void releasePlayer(@NonNull SdkVideoView videoView) {
        try {
            videoView.release();
        } catch (Exception e) {
            String message = "video release exp, message = " + e.getMessage();
        }
    }

    /**
     * Records the start time and source, mutes the player and wires the four callbacks. An
     * exception while wiring is swallowed, and the delayed show report below is still scheduled.
     */
    private void playVideo(@NonNull String path) {
        if (mVideoView == null) {
            return;
        }
        mPrepareStartTime = System.currentTimeMillis();
        mPlayingUrl = path;
        try {
            mVideoView.setVideoURI(Uri.parse(path));
            mVideoView.setMute(true);
            mVideoView.setOnPreparedListener(new ISdkMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(ISdkMediaPlayer mediaPlayer) {
                    handleVideoPrepared();
                }
            });
            mVideoView.setOnInfoListener(new ISdkMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(ISdkMediaPlayer mp, int what, int extra) {
                    switch (what) {
                        // 视频开始渲染
                        case 3:
                            handleRenderStart();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
            mVideoView.setOnErrorListener(new ISdkMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(ISdkMediaPlayer mediaPlayer, int what, int extra) {
                    handleVideoError(what, extra);
                    return false;
                }
            });
            mVideoView.setOnCompletionListener(new ISdkMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(ISdkMediaPlayer iMediaPlayer) {
                    handleCompletion();
                }
            });
        } catch (Exception e) {
            String message = "playVideo exp. message = " + e.getMessage();
        }

        // Uses the same negative-to-2000 fallback as getEffectiveWaitTime, so the show is reported
        // after this delay even if the video never prepares.
        int showReportDelay = com.elravo.adn.huichuan.api.HCGlobalConfig.getSplashVideoWaitTime();
        if (showReportDelay < 0) {
            showReportDelay = 2000;
        }
        ThreadUtil.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                reportAdShow();
            }
        }, showReportDelay);
    }

    private void handleCompletion() {
        // The state is set before the null check, so completion counts even after detachVideoView.
        mPlayState = PlayState.playStateCompleted;
        if (mVideoView == null) {
            return;
        }
        mPlayerStats.updateProgress(mVideoView.getCurrentPosition(), mVideoView.getDuration());
        mPlayerStats.onComplete();
        reportFeedback(7);
    }

    private void handleRenderStart() {
        if (mVideoView == null) {
            return;
        }
        long renderCostTime = System.currentTimeMillis() - mPrepareStartTime;
        String message = "onInfo, media render start, wait time = " + renderCostTime;
        // On timeout, the show is reported and the player is stopped and released, and the cover
        // stays visible; in time, the cover is hidden instead.
        if (renderCostTime > getEffectiveWaitTime()) {
            String timeoutMessage = "onVideoRenderStart, render wait time timeout, play cancel! config wait time = "
                    + com.elravo.adn.huichuan.api.HCGlobalConfig.getSplashVideoWaitTime();
            reportAdShow();
            postStopVideo(mVideoView);
            return;
        }
        mPlayState = PlayState.playStatePlaying;
        mRenderStarted = true;
        mCoverView.setVisibility(GONE);
        reportAdShow();
    }

    /**
     * Negative configured wait times fall back to 2000 ms.
     */
    private static int getEffectiveWaitTime() {
        int waitTime = com.elravo.adn.huichuan.api.HCGlobalConfig.getSplashVideoWaitTime();
        return waitTime < 0 ? 2000 : waitTime;
    }

    private void postStopVideo(@Nullable final SdkVideoView videoView) {
        ThreadUtil.post(0, new Runnable() {
            @Override
            public void run() {
                // getAndSet runs before the null check, so a call with a null view also uses up
                // the single stop. Stop and release run inside the posted task, not on the
                // caller's thread.
                if (!mCompletionHandled.getAndSet(true) && videoView != null) {
                    stopVideo(videoView);
                    releasePlayer(videoView);
                }
            }
        });
    }

    /**
     * Hides the view, posts the stop and passes what and extra to the listener. It records the
     * error in the stats before sending the feedback.
     */
    private void handleVideoError(int what, int extra) {
        if (mVideoView == null) {
            return;
        }
        String message = "onVideoError, what : " + what + ", extra : " + extra;
        mPlayState = PlayState.playStateError;
        mVideoView.setVisibility(GONE);
        postStopVideo(mVideoView);
        if (mListener != null) {
            mListener.onShowError(what, "VideoError:" + extra);
        }
        mPlayerStats.setError(what, extra);
        mPlayerStats.updateProgress(mVideoView.getCurrentPosition(), mVideoView.getDuration());
        reportFeedback(8);
    }

    @Nullable
    public String getPlayingUrl() {
        return mPlayingUrl;
    }

    @Override
    public List<View> getDecorateViews() {
        // Keeps the child order and excludes the cover and video views.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mCoverView && child != mVideoView) {
                views.add(child);
            }
        }
        return views;
    }

    @Override
    @Nullable
    public SdkVideoView getVideoView() {
        return mVideoView;
    }

    @Nullable
    public ViewGroup detachVideoView() {
        // Clearing the field makes later lifecycle and callback handlers skip the view, and
        // handleDestroy then passes null to postStopVideo.
        if (mVideoView != null) {
            ViewGroup parent = mVideoView.detachVideoView();
            mVideoView = null;
            return parent;
        }
        return null;
    }

    private void reportAdShow() {
        // Called from attach, the delayed task, the prepare timeout and both render paths;
        // mShowReported makes only the first call notify the listener and send the show feedback.
        if (!mShowReported) {
            mShowReported = true;

            if (mListener != null) {
                mListener.onAdShow();
            }
            com.elravo.adn.huichuan.feedback.FeedbackReporter.report(new com.elravo.adn.huichuan.feedback.FeedbackEvent.Builder()
                    .setAdData(mAdData)
                    .setCategory(2)
                    .setAction(1)
                    .build());
        }
    }

}
