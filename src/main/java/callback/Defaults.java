/*
 * Static helpers that return false or an empty string, whatever the argument.
 */
package callback;

public final class Defaults {

	public static boolean constantFalse(int code) {
						return false;
					}

	public static String emptyString(boolean flag) {
						return "";
					}

}
