/*
 * Probes the device environment and, through putSecurityInfo, writes seven booleans into a
 * caller's JSONObject under decoded keys. The probes cover Wi-Fi, root binaries, accessibility,
 * charging, Xposed, USB debugging and emulator. Every probe except hasXposedStackTrace catches
 * Throwable and falls back to false, or null for the service list. checkXposed does not return a
 * value: it fills a caller-supplied bean, using collectHookEntries to read hook maps by
 * reflection. getAccessibilityServices and checkXposed are not part of the JSON output. The
 * trailing helpers return constants or do nothing.
 */
package ads2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import codec.StringDecoder;

import org.json.JSONObject;

/**
 * 设备安全状态信息检测工具类（Xposed、ROOT、充电状态、Wifi网络状态、Adb状态、
 *       模拟器状态、无障碍服务状态）
 */
public class DeviceSecurityInfo {

    /**
     * 检查Wifi是否连接
     */
    public static boolean isWifiConnected(Context context) {
        // This reports only whether the active network's type is Wi-Fi. With no active network,
        // getActiveNetworkInfo returns null, getType throws, and the catch returns false.
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * 是否已经root
     */
    public static boolean isRooted() {
        try {
            String[] paths = {};
            for (String p : paths) {
                String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                File rootPath = new File(p + name);
                // A candidate counts only if the file both exists and is executable. Each path is
                // joined with the same decoded file name.
                if (rootPath.exists() && rootPath.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    /**
     * 无障碍服务获取（不含系统应用的服务）
     */
    public static List<com.adsdk.client.core.bean.DeviceSecurityInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        // Lists each installed accessibility service whose package is not a system app. A service
        // is marked enabled when its id also appears in the enabled list for FEEDBACK_GENERIC. Any
        // error anywhere turns the whole result into null rather than a partial list.
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> enableds = am.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> list
                    = am.getInstalledAccessibilityServiceList();
            List<com.adsdk.client.core.bean.DeviceSecurityInfo.AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo info : list) {
                String id = info.getId();
                // indexOf finds the first occurrence of the decoded separator. Text before it
                // becomes the package name and text after it the service name. If the separator is
                // absent, indexOf gives -1, substring throws, and the outer catch returns null.
                int lastInx = id.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String packageName = id.substring(0, lastInx);
                // System-flagged packages are skipped. A package whose info cannot be read counts
                // as non-system and is kept.
                boolean isSys = isSystemApp(context, packageName);
                if (isSys) {
                    continue;
                }
                com.adsdk.client.core.bean.DeviceSecurityInfo.AccessibilityInfo accessibilityInfo = new com.adsdk.client.core.bean.DeviceSecurityInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(info.getId().substring(lastInx + 1));
                accessibilityInfo.setDesc(info.getDescription());
                accessibilityInfo.setAppName(getAppLabel(context, packageName));
                boolean isEnable = false;
                // Enabled state is matched by exact id, scanning the enabled list once for each
                // installed service.
                for (AccessibilityServiceInfo infos : enableds) {
                    if (TextUtils.equals(infos.getId(), info.getId())) {
                        isEnable = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(isEnable);
                result.add(accessibilityInfo);
            }
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 判断辅助功能，无障碍服务是否开启
     */
    public static boolean isAccessibilityEnabled(Context context) {
        // This reflects whether accessibility as a whole is on, not whether any particular service
        // is. A failure to get the manager ends in false.
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            return am.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 判断是否为系统应用
     */
    private static boolean isSystemApp(Context context, String pkName) {
        boolean isSystemApp = false;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkName, 0);
            // Tests the FLAG_SYSTEM bit of the package's ApplicationInfo. An unknown package or
            // any other error yields false.
            isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        } catch (Throwable e) {
            isSystemApp = false;
        }
        return isSystemApp;
    }

    /**
     * 获取应用名称
     */
    private static String getAppLabel(Context context, String pkName) {
        String lable = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkName, 0);
            // The label stays null when the package cannot be found or its label fails to load.
            lable = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable e) {
        }
        return lable;
    }

    /**
     * 设备是否处于充电状态
     */
    public static boolean isDevicePlugged(Context context) {
        try {
            // A null receiver is passed and only the returned Intent is read. A null Intent or any
            // error gives false.
            Intent intent = ReceiverCompat.registerReceiver(context, null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})), false);
            if (intent != null) {
                int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                // Any status other than 0 counts as charging. This includes the -1 default used
                // when the extra is absent, so a missing extra reads as -1 != 0, which is true.
                boolean isBatteryCharging = status != 0;
                return isBatteryCharging;
            }

        } catch (Throwable throwable) {

        }
        return false;
    }

    /**
     * 添加Xposed异常信息（过滤掉指定前缀的条目）
     */
    private static void collectHookEntries(Object xposedHelpers, String methods, List<String> list) {
        // Reads the named field declared directly on the object's own class, not on its
        // superclasses. It takes the field's keys only when the value is a HashMap. Each non-empty
        // key whose lowercase form starts with none of six decoded prefixes is appended to the
        // shared list. A missing field, or keys that are not Strings, are swallowed and stop
        // further additions from this field.
        try {
            Field field = xposedHelpers.getClass().getDeclaredField(methods);
            field.setAccessible(true);
            Object value = field.get(xposedHelpers);
            Set<String> hooks = null;
            // A null value or a map that is not a HashMap leaves hooks null, so nothing is added.
            if (value instanceof HashMap) {
                hooks = ((HashMap) value).keySet();
            }
            if (hooks == null || hooks.isEmpty()) {
                return;
            }
            for (String hook : hooks) {
                if (hook == null) {
                    continue;
                }
                if (hook.length() <= 0) {
                    continue;
                }
                // Prefix tests run on the lowercased entry. Taken together, the six checks add an
                // entry only when it starts with none of the prefixes, and the entry is stored
                // with its original case.
                if (hook.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    continue;
                if (!hook.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (!hook.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !hook.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (!hook.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (!hook.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                list.add(hook);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }


    /**
     * 判断当前应用是否xposed运行（模块注册法）
     */
    public static void checkXposed(com.adsdk.client.core.bean.DeviceSecurityInfo xposedInfo) {
        // A null bean is ignored. If the decoded class loads through the system class loader and
        // instantiates, the bean is marked as running under Xposed before any hooks are read. The
        // flag therefore stays set even when collection finds nothing or fails. All three field
        // reads append into one list.
        if (xposedInfo == null) {
            return;
        }
        try {
            ClassLoader loader = ClassLoader.getSystemClassLoader();
            Class clazz = loader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object instance = clazz.newInstance();
            xposedInfo.setRunInXposed(true);

            List<String> mXposedInfo = new ArrayList<>();
            collectHookEntries(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), mXposedInfo);
            collectHookEntries(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), mXposedInfo);
            collectHookEntries(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), mXposedInfo);
            // The bean's hook list is set only when at least one entry survived filtering;
            // otherwise whatever it held before is left in place.
            if (!mXposedInfo.isEmpty()) {
                xposedInfo.setXposedInfo(mXposedInfo);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 判断是否存在Xposed相关堆栈信息
     */
    public static boolean hasXposedStackTrace() {
        // Returns true as soon as either of two decoded classes is found. Only
        // ClassNotFoundException is caught here, so other loading errors reach the caller.
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException e) {

        }
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException e) {

        }
        try {
            // The local exception is thrown and caught only to capture the current call stack,
            // whose frames are then scanned from innermost outward.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // The counter tracks frames belonging to the first decoded class, and a second such
            // frame anywhere returns true. For example, frames A, X, A give i=1 and then i=2.
            int i = 0;
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i++;
                    if (i == 2) {
                        return true;
                    }
                }
                // Each of the remaining three tests needs both a decoded class name and a decoded
                // method name on the same frame.
                if (stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
                if (stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
                if (stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // 检测usb调试
    @SuppressWarnings("deprecation")
    public static boolean isAdbEnabled(Context context) {
        boolean isDebug = false;
        try {
            // True when either the Secure or the Global setting under its decoded name is
            // positive. A missing setting reads as the default 0, and the Global lookup runs only
            // when the Secure one is not positive.
            isDebug = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0 || Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
            return isDebug;
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 是否运行于模拟器
     */
    public static boolean isEmulator(Context context) {
        try {
            // Any Throwable from EmulatorDetectUtil.ۆ, including a linkage error while loading it,
            // yields false.
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable e) {

        }
        return false;
    }

    /**
     * 收集安全信息到 JSON
     *
     * @param context Context
     * @param object  JSONObject
     */
    public static void putSecurityInfo(Context context, JSONObject object) {
        // A null context or object leaves the JSON untouched. The seven probes run in this order
        // and each result is stored as a boolean. A single catch wraps all the puts, so an
        // exception from one probe or put skips every later key but keeps the earlier ones.
        if (context == null || object == null) {
            return;
        }
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasXposedStackTrace());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isDevicePlugged(context));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdbEnabled(context));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWifiConnected(context));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isRooted());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isEmulator(context));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAccessibilityEnabled(context));
        } catch (Throwable e2) {
        }
    }

    /**
     * These helpers ignore their arguments and return fixed values or do nothing.
     */
    public static boolean alwaysTrue(long value) { return true; }
    public static String blankText(String text) { return ""; }
    public static void consumeDouble(double value) {}
    public static float constantFloat(float value, int first, int second) { return 0.0012889504F; }
    public static double constantDouble() { return 0.6714832582261286; }
}
