/*
 * Implements every DownloadListener2 callback with an empty body, so a subclass overrides only the
 * events it cares about and the rest do nothing. Its onDownloadCompleted and onDownloadCancelled
 * omit the interface's throws StopRequestException clause. Subclass overrides of those two
 * therefore cannot throw that checked exception, while onDownloadStarted and onSessionCreated
 * still may.
 */
package app.download;

import com.vivo.ic.dm.DownloadInfo;
import com.vivo.ic.dm.StopRequestException;

import app.session.DownloadSession;

public class DownloadListenerAdapter implements DownloadListener2 {
    @Override
    public void onDownloadProgress(DownloadInfo info, long progress) {
    }

    @Override
    public void onStatusChange(DownloadInfo info, int status) {
    }

    @Override
    public void onDownloadPaused(DownloadInfo info, int status) {
    }

    @Override
    public void onDownloadStopped(DownloadInfo info, int status) {
    }

    @Override
    public void onDownloadStarted(DownloadInfo info) throws StopRequestException {
    }

    @Override
    public void onSessionCreated(DownloadInfo info, DownloadSession session) throws StopRequestException {
    }

    @Override
    public void onIdsAdded(long[] ids) {
    }

    @Override
    public void onIdsRemoved(long[] ids) {
    }

    @Override
    public void onDownloadCompleted(DownloadInfo info) {
    }

    @Override
    public void onDownloadError(DownloadInfo info, int error) {
    }

    @Override
    public void onDownloadCancelled(DownloadInfo info) {
    }

    @Override
    public void onBytesUpdated(DownloadInfo info, long downloaded, long progress, long speed) {
    }
}
