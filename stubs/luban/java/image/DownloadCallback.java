/* Stand-in (see ImageManager): the course of one compression. */
package image;

import java.io.File;

public interface DownloadCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
