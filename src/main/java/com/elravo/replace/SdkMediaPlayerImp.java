/*
 * Implements ISdkMediaPlayer over a VideoPlayer by forwarding every call to the held player and
 * returning its result unchanged. No state is kept here, so several wrappers around one player all
 * act on and report the same playback; SdkVideoView, for example, builds a fresh wrapper for each
 * listener event. The listener setters take VideoPlayer listener types and pass them straight
 * through, so those callbacks receive the raw player, not this wrapper.
 */
package com.elravo.replace;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

import media.MediaSource;
import media.TrackInfo;

import player.HttpClient2;
import player.VideoPlayer;

/**
 * Media player imp.
 */

public class SdkMediaPlayerImp implements ISdkMediaPlayer {
    /**
     * The single player every method forwards to; it is set once in the constructor and never
     * reassigned here.
     */
    private VideoPlayer mPlayer;

    /**
     * The annotation does not stop a null; if one is passed, each later method throws
     * NullPointerException.
     */
    public SdkMediaPlayerImp(@NonNull VideoPlayer player) {
        mPlayer = player;
    }

    @Override
    public int getAudioSessionId() {
        return mPlayer.getAudioSessionId();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public String getDataSource() {
        return mPlayer.getDataSource();
    }

    @Override
    public long getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public HttpClient2 getMediaInfo() {
        return mPlayer.getMediaInfo();
    }

    @Override
    public TrackInfo[] getTrackInfo() {
        return mPlayer.getTrackInfo();
    }

    @Override
    public int getVideoHeight() {
        return mPlayer.getVideoHeight();
    }

    /**
     * getVideoSarNum and getVideoSarDen come straight from the player as two ints. Nothing here
     * combines or validates them, so a zero value reaches the caller as is.
     */
    @Override
    public int getVideoSarDen() {
        return mPlayer.getVideoSarDen();
    }

    @Override
    public int getVideoSarNum() {
        return mPlayer.getVideoSarNum();
    }

    @Override
    public int getVideoWidth() {
        return mPlayer.getVideoWidth();
    }

    @Override
    public boolean isLooping() {
        return mPlayer.isLooping();
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    /**
     * release and reset are forwarded separately. This wrapper does not mark itself released, so
     * calls made after release still reach the player.
     */
    @Override
    public void release() {
        mPlayer.release();
    }

    @Override
    public void reset() {
        mPlayer.reset();
    }

    /**
     * The position is passed in milliseconds as a long, with no clamping to getDuration.
     */
    @Override
    public void seekTo(long millisecond) {
        mPlayer.seekTo(millisecond);
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        mPlayer.setAudioStreamType(streamtype);
    }

    /**
     * This overload and the FileDescriptor one declare IOException. The header-map, path and
     * MediaSource overloads do not, so callers of those see no checked exception from this layer.
     */
    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        mPlayer.setDataSource(context, uri);
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mPlayer.setDisplay(sh);
    }

    @Override
    public void setKeepInBackground(boolean keep) {
        mPlayer.setKeepInBackground(keep);
    }

    @Override
    public void setLooping(boolean looping) {
        mPlayer.setLooping(looping);
    }

    /**
     * Registered as given, so the player calls this listener with itself. Callers never see the
     * SDK wrapper in the callback, unlike with the adapting setters in SdkVideoView.
     */
    @Override
    public void setOnBufferingUpdateListener(VideoPlayer.OnBufferingUpdateListener listener) {
        mPlayer.setOnBufferingUpdateListener(listener);
    }

    @Override
    public void setOnCompletionListener(VideoPlayer.OnCompletionListener listener) {
        mPlayer.setOnCompletionListener(listener);
    }

    @Override
    public void setOnErrorListener(VideoPlayer.OnErrorListener listener) {
        mPlayer.setOnErrorListener(listener);
    }

    @Override
    public void setOnInfoListener(VideoPlayer.OnInfoListener listener) {
        mPlayer.setOnInfoListener(listener);
    }

    @Override
    public void setOnPreparedListener(VideoPlayer.OnPreparedListener listener) {
        mPlayer.setOnPreparedListener(listener);
    }

    @Override
    public void setOnSeekCompleteListener(VideoPlayer.OnSeekCompleteListener listener) {
        mPlayer.setOnSeekCompleteListener(listener);
    }

    @Override
    public void setOnVideoSizeChangedListener(VideoPlayer.OnVideoSizeChangedListener listener) {
        mPlayer.setOnVideoSizeChangedListener(listener);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean onwhileplaying) {
        mPlayer.setScreenOnWhilePlaying(onwhileplaying);
    }

    @Override
    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float left, float right) {
        mPlayer.setVolume(left, right);
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        mPlayer.setWakeMode(context, mode);
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void stop() {
        mPlayer.stop();
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        mPlayer.setDataSource(context, uri, headers);
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws IOException {
        mPlayer.setDataSource(fd);
    }

    @Override
    public void setDataSource(String path) {
        mPlayer.setDataSource(path);
    }

    @Override
    public void setDataSource(MediaSource source) {
        mPlayer.setDataSource(source);
    }
}
