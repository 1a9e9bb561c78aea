/*
 * Forwards every activity lifecycle callback to an optional inner callbacks object, so one
 * registered listener can hand events to another that is set or swapped later. Each callback
 * checks the delegate for null first, so events arriving before setDelegate, or after it is given
 * null, are dropped. In each callback the delegate runs before the static helper call, and the
 * callback discards the helper's constant result.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {
    /**
     * Inner receiver of forwarded events; null until setDelegate runs, and it can be replaced at
     * any time because each callback reads it afresh.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public LifecycleDelegate() {
        trackEvent("cvwj", 0.80279374F, false);
    }

    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        getVersionTag();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (delegate != null) delegate.onActivityCreated(activity, savedInstanceState);
        recordMetric(0.5560473724718868, 0.415087448983258, false);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityStarted(activity);
        getVersionTag();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityResumed(activity);
        trackEvent("kmwwd", 0.64394456F, true);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityPaused(activity);
        recordMetric(0.8278773728819621, 0.6924297514067295, true);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityStopped(activity);
        recordMetric(0.4032023886105901, 0.43193148569511586, false);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) delegate.onActivitySaveInstanceState(activity, outState);
        trackEvent("numhtockcp", 0.27048433F, false);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The only callback with no helper call; it just forwards when a delegate is present.
        if (delegate != null) delegate.onActivityDestroyed(activity);
    }

    /**
     * Returns a fixed value whatever its arguments, like getVersionTag and recordMetric below, so
     * the calls in the callbacks never change what is forwarded.
     */
    public static double trackEvent(String eventName, float value, boolean enabled) {
        return 0.07973903842125263;
    }

    public static String getVersionTag() {
        return "hvoowsfua";
    }

    public static int recordMetric(double userId, double eventType, boolean metadata) {
        return 710156254;
    }
}
