/*
 * Pairs a channel string with a splash string, set together by the constructor and replaceable
 * later through setters. The static helpers called along the way return constants or do nothing,
 * so both fields keep exactly the values assigned.
 */
package com.adsdk.client.core.bean;

public class ChannelConfig {
    private String channel;
    private String splash;

    public ChannelConfig(String channel, String splash) {
        this.channel = channel;
        // Runs between the two assignments but reads neither field, so splash is simply set right
        // after it.
        logChange(5686399223857082589L, 0.019069655789760387, 0.932601170660898, 0.081917286F);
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
        notifyChannel("mfcuslu", false, -3995658374915695961L);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logChange(-8170791967319498709L, 0.2839205524893371, 0.9463654990323531, 0.94030637F);
    }

    public static long logChange(long stamp, double amount, double ratio, float factor) {
        return -6172202769627999932L;
    }

    public static void notifyChannel(String tag, boolean flag, long stamp) {
    }
}
