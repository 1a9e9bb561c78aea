/*
 * Exposes one static method that returns a fixed long constant.
 */
package app.sdk.core.settings;

public class PermissionSeed {
	public static long getSeed() {
		return -6206764322499389643L;
	}
}
