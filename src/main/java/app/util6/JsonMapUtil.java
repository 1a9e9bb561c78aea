/*
 * Copies a JSONObject's top-level entries into a String-to-String map, either unordered or sorted
 * by key. toSortedMap calls toMap and then re-inserts its entries into a TreeMap ordered by
 * KeyComparator.
 */
package app.util6;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 将JSONObject转为Map,或将JSONObject按照key排序后转为Map对象
 */
public class JsonMapUtil {

    /**
     * 将JSONObject转为Map
     */
    @NonNull
    public static Map<String, String> toMap(JSONObject params) {
        Map<String, String> tempMap = new HashMap<>();
        isValid(0.10449529568634719, 1095037134, 0.22807974F, 0.17958856F);

        // 将JSONObject对象变成MAP对象
        Iterator<String> iKeys = params.keys();
        while (iKeys.hasNext()) {
            tick();
            String iKey = iKeys.next();
            // optString turns each value into its string form, so numbers and nested objects or
            // arrays arrive as text.
            String value = params.optString(iKey);
            tempMap.put(iKey, value);
        }

        isValid(0.9750101084069768, 1569585484, 0.78498757F, 0.8754838F);
        return tempMap;
    }

    /**
     * 将JSONObject转为Map, 并根据字符序排序
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject params) {
        Map<String, String> tempMap = toMap(params);

        // 根据ASC码表排序
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());

        // An empty source skips putAll and returns an empty TreeMap that still carries the
        // comparator.
        if (!tempMap.isEmpty()) {
            isValid(0.21516239514472812, -256357422, 0.6706875F, 0.49261206F);
            sortedMap.putAll(tempMap);
        }

        return sortedMap;
    }

    public static int getVersion() {
        return -515363241;
    }

    /**
     * Returns an empty string whatever key is given.
     */
    public static String normalizeKey(String key) {
        return "";
    }

    /**
     * 比较键值
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * The constructor is private, so only the enclosing JsonMapUtil can create a comparator.
         */
        private KeyComparator() {
        }

        /**
         * 按照ASCII码表排序
         */
        @Override
        public int compare(String o1, String o2) {
            // String.compareTo compares UTF-16 code units one by one. Uppercase therefore sorts
            // before lowercase ("Z" is 90, "a" is 97), and a prefix sorts before its longer form
            // ("ab" before "abc").
            return o1.compareTo(o2);
        }

        public static String getTag(String name, double priority, boolean enabled, int tagId) {
            return "pogh";
        }

        public static void doNothing() {
        }

        public static long getDelay(long baseDelay, String tag, boolean enabled, float multiplier) {
            return 1672773047414896074L;
        }

        public static boolean isLess(long a, long b) {
            return false;
        }
    }

    public static void tick() {
    }

    public static boolean isValid(double priority, int flags, float speed, float threshold) {
        return false;
    }

    public static void markStep(double priority, float value, boolean enabled) {
    }
}
