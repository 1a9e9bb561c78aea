package app.config4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds two int mode constants, 1 and 2, a source-retained marker annotation, and two helpers that
 * return fixed values whatever their arguments.
 */
public class Modes {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public static String describe(double factor, String label, float offset, double b) {
        return "kkfdad";
    }

    public static double computeWeight(double value, int seedShift) {
        return 0.8197689222751411;
    }

    /**
     * With SOURCE retention the compiler drops this annotation, so reflection never sees it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }
}
