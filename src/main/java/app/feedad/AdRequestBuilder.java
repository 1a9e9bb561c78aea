package app.feedad;

import android.view.ViewGroup;

/**
 * 一次广告请求：广告位、容器、方向、是否预加载，以及失败后可重试的次数
 */
public class AdRequestBuilder {

    /** 开启兜底时，失败后可重新请求的次数 */
    static final int BACKUP_RETRIES = 1;

    private String adCode;
    private ViewGroup container;
    private boolean vertical = true;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean clearOnClick;
    private int type;
    private int retriesLeft = -1;

    public AdRequestBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequestBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdRequestBuilder setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdRequestBuilder setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isVertical() {
        return vertical;
    }

    /** 视频方向：0 竖屏，1 横屏 */
    public int getOrientation() {
        return vertical ? 0 : 1;
    }

    /** 广告类型，5 为全屏视频 */
    public int getType() {
        return type;
    }

    /** 只预加载，不立即展示 */
    public boolean isPreload() {
        return autoCache;
    }

    /** 交给加载器的预加载标记 */
    public boolean getExtra() {
        return autoCache;
    }

    public boolean shouldClearOnClick() {
        return clearOnClick;
    }

    /** 开启兜底且尚有重试次数 */
    public boolean canRetry() {
        if (retriesLeft < 0) {
            retriesLeft = autoBackup ? BACKUP_RETRIES : 0;
        }
        return retriesLeft > 0;
    }

    /** 用掉一次重试 */
    public void onRetry() {
        if (canRetry()) {
            retriesLeft--;
        }
    }

    /** 用掉一次重试；给出新的广告位或容器时一并换上 */
    public void prepareRetry(String newAdCode, ViewGroup newContainer) {
        onRetry();
        if (newAdCode != null) {
            adCode = newAdCode;
        }
        if (newContainer != null) {
            container = newContainer;
        }
    }
}
