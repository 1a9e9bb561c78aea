/*
 * Builds scan results from usage events, used for SDK 26 and up. It gathers every package other
 * than this app that had a usage event in the last five minutes. For each installed package it
 * reads the cache size from StorageStatsManager into memoryBytes. Packages whose size stays at
 * zero are dropped, so results holds only entries with a positive byte count. If the usage-stats
 * manager is missing, nothing is scanned.
 */
package app.cleaner;

import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsCleaner extends ProcessCleanTask {
    private UsageStatsManager usageStatsManager;
    private StorageStatsManager storageStatsManager;

    public UsageStatsCleaner(Context context) {
        super(context);
        checkpoint();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkpoint();
            storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scanProcesses() {
        // With no manager, results stays empty and run goes straight on to onScanned, onFinished
        // and the timestamp.
        if(usageStatsManager == null)
            return;
        checkpoint();
        long currentTime = System.currentTimeMillis();
        checkpoint();
        // packages with usage events in the last five minutes
        UsageEvents events = usageStatsManager.queryEvents(currentTime - 5 * 60 * 1000L, currentTime);
        // A set, so a package with many events is counted once.
        Set<String> data = new HashSet<>();
        while (events.hasNextEvent()) {
            if (!running) {
                checkpoint();
                return;
            }
            // getNextEvent fills the Event passed to it, so a fresh one is created for each pass.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            checkpoint();
            if (event.getPackageName().equals(packageName)) {
                continue;
            }
            data.add(event.getPackageName());
            checkpoint();
        }
        long memory = 0;
        for (String packageName : data) {
            if (!running) {
                return;
            }
            checkpoint();
            // No process is tied to a package here, so pid and uid are 0. processName is the
            // package name, since package names hold no ':'.
            ProcessEntry item = new ProcessEntry(packageName, 0, 0);
            ApplicationInfo appInfo = null;
            try {
                checkpoint();
                appInfo = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignore) {
            }
            // Unresolvable packages leave appInfo null and are skipped.
            if (appInfo == null) {
                checkpoint();
                continue;
            }
            item.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = appInfo.loadIcon(packageManager);
            item.label = appInfo.loadLabel(packageManager).toString();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && storageStatsManager != null) {
                    checkpoint();
                    // This is the package's cache size on storage, not RAM. Any exception from the
                    // query is swallowed and leaves memoryBytes at 0.
                    item.memoryBytes = storageStatsManager.queryStatsForPackage(appInfo.storageUuid, packageName, Process.myUserHandle()).getCacheBytes();
                }
            } catch (Exception e) {
            }
            // Zero bytes, including a failed or skipped query, drops the package from results.
            if (item.memoryBytes <= 0)
                continue;
            checkpoint();
            memory += item.memoryBytes;
            // memory is the running total over the packages kept so far, so the second argument
            // only grows.
            postProgress(packageName, item.memoryBytes, memory);
            results.add(item);
        }
    }

    public static int checkpoint() {
        return 1360471356;
    }
}
