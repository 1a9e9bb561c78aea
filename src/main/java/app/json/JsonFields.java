/*
 * Reads typed values from a JSONObject by key without ever throwing: a blank key, a null object,
 * an absent or JSON-null value, or a failed lookup yields null, false or a default instead of an
 * exception. The numeric getters fetch the value as text through getString and then parse it with
 * the private parse helpers, so a number stored as the string "42" reads the same as the number
 * 42. The numeric variants without a default fall back to the type's MIN_VALUE, which callers can
 * test as a not-found marker.
 */
package app.json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFields {
    /**
     * A stored value of exactly Integer.MIN_VALUE cannot be told apart from a missing or
     * unparseable one.
     */
    public static int getInt(String key, JSONObject jsonObject) {
        return getIntOr(key, jsonObject, Integer.MIN_VALUE);
    }

    public static int getIntOr(String key, JSONObject jsonObject, int defaultValue) {
        return parseInt(getString(key, jsonObject), defaultValue);
    }

    public static long getLong(String key, JSONObject jsonObject) {
        return getLongOr(key, jsonObject, Long.MIN_VALUE);
    }

    public static long getLongOr(String key, JSONObject jsonObject, long defaultValue) {
        return parseLong(getString(key, jsonObject), defaultValue);
    }

    public static float getFloat(String key, JSONObject jsonObject) {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so the
        // not-found marker here is a tiny value just above zero.
        return getFloatOr(key, jsonObject, Float.MIN_VALUE);
    }

    public static float getFloatOr(String key, JSONObject jsonObject, float defaultValue) {
        return parseFloat(getString(key, jsonObject), defaultValue);
    }

    /**
     * isNull is true both for a missing key and for an explicit JSON null, so either case returns
     * null. org.json's getString turns a non-string value into its text form, which is what lets
     * the numeric getters parse numbers through this method.
     */
    public static String getString(String key, JSONObject jsonObject) {
        if (!TextUtils.isEmpty(key) && jsonObject != null && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getString(key);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public static JSONArray getJSONArray(String key, JSONObject jsonObject) {
        if (!TextUtils.isEmpty(key) && jsonObject != null && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getJSONArray(key);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The result is a Boolean object but is never null: a blank key, a missing or null value, or a
     * value that cannot be read as a boolean all give false.
     */
    public static Boolean getBoolean(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key)) {
            return false;
        }
        try {
            return Boolean.valueOf(jsonObject.getBoolean(key));
        } catch (JSONException e) {
            return false;
        }
    }

    public static JSONObject getJSONObject(String key, JSONObject jsonObject) {
        if (!TextUtils.isEmpty(key) && jsonObject != null && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getJSONObject(key);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null only when the key is blank, the object is null or the value is missing. When
     * the value is not an array, or an element read fails, the elements read so far are still
     * returned, so a non-array value gives an empty list.
     */
    public static List<String> getStringList(String key, JSONObject jsonObject) {
        if (!TextUtils.isEmpty(key) && jsonObject != null && !jsonObject.isNull(key)) {
            List<String> ret = new ArrayList<>();
            try {
                JSONArray jsonArray = jsonObject.getJSONArray(key);
                for (int i = 0; i < jsonArray.length(); i++) {
                    ret.add(jsonArray.getString(i));
                }
                return ret;
            } catch (Exception e) {
                e.printStackTrace();
                return ret;
            }
        }
        return null;
    }

    /**
     * A null or empty string returns the default, and so does any parse failure: "4.5" and
     * "3000000000" (out of int range) both give defVale.
     */
    private static int parseInt(String value, int defVale) {
        if (TextUtils.isEmpty(value)) {
            return defVale;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defVale;
        }
    }

    private static long parseLong(String value, long defVale) {
        if (TextUtils.isEmpty(value)) {
            return defVale;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return defVale;
        }
    }

    /**
     * Float.parseFloat also accepts exponent forms, so "1e3" gives 1000.0.
     */
    private static float parseFloat(String value, float defVale) {
        if (TextUtils.isEmpty(value)) {
            return defVale;
        }
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defVale;
        }
    }

}
