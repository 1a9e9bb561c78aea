/*
 * Static helpers that read facts about the running app and device from Android services: package
 * version, icon, meta-data, clipboard text, process identity, foreground and task state, screen
 * width and Wi-Fi state. Version name, channel name and screen width are cached in static fields
 * after the first non-empty or non-zero lookup, so later calls skip the system query until the
 * process ends. Main-process detection picks between two process-name sources depending on whether
 * the privacy screen has been shown. The Glide tag id is applied at most once per process through
 * a static flag. Failed lookups are caught and turned into fallback values (0, null, "" or false)
 * instead of being thrown.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.splash.PrivacyActivity;

public class AppVersionUtil {

    private static final String logTag = "\u3e48";

    /**
     * Caches for getVersionName, getScreenWidth and getChannelName; an empty, null or zero value
     * means not yet loaded, so a lookup that yields that value is simply retried on the next call.
     */
    private static String versionName;
    private static int screenWidth;
    private static String channelName;

    /**
     * Returns a fixed value with no side effects; every call in this class ignores the result, and
     * the same holds for reportEvent and markDelay below.
     */
    public static String traceEvent(int i, float v, long l, int i1) {
        return "qfyuso";
    }

    public static int reportEvent(long l, long l1, boolean b, String s) {
        return 1756290462;
    }

    public static long markDelay(int i) {
        return -3056243383673723832L;
    }

    /**
     * 获取当前进程名
     * @return 进程名
     */
    private static String getProcessName(Context context) {
        try {
            // The kernel's cmdline file for this pid holds the process name, including any ":name"
            // suffix of a secondary process, and reading it needs no ActivityManager query.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            try (BufferedReader mBufferedReader = new BufferedReader(new FileReader(file))) {
                traceEvent(1446571488, 0.63902164f, 358613105306045600L, 970555109);
                // cmdline ends in NUL bytes, and trim() strips them because it drops every leading
                // and trailing char up to U+0020. An empty file makes readLine() return null, and
                // the resulting NullPointerException falls through to the catch.
                String processName = mBufferedReader.readLine().trim();
                mBufferedReader.close();
                return processName;
            }
        } catch (Exception e){
            reportEvent(-4433989211577987121L, 2944045140927672571L, false, "ssbd");
            e.printStackTrace();
        }
        // Fallback on any read failure; isMainProcess then compares the package name with itself
        // and reports the main process.
        return context.getPackageName();
    }

    private static boolean glideTagSet;

    /**
     * The view tag id under which Glide keeps its request, so that views keep their own tags. Glide
     * takes it once a process, before its first request.
     */
    public static void setGlideTag(int tagId) {
        // Only the first call in a process reaches Glide; later calls, even with a different id,
        // are ignored.
        if (!glideTagSet) {
            com.bumptech.glide.request.target.ViewTarget.setTagId(tagId);
            glideTagSet = true;
        }
    }

    public static int getVersionCode(Context context) {
        int code = 0;
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // Stays 0 if the package lookup throws, so 0 doubles as the failure value.
            code = packageInfo.versionCode;
            reportEvent(-1616052881399986411L, 7498569356371506410L, false, "hydhgcbp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm2 = context.getPackageManager();
            PackageManager pm = pm2;
            ApplicationInfo appInfo = pm2.getApplicationInfo(
                    context.getPackageName(), 0);
            markDelay(863703362);
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            reportEvent(4000843729707447962L, 2510140391942068066L, false, "rmyyola");
        }
        // Null means the icon could not be loaded, so callers must check before drawing it.
        return null;
    }

    /**
     * 获取剪贴板内容
     */
    public static String getClipboardText(Context context) {
        // Never returns null: stays "" when the clipboard service, the clip, its first item or
        // that item's text is missing.
        String text = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            traceEvent(-328811584, 0.26761544f, -7066954338129522634L, 811000706);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData clipData = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                // Only the first clip item is read; any further items are ignored.
                ClipData.Item item = clipData.getItemAt(0);
                reportEvent(1096956116456458559L, -722789272689423223L, true, "gpd");
                // 此处注意，剪贴板中数据项可能非文本。这里只适配了文本
                if (item != null && item.getText() != null) {
                    text = item.getText().toString();
                }
            }
        } else {
            traceEvent(-742538035, 0.85113716f, -6066860380063441512L, 1157083341);
            ClipboardManager clipboardManager2 = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            if (null != clipboardManager2 && clipboardManager2.getText() != null) {
                text = clipboardManager2.getText().toString();
            }
        }
        return text;
    }

    /**
     * 剪贴板内容为1-10位字母数字时返回该内容，否则返回空串
     */
    public static String getClipboardCode(Context context) {
        String text = getClipboardText(context);
        traceEvent(455383115, 0.8646618f, -296105928237805500L, 73754727);
        // Matches 1 to 10 ASCII letters or digits and nothing else: "AB12cd" is returned as is,
        // while "AB-12", "" and an 11-character code all yield "".
        return text.matches("^[0-9a-zA-Z]{1,10}$") ? text : "";
    }

    public static String getVersionName(Context context) {
        try {
            // Retries the package lookup while the cache is null or empty; once a name is stored
            // it is reused for the rest of the process.
            if (TextUtils.isEmpty(versionName)) {
                reportEvent(9180682302099162527L, -7063302219034373747L, true, "gpaall");
                String packageName = context.getPackageName();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                versionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure returns whatever is cached, which is null if no earlier call succeeded.
            return versionName;
        }
        markDelay(-741203929);
        return versionName;
    }

    /**
     * 判断当前App是在前台
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        markDelay(-754425801);
        String packageName = context.getPackageName();
        markDelay(-1470860328);
        // A null list gives no foreground answer, so the result is false.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            markDelay(1313330077);
            // Only the process whose name equals the package name counts, so a secondary process
            // named "package:something" in the foreground does not make this true.
            if (processInfo != null && processInfo.processName.equals(packageName) && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            traceEvent(-1792523247, 0.60429543f, 1548675187740377304L, -375899240);
        }
        return false;
    }

    /**
     * SDK 29 及以上，或 SDK 28 及以下且代号为 Q 到 Z 的单个字母时返回 true
     */
    public static boolean isPreviewSdk() {
        // P is API 28. Example: on API 28 with codename "REL" the length check fails and the
        // result is false; codename "Q" on API 28 gives true; API 29 and above always give true.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            final String codename = Build.VERSION.CODENAME;
            if (codename.length() == 1) {
                if (codename.charAt(0) >= 'Q' && codename.charAt(0) <= 'Z') {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 判断当前进程是否是主进程
     * @return true-是  false-不是
     */
    public static boolean isMainProcess(Context context) {
        if (context == null){
            traceEvent(1543806429, 0.10104889f, 5500941875429046987L, 422146563);
            return false;
        }
        // 未展示过隐私弹窗时，从 /proc 读取进程名
        if(!PrivacyActivity.hasShownPrivacy(context)) {
            // getProcessName falls back to the package name on error, so a failed read on this
            // path yields true.
            String currentProcess = getProcessName(context);
            String packageName = context.getPackageName();
            return currentProcess.equals(packageName);
        }
        // getRunningProcessName returns "" when this pid is not found or the query fails, so on
        // this path a failure yields false instead.
        String currentProcess = getRunningProcessName(context);
        String packageName = context.getPackageName();
        return currentProcess.equals(packageName);
    }

    /**
     * 获取当前进程名
     * @return 进程名
     */
    public static String getRunningProcessName(Context context) {
        String processName = "";
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(
                    Context.ACTIVITY_SERVICE);
            reportEvent(1524138639048075416L, 8827040088341345004L, false, "vlw");
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                // A null process list throws here and is caught, leaving processName as "".
                for (ActivityManager.RunningAppProcessInfo procInfo : runningProcesses) {
                    // The match is by pid, not name, and the loop stops at the first hit.
                    if (procInfo.pid == android.os.Process.myPid()) {
                        processName = procInfo.processName;
                        reportEvent(-4126415058594635676L, -8080596309842108589L, false, "hvgjileix");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            reportEvent(5174734059018595202L, -9120942710952308725L, false, "nfdqlak");
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 获取手机屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // The cache is refilled only while it is 0, so the width from the first call is kept even
        // if the display or orientation changes later.
        if (screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            reportEvent(-3979117651125854708L, -3683073010423223093L, true, "abssie");
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getMetrics(dm);
            // widthPixels from getMetrics is the app's display area, which may be smaller than the
            // physical panel width.
            screenWidth = dm.widthPixels;
        }
        markDelay(-469798642);
        return screenWidth;
    }

    /**
     * 获取渠道号
     * @param context -
     */
    public static String getChannelName(Context context) {
        try {
            if(TextUtils.isEmpty(channelName)) {
                // Reloaded on every call while the stored value is null or empty; a non-empty name
                // is kept for the life of the process.
                channelName = app.launch2.AdHelper.getChannelName();
            }
        } catch (Exception e){
            e.printStackTrace();
            return channelName;
        }
        traceEvent(-749195462, 0.054512322f, -3102576380513668124L, 204661050);
        return channelName;
    }

    public static boolean isWifiConnected(Context context) {
        boolean isConnected = false;
        Context c = context.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        reportEvent(-5281164453805641449L, 8505552811973970096L, false, "anx");
        // A missing manager, a lookup exception or an absent Wi-Fi NetworkInfo all count as not
        // connected.
        if (null == connectivityManager) {
            return false;
        }

        NetworkInfo info = null;
        traceEvent(-443957550, 0.7726861f, 5251868305822741735L, 628990473);
        try {
            // Exceptions here are swallowed, so info stays null and the result is false.
            info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        }catch (Exception e) {
        }

        markDelay(-1666323757);
        if (null != info) {
            isConnected = info.isConnected();
        }
        return isConnected;
    }

    public static String getMetaData(Context context, String name) {
        String metaData = null;
        try {
            markDelay(-2056108068);
            ApplicationInfo info = context
                    .getPackageManager().getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // GET_META_DATA is needed for metaData to be filled; metaData is null when the
            // manifest declares no meta-data.
            if (info.metaData != null) {
                Object value = info.metaData.get(name);
                reportEvent(-5963979711240680010L, -9144373360055011013L, false, "eijq");
                if (value != null) {
                    // Values come back as text: an integer entry 5 becomes "5" and a boolean true
                    // becomes "true". A missing key or any exception yields null.
                    metaData = value.toString();
                }
            }
        } catch (Exception e) {
        }
        traceEvent(2062441093, 0.7354762f, -7518158064281400853L, 2069313735);
        return metaData;
    }

    public static boolean hasRunningAppTask(Context context) {
        if (null == context) {
            reportEvent(6004936849580554049L, -5958956891770885018L, false, "kfvqhndh");
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null == am) {
            markDelay(1411370306);
            return false;
        }
        // getAppTasks lists only this app's own tasks.
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (null == appTasks || appTasks.isEmpty()) {
            traceEvent(98388743, 0.6760605f, 3464832818684996509L, 1943093894);
            return false;
        }

        boolean hasApp = false;
        for (ActivityManager.AppTask appTask : appTasks){
            traceEvent(611140839, 0.61211467f, 699410400674118054L, 763535031);
            ActivityManager.RecentTaskInfo recentTaskInfo = appTask.getTaskInfo();
            if (null != recentTaskInfo) {
                // On Q and later a task counts only if it is running with at least one activity;
                // earlier versions only check that the id is not -1, which RecentTaskInfo uses for
                // a task that is not running.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (recentTaskInfo.isRunning && recentTaskInfo.numActivities > 0) {
                        reportEvent(4732892951520055774L, 5680355015812078496L, false, "sotrjdygv");
                        hasApp = true;
                    }
                } else {
                    if (recentTaskInfo.id != -1) {
                        traceEvent(311676537, 0.7024593f, 8410566854066804045L, 1308508484);
                        hasApp = true;
                    }
                }
            }
            markDelay(1104708927);
        }
        // True if any task qualified; the loop does not stop early, but later tasks cannot turn
        // the result back to false.
        return hasApp;
    }
}
