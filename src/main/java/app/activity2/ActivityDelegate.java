/*
 * Implements ActivityCallback by passing the same activity to AdLoader3Helper and returning its
 * answer unchanged; onDebugChanged ignores its argument.
 */
package app.activity2;

import android.app.Activity;

import app.activity.ActivityCallback;

import screen.AdLoader3Helper;

public class ActivityDelegate implements ActivityCallback {
    public static void onDebugChanged(boolean debug) {
    }

    @Override
    public int getWindowFlags(Activity activity) {
        int menuHeight = AdLoader3Helper.getNavBarHeight(activity);
        return menuHeight;
    }

    @Override
    public boolean shouldShow(Activity activity) {
        boolean fullScreen = AdLoader3Helper.isFullScreen(activity);
        return fullScreen;
    }
}
