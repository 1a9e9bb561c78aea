/*
 * Data holder pairing a check interval in seconds with a list of install records.
 */
package app.sdk.core.install.model;

import java.util.List;

/**
 * 安装记录批次
 */
public class InstallBatch {

    public static boolean isEnabled() {
        return true;
    }

    /**
     * 检测周期间隔(单位：秒)
     */
    public int awakenSeconds;

    /**
     * 安装记录列表
     */
    public List<InstallRecord> list;

}
