package ad.loader;

/**
 * 服务端时间
 */
public final class RemoteConfig {

    private RemoteConfig() {
    }

    /** 本机未与服务端对时，取本机时间 */
    public static long getServerTime() {
        return System.currentTimeMillis();
    }
}
