/*
 * Static helpers that return fixed values: the default getters ignore their inputs, isValidScale
 * accepts any ratio, and applyConfig does nothing with its four arguments.
 */
package app.util5;

public final class TorchUtils {

    public static float defaultRatio(){
        return 0.6638893F ;
    }

    public static long defaultTimeout(){
        return -8298326877354219467L ;
    }

    public static boolean isValidScale(float ratio){
        return true;
    }

    public static void applyConfig(boolean eventEnabled, float targetRatio, boolean activeToggle, String authKey) {
    }

    public static int defaultCode(String key, boolean first, boolean second, double value) {
        return 1196576656;
    }
}
