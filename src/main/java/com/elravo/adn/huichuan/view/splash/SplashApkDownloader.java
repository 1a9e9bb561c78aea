/*
 * Builds the app details for a splash ad download from the ad's AppInfo and hands them to the
 * inherited download flow. download and getDownloadApkInfo each build a new DownloadApkInfo, so
 * changes to the ad data show up on the next call.
 */
package com.elravo.adn.huichuan.view.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.data.AppInfo;
import com.elravo.adn.huichuan.utils.HCAdUtil;
import com.elravo.api.DownloadApkInfo;
import com.elravo.sdk.business.engine.AdContext;

/**
 * 开屏广告专用的 HC 应用下载实现。
 * 它主要用于填充开屏广告在执行下载操作时所需的应用详细信息（DownloadApkInfo）。
 * 该类继承自 com.elravo.sdk.business.download.BaseApkDownloader，并利用 mAdData 中包含的 AppInfo 构建下载信息。
 * 
 */
public class SplashApkDownloader extends com.elravo.sdk.business.download.BaseApkDownloader {

    @Nullable
    private final AdData mAdData;

    public SplashApkDownloader(@NonNull AdContext adContext, @Nullable AdData adData, @Nullable com.elravo.sdk.business.adn.adapter.AdAdapter slotAdapter) {
        super(adContext, slotAdapter);
        this.mSourceType = 1;
        mAdData = adData;
    }

    /**
     * Returns null when there is no ad data, no app info, or HCAdUtil reports the info as hidden;
     * download then passes null on.
     */
    private DownloadApkInfo buildApkInfo() {
        DownloadApkInfo downloadApkInfo = null;

        if (mAdData == null || mAdData.appInfo == null) {
            return downloadApkInfo;
        }

        AppInfo appInfo = mAdData.appInfo;

        if (HCAdUtil.isApkInfoHidden(appInfo)) {
            return null;
        }

        downloadApkInfo = new DownloadApkInfo();
        downloadApkInfo.iconUrl = appInfo.iconUrl;
        downloadApkInfo.appName = appInfo.appName;
        downloadApkInfo.versionName = appInfo.versionName;
        downloadApkInfo.authorName = appInfo.authorName;
        downloadApkInfo.privacyAgreementUrl = appInfo.privacyAgreementUrl;
        downloadApkInfo.permissionUrl = appInfo.permissionUrl;

        // publishTime is read as seconds and stored in ms, so "12" gives 12000; a missing or
        // unparsable value leaves 0.
        long apkPublishTime = 0;
        try {
            apkPublishTime = Long.parseLong(appInfo.publishTime) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        downloadApkInfo.apkPublishTime = apkPublishTime;
        downloadApkInfo.functionDescUrl = appInfo.functionDescUrl;
        return downloadApkInfo;
    }

    @Override
    public void download() {
        download(buildApkInfo());
    }

    @Override
    public DownloadApkInfo getDownloadApkInfo() {
        return buildApkInfo();
    }
}
