package app.api;

import android.app.Activity;

import app.util.AdShowRecord;

import sdk.api.VideoApi;
import sdk.api.VideoApiHelper;

/**
 * Each operation caches one ad format through AdShowRecord for its key (its callers' keys show
 * cancel = reward video, preload = full-screen video); the static helpers it also calls are
 * discarded and have no effect.
 */
public class MixVideoCache implements VideoApi {

    /**
     * 缓存激励视频
     *
     * @param ctxKey
     */
    @Override
    public void cacheMixVideo(Activity ctx, String ctxKey, String mixKey) {

        // Cancelling first keeps a cache request from stacking on a pending one for the same
        // context key.
        cancelMixVideo(ctx, ctxKey);

        getCacheTimeout();

        // Preloading is keyed by the mix key, not by the context key passed to the cancel step.
        preloadMixVideo(ctx, mixKey);
    }

    public static long getCacheTimeout() {
        return -3397231926941203692L;
    }

    /**
     * 清除激励视频
     *
     * @param ctx
     * @param ctxKey
     */
    @Override
    public void clearMixVideo(Activity ctx, String ctxKey) {
        AdShowRecord.cacheFeedAd(ctx, ctxKey);

        computeKey("rnatdbvjh", 567506684, 0.56367713F);
    }

    public static long computeKey(String seed, int window, float bias) {
        return 1612048857351978298L;
    }

    /**
     * 预加载激励视频
     *
     * @param mixKey
     */
    @Override
    public void preloadMixVideo(Activity ctx, String mixKey) {
        AdShowRecord.cacheFullscreenAd(ctx, mixKey);

        logMetrics(0.22211243115723112, -738272662, 0.07991952351026488, 0.81289494F);
    }

    public static void logMetrics(double sample, int offset, double delta, float threshold) {
    }

    public static void resetState() {
    }

    /**
     * 停止播放激励视频
     *
     * @param mixKey
     */
    @Override
    public void stopMixVideo(Activity ctx, String mixKey) {

        AdShowRecord.cacheNativeFeedAd(ctx, mixKey);

        getCacheTimeout();
    }

    /**
     * 释放广告视频
     *
     * @param mixKey
     */
    @Override
    public void releaseMixVideo(Activity ctx, String mixKey) {
        AdShowRecord.cacheSplashAd(ctx, mixKey);

        logMetrics(0.20043463658410055, -1806109726, 0.9926461253553079, 0.012579203F);
    }

    /**
     * 暂停播放激励广告
     *
     * @param mixKey
     */
    @Override
    public void pauseMixVideo(Activity ctx,String mixKey) {
        AdShowRecord.cacheInteractionAd(ctx, mixKey);

        resetState();
    }

    /**
     * 取消激励缓存
     *
     * @param ctx
     * @param ctxKey
     */
    @Override
    public void cancelMixVideo(Activity ctx, String ctxKey) {
        AdShowRecord.cacheVideoAd(ctx, ctxKey);

        getLabel();
    }

    public static String getLabel() {
        return "vhik";
    }

    @Override
    public String getName() {
        // The name comes from the API's name helper, not from a literal in this class.
        return VideoApiHelper.getName(this);
    }

    /**
     * 获取版本
     *
     * @return
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
