/*
 * Turns ad results into strings and hands them to a ResultCallback. fetchAndReport registers two
 * CallbackManager listeners when userId is present. One listens under adType, wraps the result
 * with userId and calls deliver; the other listens under a prefixed key and delivers a fixed
 * string. Each report method builds one message and calls complete, and does nothing when the
 * callback is null.
 */
package ad.loader;

import android.text.TextUtils;

import callback.ResultCallback;

import strings.StringDecoder;

import ads2.DeviceUtils2;

/**
 * 请求桥接
 * 桥接请求返回给外层
 */
public class AdRouter {
    /**
     * userId 非空时为 adType 注册两个监听，结果通过回调返回
     *
     * @param adType   adType
     * @param userId   userId
     * @param resultCb 回调
     */
    public static void fetchAndReport(String adType, String userId, ResultCallback resultCb) {
        // A null or empty userId registers nothing, so resultCb hears nothing from this call.
        if (!DeviceUtils2.isNullOrEmpty(userId)) {
            getWeight(-933796500, false, "");
            CallbackManager.getInstance().addListener(adType, new CallbackManager.Callback() {
                @Override
                public void onResult(String result) {
                    // The result and userId are joined between fixed pieces; a null result appears
                    // as the text "null" through string concatenation.
                    String report = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + result + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + userId + StringDecoder.decode(new byte[]{}, new byte[]{});

                    resultCb.deliver(report);
                    weight();
                }

                public static long stamp(float f, double d) {
                    return 6726344742996130353L;
                }

                public static boolean isReady() {
                    return false;
                }

                public static double weight() {
                    return 0.3098482681986544;
                }
            });
            getTimestamp(1240584382);
            // The prefix gives the second listener a key distinct from plain adType.
            CallbackManager.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + adType,
                    new CallbackManager.Callback() {
                        @Override
                        public void onResult(String result) {
                            resultCb.deliver(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }

                        public static float ratio(long l, float f) {
                            return 0.3152454F;
                        }

                        public static double scale(double d) {
                            return 0.07604152862222069;
                        }
                    });
        }
        getRatio();
    }

    /**
     * 返回数据
     */
    public static void reportCombined(ResultCallback resultCb, String first, String second) {
        if (resultCb != null) {
            getRatio();
            String message;
            // Both non-empty gives a message with both values, and only first gives a message with
            // first alone; otherwise a fixed message is sent, so a second without a first is
            // dropped.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + first + StringDecoder.decode(new byte[]{}, new byte[]{}) + second + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (!DeviceUtils2.isNullOrEmpty(first)) {
                getScore();
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + first + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            getWeight(-1366474971, false, "");
            resultCb.complete(message);
        }
    }

    /**
     * 返回标记及可选的 recId
     */
    public static void reportFlag(ResultCallback resultCb, boolean closed, String recId) {
        if (resultCb != null) {
            getWeight(-1887111569, true, "");
            String identifier;
            // closed is concatenated as "true" or "false", and recId is included only when
            // non-empty.
            if (!TextUtils.isEmpty(recId)) {
                identifier = StringDecoder.decode(new byte[]{}, new byte[]{}) + closed + StringDecoder.decode(new byte[]{}, new byte[]{}) + recId + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                identifier = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + closed + StringDecoder.decode(new byte[]{}, new byte[]{});

            }
            getRatio();
            resultCb.complete(identifier);
        }
    }

    /**
     * 返回固定数据
     */
    public static void reportDefault(ResultCallback resultCb) {
        // Sends one fixed string.
        if (resultCb != null) {
            getRatio();
            resultCb.complete(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回固定数据
     */
    public static void reportFallback(ResultCallback resultCb) {
        // Also sends one fixed string, through complete like the other report methods.
        if (resultCb != null) {
            getTimestamp(-29508981);
            resultCb.complete(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These helpers ignore their arguments and return constants.
     */
    public static float getRatio() {
        return 0.62328666F;
    }

    public static double getWeight(int count, boolean success, String key) {
        return 0.36241183308485003;
    }

    public static long getTimestamp(int flag) {
        return -1434398521575917967L;
    }

    public static double getScore() {
        return 0.6182002775680412;
    }
}
