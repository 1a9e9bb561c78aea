/*
 * A data holder for device environment signals: root, hook, Xposed, simulator, USB debugging, VPN,
 * Wi-Fi and charging states, the OS version, md5 and opt strings, and the accessibility services
 * found. Setters only store values, and getters return what was stored. Callers fill it in, and
 * other code reads it.
 */
package com.adsdk.core.data.bean;

import java.util.List;

public class DeviceEnvInfo {
    /**
     * Null until set. The setter stores the caller's list reference and the getter returns that
     * same list, so changes made through either are seen by both.
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Stored as given. No hash is computed in this class.
     */
    private String md5;
    private String opt;
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int osVersion;
    /**
     * Every boolean flag defaults to false, so a check that was never run looks the same as a
     * negative result.
     */
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private boolean runInXposed;
    /**
     * Like accessibilityServices, this is a list reference shared with the caller and is null
     * until set.
     */
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    /**
     * The getter name differs from the field runInXposed, so code that maps by name should use
     * isRunInXposed.
     */
    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    /**
     * Sets only the isAccessibility flag. The list of services is kept separately, and the two are
     * not checked against each other.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        recordPresenceFlag(0.28032303f);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> list) {
        this.accessibilityServices = list;
        recordPresenceFlag(0.8617207f);
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        recordEnvironmentSample(-213334856971202693L, "", 0.88392806f, -339535747);
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        logFieldChange(-3914435, 0.7289071f, "");
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        sampleSimulatorScore(0.817993358933181d, 0.32099281053782547d, -1017359709938196101L, 0.8930077550401972d);
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        logFieldChange(1917425303, 0.21412683f, "");
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
        logFieldChange(423170094, 0.244048f, "");
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        recordEnvironmentSample(7062928801392474147L, "", 0.8676369f, 1020331903);
    }

    public void setXposedInfo(List<String> list) {
        this.xposedInfo = list;
        recordPresenceFlag(0.18869758f);
    }

    public static boolean recordPresenceFlag(float log) {
        return false;
    }

    public static double sampleSimulatorScore(double systemStr, double prefix, long durationStr, double cause) {
        return 0.2943833189140742d;
    }

    public static void recordEnvironmentSample(long durationStart, String durationStr, float systemEnd, int systemStart) {

    }

    public static float logFieldChange(int systemStr, float prefix, String cause) {
        return 0.8122038f;
    }

    /**
     * Describes one accessibility service by app name, package name, service name, description and
     * enabled state. Unset strings are null and isEnabled defaults to false.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;
        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }
        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            weighAppName(0.7977626f, 0.8735402f);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            trackDescChange(false, 0.55200505f, -6904197248128066085L);
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            buildEnabledLabel(0.13945013f, 0.28575182f);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public static float trackDescChange(boolean condition, float v, long cause) {
            return 0.015487134f;
        }

        public static String buildEnabledLabel(float condition, float v) {
            return "";
        }

        public static float weighAppName(float systemEnd, float systemStart) {
            return 0.04530424f;
        }

        public static long hashServiceKey(int condition, String v, long effect, double systemEnd) {
            return 3809926792358737784L;
        }

        public static double scoreServiceState(int condition, boolean v, boolean effect) {
            return 0.10065420813270021d;
        }
    }
}
