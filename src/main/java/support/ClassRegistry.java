/*
 * Concurrent map from a Class key to one instance of that class: register stores the instance
 * under its class, and lookup returns it already typed, or null when nothing is registered.
 */
package support;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassRegistry {
    private Map<Class<?>, Object> map = new ConcurrentHashMap<>();

    // 注册指定类到字典中
    public <S> void register(@NonNull final Class<S> key, @NonNull S service) {
        // key.cast throws ClassCastException if service is not an instance of key,
        // ConcurrentHashMap rejects a null service, and registering the same key again replaces
        // the earlier entry.
        map.put(key, key.cast(service));
    }

    // 根据类查找
    public <S> S lookup(@NonNull Class<S> key) {
        Object object = map.get(key);
        if (object == null) {
            return null;
        } else {
            return key.cast(object);
        }
    }
}
