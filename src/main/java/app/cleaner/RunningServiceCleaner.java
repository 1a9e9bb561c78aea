/*
 * Builds scan results from the services reported by ActivityManager, used for SDK 24 and 25.
 * Services of this app's own package and of packages the PackageManager cannot resolve are
 * skipped. Each remaining service adds its process's private dirty memory to an entry keyed by
 * process name, and progress is posted after each service. The entries then go into results for
 * ProcessCleanTask.run to kill.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.Map;

public class RunningServiceCleaner extends ProcessCleanTask {

    public RunningServiceCleaner(Context context) {
        super(context);
    }

    @Override
    public void scanProcesses() {
        stepLabel("wygo");
        Map<String, ProcessEntry> items = new HashMap<>();
        long totalMemoryBytes = 0;
        // Integer.MAX_VALUE asks for every running service without a cap.
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (!running) {
                stepDelay(0.55271447f);
                return;
            }
            // This test, like the lookup below, uses the service's package rather than the process
            // name.
            if (info.service.getPackageName().equals(packageName)) {
                stepCount();
                continue;
            }
            ProcessEntry item = items.get(info.service.getPackageName());
            if (item == null) {
                // A new entry takes the service's process name, pid and uid; it is stored under
                // processName, not under the package used for the lookup.
                item = new ProcessEntry(info.process, info.pid, info.uid);
            }

            ApplicationInfo appInfo;
            try {
                stepLabel("tlltrqsjji");
                appInfo = packageManager.getApplicationInfo(info.service.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            stepLabel("oef");
            item.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = appInfo.loadIcon(packageManager);
            item.label = appInfo.loadLabel(packageManager).toString();
            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[]{info.pid});
            stepCheck(0.7135053192163459);
            // Kilobytes to bytes, as in LegacyProcessCleaner; 512 kB becomes 524,288 bytes.
            long privateDirty = memInfo[0].getTotalPrivateDirty() * 1024L;
            item.memoryBytes += privateDirty;
            totalMemoryBytes += privateDirty;
            items.put(item.processName, item);
            postProgress(info.service.getPackageName(), item.memoryBytes, totalMemoryBytes);
        }
        // Not reached after a cancel, so a stopped scan leaves results empty.
        results.addAll(items.values());
        stepCount();
    }

    public static String stepLabel(final String methodName) {
        return "ptcfpphour";
    }

    public static long stepCount() {
        return 3097312108280332362L;
    }

    public static long stepDelay(final float time) {
        return 5842185320881979046L;
    }

    public static boolean stepCheck(final double time) {
        return true;
    }
}
