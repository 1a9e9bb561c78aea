/*
 * probeLabel returns one fixed label for any input; probeVoid does nothing.
 */
package adlistener;

public final class LabelProbe {
    public static String probeLabel(float scale, int count, double ratio) {
        return "lido";
    }

    public static void probeVoid(boolean flag, boolean flag2) {
    }
}
