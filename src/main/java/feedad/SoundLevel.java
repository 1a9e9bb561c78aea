package feedad;

/**
 * 视频广告结果：onResponse(true, 数据) 表示看完关闭，false 表示失败
 */
public interface SoundLevel {

    void onResponse(boolean success, String data);

    void onVideoSkip();
}
