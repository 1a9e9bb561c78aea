/*
 * Holds the app-level settings the SDK works with as a plain data object: ids for outside
 * services, text-valued switches and tips, a download-prompt block, several navigation layouts, a
 * free-form extra map and a set of risk thresholds. Each field is reached only through its getter
 * and setter. No setter checks or converts its argument, so null, empty or out-of-range values are
 * stored as given. Download, GuideInfo and BottomNavigationList are inner classes tied to an
 * enclosing AppConfig instance, while RiskIndicator is a static nested class that can be created
 * on its own.
 */
package com.adsdk.core.data.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Top-level holder of the settings. The download, navigation and riskIndicator blocks hang off its
 * fields, and each stays null until its setter is called.
 */
public class AppConfig implements Serializable {

    private String aci;
    private String xiQuAppID;
    private String weChatAppID;
    private String umengAppkey;
    private String umengMessageSecret;
    private String mg;
    private String rewardVideoTips;
    /**
     * Kept as a String rather than a boolean, like requirePrivacyAgreement and trackMInit, so no
     * parsing happens here and callers interpret the text themselves.
     */
    private String showRewardVideoTips;
    /**
     * Raw int array whose length and units are not checked here. getLiveStateInterval hands back
     * this same array, so a caller writing into it changes the config.
     */
    private int[] liveStateInterval;
    private Download download;
    private String brp;
    private String requirePrivacyAgreement;
    private String trackMInit;
    /**
     * Per-channel navigation layouts, kept apart from the single verify and default layouts below.
     * The list is stored by reference with no copying.
     */
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private BottomNavigationList bottomNavigationList;
    /**
     * Open-ended key/value data with Object values, so readers must check and cast each value's
     * type. A missing key and a key mapped to null both read as null from Map.get.
     */
    private Map<String, Object> extData;
    private RiskIndicator riskIndicator;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        // Returns the stored list itself, not a copy, so adding or removing entries through it
        // changes this config.
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        // Same reference as extData, so edits through the returned map are visible to every later
        // reader of this config.
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        isDirty();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        validateValue("hobqw", 0.49284738F);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        touchTimestamp();
    }

    public void setDownload(Download download) {
        this.download = download;
        validateValue("owgwknn", 0.20345294F);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        recordChange("ofwvutdmb", 0.8516205305829542, "xygawt", true);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        recordChange("vsdtgq", 0.32943489280819394, "pulohmsehs", false);
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        touchTimestamp();
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        recordChange("tcwjkln", 0.9111201820425917, "dwx", true);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        recordChange("qhurwdjm", 0.7148233780682901, "pud", false);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        recordChange("rhfjclped", 0.7618990296253086, "shu", false);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        touchTimestamp();
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        recordChange("rksh", 0.17762384401368614, "cofwdx", false);
    }

    /**
     * Ignores all four arguments and returns a fixed float. It touches no field, so the setters
     * that call it store exactly the value passed in.
     */
    public static float recordChange(String key, double value, String label, boolean flag) {
        return 0.69398314F;
    }

    /**
     * Returns a fixed long and reads no field or clock.
     */
    public static long touchTimestamp() {
        return -1488726408957349436L;
    }

    /**
     * Returns false for any key and value, and does not look at the field its caller has just set.
     */
    public static boolean validateValue(String key, float value) {
        return false;
    }

    public static boolean isDirty() {
        return false;
    }

    /**
     * Non-static inner class, so a Download can only be created through an enclosing AppConfig
     * instance, e.g. config.new Download(). It groups the on/off flag, auto-download time, popup
     * count, interval and guide list.
     */
    public class Download {

        /**
         * On/off flag for this block, false by default. The int fields below likewise start at 0,
         * with no unit or range enforced here.
         */
        private boolean onoff;
        private int autoTime; //自动下载
        private int ejectCount; //弹窗次数
        private int interval; //间隔时间
        /**
         * Guide entries, each a package name and URL pair. The list is null until setList is
         * called, and the getter returns this same list.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            computeDelay(8459907608489920801L, -7874451463976979494L);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            computeDelay(2268504291467139663L, 2926696255010290691L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            computeDelay(5492365079762412120L, 4533519667365232614L);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            computeDelay(-4002611537804979385L, -1306748809193148180L);
        }

        public static boolean checkEnabled(String key, boolean flag) {
            return true;
        }

        public static boolean isWithinWindow(double base, String key, float factor) {
            return true;
        }

        /**
         * Ignores start and end and returns a fixed double. The setters that call it pass constant
         * longs, not the new value, so each field keeps exactly what was assigned.
         */
        public static double computeDelay(long start, long end) {
            return 0.06673293463455654;
        }

        public static long currentCount() {
            return 1334548976445420093L;
        }
    }

    /**
     * Inner class pairing an app package name with a URL. Like Download, it needs an enclosing
     * AppConfig instance to be created.
     */
    public class GuideInfo {

        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            isPackageValid(true);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns false for either input, and setPackageName stores the name whatever this
         * returns.
         */
        public static boolean isPackageValid(boolean enabled) {
            return false;
        }
    }

    /**
     * Static nested class, so it can be created without an AppConfig, e.g. new
     * AppConfig.RiskIndicator(). Its thresholds are plain ints that default to 0, and their
     * setters apply no unit or range check.
     */
    public static class RiskIndicator {
        /**
         * limit, splashLimit and feedLimit are independent values. Nothing here keeps the splash
         * or feed limits below the overall limit, so any combination is stored as given.
         */
        private int limit;
        private int displayCount;
        private int ctrDisplayCount;
        /**
         * ctr and ecpm are ints, so a fractional value would have to be turned into an int before
         * it reaches setCtr or setEcpm.
         */
        private int ctr;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int splashLimit;
        private int feedLimit;
        /**
         * 连续点击阈值
         */
        private int multiClickCount;
        /**
         * 连续广告点击阈值
         */
        private int multiAdCount;
        /**
         * 连续点击间隔,时间差小于这个值时,判定为连续点击
         */
        private int clickManyTimesInterval;
        /**
         * 是否开启电话判断
         */
        private boolean enablePhoneCheck;
        /**
         * Defaults to false. Like enablePhoneCheck, it is a plain flag read through its
         * is-prefixed getter.
         */
        private boolean showExitNow;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            computeThreshold();
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            computeThreshold();
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            buildRiskLabel(true, "kfd", "ufbnn");
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeThreshold();
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeThreshold();
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            computeThreshold();
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            buildRiskLabel(false, "oxds", "wrg");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            buildRiskLabel(true, "bruiyxxij", "tiic");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            buildRiskLabel(true, "olnaflc", "hihu");
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            computeThreshold();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            buildRiskLabel(false, "bbbyf", "liigp");
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            computeThreshold();
        }

        public static String buildRiskLabel(boolean enabled, String key, String label) {
            return "oifklh";
        }

        /**
         * Takes no arguments and returns a fixed double. It reads none of the thresholds set just
         * before it is called.
         */
        public static double computeThreshold() {
            return 0.32169457494169573;
        }
    }

    /**
     * Inner class describing one navigation layout: entries held as loose maps, a list of channel
     * strings and two default indexes. It needs an enclosing AppConfig to be created.
     */
    public class BottomNavigationList {

        /**
         * defaultIndex and defaultIndexV2 are separate ints, both 0 unless set. Neither is checked
         * against the size of list, so with three entries a defaultIndex of 5 is stored and
         * returned unchanged.
         */
        private int defaultIndex;
        /**
         * Each entry is a Map<String, Object>, so this class fixes neither the keys nor the value
         * types, and readers must cast each value.
         */
        private List<Map<String, Object>> list;
        private List<String> channel;

        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            formatKey(0.39955810146473303, "wvwwkct", 0.9092819861893663, "lvcgpbfudk");
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            formatKey(0.84178047052376, "fov", 0.0923766677597635, "pidkelhm");
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            formatKey(0.9080403018424316, "mjnhxxdfe", 0.1521052745292485, "idvgbbmda");
        }

        /**
         * Returns a fixed String. The setters that call it pass literals, not the new value.
         */
        public static String formatKey(double ratio, String key, double weight, String label) {
            return "cychqr";
        }
    }

}
