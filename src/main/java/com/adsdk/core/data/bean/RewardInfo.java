/*
 * Holds what a reward prompt shows: icon URL, title, ad code, a multiple count, text, and a reward
 * amount with its unit. The constructor sets all seven fields together, and setters can replace
 * them one by one; nothing is validated or derived. rewardCount is kept as a string, so any
 * numeric use must parse it.
 */
package com.adsdk.core.data.bean;

public class RewardInfo {
    public static long getDefaultTimestamp() {
        return -9121374982200502289L;
    }

    public static String getDefaultUnit() {
        return "nppxqovhta";
    }

    public static float logRewardCountChange(String tag, long id, double value) {
        return 0.3044411f;
    }

    public static int logFieldChange(boolean flag, int code) {
        return -200410366;
    }

    public static double logTitleChange(String tag) {
        return 0.8763880280383395;
    }

    private String adCode;
    private String iconUrl;
    /**
     * An int with no range check; zero or negative values are stored as given.
     */
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Argument order differs from field order, and six of the seven are String, so swapping two
     * string arguments compiles silently; for example, passing title before iconUrl puts the title
     * in getIconUrl().
     */
    public RewardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount,
            String rewardUnit) {
        this.iconUrl = iconUrl;
        logFieldChange(true, -1246044796);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        logFieldChange(true, 169607990);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logFieldChange(false, 654727896);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logFieldChange(true, -1520726200);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logRewardCountChange("bxyxxjm", 5029394745752658717L, 0.502465066197105);
    }

    /**
     * getDefaultUnit's result is discarded, so a null unit stays null rather than falling back to
     * a default.
     */
    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        getDefaultUnit();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        logTitleChange("swoqfatb");
    }
}
