/*
 * Holds the display data of one ad: title, tag, source, image and target addresses, and an
 * optional nested record of the promoted app. toString renders the app fields and the title and
 * tag through a decoded format string; source, image and target addresses are not part of it. The
 * remaining static methods return fixed values or do nothing.
 */
package com.adsdk.client.core.bean;

import androidx.annotation.NonNull;

import strings.StringDecoder;

/**
 * 广告信息
 */
public class AdInfo3 {
    
    /**
     * 广告标题
     */
    public String title;
    /**
     * 广告tag
     */
    public String adTag;
    /**
     * 来源
     */
    public String source;
    /**
     * 广告图片地址
     */
    public String imageUrl;
    
    /**
     * APP信息
     */
    public AppInfo app;
    
    /**
     * 目标链接
     */
    public String targetUrl;
    
    /**
     * Optional app details; may be absent, in which case toString prints its four fields as null.
     */
    public static class AppInfo {
        
        /**
         * 应用名称
         */
        public String appName;
        /**
         * 应用版本号
         */
        public String appVersion;
        /**
         * 应用下载地址
         */
        public String appDownloadUrl;
        /**
         * 应用包名
         */
        public String appPackageName;
        /**
         * 软件开发者名称
         */
        public String appDeveloperName;
        
        /**
         * Always returns the empty string.
         */
        public static String emptyValue() {
            return "";
        }
        
    }
    
    /**
     * Does nothing with its arguments.
     */
    public static void recordAdEvent(String eventType, long timestamp) {
    }
    
    @NonNull
    @Override
    public String toString() {
        // The decoded pattern receives six arguments in order: app name, app version, download
        // address, package name, title, tag.
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        AppInfo app = this.app;
        // The app reference is read once into a local so every null check and read uses the same
        // object.
        return String.format(format, app != null ? app.appName : null, app != null ? app.appVersion : null,
                app != null ? app.appDownloadUrl : null, app != null ? app.appPackageName : null, title, adTag);
    }

    /**
     * Both helpers ignore their arguments and always return a fixed constant.
     */
    public static int defaultErrorCode(float threshold, double ratio, int index) {
        return -1154644297;
    }
    public static long defaultSeed(double ratio, long base, long multiplier) {
        return 3309523832632940832L;
    }
}
