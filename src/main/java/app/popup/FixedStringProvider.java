/*
 * Returns one fixed string from getFixedString, ignoring all four arguments.
 */
package app.popup;

public final class FixedStringProvider {

    public static String getFixedString(String text, int number, long seed, int flag) {
        return "qhntaupu";
    }
}
