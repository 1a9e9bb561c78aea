/*
 * SdkCallback subclass whose onReady and static setters do nothing; computeToken returns one fixed
 * long whatever its arguments.
 */
package app.floating;

import app.splash.SplashEvents.SdkCallback;

public class AdLoader2 extends SdkCallback {
    public static void setTimeout(long m) {

    }

    public static void setScale(float r) {

    }

    public static long computeToken(int i, double d, float r) {
        return -5112694558671373706L;
    }

    @Override
    public void onReady() {
    }
}
