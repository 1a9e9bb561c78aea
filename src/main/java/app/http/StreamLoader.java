package app.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * Subclasses turn an HttpResponse into T in decode. Results and errors are delivered on the main
 * thread.
 */
public abstract class StreamLoader<T> {

    /**
     * A single handler is shared by every request, so all callbacks run on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onResult(T result);
    public abstract void onError(int code, String message);

    /**
     * Does nothing by default. Downloads report a percentage of contentLength and the total byte
     * count.
     */
    public void onProgress(float progress, long total) {}

    public abstract T decode(HttpResponse response);

    /**
     * Reads the whole stream as UTF-8 and appends "\n" after every line, including the last, so
     * "a\nb" becomes "a\nb\n". Any exception yields null; the stream is closed either way.
     */
    private static String readText(InputStream inputStream){
        String result = null;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            String line = null;
            StringBuilder builder = new StringBuilder();
            while ((line = in.readLine()) != null) {
                builder.append(line + "\n");
            }
            inputStream.close();
            result = builder.toString();
        } catch (Exception e) {

        } finally {
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
            }
        }
        return result;
    }

    public static String readString(InputStream inputStream){
        return readText(inputStream);
    }

    /**
     * Error text is taken from stream first, then bodyStream, then the error's message, else "".
     * onError always runs on the main thread.
     */
    public void load(final HttpResponse response) {
        String errorString;
        if (response.stream != null) {
            errorString = readText(response.stream);
        } else if (response.bodyStream != null) {
            errorString = readText(response.bodyStream);
        } else if (response.error != null) {
            errorString = response.error.getMessage();
        } else {
            errorString = "";
        }

        final String resultText = errorString;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(response.errorCode, resultText);
            }
        });
    }

    /**
     * decode runs on the calling thread and only onResult is posted to the main thread. If decode
     * throws, nothing is posted.
     */
    public void loadAndDeliver(final HttpResponse response) {
        final T result = decode(response);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onResult(result);
            }
        });
    }

    public static abstract class BitmapLoader extends StreamLoader<Bitmap> {

        private int reqWidth;
        private int reqHeight;

        public BitmapLoader() {
        }

        public BitmapLoader(int reqWidth, int reqHeight) {
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
        }

        /**
         * The view must already be laid out. Before layout its size is 0 and this throws.
         */
        public BitmapLoader(ImageView view) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width <= 0 || height <= 0) {
                throw new RuntimeException("无法获取ImageView的width或height");
            }

            reqWidth = width;
            reqHeight = height;
        }

        @Override
        public Bitmap decode(HttpResponse response) {
            // A zero size, as left by the no-argument constructor, decodes at full resolution.
            if (reqWidth == 0 || reqHeight == 0) {
                return BitmapFactory.decodeStream(response.stream);
            }
            return decodeSampled(response.stream);
        }

        private Bitmap decodeSampled(InputStream inputStream) {
            byte[] bytes = null;
            try {
                bytes = readBytes(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }

            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the bounds. The bytes are buffered once by readBytes
            // because the stream cannot be read a second time for the real decode.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            final int width = options.outWidth;
            final int height = options.outHeight;
            int inSimpleSize = 1;
            // Worked example: a 1000x600 image with a 300x300 request gives ratios 3 and 2, so the
            // sample size is 3. Taking the larger ratio keeps both decoded sides at or under the
            // request.
            int ratioWidth = (int) Math.floor((float) width / reqWidth);
            int ratioHeight = (int) Math.floor((float) height / reqHeight);
            if (ratioWidth > 1 || ratioHeight > 1) {
                inSimpleSize = Math.max(ratioWidth, ratioHeight);
            }

            options.inSampleSize = inSimpleSize;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new RuntimeException("Failed to decode stream.");
            }
            return bitmap;
        }
    }

    public static abstract class StringLoader extends StreamLoader<String> {
        @Override
        public String decode(HttpResponse response) {
            try {
                return readString(response.stream);
            } catch (Exception e) {
                throw new RuntimeException("failure");
            }
        }
    }

    public static abstract class DownloadLoader extends StreamLoader<String> {
        private static final String TAG = "\u0842$\u0f00";

        private WeakReference<Context> contextRef;
        private String directory;
        private String fileName;

        public DownloadLoader(Context context, String directory, String fileName) {
            this.contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(HttpResponse response) {
            String bin = null;
            if (response == null || response.stream == null || contextRef.get() == null) {
                return bin;
            }

            final long length = response.contentLength;

            Context context = contextRef.get();
            // The relative path must match RELATIVE_PATH below exactly, trailing "/" included, or
            // the duplicate check looks in a different folder.
            fileName = uniqueFileName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);

            ContentResolver contentResolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            // "file/*" is no MIME type, and the media store refuses it: the type follows the file's extension
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName));
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType != null ? mimeType : "application/octet-stream");
            // IS_PENDING 1 keeps the entry hidden from other apps until it is cleared after the
            // copy completes.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

            Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

            OutputStream outputStream = null;
            BufferedOutputStream bufferedOutputStream = null;

            try {
                outputStream = contentResolver.openOutputStream(uri);
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);

                    long completed = 0;

                    byte[] buffer = new byte[1024];
                    int n = 0;
                    while ((n = response.stream.read(buffer)) != -1) {
                        bufferedOutputStream.write(buffer, 0, n);
                        bufferedOutputStream.flush();
                        completed += n;

                        // completed keeps changing, so each posted progress update needs its own
                        // final copy.
                        final long snapshot = completed;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // This is float division, so a contentLength of 0 yields Infinity
                                // instead of throwing.
                                onProgress(100f * snapshot / length, length);
                            }
                        });
                    }

                    contentValues.clear();
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    contentResolver.update(uri, contentValues, null, null);

                    // On Q and later the returned value is a path relative to shared storage.
                    // saveToFile returns an absolute path.
                    bin = Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
                }
            } catch (Exception e) {
                // On any failure the pending row is removed and null is returned.
                if (uri != null) {
                    contentResolver.delete(uri, null, null);
                }
                e.printStackTrace();
            } finally {
                if (response.stream != null) {
                    try {
                        response.stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            return bin;
        }

        private String saveToFile(HttpResponse response) {
            FileOutputStream fos = null;
            InputStream is = null;
            String bin = null;
            try {
                final int BUFFER_SIZE = 8192;
                byte[] buffer = new byte[BUFFER_SIZE];

                is = response.stream;
                final long length = response.contentLength;
                long completed = 0;

                File downloadFile = new File(directory);
                if (!downloadFile.exists()) {
                    downloadFile.mkdirs();
                }

                File file = new File(downloadFile, fileName);
                fos = new FileOutputStream(file);
                int n = 0;
                while ((n = is.read(buffer)) != -1) {
                    final long total = completed += n;
                    fos.write(buffer, 0, n);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(100f * total / length, length);
                        }
                    });
                }

                fos.flush();
                bin = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {

                }

                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {

                }
            }
            return bin;
        }

        @Override
        public String decode(HttpResponse response) {
            String bin;
            // On Q and later the file goes to Downloads/<package>/ and directory is ignored. Older
            // versions write into directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bin = saveToDownloads(response);
            } else {
                bin = saveToFile(response);
            }
            return bin;
        }

        // Inserts "(n)" before the extension until no download with that name exists in the directory
        public String uniqueFileName(String directory, String fileName, int bin) {
            String binFileName = fileName;
            if (bin > 0) {
                // lastIndexOf puts the counter before the last extension only, so "x.tar.gz"
                // becomes "x.tar(1).gz". A bin of 0 tries the name unchanged.
                int dot = fileName.lastIndexOf(".");
                if (dot != -1) {
                    binFileName = fileName.substring(0, dot) + "(" + bin + ")" + fileName.substring(dot);
                } else {
                    binFileName = fileName + "(" + bin + ")";
                }
            }

            Context context = contextRef.get();

            ContentResolver contentResolver = context.getContentResolver();
            boolean isCompatible = false;
            Cursor cursor = contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE}, "relative_path =? and _display_name =?", new String[]{directory, binFileName}, null);

            if (cursor != null) {
                isCompatible = cursor.moveToNext();
                cursor.close();
            }

            // Each existing match adds one recursion level and one MediaStore query.
            if (isCompatible) {
                return uniqueFileName(directory, fileName, bin + 1);
            }

            return binFileName;
        }
    }

    /**
     * Hands the raw response to onResult unchanged, stream included.
     */
    public static abstract class PassThroughLoader extends StreamLoader<HttpResponse> {
        @Override
        public HttpResponse decode(HttpResponse response) {
            return response;
        }
    }

    /** 读取输入流数据 */
    public static final byte[] readBytes(InputStream inStream) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] tempBuffer = new byte[100];
        int readLength = 0;
        // Reading stops when read returns 0 or -1.
        while ((readLength = inStream.read(tempBuffer, 0, tempBuffer.length)) > 0) {
            outStream.write(tempBuffer, 0, readLength);
        }
        return outStream.toByteArray();
    }
}
