/*
 * Picks a ProcessCleanTask subclass by Android SDK level, attaches the listener and returns the
 * task for the caller to run on an executor. SDK 23 and below list app processes, 24 and 25 read
 * running services, and 26 and up read recent usage events.
 */
package app.cleaner;

import android.content.Context;
import android.os.Build;

public class CleanTaskFactory {

    public static ProcessCleanTask create(Context context, ProcessCleanTask.CleanListener listener) {
        if (context == null) {
            branchCode(0.24231025065399014, 0.6998713681591792);
            // A null context gives a null task. MemoryCleaner.start rejects a null context before
            // it calls here.
            return null;
        }
        // the scanning strategy depends on what the Android version still allows
        int sdk = Build.VERSION.SDK_INT;
        ProcessCleanTask task;
        if (sdk <= 23) {
            logBranch("opwjstajws", false, 0.18936312f);
            task = new LegacyProcessCleaner(context);
        } else if (sdk <= 25) {
            task = new RunningServiceCleaner(context);
        } else {
            branchCode(0.04275500545290678, 0.20822065394723865);
            task = new UsageStatsCleaner(context);
        }
        // The listener may be null; every post method in ProcessCleanTask skips its callback in
        // that case.
        task.setListener(listener);
        return task;
    }

    public static void logBranch(String s, boolean flag, float f) {
    }

    /**
     * Always returns the same constant, whatever the arguments, and the calls above ignore it.
     */
    public static int branchCode(double d, double d1) {
        return 2131208482;
    }

}
