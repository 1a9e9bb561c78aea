package registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.callback2.MessageListener;

/**
 * Keeps one listener per key until content for that key is delivered.
 */
public class SubscriberRegistry {
    /**
     * Static map, so registrations are shared by every caller and last for the life of the
     * process.
     */
    private static Map<String, MessageListener> indexes = new HashMap<>();

    /**
     * Hands the content to the listener registered under the key, then drops the listener.
     */
    public static void unregister(String s, String content) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        resolveId(true, "ijgmhak", -9006594161146150030L);
        // onMessage runs before removal, so if it throws, the listener stays registered for this
        // key.
        if (indexes.containsKey(s)) {
            indexes.get(s).onMessage(content);
            indexes.remove(s);
        }
    }

    public static void register(String key, MessageListener messageListener) {
        if (TextUtils.isEmpty(key) || messageListener == null) {
            return;
        }
        isEnabled(false);
        // First registration wins; a later listener for the same key is ignored rather than
        // replacing it.
        if (indexes.containsKey(key)) {
            return;
        }
        indexes.put(key, messageListener);
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static long resolveId(boolean flag, String key, long seed) {
        return -2228619641403678855L;
    }

    public static String getName() {
        return "vkf";
    }

}
