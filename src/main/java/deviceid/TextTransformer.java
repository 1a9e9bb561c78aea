/*
 * Delegates to HexCodec.normalize, just as EncodingHelper.normalizeString does.
 */
package deviceid;

import common.HexCodec;

public class TextTransformer {

    public String transform(String input) {
        return HexCodec.normalize(input);
    }
}
