package app.feedad;

import feedad.SoundLevel;

/**
 * 视频广告结果，展示时报出广告类型
 */
public interface VideoAdCallback extends SoundLevel {

    void onVideoShow(String adType);
}
