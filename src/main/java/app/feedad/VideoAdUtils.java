package app.feedad;

import feedad.SoundLevel;

/**
 * 视频广告的公共处理
 */
public final class VideoAdUtils {

    private VideoAdUtils() {
    }

    /** 跳过不结束视频：结果在广告关闭时才报给监听 */
    public static void handleVideoSkip(SoundLevel listener) {
    }
}
