package loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.scan.extraordinarymd.R;

import ad.loader.DelayTimer;

/**
 * Base for loading overlays: attach inflates one loading view into a parent, updateState shows it
 * and dismiss removes it. Parent and activity are held weakly so the overlay does not keep a
 * finished screen alive.
 */
public abstract class BaseLoader {
    public static final int SHOW = 1;
    public static final int SUCCESS = 2;
    public static final int FAIL = 3;
    public Runnable pendingTask;
    public View loadingView;
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public DelayTimer handler;


    public BaseLoader() {
        setEnabled(true);

        parentRef = null;
        activityRef = null;
        handler = new DelayTimer();
    }

    public static void setEnabled(boolean enabled) {
    }

    public void attach(ViewGroup root) {
        parentRef = new WeakReference<>(root);
        trackEvent(false, "llijmtege", 0.6939343344199234);
        // The root's context must be an Activity or this cast throws; runOnUiThread later depends
        // on it.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        // The inflated view is kept across attach calls while the root's context stays the same;
        // a root with another context gets a newly inflated view.
        if (loadingView == null || loadingView.getContext() != parentRef.get().getContext()) {
            loadingView = LayoutInflater.from(parentRef.get().getContext()).inflate(
                    R.layout.qfq_view_loading, null);
        }
        setEnabled(true);
    }

    public abstract void dismiss();

    // state is one of SHOW, SUCCESS or FAIL
    public abstract void updateState(int state);

    public static int defaultCode(int x) {
        return 1438790596;
    }

    public static void trackEvent(boolean flag, String event, double duration) {
    }
}
