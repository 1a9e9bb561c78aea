/*
 * Bridges calls made on a dynamic proxy to a WithdrawResultListener and to the shared
 * WithdrawState.loading flag. Method names are matched against strings decoded at each call, using
 * the same two decoders as the event bridge but with their own constants and key. Three names are
 * answered from the proxy itself whether or not a listener is set. The other names are dispatched
 * only when a listener exists: a cancel call, a success call with one argument, or a failure call
 * with a code and message. Only the success and failure calls clear the loading flag.
 */
package app.bridge;

import android.util.Base64;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import state.WithdrawState;
import listener.WithdrawResultListener;

public class WithdrawCallbackProxy implements InvocationHandler {

    public WithdrawCallbackProxy(WithdrawResultListener callback) {
        super();
        this.callback = callback;
    }

    /**
     * Decodes a hex string whose bytes are XOR-chained with the given key.
     */
    private static String decryptHex(String text, int k2) {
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
            // The chained XOR is the same as in the event bridge, but these constants differ, so
            // hex names used here must be encoded for this class.
            byte k1 = (byte) (k2 ^ 0xe);
            buffer[0] = (byte) (buffer[0] ^ 0x6c);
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
            byte[] data = Base64.decode(str, Base64.DEFAULT);
            int length = data.length;
            // This key has 4 bytes, so data byte i uses key byte i % 4; for example, byte 5 uses
            // key byte 1.
            byte[] bytes = "o_bz".getBytes();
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
        if (method.getName().equals(decodeBase64Xor("GzAxDh02DB0="))) {
            return (proxy.getClass().toString());
        } else if (method.getName().equals(decryptHex("04417a5a51765a77", 70))) {
            return (proxy.getClass().hashCode());
        } else if (method.getName().equals(decodeBase64Xor("Ci4XGwMs"))) {
            // The result is true only when the first argument is the very same proxy object.
            return (args != null && proxy == args[0]);
        } else if (callback != null) {
            if (method.getName().equals(decryptHex("031b532c57294a", 20))) {
                // Cancel leaves WithdrawState.loading untouched, unlike the two result branches.
                callback.onCancel();
            } else if (method.getName().equals(decodeBase64Xor("ADExDww8Bwkc")) && args.length == 1) {
                callback.onSuccess(String.valueOf(args[0]));
                // The flag is cleared only after the listener returns, so if onSuccess throws,
                // loading stays true.
                WithdrawState.loading = false;
            } else if (method.getName().equals(decodeBase64Xor("ADEkGwYzBx4=")) && args.length == 2) {
                // (int) args[0] casts to Integer and unboxes. A null or non-Integer code throws
                // before the listener runs and before loading is reset.
                callback.onFailed((int) args[0], String.valueOf(args[1]));
                WithdrawState.loading = false;
            }
        }
        return null;
    }

    public WithdrawResultListener callback;
}
