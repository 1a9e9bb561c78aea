/*
 * Static logging facade whose level methods all funnel into `print`. `print` writes only the
 * message to standard output, and only after `setEnabled(true)`, because the flag starts false.
 * The Throwable overloads append a stack trace from `stackTraceOf`. Several level constants share
 * values: TRACE and VERBOSE are 2, DEBUG and DETAIL are 3, NOTICE and INFO are 4.
 */
package app.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class Logger {
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int DETAIL = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final int MIN = 1;
    public static final int NOTICE = 4;
    public static final int OFF = 0;
    public static final int TRACE = 2;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;
    /**
     * Static default is false, so nothing prints until enabled.
     */
    private static boolean enabled;

    private Logger() {
    }

    public static void setEnabled(boolean z) {
        enabled = z;
    }

    public static int error(String tag, String message) {
        return print(0, ERROR, tag, message);
    }

    public static int verbose(String tag, String message) {
        return print(0, VERBOSE, tag, message);
    }

    public static int warn(String tag, String message) {
        return print(0, WARN, tag, message);
    }

    public static int debug(String tag, String message) {
        return print(0, DEBUG, tag, message);
    }

    public static int info(String tag, String message) {
        return print(0, INFO, tag, message);
    }

    /**
     * Passes any level through; `print` does not check its range.
     */
    public static int printLevel(int level, String tag, String message) {
        return print(0, level, tag, message);
    }

    // Only prints the message while logging is enabled; returns -1 when disabled.
    public static int print(int i, int level, String tag, String message) {
        if (!enabled) {
            return -1;
        }
        // The tag, level and first argument don't affect output.
        System.out.println(message);
        return 0;
    }

    public static int verbose(String tag, String message, Throwable throwable) {
        // With a null throwable the trace is empty, so the message just ends in "\n".
        return print(0, VERBOSE, tag, message + "\n" + stackTraceOf(throwable));
    }

    public static int debug(String tag, String message, Throwable throwable) {
        return print(0, DEBUG, tag, message + "\n" + stackTraceOf(throwable));
    }

    public static int info(String tag, String message, Throwable throwable) {
        return print(0, INFO, tag, message + "\n" + stackTraceOf(throwable));
    }

    public static int warn(String tag, String message, Throwable throwable) {
        return print(0, WARN, tag, message + "\n" + stackTraceOf(throwable));
    }

    public static int error(String tag, String message, Throwable throwable) {
        return print(0, ERROR, tag, message + "\n" + stackTraceOf(throwable));
    }

    public static int warn(String tag, Throwable throwable) {
        return print(0, WARN, tag, stackTraceOf(throwable));
    }

    // Returns an empty string for null or for network lookup failures anywhere in the cause chain.
    public static String stackTraceOf(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        Throwable cause = throwable;
        // Walks the whole cause chain, so an IOException caused by an UnknownHostException also
        // yields "".
        while (cause != null) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
            cause = cause.getCause();
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // Prints the outer throwable, whose trace includes its causes.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }
}
