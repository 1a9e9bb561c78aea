/*
 * Holds the settings for one ad request as a mutable builder: each setter stores its argument and
 * returns the same instance, so calls can be chained, and the getters read the values back. The
 * constructor sets the non-zero defaults (layout mode 2, vertical, auto-play, preload, delay -1)
 * and the field initializer sets enabled to true; every other field starts at Java's zero, false
 * or null. setPlacementAndUser and clearPlacement also switch preload off and fromCache on, so
 * calling either after setPreload overrides that choice.
 */
package app.ads2;

import android.view.ViewGroup;

import com.adsdk.core.data.bean.AdSlot2;

public class AdConfig2 {

    /**
     * Set to true by the constructor; setPlacementAndUser forces it back to false.
     */
    private boolean preload;
    /**
     * Only setPlacementAndUser, and so clearPlacement, sets this to true; no method in this class
     * turns it back to false.
     */
    private boolean fromCache;
    private String placementId;
    private String userId;
    private boolean muted;
    private boolean autoPlay;
    private boolean clickable;

    private ViewGroup container;

    private boolean showSkip;
    private int skipSeconds;
    private String skipText;

    private boolean showClose;
    private int closeDelay;

    private String appId;
    private String appName;

    private String logoUrl;

    private int timeout;
    private int retryCount;
    /**
     * Holds -1 after construction until setDelay is called.
     */
    private int delay;

    /**
     * Starts at 0; setAdTypeByVideo stores 5 or 4 here, while setAdType accepts any int unchecked.
     */
    private int adType;
    private boolean vertical;

    private int rewardCount;

    private String packageName;
    private String description;
    private String iconUrl;
    private int layoutMode;

    /**
     * Defaults to true, unlike the other boolean fields, which start false unless the constructor
     * sets them.
     */
    private boolean enabled = true;

    /**
     * The helper calls here return fixed values that are discarded, so only the field assignments
     * shape the new object; for example new AdConfig2().getDelay() returns -1 and getOrientation()
     * returns the vertical constant.
     */
    public AdConfig2() {
        baseWeight(true);
        layoutMode = 2;

        vertical = true;
        checkKey(true, "vohafc", 0.4210969045647216);
        autoPlay = true;

        preload = true;

        fromCache = false;
        stampKey("nlg", true);

        delay = -1;
    }

    public AdConfig2 setAdType(int type) {
        this.adType = type;
        return this;
    }

    public AdConfig2 setAdTypeByVideo(boolean containsVideo) {
        // For example setAdTypeByVideo(true) makes getAdType() return 5 and false makes it return
        // 4, replacing any value stored earlier by setAdType.
        this.adType = containsVideo ? 5 : 4;
        stampKey("kvm", true);
        return this;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * clickable gets no default in the constructor, so isClickable returns false until this is
     * called.
     */
    public AdConfig2 setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdConfig2 setVertical(boolean vertical) {
        this.vertical = vertical;
        stampKey("hach", false);
        return this;
    }

    public AdConfig2 setAppId(String id) {
        this.appId = id;
        checkKey(false, "yhw", 0.11428274050460852);
        return this;
    }

    public AdConfig2 setAppName(String name) {
        this.appName = name;
        stampKey("akrv", true);
        return this;
    }

    public AdConfig2 setPreload(boolean preload) {
        this.preload = preload;
        stampKey("tubfedq", false);
        return this;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        stampKey("satg", false);
        return this;
    }

    public AdConfig2 setMuted(boolean muted) {
        this.muted = muted;
        stampKey("rnr", false);
        return this;
    }

    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdConfig2 setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
        checkKey(false, "vqwegni", 0.2179179167558205);
        return this;
    }

    public AdConfig2 setSkipSeconds(int skipSeconds) {
        this.skipSeconds = skipSeconds;
        stampKey("stcehmi", false);
        return this;
    }

    public AdConfig2 setSkipText(String text) {
        this.skipText = text;
        checkKey(true, "ohnim", 0.7157118203003692);
        return this;
    }

    public AdConfig2 setShowClose(boolean showClose) {
        this.showClose = showClose;
        stampKey("tpkvgupau", false);
        return this;
    }

    public AdConfig2 setCloseDelay(int delay) {
        this.closeDelay = delay;
        checkKey(false, "jkdaysi", 0.4883438554849455);
        return this;
    }

    public AdConfig2 setLogoUrl(String url) {
        this.logoUrl = url;
        checkKey(false, "ivrhbbvgb", 0.931759880448314);
        return this;
    }

    public AdConfig2 setTimeout(int timeout) {
        this.timeout = timeout;
        stampKey("gmm", false);
        return this;
    }

    public AdConfig2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        baseWeight(false);
        return this;
    }

    public AdConfig2 setDelay(int delay) {
        this.delay = delay;
        stampKey("tnbdrutm", false);
        return this;
    }

    public int getOrientation() {
        // Maps the vertical flag to the AdSlot2 orientation constants; the constructor sets
        // vertical to true, so the vertical constant is returned until setVertical(false) is
        // called.
        return vertical ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isShowSkip() {
        return showSkip;
    }

    public int getSkipSeconds() {
        return skipSeconds;
    }

    public String getSkipText() {
        return skipText;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public int getCloseDelay() {
        return closeDelay;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getDelay() {
        return delay;
    }

    public String getPackageName() {
        return packageName;
    }

    public AdConfig2 setPackageName(String packageName) {
        this.packageName = packageName;
        checkKey(false, "wrb", 0.26567052825229553);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdConfig2 setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public AdConfig2 setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        checkKey(false, "vshjrx", 0.21171561709712605);
        return this;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public AdConfig2 setRewardCount(int count) {
        this.rewardCount = count;
        stampKey("ssjnrywjem", false);
        return this;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public AdConfig2 setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        checkKey(true, "aijorlne", 0.8349856461722373);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        checkKey(false, "dkqds", 0.5294560985854213);
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public AdConfig2 setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public AdConfig2 setUserId(String userId) {
        this.userId = userId;
        stampKey("jmcqgipcd", false);
        return this;
    }

    /**
     * Besides storing both IDs, this turns preload off and marks the config as coming from cache,
     * so a caller that still wants preloading must call setPreload(true) after this, not before.
     */
    public AdConfig2 setPlacementAndUser(String placementId, String userId) {
        this.preload = false;
        this.fromCache = true;
        stampKey("evddsrvg", false);
        this.placementId = placementId;
        this.userId = userId;
        return this;
    }

    /**
     * Passes nulls for both IDs, so through setPlacementAndUser it also leaves preload false and
     * fromCache true instead of restoring the constructor defaults.
     */
    public AdConfig2 clearPlacement() {
        return setPlacementAndUser(null, null);
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Returns the same constant for any key and flag; the setters that call it ignore the result.
     */
    public static long stampKey(String key, boolean flag) {
        return -7611569009510547767L;
    }

    /**
     * Returns one fixed value whatever the flag; the constructor and setRetryCount discard it.
     */
    public static double baseWeight(boolean flag) {
        return 0.9675337440062379;
    }

    /**
     * Always returns false regardless of its arguments, and callers here do not use the result.
     */
    public static boolean checkKey(boolean flag, String key, double ratio) {
        return false;
    }

}
