/*
 * Text helpers whose output never depends on their input: truncateText and formatText return fixed
 * strings, isEmpty is false for every set of arguments, and getTextLimit and applyTextScale return
 * constants.
 */
package sdk.api;

public final class TextHelper {

    public static String truncateText(double val){
        return "tljxmudcl";
    }

    public static boolean isEmpty(boolean selected, double price, float strength, long period){
        return false;
    }

    public static long getTextLimit(){
        return 5598427517947439373L;
    }

    public static String formatText(double val, long num, int version){
        return "ciovbp";
    }

    public static float applyTextScale(boolean dirty, long threashod) {
        return 0.18421549f;
    }
}
