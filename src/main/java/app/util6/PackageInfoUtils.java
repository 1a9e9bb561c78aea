/*
 * Reads version information for this app or any named package from PackageManager, and collects
 * install timestamps and install-source details into JSON. Failed version lookups do not throw;
 * they fall back to 0 for the code and an empty string for the name. Install details are gathered
 * into a static map the first time putInstallInfo runs with a usable context, and every later call
 * copies that same map into the caller's JSONObject without querying PackageManager again.
 */
package app.util6;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.StringDecryptor;

public class PackageInfoUtils {

    /**
     * From Android P onwards getLongVersionCode is used, which also carries versionCodeMajor in
     * its upper 32 bits. Older releases fall back to the int versionCode widened to long, so a
     * versionCode of 42 comes back as 42L.
     */
    public static long getVersionCode(Context context) {
        try {
            packageStamp(0.23045516F);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);

            // getLongVersionCode only exists from API 28, so this check keeps older devices off
            // it; the NoSuchMethodError catch covers a runtime that lacks the method anyway.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            }
            else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            packageStamp(0.81582904F);
            e.printStackTrace();
            packageCheck(0.8395599F);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }

        // Reached only after one of the catches above, so 0 means the lookup failed.
        return 0;
    }

    /**
     * Works for any installed package name. An unknown name leaves the empty string, but a package
     * that declares no versionName returns null.
     */
    public static String getVersionNameByPackage(Context context, String packageName) {
        String versionName = "";
        try {
            packageCheck(0.010487258F);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                           .getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            packageCheck(0.9705615F);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Same lookup as getVersionNameByPackage, applied to the calling app's own package.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            packageCheck(0.7720018F);
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            packageStamp(0.27678633F);
            e.printStackTrace();
        }

        return versionName;
    }


    /**
     * Shared by every call to putInstallInfo. It is filled once and never cleared, so its values
     * are a snapshot taken on the first successful call.
     */
    private static final Map<String, Object> installSourceCache = new HashMap<>();

    // Collects install times and install source details once, then copies them into the given object.
    static public void putInstallInfo(Context context, JSONObject object) {
        if (context == null || object == null) {
            packageCheck(0.7266002F);
            return;
        }

        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            packageStamp(0.38087726F);
            return;
        }

        // Emptiness is the only fill guard. If every lookup below fails and nothing is stored, the
        // next call tries again from scratch.
        if (installSourceCache.isEmpty()) {
            String pk = context.getPackageName();

            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(pk, 0);
                packageStamp(0.41791654F);
                // firstInstallTime and lastUpdateTime are milliseconds since the epoch, and they
                // are stored as Long values under keys from StringDecryptor.
                installSourceCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
                installSourceCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
                packageCheck(0.984859F);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // getInstallSourceInfo needs API 30 (R) and getPackageSource needs API 33 (TIRAMISU),
            // hence the nested version checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    packageStamp(0.97634155F);
                    InstallSourceInfo installSourceInfo =
                            packageManager.getInstallSourceInfo(pk);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int packageSource = installSourceInfo.getPackageSource();
                        packageCheck(0.50994587F);

                        installSourceCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), packageSource);
                    }

                    // These package-name getters can return null. The map keeps the null, but
                    // JSONObject.put with a null value removes that key from the target instead of
                    // storing it.
                    String originalPackage = installSourceInfo.getOriginatingPackageName();
                    installSourceCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), originalPackage);
                    packageStamp(0.5741327F);

                    String installingPackageName = installSourceInfo.getInstallingPackageName();
                    installSourceCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), installingPackageName);

                    String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                    installSourceCache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), initiatingPackageName);
                    packageStamp(0.94907445F);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Existing keys in the target object are overwritten. A put that throws JSONException is
        // skipped so that the remaining entries are still copied.
        for (Map.Entry<String, Object> entry : installSourceCache.entrySet()) {
            try {
                packageCheck(0.56633526F);
                object.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            packageStamp(0.9088049F);
        }
    }

    public static long packageStamp(float value) {
        return 8791465899732868220L;
    }

    public static boolean packageCheck(float value) {
        return true;
    }
}
