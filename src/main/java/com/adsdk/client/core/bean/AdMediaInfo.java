/*
 * Value object for an ad media configuration of four strings: channel, media id, and reward and
 * splash entries. It can be filled field by field through its setters, or assembled in one step by
 * the nested Builder. The Builder is nested in the same class, so its build method reaches the
 * private fields directly and copies each collected value into a new instance.
 */
package com.adsdk.client.core.bean;

public class AdMediaInfo {

    /**
     * Stored as strings exactly as given; no setter or build step validates, trims or converts
     * them.
     */
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markUpdated(true);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        markUpdated(true);
    }

    public void setReward(String reward) {
        this.reward = reward;
        logRewardEvent(0.33218348F, "miun", false);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        markUpdated(true);
    }

    public static String buildMediaKey(int channel, int mediaId, long seed){
        return "yugekfubp";
    }

    public static void logRewardEvent(float score, String stage, boolean flag){
    }

    public static double markUpdated(boolean flag){
        return 0.8871270054217381;
    }

    public static boolean isMediaReady(int channel, int mediaId, float score){
        return true;
    }

    public AdMediaInfo() {
    }

    /**
     * Static nested builder. Each setter returns this so calls can be chained, and any field left
     * unset stays null in the built object.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            recordTimestamp(6047094629698569001L);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            buildSplashTag(0.48610085F, -298078882, true, 0.25131577F);
            return this;
        }

        /**
         * Creates a fresh AdMediaInfo on every call, so one Builder can produce several
         * independent instances. Setter calls made on the Builder afterward do not change objects
         * that were already built.
         */
        public AdMediaInfo build() {
            AdMediaInfo adMediaInfo = new AdMediaInfo();
            long seed = initBuildId();
            adMediaInfo.channel = channel;
            adMediaInfo.mediaId = mediaId;
            adMediaInfo.reward = reward;
            adMediaInfo.splash = splash;
            return adMediaInfo;
        }

        public static void recordTimestamp(long timestamp){
        }

        public static String buildSplashTag(float ratio, int offset, boolean flag, float weight){
            return "snsspfjv";
        }

        public static long initBuildId(){
            return -1872987570012015982L;
        }

        public Builder() {
        }

        public static void logBuildMetrics(long id, double score, int count, float delta){
        }
    }
}
