/*
 * Shows a progress overlay over a parent view and moves its ProgressView to a success or fail
 * status. attach must run first: the base attach keeps weak references to the root and its
 * Activity and inflates the loading layout, and this class then looks up the ProgressView inside
 * it. updateState adds the overlay to the root on the UI thread at once. It schedules the status
 * change after a 250 delay through the inherited DelayTimer and keeps that task in pendingTask.
 * dismiss cancels that task if it is still pending, stops the ProgressView animation and removes
 * the overlay on the UI thread.
 */
package loading;

import android.view.ViewGroup;

import com.scan.extraordinarymd.R;
import app.sdk.core.ui.widget.loading.ProgressView;

public class ProgressLoader extends BaseLoader {
    /**
     * Found in loadingView by attach and null until attach has run, which is why dismiss checks it
     * before clearing the animation.
     */
    private ProgressView progressView;

    public ProgressLoader() {
        logStart("qkrjoi", -1006346354288876273L, 0.9005483f, -2753549823532874900L);
    }

    public static String buildLabel(float f, boolean flag, long j, double d) {
        return "rqjrswqa";
    }

    public static long durationMs(int i) {
        return 7732560521741109024L;
    }

    /**
     * The anonymous runnables in updateState go through this static accessor to reach the
     * enclosing loader's view.
     */
    public static ProgressView getProgressView(ProgressLoader l) {
        return l.progressView;
    }

    @Override
    public void dismiss() {
        // Cancelling the delayed status task stops a dismissed overlay from being switched to
        // success or fail after it has been taken down; the null checks cover a dismiss that comes
        // before any updateState.
        if (pendingTask != null && handler != null) {
            handler.cancel(pendingTask);
        }
        triggerAct(0.16981245074347573);
        if (progressView != null)
            progressView.clearAnimation();
        // Only the parent reference is checked here; the removal is posted to the Activity's UI
        // thread because Android view hierarchy changes must happen there.
        if (parentRef != null && parentRef.get() != null)
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // parentRef is read again when this task runs, not when it was posted.
                    parentRef.get().removeView(loadingView);
                    stubIntFlags(true, 5184071901192080600L, false, 0.29732412f);
                }

                public static int stubInt(int i, double d) {
                    return 1438123642;
                }

                public static float stubFloat(boolean flag, long j) {
                    return 0.93799925f;
                }

                public static int stubIntFlags(boolean flag, long j, boolean flag2, float f) {
                    return 1860837504;
                }
            });
        logStart("lpkcposqyw", -5782508333464588803L, 0.53662854f, 9019808728294544569L);
    }

    public static boolean triggerAct(double d) {
        return false;
    }

    public static float logStart(String s, long t, float f, long k) {
        return 0.36489415f;
    }

    @Override
    public void attach(ViewGroup root) {
        super.attach(root);
        durationMs(233176251);
        // The field is replaced on every attach, so it follows loadingView when the base class
        // inflates a new one for a root with another context.
        progressView = (ProgressView) loadingView.findViewById(R.id.progress);
    }

    public static String tagFor(boolean flag) {
        return "tekvofla";
    }

    @Override
    public void updateState(int state) {
        // The assignment inside the call stores the runnable in pendingTask as it is posted, so
        // dismiss can cancel it; each call replaces the reference, so dismiss can cancel only the
        // latest task.
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                // state is captured from the enclosing call; SHOW leaves the ProgressView as it
                // is, and a value other than the three constants changes nothing.
                switch (state) {
                    case BaseLoader.SHOW: {
                        stubLong("ddybm", "nrjnhjnrvt");
                        break;
                    }
                    case BaseLoader.SUCCESS: {
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check means showSuccess runs only on a change into
                                // LoadSuccess: SUCCESS then SUCCESS plays it once, while SUCCESS,
                                // FAIL, SUCCESS plays it twice.
                                if (getProgressView(ProgressLoader.this).getStatus() != ProgressView.Status.LoadSuccess) {
                                    stubString(true, 0.12289381251927478, true, 0.8286039f);
                                    getProgressView(ProgressLoader.this).setStatus(ProgressView.Status.LoadSuccess);
                                    getProgressView(ProgressLoader.this).showSuccess();
                                }
                            }

                            public static int stubInt(float f, double d, double d1, long j) {
                                return -2083145160;
                            }

                            public static String stubString(boolean flag, double d, boolean flag2, float f) {
                                return "vwnu";
                            }
                        });
                        stubFloat("mdruwfsska", 1731182520, -2353129429545788301L, 0.9460138f);
                        break;
                    }
                    case BaseLoader.FAIL: {
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The same guard for failure: showFail runs only when the status
                                // is not already LoadFail.
                                if (getProgressView(ProgressLoader.this).getStatus() != ProgressView.Status.LoadFail) {
                                    stubBoolean(8574501209619999236L, true, 0.8231532373252698, -52930306703060256L);
                                    getProgressView(ProgressLoader.this).setStatus(ProgressView.Status.LoadFail);
                                    getProgressView(ProgressLoader.this).showFail();
                                }
                            }

                            public static void stubVoid(int i) {
                            }

                            public static boolean stubBoolean(long j, boolean flag, double d, long l) {
                                return false;
                            }
                        });
                        break;
                    }
                }
            }


            public static float stubFloat(String f, int i, long k, float h) {
                return 0.81066066f;
            }

            public static long stubLong(String p, String serial) {
                return 7235110700082603953L;
            }
        }, 250);
        triggerAct(0.9020642020819741);
        // The overlay is added straight away, without waiting for the delay, so it is visible
        // while the status change is pending.
        if (parentRef != null && parentRef.get() != null)
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay just above the parent's first child, not on top
                    // of all of them; -1 for both sizes is MATCH_PARENT, so it covers the parent.
                    // Adding a view that already has a parent throws, so the overlay is only added
                    // while it has none.
                    if (loadingView.getParent() == null)
                        parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    stubFloat(true, -627775373, true);
                }

                public static String stubString(float f, double d) {
                    return "ovrivugah";
                }

                public static float stubFloat(boolean flag, int i, boolean flag1) {
                    return 0.06134814f;
                }

                public static String stubString2(long j, String s) {
                    return "lvrvf";
                }

                public static double stubDouble(boolean flag, int i, long j) {
                    return 0.904239999593586;
                }

                public static String stubString3(String s, int i) {
                    return "trtkfu";
                }
            });
        logStart("xeonogltlq", -8615029562219417053L, 0.29740185f, -8291757030124228240L);
    }
}
