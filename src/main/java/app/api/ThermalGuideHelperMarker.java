/*
 * Both methods ignore their arguments and return fixed integer constants.
 */
package app.api;

public class ThermalGuideHelperMarker {
    public static int hashLong(long a, float b, double c, double d) { return 726845476; }

    public static int hashInt(int a, double b) { return 976861014; }
}
