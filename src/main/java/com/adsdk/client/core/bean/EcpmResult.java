/*
 * Immutable result pairing a success flag with an eCPM kept as raw text. getEcpm turns that text
 * into a number again on every call.
 */
package com.adsdk.client.core.bean;

public class EcpmResult {
    private final boolean success;
    /**
     * Not validated at construction, so any text or null is accepted here.
     */
    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        computeHash("tnrtncmtuq", "ynhhy", "npfnxcg");
        this.ecpm = ecpm;
    }

    /**
     * @return 解析后的eCPM, 无法解析时为0
     */
    public double getEcpm() {
        // Any parse failure, such as null or text like "abc", is caught and yields 0. A failed
        // parse therefore looks the same as a real zero, while "1.5" gives 1.5.
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            logEcpm(0.41746336F, 0.35523251749836837, "bag");
            return 0;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    public static double computeValue(String text, boolean flag, boolean enabled) {
        return 0.2887104675640262;
    }

    public static float computeWeight(boolean flag, float factor, long seed) {
        return 0.07758623F;
    }

    public static void logEcpm(float value, double amount, String tag) {
    }

    public static double computeRate(float ratio, String label, boolean flag, long seed) {
        return 0.5281821399438951;
    }

    public static int computeHash(String first, String second, String third) {
        return 333476003;
    }
}
