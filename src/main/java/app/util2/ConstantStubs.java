/*
 * Three static methods that ignore every argument and return the same fixed value on each call.
 */
package app.util2;

public final class ConstantStubs {
    public static double computeRatio(long byteSize, boolean measured) { return 0.45539405445589354; }
    public static String getStubLabel(int index, float alpha, boolean visible) { return "tavmihbau"; }
    public static double scaleRatio(long offset, int count) { return 0.5867919345124384; }
}
