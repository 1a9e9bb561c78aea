package ad.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 key 登记的回调：页面登记后，其它地方可按 key 通知它
 */
public class CallbackManager {

    private static final CallbackManager INSTANCE = new CallbackManager();

    private final Map<String, Callback> listeners = new ConcurrentHashMap<>();

    public interface Callback {
        void onResult(String action);
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public void addListener(String key, Callback callback) {
        listeners.put(key, callback);
    }

    public void removeListener(String key) {
        listeners.remove(key);
    }

    /** 通知 key 登记的回调；没有登记时忽略 */
    public void dispatch(String key, String action) {
        Callback callback = listeners.get(key);
        if (callback != null) {
            callback.onResult(action);
        }
    }

    /** 在主线程稍后通知 key 登记的回调（页面关闭时用，让回调在页面销毁后执行） */
    public void dispatchDelayed(final String key, final String action) {
        new Handler(Looper.getMainLooper()).post(() -> dispatch(key, action));
    }
}
