/*
 * Holds an ad configuration response as plain mutable objects. AdConfigBean wraps one
 * AdConfigModel, which groups account fields, lists of PositionBean, PriorityBean and
 * PlatformBean, two UnitedEnable switch sets and a dimension map. Each PositionBean in turn points
 * to a PriorityBean and an Originalities style set, so callers read the configuration by walking
 * down through getters. No code here assigns the root model, and jsonObjToJavaBean returns null.
 * Many setters assign their field and then call a static helper of their own class whose result is
 * discarded; none of these helpers reads its arguments or any instance state, so the assignment is
 * the setter's only effect.
 */
package com.adsdk.client.core.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Overrides the BaseResponse conversion hook and keeps its data in the nested model. Every nested
 * type except PlatformBean is a non-static inner class, so an instance can only be made through an
 * enclosing AdConfigBean, for example bean.new PositionBean().
 */
public class AdConfigBean extends BaseResponse {

    /**
     * Root of the configuration tree. No statement in this class writes it, so on a new
     * AdConfigBean it stays null and getModel returns null.
     */
    private AdConfigModel model;

    /**
     * Ignores jsonObject entirely, so any input, null or malformed included, gives the same
     * result: null rather than a populated bean. A caller that chains on the result must check for
     * null first.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns the held reference, not a copy, so changes made through the model's setters show up
     * in every later call.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns false for every int, whatever i is.
     */
    public static boolean checkFlag(int i) {
        return false;
    }

    /**
     * Returns the same fixed long for any three arguments; no clock is read and nothing is derived
     * from f, f1 or d.
     */
    public static long computeStamp(float f, float f1, double d) {
        return -4854415930685721160L;
    }

    /**
     * Does not parse s. It returns the same double for any string, including null or non-numeric
     * text, so it never throws on bad input.
     */
    public static double parseRatio(String s) {
        return 0.8116485912866221;
    }

    /**
     * Returns true for every combination of arguments, so no value is ever rejected by this check.
     */
    public static boolean acceptRange(float f, int i, float f1, boolean z) {
        return true;
    }

    /**
     * Returns one fixed float on every call; nothing configures it.
     */
    public static float defaultScale() {
        return 0.7679646F;
    }

    /**
     * The configuration payload itself. Every field is a plain slot with a getter and setter and
     * starts at its Java default until set: 0 for int and long, null for strings, lists, maps and
     * object references.
     */
    public class AdConfigModel {
        private RemoteConfig template;

        private int off;

        private int switchTo;

        private String activity_platform;

        private long register_time;

        private String channel;

        private String captchaUrl;

        /**
         * isForceWaterfall, day, adPopConfirm and adTurn are ints, not booleans or enums, so their
         * setters store any value, such as 2 or -1, without range checks.
         */
        private int isForceWaterfall;
        private int day;
        private String ft;
        private String ftSign;
        private String csite;
        private String aft;
        private String aid;
        private int adPopConfirm;

        private int adTurn;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        private String ab_test_groups;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // notifyPositionChange has an empty body, so after this call the model holds only the
            // new channel and nothing else is updated.
            notifyPositionChange(0.5979387F);
        }

        /**
         * setPosition keeps the caller's list object rather than copying it. Adding to or clearing
         * that list later changes what getPosition returns, and null is stored as null.
         */
        private List<PositionBean> position;

        private List<PriorityBean> priority;
        private int turn;

        private  List<PlatformBean> platform;

        private String platform_str;

        /**
         * Both switch sets are UnitedEnable objects here. PositionBean has int fields with the
         * same two names, so mapping between the two levels needs different handling.
         */
        private UnitedEnable csj_unEnable;

        private UnitedEnable top_unEnable;

        /** 广告展示类型 */
        private Integer adPositionType;

        private int appId;

        /**
         * Stored by reference like the lists; a null map stays null, so readers of getDimension
         * must guard against it.
         */
        private Map<String, String> dimension;

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            // resolveRatio returns one fixed double for every code and key, and the value is
            // discarded here.
            resolveRatio(1191203608, "iye");
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            // describeFlag returns the same string whether passed true or false, so the argument
            // changes nothing.
            describeFlag(true);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            describeFlag(false);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            resolveRatio(-1522601651, "gukl");
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // recordTimestamp has an empty body, so neither of its arguments is kept anywhere.
            recordTimestamp(0.7537681652998907, -6681492006597898745L);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * register_time is a long and reads 0 until set; the stored value is not checked against
         * any range.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            recordTimestamp(0.05002585217127287, 8582756204938436784L);
        }

        /**
         * Leaves every field at its default. In particular adPositionType stays a null Integer
         * rather than 0.
         */
        public AdConfigModel() {
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            resolveRatio(-676056595, "wlvrq");
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            resolveRatio(140140767, "quf");
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public RemoteConfig getTemplate() {
            return template;
        }

        public void setTemplate(RemoteConfig template) {
            this.template = template;
            notifyPositionChange(0.6907005F);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            notifyPositionChange(0.15966117F);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            describeFlag(false);
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            recordTimestamp(0.7026235799377702, -67469133341684878L);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            // measureAidLength is given a string literal, not the new aid, and returns a fixed
            // double, so the length of aid is never computed here.
            measureAidLength("jureu");
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            notifyPositionChange(0.5565756F);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            notifyPositionChange(0.6262352F);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            describeFlag(true);
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            recordTimestamp(0.7826502625407186, 1433134862792052359L);
        }

    /**
     * backupField, barrel, presetAdUrl and presetAdMd5 are separate strings with separate setters;
     * nothing here ties the URL to its MD5 value.
     */
    private String backupField;
        private String barrel;
        private String presetAdUrl;
        private String presetAdMd5;
        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            describeFlag(true);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            describeFlag(false);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            recordTimestamp(0.12745085189096284, -3740316607073313235L);

        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            recordTimestamp(0.0037994502607944236, -774488962338355012L);
        }

        /**
         * Returns the boxed Integer, which is null until setAdPositionType is called. Unboxing it
         * straight into an int in that state throws NullPointerException.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            resolveRatio(-756178143, "lyqnhboeqp");
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            notifyPositionChange(0.05263883F);
        }

        /**
         * Returns the same string for true and false.
         */
        public static String describeFlag(boolean flag) {
            return "fhll";
        }

        /**
         * Ignores both code and key and returns the same double each time, for example
         * 0.44381122896046665 for both (1191203608, "iye") and (-1522601651, "gukl").
         */
        public static double resolveRatio(int code, String key) {
            return 0.44381122896046665;
        }

        /**
         * Empty body; calls with any float leave the model unchanged.
         */
        public static void notifyPositionChange(float value) {}

        /**
         * Returns a fixed double for any string, null included, without measuring it.
         */
        public static double measureAidLength(String str) {
            return 0.08647334075976698;
        }

        /**
         * Empty body; neither the double nor the long is stored.
         */
        public static void recordTimestamp(double value, long timestamp) {}
    }

    // 联盟广告启用状态
    public class UnitedEnable {
        // 开屏
        private int splashEnable;

        /**
         * Each *Enable field is a plain int set unchecked. The setters for all seven int switches
         * then call notifyChanged, while setSplashBottomCode only assigns its string.
         */
        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            notifyChanged();
        }

        // 渲染模式底部按钮的广告位码
        private String splashBottomCode;

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        // 信息流
        private int feedEnable;

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            notifyChanged();
        }

        // 横幅
        private int bannerEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            notifyChanged();
        }

        // 互动模板
        private int interactionEnable;

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            notifyChanged();
        }

        // 全屏模板
        private int fullscreenEnable;

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            notifyChanged();
        }

        // 视频
        private int rewardEnable;

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            notifyChanged();
        }

        // 插页广告
        private int interactionfullEnable;

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            notifyChanged();
        }


        /**
         * Static, empty and without parameters, so it cannot tell which UnitedEnable or field
         * changed, and nothing is notified.
         */
        public static void notifyChanged() {}
    }

    /**
     * One ad slot. It holds a code, a cache value and a description, per-network slot strings and
     * render-type ints, its own int enable switches, and links to a PriorityBean and an
     * Originalities style set. All of these are set independently, so one network's fields can be
     * present while another's are null.
     */
    public class PositionBean {

        private String boardToken;
        private String code;
        private int cache;
        private String desc;
        private String dk;
        private String csj;
        private String gdt;
        private String ks;
        private String ow;
        private String official;
        private int type;
        private Originalities originalities;
        private String boardName;

        private int csjRenderType;

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // describePositionState returns a fixed string for any state, value and factor, and
            // the result is dropped.
            describePositionState(-1636441371, 0.397814570986889, 0.9810335348894231);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            describePositionState(-1483063936, 0.30661424613501287, 0.8404910046046794);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            describePositionState(1667879482, 0.765902527847182, 0.935636341830498);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        private int owRenderType;
        private int gdtRenderType;
        private int ksRenderType;

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            recordPositionStamp(0.49185252F,2881438505192720168L);
        }

        private int officialRenderType;



        /**
         * Unlike AdConfigModel, this level stores csj_unEnable and top_unEnable as single ints,
         * not UnitedEnable objects.
         */
        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            recordPositionStamp(0.8159157F,-4243815550701218242L);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            recordPositionStamp(0.29749382F,-8134985856286576842L);
        }

        private int csj_unEnable;
        private int top_unEnable;


        /**
         * top_un and csj_un are independent strings; setting one leaves the other null if it was
         * never set.
         */
        private String top_un;

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            describePositionState(-1960452269, 0.40863392210805394, 0.18113558455497025);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        private String csj_un;

        /**
         * Holds a reference to a PriorityBean, which is also an inner class of AdConfigBean. The
         * setter keeps the object it is given, so later changes to that PriorityBean show through
         * getPriority2020.
         */
        private PriorityBean priority2020;

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            recordPositionStamp(0.42193913F,-6143158188099507718L);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            recordPositionStamp(0.41869038F,-2134521096815233807L);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Stores the Originalities reference without copying; passing null clears the slot's style
         * set.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            recordPositionStamp(0.40137994F,4670273101653291247L);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            describePositionState(35969666, 0.9752415861035856, 0.1728856144448203);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            recordPositionStamp(0.8848774F,7337865661022944458L);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            recordPositionStamp(0.969641F,573584227308246071L);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            recordPositionStamp(0.8147176F,1581050696041956135L);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            recordPositionStamp(0.791865F,7772745447763034388L);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            recordPositionStamp(0.5072335F,4870106302707635102L);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            describePositionState(-1295960822, 0.02071352090529388, 0.1528204910114922);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            recordPositionStamp(0.410955F,-2433285287082488073L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Ignores f and ts and returns the same long on every call, so the stamp does not depend
         * on the time passed in.
         */
        public static long recordPositionStamp(float f, long ts) { return 1611960241265649211L; }
        /**
         * Returns one fixed string whatever state, value and factor are given.
         */
        public static String describePositionState(int state, double value, double factor) {
            return "nqxpgtq";
        }
    }

    /**
     * Per-network app credentials (channel, id, appKey) plus slot strings and render types for
     * each ad format. Being a static nested class, it is the one type here that can be created
     * without an AdConfigBean, as new AdConfigBean.PlatformBean().
     */
    public static class PlatformBean {

        private String channel;

        private String id;

        private String appKey;

        private String splash;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            platformCode(0.838011F);
        }

        private String banner;

        /**
         * bannerRenderType and fullscreenRenderType are set with no helper call; like the other
         * render types they default to 0.
         */
        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            platformScale(0.09578727613313964);
        }

        /**
         * Returns a fixed float for any double; the result is discarded by both of its callers.
         */
        public  static float platformScale(double ts) { return 0.40829533F;}

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            recordPlatformEvent(0.31820953F,-1184898251,"neilxtd");
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        /**
         * Declared between a getter and a setter but static. It returns the same long for any
         * float, int and string, such as 0.46265715F, 850517033, "iexpd".
         */
        public static long recordPlatformEvent(float f, int i, String pg) {
            return 4749037413287026012L;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            recordPlatformEvent(0.46265715F,850517033,"iexpd");

        }

        private int feedRenderType;
        private int fullscreenRenderType;
        private int bannerRenderType;
        private int rewardRenderType;
        private int splashRenderType;



        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            // sclaPlatform has an empty body, so the four arguments go nowhere.
            sclaPlatform(251991099,0.6971234F,0.00444048743998926,-6575010530735698368L);

        }

        /**
         * The interaction and interactionfull formats each have a slot string and a render-type
         * int, set through separate setters.
         */
        private int interactionRenderType;
        private int interactionfullRenderType;

        private String interaction;

        /* 插页视频 */
        public String getInteractionfull() {
            // Returns the string stored by setInteractionfull, or null if it was never set.
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            recordPlatformEvent(0.7742223F,-668821382,"qpqs");

        }

        private String interactionfull;

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformCode(0.31006348F);

        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            recordPlatformEvent(0.41986018F,-939955552,"bfjby");
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            platformCode(0.8964112F);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        private String fullscreen;
        private String reward;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            recordPlatformEvent(0.8460809F,646218205,"cdxcn");

        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            platformCode(0.540534F);
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // Stores the key as given, with no trimming or format check.
            sclaPlatform(-1722341014,0.16069889F,0.018321535243065235,-299938233888632002L);
        }


        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            platformScale(0.8141199587663974);
        }

        private String feed;

        /**
         * Returns the same int for any float.
         */
        public static int platformCode(float f) {
            return -1527828300;
        }
        /**
         * Does nothing with i, f, v or ts.
         */
        public static void sclaPlatform(int i, float f, double v, long ts) {}
    }

    /**
     * Per-network priority ints for one ad type plus a free-form newPriority array. The ints
     * default to 0 until set, so an unset network and one set to 0 cannot be told apart.
     */
    public class PriorityBean {
        /**
         * 广告类型
         */
        private int type;
        /**
         * 广点通优先级
         */
        private int gdt;
        /**
         * 穿山甲优先级
         */
        private int csj;
        /**
         * OneWay优先级
         */
        private int ow;
        /**
         * 第三方变量优先级
         */
        private int[] newPriority;
        /**
         * 搭客优先级
         */
        private int dk;
        /**
         * 快手优先级
         */
        private int ks;
        /**
         * 官方优先级
         */
        private int official;
        /**
         * No setter here checks to against the other priorities; duplicates and negatives are
         * stored as given.
         */
        private int to;
        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            computeOffset(0.38834904275178006);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            isPriorityDefault();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            computeOffset(0.39500975207923916);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeOffset(0.5184337102795329);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            isPriorityDefault();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            isPriorityDefault();
        }

        /**
         * Returns the stored array itself, so writing to its elements changes this bean; it is
         * null until setNewPriority is called.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Keeps the caller's array without copying. defaultPriorityKey is then called and
            // returns a fixed string that is discarded, so the array is not examined.
            this.newPriority = newPriority;
            defaultPriorityKey();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            isPriorityDefault();
        }

        /**
         * Same string on every call.
         */
        public static String defaultPriorityKey() { return "jcydr"; }
        /**
         * Always false, so a caller testing it never sees a priority treated as default.
         */
        public static boolean isPriorityDefault() { return false; }
        /**
         * Returns one fixed long for any double; the setters that call it drop the value.
         */
        public static long computeOffset(double d) {
            return -4616589992041208439L;
        }
        /**
         * Returns the same float for every d, b and ts.
         */
        public static float computeWeight(double d, boolean b, long ts) {
            return 0.60254294F;
        }
    }

    /**
     * Creative style settings for a slot. For each network it holds a value field (official, csj,
     * gdt, dk, ow, to, ks) paired with a matching *Style int, and both default to 0 until their
     * setters run.
     */
    public class Originalities {

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        private int official;

        private int officialStyle;
        private int csjStyle;
        private int gdtStyle;

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            buildKey(0.9901005218694213, 0.5097566F, "uuomc");
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            logEvent("pmrk");
        }

        /* 自有 */
        private int dk;
        /**
         * The dk, ow and to style fields are set with or without helper calls depending on the
         * setter, but each setter ends with the value stored unchanged.
         */
        private int dkStyle;
        private int owStyle;
        private int toStyle;

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }


        private int ow; // 亿奇
        private int to; // OT

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }



        public void setDk(int dk) {
            this.dk = dk;
            logEvent("efrv");
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            buildKey(0.8730884389201594, 0.4208408F, "pxcj");
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
            updateRank(-1698410146);
        }

        /**
         * Empty body; the rank passed in is not kept.
         */
        public static void updateRank(int rank) {}

        public void setTo(int to) {
            this.to = to;
            updateRank(-300323238);
        }

        /**
         * Returns the same string for any d, f and pg.
         */
        public static  String buildKey(double d, float f, String pg) {
            return "fqttgj";
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            logEvent("fhwjigolei");

        }

        private int csj;

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        private int gdt;

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            buildKey(0.592413383993571, 0.992859F, "bjdfn");
        }

        public void setOfficial(int official) {
            this.official = official;
            buildKey(0.4017838094466384, 0.762864F, "rls");
        }

        private int ks;

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            recordStyle(0.8078371568043924);

        }

        /**
         * Empty body; the double is ignored.
         */
        public static void recordStyle(double gj) {}

        private int ksStyle;
        public int getKs() {
            return ks;
        }

        /**
         * Returns false for any method string. The setters discard it, so false here does not mean
         * the assignment failed.
         */
        public static boolean logEvent(String method) {
            return false;
        }

    }

}
