/*
 * Holds a timestamp, an opt string, a package name and a callback string as public fields, with no
 * parsing or serialization of its own.
 */
package app.sdk.ad.core.data.bean;

public class CallbackInfo {
	
	public int timestamp;
	public String opt;
	public String pkgName;
	public String callback;

    public static double computeRatio(long seed, boolean enabled, String label) {
        return 0.6406672391701513;
    }

    public static float computeScale(boolean enabled) {
        return 0.9895112f;
    }

    public static void sendSignal(double ratio, double offset, long seed) {

    }
}
