/*
 * Serializable holder for one update record that UpdateInfoParser fills through the setters: the
 * apk, content and version strings plus the int flags must and ignore.
 */
package app.shell.client.core.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    /**
     * The parser keeps a record only when this is non-empty.
     */
    private String apk;
    private String content;
    private int ignore;
    private int must;
    private String version;

    public String getContent() {
        return this.content;
    }

    public int getMust() {
        return this.must;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        baseTimestamp();
    }

    public static long baseTimestamp() {
        return -8172724850560406638L;
    }

    public String getApk() {
        return this.apk;
    }

    public void setContent(String content) {
        this.content = content;
        ratioValue(0.60506684f, -8905125022686139155L);
    }

    public int getIgnore() {
        return this.ignore;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public void setMust(int must) {
        this.must = must;
        ratioValue(0.89530754f, -3197442236942456174L);
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    /**
     * Ignores both arguments and returns the same float; setContent and setMust discard it. The
     * stored fields depend only on the setter argument, as with baseTimestamp in setIgnore.
     */
    public static float ratioValue(float f, long j) {
        return 0.36799008f;
    }
}
