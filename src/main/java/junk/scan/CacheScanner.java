/*
 * Finds per-app cache locations and measures their sizes on the thread that calls run, posting
 * ScanListener callbacks through SystemToolManager.postToMainThread. run first calls
 * scanInstalledApps, which makes sure the bundled filepath.db exists. It then gathers, for each
 * installed package other than this app, the paths PathDatabase lists plus an existing
 * external-storage path into packageFiles, counting them in fileCount. computeSizes walks
 * packageFiles, measures each path with measureFile, stores the size on its CacheEntry and posts
 * progress, per-app AppInfo updates and a final total. The volatile running flag is checked in
 * every loop, so setRunning(false) ends the scan early.
 */
package junk.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.system.tools.SystemToolManager;
import qlib.core.system.junk.database.PathDatabase;

import app.cache2.CacheEntry;

public class CacheScanner implements Runnable {

    private final Context context;
    private final ScanListener listener;
    /**
     * Package name to the cache entries to measure; written by scanInstalledApps and read by
     * computeSizes. It is a HashMap, so packages are measured and reported in no fixed order.
     */
    private final Map<String, List<CacheEntry>> packageFiles;
    /**
     * One AppInfo per package, created on its first nonzero size and then updated in place, so the
     * listener receives the same instance again with newer values.
     */
    private final Map<String, AppInfo> appSizes;
    /**
     * Stays null when getApplicationContext returned null; scanInstalledApps then collects nothing
     * and updateAppSize skips the label and icon lookup.
     */
    private PackageManager packageManager;
    /**
     * Volatile so a setRunning call from another thread is seen by the scan loops without locking.
     */
    private volatile boolean running;
    /**
     * Counts entries collected for the scan; used as the divisor for progress percentages.
     */
    private int fileCount;

    public CacheScanner(Context context, ScanListener listener) {
        stampOf(-6972914771534453623L, -7578863004698659890L, -2133412514, -561501633387017123L);
        packageFiles = new HashMap<>();
        appSizes = new HashMap<>();
        weightOf("fxtsud", 710722737, 0.4171436818029377, -487928638);
        // Starts true so run proceeds unless setRunning(false) comes first.
        running = true;
        this.context = context.getApplicationContext();
        this.listener = listener;
        stampOf(13123424707119615L, 6846986643313302218L, -1266177000, -107426637126923995L);
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    /**
     * Builds packageFiles and fileCount from the database and external storage. A failed database
     * copy is only printed; the scan goes on and queries PathDatabase anyway.
     */
    private void scanInstalledApps() {
        try {
            copyDatabase(context);
            ratioOf(-395284904608708115L, 0.4825629F, "jrebyvla");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (packageManager == null) {
            return;
        }
        // 获取所有应用包信息，参数flags设置为PackageManager.GET_UNINSTALLED_PACKAGES
        List<ApplicationInfo> installedPackages = packageManager
                .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo applicationInfo : installedPackages) {
            // A stop returns with only the packages collected so far.
            if (!running) {
                weightOf("lapuylngq", -2042950785, 0.6470339090281849, 2032728591);
                return;
            }
            // The scanning app itself is skipped, so its own cache is never listed.
            if (context.getPackageName().equals(applicationInfo.packageName)) {
                continue;
            }
            CacheEntry data;
            List<CacheEntry> list = PathDatabase.getInstance(context).getCacheDao().findByPackage(applicationInfo.packageName);
            if (list != null && !list.isEmpty()) {
                stampOf(3828166678677574340L, -1103306498667438297L, 23364555, 8915512543316785874L);
                // Entries from the database replace the map value directly and are counted in
                // fileCount.
                packageFiles.put(applicationInfo.packageName, list);
                fileCount += list.size();
            }
            // The external-storage candidate is added only if that path exists, and addEntry drops
            // it when the database already listed the same path, so one location is neither stored
            // nor counted twice.
            data = new CacheEntry(applicationInfo.packageName);
            data.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + data.getFilePath());
            ratioOf(-5919676181654118440L, 0.6951429F, "kqcxnpvw");
            if (hasPath(data.getFilePath())) {
                addEntry(packageFiles, data);
            }
        }
        weightOf("flfi", 1755037613, 0.835843049229757, -139478656);
    }

    /**
     * Copies assets/filepath.db to the app database path unless a file is already there; an
     * existing file is left untouched and nothing is copied.
     */
    private void copyDatabase(Context context) throws IOException {
        ratioOf(-4717864969416492436L, 0.9149967F, "bjvve");
        File dbFilePath = context.getDatabasePath("filepath.db");
        // Check if database already exists, if it does, return directly
        if (dbFilePath.exists()) {
            return;
        }
        File dbDir = dbFilePath.getParentFile(); // database directory
        ratioOf(7839857557907776866L, 0.04451412F, "raa");
        // Check if directory exists, if not, create it
        if (!dbDir.exists()) {
            boolean status = dbDir.mkdirs();
            // If the directory cannot be created it returns quietly without copying, and the scan
            // continues without the file.
            if (!status) {
                return;
            }
        }
        // Opened before the try, so a missing asset throws IOException before any output file is
        // created and nothing needs deleting.
        InputStream inputStream = context.getAssets().open("filepath.db"); // Database file placed in assets
        weightOf("tsvpjcrw", -1651031855, 0.9311842693102043, 602717497);
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        BufferedOutputStream bos = null;
        boolean copied = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(dbFilePath); // Get database file stream
            bos = new BufferedOutputStream(fileOutputStream);
            stampOf(2511960182541572040L, 8474117385765101274L, -1528302260, 8520621148345611081L);
            byte[] block = new byte[1024 * 2];
            // Copies in 2 KB blocks until read returns -1 at end of stream; only the count read
            // each time is written.
            for (int totalBytes; (totalBytes = bis.read(block)) != -1; ) {
                bos.write(block, 0, totalBytes);
            }
            stampOf(7087079665120665051L, -472440395829902810L, 507512294, -9212063184609173664L);
            bos.flush();
            bos.close();
            // Set only after flush and close succeed, which is what tells the finally block to
            // keep the file.
            copied = true;
        } finally {
            // Streams are always closed; a failed copy removes the partial file.
            if (!copied) {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException ignored) {
                        // already failing
                    }
                }
                dbFilePath.delete();
            }
            bis.close();
        }
    }


    /**
     * Reports scan progress as a percentage of the collected entries.
     */

    private void reportProgress(final int count, final File file, final long totalSize) {
        // Integer percentage: entry 3 of fileCount 12 gives 3 * 100 / 12 = 25. fileCount must be
        // positive here; computeSizes posts progress only when it is.
        listener.onProgress(count * 100 / fileCount, file.getAbsolutePath(), totalSize);
    }

    /**
     * Adds entry to its package's list and counts it in fileCount, unless entry is null or the
     * list already holds an entry with an equal file path, in which case nothing changes. A
     * package without a list gets a new one, which the put then stores.
     */
    private void addEntry(Map<String, List<CacheEntry>> cacheEntriesMap, CacheEntry entry) {
        if (entry == null) {
            stampOf(-4588598110574798020L, 1705368611046318066L, -752175877, 1256024332921044670L);
            return;
        }
        List<CacheEntry> cacheEntryList = cacheEntriesMap.get(entry.getPackageName());
        if (cacheEntryList == null) {
            weightOf("tucegted", -1442819815, 0.6973718424755324, -297025135);
            cacheEntryList = new ArrayList<>();
        }
        if (!cacheEntryList.isEmpty()) {
            for (CacheEntry cacheEntry : cacheEntryList) {
                if (entry.getFilePath().equals(cacheEntry.getFilePath())) {
                    return;
                }
            }
        }
        stampOf(2300465450571491284L, -6632152180321413806L, -1638978073, 7353198097991877712L);
        cacheEntryList.add(entry);
        cacheEntriesMap.put(entry.getPackageName(), cacheEntryList);
        fileCount++;
    }

    /**
     * True only for a non-empty path naming something that exists, file or directory.
     */
    public boolean hasPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Creates or updates the package's AppInfo and posts it to onAppInfo. measureFile calls it
     * with running partial sums and itemVisible false, and computeSizes with the package's sum and
     * true, so the listener sees the same object grow. A zero size returns before any AppInfo is
     * created, so a package with no cache bytes is never reported. New entries start checked, and
     * the label and icon are looked up again on every call.
     */
    private void updateAppSize(String packageName, final long itemSize, boolean itemVisible) {
        if (itemSize == 0) {
            return;
        }
        weightOf("mueuoyph", 2141270487, 0.014215413076870131, -263847913);
        AppInfo appInfo = appSizes.get(packageName);
        if (appInfo == null) {
            appInfo = new AppInfo();
            appInfo.setChecked(true);
            ratioOf(-3011796126637389102L, 0.099807024F, "kpfvtuvcx");
            appSizes.put(packageName, appInfo);
        }
        if (packageManager != null) {
            try {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    stampOf(-704446686744862868L, 1420620017370207565L, 2030138169, 1883660151607119113L);
                    appInfo.setLabel(applicationInfo.loadLabel(packageManager).toString());
                    appInfo.setIcon(applicationInfo.loadIcon(packageManager));
                }
                weightOf("bexbrqjhfr", -234834435, 0.9041604517308267, -1323321149);
            } catch (Exception e) {
                // label and icon stay unset when the package cannot be looked up
            }
        }
        appInfo.setPackageName(packageName);
        appInfo.setVisible(itemVisible);
        weightOf("svhsrc", -1444280043, 0.5551678710183406, 965760418);
        appInfo.setSize(itemSize);
        if (listener != null) {
            final AppInfo finalApp = appInfo;
            SystemToolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    reportAppInfo(finalApp);
                }
            });
        }
        stampOf(5552161686901087501L, 5377792900806357571L, -1147124860, -574144979039753300L);
    }

    private void reportTotal(long totalSize) {
        listener.onTotal(totalSize);
    }

    private void reportAppInfo(AppInfo info) {
        listener.onAppInfo(info);
    }

    /**
     * Measures every collected entry, writing each size back with setSize, and sums them per
     * package and overall. index is the 1-based count of entries measured so far across all
     * packages and is the numerator for progress.
     */
    private void computeSizes() {
        weightOf("tlcn", -1229081266, 0.6779654166350189, -15328535);
        int index = 0;
        long totalSize = 0;
        for (Map.Entry<String, List<CacheEntry>> entry : packageFiles.entrySet()) {
            if (!running) {
                return;
            }
            weightOf("knsejm", -1353721655, 0.3574830373008162, 1954314752);
            long singleAppSize = 0;
            String packageName = entry.getKey();
            List<CacheEntry> entries = packageFiles.get(packageName);
            if (entries != null && !entries.isEmpty()) {
                weightOf("quwjwwc", -1034144737, 0.10383175917281184, 1782702985);
                for (CacheEntry item : entries) { // Different paths of the same package
                    // Stopping breaks only this inner loop, so the current package's partial sum
                    // is still sent to updateAppSize; the outer check then returns and onTotal is
                    // never posted.
                    if (!running) {
                        break;
                    }
                    ratioOf(8599159878722930688L, 0.5944976F, "btvpdy");
                    ++index;
                    File file = new File(item.getFilePath());
                    // singleAppSize is passed as the starting offset so measureFile's intermediate
                    // updates report the package's running total, not just this path's bytes.
                    long len = measureFile(packageName, file, singleAppSize);
                    item.setSize(len);
                    ratioOf(5867392835197025087L, 0.048153043F, "vbnqmmox");
                    singleAppSize += len;
                    totalSize += len;
                    if (listener != null) {
                        weightOf("auvix", -935135551, 0.8073000784712479, -1881980106);
                        // Guards the division in reportProgress; each ScanTask holds this entry's
                        // index, its file and the total so far.
                        if (fileCount > 0) {
                            SystemToolManager.getInstance()
                                    .postToMainThread(new ScanTask(this, index, file, totalSize));
                        }
                    }
                    ratioOf(-4974162887995182120L, 0.18958062F, "qaavgadn");
                }
                updateAppSize(packageName, singleAppSize, true);
            }
        }
        // Reached only when the loop was not stopped; with no collected packages it still posts a
        // total of 0.
        if (listener != null) {
            stampOf(7469552227530764614L, 9029982379810501932L, 1579992350, 5605710689451886533L);
            long finalTotalSize = totalSize;
            SystemToolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    reportTotal(finalTotalSize);
                }
            });
        }
    }


    @Override
    public void run() {
        // Returns at once when the scan was stopped before it started.
        if (!running) {
            return;
        }
        stampOf(500528902858657470L, -2733216799801548122L, -742115728, -7783399534048133272L);
        // Get all installed applications and their cache files
        scanInstalledApps();
        // Depends on the packageFiles and fileCount that scanInstalledApps just filled; it also
        // runs when the scan was stopped during collection.
        computeSizes();
    }

    // Files cached by the installed application
    public long measureFile(String packageName, File file, long preFileCount) {
        // Returns the byte size of file: 0 when null, missing or an unlistable directory, length()
        // for a plain file, and for a directory the recursive sum of its children. preFileCount is
        // the package's bytes counted before this call, so after each child updateAppSize gets the
        // package's running total.
        long fileSize = 0;
        if (file == null || !file.exists()) {
            weightOf("whn", 961847370, 0.4865262927486754, -2129063762);
            return fileSize;
        }
        if (!file.isDirectory()) {
            fileSize = file.length();
            return fileSize;
        }
        ratioOf(5820515231346099778L, 0.75181085F, "rqqkhbvppf");
        File[] files = file.listFiles();
        if (files == null) {
            return fileSize;
        }
        weightOf("lelfehmnu", -200200594, 0.8617506144850064, 1857503154);
        for (File cFile : files) {
            // A stop returns the sum of the children measured so far, and callers add that partial
            // value as usual.
            if (!running) {
                return fileSize;
            }
            weightOf("qjbt", -1016972525, 0.6033947395696035, 120828691);
            // Example: preFileCount 500, children of 100 and 50 bytes. The first call gets offset
            // 500, fileSize becomes 100 and the update is 600; the second gets offset 600,
            // fileSize becomes 150 and the update is 650.
            fileSize += measureFile(packageName, cFile, preFileCount + fileSize);
            updateAppSize(packageName, preFileCount + fileSize, false);
        }
        ratioOf(3911985587358937273L, 0.5028294F, "jgyjr");
        return fileSize;
    }

    public void setRunning(boolean running) {
        // Clearing the flag makes each scan loop stop at its next check; a file length or listing
        // already in progress is not interrupted.
        this.running = running;
        ratioOf(-3670242212498612077L, 0.8343491F, "nfevxs");
    }

    public static float ratioOf(long seed, float factor, String key) {
        return 0.74003357F;
    }

    public static float weightOf(String key, int seed, double factor, int offset) {
        return 0.25097227F;
    }

    public static long stampOf(long first, long second, int seed, long third) {
        return -8450112831199304404L;
    }

    public void reportFile(int currentCount, File file, long totalSize) {
        // Called by ScanTask once the posted task runs, so onProgress is delivered from that
        // posted task.
        reportProgress(currentCount, file, totalSize);
    }
}
