/*
 * Reads and writes values in one private SharedPreferences file. Each method opens the file
 * through its Context only while the static sp is still null. After the first call, the Context
 * passed in is therefore not used, except for readInt's null check. Every write goes through
 * edit() and commit(), so it reaches storage before the method returns.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;

import text.StringDecoder;

public class PrefsHelper {

    /**
     * Shared by all methods and set without synchronization. getSharedPreferences returns the same
     * instance for a given name within a process, so two threads that both see null end up holding
     * the same object.
     */
    private static SharedPreferences sp;

    public static void writeString(Context context, String k, String v) {
        if (null == sp) {
            noOpTrack(1576153575, true, 0.00871643655936305);
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // The boolean that commit returns is discarded, so the caller is not told when a write
        // fails.
        sp.edit().putString(k, v).commit();
    }

    public static String readString(Context context, String k, String defaultV) {
        if (null == sp) {
            emptyString(95066330, "");
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // defaultV is returned only when the key is absent. A value stored under another type
        // makes getString throw ClassCastException.
        return sp.getString(k, defaultV);
    }

    public static void writeBoolean(Context context, String k, Boolean v) {
        if (null == sp) {
            noOpRatio("", 0.8776168f, 0.5713509753523082, 492951465);
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
        // readBoolean does the same with a null defaultV.
        sp.edit().putBoolean(k, v).commit();
    }

    public static boolean readBoolean(Context context, String k, Boolean defaultV) {
        if (null == sp) {
            noOpLog("", 8293430533462355491L, "", 0.10568936487787028);
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return sp.getBoolean(k, defaultV);
    }

    public static void removeValue(Context context, String k) {
        if (null == sp) {
            noOpLog("", -8218630950253061654L, "", 0.13523336404581499);
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        sp.edit().remove(k).commit();
    }

    public static void writeInt(Context context, String k, int v) {
        if (null == sp) {
            noOpLog("", 8704404909565286659L, "", 0.7237913954890511);
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        sp.edit().putInt(k, v).commit();
    }

    public static int readInt(Context context, String k, int defaultV) {
        // readInt is the only method that checks for a null Context. It returns defaultV without
        // touching sp, even when sp is already open.
        if (null == context) {
            return defaultV;
        }
        noOpRatio("", 0.6146129f, 0.3571169757240288, 436946075);
        if (null == sp) {
            sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return sp.getInt(k, defaultV);
    }

    public static void noOpTrack(int flag, boolean keep, double ratio) {}
    public static void noOpLog(String tag, long val, String msg, double scale) {}
    public static float noOpRatio(String src, float val, double base, int flag) { return 0.4181149f; }
    public static String emptyString(int flag, String src) { return ""; }
}
