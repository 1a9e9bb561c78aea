/*
 * A FileProvider subclass that, when the provider is created, hands the application context to the
 * AppContext singleton and then runs FileProvider's own setup. The static helpers return fixed
 * constants whatever their arguments.
 */
package app.client.core.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.api.AppContext;

public class AppInitProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        warmUp(0.2569989362249204, 0.8485771529621309);
        // The cast assumes the application context is an Application instance.
        AppContext.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static double placeholderRatio(boolean enabled, float a, float b) {
        return 0.22730150283319595;
    }

    public static int dummyCode(boolean enabled) {
        return -977684189;
    }

    public static double dummyRatio(int idx, long seed, float mul) {
        return 0.35669911522710107;
    }

    public static int warmUp(double a, double b) {
        return 1916449654;
    }
}
