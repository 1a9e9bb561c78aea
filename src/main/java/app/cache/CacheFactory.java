package app.cache;

import android.content.Context;

/**
 * 缓存工厂类，用于创建数据缓存实例。
 * <p>
 * 该类提供了一个静态方法，用于根据提供的上下文创建和返回一个数据缓存实例。
 */
public class CacheFactory {

    /**
     * 创建数据缓存实例。
     *
     * @param context 应用的上下文。
     * @return 返回一个 {@link DataCache} 实例，用于数据缓存操作。
     */
    public static DataCache create(Context context) {
        // Each call builds a new instance; nothing is shared between calls here.
        return new AdParams(context);
    }
}
