/*
 * Holds two ad codes and two ad types as plain fields with getters and setters; three setters also
 * call markChanged.
 */
package com.adsdk.core.data.bean;

public class AdCacheConfig {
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
        markChanged(false);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        markChanged(false);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        markChanged(true);
    }

    /**
     * Returns true for any argument; the setters that call it ignore the result, so each set only
     * stores its value.
     */
    public static boolean markChanged(boolean careAdCode) {
        return true;
    }

    public static long getCacheSeed(int showAdType) {
        return -5310166673006484919L;
    }
}
