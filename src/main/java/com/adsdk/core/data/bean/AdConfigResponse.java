/*
 * Holds the advertising configuration that a server returns, as a tree of plain beans.
 * AdConfigResponse wraps one AdConfigModel, which carries scalar settings and a dimension map. The
 * model also holds lists of PlatformBean, PositionBean and PriorityBean, two UnitedEnable flag
 * sets and an AppConfig template. Data goes in only through the setters and comes out through the
 * getters, and every setter stores its argument as given, with no validation or copying. Many
 * setters then call a static helper of their own class, which returns a constant and touches no
 * field, so the setters may run in any order. All nested types except PlatformBean are inner
 * classes and need an enclosing AdConfigResponse instance to be created.
 */
package com.adsdk.core.data.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：广告相关配置
 */
public class AdConfigResponse extends BaseResponse {
    /**
     * The single model held by a response. This class has no setter for it, so getModel returns
     * null, the field's default, until something assigns it.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference directly, so every caller shares the same AdConfigModel and
     * must be ready for null.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Inner (non-static) class, so creating one outside AdConfigResponse needs an outer instance,
     * as in response.new AdConfigModel(). Each model keeps a hidden reference to that response.
     * Int fields read 0 and object fields read null until their setters run.
     */
    public class AdConfigModel {
        /**
         * The numeric settings below are plain ints with no range check. An unset one reads as 0,
         * which a caller cannot tell apart from an explicit 0.
         */
        private int turn;
        private int adTurn;
        private int day;
        private String channel;
        private String aid;
        private int appId;
        /**
         * Kept as a long exactly as received; nothing here converts it to a date or checks its
         * unit.
         */
        private long register_time;
        private String backupField;
        private int off;
        private int switchTo;

        private String csite;

        private String presetAdUrl;

        private String presetAdMd5;

        /**
         * Flag set for one ad source, a UnitedEnable holding one int per ad format. It stays null
         * when never set.
         */
        private UnitedEnable csj_unEnable;

        /**
         * A boxed Integer, unlike the other numeric settings, so it can be null. Unboxing a null
         * from getAdPositionType into an int throws NullPointerException.
         */
        private Integer adPositionType;

        private UnitedEnable top_unEnable;

        private int isForceWaterfall;

        private int adPopConfirm;

        private String barrel;

        private String activity_platform ;

        private String ab_test_groups;

        private String captchaUrl; //验证码请求地址

        public String getActivity_platform() {
            return activity_platform;
        }

        /**
         * Assigns the field, then calls configTag and drops its result, so the field write is the
         * only lasting effect of this setter.
         */
        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            configTag(false);
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            configTag(false);
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            configTag(true);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        /**
         * Stores the checksum text as given. Nothing here compares it with presetAdUrl, so the two
         * fields can disagree, for example when only one of the two setters has run.
         */
        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            configRatio(1232475308, "wsulp", 0.7288744729009862, 272453078794277447L);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            configRatio(-586228177, "yymqvt", 0.43022645781990454, 5176230683209488847L);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            configTag(true);
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            configRatio(-1939229752, "lwiai", 0.8588337307450385, 449995074993819077L);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Calls no helper, unlike setCsj_unEnable. Both setters simply replace the reference, so
         * passing null clears the flag set.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            configWeight(-912608349, 1161583277);
        }

        /**
         * Raw text kept beside the platform list. setPlatform_str does not parse it into platform
         * and setPlatform does not update it, so the two can differ.
         */
        private String platform_str;

        public AppConfig getTemplate() {
            return template;
        }

        /**
         * Stores the AppConfig reference without copying, so later changes made through that
         * object are visible through getTemplate.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            configTag(true);
        }

        private AppConfig template;

        /**
         * The three lists are stored and returned by reference. getPlatform, getPosition and
         * getPriority hand back the same list object, so adding or removing through a getter
         * changes this model. A list that was never set stays null.
         */
        private List<PlatformBean> platform;

        private List<PositionBean> position;

        private List<PriorityBean> priority;

        //维度信息，维度名称key,值 value
        private Map<String, String> dimension;

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            configTag(true);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            configTag(true);
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        /**
         * Stored as an int, so any value is accepted, not just 0 and 1; no mapping to a boolean
         * happens here.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            configWeight(266557801, -1267840335);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            configWeight(376278682, -954387312);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            configTag(true);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            configWeight(-1582335595, -643834655);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            configWeight(-847228888, -1201803868);
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Replaces the whole list. The elements are not checked, so the list may hold null or
         * duplicate PlatformBean entries.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            configWeight(1310748736, 880534123);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            configRatio(242826753, "rwhsq", 0.1831043952665612, 8657356849463248127L);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            configTag(false);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            configWeight(56995705, -760876036);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Stores the list without calling a helper. Each PositionBean in it is an inner-class
         * instance tied to whichever AdConfigResponse created it, which need not be this model's
         * own response.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }


        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Stores the list as given, with no sorting and no de-duplication of the PriorityBean
         * entries.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            configWeight(-874068284, -1771189124);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Keeps the caller's map itself, so entries the caller adds or removes afterwards show up
         * through getDimension.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            configRatio(-1449421274, "kwkgrofkfp", 0.9031708144586821, 274037679558374944L);
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        /**
         * Accepts any string, including null or an empty one; no URL format check is made.
         */
        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            configTag(false);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        // Fixed-value helpers called by the setters; their results are not used.
        public static double configRatio(int code, String key, double ratio, long seed) {
            // Ignores all four arguments, so every code, key, ratio and seed gives this same
            // value.
            return 0.5614257324349217;
        }

        /**
         * Static, so it can be called as AdConfigModel.configWeight(...) without a model. Both
         * arguments are ignored.
         */
        public static float configWeight(int code, int offset) {
            return 0.6835882F;
        }

        /**
         * Returns the same string whether flag is true or false, so the true or false that each
         * setter passes makes no difference.
         */
        public static String configTag(boolean flag) {
            return "nll";
        }
    }

    /**
     * Inner class holding one int enable flag per ad format, plus the splash bottom code. Each
     * flag defaults to 0 and is stored without checking that it is 0 or 1.
     */
    public class UnitedEnable {
        private int bannerEnable;

        private int splashEnable;

        private int rewardEnable;

        private int fullscreenEnable;

        private int feedEnable;

        private int interactionEnable;

        private int interactionfullEnable;

        //开屏底部默认icon编码
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        /**
         * Stores the flag and calls toggleWeight, whose float is dropped, so the seed passed here
         * has no effect.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            toggleWeight(-8168656691834812978L);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            toggleStamp(-1476795611, "yry");
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            toggleLabel(-8322380979089652251L, 0.4896381082327991);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        /**
         * Calls no helper, unlike its neighbours; the field write is all it does.
         */
        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            toggleStamp(1737030872, "dfb");
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            toggleTag(true, 0.0071528554F, -810864485929216427L, -482879535);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            toggleWeight(842303837809033031L);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        /**
         * Accepts null or empty text; no lookup of the code is done here.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            toggleTag(true, 0.9960266F, -2200552100473108738L, -22720183);
        }

        // Fixed-value helpers called by the setters; their results are not used.
        public static float toggleWeight(long seed) {
            // Returns the same float for every seed.
            return 0.6379801F;
        }

        public static String toggleTag(boolean flag, float weight, long seed, int salt) {
            return "sovtjaxx";
        }

        /**
         * Empty body: whatever flag is passed, no enable field changes.
         */
        public static void resetToggles(boolean flag) {}

        public static long toggleStamp(int code, String key) {
            // Returns one fixed long whatever code and key are passed.
            return 2133658364402100888L;
        }

        public static String toggleLabel(long seed, double ratio) {
            return "tdnkldui";
        }
    }

    /**
     * The only static nested class here, so it can be built with new
     * AdConfigResponse.PlatformBean() and has no link to an outer response. It pairs one source's
     * id, channel and appKey with a String slot id and an int render type for each of seven ad
     * formats.
     */
    public static class PlatformBean {
        private String id;
        private String channel;

        private String appKey;
        private String splash;
        private String reward;

        private String banner;

        private String fullscreen;

        private String feed;

        private String interaction;
        private String interactionfull;

        //各个广告位的渲染方式
        private int splashRenderType;
        private int bannerRenderType;
        private int fullscreenRenderType;
        private int rewardRenderType;
        private int feedRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;

        public String getId() {
            return id;
        }

        /**
         * isPlatformValid returns true and its result is dropped, so no id is rejected, null
         * included.
         */
        public void setId(String id) {
            this.id = id;
            isPlatformValid(1541173152);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getAppKey() {
            return appKey;
        }

        /**
         * Stores the key text as given; nothing masks or checks it.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            platformTag();
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            platformStamp(0.5443366728053287, -857480386306385802L);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformStamp(0.6063881560956306, 1700183558648741295L);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            platformTag();
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            platformStamp(0.5903818275715996, -9149346051665769491L);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            platformStamp(0.06176877355252142, 5876425555684029784L);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            platformTag();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        /**
         * Render types are ints that read 0 until set, and no allowed range is enforced on them.
         */
        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            platformTag();
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            platformLabel(0.8522520206437804, false);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            platformLabel(0.36512529250778936, true);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            platformStamp(0.877694878518178, -1458670993160264977L);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformLabel(0.31706087259073923, false);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            platformTag();
        }

        // Fixed-value helpers called by the setters; their results are not used.
        public static String platformLabel(double ratio, boolean flag) {
            // Gives the same string for every ratio and flag.
            return "xgf";
        }

        public static long platformStamp(double ratio, long seed) {
            // Returns one fixed long whatever ratio and seed are passed.
            return -7595427195411630293L;
        }

        public static String platformTag() {
            return "vlbcjcoo";
        }

        /**
         * Returns true for every code, so it never reports an invalid platform.
         */
        public static boolean isPlatformValid(int code) {
            return true;
        }
    }

    /**
     * Inner class for one ad position. It holds a type, a cache setting and a description, a slot
     * id string per ad source, an int render type for five of those sources, and links to an
     * Originalities and a PriorityBean. Some names pair up, such as csj with csj_un and
     * csj_unEnable, or top_un with top_unEnable, but no setter keeps a pair consistent.
     */
    public class PositionBean {
        private Originalities originalities;

        /**
         * One PriorityBean per position, separate from the model-wide priority list; setting one
         * does not touch the other.
         */
        private PriorityBean priority2020;

        private int csjRenderType;

        private int ksRenderType;

        private int gdtRenderType;

        private int owRenderType;

        private int officialRenderType;

        private int type;

        /**
         * Int that defaults to 0; setCache stores any value without a range check.
         */
        private int cache;

        private String desc;

        private String official;
        private String ks;

        private String ow;

        private String csj;
        private String csj_un;
        private String gdt;
        private String dk;
        private String code;
        private String boardName;
        private String boardToken;


        /**
         * These are int flags, unlike AdConfigModel's top_unEnable and csj_unEnable, which are
         * UnitedEnable objects. The names match, but the types and values are independent.
         */
        private int top_unEnable;
        private String top_un;

        private int csj_unEnable;

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            positionWeight(2059699962, "yyxi");
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            positionWeight(1714796725, "sxpt");
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            positionWeight(-525300516, "jjmxfnir");
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            positionWeight(-1562975092, "qrh");
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            positionFlag();
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            markPosition(0.6019182827422406, "fkupwtqrx", 0.6257027F, 1196357554);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            positionFlag();
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            positionLabel();
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            touchPosition(776155910);
        }

        public String getBoardToken() {
            return boardToken;
        }

        /**
         * Stores the token text as it is, without calling any helper.
         */
        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Keeps the reference, so one PriorityBean may be shared by several positions and by the
         * model's list, and a change to it shows in all of them.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            positionLabel();
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            positionWeight(-231013079, "fvnn");
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            markPosition(0.6860401276349405, "dyoj", 0.90132344F, -2060141407);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            positionFlag();
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            touchPosition(-929267948);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            positionLabel();
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            touchPosition(612616000);
        }

        // Fixed-value helpers called by the setters; their results are not used.
        public static void markPosition(double ratio, String key, float weight, int code) {}

        /**
         * Returns false on every call, and the setters drop it.
         */
        public static boolean positionFlag() {
            return false;
        }

        /**
         * Empty body, so the code argument changes nothing.
         */
        public static void touchPosition(int code) {}

        /**
         * Returns the same float for every code and key.
         */
        public static float positionWeight(int code, String key) {
            return 0.23194331F;
        }

        /**
         * Takes no input and returns one fixed string.
         */
        public static String positionLabel() {
            return "vgalqkiari";
        }
    }

    /**
     * Inner class holding, per ad source, a pair of ints: a value and a matching Style field. Each
     * int defaults to 0, and the setters keep no link between a value and its style.
     */
    public class Originalities {
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;
        private int ks;
        private int ksStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int csj;
        private int csjStyle;
        private int official;
        private int officialStyle;

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            styleWeight(false, 0.58459276F);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            styleLabel(-4558190291171297340L, "amjfrdkfi");
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            applyStyle(0.3595441977116941, true);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            styleCode(false, true);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            styleCode(false, false);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            styleCode(false, true);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            styleCode(false, false);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            markStyle(0.41223598F, false, 0.6423070133858253, -3117015832989372061L);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            styleCode(true, true);
        }

        // Fixed-value helpers called by the setters; their results are not used.
        public static float styleWeight(boolean flag, float weight) {
            // Returns the same float for both flags and any weight.
            return 0.7730202F;
        }

        /**
         * Returns the same int for all four flag combinations that the setters pass.
         */
        public static int styleCode(boolean flag, boolean styled) {
            return -1584500650;
        }

        /**
         * Empty body; neither argument changes any field.
         */
        public static void applyStyle(double ratio, boolean flag) {}

        public static void markStyle(float weight, boolean flag, double ratio, long seed) {}

        /**
         * Returns one fixed string whatever seed and key are passed.
         */
        public static String styleLabel(long seed, String key) {
            return "xcmcblwlr";
        }
    }

    /**
     * Inner class holding one int per ad source, a type, and newPriority, an int array. The
     * per-source ints and the array are set separately, so they may disagree.
     */
    public class PriorityBean {
        private int ow;
        private int ks;
        private int csj;
        private int dk;
        private int gdt;
        private int to;
        private int official;
        /**
         * Stored by reference: setNewPriority keeps the caller's array, so later writes to it show
         * through getNewPriority. Null is accepted.
         */
        private int[] newPriority;

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            priorityRatio();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityStamp(0.6538357F);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            priorityStamp(0.7195276F);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            priorityWeight();
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            priorityStamp(0.24316615F);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        /**
         * Declared after the methods above but used like the other fields, with a default of 0.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            priorityStamp(0.10173267F);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            priorityWeight();
        }

        // Fixed-value helpers called by the setters; their results are not used.
        public static double priorityRatio() {
            // Takes no input and returns one fixed double.
            return 0.605424863069944;
        }

        public static float priorityWeight() {
            return 0.55659133F;
        }

        /**
         * Returns the same long for every weight.
         */
        public static long priorityStamp(float weight) {
            return 4296761757013036338L;
        }

        public static double defaultPriorityRatio() {
            // Takes no input and returns a fixed double, different from the one priorityRatio
            // returns.
            return 0.6642795259068456;
        }
    }

    public static void initDefaults() {
    }

    public static double getRatio() {
        // Returns the same double on every call and reads no field.
        return 0.39655229261840363;
    }

    public static boolean isEnabled(double ratio, long seed) {
        // Returns true for every ratio and seed.
        return true;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
