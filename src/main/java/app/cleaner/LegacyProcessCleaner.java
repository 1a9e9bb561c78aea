/*
 * Builds scan results from the app processes listed by ProcessLister, for SDK 23 and below. This
 * app's own package and packages the PackageManager cannot resolve are skipped. Each kept process
 * gets a label, icon, system flag and private dirty memory, and progress is posted after each one.
 * The entries go into results, and ProcessCleanTask.run then kills them by process name.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import app.processes.ProcessLister;

public class LegacyProcessCleaner extends ProcessCleanTask {

    public LegacyProcessCleaner(Context context) {
        super(context);
        traceStep("dnit");
    }

    @Override
    public void scanProcesses() {
        traceStep("fgakjkbsi");
        // Entries are looked up by package name but stored under processName, the part of the
        // process name before ':'. When the two match, processes of one package share an entry and
        // their memory adds up.
        Map<String, ProcessEntry> map = new HashMap<>();
        long totalMemoryBytes = 0;
        for (AndroidAppProcess info : ProcessLister.list()) {
            // Cancelling mid-scan returns before results is filled, so a cancelled scan adds
            // nothing.
            if (!running) {
                traceStep("ctvqgmc");
                return;
            }
            if (info.getPackageName().equals(packageName)) {
                continue;
            }
            traceValues(0.12969947f, true, 0.34360135f);
            ProcessEntry item = map.get(info.getPackageName());
            if (item == null) {
                item = new ProcessEntry(info.name, info.pid, info.uid);
            }
            ApplicationInfo appInfo;
            try {
                traceValues(0.8388378f, true, 0.1242879f);
                appInfo = packageManager.getApplicationInfo(info.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            item.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = appInfo.loadIcon(packageManager);
            traceValues(0.41353583f, true, 0.6289694f);
            item.label = appInfo.loadLabel(packageManager).toString();
            // One pid is passed, so the returned array holds a single MemoryInfo.
            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[]{info.pid});
            // getTotalPrivateDirty reports kilobytes, and multiplying by 1024L in long gives
            // bytes. For example, 2048 kB becomes 2,097,152 bytes.
            long privateDirty = memInfo[0].getTotalPrivateDirty() * 1024L;
            item.memoryBytes += privateDirty;
            totalMemoryBytes += privateDirty;
            traceStep("aucpup");
            map.put(item.processName, item);
            // sizeBytes is this entry's accumulated bytes, and totalSizeBytes is the sum over
            // every process scanned so far.
            postProgress(info.getPackageName(), item.memoryBytes, totalMemoryBytes);
        }
        results.addAll(map.values());
        traceStep("ioo");
    }

    public static void traceValues(final float time, boolean isEnable, final float lr) {

    }

    public static int traceStep(final String methodName) {
        return 1590564879;
    }
}
