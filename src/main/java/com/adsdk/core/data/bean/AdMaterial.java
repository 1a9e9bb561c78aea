/*
 * Holds one ad's display material (title, source, tag, image and target links) plus an optional
 * nested AppInfo describing an app, and turns some of these into a summary string. toString
 * decrypts a format pattern with StringDecryptor and fills it with four AppInfo fields followed by
 * title and adTag. The static helpers on both classes return fixed values whatever arguments they
 * get.
 */
package com.adsdk.core.data.bean;

import androidx.annotation.NonNull;

import app.config.StringDecryptor;

public class AdMaterial {
    public static int getMaterialWeight(boolean flag, double value, String tag) {
        return 781579620;
    }

    public static void logMaterialSource(String tag, double value, int code) {}

    public static long getMaterialTimestamp(float ratio) {
        return 7564062405457254623L;
    }

    public static void logMaterialTitle(float ratio, String tag) {}

    /**
     * Public mutable fields with no validation; source, imageUrl and targetUrl are not part of
     * toString.
     */
    public String title;
    public String source;
    public String adTag;
    public String imageUrl;
    public String targetUrl;
    /**
     * Set separately from the material fields; appDeveloperName is held here but toString does not
     * use it.
     */
    public AppInfo app;

    @NonNull
    @Override
    public String toString() {
        // A null app leaves its slots null in the text.
        String s = StringDecryptor.decrypt(new byte[]{-45, 46, -62, 16, -45, 51, -41, 100, -105, 45, -110, 63, -62, 46, -28, 59, -64,
                45, -37, 49, -36, 100, -105, 45, -110, 58, -35, 41, -36, 11, -64, 50, -120, 123, -63, 126, -62, 63, -47,
                53, -45, 57, -41, 16, -45, 51, -41, 100, -105, 45, -110, 42, -37, 42, -34, 59, -120, 123, -63, 126, -45,
                58, -26, 63, -43, 100, -105, 45}, new byte[]{-78, 94});
        // The order of these six entries must match the placeholders in the decrypted pattern:
        // four app fields, then title, then adTag; reordering them changes which value lands in
        // which slot.
        Object[] objects = new Object[6];
        objects[0] = app != null ? app.appName : null;
        objects[1] = app != null ? app.appVersion : null;
        objects[2] = app != null ? app.appDownloadUrl : null;
        objects[3] = app != null ? app.appPackageName : null;
        objects[4] = title;
        objects[5] = adTag;
        // If the pattern had more placeholders than the six arguments, String.format would throw
        // MissingFormatArgumentException; extra arguments are ignored.
        return String.format(s, objects);
    }


    public static class AppInfo {
        public static double getAppWeight(float ratio, String tag, double value, int code) {
            return 0.019814379386624892;
        }

        public static long getAppTimestamp(boolean flag, boolean flag2, int code, boolean flag3) {
            return 223809634875234548L;
        }

        public static int getAppRank(double value, long id) {
            return 984470344;
        }

        public static float getAppLabel(boolean flag, String tag, int code) {
            return 0.33357894f;
        }

        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appPackageName;
    }
}
