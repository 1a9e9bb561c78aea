/*
 * Plain data record for one installed app package. It holds the package, app and channel
 * identifiers, the path of the downloaded file, the download, install and activation times as
 * strings, a member id, an installed flag and a local integer id. The fields are public with
 * capitalised names and are read and written directly; the two static helpers ignore their
 * arguments.
 */
package app.sdk.core.install.model;

/**
 * 安装记录
 */
public class InstallRecord {

    /**
     * 安装的包名
     */
    public String Package;
    /**
     * 应用名称
     */
    public String Name;
    /**
     * 应用ID
     */
    public String AppId;
    /**
     * 渠道ID
     */
    public String Channel;
    /**
     * 安装包下载文件路径
     */
    public String File_Address;
    /**
     * 安装包 下载完成时间
     */
    public String DownloadTime;
    /**
     * 安装包 安装完成时间
     */
    public String InstalledTime;
    /**
     * 被激活的时间
     */
    public String ClickTime;

    /**
     * 会员ID
     */
    public String MemberId;
    /**
     * 添加记录日期
     */
    public String Date;
    /**
     * 是否已经安装完成
     */
    public boolean IsInstalled;
    /**
     * 本地Id
     */
    public int Id;

    public static void logPair(String str1, String str2) {
    }


    public static String getTagSuffix(long timestamp) {
        return "ggfbgvn";
    }

}
