package memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads the device's memory state from ActivityManager.
 */
public class MemoryInfoReader {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }
}
