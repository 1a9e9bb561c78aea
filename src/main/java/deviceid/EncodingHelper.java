package deviceid;

import common.ByteHelper;
import common.HexCodec;

public class EncodingHelper {

    public String encodeBytes(byte[] data) {
        String hex = ByteHelper.convert(data, 2);
        return HexCodec.encode(hex);
    }

    public String normalizeString(String str) {
        return HexCodec.normalize(str);
    }

    public String encodeString(String str) {
        return HexCodec.encode(str);
    }
}
