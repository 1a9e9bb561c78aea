package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.device.DeviceManager;
import qlib.core.system.boost.activity.QfqBoostActivity;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqCleanRomActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;
import com.scan.extraordinarymd.R;

@RunWith(RobolectricTestRunner.class)
public class CleanerJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ApplicationInfo install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.storageUuid = android.os.storage.StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(info);
        return info.applicationInfo;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void junkCleanFindsSizesAndDeletesTheSelectedCache() throws Exception {
        install("com.example.junk");
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.junk/cache");
        cache.mkdirs();
        File junk = new File(cache, "a.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3072]);
        }
        new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName() + "/cache").mkdirs();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        DeviceManager.getInstance().startJunkClean(app, null, 4, null, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        QfqJunkActivity scan = Robolectric.buildActivity(QfqJunkActivity.class, open).setup().get();
        View clean = scan.findViewById(R.id.btn_clear);
        await(() -> clean.getVisibility() == View.VISIBLE);
        assertEquals("3.00", ((TextView) scan.findViewById(R.id.tv_rom_value)).getText().toString());
        assertEquals("KB", ((TextView) scan.findViewById(R.id.tv_rom_unit)).getText().toString());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) scan.findViewById(R.id.lv_app_list)).getAdapter().getItemCount());

        clean.performClick();
        Intent cleaning = shadowOf(scan).getNextStartedActivity();
        assertEquals(3072, cleaning.getLongExtra("TOTAL_JUNK_FILE_SIZE", 0));
        assertEquals(cache.getAbsolutePath(), cleaning.getStringArrayListExtra("SELECTED_JUNK_PATH").get(0));
        QfqCleanRomActivity rom = Robolectric.buildActivity(QfqCleanRomActivity.class, cleaning).setup().get();
        await(() -> !junk.exists());
        await(() -> !cache.exists());
        await(() -> rom.isFinishing());
        assertEquals(QfqSuccessActivity.class.getName(), shadowOf(rom).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void junkCleanWithoutStoragePermissionAsksAndClosesWhenRefused() {
        DeviceManager.getInstance().startJunkClean(app, null, 4, null, 0);
        QfqJunkActivity scan = Robolectric.buildActivity(QfqJunkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_clean).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertTrue(scan.isFinishing());
        assertFalse(scan.findViewById(R.id.btn_clear).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aBoostWithinTwelveHoursFreesAboutOneTwentiethAsMuch() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        app.cleaner.MemoryCleaner cleaner = new app.cleaner.MemoryCleaner();
        cleaner.computeFreedMemory(app);
        assertTrue(cleaner.getFreedMemory() > memory.totalMem * 6 / 100);
        app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).commit();
        cleaner.computeFreedMemory(app);
        assertTrue(cleaner.getFreedMemory() < memory.totalMem / 200);
    }

    /** A boost with a coin reward shows the video dialog first; a dialog that can't be set up ends the wait with no coins. */
    @Test
    public void aBoostWhoseVideoDialogFailsGoesOnWithoutCoins() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        DeviceManager.getInstance().setAdLoader(new app.ads.loader.AdLoaderImpl());
        try {
            DeviceManager.getInstance().startScanRam(app, null, 4, "boost_video", 100);
            QfqScanRamActivity scan = Robolectric.buildActivity(QfqScanRamActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            await(() -> scan.isFinishing());
            Intent boost = shadowOf(scan).getNextStartedActivity();
            while (boost != null && !QfqBoostActivity.class.getName().equals(boost.getComponent().getClassName())) {
                boost = shadowOf(scan).getNextStartedActivity();
            }
            assertEquals(0, boost.getIntExtra("REWARD_COIN", -1));
        } finally {
            DeviceManager.getInstance().setAdLoader(null);
        }
    }

    @Test
    public void boostKillsTheRunningAppsAndReportsTheFreedMemory() throws Exception {
        ApplicationInfo running = install("com.example.running");
        shadowOf((android.app.usage.UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent("com.example.running", System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "cacheBytes", 1L << 20);
        shadowOf(app.getSystemService(StorageStatsManager.class)).addStorageStats(running.storageUuid, "com.example.running", Process.myUserHandle(), stats);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(memory);

        DeviceManager.getInstance().startScanRam(app, null, 4, null, 0);
        QfqScanRamActivity scan = Robolectric.buildActivity(QfqScanRamActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> "com.example.running".equals(shadowOf(am).getBackgroundPackage()));
        await(() -> scan.isFinishing());
        Intent boost = shadowOf(scan).getNextStartedActivity();
        long freed = boost.getLongExtra("FAKE_MEMORY", 0);
        assertTrue(freed > 0 && freed < memory.totalMem);
        QfqBoostActivity done = Robolectric.buildActivity(QfqBoostActivity.class, boost).create().get();
        assertFalse(((TextView) done.findViewById(R.id.tv_value)).getText().toString().isEmpty());
    }
}
