/*
 * Turns a payload into a JSON request body. It adds locale, app, channel, device, token and
 * server-time fields, plus VPN and proxy flags, Base64-encodes some fields, and finally appends an
 * MD5 signature over the remaining values and the SDK app key. buildParams is the entry point. The
 * private checks and encodeFields are called only from it, while md5Hex is also public. Every key
 * comes from StringDecoder, so the field names cannot be read here. Failures are swallowed, and
 * the body is returned as far as it got.
 */
package ads2;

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
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import ad.loader.RemoteConfig;
import app.util.JsonMapUtils;
import codec.StringDecoder;
import app.ads2.AdManager2;

public class DeviceParams {

    /**
     * Scans every network known to the ConnectivityManager and returns true at the first one with
     * a VPN transport. Any exception ends the scan with false, including a missing service or a
     * null capabilities object.
     */
    private static boolean hasVpnTransport(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Network n : cm.getAllNetworks()) {
                if (cm.getNetworkCapabilities(n).hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return true;
            }
        } catch (Throwable ignore) { }
        return false;
    }

    private static boolean isVpnConnected() {
        // Both checks always run.
        boolean tunnel = hasTunnelInterface();
        boolean transport = hasVpnTransport(AdManager2.getInstance().getContext());
        // Either signal on its own is enough to report a VPN.
        return tunnel || transport;
    }

    /**
     * Reads a host and a port from JVM system properties. When the port property is absent, a
     * decoded default is parsed in its place. A proxy counts as set only when the host is
     * non-empty and the port is not -1.
     */
    private static boolean isProxySet() {
        String host = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String port = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int portVal = Integer.parseInt(port == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : port);
        return !TextUtils.isEmpty(host) && portVal != -1;
    }

    /**
     * Only interfaces that are up and have at least one address are compared by name. A match on
     * either of the two decoded names returns true, and any exception during enumeration returns
     * false.
     */
    private static boolean hasTunnelInterface() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface ni = en.nextElement();
                if (!ni.isUp() || ni.getInterfaceAddresses().size() == 0) continue;
                String name = ni.getName();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
                    return true;
                }
            }
        } catch (Throwable ignore) { }
        return false;
    }

    /**
     * Works in two passes. The first moves one field, if present, to another key as UTF-8 Base64
     * with the trailing newline trimmed. The second gathers up to three fields into a map,
     * serializes the map to JSON through JsonUtil, stores it Base64-encoded under one key and
     * deletes the three source keys.
     */
    private static void encodeFields(JSONObject body) {
        try {
            if (body.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String v = body.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String encoded = Base64.encodeToString(v.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                body.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception ignore) { }

        // HashMap order is unspecified, so the JSON built from this map may list these fields in
        // any order.
        Map<String, String> checksumFields = new HashMap<>();
        if (body.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checksumFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (body.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checksumFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (body.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checksumFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // When none of the three fields exist, nothing is written or removed.
        if (checksumFields.isEmpty()) return;

        String aesJson = JsonUtil.toJson(checksumFields);
        if (!TextUtils.isEmpty(aesJson)) {
            try {
                String encoded = Base64.encodeToString(aesJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                body.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                body.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                body.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) { }
        }
    }

    public static String buildParams(Object payload) {
        JSONObject body = null;
        try {
            if (payload instanceof JSONObject) body = (JSONObject) payload;
            else if (payload instanceof String) body = new JSONObject((String) payload);
            else body = new JSONObject();

            // Country and language are set only when the caller did not supply them. The fields
            // below are always overwritten.
            if (!body.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            if (!body.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAppIdString());
            // The server time is stored as its decimal string, not as a number.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + RemoteConfig.getServerTime());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(AdManager2.getInstance().getChannel()) ? "" : AdManager2.getInstance().getChannel());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(DeviceUtils2.getDeviceInfo(AdManager2.getInstance().getContext())) ? "" : DeviceUtils2.getDeviceInfo(AdManager2.getInstance().getContext()));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getChannelName());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());

            // The device id is written unless the mode field equals one decoded value. In that
            // mode, any device id supplied by the caller stays as it was.
            String currentMode = body.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentMode))
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isEmpty(AdManager2.getInstance().getDeviceId()) ? "" : AdManager2.getInstance().getDeviceId());
            // Both flags are stored as the integers 1 or 0, not as booleans.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnConnected() ? 1 : 0);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxySet() ? 1 : 0);

            // Encoding runs before signing, so the signature covers the encoded values rather than
            // the plain ones.
            encodeFields(body);

            // This field is dropped before the values are collected, so it is not part of the
            // signed string.
            if (body.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) body.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The signed string is every value joined with no separator, in the iteration order of
            // the returned map, followed by the SDK app key. For example, values "a" and "b" with
            // key "k" give the MD5 of "abk".
            Map<String, String> needSign = JsonMapUtils.toStringMap(body);
            StringBuilder raw = new StringBuilder();
            for (Map.Entry<String, String> e : needSign.entrySet()) raw.append(e.getValue());
            raw.append(AdManager2.getInstance().getSdkAppKey());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), md5Hex(raw.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body != null ? body.toString() : "";
    }


    /**
     * Returns null for null or empty input and "" if hashing throws. The text is encoded with the
     * platform default charset. Each digest byte is mapped into 0..255 and written in lowercase
     * hex, with a decoded prefix added first when the value is below 16. For example, byte -1
     * becomes 255 and is written "ff".
     */
    public static String md5Hex(String text) {
        try {
            if (TextUtils.isEmpty(text)) return null;
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            md.update(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                int i = b < 0 ? b + 256 : b;
                if (i < 16) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (Throwable t) {
            t.printStackTrace();
            return "";
        }
    }
    public static int constantInt(double a, double b) {
        return 1468581552;
    }
    public static int noopInt() {
        return 955670900;
    }

    public static int noopIntArgs(double a, boolean b, long l, long l2) {
        return -390049208;
    }
    public static float constantFloat(String a, float b, double c, boolean d) {
        return 0.04856193f;
    }

}
