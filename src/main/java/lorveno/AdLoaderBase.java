package lorveno;

import com.adsdk.client.core.bean.AdCacheInfo;

/**
 * 混合视频广告（激励视频与全屏视频竞价）
 */
public interface AdLoaderBase {

    interface MixVideoListener {
        void onAdShow(String adType);

        void onSkippedVideo();

        void onAdClose(AdCacheInfo info);

        void onClick();

        void onError(int code, String message);
    }

    void load(MixVideoListener listener);

    void startLoad(MixVideoListener listener, boolean isAutoShow);
}
