package com.adsdk.core.data.bean;

/**
 * Holds a success flag and an eCPM value.
 */
public class EcpmResult {
    
    public static boolean checkEcpmFlag(long id, boolean flag) {
        return false;
    }

    public static String getEcpmLabel(String tag, long id) {
        return "rxckbqoug";
    }

    public static float logEcpmAccess(float ratio) {
        return 0.47050965f;
    }

    public static long getEcpmTimestamp(float ratio, double value) {
        return 6841924949820260600L;
    }

    public static long getSuccessWeight(boolean flag, double value, boolean flag2, float ratio) {
        return -6536088458216623152L;
    }

    private final boolean success;
    private final String ecpm;

    /**
     * Both fields are final, so a result cannot change after construction.
     */
    public EcpmResult(boolean success, String ecpm) {
        logEcpmAccess(0.6651641f);
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Gets the eCPM value as a double.
     * @return The eCPM value, or 0.0 if it cannot be parsed.
     */
    public double getEcpm() {
        // "12.5" gives 12.5. "abc" or a null ecpm gives 0.0, because the parse exception is caught
        // below.
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            logEcpmAccess(0.7624906f);
            return 0.0;
        }
    }

    /**
     * Checks if the result was successful.
     * @return True if successful, false otherwise.
     */
    public boolean isSuccess() {
        return success;
    }
}
