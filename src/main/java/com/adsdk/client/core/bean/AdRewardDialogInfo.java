/*
 * Data holder for a reward dialog: title, text, ad code, a multiple count, and the reward amount
 * and unit, which are kept as strings. All six values are supplied together through the
 * constructor, and each can be replaced afterward through its own setter.
 */
package com.adsdk.client.core.bean;

public class AdRewardDialogInfo {

    private String title;
    private String text;
    /**
     * A plain int with no bound enforced, so zero or negative counts are stored as given.
     */
    private int multipleCount;
    private String adCode;
    /**
     * Held as a String rather than a number, so any arithmetic on the reward amount needs the
     * caller to parse it first.
     */
    private String rewardCount;
    private String rewardUnit;


    /**
     * The parameter order differs from the field order: title, adCode, multipleCount, text,
     * rewardCount, rewardUnit. Several parameters are Strings, so swapping two of them still
     * compiles and silently stores the values in the wrong fields.
     */
    public AdRewardDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        markChanged(true);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        buildKey(false, true, false, -5616562758484375425L);
        this.rewardCount = rewardCount;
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
        markChanged(false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        markChanged(true);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        markChanged(false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        float w = calcWeight(0.34738358161021743, 0.24806821F);
    }

    public void setTitle(String title) {
        this.title = title;
        String ser = buildKey(false, true, false, 9094234722439084227L);
    }

    public static void markChanged(boolean dirty){
    }

    public static double computeRatio(String label, double seed){
        return 0.4993638339635722;
    }

    public static String buildKey(boolean enabled, boolean trusted, boolean ready, long seed){
        return "sheoibnm";
    }

    public static float calcWeight(double score, float bias){
        return 0.6606863F;
    }

}
