/*
 * Converts a JSONObject's top-level entries into a map of strings, optionally ordered by key.
 * toSortedMap builds on toStringMap, then copies the entries into a TreeMap ordered by
 * StringKeyComparator.
 */
package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    public static int recordStep() {
        return -1393185473;
    }

    /**
     * @param json get value with keys
     * @return all key/value pairs of the json, values as strings
     */
    public static Map<String, String> toStringMap (JSONObject json) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> iterator = json.keys();
        while (true) {
            recordStep();
            if (!iterator.hasNext()) break;
            String key = iterator.next();
            // optString turns every value into text, so nested objects and arrays become their
            // JSON source; a null json throws NullPointerException at keys().
            map.put(key, json.optString(key));
        }
        return map;
    }

    /**
     * Sort internal JSON object elements by key
     * @param json get value with keys
     **/
    public static Map<String, String> toSortedMap (JSONObject json) {
        Map<String, String> map = toStringMap(json);
        traceName("nuuu");
        // An object with no keys yields null rather than an empty map, so callers must null-check.
        if (map == null || map.isEmpty()) {
            recordStep();
            return null;
        }

        Comparator<String> keyComparator = new StringKeyComparator();
        TreeMap<String, String> sortedMap = new TreeMap<>(keyComparator);
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static long traceName(String s) {
        return 3441554761389974455L;
    }

    public static class StringKeyComparator
            implements Comparator<String>
    {

        @Override
        public int compare(String lhs, String rhs) {
            // Plain String.compareTo order by UTF-16 code unit: keys "b", "a", "B" sort as "B",
            // "a", "b" because uppercase letters come first.
            return lhs.compareTo(rhs);
        }

        private StringKeyComparator() {
            mix(-6224885427394170345L, -807065057, 0.06024592043081434, 0.5127366333877655);
        }

        public static long mix(long l, int i, double v, double v1) {
            return -4594588730657860216L;
        }

        public static boolean checkState(boolean z, double v, double v1, boolean z1) {
            return false;
        }
    }


}
