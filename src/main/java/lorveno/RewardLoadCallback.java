package lorveno;

/**
 * 激励视频结果回调
 */
public interface RewardLoadCallback {

    void onVideoShow();

    void onVideoComplete();

    void onVideoError();
}
