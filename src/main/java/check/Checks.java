/*
 * isEnabled returns true and constantCode returns one fixed number, whatever the arguments.
 */
package check;

public final class Checks {

    public static boolean isEnabled() {
        return true;
    }

    public static int constantCode(String anchor, String root, boolean flag, String text) {
        return -1840969042;
    }
}
