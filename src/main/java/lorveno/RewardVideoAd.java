package lorveno;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励视频广告接口
 */
public interface RewardVideoAd{

    /**
     * 激励视频回调
     */
    interface RewardVideoListener{

        /**
         * 激励验证通过
         */
        void onRewardVerify();

        /**
         * 加载成功
         * @param msg 渠道返回信息
         */
        @MainThread void onLoaded(String msg);

        /**
         * 渠道异常信息
         * @param code 异常code
         * @param msg 异常信息
         */
        @MainThread void onError(int code, String msg);

        /**
         * 部分渠道异常信息
         * @param code 异常code
         * @param msg 异常信息
         */
        void onPartialError(int code, String msg);


        /**
         * 激励视频缓存成功
         */
        void onDownloadFinished();
        /**
         * 激励视频安装完成
         */
        void onInstalled();
        void onSkippedVideo();
        void onAdShow(String msg);
        void onAdVideoBarClick();

    }

    /**
     * 设置激励视频监听事件
     *
     * @param rewardVideoListener 监听事件
     */
    void setListener(@NonNull RewardVideoListener rewardVideoListener);

    /**
     * 移除监听事件
     *
     * @param rewardVideoListener 监听事件
     */
    void removeListener(RewardVideoListener rewardVideoListener);

    /**
     * 显示广告
     * @param listener   激励视频回调
     * @param isPreload  是否预加载
     */
     void showAd(@NonNull RewardVideoListener listener, boolean isPreload);

}
