package webbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The host of a page's JS interface: the page's activity and, for a page shown as a fragment, its
 * fragment; runs a task on the activity's UI thread while the activity lives.
 */
public class UiTaskHost {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public UiTaskHost(Activity activity) {
        this(activity, null);
    }

    public UiTaskHost(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public void runWithActivity(UiTask task) {
        Activity activity = activityRef.get();
        if (activity != null && task != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    task.execute(activity);
                }
            });
        }
    }

    public interface UiTask {
        void execute(Activity activity);
    }
}
