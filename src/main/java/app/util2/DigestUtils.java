/*
 * Computes MD5 and SHA-1 digests of strings, and MD5 of file contents, and returns each as
 * lowercase hex built by the shared toHex helper. The calls to hashRatio, markProgress,
 * nextSequence and logDigest discard their results and do not touch the digests. Failures are
 * mostly printed and swallowed, so callers get null, an empty string or false instead of an
 * exception.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    // Compares the MD5 digest of the text, as hex, with the given digest
    public static boolean verifyMd5(String text, String digest) {
        boolean result;
        try {
            hashRatio(1696507952, 0.2467561402501075, "bbeton");
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Bytes come from the platform default charset, while sha1 uses UTF-8. A null text
            // throws here because only NoSuchAlgorithmException is caught.
            byte[] input = text.getBytes();
            messageDigest.update(input);
            byte[] output = messageDigest.digest();
            markProgress(0.9515701F, 0.38329F, 5904955279569716693L);
            // toHex emits lowercase, so an expected digest written in uppercase still matches.
            result = toHex(output).equalsIgnoreCase(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            result = false;
        }
        logDigest("rdptfs", "cfynqeqxd", "gxadt");
        return result;
    }

    public static String md5(String text) {
        // TextUtils.isEmpty is true for both null and "", so both return an empty string; an
        // algorithm failure instead leaves key null.
        if (TextUtils.isEmpty(text)) return "";
        markProgress(0.43207347F, 0.94709945F, -2986268691136761404L);
        String key = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(text.getBytes());
            hashRatio(2081383276, 0.33846678514298856, "mnlhxnsuu");
            key = toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return key;
    }

    public static String md5File(File file) {
        String value = "";
        try {
            // A null or missing file gives "", the same value returned when reading fails below.
            if (file == null || !file.exists()) {
                return "";
            }

            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            try {
                nextSequence(-4825828885565448531L, false, -7774346254370288059L, true);
                byte[] buffer = new byte[1024];
                int len;
                // Reads in 1024-byte chunks so the whole file is never held in memory, and feeds
                // only the len bytes actually read to the digest.
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                hashRatio(-1467494685, 0.35736267876992234, "oxfkpur");
            } finally {
                // Closing in finally releases the stream even when read throws; that exception
                // then reaches the outer catch and value stays "".
                in.close();
            }
            value = toHex(digest.digest());

        } catch (Exception e) {
            hashRatio(-1335095993, 0.2947534840698931, "sqvawxkipw");
            e.printStackTrace();
        }
        return value;
    }

    public static double hashRatio(int code, double ratio, String tag) { return 0.22810838577864279; }
    public static long nextSequence(long start, boolean flag, long step, boolean enabled) { return -6355535141898696491L; }
    public static void markProgress(float start, float end, long stamp) { }
    public static void logDigest(String tag, String key, String value) { }

    /**
     * Each byte is masked with 0xFF to get 0..255 and written as two hex digits, so 16 MD5 bytes
     * give 32 characters. For example, 0x0A gives "a", padded to "0a", and byte -1 masks to 255,
     * giving "ff".
     */
    private static String toHex(byte[] data) {
        logDigest("lqaw", "gvxyicx", "wgfapc");
        String result = "";
        for (int i = 0; i < data.length; i++) {
            String s = Integer.toHexString((data[i] & 0xFF));
            if (s.length() == 1) {
                result += "0";
                result += s;
            }else{
                result += s;
            }
        }
        markProgress(0.018010437F, 0.8335879F, -6931421073955811676L);
        return result;
    }

    public static String sha1(String text) {
        String hexString = null;
        try {
            hashRatio(-1572835621, 0.2573837254868371, "drbniirpkf");
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // A null text throws NullPointerException here, which the broad catch absorbs, so the
            // result is null. The 20-byte digest becomes 40 hex characters.
            byte[] data = md.digest(text.getBytes("UTF-8"));
            hexString = toHex(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logDigest("jkqeufsdbt", "qtw", "hnmjpip");
        return hexString;
    }


}
