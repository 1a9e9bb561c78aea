/*
 * Keeps one process-wide animator and a debug flag in static fields; the last setNavigator call
 * wins, and null turns transitions off.
 */
package app.navigation;

public class NavigatorRegistry {
    private static TransitionAnimator navigator;
    public static boolean debug;

    public static void setNavigator(TransitionAnimator navigator) {
        NavigatorRegistry.navigator = navigator;
    }

    public static void setDebug(boolean isDebug) {
        NavigatorRegistry.debug = isDebug;
    }

    public static TransitionAnimator getNavigator() {
        return navigator;
    }
}
