/*
 * Mirrors the downloader's DownloadState values one for one and converts between the two enums in
 * both directions, matching constants by name (PENDING to SDK_DOWNLOAD_PENDING and back).
 */
package com.elravo.replace;

import com.uc.browser.download.downloader.impl.DownloadState;

public enum SdkDownloadTaskState {
    // 下载任务准备中
    SDK_DOWNLOAD_PENDING,

    // 下载启动
    SDK_DOWNLOAD_STARTED,

    // 正在传输
    SDK_DOWNLOAD_RECEIVING,

    // 下载成功
    SDK_DOWNLOAD_SUCCESS,

    // 下载重试中
    SDK_DOWNLOAD_RETRYING,

    // 下载失败
    SDK_DOWNLOAD_FAILED,

    // 即将暂停
    SDK_DOWNLOAD_TO_PAUSE,

    // 暂停
    SDK_DOWNLOAD_PAUSE;

    /**
     * Converts a downloader state to its SDK constant. Any value not listed here falls to
     * SDK_DOWNLOAD_TO_PAUSE, and a null argument throws NullPointerException at the switch.
     */
    public static SdkDownloadTaskState getSdkStateFromUCDownload(DownloadState state) {
        switch (state) {
            case PENDING:return SDK_DOWNLOAD_PENDING;
            case STARTED:return SDK_DOWNLOAD_STARTED;
            case RECEIVING:return SDK_DOWNLOAD_RECEIVING;
            case SUCCESS:return SDK_DOWNLOAD_SUCCESS;
            case RETRYING:return SDK_DOWNLOAD_RETRYING;
            case FAILED:return SDK_DOWNLOAD_FAILED;
            case TO_PAUSE:return SDK_DOWNLOAD_TO_PAUSE;
            case PAUSE:return SDK_DOWNLOAD_PAUSE;
            default:return SDK_DOWNLOAD_TO_PAUSE;
        }
    }

    /**
     * The inverse of getSdkStateFromUCDownload, so a round trip returns the starting constant for
     * the eight listed states. A null argument throws NullPointerException, and the default branch
     * also yields TO_PAUSE.
     */
    public static DownloadState getUCStateFromSdkDownload(SdkDownloadTaskState state) {
        switch (state) {
            case SDK_DOWNLOAD_PENDING:return DownloadState.PENDING;
            case SDK_DOWNLOAD_STARTED:return DownloadState.STARTED;
            case SDK_DOWNLOAD_RECEIVING:return DownloadState.RECEIVING;
            case SDK_DOWNLOAD_SUCCESS:return DownloadState.SUCCESS;
            case SDK_DOWNLOAD_RETRYING:return DownloadState.RETRYING;
            case SDK_DOWNLOAD_FAILED:return DownloadState.FAILED;
            case SDK_DOWNLOAD_TO_PAUSE:return DownloadState.TO_PAUSE;
            case SDK_DOWNLOAD_PAUSE:return DownloadState.PAUSE;
            default:return DownloadState.TO_PAUSE;
        }
    }

}
