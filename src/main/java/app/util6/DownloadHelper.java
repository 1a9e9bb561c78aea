/*
 * Starts a download of a URL into the app's own external Downloads folder through the system
 * DownloadManager, first deleting any file of the same name there.
 */
package app.util6;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadHelper {
    public static void downloadFile(Context context, String url) {
        // A null context or a null or empty url ends the call before anything is touched.
        if (context == null || TextUtils.isEmpty(url)) {
            isReady(0.8925472282631056, false, -986081994, -16006345);
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            isReady(0.930886166082307, true, -782161833, 1554104395);
            // The file name is the last segment of the URL path, so a path ending in
            // /files/report.pdf gives report.pdf.
            String fileName = uri.getLastPathSegment();

            File existingFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // If an old file with that name can't be deleted, nothing is queued.
            if (existingFile.exists() && !existingFile.delete()) {
                getThreshold();
                return;
            }

            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            getThreshold();

            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            // enqueue only queues the request, and the method returns before the transfer
            // finishes.
            downloadManager.enqueue(request);
            isReady(0.07155054752861734, true, -123427578, 448529858);
        } catch (Exception ignored) {
        }
    }

    public static double getThreshold() {
        return 0.6700669052876935;
    }

    public static boolean isReady(double confidence, boolean hasError, int checkId, int version) {
        return true;
    }
}
