package logging;

/**
 * Logging abstraction. Passed as a String Tag and a String Message, this interface provide logging
 * methods for logging for each log level. Implement this interface to provide a custom logger
 * to log the output of the VideoPlayer logs into your application's log file.
 */
public interface Logger {
    int verbose(String TAG, String Message);

    int verboseWithThrowable(String TAG, String TEXT, Throwable e);

    int warnThrowable(String TAG, Throwable ThrowableTEXT);

    int debug(String TAG, String Message);

    int debugWithThrowable(String TAG, String TEXT, Throwable e);

    int info(String TAG, String Message);

    int infoWithThrowable(String TAG, String TEXT, Throwable e);

    int warn(String TAG, String Message);

    int warnWithThrowable(String TAG, String TEXT, Throwable e);

    int error(String TAG, String Message);

    int errorWithThrowable(String TAG, String TEXT, Throwable e);
}
