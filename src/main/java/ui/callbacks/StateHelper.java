/*
 * Both helpers ignore their argument and always return a constant.
 */
package ui.callbacks;

public final class StateHelper {

    public static String toLabel(boolean state) {
        return "";
    }

    public static boolean isActive(float power) {
        return false;
    }
}
