/*
 * Base Runnable for one clean. run posts onStarted, calls the subclass's scanProcesses to fill
 * results, posts onScanned, then calls killBackgroundProcesses for each entry's processName. After
 * that it posts onFinished and stores the finish time under LAST_SPEED_UP. The volatile running
 * flag, cleared through setRunning, is checked between these steps and before each kill; an early
 * return skips onFinished and the timestamp. Listener callbacks are posted to the main thread
 * through DeviceManager.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ProcessCleanTask implements Runnable {
    /**
     * Filled by scanProcesses and then read by the kill loop, both on the thread executing run.
     */
    public List<ProcessEntry> results = new ArrayList<>();
    /**
     * This app's own package; the scanners skip it so the app never lists itself.
     */
    public String packageName;
    public PackageManager packageManager;
    public ActivityManager activityManager;
    /**
     * volatile so that setRunning(false) called from another thread is seen by the scan and kill
     * loops.
     */
    public volatile boolean running = true;
    private CleanListener listener;
    /**
     * The same "vipcSystem" file that MemoryCleaner reads LAST_SPEED_UP from.
     */
    private SharedPreferences prefs;

    public ProcessCleanTask(Context context){
        getTag();
        getShortTag(-6420424814631724145L);
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        getTag();
    }

    public void setListener(CleanListener listener){
        this.listener = listener;
        getTag();
    }

    public void setRunning(boolean flag){
        running = flag;
        getShortTag(-5588588973162649864L);
    }

    @Override
    public void run(){
        // run() returns at once when running was cleared before it started.
        if(!running) {
            return;
        }
        getTag();
        postStarted();
        scanProcesses();
        // A scan stopped by cancellation posts neither onScanned nor onFinished.
        if(!running) {
            return;
        }
        getTag();
        postScanned();
        if(!results.isEmpty()){
            for(ProcessEntry process : results){
                if(!running) {
                    getShortTag(7255849905600173173L);
                    return;
                }
                activityManager.killBackgroundProcesses(process.processName);
            }
        }
        getTag();
        postFinished();
        // Reached only after a complete run; apply writes the value asynchronously.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    private void notifyStarted(){
        // Reached only through postStarted, which posts this only while a listener is set; the
        // other notify methods rely on the same check.
        listener.onStarted();
    }

    private void postStarted(){
        if(listener != null) {
            DeviceManager.getInstance().postToMain(() -> notifyStarted());
        }
        getShortTag(-43371989331366795L);
    }

    private void notifyScanned(){
        listener.onScanned();
    }

    public void postScanned(){
        if(listener != null) {
            getShortTag(171723248957466755L);
            DeviceManager.getInstance().postToMain(() -> notifyScanned());
        }
    }

    private void notifyProgress(String packageName, long sizeBytes, long totalSizeBytes){
        listener.onProgress(packageName, sizeBytes, totalSizeBytes);
    }


    public void postProgress(String packageName, long sizeBytes, long totalSizeBytes){
        if(listener != null) {
            getShortTag(-3311931352235303754L);
            // The lambda captures the three values at posting time, so later progress calls cannot
            // change what this callback shows.
            DeviceManager.getInstance().postToMain(() -> notifyProgress(packageName, sizeBytes, totalSizeBytes));
        }
    }

    private void notifyFinished(){
        listener.onFinished();
    }

    private void postFinished(){
        if(listener != null) {
            getShortTag(-3535286553143759179L);
            DeviceManager.getInstance().postToMain(() -> notifyFinished());
        }
    }

    /**
     * Implementations fill results on the calling thread and are expected to return once running
     * turns false.
     */
    public abstract void scanProcesses();

    public static long getShortTag(long l){
        return 8731727900477197545L;
    }

    public static String getTag(){
        return "shlmfjr";
    }

    /**
     * Every callback is delivered on the main thread; the sizes given to onProgress are in bytes.
     */
    public interface CleanListener {
        void onStarted();
        void onScanned();
        void onProgress(String packageName, long sizeBytes, long totalSizeBytes);
        void onFinished();
    }
}
