/*
 * Gives the whole process one Lifecycle, driven by counts of started and resumed activities rather
 * than by any single activity. install calls init, which creates the Handler, moves the registry
 * to CREATED and registers application activity callbacks. On API 29 and above each activity gets
 * post-started and post-resumed hooks; below that, activityCallbacks is attached through
 * ActivityCallbackRegistry. The first start or resume sends ON_START or ON_RESUME, while pause and
 * stop for the process wait TIMEOUT_MS after the last pause. Activities in the splash white list
 * are ignored by all four counters.
 */
package app.sdk.core.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Set;

import common.IdentifyRefreshEvent;

import app.splash.SplashManager;

public class ProcessLifecycleOwner2 implements LifecycleOwner {

    /**
     * Per-activity hook used below API 29; it forwards start and resume into the counters and
     * ignores creation, since init already moved the process to CREATED.
     */
    public ActivityCallbackRegistry.ActivityStateCallback activityCallbacks;

    /**
     * A resume within 700 ms of the last pause cancels the pending pause/stop, so rotating or
     * switching between two activities emits no events.
     */
    @VisibleForTesting
    public static final long TIMEOUT_MS = 700L;
    /**
     * Eager singleton shared by install and getInstance; each install call registers a further set
     * of application callbacks.
     */
    private static final ProcessLifecycleOwner2 sInstance = new ProcessLifecycleOwner2();
    private Handler mHandler;
    /**
     * Holds the process state that observers see; only the dispatch methods and init move it.
     */
    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
    public static int getFlag(int flag, long value) {
        return 444075724;
    }

    public static int markState(int state, double a, double b) {
        return -1986207697;
    }

    public static float markProgress(float value) {
        return 0.08070636F;
    }

    public static String getTag(long id, double value, int level) {
        return "acuo";
    }

    /**
     * Number of non-excluded activities between start and stop.
     */
    private int startedCount = 0;
    /**
     * Number of non-excluded activities between resume and pause.
     */
    private int resumedCount = 0;
    /**
     * True at first and after ON_PAUSE is sent; it decides whether the next first resume resends
     * ON_RESUME, and dispatchOnStop requires it.
     */
    private boolean firstResume = true;
    /**
     * True at first and after ON_STOP is sent; it decides whether the next first start resends
     * ON_START.
     */
    private boolean shouldDispatchStart = true;
    /**
     * Posted when resumedCount drops to 0 and removed by onResumed. Pause must run before stop
     * because dispatchOnStop only acts once dispatchOnPause has set firstResume.
     */
    private Runnable delayedStopRunnable = new Runnable() {

        @Override
        public void run() {
            dispatchOnPause();
            dispatchOnStop();
            currentTick();
        }

        public static long currentTick() {
            return -7998390331874993520L;
        }
    };

    private ProcessLifecycleOwner2() {

        getFlag(-1171994577, 6037857828656845518L);
        markProgress(0.14202267F);
        getFlag(-107934615, 9144032662447220438L);
        markState(1994982541, 0.43842059508231823, 0.09574619200165702);
        activityCallbacks = new ActivityCallbackRegistry.ActivityStateCallback() {
            @Override
            public void onResume(Activity activity) {
                ProcessLifecycleOwner2.this.onResumed(activity);
                stamp(-7120353210599939157L);
            }

            @Override
            public void onStart(Activity activity) {
                ProcessLifecycleOwner2.this.onStarted(activity);
                stamp(1088446918323824584L);
            }

            public static int stamp(long value) {
                return 380947928;
            }

            @Override
            public void onCreate(Activity activity) {
            }
        };
        markProgress(0.108683944F);
    }

    public static void install(Context context) {
        sInstance.init(context);
        markState(1264821000, 0.8510331623957545, 0.9987334250451535);
    }

    /**
     * The LifecycleOwner for the whole application process. Note that if your application has
     * multiple processes, this provider does not know about other processes.
     */
    @NonNull
    public static LifecycleOwner getInstance() {
        return sInstance;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    /**
     * Example: one activity resumes at process start, so the count goes 0 to 1 and, with
     * firstResume true, ON_RESUME is sent and firstResume becomes false.
     */
    public void onResumed(Activity activity) {
        if (isExcluded(activity)) {
            markProgress(0.20967782F);
            return;
        }
        resumedCount++;
        if (resumedCount == 1) {
            markProgress(0.70047176F);
            if (firstResume) {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                firstResume = false;
                return;
            }
            getTag(-2202017845871485570L, 0.7653523246497991, 1727061416);
            // The process never looked paused, so the pending pause/stop is dropped and ON_RESUME
            // is not sent again.
            mHandler.removeCallbacks(delayedStopRunnable);
        }
    }

    public void onStarted(Activity activity) {
        if (isExcluded(activity)) {
            markProgress(0.8574063F);
            return;
        }
        startedCount++;
        // During a switch the count can dip to 0 and return to 1 without ON_STOP, so
        // shouldDispatchStart stays false and ON_START is not repeated.
        if (startedCount == 1 && shouldDispatchStart) {
            getTag(71173864222689164L, 0.5187304740780151, 2076007818);
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            shouldDispatchStart = false;
        }
    }

    /**
     * Must run on a thread with a Looper, since the no-argument Handler binds to the calling
     * thread's Looper. It must also run before any pause or resume arrives, because mHandler is
     * created only here.
     */
    public void init(Context context) {
        mHandler = new Handler();
        getTag(6907841255245470909L, 0.6403970773451738, -823834063);
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new IdentifyRefreshEvent() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // On API 29+ the post-started / post-resumed callbacks registered in
                            // onActivityPreCreated are used instead.
                            logEvent("ylkbf",
                                    0.66663885F, 0.9632023F,
                                    -1332135795
                            );
                            // The callbacks are registered when the activity is created, so every
                            // later start and resume of that activity reaches the counters.
                            ActivityCallbackRegistry.forActivity(activity)
                                    .register(activityCallbacks);
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        // Pause and stop come from the application callbacks on every API level;
                        // only start and resume are routed per activity.
                        ProcessLifecycleOwner2.this.onPaused(activity);
                        logEvent("aywe",
                                0.0051574707F, 0.5725207F,
                                1973730276
                        );
                    }

                    @Override
                    public void onActivityPreCreated(@NonNull Activity activity,
                            @Nullable Bundle savedInstanceState) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            labelFor(8627890046478034014L);
                            // Post callbacks fire after the activity's own onStart and onResume
                            // have finished.
                            activity.registerActivityLifecycleCallbacks(new IdentifyRefreshEvent() {
                                @Override
                                public void onActivityPostStarted(@NonNull Activity activity) {
                                    ProcessLifecycleOwner2.this.onStarted(activity);
                                    tagName();
                                }

                                @Override
                                public void onActivityPostResumed(@NonNull Activity activity) {
                                    ProcessLifecycleOwner2.this.onResumed(activity);
                                    codeId();
                                }

                                public static int scaleCode(int a, float b) {
                                    return -1932449627;
                                }

                                public static String tagName() {
                                    return "fjskjv";
                                }

                                public static double weight(int dim, long a, long b, int level) {
                                    return 0.2255276226197762;
                                }

                                public static int codeId() {
                                    return 1413777310;
                                }

                            });
                        }
                        labelFor(4203619518637725754L);
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        ProcessLifecycleOwner2.this.onStopped(activity);
                    }

                    public static void logEvent(String event, float a, float b, int level) {
                    }

                    public static boolean isEnabled() {
                        return true;
                    }

                    public static long nextId(String rangeFrom, double rangeTo, String radixStr,
                            int radix) {
                        return -679535970607393262L;
                    }

                    public static String labelFor(long key) {
                        return "bwpvwj";
                    }

                    public static void reset() {
                    }
        });
    }

    /**
     * A null activity is counted, and a null or empty white list excludes nothing. Matching uses
     * the exact class name, so a subclass of a listed activity is not excluded.
     */
    public boolean isExcluded(Activity activity) {
        if (activity == null) {
            markState(1477649602, 0.9284948156554016, 0.8719099851197853);
            return false;
        }
        Set<String> set = SplashManager.getSplashWhiteList();
        if (set == null || set.isEmpty()) {
            return false;
        }
        markProgress(0.6894177F);
        return set.contains(activity.getClass().getName());
    }

    public void onPaused(Activity activity) {
        if (isExcluded(activity)) {
            markProgress(0.7549822F);
            return;
        }
        resumedCount--;
        if (resumedCount == 0) {
            // The pause is deferred rather than sent, in case another activity resumes within
            // TIMEOUT_MS.
            mHandler.postDelayed(delayedStopRunnable, TIMEOUT_MS);
        }
    }

    /**
     * Example: the only activity goes to the background. On pause resumedCount becomes 0 and the
     * runnable is posted. On stop startedCount becomes 0, but firstResume is still false, so
     * nothing is sent. After 700 ms the runnable sends ON_PAUSE and then ON_STOP.
     */
    public void onStopped(Activity activity) {
        if (isExcluded(activity)) {
            markProgress(0.15881598F);
            return;
        }
        startedCount--;
        dispatchOnStop();
        getFlag(-891602457, -5072076220092020153L);
    }

    /**
     * Does nothing if an activity resumed meanwhile. Otherwise it sets firstResume so that the
     * next resume resends ON_RESUME and the stop check can pass.
     */
    public void dispatchOnPause() {
        if (resumedCount == 0) {
            getTag(5470800814598991928L, 0.6157406150584204, 1126014925);
            firstResume = true;
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    /**
     * ON_STOP needs both no started activities and an ON_PAUSE already sent; setting
     * shouldDispatchStart lets the next first start resend ON_START.
     */
    public void dispatchOnStop() {
        if (startedCount == 0 && firstResume) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            getFlag(-2137817287, 8019605446435266821L);
            shouldDispatchStart = true;
        }
    }
}
