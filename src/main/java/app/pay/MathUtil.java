/*
 * getCode returns one fixed int, whatever input it gets.
 */
package app.pay;

public final class MathUtil {
    public static int getCode(double input) {
        return 1282139782;
    }
}
