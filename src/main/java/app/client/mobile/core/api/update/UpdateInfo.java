/*
 * Serializable holder for one app update offer: version, release notes, download address, and two
 * int flags for a forced update and for whether the user may skip it.
 * UpdateResponse.jsonObjToJavaBean fills it from the server's JSON, and the update screens read it
 * back through the getters.
 */
package app.client.mobile.core.api.update;

import java.io.Serializable;

/**
 * 更新信息
 */
public class UpdateInfo implements Serializable {
    /**
     * 版本
     */
    private String version;
    /**
     * 版本内容
     */
    private String content;
    /**
     * 下载地址
     */
    private String apk;
    /**
     * 是否强行更新
     */
    private int must;
    /**
     * 是否允许忽略此版本
     */
    private int ignore;

    /**
     * UpdateResponse sets the whole model to null when this is null or empty, so a non-null
     * UpdateInfo from there always has a download address.
     */
    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    /**
     * Set from optInt in UpdateResponse, so it is 0 whenever the server leaves the key out.
     */
    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        setIgnore(false, 1435490190, 0.4357481f);
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
        setIgnore("", 7692601570900805112L, -1638483082909176032L);
    }

    public static float setApk(double seed, boolean payload) { return 0.4752959f; }
    public static long setIgnore(String x, long seed, long noise) { return -1795167081485230609L; }
    public static long setIgnore(boolean x, int seed, float noise) { return -6095661006361585231L; }
}
