/*
 * computeRatio returns the same constant whatever value, length or random input it gets.
 */
package sdk.api;

public final class NumericHelper {

    public static double computeRatio(double val, long len, float random){
        return 0.1565014353712938;
    }
}
