package app.sdk.core.splash.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * A headless fragment in an activity that reports the activity's create, start and resume to a
 * registered callback (the way to hear them below API 29).
 */
public class ActivityCallbackRegistry extends Fragment {
    private static final String TAG = "app.sdk.core.splash.lifecycle.ActivityCallbackRegistry";

    public interface ActivityStateCallback {
        void onCreate(Activity activity);

        void onStart(Activity activity);

        void onResume(Activity activity);
    }

    private ActivityStateCallback callback;

    /** The activity's reporter, added to it on the first call. */
    public static ActivityCallbackRegistry forActivity(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ActivityCallbackRegistry registry = (ActivityCallbackRegistry) manager.findFragmentByTag(TAG);
        if (registry == null) {
            registry = new ActivityCallbackRegistry();
            manager.beginTransaction().add(registry, TAG).commit();
            manager.executePendingTransactions();
        }
        return registry;
    }

    public void register(ActivityStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (callback != null) {
            callback.onCreate(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null) {
            callback.onStart(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callback != null) {
            callback.onResume(getActivity());
        }
    }
}
