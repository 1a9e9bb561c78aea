/*
 * Stand-in for the image compression library that the app ships under the scrambled package
 * `image` (a Luban-style compressor; not served by a registry): it shrinks a picture into a folder
 * as a JPEG on a worker thread and reports on the main thread.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageManager {
    /** The longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;

    private ImageManager() {
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private File source;
        private int limitKb;
        private String targetDir;
        private RequestListener filter;
        private DownloadCallback callback;
        private ImageOptions options;

        public Builder load(File file) {
            source = file;
            return this;
        }

        /** Pictures no larger than this many KB are handed back as they are. */
        public Builder setLimit(int kb) {
            limitKb = kb;
            return this;
        }

        /** The folder the compressed picture goes to. */
        public Builder setUrl(String dir) {
            targetDir = dir;
            return this;
        }

        /** Only pictures whose path it accepts are compressed; the others are handed back as they are. */
        public Builder setRequestListener(RequestListener listener) {
            filter = listener;
            return this;
        }

        public Builder setCallback(DownloadCallback downloadCallback) {
            callback = downloadCallback;
            return this;
        }

        /** Names the compressed file; without it the name is the time of the compression. */
        public Builder setOptions(ImageOptions imageOptions) {
            options = imageOptions;
            return this;
        }

        public void start() {
            Handler main = new Handler(Looper.getMainLooper());
            if (callback != null) {
                main.post(callback::onStart);
            }
            new Thread(() -> {
                try {
                    File out = compress();
                    if (callback != null) {
                        main.post(() -> callback.onSuccess(out));
                    }
                } catch (IOException | RuntimeException e) {
                    if (callback != null) {
                        main.post(() -> callback.onError(e));
                    }
                }
            }, "image-compress").start();
        }

        private File compress() throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no picture: " + source);
            }
            String path = source.getAbsolutePath();
            if (source.length() <= limitKb * 1024L || (filter != null && !filter.accept(path))) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
            Bitmap picture = BitmapFactory.decodeFile(path, decode);
            if (picture == null) {
                throw new IOException("not a picture: " + path);
            }
            File dir = new File(targetDir == null ? source.getParent() : targetDir);
            dir.mkdirs();
            String name = options != null ? options.getFileName(path) : System.currentTimeMillis() + ".jpg";
            File out = new File(dir, name);
            try (OutputStream stream = new FileOutputStream(out)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return out;
        }
    }
}
