package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Click helpers: a view's click listener, and a throttle that runs an action once a window. */
public class QfqFunctionUtil {
    private static final Map<Object, Long> lastRun = new HashMap<>();

    /** A click action; it runs as a {@link Runnable} too. */
    public interface ClickedListener extends Runnable {
        void onClicked();

        @Override
        default void run() {
            onClicked();
        }
    }

    public static void setClickEvent(View view, Runnable listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.run();
            }
        });
    }

    /**
     * Runs the action unless an action under the same key ran less than {@code intervalMs} ago;
     * calls inside that window are dropped.
     */
    public static synchronized void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRun.get(key);
        if (last != null && now - last < intervalMs) {
            return;
        }
        lastRun.put(key, now);
        if (action != null) {
            action.run();
        }
    }
}
