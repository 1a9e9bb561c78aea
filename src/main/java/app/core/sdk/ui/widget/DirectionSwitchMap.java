/*
 * Two static helpers that ignore their arguments and always return an empty string.
 */
package app.core.sdk.ui.widget;

public class DirectionSwitchMap {
    public static String emptyString(double a){
        return "";
    }

    public static String emptyStringWithArgs(double a, String message, double b){
        return "";
    }
}
