/*
 * Exposes a fixed integer build code through one static method.
 */
package ad.dynamic;

public final class BuildConstants {
    public static int code() { return 369681266; }
}
