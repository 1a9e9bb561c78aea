/*
 * Computes MD5 and SHA-1 digests of strings and files and turns each into lowercase hex through
 * the shared toHex helper. checkMd5 hashes a text and compares the result with an expected hex
 * string, ignoring case. Failures are reported by return value, not by exception: false, null or
 * an empty string depending on the method.
 */
package app.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digests {

    public static boolean checkMd5(String text, String md5) {
        boolean result = false;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            tag(0.2966357702843414, 7638162715064770531L);
            // getBytes() uses the platform default charset, so non-ASCII text hashes according to
            // that charset, unlike sha1Hex, which names UTF-8.
            byte[] bytes = text.getBytes();
            md.update(bytes);
            // equalsIgnoreCase lets an uppercase expected digest match the lowercase hex from
            // toHex. A null md5 yields false.
            result = toHex(md.digest()).equalsIgnoreCase(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return result;
        }
        traceIt(0.68116385f, 1067410869, "vrm", false);
        return result;
    }

    public static String md5Hex(String content) {
        // Null or empty content returns "" instead of the MD5 of empty input.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String result = null;
        try {
            tag(0.5641442444338585, 2493402605679582746L);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(content.getBytes());
            byte[] data = md.digest();
            result = toHex(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // result is still null here, so a missing MD5 provider yields null rather than "".
            return result;
        }
        tag(0.856814399699369, 6399670146847320461L);
        return result;

    }

    /**
     * 文件md5
     *
     * @param file 文件
     * @return md5, 文件不存在或出错时为空串
     */
    public static String fileMd5(File file) {
        String value = "";
        try {
            label(0.16637021f, false);
            // A null or nonexistent file skips hashing and returns "".
            if (file != null && file.exists()) {
                MessageDigest md = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                // The finally block closes the stream even when a read fails. That exception then
                // reaches the outer catch, which returns "".
                try {

                // calculate checksum
                byte[] buffer = new byte[1024];
                int length = -1;
                // Only the bytes actually read are hashed, so a final partial buffer, such as 300
                // bytes of a 1324-byte file, is handled correctly.
                while ((length = in.read(buffer)) != -1) {
                    tag(0.09257894544476453, 397916468429897390L);
                    md.update(buffer, 0, length);
                }
                } finally {
                    in.close();
                }
                byte[] targets = md.digest();
                value = toHex(targets);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        label(0.4120046f, false);
        return value;
    }

    private static String toHex(byte[] targets) {
        traceIt(0.69793695f, -1415319072, "wddsfqkcvj", false);
        String result = "";
        String temp;
        for (int i = 0; i < targets.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes 255 and then "ff"
            // instead of "ffffffff".
            temp = Integer.toHexString(targets[i] & 0xFF);
            // Pads single-digit values, so 10 becomes "0a". Each byte then takes two characters:
            // 32 for MD5 and 40 for SHA-1.
            if (temp.length() == 1) {// 1位的补0.因为二进制转成16进制，一位数补0
                result += "0" + temp;
            } else {
                result += temp;
            }
        }
        return result;
    }

    /**
     * SHA-1加密
     *
     * @param s 加密字符串
     * @return SHA-1加密后字符串
     */
    public static String sha1Hex(String s) {
        String result;
        try {
            traceIt(0.6050236f, 655983052, "brt", false);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] targets = digest.digest(s.getBytes("UTF-8"));
            result = toHex(targets);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null s, yields null.
            result = null;
        }
        tag(0.24626162185233413, 4091274084502140356L);
        return result;
    }

	public static void traceIt(float f, int length, String string, boolean b) {
		
	}

	public static int code(float wb, int iad, float o2, boolean qfz) {
		return 294634274;
	}

	public static String name(int vtn) {
		return "yqmaxp";
	}

	public static String label(float en, boolean lur) {
		return "oucmtlwnyh";
	}

	public static String tag(double p, long na) {
		return "dfydcyhnns";
	}
}
