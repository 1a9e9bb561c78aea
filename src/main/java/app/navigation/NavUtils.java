/*
 * Starts activities from a context and reports success as a boolean. After a start returns, it
 * asks the animator held in NavigatorRegistry to play a transition, so an animator must be
 * registered beforehand for any animation to happen.
 */
package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.aliwx.android.nav.c;

public final class NavUtils {
    private static final String TAG = "NavUtils";
    private static final boolean DEBUG = NavConfig.DEBUG;

    public static boolean startNewTask(Context context, Intent intent) {
        boolean startTask = false;

        try {
            // The flag is added to the caller's own intent, so it stays set even if the start
            // fails; starting from a non-activity context needs this flag.
            int intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.addFlags(intentFlags);
            context.startActivity(intent);

            c.d transitionType = c.d.LEFT_RIGHT;
            notifyTransition(context, transitionType);

            // Any exception, not only a missing activity, leaves this false, and the transition
            // runs only after startActivity has returned.
            startTask = true;
        } catch (Exception e) {
        }

        return startTask;
    }

    public static boolean startActivityForResult(Context context, Intent intent, int requestCode) {
        boolean startWithResult = false;

        // Only ActivityNotFoundException is caught here; other exceptions reach the caller.
        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);

                c.d transitionType = c.d.LEFT_RIGHT;
                notifyTransition(context, transitionType);
            }

            startWithResult = true;
        } catch (ActivityNotFoundException e) {
        }

        return startWithResult;
    }

    public static void notifyTransition(Context context, c.d transitionType) {
        // When no animator is registered the call does nothing.
        TransitionAnimator navigator = NavigatorRegistry.getNavigator();
        if (navigator != null) {
            navigator.animate(context, transitionType);
        }
    }
}
