/*
 * Routes the VideoPlayer's log calls to one static Logger, which starts as an AndroidLogger and
 * can be swapped with setLogger. The one-argument methods use the fixed tag VideoPlayer. The
 * tagged variants append a dash and the calling thread's id to the tag, so a call from thread 12
 * is logged under VideoPlayer-12.
 */
package logging;

/**
 * Internal class of the VideoPlayer to format and display logs.
 */
public class VideoPlayerLog {

    public static final String TAG = "VideoPlayer";
    private static final boolean DEBUG_ENABLED = true;
    /**
     * Shared by every caller and every thread, so replacing it changes where all later log calls
     * go.
     */
    private static Logger logger = new AndroidLogger();

    /**
     * newLogger must be non-null, because there is no check and every later log call would throw
     * NullPointerException.
     */
    public static void setLogger(Logger newLogger) {
        VideoPlayerLog.logger = newLogger;
    }

    public static void debug(String Message) {
        debugTagged(TAG, Message);
    }

    public static void verbose(String Message) {
        verboseTagged(TAG, Message);
    }

    public static void info(String Message) {
        infoTagged(TAG, Message);
    }

    public static void error(String Message) {
        errorTagged(TAG, Message);
    }

    /**
     * Logs at error level under the default tag plus the thread id.
     */
    public static void errorThrowable(String TEXT, Throwable e) {
        errorWithThrowable(TAG, TEXT, e);
    }

    /**
     * Produces the same output as verboseTagged.
     */
    public static void verboseTag(String TAG, String Message) {
        logger.verbose(TAG + "-" + Thread.currentThread().getId(), Message);
    }

    public static void verboseTagged(String TAG, String Message) {
        logger.verbose(TAG + "-" + Thread.currentThread().getId(), Message);
    }

    public static void debugTagged(String TAG, String Message) {
        logger.debug(TAG + "-" + Thread.currentThread().getId(), Message);
    }

    public static void infoTagged(String TAG, String Message) {
        logger.info(TAG + "-" + Thread.currentThread().getId(), Message);
    }

    public static void errorTagged(String TAG, String Message) {
        logger.error(TAG + "-" + Thread.currentThread().getId(), Message);
    }

    public static void verboseWithThrowable(String TAG, String TEXT, Throwable e) {
        logger.verboseWithThrowable(TAG + "-" + Thread.currentThread().getId(), TEXT, e);
    }

    public static void debugWithThrowable(String TAG, String TEXT, Throwable e) {
        logger.debugWithThrowable(TAG + "-" + Thread.currentThread().getId(), TEXT, e);
    }

    public static void infoWithThrowable(String TAG, String TEXT, Throwable e) {
        logger.infoWithThrowable(TAG + "-" + Thread.currentThread().getId(), TEXT, e);
    }

    /**
     * Writes twice: first the throwable at warn level under the bare tag, then the text again at
     * verbose level under the thread-suffixed tag.
     */
    public static void warnWithThrowable(String TAG, String TEXT, Throwable e) {
        logger.warnWithThrowable(TAG, TEXT, e);
        logger.verbose(TAG + "-" + Thread.currentThread().getId(), TEXT);
    }

    public static void errorWithThrowable(String TAG, String TEXT, Throwable e) {
        logger.errorWithThrowable(TAG + "-" + Thread.currentThread().getId(), TEXT, e);
    }

    /**
     * Despite its name, this logs at warn level through warnThrowable.
     */
    public static void verboseThrowable(String TAG, Throwable ThrowableTEXT) {
        logger.warnThrowable(TAG + "-" + Thread.currentThread().getId(), ThrowableTEXT);
    }
}
