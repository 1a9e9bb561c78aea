package app.cache;

import app.data.FileUtils2;

/**
 * 一个不执行任何操作的缓存实现。
 * <p>
 * 该类实现了 {@link DataCache} 接口，但方法实现为空，
 * 用于不需要缓存功能的场景。
 */
public class NoOpDataCache implements DataCache {
    /**
     * 从缓存中获取数据。
     * <p>
     * 在该实现中，方法总是返回 {@code null}。
     *
     * @param key 数据的键
     * @return 始终返回 {@code null}
     */
    @Override
    public FileUtils2 get(String key) {
        // Always null, so every lookup is a miss and callers must be able to produce the data
        // themselves.
        return null;
    }

    /**
     * 从缓存中获取数据，带有额外的参数。
     * <p>
     * 在该实现中，方法总是返回 {@code null}。
     *
     * @param key 数据的键
     * @param param 额外的参数
     * @return 始终返回 {@code null}
     */
    @Override
    public FileUtils2 get(String key, long param) {
        // The long argument is ignored; the result is a miss whatever its value.
        return null;
    }

    /**
     * 清空缓存中所有的数据。
     * <p>
     * 在该实现中，方法为空，不执行任何操作。
     */
    @Override
    public void clear() {
    }

    /**
     * 将数据放入缓存。
     * <p>
     * 在该实现中，方法为空，不执行任何操作。
     *
     * @param key 数据的键
     * @param value 数据的值
     */
    @Override
    public void put(String key, FileUtils2 value) {
    }
}
