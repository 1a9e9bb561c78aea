package ad.loader;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程上的延时任务：同一时间只保留一个任务
 */
public class DelayTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    /** delayMillis 后执行 task，替换尚未执行的任务 */
    public void schedule(Runnable task, long delayMillis) {
        setTask(null);
        this.task = task;
        handler.postDelayed(task, delayMillis);
    }

    public void start(Runnable task, long delayMillis) {
        schedule(task, delayMillis);
    }

    /** 取消尚未执行的任务，并换成 task（为 null 时不再执行任何任务） */
    public void setTask(Runnable task) {
        if (this.task != null) {
            handler.removeCallbacks(this.task);
        }
        this.task = task;
    }

    public void cancel(Runnable task) {
        setTask(task);
    }

    /** 页面的叫法：同 schedule */
    public void postDelayed(Runnable task, long delayMillis) {
        schedule(task, delayMillis);
    }

    /** 取消尚未执行的任务 */
    public void cancel() {
        setTask(null);
    }
}
