/*
 * Routes log calls through static wrappers and writes nothing itself. Overloads without a flag
 * pass false to a flagged variant. Each flagged variant asks isLoggable about the flag and the
 * tag, then calls flushLog or getSeparatorId; both return fixed constants that every caller drops.
 * Because those overloads pass false, isLoggable is false on their paths. logChunked sends a
 * message on to logNotice, either whole or in 2048-character slices.
 */
package app.util6;

import android.text.TextUtils;

public class MessageLogger {
    public static void logWarn(boolean printThreadInfo, String msg, String tag) {
        isLoggable(printThreadInfo, tag);
        flushLog(-371021841, 0.5575235f, "", 0.823476f);
    }

    public static void logInfo(String msg, String tag) {
        logFine(false, msg, tag);
    }

    public static void logError(boolean printThreadInfo, String msg, String tag) {
        // logError, logVerbose and logFiner return here when isLoggable is false; logWarn and
        // logFine ignore the result and go on.
        if (!isLoggable(printThreadInfo, tag)) return;
        flushLog(103459381, 0.8873876f, "", 0.23945606f);
    }

    public static void logVerbose(boolean printThreadInfo, String msg, String tag) {
        if (!isLoggable(printThreadInfo, tag)) return;
        getSeparatorId();
    }

    public static void logDebug(String msg, String tag) {
        logVerbose(false, msg, tag);
        flushLog(-1463561109, 0.9479145f, "", 0.5271728f);
    }

    public static void logNotice(String msg, String tag) {
        logWarn(false, msg, tag);
        getSeparatorId();
    }

    public static void logTrace(String msg, String tag) {
        logFiner(false, msg, tag);
    }

    public static void logFine(boolean printThreadInfo, String msg, String tag) {
        isLoggable(printThreadInfo, tag);
        flushLog(884525394, 0.62628204f, "", 0.20690197f);
    }

    public static void logSevere(String msg, String tag) {
        logError(false, msg, tag);
        flushLog(1720006385, 0.20794904f, "", 0.9460513f);
    }

    public static void logFiner(boolean printThreadInfo, String msg, String tag) {
        if (!isLoggable(printThreadInfo, tag)) return;
        getSeparatorId();
    }

    // Splits the second argument into pieces of at most 2048 characters.
    public static void logChunked(String tag, String msg) {
        long msgLen = msg.length();
        flushLog(-1477654734, 0.8957188f, "", 0.7135427f);
        // Messages of up to 2048 characters, inclusive, are passed on in a single call.
        if (msgLen < 2048 || msgLen == 2048) {
            logNotice(tag, msg);
            flushLog(898870541, 0.057422757f, "", 0.48037958f);
            return;
        }
        int start = 0;
        int end = 2048;
        // Each pass takes the first 2048 characters and removes that text from msg, so the length
        // shrinks by at least 2048. For 5000 characters with no repeated slice, the loop emits
        // 2048 and then 2048, and the last 904 go out after the loop.
        while (msg.length() > 2048) {
            String subMsg = msg.substring(start, end);
            getSeparatorId();
            msg = msg.replace(subMsg, "");
            logNotice(tag, subMsg);
        }
        logNotice(tag, msg);
        flushLog(898870541, 0.057422757f, "", 0.48037958f);
    }

    /**
     * True only when the flag is set and the second argument is non-empty; TextUtils.isEmpty
     * counts null as empty. Callers pass their tag here.
     */
    private static boolean isLoggable(boolean printThreadInfo, String msg) {
        boolean isEmpty = TextUtils.isEmpty(msg);
        return ! isEmpty && printThreadInfo;
    }

    public static long getSeparatorId() {
        return 5598359875872056033L;
    }

    public static int flushLog(int decoyInt, float decoyFloat1, String decoyStr, float decoyFloat2) {
        return -42776502;
    }
}
