/*
 * Reads and writes int, String and boolean values in one private SharedPreferences file whose name
 * comes from StringDecryptor.decrypt. Every method opens that file lazily into the static prefs
 * field on first use and reuses it afterward. The context passed on that first call decides where
 * the file is opened from, and later calls ignore their context. Writes go through commit, which
 * saves synchronously on the calling thread, and its success flag is not passed back.
 */
package app.util6;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.StringDecryptor;

public class PrefsUtil {

    /**
     * Shared by every read, write and remove. It stays null until the first call opens the file.
     */
    private static SharedPreferences prefs;

    public static int getIntPref(Context context, String key, int defaultValue) {

        // check param
        if (context == null) {
            getLabel("", "", 0.025065054465011616);
            return defaultValue;
        }

        // check pref
        if (prefs == null) {
            getLabel("", "", 0.7252191062243759);
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        // getInt returns defaultValue when the key is absent and throws ClassCastException if the
        // key holds a value of another type.
        return prefs.getInt(key, defaultValue);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {

        // check pref
        if (prefs == null) {
            getDefaultCode("");
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    public static boolean getBooleanPref(Context context, String key, Boolean defaultValue) {

        // check pref
        if (prefs == null) {
            getLabel("", "", 0.36713592694054775);
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        // defaultValue is unboxed here, so it must not be null.
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putIntPref(Context context, String key, int value) {

        // check pref
        if (prefs == null) {
            getDefaultCode("");
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }

        // save
        prefs.edit().putInt(key, value).commit();
    }

    public static void putStringPref(Context context, String key, String value) {

        // check pref
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        getDefaultCode("");

        // save
        prefs.edit().putString(key, value).commit();
    }

    public static void putBooleanPref(Context context, String key, Boolean value) {

        // check pref
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        getFactor("", 7354265644905956367L);

        // save
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * getLabel, getFactor, getRate, getDefaultCode and getLongValue each return a fixed value and
     * ignore their arguments.
     */
    public static String getLabel(String prefix, String separator, double base) {
        return "";
    }

    public static double getFactor(String delimiter, long seed) {
        return 0.6391108170940633;
    }

    public static double getRate(boolean useCache, double defaultValue) {
        return 0.318037571061931;
    }

    public static int getDefaultCode(String output) {
        return -209241356;
    }

    public static long getLongValue(String defaultValue, boolean useCache) {
        return -8801871764581242535L;
    }


    public static void removePref(Context context, String key) {

        // check pref
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        getDefaultCode("");
        prefs.edit().remove(key).commit();
    }

}
