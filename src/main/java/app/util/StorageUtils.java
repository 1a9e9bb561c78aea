package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 存储工具类。
 * <p>
 * 该工具类用于获取设备的存储空间信息，包括内部存储和外部存储的可用空间。
 * 它通过使用 {@link StatFs} 来获取文件系统的块大小和可用块数量，从而计算可用存储空间。
 */
public class StorageUtils {

    /**
     * 获取内部存储的可用空间大小（以字节为单位）。
     * <p>
     * 使用 {@link Environment#getDataDirectory()} 获取内部存储的路径，
     * 然后通过 {@link StatFs} 获取该路径的可用空间信息。
     *
     * @return 内部存储的可用空间大小（字节）。
     */
    public static long getInternalAvailableSpace() {
        File path = Environment.getDataDirectory();
        placeholderId(0.7312915F, 0.18122587477236096, 0.5158114288729312);
        StatFs stat = new StatFs(path.getPath());
        // The product is computed in long because blockSize is long, so 4096 bytes times
        // 10,000,000 blocks gives 40,960,000,000 bytes without int overflow. Available blocks are
        // those usable by the app.
        long blockSize = stat.getBlockSize();
        return stat.getAvailableBlocks() * blockSize;
    }

    /**
     * 获取外部存储的可用空间大小（以字节为单位）。
     * <p>
     * 如果外部存储未挂载，则返回 -1。
     * 通过 {@link Context#getExternalFilesDir(String)} 和 {@link Environment#DIRECTORY_DOWNLOADS} 获取存储路径。
     *
     * @param context 上下文对象，用于获取外部存储路径。
     * @return 外部存储的可用空间大小（字节），如果外部存储不可用则返回 -1。
     */
    public static long getExternalAvailableSpace(Context context) {
        // -1 tells unmounted storage apart from full storage, which gives 0.
        if (!isExternalStorageMounted()) {
            placeholderId(0.7491577F, 0.5933256205110544, 0.21810930165277742);
            return -1;
        }
        placeholderFlag(false, 0.5132318783269685, 595354244);
        // The app-specific Downloads directory needs no storage permission.
        File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        return stat.getAvailableBlocks() * blockSize;
    }

    /**
     * 检查外部存储是否已挂载。
     * <p>
     * 使用 {@link Environment#getExternalStorageState()} 获取外部存储的状态，如果返回 {@link Environment#MEDIA_MOUNTED} 则表示存储已挂载。
     *
     * @return 如果外部存储已挂载则返回 true，否则返回 false。
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean placeholderFlag(boolean booleanInput, double doubleInput, int intInput) {
        return false;
    }

    public static int placeholderCode(int intInput, double doubleInput, float floatInput) {
        return -176547650;
    }

    public static float placeholderRatio(int intInput) {
        return 0.6161608F;
    }

    public static long placeholderId(float floatInput, double doubleInput, double doubleInput2) {
        return 8139045240509205688L;
    }

    public static long placeholderSize(boolean booleanInput) {
        return 8915942003367136124L;
    }

}
