/*
 * The single static write takes four values and has an empty body, so calling it changes no state.
 */
package app.callback2;

public final class ValueWriter {
    public static void write(long value, float preset, String operator, float scale) {
    }
}
