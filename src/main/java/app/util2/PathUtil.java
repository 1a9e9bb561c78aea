package app.util2;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import app.flash.FileUtil2;

/**
 * The file helpers under the names the screens call; each hands on to app.flash.FileUtil2.
 */
public final class PathUtil {

    private PathUtil() {
    }

    /** The one picture file that a screen takes, reads and passes on. */
    public static File getImageFile(Context context) {
        return FileUtil2.getPictureFile(context);
    }

    public static File getCacheFile(Context context) {
        return FileUtil2.getPictureFile(context);
    }

    /** A picture in the private temporary folder. */
    public static File getTempFile(Context context) {
        return new File(FileUtil2.getTempImageDir(context), "temp.jpg");
    }

    public static String readAsset(String name) {
        return FileUtil2.readAssetText(name);
    }

    /** Its one caller names a file of the app's assets. */
    public static String readFile(String filePath) {
        return FileUtil2.readAssetText(filePath);
    }

    public static byte[] readBytes(String filePath) throws IOException {
        return FileUtil2.readFileBytes(filePath);
    }

    public static byte[] getBytes(String filePath) throws IOException {
        return FileUtil2.readFileBytes(filePath);
    }

    public static byte[] readFileBytes(String filePath) throws IOException {
        return FileUtil2.readFileBytes(filePath);
    }
}
