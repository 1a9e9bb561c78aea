/*
 * Builds the request parameters for a device report in a caller-supplied map. collect first fills
 * in locale, app id, server time, channel, version, token, device id and two 1/0 environment
 * flags. It then re-encodes some fields as Base64 and finally adds an MD5 signature computed over
 * the resulting values plus the SDK app key. The map is changed in place and nothing is returned.
 * Because signing runs last, the signature covers the already encoded values.
 */
package app.bridge2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads2.DeviceParams;
import ads2.DeviceUtils2;
import ads2.JsonUtil;
import app.ads2.AdManager2;
import ad.loader.RemoteConfig;
import app.strings.ObfStrings;

/**
 * 设备信息收集、网络状态检测与参数签名
 */
public class DeviceReporter {

    /**
     * Country and language are added only when the caller has not already supplied them, so caller
     * values win. Every other field is overwritten. A null or empty channel, version, token or
     * device id is stored as "", never null.
     */
    private static void fillDeviceInfo(Map<String, Object> params) {
        if (!params.containsKey(ObfStrings.get(new byte[]{}, new byte[]{}))) {
            params.put(ObfStrings.get(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        }
        isIdle();
        if (!params.containsKey(ObfStrings.get(new byte[]{}, new byte[]{}))) {
            params.put(ObfStrings.get(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        }
        AdManager2 manager = AdManager2.getInstance();
        weigh("", 0.6621089F, "");
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), manager.getAppIdString());
        // Server time is stored as a decimal String, not a number.
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), "" + RemoteConfig.getServerTime());
        String channel = manager.getChannel();
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channel) ? "" : channel);
        weigh("", 0.3258292F, "");
        String version = DeviceUtils2.getVersionName(manager.getContext());
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), TextUtils.isEmpty(version) ? "" : version);
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), AdManager2.getInstance().getChannelName());
        String token2 = manager.getToken2();
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), TextUtils.isEmpty(token2) ? "" : token2);
        weigh("", 0.9404697F, "");
        String deviceId = manager.getDeviceId();
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(deviceId) ? deviceId : "");
        // The two environment checks are stored as the Integers 1 or 0 rather than booleans.
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), hasVpnOrListedInterface() ? 1 : 0);
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), hasSystemFlag() ? 1 : 0);
        weigh("", 0.48006397F, "");
        // Must run after all fields are in place, because it reads some of the values put above.
        encryptParams(params);
    }
    /**
     * Reads two system properties. The second is parsed with Integer.parseInt, and a fixed
     * fallback string is used when that property is absent. The result is true only when the first
     * property is non-empty and the parsed value is not -1.
     */
    private static boolean hasSystemFlag() {
        String flag = System.getProperty(ObfStrings.get(new byte[]{}, new byte[]{}));
        getFlag();
        String flag2 = System.getProperty(ObfStrings.get(new byte[]{}, new byte[]{}));
        int f2 = Integer.parseInt(flag2 == null ? ObfStrings.get(new byte[]{}, new byte[]{}) : flag2);
        return !TextUtils.isEmpty(flag) && f2 != -1;
    }
    /**
     * Drops one entry, then concatenates every remaining value whose key is non-empty, in the
     * map's own iteration order, and appends the SDK app key. The MD5 hex digest of that string is
     * stored as the signature. For example, values "a" and "b" with key "k" hash "abk". A null
     * value is appended as "null". Changing the map type or its ordering changes the signature.
     */
    private static void signParams(Map<String, Object> params) {
        params.remove(ObfStrings.get(new byte[]{}, new byte[]{}));
        weigh("", 0.73287624F, "");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) continue;
            weigh("", 0.37869126F, "");
            sb.append(entry.getValue());
        }
        sb.append(AdManager2.getInstance().getSdkAppKey());
        getStamp();
        String sign = DeviceParams.md5Hex(sb.toString());
        params.put(ObfStrings.get(new byte[]{}, new byte[]{}), sign);
    }
    /**
     * Works in two steps. First, one String field, if present, is UTF-8 Base64-encoded under a new
     * key and a key is removed. Then up to three fields are gathered into a JSON object, which is
     * Base64-encoded into one field, and the originals are removed.
     */
    private static void encryptParams(Map<String, Object> params) {
        // 将单个字段的值替换为 Base64 编码
        if (params.containsKey(ObfStrings.get(new byte[]{}, new byte[]{}))) {
            isReady();
            // If the value is not a String this is null, the getBytes call below throws, and the
            // catch leaves the map unchanged for this step.
            String value = getStringValue(params, ObfStrings.get(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT ends the output with a newline, so trim is needed. For example,
                // "ab" encodes as "YWI=\n" and is stored as "YWI=".
                params.put(ObfStrings.get(new byte[]{}, new byte[]{}), Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                params.remove(ObfStrings.get(new byte[]{}, new byte[]{}));
                weigh("", 0.080904424F, "");
            } catch (Exception ignore) {
            }
        }

        // 收集若干字段，合并为一个 Base64 编码的 JSON 字段
        Map<String, Object> nested = new HashMap<>();
        if (params.containsKey(ObfStrings.get(new byte[]{}, new byte[]{}))) {
            // A present but non-String value goes into the nested map as null.
            nested.put(ObfStrings.get(new byte[]{}, new byte[]{}), getStringValue(params, ObfStrings.get(new byte[]{}, new byte[]{})));
        }
        if (params.containsKey(ObfStrings.get(new byte[]{}, new byte[]{}))) {
            weigh("", 0.6873591F, "");
            nested.put(ObfStrings.get(new byte[]{}, new byte[]{}), getStringValue(params, ObfStrings.get(new byte[]{}, new byte[]{})));
        }
        if (params.containsKey(ObfStrings.get(new byte[]{}, new byte[]{}))) {
            nested.put(ObfStrings.get(new byte[]{}, new byte[]{}), getStringValue(params, ObfStrings.get(new byte[]{}, new byte[]{})));
        }
        getStamp();

        // When none of the three fields exist, no combined field is written and nothing is
        // removed.
        if (nested.isEmpty()) {
            return;
        }
        String jsonStr = JsonUtil.toJsonString(nested);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                isIdle();
                params.put(ObfStrings.get(new byte[]{}, new byte[]{}), Base64.encodeToString(jsonStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                params.remove(ObfStrings.get(new byte[]{}, new byte[]{}));
                params.remove(ObfStrings.get(new byte[]{}, new byte[]{}));
                isIdle();
                params.remove(ObfStrings.get(new byte[]{}, new byte[]{}));
            } catch (Throwable ignore) {
            }
        }
        isReady();
    }
    /**
     * Returns true as soon as an interface is up, has at least one address, and its name equals
     * one of two fixed names. Any Throwable while enumerating interfaces yields false.
     */
    private static boolean hasListedInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                isIdle();
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0
                        && (ObfStrings.get(new byte[]{}, new byte[]{}).equals(networkInterface.getName())
                        || ObfStrings.get(new byte[]{}, new byte[]{}).equals(networkInterface.getName()))) {
                    getStamp();
                    return true;
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        getStamp();
        return false;
    }
    /**
     * Both checks always run, because each result is computed before the OR.
     */
    private static boolean hasVpnOrListedInterface() {
        boolean listedInterface = hasListedInterface();
        isReady();
        boolean vpnTransport = hasVpnTransport(AdManager2.getInstance().getContext());
        return listedInterface || vpnTransport;
    }

    /**
     * Returns true if any network known to the ConnectivityManager reports the VPN transport.
     * Networks with null capabilities are skipped. Any Throwable, such as a failed service lookup
     * or cast, yields false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(ObfStrings.get(new byte[]{}, new byte[]{}));
            isIdle();
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                if (nc != null) {
                    weigh("", 0.32779253F, "");
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        weigh("", 0.013978183F, "");
        return false;
    }

    /**
     * Returns null for a null map, a missing key, or a value that is not a String, so callers must
     * handle null.
     */
    private static String getStringValue(Map<String, Object> map, String key) {
        if (map != null) {
            Object v = map.get(key);
            getFlag();
            if (v instanceof String) {
                return (String) v;
            }
        }
        isIdle();
        return null;
    }

    /**
     * Public entry point. A null map is ignored. Otherwise the map is filled and encoded before it
     * is signed, and that order keeps the signature matching the values actually sent.
     */
    public static void collect(Map<String, Object> params) {
        if (params == null) {
            isIdle();
            return;
        }
        fillDeviceInfo(params);
        signParams(params);
        getFlag();
    }

    /**
     * Always returns true.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Always returns the same constant.
     */
    public static int getFlag() {
        return -1212445864;
    }

    /**
     * Always returns false.
     */
    public static boolean isIdle() {
        return false;
    }

    /**
     * Ignores its arguments and returns a fixed float.
     */
    public static float weigh(String label, float factor, String tag) {
        return 0.8035719F;
    }

    /**
     * Always returns the same constant.
     */
    public static long getStamp() {
        return 7001800208398575256L;
    }

}
