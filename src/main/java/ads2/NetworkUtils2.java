package ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络状态
 */
public class NetworkUtils2 {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /** 写入网络类型与运营商 */
    public static void putNetworkInfo(Context context, JSONObject json) {
        try {
            json.put("network", DeviceUtils2.getNetworkType(context));
            json.put("carrier", DeviceUtils2.getCarrierCode(context));
        } catch (JSONException e) {
            // 字段写入失败时忽略
        }
    }
}
