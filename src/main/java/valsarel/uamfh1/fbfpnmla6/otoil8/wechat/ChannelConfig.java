/*
 * Holds a channel name and a platform name as a plain mutable pair; both fields are null until
 * their setters are called, and the getters return whatever was stored last.
 */
package valsarel.uamfh1.fbfpnmla6.otoil8.wechat;

public class ChannelConfig {

    private String channel;

    private String platform;

    public String getChannel() {
        return channel;
    }


    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeTimeout(0.9252478014121013, -1468495870346415959L, 7195890882463465247L);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        isTracing();
    }

    public static long computeTimeout(double value, long seed, long mask) {
        return 9195245492884060183L;
    }


    public static boolean isTracing() {
        return false;
    }

}
