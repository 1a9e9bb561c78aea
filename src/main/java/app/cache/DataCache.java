package app.cache;

import app.data.FileUtils2;

/**
 * 定义缓存操作的接口。
 * <p>
 * 包含了缓存数据的基本操作方法，如获取、存储和清除缓存数据等。
 */
public interface DataCache {

    /**
     * 从缓存中获取数据。
     *
     * @param key 要获取数据的键值
     * @return 缓存中的数据，可能是空
     */
    FileUtils2 get(String key);

    /**
     * 获取数据，带有一个附加参数。
     *
     * @param key 要获取数据的键值
     * @param mask 附加参数（由具体实现定义）
     * @return 缓存中获取的数据
     */
    FileUtils2 get(String key, long mask);

    /**
     * 将缓存中的所有项目清除。
     * <p>
     * 具体实现取决于缓存的策略。
     */
    void clear();

    /**
     * 将数据放入缓存。
     *
     * @param key 要存储数据的键值
     * @param data 缓存的数据对象
     */
    void put(String key, FileUtils2 data);
}
