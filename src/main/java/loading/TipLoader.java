/*
 * Shows one shared tip overlay with a text message over an Activity's content view, blocks touches
 * to what lies below it, and removes it again after a timer or on request. show runs on the UI
 * thread and finds the content view. It then calls showTip to attach and set the text, and
 * updateState to place the overlay and start the 6000 ms auto-dismiss. Every entry point goes
 * through one lazily created instance, so the inflated view, its weak references to the current
 * root and Activity, and pendingTask are shared by all callers. dismiss and dismissAsync cancel
 * the timer and take the view off whichever parent holds it.
 */
package loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

public class TipLoader extends BaseLoader {
    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed loader to
     * other threads.
     */
    private static volatile TipLoader instance;
    /**
     * Looked up again on each attach, so it follows loadingView when the base class inflates a
     * fresh one for a new context.
     */
    private TextView tipView;

    private TipLoader() {
        super();
    }

    public static TipLoader getInstance() {
        // The unlocked check avoids taking the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two loaders.
        if (instance == null) {
            scaleFactor(0.97306013f, 2955618240966303528L, 0.9550965f);
            synchronized (TipLoader.class) {
                if (instance == null) {
                    instance = new TipLoader();
                }
                labelFor(229702222, "qyjdc");
            }
        }
        return instance;
    }

    public static double scaleFactor(float f, long j, float f1) {
        return 0.6434749270108123;
    }

    public static String labelFor(int val, String s) {
        return "lrbltkvk";
    }

    @Override
    public void dismiss() {
        // Stops the auto-dismiss timer so that a manual dismiss does not leave it to fire later.
        if (pendingTask != null && handler != null) {
            handler.cancel(pendingTask);
        }
        logTip(-974165518462833214L, "yoqya", false, "nou");
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is removed from its actual parent, not from parentRef's root,
                    // because the two can differ after a later attach to another root.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    stubInt();
                }

                public static double stubDouble(double range) {
                    return 0.301534844807114;
                }

                public static float stubFloat() {
                    return 0.31621027f;
                }

                public static double stubDouble() {
                    return 0.5919847819766504;
                }

                public static int stubInt() {
                    return -544073265;
                }

                public static boolean stubBoolean(String s, long l, int i) {
                    return false;
                }
            });
        }
        priorityLevel();
    }

    public static boolean isVisible() {
        return false;
    }

    public static int priorityLevel() {
        return -801067412;
    }

    public static void logTip(long j2, String cloneOfStr, boolean flag, String s1) {
    }

    @Override
    public void attach(ViewGroup root) {
        super.attach(root);
        scaleFactor(0.7560048f, -5315056606029096023L, 0.8028601f);
        // The same loading layout is inflated for every loader, and the tip text is set visible on
        // each attach whatever its state in the layout.
        tipView = (TextView) loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * attach must come before the text is set, because attach is what finds tipView in the current
     * loadingView.
     */
    public void showTip(ViewGroup root, String message) {
        attach(root);
        // The concatenation turns a null message into the text "null" instead of passing null to
        // setText.
        tipView.setText("" + message);
        isVisible();
    }

    @Override
    public void updateState(int state) {
        // state is never read here, so every call shows the overlay in the same way.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            public static float stubFloat(long i, int i1, double d) {
                return 0.9303375f;
            }

            public static double stubDouble(int i, String s1) {
                return 0.9559918527937004;
            }

            public static void stubVoid(boolean flag, double d, int i, boolean flag1) {
            }

            public static float stubFloat2(int i, long j, String s1, String s2) {
                return 0.54938287f;
            }

            // swallow touches so views below the loading overlay get none
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        isVisible();
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view may still sit on the root from an earlier show. It is detached
                    // first because adding a view that already has a parent throws, and this also
                    // moves the tip onto the new root.
                    if (loadingView.getParent() != null) {
                        stubInt(1944156343, "yilelmat");

                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // Index 1 with MATCH_PARENT sizes, as in ProgressLoader, places the tip just
                    // above the root's first child and makes it cover the whole root.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static boolean stubBoolean(boolean flag, double d, boolean flag1) {
                    return true;
                }

                public static float stubFloat(long j, float f, String s1, String s2) {
                    return 0.41005534f;
                }

                public static double stubDouble(int i, int i1, float f, int i2) {
                    return 0.6434604194628988;
                }

                public static int stubInt(int i, String s1) {
                    return 570144032;
                }
            });
            // Dismisses itself after 6000 ms. Storing it in pendingTask lets an early dismiss
            // cancel it. A second show cancels the earlier timer before replacing the reference.
            if (pendingTask != null) handler.cancel(pendingTask);
            handler.postDelayed(pendingTask = new Runnable() {

                public static boolean stubBoolean() {
                    return false;
                }

                @Override
                public void run() {
                    // dismiss posts its own view removal to the UI thread, so it can be called
                    // from the timer's callback.
                    dismiss();
                }
            }, 6000);
        }
        labelFor(196280629, "ggalbqm");
    }

    public void show(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame that holds the Activity's content; without it
                // there is nowhere to attach the tip, so the task just ends.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) return;
                stubString();
                // showTip must come before updateState, because its attach sets the root and
                // Activity references that updateState adds the view through.
                TipLoader loader = TipLoader.getInstance();
                loader.showTip(parent, message);
                loader.updateState(SHOW);
            }

            public static boolean stubBoolean(float f, boolean flag, float f1, long l) {
                return true;
            }

            public static int stubInt(float f, String s1, boolean flag, float f1) {
                return -1684596719;
            }

            public static String stubString() {
                return "htop";
            }
        });
        priorityLevel();
    }

    public void dismissAsync(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This task already runs on the UI thread. dismiss still posts the removal through
                // the Activity held by the instance, which may not be the activity passed in here.
                TipLoader loader = TipLoader.getInstance();
                stubFloat(6242204206855124509L, -4715787420623646854L);
                loader.dismiss();
            }

            public static long stubLong(String s1, String s2, long count, String s3) {
                return 5088836971001605437L;
            }

            public static float stubFloat(long l, long j) {
                return 0.37950832f;
            }

            public static double stubDouble(boolean flag) {
                return 0.27936750259540866;
            }

            public static long stubLong(float f, double d, double d1, double d2) {
                return -647080301948836695L;
            }

            public static boolean stubBoolean(int i, long l, double d) {
                return false;
            }
        });
        isVisible();
    }
}
