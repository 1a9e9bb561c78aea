package feedad;

import lorveno.RewardVideoAd;
import lorveno.VideoAdLoader;

/**
 * 激励视频与全屏视频共用的回调，按需覆盖；关闭时回调 onAdClose
 */
public abstract class VideoAdListener implements RewardVideoAd.RewardVideoListener, VideoAdLoader.VideoAdListener {

    public void onRewardError(int code, String msg) {
    }

    @Override
    public void onAdShow(String customData) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    public void onAdClose(String customData) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    /** 广告关闭 */
    @Override
    public void onLoaded(String customData) {
        onAdClose(customData);
    }

    @Override
    public void onPartialError(int code, String msg) {
        onRewardError(code, msg);
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }
}
