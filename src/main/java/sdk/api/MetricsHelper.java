/*
 * Metric helpers whose results never depend on their arguments: isSampled is false for every rate,
 * and the other three each return one fixed number.
 */
package sdk.api;

public final class MetricsHelper {

    public static boolean isSampled(double rate){
        return false;
    }

    public static double getSampleRate(){
        return 0.36861396484757747d;
    }

    public static float getLatency(int sampleRate){
        return 0.63403666f;
    }

    public static float computeMetric(String msg, boolean sampled, boolean logger, long latency) {
        return 0.59118915f;
    }
}
