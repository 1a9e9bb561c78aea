/*
 * Static helpers that ignore their arguments: each either returns a fixed float or string, or does
 * nothing at all.
 */
package ads2;

public final class ConstantStub {
    public static float getConstantFloat() {
        return 0.66683894F;
    }

    public static String getConstantString(boolean cond, long x, boolean y) {
        return "";
    }

    public static String getConstantStringOf(float x) {
        return "";
    }

    public static void noop(float a, long b, long c) {
    }
}
