/*
 * Static accessors returning a fixed false flag and scale.
 */
package app.system.tools;

public class SystemToolManagerSupport {

    public static boolean isFlagSet() {
        return false;
    }

    public static float getScale() {
        return 0.8364597f;
    }
}
