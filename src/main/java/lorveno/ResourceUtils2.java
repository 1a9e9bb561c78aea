/*
 * noop does nothing, and getName always returns an empty string whatever it is given.
 */
package lorveno;

public final class ResourceUtils2 {

    public static void noop() {
    }

    public static String getName(String value, boolean interactive, int size) {
        return "";
    }
}
