package lorveno;

import com.adsdk.client.core.bean.UserInfo;

import org.json.JSONObject;

/**
 * 广告告诉介质
 */
public interface AdController2 {

    /**
     * 请求广告
     * @param posId 渠道广告位id
     * @param requestListener 请求回调
     */
    void requestAd(String posId, RequestListener requestListener);

    /**
     * 获取渠道广告加载器
     * @return 渠道广告加载器
     */
    UserInfo getAdapter();

    /**
     * 登出
     */
    void logout();


    /**
     * 发送事件
     * @param eventCode 事件类型
     * @param eventParams 参数
     * @param requestListener 请求回调
     */
    void sendEvent(String eventCode, JSONObject eventParams, RequestListener requestListener);

    interface RequestListener {

        /**
         * 请求成功
         * @param loader        渠道广告加载器
         */
        void onLoaded(UserInfo loader,String posId);

        /**
         * 请求失败
         */
        void onFailed(String msg);
    }


    /**
     * 外部通知事件
     */
    interface EventListener {
        /**
         * 事件回调
         * @param eventCode 事件类型
         * @param posKey       渠道广告位key
         */
        void onEvent(String eventCode, String posKey);
    }

    void setEventListener(EventListener eventListener);

    void setCallback(RequestListener requestListener);

    void reportError(String platform, String error);
}
