/*
 * Byte-level checks on a packet: a five-byte text header, short values at fixed offsets, and a
 * minimum length. The two parsing methods share one static FileUtils2 and reset it before each
 * use, so calls must not overlap across threads.
 */
package support;

import android.text.TextUtils;

import buffer.FileUtils2;

public class PacketChecker {
    private static FileUtils2 parser = new FileUtils2();

    // 检查数组是否以ALIVV开头
    public static boolean isAliveHeader(byte[] bytes) {
        if (bytes == null) {
            return false;
        } else if (bytes.length < 5) {
            return false;
        } else {
            // The first five bytes are decoded with the platform default charset before being
            // compared with the header text.
            String bodyData = new String(bytes, 0, 5);
            return TextUtils.equals("ALIVV", bodyData);
        }
    }

    // 校验偏移9处的short值是否等于指定值
    public static boolean verifyField(byte[] bytes, short n) {
        // The parser is reset and rebound to this array on every call, so state from an earlier
        // check never leaks in.
        parser.reset();
        parser.setData(bytes);
        parser.skip(5 + 4);
        short ver = parser.readShort();
        return ver == n;
    }

    // 检查跳过5字节后的两个short值是否为1和0
    public static boolean isValidPacket(byte[] data) {
        parser.reset();
        parser.setData(data);
        parser.skip(5);
        short ver = parser.readShort();
        short type = parser.readShort();
        return ver == 1 && type == 0;
    }

    // 检查数据最小长度
    public static boolean hasMinimumLength(byte[] data) {
        if (data == null) {
            return false;
        } else {
            // Exactly 58 bytes passes and 57 fails.
            return data.length >= 58;
        }
    }
}
