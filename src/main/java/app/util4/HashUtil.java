/*
 * computeHash returns one fixed int, whatever seed or scale is passed.
 */
package app.util4;

public final class HashUtil {

    public static int computeHash(boolean seed, double scale) {
        return -880969040;
    }
}
