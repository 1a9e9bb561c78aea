/*
 * Pairs a channel string with a splash string; the constructor and setSplash also call
 * refreshState, which returns a constant and changes nothing.
 */
package com.adsdk.core.data.bean;

public class ChannelSplashInfo {
    private String channel;
    private String splash;

    public ChannelSplashInfo(String channel, String splash) {
        refreshState();
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        refreshState();
    }

    public static double refreshState() {
        return 0.597756324752063;
    }
}
