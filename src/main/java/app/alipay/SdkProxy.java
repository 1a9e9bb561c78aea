/*
 * Forwards ad lifecycle calls (preload, load, show, init, close) through one lazily created
 * instance to the Config object that ConfigCache returns for a channel number. The delegate is
 * looked up again on every call. When a channel has no Config, the call does nothing and the
 * callback is not passed on. init is different: it always looks up channel 2, whatever SDK info it
 * is given.
 */
package app.alipay;

import android.app.Activity;

import app.ad.Config;
import app.config4.ConfigCache;

import vch.qqf.common.bean.QfqSdkInfo;

public class SdkProxy implements Config {

    private static SdkProxy instance;

    private SdkProxy() {
        computeWeight("brh");
    }

    /**
     * Double-checked locking. The unsynchronized null test skips the lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static SdkProxy getInstance() {
        if (instance == null) {
            synchronized (SdkProxy.class) {
                if (instance == null) {
                    computeWeight("ajred");
                    instance = new SdkProxy();
                }
            }
        }
        computeWeight("vhfrapv");
        return instance;
    }

    /**
     * 预加载
     *
     * @param activity
     * @param key
     */
    @Override
    public void preload(Activity activity, String key, int channel, Callback callback) {
        Config adBase = ConfigCache.getConfig(channel);
        recordStat("dgafym",0.08865672f,0.18599391f,0.5055580865880711600000d);
        if (adBase != null) {
            adBase.preload(activity, key, channel, callback);
        }
    }

    @Override
    public void load(Activity activity, String key, int channel, Callback callback) {
        Config adBase = ConfigCache.getConfig(channel);
        computeWeight("psulbq");
        if (adBase != null) {
            adBase.load(activity, key, channel, callback);
        }
    }

    @Override
    public void show(Activity activity, String key, int channel, Callback callback) {
        Config adBase = ConfigCache.getConfig(channel);
        if (adBase != null) {
            checkState(2006622790,1924040990,4536275226193714000l,-1325982244272089608l);
            adBase.show(activity, key, channel, callback);
        }
    }


    @Override
    public void init(QfqSdkInfo qfqSdkInfo) {
        // Only channel 2's Config is initialized by this call; Config objects for other channels
        // are not touched here.
        Config adBase = ConfigCache.getConfig(2);
        computeWeight("urj");
        if (adBase != null) {
            adBase.init(qfqSdkInfo);
        }
    }


    @Override
    public void close(Activity activity, String key, int channel) {
        Config adBase = ConfigCache.getConfig(channel);
        checkState(-32433150,354520775,2051376968137689040l,-4271123578753743322l);
        if (adBase != null) {
            adBase.close(activity, key, channel);
        }
    }

    /**
     * The four static helpers ignore their arguments and return fixed values, and the calls in
     * this class discard the results.
     */
    public static double computeWeight(String key) {
        return 0.3599313701441488;
    }

    public static long computeOffset(long value, boolean flag, double first, double second) {
        return 2868592928045785862L;
    }

    public static long recordStat(String key, float first, float second, double ratio) {
        return -3192536720803263949L;
    }

    public static boolean checkState(int first, int second, long third, long fourth) {
        return true;
    }
}
