/*
 * Builds a device and SDK description as a JSON object, Base64-encodes selected fields, and adds a
 * hex digest over the object's values. Each public builder fills the locale fields only when they
 * are absent and overwrites SDK fields from AdSdkManager; the two JSON builders also add VPN and
 * system-property flags. Sensitive fields are then folded into one encoded blob by
 * encodeSensitiveFields. Finally the values from JsonMapUtil.toSortedMap are concatenated with the
 * extra ID and hashed by hashHex. Every key and the digest algorithm name come from
 * StringDecryptor.decrypt, and a JSONObject argument is changed in place.
 */
package app.util6;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.AdSdkManager;
import ad.dynamic.TimeSync;
import app.config.StringDecryptor;

public class DeviceInfoUtils {

    /**
     * 计算字符串的摘要并以十六进制返回；空输入返回 null，出错返回空串。
     */
    public static String hashHex(String sourceString) {
        // A null or empty input gives null, which callers can tell apart from the empty string
        // returned when hashing throws.
        if (TextUtils.isEmpty(sourceString)) {
            return null;
        }
        String resultString = "";
        try {
            // The algorithm name comes from StringDecryptor.decrypt. An unknown name throws
            // NoSuchAlgorithmException, which the catch turns into an empty result. getBytes uses
            // the platform default charset.
            MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            digest.update(sourceString.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // A Java byte is signed, so negative values are shifted into 0..255. For example,
                // byte -1 becomes 255 and then the hex "ff".
                int value = b;
                if (value < 0) {
                    value += 256;
                }

                // Integer.toHexString gives a single digit for values 0 to 15 (for example, 10
                // gives "a"), so a decoded prefix is appended first for those bytes only.
                if (value < 16) {
                    sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                sb.append(Integer.toHexString(value));
            }
            resultString = sb.toString();
        } catch (Throwable e) {

            e.printStackTrace();
        }
        return resultString;
    }

    /**
     * 读取两个系统属性：第一个非空且第二个解析出的整数不为 -1 时返回 true。
     */
    private static boolean hasPropertyValues() {
        String value = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        String numberStr = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // parseInt runs before the emptiness test, so the second property is always parsed even
        // when the first one is empty.
        int number = Integer.parseInt(numberStr);
        return !TextUtils.isEmpty(value) && number != -1;
    }

    /**
     * 已启用且有地址的网卡中，名称与两个指定名称之一相同时返回 true。
     */
    private static boolean hasMatchingActiveInterface() {
        try {
            Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
            while (nets.hasMoreElements()) {
                NetworkInterface ni = nets.nextElement();

                // Interfaces that are down or have no addresses are skipped before the name is
                // compared.
                if (!ni.isUp() || ni.getInterfaceAddresses().size() == 0) {
                    continue;
                }

                final String name = ni.getName();
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)
                        || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)) {

                    // The scan stops at the first interface whose name equals either decoded name.
                    return true;
                }
            }
        } catch (Throwable e) {

        }
        // Reached when nothing matches or when any exception, including a null enumeration, ends
        // the scan early.
        return false;
    }

    /**
     * 两项检查都会执行，任一为真即返回 true。
     */
    private static boolean isVpnActive() {
        // Both results are stored in locals first, so both checks always run; a short-circuit ||
        // would skip the transport check whenever the interface check succeeds.
        boolean hasInterface = hasMatchingActiveInterface();
        boolean hasTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return hasInterface || hasTransport;
    }

    private static boolean hasVpnTransport(Context context) {
        try {
            // The service name comes from StringDecryptor.decrypt. A null manager, or null
            // capabilities for a network that has gone away, throws inside the try, and the method
            // then returns false.
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (Network nw : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(nw);

                // True as soon as any network reports the VPN transport.
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {

                    return true;
                }
            }
        } catch (Throwable e) {

        }
        return false;
    }


    /**
     * 将部分字段 Base64 编码后写回，并把若干字段合并为 JSON 再 Base64 编码后写回。
     */
    private static void encodeSensitiveFields(JSONObject tmob) {
        // When the first key is present, its value is written under another key as UTF-8 Base64,
        // and then a key is removed.
        if (tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String value =
                    tmob.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                String encoded = Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                        Base64.DEFAULT);
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), encoded.trim());
                tmob.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {

            }
        }

        // Collects up to three fields that are present into one map, which is later serialized and
        // encoded as a single value.
        Map<String, String> sensitives = new HashMap<String, String>();

        if (tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            sensitives.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    tmob.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }

        if (tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            sensitives.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    tmob.optString(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{})));
        }

        if (tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            sensitives.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    tmob.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        // When none of the three fields exists, the object is left as the first step made it.
        if (sensitives.isEmpty()) {
            return;
        }

        // JsonUtils.toJson serializes the map. An empty result skips the blob step and keeps the
        // source fields unchanged.
        String sensitivesStr = JsonUtils.toJson(sensitives);
        if (!TextUtils.isEmpty(sensitivesStr)) {
            try {
                String encoded = Base64.encodeToString(sensitivesStr.getBytes(StandardCharsets.UTF_8),
                        Base64.DEFAULT);
                // The blob is stored before the three source keys are removed, so an exception
                // from put leaves the original fields in place.
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), encoded.trim());
                tmob.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tmob.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tmob.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {

            }
        }
    }

    /**
     * 补全字段后，将排序后的字段值与额外 ID 拼接并计算摘要写回传入的对象；始终返回 null。
     */
    public static String signPayload(Object object) {
        try {
            JSONObject tmob;
            // A JSONObject argument is mutated directly, and that is the only way a caller
            // receives the hash. Other input types are turned into a new local object.
            if (object instanceof JSONObject) {
                tmob = (JSONObject) object;
            } else if (object instanceof String) {
                tmob = new JSONObject((String) object);
            } else {
                tmob = new JSONObject();
            }
            // The country and language are added only if missing, so values the caller supplies
            // win. The next two puts always overwrite.
            if (!tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getMediaId());
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TimeSync.getServerTime() + "");

            // Encoding runs before hashing, so the digest covers the encoded blob, not the raw
            // fields.
            encodeSensitiveFields(tmob);
            // This key is removed before the map is built, so it is left out of the hashed values.
            if (tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = JsonMapUtil.toSortedMap(tmob);
            StringBuilder result = new StringBuilder();
            Iterator<Map.Entry<String, String>> entries = sortedMap.entrySet().iterator();
            // Values are joined in the map's iteration order with no separator. For example, "CN"
            // then "zh" gives "CNzh", so any change in order changes the digest.
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                String val = entry.getValue();
                result.append(val);
            }
            // The extra ID becomes the last part of the hash input. A null ID would be appended as
            // the text "null".
            result.append(AdSdkManager.getInstance().getExtraId());
            String hash = hashHex(result.toString());
            // The digest is stored only after it is computed, so it is never part of its own
            // input.
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hash);
        } catch (JSONException ignore) {

        }
        return null;
    }

    /**
     * 补全设备与 SDK 字段并写入摘要后返回 JSON 字符串；出错时返回已构建的部分。
     */
    public static String getDeviceInfoJson(Object object) {
        // tmob is declared outside the try so that, after a failure, the part already built can
        // still be returned.
        JSONObject tmob = null;
        try {
            if (object instanceof JSONObject) {
                tmob = (JSONObject) object;
            } else if (object instanceof String) {
                tmob = new JSONObject((String) object);
            } else {
                tmob = new JSONObject();
            }
            if (!tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getMediaId());
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TimeSync.getServerTime() + "");
            // Blank values are replaced by "" because org.json's put with a null value removes the
            // key instead of storing it.
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getPlacementId()) ? "" : AdSdkManager.getInstance().getPlacementId());
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext()));
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getSdkName());
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getAdToken()) ? "" : AdSdkManager.getInstance().getAdToken());
            // optString returns "" for a missing key. The device ID is written only when the
            // existing value differs from the decoded marker, so a caller can keep that field by
            // setting it to the marker.
            String existing = tmob.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(existing)) {
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            // Both checks are stored as the integers 1 or 0 and are included in the hashed values.
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasPropertyValues() ? 1 : 0);

            // The same encode, remove, sort and hash sequence as in signPayload.
            encodeSensitiveFields(tmob);
            if (tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = JsonMapUtil.toSortedMap(tmob);
            StringBuilder result = new StringBuilder();
            Iterator<Map.Entry<String, String>> entries = sortedMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                String val = entry.getValue();
                result.append(val);
            }
            result.append(AdSdkManager.getInstance().getExtraId());
            String hash = hashHex(result.toString());
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hash);
        } catch (Exception e) {

            // Any exception, including one thrown by parseInt in hasPropertyValues, is printed and
            // the partial object is returned.
            e.printStackTrace();
        }
        // tmob stays null only when parsing a String argument fails. For example, "not json" gives
        // the empty string.
        if (tmob != null) {
            return tmob.toString();
        }
        return "";
    }

    /**
     * 与 getDeviceInfoJson 流程相同，但写入的部分字段来源不同。
     */
    public static String getSignedDeviceInfoJson(Object object) {
        JSONObject tmob = null;
        try {
            if (object instanceof JSONObject) {
                tmob = (JSONObject) object;
            } else if (object instanceof String) {
                tmob = new JSONObject((String) object);
            } else {
                tmob = new JSONObject();
            }
            if (!tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        Locale.getDefault().getLanguage());
            }
            // The app ID text takes the place of the media ID used by the other two builders.
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppIdText());
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TimeSync.getServerTime() + "");
            // The channel takes the place of the placement ID written by getDeviceInfoJson.
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext()));
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getSdkName());
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getAdToken()) ? "" : AdSdkManager.getInstance().getAdToken());
            String existing = tmob.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // The same marker test as in getDeviceInfoJson decides whether the device ID is
            // written.
            if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(existing)) {
                tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }


            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasPropertyValues() ? 1 : 0);

            // Encoding must come before sorting and hashing so that the digest matches the fields
            // that are sent.
            encodeSensitiveFields(tmob);
            if (tmob.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                tmob.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = JsonMapUtil.toSortedMap(tmob);
            StringBuilder result = new StringBuilder();
            Iterator<Map.Entry<String, String>> entries = sortedMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                String val = entry.getValue();
                result.append(val);
            }
            result.append(AdSdkManager.getInstance().getExtraId());
            String hash = hashHex(result.toString());
            // The digest is written under the same decoded key that the other builders use.
            tmob.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hash);
        } catch (Exception e) {

            e.printStackTrace();
        }
        // As in getDeviceInfoJson, a failed String parse leaves tmob null and the method returns
        // the empty string.
        if (tmob != null) {
            return tmob.toString();
        }
        return "";
    }

}
