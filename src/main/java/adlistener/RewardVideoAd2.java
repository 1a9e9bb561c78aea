/*
 * Reward video contract: load and show report errors, a show with an ad tag, reward verification
 * info, skips and video bar clicks through RewardVideoListener.
 */
package adlistener;

public interface RewardVideoAd2 {
    void loadRewardVideo(RewardVideoListener listener);

    void showRewardVideo(RewardVideoListener listener, boolean fullScreen);

    interface RewardVideoListener {
        void onError(int errorCode, String errorMsg);

        void onAdShow(String adTag);

        void onRewardVerify(String rewardInfo);

        void onSkippedVideo();

        void onAdVideoBarClick();
    }
}
