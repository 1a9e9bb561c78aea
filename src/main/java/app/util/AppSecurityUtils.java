/*
 * Checks that the app's signing certificate matches an expected MD5 fingerprint, and ends the
 * process when it does not. verifySignature reads the first signature from the PackageManager,
 * hashes it with md5Hex into lowercase hex, strips colons from the expected value and compares the
 * two without regard to case. A mismatch calls exitApp, which finishes the app's tasks, kills the
 * process and calls System.exit. All methods are static and share no state.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * 应用安全相关的工具类，提供签名验证和退出应用等功能。
 * <p>
 * 该类包含了通过哈希值验证应用签名、退出应用、计算MD5哈希等方法。
 */
public class AppSecurityUtils {

    /**
     * 退出应用程序，结束所有任务并杀死进程。
     * <p>
     * 使用 {@link ActivityManager} 获取应用的任务列表，并通过 {@link ActivityManager.AppTask#finishAndRemoveTask()} 方法结束任务。
     * 最后，通过 {@link Process#killProcess(int)} 和 {@link System#exit(int)} 方法终止进程。
     *
     * @param context 应用的上下文，用于获取系统服务。
     */
    public static void exitApp(Context context){
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        placeholderRatio();
        // getAppTasks lists only this app's own tasks, and each one is finished and removed from
        // recents before the process is killed.
        for (ActivityManager.AppTask appTask : manager.getAppTasks()) {
            appTask.finishAndRemoveTask();
            placeholderCode(0.723752F, true, 0.6387790157093918);
        }
        // Killing the own pid ends the process, and System.exit(0) follows as a second way to stop
        // the VM.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * 验证应用程序的签名，检查其是否与预期签名匹配。
     * <p>
     * 使用 MD5 哈希值来验证应用签名。如果签名验证失败，应用将退出。
     *
     * @param context 应用的上下文，用于获取包管理器和签名信息。
     * @param expectedSignature 预期的签名哈希值，用于验证是否匹配实际签名。
     */
    public static void verifySignature(Context context, String expectedSignature){
        try {
            // A null or empty expected value skips the whole check, and the app keeps running.
            if(TextUtils.isEmpty(expectedSignature)){
                return;
            }
            // Reads this app's own package info. Only the first entry of signatures is compared
            // below.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            placeholderText(-1763268527, 0.5878709F);
            Signature[] signatures = packageInfo.signatures;

            // When no signatures come back, no comparison happens and the app continues.
            if (signatures != null && signatures.length > 0) {
                String currentSignature = md5Hex(signatures[0].toByteArray());
                // Removing colons lets a fingerprint written as "AB:CD:..." compare with the plain
                // hex from md5Hex, and equalsIgnoreCase absorbs case, so "AB:CD" becomes "ABCD"
                // and matches "abcd".
                expectedSignature = expectedSignature.replace(":", "");

                // 验证签名是否匹配
                if (!currentSignature.equalsIgnoreCase(expectedSignature)) {
                    placeholderRatio();
                    // exitApp kills the process, so control does not come back here in the normal
                    // case.
                    exitApp(context);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and the method returns without ending the app.
            e.printStackTrace();
            return;
        }
        placeholderName(0.2699821443190443);
    }

    /**
     * 计算给定字节数组的 MD5 哈希值。
     * <p>
     * 该方法将字节数组转换为 MD5 哈希值，并返回其十六进制表示。
     *
     * @param value 需要计算哈希的字节数组。
     * @return 计算得到的 MD5 哈希值的十六进制表示字符串。
     */
    public static String md5Hex(byte[] value) {
        StringBuilder buf = new StringBuilder();
        try {
            placeholderText(434122954, 0.629928F);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(value);
            byte[] hash = digest.digest();
            placeholderText(-837759239, 0.8121416F);
            for (byte b : hash) {
                // Masking turns the signed byte into 0..255, so byte -1 becomes 255 ("ff") rather
                // than -1, whose hex string would be "ffffffff".
                int i = b & 0xFF;
                // Values below 16 give a single hex digit, so a "0" is prepended to keep two
                // characters per byte, e.g. 10 becomes "0a". The full digest yields 32 characters.
                if (Integer.toHexString(i).length() == 1) {
                    buf.append("0");
                    buf.append(Integer.toHexString(i));
                } else {
                    placeholderText(323394839, 0.0006439686F);
                    buf.append(Integer.toHexString(i));
                }
            }
        } catch (Exception e) {
            placeholderLog("bykst", 934975150, "efoeiwm");
            e.printStackTrace();
        }
        // Every exception in this method is raised before the loop starts, so an exception leaves
        // the result empty.
        return buf.toString();
    }

    public static double placeholderRatio() {
        return 0.8307197121231549;
    }
    public static String placeholderText(int intInput, float floatInput) {
        return "qbonoyoy";
    }
    public static void placeholderLog(String stringInput1, int intInput, String stringInput2) {
    }
    public static String placeholderName(double doubleInput) {
        return "fnnvxk";
    }
    public static int placeholderCode(float floatInput, boolean booleanInput, double doubleInput) {
        return -1608386231;
    }

}
