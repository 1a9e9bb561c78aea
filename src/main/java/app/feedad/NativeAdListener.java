package app.feedad;

/**
 * 信息流广告的点击
 */
public interface NativeAdListener {

    void onClick();
}
