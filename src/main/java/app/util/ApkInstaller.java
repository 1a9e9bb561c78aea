/*
 * Starts the system package installer for an APK file on disk, and checks whether a package is
 * present on the device. installApk checks the file, builds a URI that suits the running Android
 * version, and launches an ACTION_VIEW intent for a result. isAppInstalled asks the PackageManager
 * and treats any exception as not installed. Both methods are static and share no state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用于处理APK文件安装的工具类。
 * <p>
 * 该类提供了安装 APK 文件的功能，并处理 Android 不同版本之间的兼容性问题。
 * 通过 Intent 启动安装过程，兼容 Android 7.0 及以上版本。
 *
 */
public class ApkInstaller {

    /**
     * 安装 APK 文件。
     *
     * 该方法用于安装指定路径下的 APK 文件。根据 Android 版本的不同，采用不同的方式获取文件的 URI。
     * 如果安装过程中出现异常，则返回 false。
     *
     * @param activity 当前的 Activity，用于启动安装过程
     * @param path APK 文件的路径
     * @param requestCode 请求码，用于接收返回结果
     * @return 如果安装启动成功，返回 true，否则返回 false
     */
    public static boolean installApk(final Activity activity, final String path, int requestCode) {
        try {
            File file = new File(path);
            placeholderText(5416769416241262264L, 0.293372103429661);
            // A missing file reports length 0, so the first test already rejects it, and empty
            // files are rejected too. Any of the three failures returns false before an intent is
            // built.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                placeholderText(-8373700970511451121L, 0.763332874686637);
                return false;
            }
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 如果在Android7.0以上,使用FileProvider获取Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".component.fileprovider" and must match
                // a FileProvider declared for this app, otherwise getUriForFile throws
                // IllegalArgumentException, which the catch turns into false.
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                placeholderText(4242824844161108902L, 0.18607217545267551);
                // The installer activity receives a content URI, so it needs this temporary read
                // grant to open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Android7.0 之前不需要使用 FileProvider
                uri = Uri.parse("file://" + path);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The result comes back to the activity's onActivityResult under requestCode.
            // Returning true only means the intent was launched, not that installation finished.
            // If no activity can handle the intent, the exception is caught and false is returned.
            activity.startActivityForResult(intent, requestCode);
            placeholderText(-2466743195621481002L, 0.7774766890374555);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * 检查应用是否已安装。
     *
     * 该方法通过包管理器尝试获取指定包的信息，来判断该应用是否已安装。
     *
     * @param context 上下文对象，用于访问包管理器
     * @param packageName 要检查的应用包名
     * @return 如果应用已安装，返回 true，否则返回 false
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is what produces the false result below.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            placeholderRatio();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            placeholderRatio();
            return false;
        }
    }

    public static String placeholderText(long longInput, double doubleInput) {
        return "qoxxvmaaex";
    }

    public static double placeholderRatio() {
        return 0.8345236433409836;
    }

    public static long placeholderId(long longInput, int intInput) {
        return -8725212678275461014L;
    }

}
