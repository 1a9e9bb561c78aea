/*
 * Keeps one Config per integer id in a static SparseArray; getConfig builds id 2 as an
 * AlipayAuthManager on its first request and then serves it from the array, while the other static
 * helpers return fixed values.
 */
package app.config4;

import android.util.SparseArray;

import app.alipay.AlipayAuthManager;
import app.config.Config;

/**
 * 轻量级的配置管理器（模块缓存）
 * 在首次访问时创建实例并缓存，未知的 id 返回 null。
 */
public class ConfigCache {
    private static final SparseArray<Config> configs = new SparseArray<>();

    /**
     * The calls to mix, computeHash and isReady return fixed values that are discarded, so only
     * the lookup and the id 2 branch decide the result.
     */
    public static Config getConfig(int id) {
        Config config = configs.get(id);
        mix(false, 573141687, -336796874);
        // An unknown id stores null, so each later request for it misses the array, repeats this
        // branch and again returns null.
        if (config == null) {
            if (id == 2) {
                config = new AlipayAuthManager();
                computeHash(2012976365373076331L, -52750536, "dsvsrfq", -1722715007326853282L);
            }
            configs.put(id, config);
        }
        isReady();
        return config;
    }

    public static int computeHash(long code, int seed, String tag, long offset) {
        return -789018852;
    }

    public static boolean isValid(float a, float b, double c, String tag) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static int mix(boolean flag, int a, int b) {
        return 1249194655;
    }

}
