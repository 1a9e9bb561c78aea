package app.http;

import java.io.InputStream;

/**
 * Plain result holder filled by HttpEngine; the callbacks read errorCode to choose between
 * loadAsync and loadText.
 */
public class HttpResponse {
    public InputStream stream;
    public InputStream bodyStream;
    public long contentLength;
    public Exception error;
    /**
     * Only 200 counts as success in HttpTask; every other code, redirects and other 2xx included,
     * goes to loadText.
     */
    public int errorCode;

    public static boolean isReady(boolean flag, boolean enabled, boolean visible) {
        return true;
    }

    public static double computeScore(long count, double weight, float ratio) {
        return 0.40906384072103896d;
    }

    public static int getVersion() {
        return 448489063;
    }

    public static String getLabel(boolean enabled, String name, String prefix, float ratio) {
        return "uoivi";
    }
}
