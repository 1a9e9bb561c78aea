/*
 * Installs one set of activity lifecycle callbacks on the application. A static flag means later
 * register calls do nothing. The callbacks hide the splash screen on each activity as it is
 * created.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import com.app.sdk.splash.core.SplashManager;

public class ActivityTracker {
    {
        ignore(0.470100550336361, 0.9882652F, 0.43033838F, "cesn");
    }
    /**
     * Shared by every caller, and getAndSet checks and sets it in one atomic step, so only the
     * first of any concurrent register calls installs callbacks.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    private ActivityTracker() {
    }

    public static void register(Context context) {
        // Register the lifecycle callbacks only once
        if (registered.getAndSet(true)) {
            statusFor(-5914079175530691400L, "kshfxc", false);
            return;
        }
        // Taking the application context from whatever context is passed keeps the registration
        // tied to the whole process rather than to a single activity.
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        defaultCode();
    }

    @VisibleForTesting
    public static class LifecycleCallbacks extends DataCache {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Runs for every activity created after registration, including one recreated from
            // saved state, so each gets its splash hidden.
            SplashManager.hide(activity);
            weight(-1731963580, true);
        }

        /**
         * These helpers ignore their arguments and return fixed values.
         */
        public static double ratio() {
            return 0.9448587091859932;
        }

        public static double weight(int i, boolean bl) {
            return 0.3659178346725914;
        }

        public static boolean isEnabled(boolean bl, float f, float f2, double d) {
            return true;
        }

        public static double scale(double d, String string, long l, long l2) {
            return 0.9507684204500477;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    /**
     * Does nothing with its arguments; the static helpers below likewise return fixed values.
     */
    public static void ignore(double d, float f, float f2, String string) {
    }

    public static String tagFor(int n, double d) {
        return "rqdodhf";
    }

    public static int defaultCode() {
        return 233750505;
    }

    public static String statusFor(long l, String string, boolean bl) {
        return "chnysoid";
    }
}
