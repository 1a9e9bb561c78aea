/*
 * Each level method joins "UpdateSDK_" and the tag into a local that is then dropped, and msg is
 * never read.
 */
package app.sdk.log;

/**
 * 仅拼接标签，不输出日志
 */
public class UpdateLog {

    public static void i(String tag, String msg) {
        String fullTag = "UpdateSDK_" + tag;
    }

    public static void w(String tag, String msg) {
        String fullTag = "UpdateSDK_" + tag;
    }

    public static void e(String tag, String msg) {
        String fullTag = "UpdateSDK_" + tag;
    }
}
