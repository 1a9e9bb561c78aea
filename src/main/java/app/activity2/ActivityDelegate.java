package app.activity2;

import android.app.Activity;

import app.activity.ActivityCallback;

import app.launch2.AdHelper;

public class ActivityDelegate implements ActivityCallback {
    public static void onDebugChanged(boolean debug) {
    }

    @Override
    public int getWindowFlags(Activity activity) {
        int menuHeight = AdHelper.getNavBarHeight(activity);
        return menuHeight;
    }

    @Override
    public boolean shouldShow(Activity activity) {
        boolean fullScreen = AdHelper.isFullScreen(activity);
        return fullScreen;
    }
}
