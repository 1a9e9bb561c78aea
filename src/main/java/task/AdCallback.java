package task;

import cleaner.AdRenderCallback;

/**
 * Junk scan callbacks, called on the main thread.
 */
public interface AdCallback {
    void onJunkFound(AdRenderCallback item);

    void onProgress(int progress, String path, long size);

    void onScanFinished(long totalSize);
}
