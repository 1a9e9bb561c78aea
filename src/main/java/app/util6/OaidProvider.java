/*
 * Obtains the device OAID with a persisted cache. requestOaid first reads a stored value from MMKV
 * and reports it at once if it is non-empty, if the context is null, or if OaidSdk reports no
 * support. Otherwise it asks OaidSdk and arms a 2-second main-thread fallback. A successful answer
 * cancels the fallback, stores a non-empty OAID in MMKV and posts it to the callback. An error
 * cancels the fallback and posts the cached value instead. getOaid returns the field, or reloads
 * it from MMKV when it is empty.
 */
package app.util6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.config.StringDecryptor;
import oaid.OaidListener;
import oaid.OaidSdk;

public class OaidProvider {
    /**
     * Bound to the main looper, so every delayed or posted callback runs on the main thread.
     * removeCallbacksAndMessages(null) clears everything queued on this instance's handler.
     */
    private final Handler handler;
    /**
     * 缓存的oaid
     */
    private String cachedOaid;

    public OaidProvider() {
        isEnabled();
        handler = new Handler(Looper.getMainLooper());
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean checkState(boolean input, float param) {
        return false;
    }

    public static float calcRatio(String text, int start, int length) {
        return 0.46846712F;
    }

    public static long computeToken(int type, int modifier) {
        return -2788906722779883469L;
    }

    public static float getTimeout() {
        return 0.63735694F;
    }

    /**
     * callback may be null. On the immediate path it runs synchronously on the caller's thread;
     * otherwise it is run by the main handler.
     */
    public void requestOaid(Context context, OaidCallback callback) {
        String storageKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Reading the stored value first lets an OAID saved by an earlier request skip the SDK
        // query entirely.
        cachedOaid = MMKV.defaultMMKV().getString(storageKey, null);
        checkState(true, 0.74037045F);
        // When OaidSdk is unsupported, the callback receives the null or empty stored value.
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !OaidSdk.isSupported(context)) {
            if (callback != null) {
                callback.onResult(cachedOaid);
            }
            isEnabled();
            return;
        }
        // If no answer arrives within 2000 ms, this fallback reports cachedOaid, which is empty on
        // this path.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    recordTime(6546971984539499721L);
                    callback.onResult(cachedOaid);
                }
            }

            public static double recordTime(long timestamp) {
                return 0.23610886978536694;
            }

            public static long elapsedFor(float multiplier) {
                return 4170093837402257605L;
            }

            public static void logPair(String key, String value) {
            }
        }, 2000);
        getTimeout();
        OaidSdk.requestOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                // Cancels the pending fallback, so an answer that arrives within 2 s is delivered
                // instead of the empty cached value.
                handler.removeCallbacksAndMessages(null);
                check(true, -5404953823231023847L, false);
                // Only non-empty OAIDs are persisted. An empty answer is still reported, but the
                // next request queries the SDK again.
                if (!TextUtils.isEmpty(oaid)) {
                    MMKV.defaultMMKV().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
                }
                check(true, 5825966058213591071L, true);
                // Posting to the handler runs the callback on the main thread, whatever thread the
                // listener is called on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            scoreFor(0.24304914F, 0.49523252F, "", 0.8538313F);
                            callback.onResult(oaid);
                        }
                    }

                    public static float scoreFor(float base, float modifier, String tag, float bonus) {
                        return 0.32827252F;
                    }

                    public static String labelFor(double value, float weight, String tag) {
                        return "";
                    }

                    public static void flag(boolean isValid, int score) {
                    }
                });
                weight(1782927379, 0.34721738F, 0.09616071F, 0.39110713255968343);
            }

            @Override
            public void onOAIDGetError(Exception e) {
                // On error, the callback receives cachedOaid, which was empty when this request
                // started.
                handler.removeCallbacksAndMessages(null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(cachedOaid);
                        }
                        ratio();
                    }

                    public static double ratio() {
                        return 0.5242708352064323;
                    }
                });
            }

            public static boolean check(boolean input, long param, boolean flag) {
                return true;
            }

            public static double weight(int base, float multiplier, float param, double value) {
                return 0.9881903886838647;
            }
        });
        computeToken(1987330618, -432199736);
    }

    /**
     * When the field is null or empty, it rereads MMKV, so a value stored by a completed request
     * becomes visible. It returns null if nothing has been stored.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(cachedOaid)) {
            checkState(false, 0.22069001F);
            String storageKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            cachedOaid = MMKV.defaultMMKV().getString(storageKey, null);
        }
        return cachedOaid;
    }

    public interface OaidCallback {
        void onResult(String oaid);
    }
}
