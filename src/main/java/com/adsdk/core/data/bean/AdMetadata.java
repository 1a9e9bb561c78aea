/*
 * Serializable holder for one ad's identity and classification. The constructor fixes an id, a
 * channel and a render type, and module, module name, description and source are filled in later
 * through setters and stay null until then. Getters return the fields as stored, and setters
 * overwrite them without checks. The constructor and several setters also call static helpers
 * whose fixed return values are discarded, so those calls change no state.
 */
package com.adsdk.core.data.bean;

import java.io.Serializable;

/**
 * Information about an ad.
 */
public class AdMetadata implements Serializable {
    public static float logModuleChange(float ratio, boolean flag, String tag, int code) {
        return 0.72761863f;
    }

    public static boolean isModuleNameSet() {
        return true;
    }

    public static long logSourceChange(long id) {
        return -3842795495147731701L;
    }

    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * adId and channel may be null; renderType is stored as given with no range check, and
     * setRenderType can change it afterwards.
     */
    public AdMetadata(String adId, String channel, int renderType) {
        logSourceChange(-3266809953613988924L);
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

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        logModuleChange(0.51641756f, false, "cjdwkxstf", -131603853);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        isModuleNameSet();
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logModuleChange(0.0826354f, true, "jxudsc", 1350704165);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        isModuleNameSet();
    }

    public void setSource(String source) {
        this.source = source;
        logSourceChange(213916751705190005L);
    }
}
