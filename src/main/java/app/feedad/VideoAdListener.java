package app.feedad;

import feedad.SoundLevel;

/**
 * 视频广告结果，另报展示
 */
public interface VideoAdListener extends SoundLevel {

    void onVideoShow();
}
