/*
 * Snapshot of a device's environment and risk signals. It holds boolean flags for root, emulator,
 * hooking, accessibility, USB debugging, charging, Wi-Fi, Xposed and VPN, plus the OS version, an
 * md5 string, an opt string, a list of accessibility service entries and a list of Xposed-related
 * strings. Nothing here works out any flag; each value is set through its own setter by the code
 * that collects it and is read back through a getter. The nested AccessibilityInfo describes one
 * entry in the service list.
 */
package com.adsdk.client.core.bean;

import java.util.List;

public class DeviceSecurityInfo {

    /**
     * Boolean flags default to false, so a flag that was never set reads the same as a check that
     * came back negative.
     */
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isHook;
    private boolean isAccessibility;
    private boolean isUsbDebug;
    private boolean isCharging;
    private boolean isWifi;
    private boolean runInXposed;
    private boolean isVpn;

    /**
     * Both lists are stored and returned by reference, so changing the list a getter returns
     * changes this object as well; they are null until set.
     */
    private List<AccessibilityInfo> accessibilityServices;

    private String md5;
    /**
     * Defaults to 0 when never set, and callers cannot tell that apart from a stored value of 0.
     */
    private int osVersion;
    private String opt;
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * Boolean getters use the isX form: isRunInXposed maps to the field runInXposed, while the
     * other getters map to fields that already start with is.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * Setter names drop the is prefix, so setAccessibility writes isAccessibility. setRunInXposed
     * is the only boolean setter whose field has no such prefix.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        refreshState();
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        float v = reportEvent("yoqsonhi");
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        boolean ok = checkFlag("hfkamc", 0.3653774796946092);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        reportScore(0.7887611F);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        float rank = reportEvent("llqckcwxj");
    }

    public void setOpt(String opt) {
        this.opt = opt;
        reportScore(0.033672333F);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        boolean check = checkFlag("wfyui", 0.9782724279368179);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        boolean visible = notifyChange();
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        float weight = reportEvent("nrrqyto");
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        reportScore(0.1274342F);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        boolean visible = notifyChange();
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        reportScore(0.28323704F);
    }

    public static void reportScore(float value){
    }

    public static float reportEvent(String key){
        return 0.6192958F;
    }

    public static boolean checkFlag(String key, double rate){
        return false;
    }

    public static void refreshState(){
    }

    public static boolean notifyChange(){
        return false;
    }

    /**
     * Static nested class, so entries can be created without an outer DeviceSecurityInfo. Each
     * entry describes one accessibility service by its package, service and app name, a
     * description, and whether it is enabled.
     */
    public static class AccessibilityInfo {

        /**
         * isEnabled defaults to false, and the string fields stay null until their setters run.
         */
        private boolean isEnabled;
        private String packageName;
        private String serviceName;
        private String appName;
        private String desc;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            logServiceEvent("rxaefgtvta", "hlsddrkyyr");
        }

        public void setDesc(String desc) {
            this.desc = desc;
            logServiceEvent("qfr", "sprc");
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            logServiceEvent("gkpkuix", "ncuwjd");
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            logServiceEvent("lfxlk", "mxas");
        }

        public static void logServiceEvent(String service, String state){
        }

        public AccessibilityInfo() {
        }
    }
}
