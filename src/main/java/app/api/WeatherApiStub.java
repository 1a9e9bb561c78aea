/*
 * Holds one static method that returns a fixed double whatever its arguments.
 */
package app.api;

public class WeatherApiStub {
    public static double computeOffset(int index, double factor, String seed) {
        return 0.1647929635709443;
    }
}
