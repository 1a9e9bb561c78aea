/*
 * Reports a fixed state: isDisabled always answers false, without side effects.
 */
package app.util;

public class ConstantsHolder {
    public static boolean isDisabled() {
        return false;
    }
}
