/*
 * Converts between bytes and standard Base64 text, using the alphabet A–Z, a–z, 0–9, '+' and '/'
 * with '=' padding. A static block fills DECODE_TABLE, which maps a character to its 6-bit value
 * or -1, and ENCODE_TABLE, which maps the other way. decode removes whitespace in place, turns
 * each 4-character group into 3 bytes and handles padding in the last group. encode does the
 * reverse and pads the final group. Both return null for null input, and decode also returns null
 * for text it rejects.
 */
package app.crypto2;

public final class Base64 {
    public static final int BITS_PER_BYTE = 8;
    public static final int BITS_PER_GROUP = 24;
    public static final int CHARS_PER_GROUP = 4;
    public static final int ENCODED_BASE = 64;
    public static final char PAD_CHAR = '=';
    public static final int ASCII_LIMIT = 128;
    /**
     * Indexed by character code, so only codes below 128 fit; this is why isValidChar checks the
     * range before indexing.
     */
    public static final byte[] DECODE_TABLE = new byte[ASCII_LIMIT];
    public static final char[] ENCODE_TABLE;

    static {
        // Every entry starts at -1 so that characters outside the alphabet, '=' included, read as
        // invalid.
        for (int i = 0; i < ASCII_LIMIT; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int idx = 'Z'; idx >= 'A'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - 'A');
        }
        for (int idx = 'z'; idx >= 'a'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - 'a' + 26);
        }
        for (int idx = '9'; idx >= '0'; idx--) {
            DECODE_TABLE[idx] = (byte) (idx - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // Filled in alphabet order, so ENCODE_TABLE[DECODE_TABLE[c]] == c for every alphabet
        // character; for example, index 26 is 'a' and index 52 is '0'.
        ENCODE_TABLE = new char[ENCODED_BASE];
        int idx = 0;
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[idx++] = (char) ('A' + i);
        }
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[idx++] = (char) ('a' + i);
        }
        for (int i = 0; i <= 9; i++) {
            ENCODE_TABLE[idx++] = (char) ('0' + i);
        }
        ENCODE_TABLE[idx++] = '+';
        ENCODE_TABLE[idx] = '/';
    }

    public static final int HALF_GROUP_BITS = 16;
    public static final int NEGATIVE_BYTE_MARK = -128;

    public static byte[] decode(String s) {
        if (s == null) {
            return null;
        }
        char[] chars = s.toCharArray();
        // length counts only the non-whitespace characters, which now sit at the front of chars;
        // entries past it are stale and never read.
        int length = stripWhitespace(chars);
        // Padded Base64 always comes in whole groups of four, so three characters such as "TWE"
        // are rejected.
        if (length % CHARS_PER_GROUP != 0) {
            return null;
        }
        int groups = length / CHARS_PER_GROUP;
        // Empty or whitespace-only input decodes to an empty array, not null.
        if (groups == 0) {
            return new byte[0];
        }
        // Sized for a full last group; the padded branches below copy into a shorter array
        // instead.
        byte[] result = new byte[3 * groups];
        int inputIndex = 0;
        int byteOffset = 0;
        // Every group but the last must be four alphabet characters; '=' has table value -1, so
        // padding inside an earlier group returns null.
        for (int i = 0; i < groups - 1; i++) {
            char c1 = chars[inputIndex++];
            char c2 = chars[inputIndex++];
            char c3 = chars[inputIndex++];
            char c4 = chars[inputIndex++];
            if (!isValidChar(c1) || !isValidChar(c2) || !isValidChar(c3) || !isValidChar(c4)) {
                return null;
            }
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            // Four 6-bit values are repacked as three bytes. "TWFu" gives 19, 22, 5 and 46. Then
            // 19<<2|22>>4 = 77 ('M'), (22&15)<<4|5>>2 = 97 ('a'), and 5<<6|46 cut to a byte is 110
            // ('n').
            result[byteOffset++] = (byte) ((b1 << 2) | (b2 >> 4));
            result[byteOffset++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            result[byteOffset++] = (byte) ((b3 << 6) | b4);
        }
        char c1 = chars[inputIndex++];
        char c2 = chars[inputIndex++];
        if (!isValidChar(c1) || !isValidChar(c2)) {
            return null;
        }
        byte b1 = DECODE_TABLE[c1];
        byte b2 = DECODE_TABLE[c2];
        char c3 = chars[inputIndex++];
        char c4 = chars[inputIndex++];
        // An unpadded last group decodes like the others, and the full-size result is returned.
        if (isValidChar(c3) && isValidChar(c4)) {
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            result[byteOffset++] = (byte) ((b1 << 2) | (b2 >> 4));
            result[byteOffset++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            result[byteOffset++] = (byte) (b4 | (b3 << 6));
            return result;
        }
        // A group "xx==" carries one byte, and the low four bits of the second value must be zero:
        // "TQ==" (19, 16) gives 77, while "TR==" (17) is rejected.
        if (isPadding(c3) && isPadding(c4)) {
            if ((b2 & 0xf) != 0) {
                return null;
            }
            // byteOffset already equals 3*(groups-1), so the final byte lands right after the
            // copied ones.
            byte[] trimmed = new byte[3 * (groups - 1) + 1];
            System.arraycopy(result, 0, trimmed, 0, 3 * (groups - 1));
            trimmed[byteOffset++] = (byte) ((b1 << 2) | (b2 >> 4));
            return trimmed;
        }
        // A group "xxx=" carries two bytes, and the low two bits of the third value must be zero:
        // "TWE=" (19, 22, 4) gives 'M','a', while "TWF=" (5) is rejected.
        if (!isPadding(c3) && isPadding(c4)) {
            byte b3 = DECODE_TABLE[c3];
            if ((b3 & 3) != 0) {
                return null;
            }
            byte[] trimmed = new byte[3 * (groups - 1) + 2];
            System.arraycopy(result, 0, trimmed, 0, 3 * (groups - 1));
            trimmed[byteOffset++] = (byte) ((b1 << 2) | (b2 >> 4));
            trimmed[byteOffset++] = (byte) ((((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf)));
            return trimmed;
        }
        // Any other last group, such as '=' followed by a non-padding character, is rejected.
        return null;
    }

    public static boolean isValidChar(char c) {
        return c < ASCII_LIMIT && DECODE_TABLE[c] != -1;
    }

    /**
     * Shifts the kept characters toward the front of the caller's array, changing it, and returns
     * how many remain.
     */
    public static int stripWhitespace(char[] chars) {
        if (chars == null) {
            return 0;
        }
        int writeIdx = 0;
        for (char ch : chars) {
            if (!isWhitespace(ch)) {
                chars[writeIdx++] = ch;
            }
        }
        return writeIdx;
    }

    public static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    public static boolean isPadding(char value) {
        return value == PAD_CHAR;
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int totalBits = data.length * BITS_PER_BYTE;
        if (totalBits == 0) {
            return "";
        }
        // The output is 4 characters per started 3-byte group; for example, 4 bytes give 32 bits,
        // which is one full group plus a remainder of 8, so 8 characters.
        int remainder = totalBits % BITS_PER_GROUP;
        int fullGroups = totalBits / BITS_PER_GROUP;
        int totalSize = remainder != 0 ? (fullGroups + 1) * CHARS_PER_GROUP : fullGroups * CHARS_PER_GROUP;
        char[] output = new char[totalSize];

        int inputIndex = 0;
        int outputIndex = 0;
        for (int i = 0; i < fullGroups; i++) {
            byte b1 = data[inputIndex++];
            byte b2 = data[inputIndex++];
            byte b3 = data[inputIndex++];
            byte highBits = (byte) (b2 & 0xf);
            byte lowBits = (byte) (b1 & 3);
            // A negative byte is sign-extended when shifted, and the XOR clears the copied high
            // bits: for b1 = -1, b1>>2 is -1, and -1^0xC0 cut to a byte is 63.
            byte firstIdx = (byte) (b1 >> 2);
            if ((b1 & NEGATIVE_BYTE_MARK) != 0) {
                firstIdx = (byte) (firstIdx ^ 0xc0);
            }
            byte secondIdx = (byte) (b2 >> 4);
            if ((b2 & NEGATIVE_BYTE_MARK) != 0) {
                secondIdx = (byte) (secondIdx ^ 0xf0);
            }
            // The same correction applies to the top two bits of b3: -1>>6 is -1, and XOR with
            // 0xFC leaves 3.
            byte thirdIdx = (byte) ((b3 & NEGATIVE_BYTE_MARK) == 0 ? (b3 >> 6) : ((b3 >> 6) ^ 0xfc));
            // For "Man" (77, 97, 110) the indices are 19, 22, 5 and 46, which give "TWFu".
            output[outputIndex++] = ENCODE_TABLE[firstIdx];
            output[outputIndex++] = ENCODE_TABLE[secondIdx | (lowBits << 4)];
            output[outputIndex++] = ENCODE_TABLE[highBits << 2 | thirdIdx];
            output[outputIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // One leftover byte gives two characters and two '='; its low two bits become the top of
        // the second index, so 77 gives "TQ==".
        if (remainder == BITS_PER_BYTE) {
            byte b1 = data[inputIndex++];
            byte lowBits = (byte) (b1 & 3);
            byte firstIdx = (byte) (b1 >> 2);
            if ((b1 & NEGATIVE_BYTE_MARK) != 0) {
                firstIdx = (byte) (firstIdx ^ 0xc0);
            }
            output[outputIndex++] = ENCODE_TABLE[firstIdx];
            output[outputIndex++] = ENCODE_TABLE[lowBits << 4];
            output[outputIndex++] = PAD_CHAR;
            output[outputIndex++] = PAD_CHAR;
        } else if (remainder == HALF_GROUP_BITS) {
            byte b1 = data[inputIndex++];
            byte b2 = data[inputIndex++];
            byte highBits = (byte) (b2 & 0xf);
            byte lowBits = (byte) (b1 & 3);
            byte firstIdx = (byte) (b1 >> 2);
            if ((b1 & NEGATIVE_BYTE_MARK) != 0) {
                firstIdx = (byte) (firstIdx ^ 0xc0);
            }
            byte secondIdx = (byte) (b2 >> 4);
            if ((b2 & NEGATIVE_BYTE_MARK) != 0) {
                secondIdx = (byte) (secondIdx ^ 0xf0);
            }
            output[outputIndex++] = ENCODE_TABLE[firstIdx];
            output[outputIndex++] = ENCODE_TABLE[secondIdx | (lowBits << 4)];
            output[outputIndex++] = ENCODE_TABLE[highBits << 2];
            output[outputIndex++] = PAD_CHAR;
        }

        return new String(output);
    }
}
