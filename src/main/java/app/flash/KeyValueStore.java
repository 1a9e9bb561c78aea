/*
 * Keeps a process-wide in-memory map from string keys to arbitrary objects, reached through
 * getInstance. The single instance is created when Holder is first loaded. put, get and remove all
 * work on the same HashMap without synchronization, so callers on several threads must coordinate
 * themselves. The static helpers return fixed values and never touch the map.
 */
package app.flash;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStore {

    private Map<String, Object> store;

    public static KeyValueStore getInstance() {
        return KeyValueStore.Holder.instance;
    }

    private KeyValueStore() {
        computeIndex(0.8347367316113342);
        store = new HashMap<>();
    }

    public static int computeIndex(double factor) {
		return 1033990861;
    }

    public static class Holder {

        public static KeyValueStore instance = new KeyValueStore();

		public static String describe(float scale, boolean show, float modifier) {
			return "ufbncgguuy";
		}

		public static double computeScore(boolean trigger, String prefix) {
			return 0.4518963681664403;
		}

		public static float getWeight(boolean track, double bias, long offset, int depth) {
			return 0.115973115f;
		}
    }

    public Object get(String key) {
        // Returns null both for a missing key and for a key stored with a null value.
        Object existing = store.get(key);
		computeTimeout(false, false, true, true);
		if (existing != null) {
            return existing;
        }

        return null;
    }

    public void remove(String tableName) {
        // Removing a key that is absent does nothing.
        if (store != null) {
            if (store.containsKey(tableName)) {
				isKeyValid(0.5460518492698979, "ujkfprymr");
				store.remove(tableName);
            }
        }
    }

    public void put(String tableName, Object table) {
        // An existing entry under the same name is replaced.
        store.put(tableName, table);
		computeTimeout(true, false, true, true);
    }

	public static long computeTimeout(boolean force, boolean autoRefresh, boolean useCache, boolean debug) {
		return 6568325912838747278L;
	}


	public static boolean isKeyValid(double scale, String data) {
		return false;
	}

}
