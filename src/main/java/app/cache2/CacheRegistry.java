/*
 * Keeps four independent string-keyed maps in one process-wide instance, each holding a different
 * component type registered under the same id. Put methods ignore an empty or null key and a null
 * value, get methods return null for an empty key, and remove clears the id from all four maps at
 * once, so callers register per id and release with a single call.
 */
package app.cache2;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import u3e44.RewardVideoListener;

/**
 * Singleton registry of components keyed by a string id.
 */
public class CacheRegistry {
    /**
     * Holds the single instance; the JVM creates it when this nested class is first initialized,
     * so no explicit locking is needed.
     */
    public static class InstanceHolder {
        private static final CacheRegistry instance = new CacheRegistry();

        public static CacheRegistry getInstance() {
            return instance;
        }
    }

    private CacheRegistry() {
    }

    public static CacheRegistry getInstance() {
        return InstanceHolder.getInstance();
    }
    /**
     * ConcurrentHashMap rejects null keys and values, which is why each put method checks both
     * before storing.
     */
    private ConcurrentHashMap<String, u2c7f.FileUtils2> loaders = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, u3f52.AdParams> readers = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, RewardVideoListener> proxies = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, u3fdb.AdLoader2> listeners = new ConcurrentHashMap<>();

    public void putProxy(String key, RewardVideoListener listener) {
        if (!TextUtils.isEmpty(key) && listener != null) {
            proxies.put(key, listener);
        }
    }

    public RewardVideoListener getProxy(String key) {
        if (!TextUtils.isEmpty(key)) {
            return this.proxies.get(key);
        }
        return null;
    }

    /**
     * Removing an id that was never registered leaves every map unchanged.
     */
    public void remove(String tagId) {
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        loaders.remove(tagId);
        readers.remove(tagId);
        proxies.remove(tagId);
        listeners.remove(tagId);
    }

    public void putReader(String key, u3f52.AdParams reader) {
        if (!TextUtils.isEmpty(key) && reader != null) {
            readers.put(key, reader);
        }
    }

    public void putListener(String key, u3fdb.AdLoader2 listener) {
        if (!TextUtils.isEmpty(key) && listener != null) {
            listeners.put(key, listener);
        }
    }

    public void putLoader(String key, u2c7f.FileUtils2 loader) {
        if (!TextUtils.isEmpty(key) && loader != null) {
            loaders.put(key, loader);
        }
    }

    public u2c7f.FileUtils2 getLoader(String key) {
        if (!TextUtils.isEmpty(key)) {
            return loaders.get(key);
        }
        return null;
    }

    public u3f52.AdParams getReader(String key) {
        if (!TextUtils.isEmpty(key)) {
            return readers.get(key);
        }
        return null;
    }

    public u3fdb.AdLoader2 getListener(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return listeners.get(key);
    }
}
