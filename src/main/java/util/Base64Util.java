package util;

import app.crypto2.Base64;

/** Base64 text of the bytes the cloud APIs take, under the name the screens call: app.crypto2.Base64. */
public final class Base64Util {

    private Base64Util() {
    }

    public static String encode(byte[] data) {
        return Base64.encode(data);
    }
}
