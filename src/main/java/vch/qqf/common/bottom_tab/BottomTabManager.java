package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a bottom tab's key (from a push message or a web page) to the home screen, which observes
 * it. A key put while nothing observes is kept and handed on when an observer comes.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TabObserver observer;
    private String pending;

    public interface TabObserver {
        void onChanged(String tabValue);
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /** Called on the main thread. */
    public void observer(TabObserver tabObserver) {
        observer = tabObserver;
        deliver();
    }

    public void removeObserver() {
        observer = null;
    }

    public void putValue(String tabValue) {
        mainHandler.post(() -> {
            pending = tabValue;
            deliver();
        });
    }

    private void deliver() {
        if (observer != null && pending != null) {
            String value = pending;
            pending = null;
            observer.onChanged(value);
        }
    }
}
