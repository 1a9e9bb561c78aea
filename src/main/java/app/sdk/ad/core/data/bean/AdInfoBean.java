/*
 * Holds the description of an ad and fills it from a JSON object. jsonToObject reads up to four
 * sub-objects from the top-level object, each under a key resolved through
 * StringDecryptor.decrypt, and turns them into the nested AccountInfo, AdConfig, TextInfo and Icon
 * holders. A part is built only when its key maps to a JSON object, and inside it a field is set
 * only when its own key is present, so missing data leaves nulls or defaults rather than errors.
 * The static helpers return fixed values and leave the parsed state untouched.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.StringDecryptor;

public class AdInfoBean implements Serializable {

    /**
     * Each of these four stays null until jsonToObject finds the matching sub-object, so callers
     * must check them before use.
     */
    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static String getDefaultAccount() {
            return "";
        }

        public static double calcAccountRatio(long earlyDue, String seed, int over, boolean fullMatch) {
            return 0.48402821809865937;
        }
    }

    public static class AdConfig implements Serializable {
        public int adType;
        public int time;
        public String adCode;

        public static int getDefaultAdType(float latency) {
            return 1213528594;
        }

        public static void logAdType(int latency) {
        }

        public static void trackAdConfig(long round, boolean agree, String lately) {
        }

        public static float computeConfigScale(boolean autoClick, float totalSlide) {
            return 0.07004857F;
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public String unit;
        public int number;

        /**
         * Starts both strings as empty rather than null, so a text part whose JSON lacks those
         * keys still yields non-null preDesc and unit, while number stays 0.
         */
        public TextInfo() {
            getDefaultText();
            this.preDesc = "";
            this.unit = "";
        }

        public static String getDefaultText() {
            return "";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static float computeIconScale(int count, String round, float latency) {
            return 0.6718384F;
        }

        public static long computeIconTag(long latency, boolean deviceId, int count, String round) {
            return 2318460814683999901L;
        }

        public static long calcIconSize(double latency) {
            return 3757557395449186093L;
        }

        public static long getIconSeed(float latency) {
            return -5689839803834024867L;
        }
    }

    /**
     * Returns the same constant for any argument; jsonToObject calls it between steps and drops
     * the result, so those calls do not affect what is parsed.
     */
    public static float markParsed(float earlyDue) {
        return 0.1912589F;
    }

    /**
     * jsonObject must not be null, since has is called on it first. Fields are never cleared, so
     * reusing an instance keeps parts from an earlier call whose keys are absent now. Example: a
     * text object with none of its keys gives a TextInfo with preDesc and unit empty and number 0,
     * while an icon object without its url key leaves icon null.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            markParsed(0.9483639F);
            JSONObject accountJson = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // optJSONObject yields null when the value is not a JSON object, so a present key
            // holding a string or number skips the account part instead of throwing.
            if (accountJson != null) {
                accountInfo = new AccountInfo();
                if (accountJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    markParsed(0.066152215F);
                    // optInt gives 0 when the value cannot be read as a number, so a bad value
                    // looks the same as a real 0.
                    accountInfo.visible = accountJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (accountJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParsed(0.7853137F);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigJson = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (adConfigJson != null) {
                adConfig = new AdConfig();
                markParsed(0.58265084F);
                if (adConfigJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfigJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    markParsed(0.7890668F);
                    adConfig.adCode = adConfigJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfigJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfigJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParsed(0.51921993F);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject textJson = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (textJson != null) {
                textInfo = new TextInfo();
                markParsed(0.06839442F);
                if (textJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = textJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (textJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    markParsed(0.8801298F);
                    textInfo.number = textJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (textJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParsed(0.50249654F);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Unlike the other parts, Icon is created only when its url key also exists, so a
            // non-null icon always had that key present.
            if (iconJson != null && iconJson.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                markParsed(0.66501456F);
                icon.iconUrl = iconJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        markParsed(0.43455684F);
    }
}
