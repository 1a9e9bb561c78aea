package lorveno;

import com.adsdk.client.core.bean.EcpmResult;

/**
 * 广告预加载及缓存状态查询
 */
public interface PreloadAd {

    interface Callback {
        void onSuccess();

        void onError(int code, String msg);
    }

    EcpmResult getCachedResult(int adType, String slotId);

    boolean isFeedReady(String slotId);

    boolean isInteractionReady(String slotId);

    boolean isNativeFeedReady(String slotId);

    boolean isFullscreenReady(String slotId);

    boolean isSplashReady(String slotId);

    boolean isVideoReady(String slotId);

    PreloadAd cacheSplash(String slotId, Callback callback);

    PreloadAd cacheVideo(String slotId, Callback callback);

    PreloadAd cacheInteraction(String slotId, Callback callback);

    PreloadAd cacheNativeFeed(String slotId, Callback callback);

    PreloadAd cacheFeed(String slotId, Callback callback);

    PreloadAd cacheFullscreen(String slotId, Callback callback);
}
