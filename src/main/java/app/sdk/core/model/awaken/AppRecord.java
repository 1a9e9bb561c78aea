/*
 * A plain record for one app in an awaken list: its identity, channel, package name, download
 * address, and download, install and click times, all held in public mutable fields.
 */
package app.sdk.core.model.awaken;

public class AppRecord {
    public int Id;
    public String MemberId;
    public String AppId;
    public String Channel;
    public String Name;
    /**
     * apk包名
     */
    public String Package;
    /**
     * 下载地址
     */
    public String File_Address;
    public String Date;
    public String DownloadTime;
    /**
     * IsInstalled pairs with InstalledTime. All the times are kept as strings, so no format is
     * enforced here.
     */
    public boolean IsInstalled;
    public String InstalledTime;
    public String ClickTime;

    public static int getFixedCode(float x1, float y1, float x2) {
        return -54071911;
    }

    public static String getLabel(boolean flag, long x) {
        return "keuwl";
    }

    public static long getTimestampConstant(double y) {
        return 7388846378360572316L;
    }

    public static void reportEvent(double y, boolean flag, String info) {
    }
}
