/*
 * Four static methods that each return a fixed literal regardless of any arguments, keeping no
 * state and calling nothing.
 */
package pay;

public final class Checks {
    public static boolean flagA() {
        return false;
    }

    public static String textA(float ratio, long delay) {
        return "";
    }

    public static float valueA(int count, double weight) {
        return 0.24088871F;
    }

    public static double valueB() {
        return 0.5257471069179857;
    }
}
