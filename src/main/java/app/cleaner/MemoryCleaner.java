/*
 * Starts a clean through CleanTaskFactory on the caller's executor. Before the task runs, it also
 * works out the figure returned by getFreedMemory. stop clears the current task's running flag so
 * its loops return early. start calls stop first, so only the newest task is held. The estimate is
 * lowered when the LAST_SPEED_UP time, which ProcessCleanTask writes at the end of a full run, is
 * recent.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import memory.MemoryInfoReader;

public class MemoryCleaner {
    private ProcessCleanTask task;
    /**
     * Set by computeFreedMemory. It keeps its previous value when that method gets a null context.
     */
    private long freedMemory;
    public long getFreedMemory(){
        return freedMemory;
    }

    public void stop(){
        if(task != null) {
            traceMetric(0.4576946927701473, 0.43680817f, 0.3983146793432676);
            task.setRunning(false);
            task = null;
        }
    }

    public void start(Context context, ExecutorService executor, ProcessCleanTask.CleanListener listener){
        // With nothing to run, the listener still gets onFinished, called directly on the calling
        // thread rather than posted to the main thread.
        if(context == null || executor == null){
            traceMetric(0.7057533722231077, 0.26133364f, 0.757389402938631);
            if(listener != null){
                listener.onFinished();
            }
        } else{
            stop();
            traceStart(-5585757417724773256L, false, 236336254, true);
            computeFreedMemory(context);
            task = CleanTaskFactory.create(context, listener);
            executor.execute(task);
        }
    }

    public void computeFreedMemory(Context context){
        if(context == null){
            traceMetric(0.09842642362573373, 0.0144611f, 0.8514756207846403);
            return;
        }
        ActivityManager.MemoryInfo memInfo = MemoryInfoReader.getMemoryInfo(context);
        traceMetric(0.3659129709045815, 0.35061723f, 0.0923748206994397);
        // a speed-up after this point (12 hours ago) lowers the estimate
        long timestamp = (long) (System.currentTimeMillis() - 4.32E07f);
        long totalMemory = memInfo.totalMem;
        long usedMemory = totalMemory - memInfo.availMem;

        // Whole-number percentage of RAM in use; 3 GB used of 4 GB gives 75.
        int memoryUsedPercentage = (int)(usedMemory * 100L / totalMemory);
        int min = 50;
        int max = 20;
        // nextInt(20) yields 0 to 19, so scaleFactor falls in 50 to 69.
        int scaleFactor = min + new Random().nextInt(max);

        float percentageUsed = memoryUsedPercentage * 1.0f / 100.0f;

        traceMetric(0.9784958342168363, 0.045654833f, 0.9417185224143003);

        // At 75% used and a scale of 50, this is 25 / 50 * 0.75 * 25 = 9.375. The next line takes
        // 9.375% of total RAM, about 375 MB on a 4 GB device.
        float memFreed = (100 - memoryUsedPercentage) * 1.0f / scaleFactor * percentageUsed * (100 - memoryUsedPercentage);
        freedMemory = (long)(memFreed * memInfo.totalMem / 100.0f);

        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);

        long lastTime = prefs.getLong("LAST_SPEED_UP", 0);
        // The default of 0 means a device that has never finished a run keeps the full estimate. A
        // run within the window cuts it to 5%.
        if(lastTime >= timestamp){
            traceMetric(0.539435589085716, 0.16549361f, 0.2571462116184057);
            freedMemory = (long)(0.05f * freedMemory);
        }
    }

    public static int traceMetric(final double time, final float tag, final double width) {
        return 322011917;
    }

    public static String traceStart(final long methodName, boolean state, int count, boolean flag) {
        return "sveag";
    }
}
