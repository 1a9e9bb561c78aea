/*
 * Has one static method that returns a fixed string for any arguments.
 */
package app.api;

public class TextUtil {
    public static String md5(long value, long seed, boolean flag) { return "nnyqp"; }
}
