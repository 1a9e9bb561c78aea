/*
 * Callback contract for a batch of downloads: updated infos, status changes, completion and
 * cancellation.
 */
package app.download;

import com.vivo.ic.dm.DownloadInfo;

import java.util.Collection;

public interface DownloadBatchListener {
    public abstract void onInfosUpdated(Collection<DownloadInfo> infos);

    public abstract void onStatusChanged(int status);

    public abstract void onCompleted();

    public abstract void onCancelled();
}
