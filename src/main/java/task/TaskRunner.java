package task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.cache2.CacheEntry;
import app.device.DeviceManager;
import app.system.tools.SystemToolManager;
import cleaner.AdRenderCallback;
import junk.scan.DeleteListener;
import qlib.core.system.junk.database.PathDatabase;

/**
 * Runs the junk scan and the junk delete on an executor. The scan looks at each installed app's
 * cache folders (the path database's rows, and Android/data/<package>/cache on external storage),
 * reports each folder that exists once and then its size; callbacks come on the main thread.
 * The delete runs through SystemToolManager's junk delete.
 */
public class TaskRunner {

    public void execute(Context context, ExecutorService executor, AdCallback callback) {
        final Context app = context.getApplicationContext();
        executor.execute(() -> scan(app, callback));
    }

    public void loadAdList(List<String> paths, ExecutorService executor, AdListCallback callback) {
        SystemToolManager.getInstance().requestAdList(paths, new DeleteListener() {
            @Override
            public void onStart() {
                callback.onAdLoaded();
            }

            @Override
            public void onFinish() {
                callback.startCountdown();
            }
        });
    }

    private void scan(Context context, AdCallback callback) {
        DeviceManager main = DeviceManager.getInstance();
        PackageManager pm = context.getPackageManager();
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        List<AdRenderCallback> items = new ArrayList<>();
        Set<String> listed = new HashSet<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (context.getPackageName().equals(info.packageName)) {
                continue;
            }
            List<String> dirs = new ArrayList<>();
            for (CacheEntry entry : PathDatabase.getInstance(context).getCacheDao().findByPackage(info.packageName)) {
                dirs.add(entry.getFilePath());
            }
            dirs.add(root + new CacheEntry(info.packageName).getFilePath());
            for (String path : dirs) {
                File dir = new File(path);
                if (dir.exists() && listed.add(dir.getAbsolutePath())) {
                    AdRenderCallback item = new AdRenderCallback(info.loadLabel(pm).toString(), info.loadIcon(pm), dir.getAbsolutePath());
                    items.add(item);
                    main.postToMain(() -> callback.onJunkFound(item));
                }
            }
        }
        long total = 0;
        for (int i = 0; i < items.size(); i++) {
            AdRenderCallback item = items.get(i);
            long size = sizeOf(new File(item.getPath()));
            total += size;
            final int progress = (i + 1) * 100 / items.size();
            final long sum = total;
            main.postToMain(() -> {
                item.setSize(size);
                item.setScanned(true);
                callback.onProgress(progress, item.getPath(), sum);
            });
        }
        final long sum = total;
        main.postToMain(() -> callback.onScanFinished(sum));
    }

    private long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
