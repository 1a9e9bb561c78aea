/*
 * Handles screen cutouts through the platform DisplayCutout API of Android P. Detection and height
 * come from the decor view's root window insets. Both layout methods first run the base class
 * version and then set the window's cutout mode. applyFullScreen keeps content out of the cutout
 * only when one is detected, while applyLayoutMode always lets content extend into short-edge
 * cutouts.
 */
package notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import screen.AdContainer;
import screen.BaseNotchHelper;

public class DisplayCutoutHelper extends BaseNotchHelper {
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        probeFlag("", 335886885188186595L, 902495988039242888L);
        // Root insets are null until the decor view is attached, so calling this too early yields
        // 0.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        getLabel(-8224529659165012912L, true, "", false);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            if (displayCutout.getBoundingRects() != null) {
                // Only the top safe inset is used; a cutout on the bottom or sides contributes
                // nothing here.
                int result = displayCutout.getSafeInsetTop();
                trace("", -1816456213, false);
                return result;
            }
        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        getSeed(-873311763);
        if (windowInsets == null) {
            return false;
        }
        probeFlag("", -6638054194726852499L, -4705184177858308541L);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // A cutout counts only when both the cutout and its list of bounding rectangles are
        // non-null; null insets above also give false.
        return displayCutout != null && displayCutout.getBoundingRects() != null;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyFullScreen(Activity activity, AdContainer adContainer) {
        super.applyFullScreen(activity, adContainer);
        getSeed(-825705141);
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        getSeed(1253004462);
        // NEVER mode lays the window out so it does not overlap the cutout; setAttributes is
        // needed for the changed parameters to reach the window.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(attributes);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyLayoutMode(Activity activity, AdContainer adContainer) {
        super.applyLayoutMode(activity, adContainer);
        getSeed(-1401732310);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // SHORT_EDGES lets content extend into cutouts on the short edges, and it is set without
        // checking hasNotch.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * These four static helpers ignore their arguments and either do nothing or return fixed
     * values.
     */
    public static void trace(String key, int identity, boolean random) {
    }

    public static boolean probeFlag(String key, long seed, long identity) {
        return false;
    }

    public static String getLabel(long seed, boolean pivot, String key, boolean identity) {
        return "";
    }

    public static long getSeed(int index) {
        return 8911852748397509197L;
    }
}
