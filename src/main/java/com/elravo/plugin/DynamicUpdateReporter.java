/*
 * Forwards split-update results to the install callback from the latest setCallBack. Success
 * becomes onProcess code 1 with the old and new versions separated by a space. Failure becomes
 * code 2 with the new version and the error code joined by " and ". Before any callback is set,
 * results are only logged, and the loaded-version event is only ever logged.
 */
package com.elravo.plugin;

import androidx.annotation.NonNull;

import com.elravo.logger.util.RunLog;
import com.elravo.plugin.api.report.SplitUpdateReporter;
import com.elravo.remote.ISdkClassLoader;

import java.util.List;

public class DynamicUpdateReporter implements SplitUpdateReporter {
    private static final String LOG_TAG = "sdk-dynamic-load";

    /**
     * Replaced on each setCallBack. DynamicSdkLoader keeps one static instance, so only the latest
     * install's callback hears results.
     */
    private ISdkClassLoader.IDownloadInstallCallBack callBack;

    public void setCallBack(@NonNull ISdkClassLoader.IDownloadInstallCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onNewSplitInfoVersionLoaded(String version) {
        RunLog.i(LOG_TAG, "dynamic onNewSplitInfoVersionLoaded = " + version);
    }

    @Override
    public void onUpdateFailed(String oldVersion, String newVersion, int error) {
        RunLog.i(LOG_TAG, "dynamic onUpdateFailed old = " + oldVersion + " new = " + newVersion + " error = " + error);
        if (callBack != null) {
            callBack.onProcess(2, newVersion + " and " + error);
        }
    }

    @Override
    public void onUpdateOK(String oldVersion, String newVersion, List<String> splits) {
        RunLog.i(LOG_TAG, "dynamic onUpdateOK old = " + oldVersion + " new = " + newVersion);
        if (callBack != null) {
            callBack.onProcess(1, oldVersion + " " + newVersion);
        }
    }
}
