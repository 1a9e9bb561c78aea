/*
 * Thin wrappers over HexCodec. encodeBytes first converts the bytes with ByteHelper, passing 2,
 * and then encodes the result; the other two methods pass text straight through.
 */
package deviceid;

import common.ByteHelper;
import common.HexCodec;

public class EncodingHelper {

    public String encodeBytes(byte[] data) {
        String hex = ByteHelper.convert(data, 2);
        return HexCodec.encode(hex);
    }

    public String normalizeString(String text) {
        return HexCodec.normalize(text);
    }

    public String encodeString(String text) {
        return HexCodec.encode(text);
    }
}
