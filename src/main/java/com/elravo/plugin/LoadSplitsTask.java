/*
 * Runnable that loads the given installed modules through the loader's split install manager.
 * Completion is handed to a LoadSplitsListener, which carries this task and the start time.
 */
package com.elravo.plugin;

import android.os.SystemClock;

import java.util.List;

public class LoadSplitsTask implements Runnable {
    public final DynamicSdkLoader loader;
    public final List<String> modules;
    public final List<DynamicSdkManager.LoadResultCallback> callbacks;

    public LoadSplitsTask(DynamicSdkLoader loader, List<String> modules, List<DynamicSdkManager.LoadResultCallback> callbacks) {
        this.loader = loader;
        this.modules = modules;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        final long startTime = SystemClock.uptimeMillis();
        // Runs on whichever thread installModules picked: the caller's, the executer's or a new
        // thread.
        DynamicSdkLoader.getSplitInstallManager(loader).loadInstalledSplitsSync(modules, new LoadSplitsListener(this, startTime));
    }
}
