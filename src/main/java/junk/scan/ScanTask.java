/*
 * Carries one progress snapshot from CacheScanner.computeSizes to a posted task: the 1-based entry
 * index, the file and the running byte total. Its run passes them to reportFile and so to
 * onProgress.
 */
package junk.scan;

import java.io.File;

/**
 * Forwards the progress of one scanned file to the scanner.
 */
public final class ScanTask implements Runnable {
    public final CacheScanner scanner;
    public final int index;
    public final File file;
    public final long size;

    public ScanTask(CacheScanner scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        scanner.reportFile(index, file, size);
    }
}
