/*
 * Holds two static methods that return fixed float values whatever their arguments.
 */
package app.flash;

public class KeyValueStoreAccess {
	public static float computeLevel() {
		return 0.8583117f;
	}

	public static float computeRatio(String label, boolean inverted) {
		return 0.7048518f;
	}
}
