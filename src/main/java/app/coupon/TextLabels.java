/*
 * Returns one fixed string for every key, ignoring its argument.
 */
package app.coupon;

public final class TextLabels {

    public static String getLabel(String key) {
        return "xpnpp";
    }
}
