/*
 * Callback contract for one download's lifecycle, each event carrying its DownloadInfo: start,
 * session creation, progress, byte counts with speed, status change, pause, stop, error,
 * completion and cancellation, plus notices of ids added or removed. Four callbacks may throw
 * StopRequestException: start, session creation, completion and cancellation.
 */
package app.download;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import app.session.DownloadSession;

public interface DownloadListener2 {
    @Deprecated
    void onDownloadProgress(DownloadInfo info, long progress);

    void onStatusChange(DownloadInfo info, int status);

    void onDownloadPaused(DownloadInfo info, int status);

    void onDownloadStopped(DownloadInfo info, int status);

    void onDownloadStarted(DownloadInfo info) throws StopRequestException;

    void onSessionCreated(DownloadInfo info, DownloadSession session) throws StopRequestException;

    void onIdsAdded(long[] ids);

    void onIdsRemoved(long[] ids);

    void onDownloadCompleted(DownloadInfo info) throws StopRequestException;

    void onDownloadError(DownloadInfo info, int error);

    void onDownloadCancelled(DownloadInfo info) throws StopRequestException;

    void onBytesUpdated(DownloadInfo info, long downloaded, long progress, long speed);
}
