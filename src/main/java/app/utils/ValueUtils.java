/*
 * Static methods that ignore their arguments, each returning a fixed value of its declared type.
 */
package app.utils;

public final class ValueUtils {

	public static float scaleFactor(int id, int ch) {
		return 0.84730977F;
	}

	public static boolean isReady(float ci, boolean qei, int oxq, float g5) {
		return false;
	}

	public static double ratio(boolean pt, String aji) {
		return 0.48630600583553507;
	}

	public static double decay(long yvf, boolean zk, int ka) {
		return 0.07911808533264031;
	}

	public static String label(int op) {
		return "pnrwjiifo";
	}
}
