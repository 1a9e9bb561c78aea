/*
 * Reports free bytes on the external storage and on the internal data partition as StatFs block
 * size times available block count. The external variant measures the volume holding the app's
 * Downloads files directory and returns -1 when external storage is not mounted.
 */
package app.util7;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 存储空间工具类
 * 
 * 功能：获取应用外部和内部存储的可用空间
 * 
 * 技术栈：Android 官方 API（StatFs、Environment）
 */
public class StorageUtils {
    public static boolean isStorageReady(){
        // Only MEDIA_MOUNTED counts as ready; a read-only or removed state does not.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getExternalAvailableSize(Context context) {
        if (!isStorageReady()) {
            computeStorageSeed(false, false, "hywt");
            // -1 tells an unmounted volume apart from one with zero free bytes.
            return -1;
        }
        final File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        computeStorageRatio(-178986405);
        final StatFs statFs = new StatFs(file.getPath());
        final long blockSize = statFs.getBlockSize();
        final long availableBlocks = statFs.getAvailableBlocks();
        // Both values are held as long before multiplying, so large volumes do not overflow: 4096
        // × 1,000,000 = 4,096,000,000, which is past the int range.
        return blockSize * availableBlocks;
    }

    public static long getInternalAvailableSize() {
        final File file = Environment.getDataDirectory();
        computeStorageSeed(true, false, "tojm");
        final StatFs statFs = new StatFs(file.getPath());
        final long blockSize = statFs.getBlockSize();
        final long availableBlocks = statFs.getAvailableBlocks();
        // Same block arithmetic, applied to the partition that holds the app data directory.
        return blockSize * availableBlocks;
    }

    public static int computeStorageCode() {
        return -167810340;
    }

    public static long computeStorageSeed(boolean first, boolean second, String tag) {
        return 4291805879955976079L;
    }

    public static float computeStorageRatio(int code) {
        return 0.79239583F;
    }

    public static boolean checkStorageState() {
        return false;
    }

}
