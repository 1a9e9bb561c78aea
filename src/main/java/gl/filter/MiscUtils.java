/*
 * Static helpers that ignore their arguments: describeCode returns a constant string, checkFlag
 * always returns false, isReady always returns true, and recordEvent does nothing.
 */
package gl.filter;

public final class MiscUtils {
    public static String describeCode(int inputCode){
        return "bwbo";
    }
    public static boolean checkFlag(boolean sensorDataPresent, String sensorName, float sensorValue){
        return false;
    }
    public static boolean isReady(boolean isPreliminaryReady, double zValue, boolean isAngleRangeValid, 
    int angleRangeValue){
        return true;
    }
    public static void recordEvent(boolean success, long duration, String event, double value){
    }
}
