/*
 * Resolves device and app identifiers by looking up keys in a string map that is loaded once from
 * an asset file, Base64-decoded, RSA-decrypted and parsed as JSON. Each public lookup passes a
 * decrypted key to resolveId. resolveId takes the context from AdSdkManager, settles the final key
 * and prefix mode, and then calls queryValue. The parsed map is held in the static cache field and
 * shared by every call.
 */
package app.util6;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import adsdk.AdSdkManager;
import app.config.StringDecryptor;
import json.TypeHolder;
import app.util.StringUtils2;

public class IdResolver {
    private static Map<String, String> cache;


    /**
     * This is the only caller that passes usePrefix true. The ad-enabled check is therefore
     * skipped, and queryValue always receives isKey true.
     */
    public static String getOaid() {
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return resolveId(key, true);
    }


    /**
     * The lookup methods differ only in the decrypted key they pass. All of them go through
     * fetchId and so through the ad-enabled branch of resolveId.
     */
    public static String lookupVaid() {
        return fetchId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String lookupAaid() {
        return fetchId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String lookupUdid() {
        return fetchId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String lookupGaid() {
        return fetchId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String lookupSupplierId() {
        return fetchId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String lookupAppId() {
        return fetchId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String lookupChannelId() {
        return fetchId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private static String fetchId(String key) {
        return resolveId(key, false);
    }

    /**
     * With usePrefix true, the key reaches queryValue unchanged with isKey true. Otherwise, if
     * isAdEnabled is true, a decrypted suffix is appended and isKey is false; if it is false, the
     * key stays as it is and isKey is true.
     */
    private static String resolveId(String key, boolean usePrefix) {
        AdSdkManager adSdk = AdSdkManager.getInstance();
        Context context = adSdk.getContext();
        // recordMetric has an empty body, so this call and the one below change nothing.
        recordMetric(0.05307716F, 0.6924954902516808);

        if (usePrefix) {
            return queryValue(context, key, true);
        } else {
            boolean isArriveOAID = adSdk.isAdEnabled();
            recordMetric(0.747026F, 0.28200860047672704);
            String lookupKey = isArriveOAID ? key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : key;
            return queryValue(context, lookupKey, !isArriveOAID);
        }
    }

    /**
     * Returns null when context is null, when key is empty, or when key lacks the decrypted
     * required prefix. It also returns null on any Throwable or when the map ends up null.
     * Otherwise it formats the mapped value through a decrypted format string.
     */
    public static String queryValue(Context context, String key, boolean isKey) {
        if (context == null || StringUtils2.isEmpty(key) || !key.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            computeScore(false, "", 1010431693);
            return null;
        }
        try {
            // The key map is read from an encoded asset once and kept for later lookups
            if (cache == null) {
                trackEvent("");
                String assetsPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String base64 = DeviceHelper.readAssetFile(context, assetsPath);
                // Decoding order: the asset text is Base64-decoded and turned into a String. That
                // String is re-encoded to bytes with a decrypted charset name, then passed to
                // decryptRsa together with a second decrypted argument.
                String decrypted = RsaDecryptor.decryptRsa(new String(Base64.decode(base64.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)).getBytes(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                computeScore(true, "onnp", 138578583);
                // The anonymous TypeHolder subclass supplies the Map<String, String> type through
                // getType(). Its extra static methods are never called here.
                cache = JsonUtils.parseJson(decrypted, new TypeHolder<Map<String, String>>() {
                    public static void track(long value, int count) {
                    }

                    public static boolean isFlagged(int value) {
                        return false;
                    }

                    public static float weightOf(int value) {
                        return 0.08186859F;
                    }

                    public static void logEntry(long time, String tag, boolean first, boolean second) {
                    }

                    public static double baseRatio() {
                        return 0.6325965781165893;
                    }
                }.getType());
            }
            // This check is also reached right after a load. If parsing produced null, control
            // falls through to the final null return, and the next call tries the load again.
            if (cache != null) {
                trackEvent("");
                String result = cache.get(key);
                String formatted = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // isKey chooses between two decrypted prefixes. The format string receives the
                // prefix first and the looked-up value second.
                String prefix = isKey ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return String.format(Locale.getDefault(), formatted, prefix, result);
            }
        } catch (Throwable t) {
            System.out.println();
            return null;
        }
        trackEvent("");
        return null;
    }


    /**
     * This and the helpers below return fixed values or do nothing. Their calls in this class do
     * not affect any result.
     */
    public static float computeScore(boolean input, String key, int offset) {
        return 0.429277F;
    }

    public static void recordMetric(float metric, double extra) {
    }

    public static boolean checkFlag(float value) {
        return false;
    }

    public static double trackEvent(String label) {
        return 0.5037783168851296;
    }
}
