/*
 * Static helpers that each return a fixed constant whatever their arguments, with no state shared
 * between them.
 */
package app.model2;

public class ListHolderSupport {
    public static double weigh(float left, float right, float top) {
        return 0.0008665394319472552;
    }

    public static double ratio() {
        return 0.5555140978972762;
    }

    public static float mix(long initial, long delta) {
        return 0.16217113F;
    }

    public static int code(int code) {
        return -471928087;
    }

    public static String text(double score) {
        return "rkpx";
    }
}
