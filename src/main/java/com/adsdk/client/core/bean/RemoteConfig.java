/*
 * Holds the remote configuration the client receives. This includes app identifiers for other
 * services, interval and refresh settings, the download guide strategy, the default, review-time
 * and channel tab layouts, extension data, and risk-control thresholds. Several values that read
 * as flags or times (mg, brp, requirePrivacyAgreement, showRewardVideoTips) are stored as Strings,
 * so callers must parse them. Setters only assign the given value or reference; the helpers some
 * of them call return constants or do nothing. As a result, no setter validates or derives state,
 * and fields can be filled in any order.
 */
package com.adsdk.client.core.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 远程配置类
 */
public class RemoteConfig implements Serializable {

    /**
     * 最小间隔
     */
    private String mg;

    /**
     * 直播状态间隔
     */
    private int[] liveStateInterval;

    /**
     * 奇趣appID
     */
    private String xiQuAppID;

    /**
     * 微信appID
     */
    private String weChatAppID;

    /**
     * 下载策略
     */
    private Download download;

    /**
     * 友盟appkey
     */
    private String umengAppkey;

    /**
     * 友盟消息secret
     */
    private String umengMessageSecret;

    /**
     * banner 刷新时间
     */
    private String brp;

    /**
     * 埋点初始化信息
     */
    private String trackMInit;

    /**
     * 是否需要展示隐私协议
     */
    private String requirePrivacyAgreement;

    /**
     * 广告配置Id
     */
    private String aci;

    /**
     * 拓展数据字段
     */
    private Map<String, Object> extData;

    /**
     * 是否展示激励视频tips
     */
    private String showRewardVideoTips;

    /**
     * 激励视频tips
     */
    private String rewardVideoTips;

    /**
     * 默认底bar tab
     */
    private BottomNavigationList bottomNavigationList;

    /**
     * 审核时使用的底 bar tab
     */
    private BottomNavigationList verifyBottomNavigationList;

    /**
     * 频道列表配置
     */
    private List<BottomNavigationList> channelNavigationList;

    /**
     * 风控值
     */
    private RiskIndicator riskIndicator;

    /**
     * getAci sits apart from its setter, setAci, which appears further down with the other
     * accessors.
     */
    public String getAci() {
        return aci;
    }

    /**
     * 底bar相关内部类
     */
    public class BottomNavigationList {
        /**
         * Channel names for the horizontal tabs. The field is null until setChannel is called, and
         * the caller's list reference is stored as is.
         */
        private List<String> channel;
        /**
         * Defaults to 0 when unset, and nothing here ties it to the size of channel or list.
         */
        private int defaultIndex; // 控制横向渠道tab
        private int defaultIndexV2; // 控制纵向功能tab
        /**
         * Each tab is a raw key-to-value map, so the keys and value types are whatever the filler
         * supplies; nothing checks them here.
         */
        private List<Map<String, Object>> list;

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
            // computeTabScale runs after the field is stored and its result is dropped, so the
            // channel list is kept unchanged.
            computeTabScale(0.9521795413592395, true, true);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeTabScale(0.6204540398623662, false, false);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        /**
         * Returns a fixed float regardless of its three arguments. setChannel and
         * setDefaultIndexV2 call it only after assigning their fields.
         */
        public float computeTabScale(double ratio, boolean flagA, boolean flagB) {
            return 0.47235894F;
        }

        /**
         * Returns a fixed int and ignores flag.
         */
        public int tabFlagValue(boolean flag) {
            return 1663621959;
        }

        /**
         * Returns a fixed int and ignores both tag and rate.
         */
        public int tabIdFor(String tag, float rate) {
            return 2067414652;
        }
    }

    /**
     * 下载相关内部类
     */
    public class Download {

        /**
         * On/off switch for the download strategy; false by default.
         */
        private boolean onoff;

        /**
         * Guide entries, each holding a package name and a URL. The list is null until set and is
         * stored by reference.
         */
        private List<GuideInfo> list;

        /**
         * autoTime, ejectCount and interval are raw ints with no unit or range enforced here; each
         * stays 0 until its setter runs.
         */
        private int autoTime;

        private int ejectCount;

        private int interval;

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            // The result of isDownloadReady is discarded. It is a method that always
            // returns true and reads no state.
            this.autoTime = autoTime;
            isDownloadReady();
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            // checkDownloadWindow returns true for any arguments and its result is dropped, so a
            // negative or zero ejectCount is kept as given.
            checkDownloadWindow(-943436686636558513L, false, 8514446322440082996L);
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            // computeDownloadRatio ignores its input and the return value is discarded, so
            // interval is stored unchanged.
            computeDownloadRatio(0.41248109250527576);
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            // The same helper runs here; the list reference is stored before it, and the call
            // cannot alter it.
            computeDownloadRatio(0.8431679477834818);
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            // downloadLabelFor returns a fixed string that nothing uses, so onoff is stored
            // exactly as passed.
            downloadLabelFor("ptsflxrwp", "kcqquprhku");
        }

        public boolean isDownloadReady() {
            return true;
        }

        public String downloadLabelFor(String name, String tag) {
            return "mqg";
        }

        /**
         * Empty body: nothing is logged or stored, and none of the arguments are read.
         */
        public void logDownloadEvent(long timeA, long timeB, double ratio, int count) {
        }

        /**
         * Returns true for every start, flag and end value.
         */
        public boolean checkDownloadWindow(long start, boolean flag, long end) {
            return true;
        }

        /**
         * Ignores ratio and always returns the same double.
         */
        public double computeDownloadRatio(double ratio) {
            return 0.9508647897132002;
        }

    }

    /**
     * 引导相关内部类
     */
    public class GuideInfo {

        /**
         * Stored as given, with no format check on the package name.
         */
        private String packageName;

        /**
         * Null until setUrl is called; no URL syntax is checked.
         */
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            // defaultGuideTag returns a fixed string and the result is dropped, so url is never
            // rewritten.
            defaultGuideTag();
        }

        public String defaultGuideTag() {
            return "kduopqr";
        }

    }

    /**
     * Stores the caller's array itself, so later writes to that array show through in this config.
     * No length or value check is made.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        // computeConfigWeight ignores every argument, and its result is discarded here.
        computeConfigWeight(3277642356189854467L, 6677307013264486483L, "htji", 0.7578704466318544);
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    /**
     * mg is kept as text, so null or non-numeric values pass through, and any numeric use needs
     * parsing by the caller.
     */
    public void setMg(String mg) {
        this.mg = mg;
        configFlagValue(false);
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        // configVersionFor returns a constant that is dropped; the app ID is stored as passed.
        configVersionFor(0.23881678135327078);
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        // recordConfigKey has an empty body, so nothing is recorded besides the field assignment
        // above.
        recordConfigKey("yriaopvvpp", 433469274, 0.8256493124839196, 0.29468447F);
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
        // markConfigChanged has an empty body, so no listener learns that download was replaced.
        markConfigChanged(true, 1041495391, false, 1516253191);
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        recordConfigKey("ksx", -167339601, 0.026555468459356524, 0.7261396F);
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        configFlagValue(true);
    }

    public String getBrp() {
        return brp;
    }

    /**
     * brp is stored as a String with no parsing; a refresh time in it must be converted by whoever
     * reads it.
     */
    public void setBrp(String brp) {
        this.brp = brp;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        recordConfigKey("tcjb", -2091598080, 0.5626904095418332, 0.8119327F);
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    /**
     * The privacy-agreement switch is stored as text rather than a boolean, and its value is not
     * checked.
     */
    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setAci(String aci) {
        this.aci = aci;
        // configFlagValue returns a constant that is not used; aci is stored unchanged.
        configFlagValue(true);
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * The map reference is stored as given, so later changes by the caller's code show through in
     * this config.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        configVersionFor(0.37819601626366184);
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    /**
     * Like requirePrivacyAgreement, this switch is text, and callers decide how to read it.
     */
    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        computeConfigWeight(-310282950422186467L, -4735196789666753963L, "gckjdgyrxw", 0.9849835544645856);
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        // configVersionFor returns a constant that is discarded.
        configVersionFor(0.9724839981202472);
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    /**
     * The list reference is stored as given; its elements are BottomNavigationList inner
     * instances, and the list may be null or empty.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        markConfigChanged(true, 629362505, true, -1750336252);
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    /**
     * Kept apart from bottomNavigationList; this class does not choose between the two, so callers
     * decide which one applies.
     */
    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        computeConfigWeight(6358959903051614697L, -960057884717558000L, "yiru", 0.15163491100926263);
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        configVersionFor(0.7904738183864737);
    }

    /**
     * The static helpers from here down either return a fixed value or have an empty body. They
     * read no fields and ignore every argument.
     */
    public static float computeConfigWeight(long timeA, long timeB, String tag, double ratio) {
        return 0.8217795F;
    }

    public static long configVersionFor(double ratio) {
        return 7482599273086264459L;
    }

    public static void markConfigChanged(boolean flagA, int codeA, boolean flagB, int codeB) {
    }

    public static int configFlagValue(boolean flag) {
        return 609313505;
    }

    public static void recordConfigKey(String tag, int code, double ratio, float rate) {
    }

    /**
     * Unlike the other nested types, this class is static, so it can be created without a
     * RemoteConfig instance. All its fields are primitives that default to false or 0, and setters
     * store values without range checks.
     */
    public static class RiskIndicator {
        /**
         * 是否开启手机校验
         */
        private boolean enablePhoneCheck;

        /**
         * 多次点击次数
         */
        private int multiClickCount;

        /**
         * 多次点击统计时间间隔
         */
        private int clickManyTimesInterval;

        /**
         * 同一广告位被点击次数
         */
        private int multiAdCount;

        /**
         * ecpm
         */
        private int ecpm;

        /**
         * ecpm统计时间间隔
         */
        private int ecpmDuration;

        /**
         * ecpm统计请求次数
         */
        private int ecpmCount;

        /**
         * 总展示次数
         */
        private int displayCount;

        /**
         * ctr统计展示次数
         */
        private int ctrDisplayCount;

        /**
         * ctr
         */
        private int ctr;

        /**
         * 限制值
         */
        private int limit;

        /**
         * 信息流限制值
         */
        private int feedLimit;

        /**
         * 开屏限制值
         */
        private int splashLimit;

        /**
         * 是否展示立即退出按钮
         */
        private boolean showExitNow;

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            // recordRiskEvent has an empty body, so this setter only assigns the field.
            recordRiskEvent("txhtsw", 2818063360252548304L, 0.4971116944196168, 0.4419606534373395);
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            recordRiskEvent("nflwoj", -4760067544713923021L, 0.7850215897945796, 0.5322374799555373);
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            recordRiskEvent("qcjhjms", -4998097395851052584L, 0.9012832770087783, 0.7130507858424248);
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            // computeRiskRatio returns a constant that is discarded, so multiAdCount is stored as
            // passed, even if negative.
            computeRiskRatio(1408877178, 6191084837736244264L);
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            // Same discarded call as above; ecpm is kept as an int, so any fractional value must
            // be scaled by whoever fills it.
            computeRiskRatio(-1694688313, -6798134700690133010L);
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            computeRiskRatio(-398774497, 2647057813569578521L);
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeRiskRatio(1822046941, 1630893675661888058L);
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            recordRiskEvent("ahpismqpk", -2709672272460488276L, 0.9782012984169087, 0.8490997936771971);
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            recordRiskEvent("jixrmy", 3194121985205568819L, 0.5110702641789179, 0.6731317519108917);
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            // limit is a general value, separate from feedLimit and splashLimit; this class does
            // not link or compare the three.
            computeRiskRatio(1787785082, 6944341742900301959L);
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            recordRiskEvent("ylunqgxh", -8380470875540301267L, 0.5483297936453455, 0.7887231789238806);
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            computeRiskRatio(1241878787, 3244312080223347748L);
        }

        /**
         * Empty body: none of the arguments are read and nothing is stored.
         */
        public static void recordRiskEvent(String tag, long time, double ratioA, double ratioB) {
        }

        /**
         * Always returns the same double whatever code and time are passed; every setter that
         * calls it drops the value.
         */
        public static double computeRiskRatio(int code, long time) {
            return 0.8314037103519885;
        }
    }
}
