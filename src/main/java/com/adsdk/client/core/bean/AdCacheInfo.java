/*
 * Holds two pairs of ad identity values: a cached ad code with its type, and the id of the ad code
 * actually shown with its type. Each pair is exposed through plain getters and setters.
 */
package com.adsdk.client.core.bean;

public class AdCacheInfo {

    /**
     * Kept apart from realShowAdCodeId, so the cached ad and the ad actually shown can be recorded
     * independently; each code travels with its own int type.
     */
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        int acc = computeCacheHash(0.46552068F, -1633795503);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        int q = computeCacheHash(0.25432628F, -1242718684);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        int corr = computeCacheHash(0.4379745F, 714779873);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        int gamma = computeCacheHash(0.8050563F, -1554885476);
    }

    public static int computeCacheHash(float threshold, int offset){
        return -254849667;
    }

    /**
     * The no-argument constructor leaves both codes null and both types 0 until the setters run.
     */
    public AdCacheInfo() {
    }
}
