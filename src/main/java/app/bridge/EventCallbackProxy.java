/*
 * Forwards calls made on a java.lang.reflect.Proxy to a WithdrawEventListener. Each incoming
 * method name is compared with a name rebuilt at call time by one of two private decoders. Three
 * names get fixed answers built from the proxy's class or identity. One single-argument name
 * passes its argument, as a string, to the listener's onEvent.
 */
package app.bridge;

import android.util.Base64;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import listener.WithdrawEventListener;

public class EventCallbackProxy implements InvocationHandler {

    public EventCallbackProxy(WithdrawEventListener callBack) {
        this.callback = callBack;
    }

    /**
     * Decodes a hex string whose bytes are XOR-chained with the given key.
     */
    private static String decryptHex(String text, int k2) {
        // Each pair of hex digits forms one byte, high nibble first. The length is rounded down,
        // so a trailing odd character is ignored.
        byte[] buffer = null;
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            buffer = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int indexOf = ("0123456789abcdef").indexOf(chars[index]) << 4 | (("0123456789abcdef").indexOf(chars[index + 1]));
                buffer[i] = (byte) indexOf;
            }
            // The first byte is unmasked with a fixed constant. Each later byte is XORed with the
            // previous encoded byte (kept in b_tt before it is overwritten) and with k1, derived
            // from k2. Empty text makes buffer[0] throw, which is caught and gives null, and no
            // method name equals null.
            byte k1 = (byte) (k2 ^ 0x18);
            buffer[0] = (byte) (buffer[0] ^ 0x5f);
            byte b_t = buffer[0];
            for (int i = 1; i < length; i++) {
                byte b_tt = buffer[i];
                buffer[i] = (byte) ((b_t ^ buffer[i]) ^ k1);
                b_t = b_tt;
            }
            return new String(buffer, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes a Base64 string whose bytes are XORed with a fixed key.
     */
    private static String decodeBase64Xor(String str) {
        try {
            // The key bytes repeat cyclically: with this 5-byte key, data byte 7 uses key byte 7 %
            // 5 = 2. Any failure returns null, which matches no method name.
            byte[] data = Base64.decode(str, Base64.DEFAULT);
            int length = data.length;
            byte[] bytes = "tDSv_".getBytes();
            int keyLength = bytes.length;
            for (int i = 0; i < length; i++) {
                data[i] = (byte) (bytes[i % keyLength] ^ data[i]);
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals(decodeBase64Xor("ACsAAi0dKjQ="))) {
            return (proxy.getClass().toString());
        } else if (method.getName().equals(decryptHex("371e7a0551295a28", 15))) {
            return proxy.getClass().hashCode();
        } else if (method.getName().equals(decodeBase64Xor("ETUmFzMH"))) {
            // This is an identity test, true only when the first argument is this same proxy
            // instance.
            return (args != null && proxy == args[0]);
        } else if (method.getName().equals(decryptHex("3011442257294d", 8)) && args.length == 1) {
            if (callback != null)
                callback.onEvent(String.valueOf(args[0]));
        }
        // Every unmatched or forwarded call yields null, so a handled interface method must not
        // return a primitive, which null cannot unbox to.
        return null;
    }

    /**
     * The field is public and mutable; while it is null the forwarded call is dropped.
     */
    public WithdrawEventListener callback;
}
