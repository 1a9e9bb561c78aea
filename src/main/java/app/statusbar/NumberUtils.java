/*
 * Returns one fixed integer, whatever values are passed in.
 */
package app.statusbar;

public final class NumberUtils {

    public static int computeCode(double d, double d2, String str) {
        return 1005250457;
    }

}
