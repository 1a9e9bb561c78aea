/*
 * Receives scan progress, per-app sizes and the final total from CacheScanner.
 */
package junk.scan;

public interface ScanListener {

    void onTotal(long totalSize);

    void onProgress(int progress, String currentPath, long scanSize);

    void onAppInfo(AppInfo info);
}
