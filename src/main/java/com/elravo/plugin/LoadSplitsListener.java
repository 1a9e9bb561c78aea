/*
 * Finishes one LoadSplitsTask when Qigsaw reports that loading is done. Success is judged by
 * checking again that every requested module is installed, not by the success set, failed set or
 * error code passed in. On success it refreshes Qigsaw's view of the application's resources, adds
 * each module to the loader's list once and logs the time elapsed since startTime. In both cases
 * it fires and clears the task's callbacks.
 */
package com.elravo.plugin;

import android.os.SystemClock;

import com.elravo.logger.util.RunLog;
import com.elravo.plugin.api.core.Qigsaw;
import com.elravo.plugin.api.load.listener.OnSplitLoadListener;

import java.util.Set;

public class LoadSplitsListener implements OnSplitLoadListener {
    public final LoadSplitsTask task;
    public final long startTime;

    public LoadSplitsListener(LoadSplitsTask task, long startTime) {
        this.task = task;
        this.startTime = startTime;
    }

    @Override
    public void onCompleted(Set<String> successSet, Set<String> failedSet, int errorCode) {
        boolean success = task.loader.isModulesInstalled(task.modules);
        if (success) {
            Qigsaw.onApplicationGetResources(DynamicSdkLoader.getApplication(task.loader).getResources());
            for (String module : task.modules) {
                if (!DynamicSdkLoader.getLoadedModules(task.loader).contains(module)) {
                    DynamicSdkLoader.getLoadedModules(task.loader).add(module);
                }
                RunLog.i("sdk-dynamic-load", "module sync install success:" + module + " interval:" + (SystemClock.uptimeMillis() - startTime));
            }
        } else {
            for (String module : task.modules) {
                RunLog.i("sdk-dynamic-load", "module sync install error:" + module);
            }
        }
        DynamicSdkLoader.notifyLoadResult(task.loader, task.callbacks, success);
    }
}
