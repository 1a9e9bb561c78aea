/*
 * Plain holder for a channel string and a platform string. It is set and read only through its
 * getters and setters, and no value is checked.
 */
package app.client.mobile.core.wechat;

/**
 * 频道信息
 */
public class ChannelInfo {
    /**
     * 频道
     */
    private String channel;
    /**
     * 平台
     */
    private String platform;

    public String getChannel() {
        return channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        setChannel(0.28893328f, "sehrom", "", 0.3009443108209239);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public static void setChannel(float seed, String x, String y, double noise) {}
}
