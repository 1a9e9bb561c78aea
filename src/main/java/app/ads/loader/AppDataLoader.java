/*
 * Supplies the component's data: the config string is the token cached by AdHelper, and both flags
 * are fixed false.
 */
package app.ads.loader;

import app.launch2.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 组件的数据提供者
 */
public class AppDataLoader implements QfqDataLoader {
    /**
     * 获取配置数据
     */
    @Override
    public String getConfig() {
        return AdHelper.getCachedToken();
    }

    /**
     * 安装是否过期, 固定返回 false
     */
    @Override
    public boolean isInstallExpired() {
        return false;
    }

    /**
     * 广告是否手动打开, 固定返回 false
     */
    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
