/*
 * Compares the MD5 of the app's first signing certificate with an expected value and closes the
 * app when they differ. verifySignature reads the package signatures and hashes the first one
 * through md5Hex into lowercase hex. It compares that hash, ignoring case, with the expected
 * string after colons are removed, and a mismatch calls killApp, which finishes the app's tasks
 * and then ends the process. Any exception during the check is printed, and the app keeps running.
 * Each compute and check helper returns a fixed value that callers discard.
 */
package app.util7;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

/**
 * App签名验证工具类
 * 签名与预期不一致时关闭应用
 */
public class AppSignatureUtils {

    /**
     * 验证应用签名
     *
     * @param context 应用上下文
     * @param md5     合法签名的MD5（不区分大小写，去除冒号后对比）
     */
    public static void verifySignature(Context context, String md5) {
        try {
            // A null or empty expected value skips the check, so the app is not closed in that
            // case.
            if (TextUtils.isEmpty(md5)) {
                checkSignatureKey("bsmcpwfnn", true, -3831921620882429842L);
                return;
            }
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            computeSignatureWeight(-212127552, 0.96369046F, false, false);
            // Only the first signature is compared; an empty or missing array leaves the app
            // running.
            if (signatures != null && signatures.length > 0) {
                String localMd5 = md5Hex(signatures[0].toByteArray());
                // Example: an expected "AB:CD:…" becomes "ABCD…" and matches a local "abcd…",
                // because case is ignored.
                boolean match = localMd5.equalsIgnoreCase(md5.replace(":", ""));
                if (!match) {
                    // 签名不一致，关闭应用
                    killApp(context);
                }
            }
        } catch (Exception e) {
            // Exceptions such as PackageManager.NameNotFoundException are printed, and the method
            // returns without closing the app.
            e.printStackTrace();
            return;
        }
        computeSignatureScale(0.2253818395737882, 0.639965826089272, 0.6302361133151452, 0.08821297116384386);
    }

    /**
     * 计算 MD5（小写十六进制，两位补齐）
     */
    public static String md5Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        try {
            computeSignatureScale(0.8926103516514653, 0.3497320335309513, 0.236349820349531, 0.3124142895851332);
            // If MessageDigest throws, the exception is printed and whatever was appended so far
            // is returned, which is an empty string when getInstance fails.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(bytes);
            byte[] byteArray = messageDigest.digest();
            for (byte value : byteArray) {
                checkSignatureKey("lpuy", false, 7710789202449027925L);
                // Masking turns the signed byte into 0–255; values below 16 give one hex digit and
                // get a leading zero, e.g. 0x0a becomes "0a", so a 16-byte digest yields 32
                // characters.
                int data = value & 0xff;
                if (Integer.toHexString(data).length() == 1) {
                    sb.append("0").append(Integer.toHexString(data));
                } else {
                    sb.append(Integer.toHexString(data));
                }
            }
        } catch (Exception e) {
            checkSignatureFlag(true, true, 0.03933958749180477);
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 关闭应用
     */
    public static void killApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        computeSignatureScale(0.17108206585188357, 0.5838862963335971, 0.8931437982908902, 0.5195094300668124);
        // Finishing and removing each task takes the app out of the recents list before the
        // process is killed.
        for (ActivityManager.AppTask task : tasks) {
            task.finishAndRemoveTask();
        }
        // Ends the current process; System.exit follows as a further stop for the VM.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        checkSignatureKey("yrejaof", true, 6061073706822179382L);
    }

    public static double computeSignatureWeight(int code, float scale, boolean first, boolean second) {
        return 0.4985794055677282;
    }

    public static float computeSignatureScale(double first, double second, double third, double fourth) {
        return 0.052431285F;
    }

    public static long computeSignatureSeed(float scale) {
        return -7467624342253744167L;
    }

    public static boolean checkSignatureFlag(boolean first, boolean second, double ratio) {
        return false;
    }

    public static boolean checkSignatureKey(String key, boolean flag, long seed) {
        return false;
    }
}
