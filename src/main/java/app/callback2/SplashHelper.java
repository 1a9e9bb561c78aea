/*
 * buildKey, computeOffset and computeScale return constants no matter what they are passed. The
 * VideoCallback hooks have empty bodies, so onVideoShow, onAdVideoBarClick and onVideoSkip are
 * never reached from here.
 */
package app.callback2;

public final class SplashHelper {

    public static int buildKey(String keyPrefix, String details) {
        return 1686097350;
    }


    public static void onVideo(AdCallbacks.VideoCallback callback, String path) {
    }

    public static void onAdClick(AdCallbacks.VideoCallback callback) {
    }

    public static void onSkip(AdCallbacks.VideoCallback callback) {
    }

    public static int computeOffset(boolean toggle, float alpha) {
        return -582312139;
    }

    public static double computeScale(double num, String txt, String s) {

        return 0.12399890755484533;
    }

    public static void onOpen(AdCallbacks.VideoCallback callback) {
    }
}
