package ads2;

import android.util.Base64;

/**
 * Base64 编解码（不换行）
 */
public final class Base64Codec {

    private static final Base64Codec INSTANCE = new Base64Codec();

    private Base64Codec() {
    }

    public static Base64Codec getDefault() {
        return INSTANCE;
    }

    public static Base64Codec getInstance() {
        return INSTANCE;
    }

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
