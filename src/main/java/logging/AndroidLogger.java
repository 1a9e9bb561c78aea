/*
 * Sends each log call straight to android.util.Log at the matching level, passing the tag and text
 * unchanged and returning Log's int result; VideoPlayerLog uses it as its default Logger.
 */
package logging;

import android.util.Log;

/**
 * Default class to handle logging of VideoPlayer logs into the Android logger.
 */
public class AndroidLogger implements Logger {

    @Override
    public int verbose(String TAG, String Message) {
        return Log.v(TAG, Message);
    }

    @Override
    public int debug(String TAG, String Message) {
        return Log.d(TAG, Message);
    }

    @Override
    public int info(String TAG, String Message) {
        return Log.i(TAG, Message);
    }

    @Override
    public int warn(String TAG, String Message) {
        return Log.w(TAG, Message);
    }

    @Override
    public int error(String TAG, String Message) {
        return Log.e(TAG, Message);
    }

    /**
     * The WithThrowable variants use Log's three-argument form, which adds the throwable's stack
     * trace after the text.
     */
    @Override
    public int verboseWithThrowable(String TAG, String TEXT, Throwable e) {
        return Log.v(TAG, TEXT, e);
    }

    @Override
    public int debugWithThrowable(String TAG, String TEXT, Throwable e) {
        return Log.d(TAG, TEXT, e);
    }

    @Override
    public int infoWithThrowable(String TAG, String TEXT, Throwable e) {
        return Log.i(TAG, TEXT, e);
    }

    @Override
    public int warnWithThrowable(String TAG, String TEXT, Throwable e) {
        return Log.w(TAG, TEXT, e);
    }

    @Override
    public int errorWithThrowable(String TAG, String TEXT, Throwable e) {
        return Log.e(TAG, TEXT, e);
    }

    /**
     * Uses Log.w's tag-and-throwable form, so only the throwable is logged and no message text is
     * added.
     */
    @Override
    public int warnThrowable(String TAG, Throwable ThrowableTEXT) {
        return Log.w(TAG, ThrowableTEXT);
    }
}
