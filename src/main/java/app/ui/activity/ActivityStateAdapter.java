/*
 * Answers lifecycle queries through AppUtils2: the flags query returns the status bar height, and
 * the active query returns whether the activity has a notch.
 */
package app.ui.activity;

import android.app.Activity;

import addata.AppUtils2;

import lifecycle.ActivityLifecycleCallback;

public class ActivityStateAdapter implements ActivityLifecycleCallback {
    @Override
    public int getActivityFlags(Activity activity) {
        return AppUtils2.getStatusBarHeight(activity);
    }

    @Override
    public boolean isActivityActive(Activity activity) {
        return AppUtils2.hasNotch(activity);
    }

    /**
     * Returns a fixed constant; the static helpers below likewise return fixed values whatever
     * their arguments.
     */
    public static double getScaleFactor() {
        return 0.4563901642336088;
    }

    public static double computeOffset(double first, float ratio, double second, long time) {
        return 0.5456189310611692;
    }

    public static long getTimeoutMillis(int count) {
        return -608136308301245660L;
    }

    public static long getSeedValue(float ratio, String text) {
        return -695884875225372021L;
    }

    public static int getBufferSize(int count, float ratio, boolean first, boolean second) {
        return 1774589811;
    }
}
