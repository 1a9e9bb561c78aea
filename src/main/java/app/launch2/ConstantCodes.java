/*
 * Fixed-value helpers: check accepts every int, and getCode returns one constant.
 */
package app.launch2;

public final class ConstantCodes {

    public static boolean check(int value) {
        return true;
    }

    public static int getCode() {
        return -299602403;
    }
}
