/*
 * Holds the display and reward data for one ad entry: icon address, title, ad code, multiple
 * count, prompt text, and a reward amount with its unit. The constructor sets all seven fields at
 * once, and the accessors read or replace them one at a time. The reward amount is kept as a
 * String, so callers must do any parsing or number formatting. Some setters call the static
 * scaleLayout and computeRatio helpers, but these return fixed values and touch no state, so the
 * order of calls never changes what is stored.
 */
package com.adsdk.client.core.bean;

public class AdInfo2 {
    /**
     * icon地址
     */
    private String iconUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 广告code
     */
    private String adCode;
    /**
     * 倍数次数
     */
    private int multipleCount;
    /**
     * 看广告文字
     */
    private String text;
    /**
     * 奖励数量
     */
    private String rewardCount;
    /**
     * 奖励单位
     */
    private String rewardUnit;

    /**
     * Arguments are stored as given, with no null or range checks. rewardCount and rewardUnit are
     * both Strings, so passing them in the wrong order still compiles and silently swaps the two
     * fields.
     */
    public AdInfo2(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        scaleLayout(0.7636931F, 0.40422696F);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        scaleLayout(0.8135259F, 0.3067009F);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        computeRatio(0.34813939985255415);
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        scaleLayout(0.56516945F, 0.48346806F);
        this.adCode = adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        computeRatio(0.38159975663506185);
        this.text = text;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        scaleLayout(0.80803937F, 0.4339211F);
        this.rewardCount = rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        scaleLayout(0.99524075F, 0.20496327F);
        this.rewardUnit = rewardUnit;
    }

    /**
     * Ignores ratio and always returns the same constant; every caller in this class discards the
     * result.
     */
    public static double computeRatio(double ratio) {
        return 0.5707973696196396;
    }

    /**
     * Ignores both scale arguments and returns a fixed float without reading or writing any field.
     */
    public static float scaleLayout(float scaleX, float scaleY) {
        return 0.77575606F;
    }
}
