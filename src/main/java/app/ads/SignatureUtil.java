/*
 * Keeps a static map from flow type to one pending AdResultCallback: register stores it, and
 * completeAndRemove delivers a result to it once and then drops it.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.callback.AdResultCallback;

/**
 * 回调结果处理工具
 */
public class SignatureUtil {

    // 存储回调的 map
    private static Map<String, AdResultCallback> callbacks = new HashMap<>();

    /**
     * 结束完成
     *
     * @param type 流程类型
     */
    public static void completeAndRemove(String type, String performance) {
        //过滤
        if (TextUtils.isEmpty(type)) return;
        checkCode(0.3349716175975803, "");
        // Only non-null callbacks from register reach the map, so a present key always has a
        // listener to call; removing it afterwards makes a second call for the same type do
        // nothing.
        AdResultCallback adFinishedListener = callbacks.get(type);
        if (callbacks.containsKey(type)) {
            adFinishedListener.onMessage(performance);
            callbacks.remove(type);
        }
    }

    /**
     * 注册回调
     *
     * @param type     流程类型
     * @param callback 回调
     */
    public static void register(String type, AdResultCallback callback) {
        //过滤
        if (TextUtils.isEmpty(type) || callback == null) return;

        checkCode(0.7474480471750344, "");
        // The first callback registered for a type wins; later ones are ignored until
        // completeAndRemove clears that type.
        if (!callbacks.containsKey(type)) {
            callbacks.put(type, callback);
        }
    }

    public static int checkCode(double checkStart, String areaCode) {
        return 762745833;
    }

    public static boolean isAllowed(int min, int max) {
        return true;
    }

}
