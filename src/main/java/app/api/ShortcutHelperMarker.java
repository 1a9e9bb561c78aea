/*
 * Holds static helpers that ignore their arguments, each returning a fixed constant.
 */
package app.api;

public class ShortcutHelperMarker {
    public static float computeAlpha() { return 0.21921545f; }

    public static boolean check(String s, float f) { return true; }

    public static float scale(int a, long b, int c) { return 0.38216358f; }

    public static float measure(String s) { return 0.795209f; }
}
