/*
 * One static method, getBuildCode, that returns a fixed negative int.
 */
package app.popup;

public final class Flags {
    public static int getBuildCode() {
        return -570143947;
    }
}
