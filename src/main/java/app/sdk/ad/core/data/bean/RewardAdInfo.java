/*
 * Holds the settings of one reward ad and fills them from a JSONObject. jsonToObject first reads
 * flat text and integer fields, then up to six nested objects, each copied into a fresh instance
 * of one of the nested classes. Every key comes from StringDecryptor.decrypt at the point of use:
 * once for the has check and again for the read. A field is written only when its key is present.
 * Reading into a new instance therefore leaves Java defaults (null or 0) for missing keys, and
 * reading twice into the same instance merges both inputs. All types are Serializable, so a filled
 * instance can be written out whole, nested objects included.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.StringDecryptor;

/**
 * Plain public-field holder; nothing validates or normalises the values after parsing, so readers
 * get exactly what optString and optInt returned.
 */
public class RewardAdInfo implements Serializable {

    // Constant-returning helpers; their calls have no effect on the parsed data.
    public static float placeholderRatio(long param) {
        return 0.9160576f;
    }
    public static String placeholderLabel(float value, double score, boolean flag) {
        return "afijsti";
    }
    public static double placeholderScore(int id, float amount) {
        return 0.027388695201106206d;
    }

    public String title;

    public String coinDesc;

    public String desc;

    public String rewardUnit;

    /**
     * Kept as text even though it is a count: a JSON number 10 is stored as "10", and 2.5 as
     * "2.5", so any arithmetic needs a parse by the reader.
     */
    public String rewardCount;

    public String channel;

    public String adCode;

    public String taskId;

    public String actionId;

    public String fromUrl;

    public String iconUrl;

    /**
     * hasReward, noCache, noIntercept and adType are raw ints from optInt with no range check, so
     * any integer in the input, negative ones included, is kept unchanged.
     */
    public int hasReward;

    public int noCache;

    public int noIntercept;

    public int adType;

    /**
     * Each of the six nested references stays null unless its key is present and holds a JSON
     * object, so code that reads them must check for null first.
     */
    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;

    public TopCloseButton topCloseButton;

    public ExtraButton extraButton;

    public BottomButtonInfo bottomButtonInfo;

    public BounceAdInfo bounceAdInfo;

    /**
     * Only noIntercept is assigned here, to the 0 it would have anyway; every other field starts
     * as null or 0 until jsonToObject sets it.
     */
    public RewardAdInfo() {
        placeholderScore(863370141, 0.33804828f);
        noIntercept = 0;
    }

    /**
     * Copies values from jsonObject into this instance; a null argument throws
     * NullPointerException at the first has call. Ints go through optInt, so a present value "7"
     * yields 7 while "abc" or true yields 0 instead of throwing. Nothing is cleared first, so a
     * key missing from a second call's input keeps the value from the first call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        // The has check and the read each call decrypt with the same arguments, so both must
        // resolve to the same key; otherwise the guard and the read would look at different
        // entries.
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            iconUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        placeholderRatio(-5054309840335969101L);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            noIntercept = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderRatio(-6822004688534886080L);
            fromUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            title = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        placeholderRatio(4797122056439144608L);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderRatio(4727849073929167516L);
            desc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderLabel(0.5383227f, 0.301850370929894d, true);
            rewardCount = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        placeholderRatio(1200317536475500414L);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderRatio(4625762951918085264L);
            taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        placeholderLabel(0.48810166f, 0.34004215462153586d, false);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adType = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderLabel(0.9313186f, 0.716571573158625d, false);
            coinDesc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            noCache = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        placeholderRatio(-7997419303192327283L);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value under the key is not an object (a string,
            // number or array, say), and then topButtonInfo is left as it was rather than reset.
            JSONObject topBtnObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (topBtnObject != null) {
                // A new instance replaces any earlier one, so sub-fields missing from this input
                // fall back to defaults rather than to values from a previous call.
                topButtonInfo = new TopButtonInfo();
                placeholderLabel(0.8058079f, 0.9627709813795722d, true);
                if (topBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = topBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    placeholderLabel(0.33938605f, 0.2594738269435395d, false);
                    topButtonInfo.text = topBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                placeholderRatio(8422461126011811572L);
                if (topBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Same pattern as the top button: a non-object value leaves closeButton untouched,
            // while an object value replaces it with a fresh CloseButton.
            JSONObject closeBtnObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            placeholderScore(554081214, 0.35716194f);
            if (closeBtnObject != null) {
                closeButton = new CloseButton();
                if (closeBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                placeholderScore(241545567, 0.32605106f);
                if (closeBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    placeholderScore(2136460341, 0.7588629f);
                    closeButton.data = closeBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // topCloseButton takes only time and data; a present but non-object value again leaves
            // the previous reference in place.
            JSONObject topCloseBtnObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            placeholderLabel(0.5685958f, 0.19457418338395638d, true);
            if (topCloseBtnObject != null) {
                topCloseButton = new TopCloseButton();
                if (topCloseBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = topCloseBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topCloseBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    placeholderRatio(-8210131357147509096L);
                    topCloseButton.data = topCloseBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // extraButton reads data before text; the order does not matter, since each sub-field
            // is guarded by its own has check.
            JSONObject extraBtnObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            placeholderScore(116985459, 0.0025210977f);
            if (extraBtnObject != null) {
                extraButton = new ExtraButton();
                if (extraBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                placeholderLabel(0.79744416f, 0.7982169656567221d, false);
                if (extraBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            placeholderRatio(5602225926581463931L);
            JSONObject bottomBtnObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (bottomBtnObject != null) {
                // BottomButtonInfo is an inner class, so this creation binds the new object to
                // this RewardAdInfo as its enclosing instance.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    placeholderLabel(0.97506684f, 0.7674406365979303d, true);
                    bottomButtonInfo.text = bottomBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                placeholderRatio(2349670688411272134L);
                if (bottomBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are read independently; nothing here ties them together,
                    // so a time can be stored while hasTimer is 0, and the reverse.
                    bottomButtonInfo.hasTimer = bottomBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomBtnObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                placeholderLabel(0.6747596f, 0.9012328749786342d, true);
                // text1 and text2 are separate optional strings beside text; any of the three may
                // be absent and stay null.
                if (bottomBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomBtnObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    placeholderRatio(-6673254429698727129L);
                    bottomButtonInfo.text2 = bottomBtnObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderScore(1009841462, 0.43884867f);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Last section parsed; bounceAdInfo follows the same rule as the button objects and is
            // created only for an object value, with noCode and delay each set only if present.
            JSONObject bounceAdObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (bounceAdObject != null) {
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    placeholderScore(457203606, 0.8963373f);
                    bounceAdInfo.noCode = bounceAdObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bounceAdObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = bounceAdObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderRatio(-7036312399911222857L);
    }

    /**
     * Filled only through jsonToObject from the nested top-button object: multipleCount and
     * isVideo via optInt, text and data via optString.
     */
    public static class TopButtonInfo implements Serializable {

        public static int placeholderIndex(int value, boolean param, long id, int amount) {
            return 1559455379;
        }
        public static String placeholderDescription(long number, boolean param, long id) {
            return "";
        }
        public static float placeholderFactor() {
            return 0.09832597f;
        }
        public static float placeholderWeight(double level) {
            return 0.7115226f;
        }

        public static long placeholderSerial(boolean id, double factor, int rate, int weight) {
            return -6945460872886789546L;
        }

        public String text;

        public int multipleCount;

        public String data;

        /**
         * An int rather than a boolean; any integer from the input is kept, so readers decide how
         * to treat values other than 0 and 1.
         */
        public int isVideo;
    }

    /**
     * visible and time are ints read with optInt, so a present but non-numeric value becomes 0
     * rather than causing an error.
     */
    public static class CloseButton implements Serializable {

        public static double placeholderRate(int estimate) {
            return 0.5946573212322334d;
        }

        public int visible;

        public int time;

        public String data;
    }

    /**
     * Same shape as CloseButton without the visible field: only time and data are read into it.
     */
    public static class TopCloseButton implements Serializable {

        public static String placeholderTag(double coefficient, long total, String additional) {
            return "arngnay";
        }
        public static String placeholderLabelText(long level, float weight, double ratio) {
            return "";
        }

        public int time;

        public String data;
    }

    /**
     * Static nested class, so an instance holds no reference to a RewardAdInfo and can be
     * serialized on its own.
     */
    public static class ExtraButton implements Serializable {

        public static long placeholderMetric(double param, double weight, float param2, float weight2) {
            return -8433285519068324899L;
        }
        public static long placeholderId(long param) {
            return -1107511324107155917L;
        }
        public static int placeholderNumber() {
            return 2131399930;
        }

        public String text;

        public String data;
    }

    /**
     * Not static, unlike the four nested classes above: each instance carries a hidden reference
     * to its enclosing RewardAdInfo, and serializing one by itself also writes out that outer
     * object.
     */
    public class BottomButtonInfo implements Serializable {

        public static int placeholderCode(int index, double force) {
            return -2032690011;
        }
        public static String placeholderText(int coefficient, boolean weight, String ratio) {
            return "";
        }
        public static long placeholderTimestamp(boolean value) {
            return 2800121799845525987L;
        }
        public static String placeholderString(int offset) {
            return "";
        }

        public String text;

        public String data;

        /**
         * Read with optInt like the other flags, so a missing key leaves 0 on a fresh instance.
         */
        public int hasTimer;

        public int time;

        public String text1;

        public String text2;

    }

    /**
     * Inner class like BottomButtonInfo, so it too is tied to and serialized with its enclosing
     * RewardAdInfo.
     */
    public class BounceAdInfo implements Serializable {

        public static void placeholderVoid() {
        }
        /**
         * noCode and delay are plain ints from optInt; no unit or range is applied to delay here.
         */
        public int noCode;

        public int delay;

    }
}
