/*
 * Wraps a VideoPlayerView that it creates and adds as its only, full-size child, then forwards
 * playback, volume, visibility and listener calls to it. Listener setters adapt SDK listener
 * types: each event wraps the reporting VideoPlayer in a new SdkMediaPlayerImp before calling the
 * SDK listener, and returns its boolean where one is expected. detachVideoView strips listeners
 * and hands the inner view out for use elsewhere. The field still points at that view, so later
 * calls here keep acting on the detached player.
 */
package com.elravo.replace;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norveza.controller.player.view.VideoPlayerView;

import player.VideoPlayer;

public class SdkVideoView extends FrameLayout {

    /**
     * Never null after construction, because each constructor calls init, which assigns it before
     * returning.
     */
    @NonNull
    private VideoPlayerView mVideoView;

    public SdkVideoView(Context context) {
        super(context);
        init();
    }

    public SdkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SdkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mVideoView = new VideoPlayerView(getContext());
        // Audio focus is turned off on the inner view before the view is added to the layout.
        mVideoView.setIsNeedRequestAudioFocus(false);
        addView(mVideoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Clears the prepared, completion, error, info, buffering, seek and click listeners so that
     * callbacks set through this wrapper stop firing. It then removes the view from whatever
     * parent holds it and returns it.
     */
    public ViewGroup detachVideoView() {
        mVideoView.setOnPreparedListener(null);
        mVideoView.setOnCompletionListener(null);

        mVideoView.setOnErrorListener(null);
        mVideoView.setOnInfoListener(null);
        mVideoView.setOnBufferingUpdateListener(null);
        mVideoView.setOnSeekCompleteListener(null);

        mVideoView.setOnClickListener(null);

        // Checked because a view that was already detached and not re-added has no parent, so
        // there is nothing to remove.
        if (null != mVideoView.getParent()) {
            ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
        }
        return mVideoView;
    }

    public int getCurrentBufferPercent() {
        return mVideoView.getCurrentBufferPercent();
    }

    public long getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    public long getDuration() {
        return mVideoView.getDuration();
    }

    @NonNull
    public VideoPlayerView getVideoView() {
        return mVideoView;
    }

    /**
     * Reports the inner view's visibility, not this FrameLayout's own flag. setVisibility below
     * likewise changes only the inner view, so the container keeps its original visibility.
     */
    @Override
    public int getVisibility() {
        return mVideoView.getVisibility();
    }

    public boolean isLooping() {
        return mVideoView.isLooping();
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void release() {
        mVideoView.release();
    }

    /**
     * The position is in milliseconds and is passed through without range checks.
     */
    public void seekTo(long ms) {
        mVideoView.seekTo(ms);
    }

    public void setAspectRatio(int aspectRatio) {
        mVideoView.setAspectRatio(aspectRatio);
    }

    public void setLooping(boolean looping) {
        mVideoView.setLooping(looping);
    }

    public void setMute(boolean mute) {
        mVideoView.setMute(mute);
    }

    /**
     * A null listener is captured as is and throws NullPointerException when the event fires. A
     * fresh SdkMediaPlayerImp is allocated on each buffering update.
     */
    public void setOnBufferingUpdateListener(final ISdkMediaPlayer.OnBufferingUpdateListener listener) {
        mVideoView.setOnBufferingUpdateListener(new VideoPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(VideoPlayer mp, int percent) {
                listener.onBufferingUpdate(new SdkMediaPlayerImp(mp), percent);
            }
        });
    }

    public void setOnCompletionListener(final ISdkMediaPlayer.OnCompletionListener listener) {
        mVideoView.setOnCompletionListener(new VideoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(VideoPlayer mp) {
                listener.onCompletion(new SdkMediaPlayerImp(mp));
            }
        });
    }

    /**
     * The SDK listener's return value goes back to the player unchanged as this callback's result.
     */
    public void setOnErrorListener(final ISdkMediaPlayer.OnErrorListener listener) {
        mVideoView.setOnErrorListener(new VideoPlayer.OnErrorListener() {
            @Override
            public boolean onError(VideoPlayer mp, int what, int extra) {
                return listener.onError(new SdkMediaPlayerImp(mp), what, extra);
            }
        });
    }

    public void setOnInfoListener(final ISdkMediaPlayer.OnInfoListener listener) {
        mVideoView.setOnInfoListener(new VideoPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(VideoPlayer mp, int what, int extra) {
                return listener.onInfo(new SdkMediaPlayerImp(mp), what, extra);
            }
        });
    }

    public void setOnPreparedListener(final ISdkMediaPlayer.OnPreparedListener listener) {
        mVideoView.setOnPreparedListener(new VideoPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(VideoPlayer mp) {
                listener.onPrepared(new SdkMediaPlayerImp(mp));
            }
        });
    }

    public void setOnSeekCompleteListener(final ISdkMediaPlayer.OnSeekCompleteListener listener) {
        mVideoView.setOnSeekCompleteListener(new VideoPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(VideoPlayer mp) {
                listener.onSeekComplete(new SdkMediaPlayerImp(mp));
            }
        });
    }

    public void setVideoPath(String path) {
        mVideoView.setVideoPath(path);
    }

    public void setVideoRotationDegree(int degree) {
        mVideoView.setVideoRotationDegree(degree);
    }

    public void setVideoURI(Uri uri) {
        mVideoView.setVideoURI(uri);
    }

    @Override
    public void setVisibility(int visibility) {
        mVideoView.setVisibility(visibility);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mVideoView.setVolume(leftVolume, rightVolume);
    }

    public void start() {
        mVideoView.start();
    }

    public void stop() {
        mVideoView.stop();
    }
}
