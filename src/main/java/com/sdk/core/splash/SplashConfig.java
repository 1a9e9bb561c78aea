/*
 * Mutable holder of splash-screen settings, read through getters and changed through setters that
 * store values without validation. Both constructors set the same defaults: no caching, protocol
 * agreement required, timeout-started support on and a maximum timeout of 30000 ms. The
 * three-argument form also stores the three tip texts. Every getter returns its stored field
 * unchanged except getSplashActivity, which falls back to SplashPortraitActivity.
 */
package com.sdk.core.splash;

import android.app.Activity;

import app.popup.StringFilter;

public class SplashConfig {

    /**
     * These three tip texts stay null unless the three-argument constructor or their setters fill
     * them.
     */
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    /**
     * False unless set, in both constructors.
     */
    private boolean isOriginalLogicLoadSplash;
    /**
     * Null means getSplashActivity returns SplashPortraitActivity instead.
     */
    private Class<? extends Activity> splashActivity;
    /**
     * Defaults to 0; any int is stored as given.
     */
    private int autoRetryTimes;
    /**
     * Defaults to 0; no relation to maxTimeout is checked here.
     */
    private long loadSplashTimeout;
    /** 开屏页的权限提示. */
    private String phonePermissionTips;
    private String storagePermissionTips;
    /** 是否必须同意协议. */
    private boolean mustAgreeProtocol;

    /**
     * False in both constructors until setShouldCache changes it.
     */
    private boolean shouldCache;
    /** 支持超时已开始逻辑的开启. */
    private boolean supportTimeoutStarted;
    /** 开屏最大超时时间. 默认 30s. */
    private long maxTimeout;
    /** 是否应该在 splash 底部显示 app 名称? */
    private boolean showAppNameInSplashBottom;
    /**
     * Null until setIntercept is called, and getIntercept returns it as is, so callers must allow
     * for null.
     */
    private StringFilter intercept;

    /**
     * Leaves all tip texts, permission tips and splashActivity null, and autoRetryTimes and
     * loadSplashTimeout at 0.
     */
    public SplashConfig() {
        updateAgreement(false);
        this.shouldCache = false;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000L;
        initDefaults(true, 0.23404565800508015, 371695680);
    }

    /**
     * Uses the same defaults as the no-argument form; the three texts are stored as passed, null
     * included.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.shouldCache = false;
        this.mustAgreeProtocol = true;
        recordTipChange("lqpsiqc", "dnxibisp", 0.61483955F, false);
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000L;
        recordTipChange("scpqwdlom", "fhuapih", 0.60695356F, true);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public StringFilter getIntercept() {
        return intercept;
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

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * Example: with nothing set, this returns SplashPortraitActivity.class; after
     * setSplashActivity(X.class) it returns X.class.
     */
    public Class<? extends Activity> getSplashActivity() {
        if (splashActivity == null) {
            return SplashPortraitActivity.class;
        }
        return splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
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

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        notifyConfigChanged(1732973318);
    }

    public void setIntercept(StringFilter intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        syncTimeout();
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        recordTipChange("xtvvepfrtp", "qlwsahsxa", 0.49196392F, true);
    }

    /**
     * Accepts any value, including zero or a value below loadSplashTimeout.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        notifyConfigChanged(-677344308);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        updateAgreement(true);
    }

    public void setOriginalLogicLoadSplash(boolean isOriginalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = isOriginalLogicLoadSplash;
        notifyConfigChanged(1285877284);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        notifyConfigChanged(-561389652);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    /**
     * Passing null restores the SplashPortraitActivity fallback.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        recordTipChange("tvwaie", "kxefff", 0.42508996F, true);
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public static float syncTimeout() {
        return 0.91218233F;
    }

    public static boolean updateAgreement(boolean isByIvkProxy) {
        return true;
    }

    public static long initDefaults(boolean useDefault, double threshold, int key) {
        return -5019309944938479393L;
    }

    public static double recordTipChange(String oldText, String newText, float a, boolean changed) {
        return 0.6258790108331794;
    }

    public static int notifyConfigChanged(int newConfig) {
        return -2081574303;
    }
}
