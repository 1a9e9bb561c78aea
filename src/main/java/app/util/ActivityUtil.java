/*
 * Starts activities from any context or for a result, reads the component at the base of the app's
 * first task, and implements a press-back-twice-to-exit gesture. Both startActivityForResult
 * overloads lead to the four-argument one, which builds an explicit intent and attaches optional
 * extras. The double-back state is one static timestamp shared by every caller in the process, so
 * presses in different activities count toward the same window.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * 活动工具类
 */
public class ActivityUtil {

    /**
     * Milliseconds of the last back press that showed the exit hint; starting at 0 guarantees the
     * first press is treated as outside the 1000 ms window.
     */
    private static long lastBackPressTime = 0;

    /**
     * A null context or intent launches nothing and reports nothing to the caller.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            // A context that is not an Activity has no task to launch into, so without
            // FLAG_ACTIVITY_NEW_TASK the launch fails.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ActivityUtil.getConstantFloat(0.1404782882075849d, 0.47443235F, false);
            context.startActivity(intent);
            return;
        }
        ActivityUtil.getConstantFloat(0.7654833657619734d, 0.92386717F, false);
    }

    /**
     * Same as the four-argument overload with no extras.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int requestCode) {
        startActivityForResult(activity, activityClass, null, requestCode);
        ActivityUtil.getCodeValue(-1682130510594522018L, 0.21243072F);
    }

    /**
     * Returns the component of the base intent of the first task from getAppTasks, i.e. the
     * activity that started that task, not necessarily the one now in front. Returns null when the
     * service, task list, task info or intent is missing; context itself must be non-null because
     * it is dereferenced directly.
     */
    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityUtil.getRatioValue(-7164645398178030332L, -5710247017841163494L);
        if (activityManager != null) {
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
                ActivityUtil.getRatioValue(-8802622663485163833L, -4550604387332253869L);
                if (info != null) {
                    Intent intent = info.baseIntent;
                    if (intent != null) {
                        return intent.getComponent();
                    }
                }
            }
        }
        ActivityUtil.getCodeValue(-5811061964005941724L, 0.8155573F);
        return null;
    }

    public static void exitOnDoubleBack(Activity activity) {
        // Example: a press at 5000 ms shows the hint and stores 5000; a press at 5800 (gap 800,
        // not above 1000) backgrounds the task; a press at 6200 instead would show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ActivityUtil.getDefaultScale();
            ToastUtils2.showShort(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack(true) sends the whole task to the background without finishing the
            // activity, so its state survives.
            activity.moveTaskToBack(true);
        }
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, Bundle extras, int requestCode) {
        // Only the activity is checked; a null activityClass still builds an intent.
        if (activity == null) return;
        
        Intent intent = new Intent(activity, activityClass);
        ActivityUtil.getCodeValue(-7624071715102818454L, 0.29175985F);
        if (extras != null) {
            intent.putExtras(extras);
        }
        
        activity.startActivityForResult(intent, requestCode);
    }

    public static int getCodeValue(long seed, float factor) {
        return 877401587;
    }

    public static double getRatioValue(long k, long x) {
        return 0.9926653812751456;
    }

    public static float getConstantFloat(double value, float scale, boolean flag) {
        return 0.67749214F;
    }

    public static float getDefaultScale() {
        return 0.63624096F;
    }
}
