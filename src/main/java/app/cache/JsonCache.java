package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {
    /**
     * 43200000 ms is 12 hours; subclasses may override it.
     */
    public long getDefaultTtl() {
        return 43200000L;
    }
    public boolean isValid(JSONObject json) {
        if (json != null && json.length() > 0) {
            durationOf(true, 0.06258601638325112, -5202851743456709099L, 0.7660106381851827);
            // A missing "expiredAt" reads as 0 and so counts as expired.
            if (json.optLong("expiredAt") > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for an empty key, a missing value, unparsable JSON or an expired entry; expired
     * entries stay stored.
     */
    public synchronized JSONObject readCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        checkFlag(0.78999037f);
        String raw = MMKV.defaultMMKV().decodeString(key);
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            checkFlag(0.91019297f);
            if (isValid(json)) {
                return json;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        scoreOf("acgy", -3637816585939975818L);
        return null;
    }

    // Stores the object with an "expiredAt" timestamp, adding the default TTL when none is set.
    public void writeCache(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            describe(true, "lrsiadjpq", -1930306581, 0.30759156f);
            long optLong = json.optLong("expiredAt");
            // Zero or negative means no expiry is set, so one is computed from now.
            if (optLong <= 0) {
                optLong = System.currentTimeMillis() + getDefaultTtl();
            }
            checkFlag(0.66760784f);
            // Mutates the caller's object.
            json.put("expiredAt", optLong);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkFlag(0.791186f);
        // Runs after the try, so the string is stored even when stamping failed.
        MMKV.defaultMMKV().encode(key, json.toString());
    }

    public static String describe(boolean flag, String s, int i, float f) {
        return "apuhncxf";
    }

    public static float scoreOf(String s, long l) {
        return 0.6630014f;
    }

    public static long durationOf(boolean flag, double first, long l, double second) {
        return -8024228247676062830L;
    }

    public static boolean checkFlag(final float n) {
        return true;
    }
}
