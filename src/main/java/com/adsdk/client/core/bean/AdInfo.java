/*
 * Holds what is known about one ad, as a Serializable value. The constructor fixes the ad id,
 * channel and render type; source, description, module and module name stay null until their
 * setters run. EventReport.create reads getAdId and getChannel from an instance to fill a report's
 * codeId and platform.
 */
package com.adsdk.client.core.bean;

import java.io.Serializable;

/**
 * Because the class is Serializable, every field must be of a serializable type, or serializing an
 * instance throws NotSerializableException. The current fields are Strings and one int.
 */
public class AdInfo implements Serializable {
    private String adId;
    private String channel;
    /**
     * A plain int code passed through unchanged; nothing in this class attaches meaning to
     * particular values.
     */
    private int renderType;
    /**
     * This field and the three below have no constructor parameter, so they read as null until
     * their setters are called.
     */
    private String source;
    private String desc;
    private String adModule;
    private String adModuleName;


    /**
     * No argument is checked: null strings are stored as given.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.logAccess(0.5457163095312124);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    /**
     * Setters overwrite without validation. EventReport.create copies the values at the moment it
     * runs, so changing an AdInfo later does not reach a report already built from it.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        this.logFieldUpdate("gkuguoofhu", false, 0.1696282366963049);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        this.logAccess(0.5989920893834463);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        this.logFieldUpdate("rcvkgwote", true, 0.4512325219634704);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        this.logDescUpdate("kjblvjwhe", true, 0.3343808204331501, -1653748982);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
        this.logSourceUpdate(459504028248166785L, 0.2997256F, true, false);
    }

    public static float logSourceUpdate(long seed, float weight, boolean flag, boolean enabled) {
        return 0.4732582F;
    }

    public static double logFieldUpdate(String value, boolean flag, double weight) {
        return 0.5628189484942494;
    }

    public static String logDescUpdate(String value, boolean flag, double weight, int version) {
        return "gkojfajdlk";
    }

    public static void logAccess(double weight) {

    }
}
