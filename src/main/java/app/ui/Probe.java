/*
 * One static method that ignores its arguments and returns a fixed rate.
 */
package app.ui;

public final class Probe {
    public static double sampleRate(String string, int n, String string2) {
        return 0.22427823570542538;
    }
}
