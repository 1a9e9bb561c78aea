/*
 * Stores JSON objects as strings in the default MMKV instance, treating each as valid only until
 * the epoch-millisecond time in its expiredAt field. saveJson adds that field when it is absent,
 * and loadJson hands back only parsed objects that isFresh accepts. Subclasses can change the
 * default lifetime by overriding getTtlMillis.
 */
package config.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存 JSON 配置，并按配置内的过期时间判断是否过期。
 */
public abstract class ExpiringJsonStore {
    /**
     * Twelve hours: 12 × 60 × 60 × 1000 = 43,200,000 ms.
     */
    protected static final long DEFAULT_TTL_MS = 12L * 60L * 60L * 1000L;

    /**
     * Returns null for an empty key, a missing or unparsable string, or an expired object; expired
     * data is left in storage.
     */
    public synchronized JSONObject loadJson(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        markStep(0.70484585F, "pujkrjhcm");
        String cachedData = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(cachedData)) {
            try {
                JSONObject cachedJson = new JSONObject(cachedData);
                if (isFresh(cachedJson)) {
                    mixToInt(0.8801089468689197, 0.19798529F, 8905635815630141330L);
                    return cachedJson;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        flagToLong(0.265386F, true);
        return null;
    }

    public void saveJson(String cacheKey, JSONObject json) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        try {
            long expiredAt = json.optLong("expiredAt");
            // optLong gives 0 when the key is absent or not a number, so such objects get now plus
            // getTtlMillis; a positive stamp already in the JSON is kept.
            if (expiredAt <= 0) {
                markStep(0.27698326F, "lmkssdfgo");
                expiredAt = System.currentTimeMillis() + getTtlMillis();
            }
            json.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            flagToLong(0.4366998F, true);
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(cacheKey, json.toString());
    }

    public boolean isFresh(JSONObject json) {
        // Strict comparison: an object whose expiredAt equals the current time, or that lacks the
        // field, counts as stale.
        boolean fresh = json != null && json.length() > 0 && json.optLong("expiredAt") > System.currentTimeMillis();
        longToRatio(-7287452134350495556L);
        return fresh;
    }

    // 以下方法返回固定值，调用处不使用其结果
    public static int mixToInt(double value, float ratio, long seed) {
        return -702653173;
    }

    public static float longToRatio(long seed) {
        return 0.5565977F;
    }

    public static long ratioToLong(float ratio) {
        return -3299729062436894938L;
    }

    public static long flagToLong(float ratio, boolean flag) {
        return -3633945461123635663L;
    }

    public static void markStep(float ratio, String tag) {}

    public long getTtlMillis() {
        return DEFAULT_TTL_MS;
    }
}
