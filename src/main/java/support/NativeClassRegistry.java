/*
 * Registry that maps class names to Class objects in a ConcurrentHashMap, so registration, removal
 * and lookup can run from several threads.
 */
package support;

import java.util.concurrent.ConcurrentHashMap;

import app.util.StringUtils2;

public class NativeClassRegistry {
    private static final String TAG = "CompactNativeManager_TMTEST";

    private ConcurrentHashMap<String, Class<?>> classes = new ConcurrentHashMap<>();

    public NativeClassRegistry() {
    }

    /**
     * The call is ignored when tClass is null or the name is empty by StringUtils2.isEmpty, and a
     * name that is already registered is overwritten.
     */
    public void registerClass(String className, Class<?> tClass) {
        if (tClass != null) {
            if (!StringUtils2.isEmpty(className)) {
                classes.put(className, tClass);
            }
        }
    }

    // 反注册
    public void unregisterClass(String className, Class<?> tClass) {
        // Removal is by name alone: tClass must be non-null, but it is not compared with the
        // stored class.
        if (tClass != null) {
            if (!StringUtils2.isEmpty(className)) {
                classes.remove(className);
            }
        }
    }

    // 根据类查找
    public Class<?> findClass(String className) {
        // An unknown name gives null; a null name throws NullPointerException from
        // ConcurrentHashMap.
        return classes.get(className);
    }
}
