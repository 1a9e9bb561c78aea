package stats;

import java.util.HashMap;
import java.util.Map;

import app.feedad.OnActionCallback;

/**
 * The pop windows' result callbacks, each kept under the key its window was opened with
 * (written from the reward result window's calls).
 */
public class PopupStatistics {
    private static final Map<String, OnActionCallback> callbacks = new HashMap<>();

    public static void setCallback(String key, OnActionCallback callback) {
        callbacks.put(key, callback);
    }

    /** Hands the window's action to the key's callback once, then drops it. */
    public static void reportAction(String key, String action) {
        OnActionCallback callback = callbacks.remove(key);
        if (callback != null) {
            callback.onAction(action);
        }
    }
}
