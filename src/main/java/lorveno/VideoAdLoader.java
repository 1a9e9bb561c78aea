package lorveno;

/**
 *
 * 视频加载器
 */
public interface VideoAdLoader{


    /**
     * 视频广告监听
     */
    interface VideoAdListener{


        /**
         * 广告加载回调
         * @param adInfo  广告详情
         */
        void onLoaded(String adInfo);

        /**
         * 错误回调
         * @param code 错误code
         * @param msg  错误信息
         */
        void onError(int code,String msg);

        /**
         * 跳过播放
         */
        void onSkippedVideo();

        /**
         * 广告展示回调
         * @param adInfo 广告信息
         */
        void onAdShow(String adInfo);

        /**
         * 视频条点击回调
         */
        void onAdVideoBarClick();
    }

    /**
     * 设置广告监听事件
     *
     * @param videoAdListener 广告监听事件
     */
    void setListener(VideoAdListener videoAdListener);

    /**
     * 显示广告
     * @param listener 广告回调
     * @param isPreload 是否预加载
     */
    void showAd(VideoAdListener listener, boolean isPreload);

}
