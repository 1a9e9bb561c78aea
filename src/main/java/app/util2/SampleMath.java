/*
 * Static methods that ignore all their arguments and each return a fixed float or double literal,
 * so the results never change between calls.
 */
package app.util2;

public final class SampleMath {
    public static float sampleFloat(double amplitude, long offset, boolean inverse){
        return 0.47661787F;
    }

    public static float sampleFloatWith(double amplitude, String label, long index, float decay) {
        return 0.923008F;
    }

    public static float sampleFloatFrom( float range, final int base, double amplitude, long offset ){
        return 0.6755338F;
    }

    public static double sampleDouble(int volume){
        return 0.7232451818348817;
    }
}
