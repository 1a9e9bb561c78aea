package app.splash;

import android.app.Activity;

import ste5.nyylnxs5.mwkxs4.cckl4.kapeth0.SplashPortraitActivity;

/**
 * The splash settings SplashManager holds (from the app's module config, or the stored
 * "qfq_splash_config" JSON): tips, timeouts, retries and the splash screen to open.
 */
public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private boolean isOriginalLogicLoadSplash;
    private Class<? extends Activity> splashActivity;
    private int autoRetryTimes;
    private long loadSplashTimeout;
    /** 是否必须同意协议. */
    private boolean mustAgreeProtocol = true;
    private boolean shouldCache;
    /** 支持超时已开始逻辑的开启. */
    private boolean supportTimeoutStarted = true;
    /** 开屏最大超时时间, 默认 30s. */
    private long maxTimeout = 30000L;
    /** 是否在 splash 底部显示 app 名称. */
    private boolean showAppNameInSplashBottom;

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /** The app's splash screen unless another was set. */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? SplashPortraitActivity.class : splashActivity;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setOriginalLogicLoadSplash(boolean isOriginalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = isOriginalLogicLoadSplash;
    }
}
