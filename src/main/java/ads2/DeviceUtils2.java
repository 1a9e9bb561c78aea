package ads2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.adsdk.client.core.bean.AdInfo;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.ads2.AdManager2;
import codec.StringDecoder;

/**
 * 设备与通用工具（广告 SDK 内部使用）
 */
public class DeviceUtils2 {

    private static String androidId;
    private static String simOperator;

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.equals("");
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /** 用户已同意隐私政策，SDK 才会初始化 */
    public static boolean isAgreed() {
        return AdManager2.getInstance().getContext() != null;
    }

    /** TopOn 聚合下的广告平台名 */
    public static String getCodeName(int networkFirmId) {
        switch (networkFirmId) {
            case 6:
            case 8:
            case 15:
            case 22:
            case 28:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /** 广告类型名 */
    public static String getLabelForCode(int type) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /** 聚合返回的平台名统一为小写，未识别时取自定义平台名 */
    public static String normalizeValue(String name, String fallback) {
        String result = null;
        if (!TextUtils.isEmpty(name) && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(fallback)) {
            result = fallback.toLowerCase(Locale.ENGLISH);
        }
        return result;
    }

    public static void saveCache(String key, String value) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
    }

    public static String loadCache(String key) {
        if (!isNullOrEmpty(key)) {
            return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    public static void removeCache(String key) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    public static int pxToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static String getVersionName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        try {
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        if (androidId == null) {
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                // 读取失败时为空
            }
            if (androidId == null) {
                androidId = "";
            }
        }
        return androidId;
    }

    public static String getNetworkType(Context context) {
        String networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                networkType = info.getType() == ConnectivityManager.TYPE_WIFI
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            // 无网络权限时按未知处理
        }
        return networkType;
    }

    public static String getCarrierCode(Context context) {
        if (simOperator == null) {
            try {
                simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
            } catch (Exception e) {
                // 无 SIM 卡时为空
            }
            if (TextUtils.isEmpty(simOperator)) {
                simOperator = "";
            }
        }
        return simOperator;
    }

    public static String getDeviceInfo(Context context) {
        if (context == null) {
            return "";
        }
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    public static void setStatusBar(Activity activity, boolean isAllBar, String colorStr, boolean isFull) {
        if (activity == null) {
            return;
        }
        if (isAllBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(isFull ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (!isNullOrEmpty(colorStr)) {
            activity.getWindow().setStatusBarColor(android.graphics.Color.parseColor(colorStr));
        }
    }

    /** 设备的 OAID：本机无移动安全联盟服务时为空 */
    /** 系统 SDK 版本 */
    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /** X5 内核须改用系统 WebViewClient 的厂商 ROM（厂商名与首个提交的 app.util6.DeviceHelper.isManufacturerMatch 同为隐藏值） */
    public static boolean isSpecialRom() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    public static String getOaid(Context context) {
        return "";
    }

    /** 是否在资源中的名单里 */
    public static boolean isInBlacklist(Context context, String value) {
        if (context == null || isNullOrEmpty(value)) {
            return false;
        }
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(
                context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}))))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (TextUtils.equals(value, line.trim())) {
                    return true;
                }
            }
        } catch (Exception e) {
            // 名单不存在
        }
        return false;
    }

    /** 空值占位 */
    public static String getEmptyString(Context context) {
        return "";
    }

    /** 写入设备的广告标识 */
    public static void putAAID(Context context, org.json.JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            json.put("aaid", getOaid(context));
            json.put("android_id", getAndroidId(context));
        } catch (org.json.JSONException e) {
            // 字段写入失败时忽略
        }
    }

    /** 把参数放进剪贴板，交给随后打开的应用读取 */
    public static void processParams(Activity activity, String params) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, params));
        }
    }
}
