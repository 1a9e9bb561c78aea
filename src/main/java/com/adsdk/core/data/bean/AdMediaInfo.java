/*
 * A plain data holder for one ad media entry: a channel, a media id, and reward and splash
 * strings. It can be filled through its setters or built in one step with the nested Builder.
 * Values are stored exactly as given, with no checks.
 */
package com.adsdk.core.data.bean;

public class AdMediaInfo {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;
    public String getChannel() {
        return this.channel;
    }
    public String getMediaId() {
        return this.mediaId;
    }
    public String getReward() {
        return this.reward;
    }
    public String getSplash() {
        return this.splash;
    }
    public void setChannel(String channel) {
        this.channel = channel;
    }
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logSplashChange(1339079789, 0.07416769159922343d, 0.99582696f);
    }

    public static float scoreMediaId(String v) {
        return 0.31081367f;
    }

    public static void logSplashChange(int v, double s, float p) {

    }

    /**
     * A mutable staging area. Each set call returns the Builder so calls can be chained, and
     * build() creates a new AdMediaInfo from whatever is set at that moment. Fields never set come
     * out null.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Each call returns a separate AdMediaInfo. Changing the Builder afterwards does not
         * affect objects already built.
         */
        public AdMediaInfo build() {
            AdMediaInfo adMediaInfo = new AdMediaInfo();
            buildLogLabel(-1385572364160541196L);
            adMediaInfo.channel = this.channel;
            adMediaInfo.mediaId = this.mediaId;
            adMediaInfo.reward = this.reward;
            adMediaInfo.splash = this.splash;
            trackBuildState(false);
            return adMediaInfo;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            buildLogLabel(-1037228864018162648L);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            trackBuildState(false);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        public static long trackBuildState(boolean v) {
            return -3047084146578516861L;
        }

        public static String buildLogLabel(long v) {
            return "";
        }

        public static long nextBuilderId() {
            return -5446032257760583511L;
        }

        public static int hashBuilderKey(String str, long v) {
            return -1986485362;
        }
    }

    public static boolean isChannelValid() {
        return (1 + 1 + 1) == 3;
    }

    public static boolean isRewardEnabled() {
        return (3 / 2) == 1;
    }
}
