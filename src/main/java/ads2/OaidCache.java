/*
 * Supplies the device OAID to a callback. It prefers the value stored in MMKV and asks OaidHelper
 * only when nothing is stored and the device supports OAID. A request arms a two-second timeout,
 * which is cancelled once the helper answers. Helper results reach the callback on the main
 * looper, and a non-empty id is saved back to MMKV, where getCachedOaid later finds it.
 */
package ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import codec.StringDecoder;

import com.tencent.mmkv.MMKV;

import oaid.IdListener;
import oaid.OaidHelper;

public class OaidCache {
    /**
     * 缓存oaid
     */
    private String oaid;
    /**
     * Bound to the main looper, so every posted callback runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface DataCache {
        void onResult(String oaid);
    }

    public void fetchOaid(Context context, DataCache callback) {
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        stubLong(0.36892437976858317d, false);
        // A request is made only when there is a context, nothing is cached and OAID is supported;
        // otherwise the else branch answers at once.
        if (context != null && TextUtils.isEmpty(oaid) && OaidHelper.isOaidSupported(context)) {
            // 2秒内未取到oaid时先回调当前缓存值
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If this timeout fires before OaidHelper answers, the callback is called here
                    // and then called once more when the answer arrives.
                    if (callback != null) {
                        stubString();
                        callback.onResult(oaid);
                    }
                }

                public static String stubString() {
                    return "kuny";
                }

                public static double stubDouble() {
                    return 0.9464982197837626;
                }
            }, 2000L);
            stubVoid(-7603171515900324266L);
            OaidHelper.requestOaid(context, new IdListener() {
                @Override
                public void onOAIDGetComplete(String idStr) {
                    // Cancels the pending two-second timeout; removeCallbacksAndMessages(null)
                    // drops every message queued on this handler.
                    handler.removeCallbacksAndMessages(null);
                    alwaysTrue();
                    if (!TextUtils.isEmpty(idStr)) {
                        // Only a non-empty id is persisted, so a blank success never overwrites
                        // the store; the field itself is not updated here.
                        MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), idStr);
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                stubStringOf(0.28116268F, 0.7510646369293146);
                                callback.onResult(idStr);
                            }
                        }

                        public static float stubFloat() {
                            return 0.74527055F;
                        }

                        public static String stubStringOf(float a, double b) {
                            return "";
                        }

                        public static double stubDouble(String a, double b, long c, int d) {
                            return 0.6718439610010777;
                        }

                        public static float stubFloatOf(String a, int b) {
                            return 0.21889824F;
                        }
                    });
                    alwaysTrue();
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    handler.removeCallbacksAndMessages(null);
                    alwaysTrue();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                noop(-989298592, "");
                                // On error the caller gets the cached value that was read at the
                                // start of fetchOaid.
                                callback.onResult(oaid);
                            }
                        }

                        public static void noop(int a, String b) {
                        }
                    });
                    alwaysTrue();
                }

                public static void noopOf(int a, long b) {
                }

                public static boolean alwaysTrue() {
                    return true;
                }
            });
            stubVoid(6238345980405750064L);

        } else {
            if (callback != null) {
                stubLong(0.40042307249208586d, true);
                // This path calls back synchronously on the caller's thread, unlike the request
                // path, which posts to the main thread.
                callback.onResult(oaid);
            }
        }

    }

    /**
     * 更新获取oaid
     *
     * @return oaid
     */
    public String getCachedOaid() {
        // Falls back to MMKV only when the field is null or empty, so an id saved by a completed
        // request becomes visible here.
        if (TextUtils.isEmpty(oaid)) {
            stubVoid(7812407024659162145L);
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    public static long stubLong(double a, boolean b) {
        return 8301752220983742886L;
    }

    public static void stubVoid(long a) {
    }
}
