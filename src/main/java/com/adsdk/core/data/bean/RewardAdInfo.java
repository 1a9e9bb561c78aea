/*
 * Carries the details of one reward ad offer: title, ad code, a multiple count, display text and
 * the reward amount with its unit. The constructor fills all six fields at once and the setters
 * replace them one at a time without checks, so nulls and empty strings are kept as given.
 */
package com.adsdk.core.data.bean;

public class RewardAdInfo {

    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * rewardCount is a String, not a number, so arithmetic needs parsing by the caller, and a
     * non-numeric value is accepted.
     */
    private String rewardCount;//奖励数量
    private String rewardUnit;//奖励单位

    /**
     * Stores the arguments in the order given. The helper calls in between pass constants and
     * change no field.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        validateCount(-7526443);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        logRewardChange(-612036003, 0.24405548049835923);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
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
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logRewardChange(-1471012873, 0.476787330603342);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        validateCount(-1625036725);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logRewardChange(347897340, 0.28329503350125096);
    }

    public void setText(String text) {
        this.text = text;
        logRewardChange(255613667, 0.9420232641899348);
    }

    public void setTitle(String title) {
        this.title = title;
        logRewardChange(529555926, 0.9422108085616387);
    }

    public static String logRewardChange(int changeId, double amount) {
        return "kqionnql";
    }

    public static boolean validateCount(int count) {
        return false;
    }
}
