/*
 * Wraps System.loadLibrary with a process-wide flag so that concurrent calls do not run together.
 */
package nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {

    //唯一标记，当前是否在load中
    private static AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 加载本地库，已有加载进行中时跳过本次调用。
     * 使用方法：替换 System.loadLibrary(libName);
     */
    public static void loadLibrary(String libName) {
        // A call made while another load is in progress returns at once without loading anything.
        if(loading.compareAndSet(false, true)) {
            System.loadLibrary(libName);
            loading.set(false);
        }

    }

}
