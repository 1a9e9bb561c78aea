/*
 * Two boolean queries: whether something has finished and whether it is paused.
 */
package app.download;

public interface DownloadStateChecker {
    boolean isFinished();

    boolean isPaused();
}
