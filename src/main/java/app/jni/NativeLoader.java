/*
 * Loads a native library with System.loadLibrary, using an atomic flag so that a call made while
 * another load is still running returns at once without loading anything.
 */
package app.jni;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadLibrary(String libraryName) {
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libraryName);
            } finally {
                loading.set(false);
            }
        }
    }
}
