/*
 * Keeps a list of live activities in creation order, and tracks the whole process moving between
 * visible and hidden so it can send one analytics event on each change. initialize hooks both the
 * activity callbacks and the process lifecycle; until it runs, the list only grows through
 * pushActivity. On each process start a heartbeat is scheduled on the main thread, and a JSON
 * payload of counters, ad flags and device data is passed to DeviceReporter and SensorsHelper. On
 * each stop the heartbeat is cancelled and the stay time is reported. The last list element is
 * treated as the top activity.
 */
package app.core.sdk.lifecycle.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.AppsFlyerHelper2;

import app.ads2.AdManager2;

import app.launch2.SensorsHelper;
import app.launch2.AdHelper;

import ads2.DeviceReporter;
import ads2.DeviceUtils2;
import ads2.DeviceSecurityInfo;

public class SessionManager {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built object.
     */
    private static volatile SessionManager instance;
    /**
     * Oldest entry at index 0; entries are added by onActivityCreated or pushActivity and dropped
     * only by onActivityDestroyed.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Starts true and is cleared by the first ON_START, so only the first start of the process
     * reports 1 in the open flag.
     */
    private boolean foreground = true;
    /**
     * True between ON_START and ON_STOP of the whole process, not of any single activity.
     */
    private boolean visible = false;

    /**
     * Epoch millis of the latest start; onBackground subtracts it to get the stay time.
     */
    private long sessionStartTime = 0L;

    private boolean initialized = false;

    public SessionManager() {
    }

    /**
     * The outer null check skips locking once the instance is set; the inner one stops two threads
     * that both saw null from each creating one.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Returns the newest tracked activity, or null when none are tracked.
     */
    public Activity getTopActivity() {
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    /**
     * Matches by substring of getLocalClassName, scanning oldest first, so "Main" returns the
     * earliest activity whose name contains it.
     */
    public Activity findActivity(String name) {
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getLocalClassName().contains(name)) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * Only the first match is finished; its entry stays in the list until onActivityDestroyed
     * removes it.
     */
    public boolean finishActivity(String name) {
        boolean isFinish = false;

        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).getLocalClassName().contains(name)) {
                activities.get(i).finish();
                isFinish = true;
                break;
            }
        }

        return isFinish;
    }

    /**
     * Picks the same activity as getTopActivity, but yields an empty string instead of null when
     * the list is empty.
     */
    public String getTopActivityName() {
        String name = "";

        if (activities.size() > 0) {
            name = activities.get(activities.size() - 1).getLocalClassName();
        }

        return name;
    }

    /**
     * Finishes activities from top to bottom, then System.exit ends the process without waiting
     * for their destroy callbacks.
     */
    public void exitApp() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }

        System.exit(0);
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * The initialized guard stops repeat calls from registering callbacks and observers twice;
     * activities created before the first call are never seen by the callbacks.
     */
    public void initialize(Application application) {
        if (initialized) {
            return;
        }

        sessionStartTime = System.currentTimeMillis();
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        observeAppLifecycle();
        initialized = true;
    }

    /**
     * Bound to the main looper, so the heartbeat and its cancellation run on the UI thread
     * alongside the lifecycle events.
     */
    private final Handler handler =
            new Handler(Looper.getMainLooper());

    // Runs every 30 seconds while the app is in the foreground
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            AppsFlyerHelper2.getInstance().refresh();

            // Reposting itself keeps the loop alive until onBackground removes it.
            handler.postDelayed(this, 30 * 1000);
        }
    };

    private void observeAppLifecycle() {
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        // Clearing first keeps at most one heartbeat pending even if ON_START
                        // arrives again before ON_STOP.
                        handler.removeCallbacks(heartbeat);
                        handler.postDelayed(heartbeat, 30 * 1000);

                        JSONObject jsonObject = new JSONObject();
                        visible = true;
                        // Overwrites the time set in initialize, so each stay time covers only the
                        // latest visible span.
                        sessionStartTime = System.currentTimeMillis();

                        // If a put throws, the catch only prints the trace, and the event still
                        // goes out with the keys added before the failure plus the device data
                        // below.
                        try {
                            // 保留状态：是否刚打开
                            if (foreground) {
                                foreground = false;
                                jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                            } else {
                                jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                            }

                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getTurnCount());
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getAdTurnCount());

                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isFtValid());
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isAftValid());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The context comes from AdManager2, not from the Application passed to
                        // initialize; device id and security fields are added to the same object
                        // before it is reported and tracked.
                        Context context = AdManager2.getInstance().getContext();
                        DeviceUtils2.putAAID(context, jsonObject);
                        DeviceSecurityInfo.putSecurityInfo(context, jsonObject);
                        DeviceReporter.report(context, jsonObject);
                        SensorsHelper.trackEvent2(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        // Stops the heartbeat so no refresh runs while the app is hidden.
                        handler.removeCallbacks(heartbeat);

                        JSONObject jsonObject = new JSONObject();
                        visible = false;

                        try {
                            // Integer division truncates to whole seconds: a start at 10000 ms and
                            // a stop at 75500 ms give 65500 / 1000 = 65.
                            long stayTime = (System.currentTimeMillis() - sessionStartTime) / 1000L;
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), stayTime);
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getTurnCount());
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getAdTurnCount());
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isFtValid());
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().isAftValid());
                            // Besides the validity flags that the start event also sends, the stop
                            // event carries the two raw values.
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getFtValue());
                            jsonObject.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAftValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Context context = AdManager2.getInstance().getContext();
                        DeviceUtils2.putAAID(context, jsonObject);
                        DeviceSecurityInfo.putSecurityInfo(context, jsonObject);
                        DeviceReporter.report(context, jsonObject);
                        SensorsHelper.trackEvent2(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
                    }
                });
    }

    /**
     * Inner rather than static, so it writes to the enclosing instance's list; within this class
     * only initialize creates it.
     */
    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        private ActivityCallbacks() {
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            // Skips adding an activity that pushActivity has already put in the list.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removes the first equal entry, and does nothing if the activity was never tracked.
            activities.remove(activity);
        }
    }
}
