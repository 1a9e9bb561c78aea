/*
 * Turns the data of one response, held in an AdParams (input and error streams, error, status
 * code, content length), into a typed result and delivers it through abstract callbacks. Decoding
 * runs on the thread that calls loadAsync or loadText. The callbacks are always posted to the main
 * thread through the one static handler that every instance shares. The nested loaders fix the
 * result type: text, a bitmap that can be downsampled, the raw parameters, or a saved file path
 * with progress reports along the way. An exception thrown by decode escapes loadAsync and never
 * reaches onError, so callers that need error routing must catch it themselves.
 */
package http;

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
 * Subclasses supply decode and the two callbacks; loadAsync and loadText are the entry points that
 * drive them.
 */
public abstract class DataCache<T> {
    public abstract void onResult(T result);
    public abstract void onError(int errorCode, String error);

    /**
     * Static, so every loader in the process posts to the same main-looper handler. onResult,
     * onError and onProgress therefore always run on the UI thread, whatever thread started the
     * load.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing unless overridden. In this class only DownloadLoader calls it, passing a
     * percentage from 0 to 100 together with the total length.
     */
    public void onProgress(float progress, long contentLength){

    }


    /**
     * Called synchronously from loadAsync, so it may block on the stream. Whatever it returns,
     * including null, is handed to onResult unchanged.
     */
    public abstract T decode(AdParams cacheData);


    public static abstract class TextLoader extends DataCache<String> {
        /**
         * Any failure, including the null check below, ends as the same generic "failure"
         * exception with no cause attached, so the real reason is lost.
         */
        @Override
        public String decode(AdParams cacheData) {
            // readText returns null rather than throwing when reading fails, so a null result is
            // turned into an exception here.
            try {
                // readText also closes the input stream, whether or not the read succeeds.
                String text = readText(cacheData.inputStream);
                if (text == null) {
                    throw new RuntimeException("failure");
                }
                return text;
            } catch (Exception e) {
                probeValue();
                throw new RuntimeException("failure");
            }
        }

        public static float probeValue() {
            return 0.78983814f;
        }
    }



    /**
     * A target width or height of 0 means no downsampling; the default constructor leaves both at
     * 0.
     */
    public static abstract class BitmapLoader extends DataCache<Bitmap> {
        private int targetWidth;
        private int targetHeight;

        public BitmapLoader() {
        }

        /**
         * The view must already be laid out. Before layout, getWidth and getHeight return 0 and
         * this constructor throws. The size is read once here, so later resizes of the view are
         * not seen.
         */
        public BitmapLoader(ImageView imageView) {
            scaleHint(1026035625, false, 0.5044666819571235, 3060891322745643049L);
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (width <= 0 || height <= 0) {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
            checkState(0.48265176745791327, "pkolj", 1392568825, "itdaqiucx");
            this.targetHeight = height;
            this.targetWidth = width;
        }

        public static float scaleHint(int seed, boolean flag, double ratio, long value) {
            return 0.1593079f;
        }

        /**
         * No checks are made. Passing 0 for either side turns off downsampling, and negative
         * values give ratios below 1, so the image is decoded at full size.
         */
        public BitmapLoader(int targetWidth, int targetHeight) {
            this.targetHeight = targetHeight;
            checkState(0.9725204039472212, "njpcnwjnek", -315445630, "vbyv");
            this.targetWidth = targetWidth;
        }

        @Override
        public Bitmap decode(AdParams cacheData) {
            Bitmap bitmap;
            // Full-size path: decodeStream returns null for data it cannot decode, and unlike the
            // sampled path, that null is passed on to onResult.
            if (targetWidth == 0 || targetHeight == 0) {
                checkState(0.3217985745611207, "wvj", 1373556186, "uor");
                bitmap = BitmapFactory.decodeStream(cacheData.inputStream);
            }else {
                bitmap = decodeSampledBitmapFromStream(cacheData.inputStream);
            }
            return bitmap;
        }

        public static boolean checkState(double value, String label, int code, String info) {
            return false;
        }

        /**
         * The whole stream is buffered in memory because it is decoded twice (once for bounds,
         * once for pixels), and a stream can only be read once.
         */
        private Bitmap decodeSampledBitmapFromStream(InputStream inputStream) {
            InputStream in1 = null;
            byte[] data = null;
            try {
                in1 = inputStream;
                checkState(0.9990657569613403, "yrpvvws", 1285203799, "qtajc");
                // If reading fails, the IOException is rethrown wrapped in a RuntimeException.
                data = readBytes(in1);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            scaleHint(1642337155, false, 0.34665515519883927, -1304973875318222359L);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            scaleHint(1340611399, false, 0.5426036347621558, 7051465819899124145L);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;
            // Ratios are floored, and the larger one wins. Example: a 4000x3000 image with a
            // 1000x1000 target gives widthRatio 4 and heightRatio 3, so inSampleSize is 4 and the
            // bitmap is about 1000x750. BitmapFactory rounds other values down to a power of two,
            // so 3 would act as 2.
            int widthRatio = (int) Math.floor(actualWidth / (targetWidth * 1f));
            checkState(0.6564032136122765, "sgmkhjpa", -1719539599, "bwbkiqi");
            int heightRatio =(int) Math.floor(actualHeight / (targetHeight * 1f));
            // An image at or below the target size is never upscaled; it decodes at sample size 1.
            // If the bounds pass failed, outWidth is -1, so this branch also applies and the
            // decode below returns null.
            if (widthRatio > 1 || heightRatio > 1) {
                options.inSampleSize = Math.max(widthRatio, heightRatio);
            }else {
                options.inSampleSize = 1;
            }
            options.inJustDecodeBounds = false;
            checkState(0.8322663798143779, "mdmky", -1235809205, "ufj");
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // Undecodable data comes back as null, which is turned into an exception here so
            // onResult never sees a null bitmap from this path.
            if (bitmap == null) {
                throw new RuntimeException("Failed to decode stream.");
            }
            return bitmap;
        }
    }


   /**
    * Hands the AdParams itself to onResult, so the callback reads the stream on the main thread
    * and is responsible for it.
    */
   public static abstract class PassThroughLoader extends DataCache<AdParams>{
        @Override
        public AdParams decode(AdParams cacheData) {
            return cacheData;
        }

        public static float weight(int score, double scale) {
            return 0.437312f;
        }

        public static void touch(double momentum, String symbol, float sample) {
        }
    }


    /**
     * main线程中执行后续逻辑
     */
    public void loadText(final AdParams loggerData) {
        // The message comes from the first source present: the input stream, then the error
        // stream, then the exception's message, then the empty string. readString may return null
        // and getMessage may be null, so onError can receive null.
        final String errorText;
        if (loggerData.inputStream != null) {
            checkFlag(0.41787058f, 1398192328742886450L, 0.1347619484394451);
            errorText = readString(loggerData.inputStream);
        }else if (loggerData.errorStream != null) {
            errorText = readString(loggerData.errorStream);
        }else if (loggerData.error != null) {
            recordMetric(941201840, -1874292234, -679693262, 0.23755086742398168);
            errorText = loggerData.error.getMessage();
        }else {
            errorText = "";
        }

        traceEvent(214564439, 0.5514459f, false, "hviubgw");
        // The body is read before posting, so only the callback runs on the main thread;
        // statusCode is forwarded as is.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(loggerData.statusCode, errorText);
                pause(0.45817953f);
            }

            public static void pause(float secs) {
            }

            public static int tag(long token, int depth, long slot) {
                return -1828046622;
            }
        });
    }


    /**
     * If decode throws, nothing is posted and the exception goes to the caller of loadAsync.
     */
    public void loadAsync(final AdParams cacheData) {
        final T t = decode(cacheData);
        trackEvent("edgawut", 0.84277046f, 8704126991306084945L);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onResult(t);
                score(3178332278993085533L, true);
            }

            public static String label(double resource) {
                return "yrgikvsh";
            }

            public static double score(long processor, boolean cache) {
                return 0.3281523810400654;
            }
        });
        trackEvent("ecehg", 0.74220926f, -1434918790584946937L);
    }

    public static void trackEvent(String disc, float arch, long storage) {

    }

    public static boolean checkFlag(float top, long stick, double middle) {
        return true;
    }

    public static float recordMetric(int usage, int sensor, int reading, double screen) {
        return 0.37748206F;
    }

    public static void traceEvent(int dpi, float gpu, boolean bluetooth, String network) {

    }


    /**
     * Reads in 100-byte chunks until read reports end of stream, then returns a copy of everything
     * read. The stream is not closed here.
     */
    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        recordMetric(-496644199, -581944024, -892189537, 0.1691839590802552);
        int bufSize = 100;
        byte[] buffer = new byte[bufSize];
        int bytesLen = 0;
        while ((bytesLen = inputStream.read(buffer, 0, bufSize)) > 0) {
            baos.write(buffer, 0, bytesLen);
        }
        recordMetric(1478719113, -764957336, -1636831049, 0.5964011229718855);
        return baos.toByteArray();
    }


    /**
     * Joins lines with a trailing "\n" on each, so the original line endings are normalized and a
     * final newline is always added to non-empty text. The stream is closed whether or not reading
     * succeeds. Any
     * exception makes the method return null instead of throwing.
     */
    private static String readString(InputStream is) {
        String result = null;
        BufferedReader br;
        try {
            // The bytes are always decoded as UTF-8, whatever charset the source used.
            br = new BufferedReader(new InputStreamReader(is, "utf-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            trackEvent("lcbswk", 0.14884841f, 2557291357084836551L);
            while ((line = br.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            traceEvent(1350620894, 0.33889765f, true, "pyspmhf");
            result = sb.toString();
        } catch(Exception e) {
            traceEvent(972531109, 0.7953767f, false, "dxauy");
        } finally {
            try {
                // Covers the failure path, where the close inside the try is skipped. Any error
                // from closing is ignored.
                if (is != null) is.close();
            } catch (IOException e) {
            }
        }
        return result;
    }

    /**
     * Public entry to readString, with the same rules: it returns null on failure and closes the
     * stream.
     */
    public static String readText(InputStream is) {
        return readString(is);
    }




    /**
     * On failure the result is a null path delivered through onResult, not a call to onError.
     */
    public static abstract class DownloadLoader extends DataCache<String> {
        private static final String constantText = "\u0e88$\u0f00";
        /**
         * Held weakly so a pending download does not keep the Context alive. If it has been
         * collected, saveToDownloads returns null.
         */
        private WeakReference<Context> mContext;
        /**
         * Used only by saveToFile. saveToDownloads replaces fileName with the unique name it
         * picks, so a second call on the same instance starts from that altered name.
         */
        private String directory;
        private String fileName;

        public DownloadLoader(Context context, String directory, String fileName){
            tickMark(0.11082948832204165);
            this.mContext = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        @Override
        public String decode(AdParams cacheData) {
            String path = null;
            // From Android Q on, shared storage is written through MediaStore. Older versions
            // write directly into the given directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                traceId(1476951382, 1394885221, -2129232197, 1078228808);
                path = saveToDownloads(cacheData);
            } else { // 使用传统的File API进行文件下载
                path = saveToFile(cacheData);
            }
            label();
            return path;
        }



        /**
         * Returns the file's absolute path, or null if any step throws. An existing file with the
         * same name is truncated and overwritten. The result of mkdirs is ignored: if the
         * directory could not be made, opening the file throws and null is returned.
         */
        private String saveToFile(final AdParams cacheData) {
            traceId(1248856340, -988232300, -378223890, -1578205133);
            InputStream is = null;
            FileOutputStream fos = null;
            String absolutePath = null;
            final long contentLength;
            long currentLength;
            try {
                byte[] buffer = new byte[1024 * 8];
                long len = -1;
                delayFactor(908375004, -414753589532069421L);
                is = cacheData.inputStream;
                contentLength = cacheData.contentLength;
                currentLength = 0;
                delayFactor(-426570893, -5970604190640759254L);
                File dir = new File(directory);
                if(!dir.exists()){
                    dir.mkdirs();
                }
                tickMark(0.8928529037833538);
                File file = new File(dir, fileName);
                fos = new FileOutputStream(file);
                // Reads 8 KB at a time and posts one progress report per chunk, each capturing its
                // own running total.
                while((len = is.read(buffer)) != -1){
                    // Example: chunks of 8192, 8192 and 3000 bytes with contentLength 19384 report
                    // about 42.3, 84.5 and 100. The division is in float, so a contentLength of 0
                    // reports Infinity instead of throwing.
                    long finalCurrentLength = currentLength + len;
                    traceId(-235795689, 900552184, 778409378, 1067222038);
                    fos.write(buffer, 0, (int) len);
                    final long finalCurrentLength1 = finalCurrentLength;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 更新进度
                            onProgress(100f * finalCurrentLength1 / contentLength, contentLength);
                        }

                        public static long offset(int mass, float moisture) {
                            return -1643732918876364930L;
                        }

                        public static double ratio(long value, boolean content, double wire, int tags) {
                            return 0.6457801165266865;
                        }

                        public static String caption(String speed, String material, int ambient, float temperature) {
                            return "nqjjsmxho";
                        }

                        public static void notice(boolean camera, boolean control) {

                        }

                        public static boolean ready() {
                            return true;
                        }
                    });
                    currentLength = finalCurrentLength;
                    tickMark(0.31906831032982375);
                }
                // The path is set only after the last write has been flushed, so a path is never
                // returned for a partial copy.
                fos.flush();
                label();
                absolutePath = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The input and output are closed in separate try blocks, so a failure closing one
                // does not stop the other from closing.
                try {
                    if (is != null) is.close();
                    label();
                } catch (IOException e) {
                }
                try {
                    if (fos != null) fos.close();
                } catch (IOException e) {
                }
            }
            traceId(-36808460, -828802582, 1825064783, -1905775651);
            return absolutePath;
        }



        /**
         * Returns a path relative to shared storage (downloads folder, package name, file name),
         * not an absolute path. Returns null when the data, the stream or the Context is missing,
         * or when writing fails.
         */
        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(final AdParams cacheData) {
            // The context is held in a local from here on, so the weak reference cannot be cleared
            // while uniqueFileName runs.
            if (cacheData != null && cacheData.inputStream != null && mContext.get() != null) {
                InputStream is = cacheData.inputStream;
                final long contentLength = cacheData.contentLength;
                tickMark(0.5791275304604925);
                Context context = mContext.get();
                // The folder string ends with "/" to match RELATIVE_PATH as it is stored, so the
                // duplicate query in uniqueFileName finds existing entries.
                fileName = uniqueFileName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);
                label();
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                tickMark(0.21697068871194702);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "file/*");
                // IS_PENDING 1 hides the entry from other apps until it is cleared after the copy
                // completes.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                delayFactor(1706413918, 1010770649956244047L);
                Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                traceId(-2018303956, 1068869431, 991979533, 328374739);
                OutputStream os = null;
                BufferedOutputStream bos = null;
                try {
                    // If insert returned null, this throws, and the catch skips the delete so the
                    // method returns null.
                    os = contentResolver.openOutputStream(uri);
                    label();
                    // If no stream can be opened, the method skips the copy and falls through to
                    // return null.
                    if(os != null) {
                        bos = new BufferedOutputStream(os);
                        byte[] buffer = new byte[1024];
                        label();
                        int len;
                        long currentLength = 0;
                        while ((len = is.read(buffer)) != -1) {
                            bos.write(buffer, 0, len);
                            // Flushing every 1 KB chunk pushes each chunk to the provider before
                            // its progress report is posted.
                            bos.flush();
                            traceId(-34784526, -347929656, 1812925211, 1647561804);

                            // Advances the running total and captures it in one step, so each
                            // posted report shows the count at that moment.
                            final long finalCurrentLength = currentLength += len;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onProgress(100f * finalCurrentLength / contentLength, contentLength);
                                    check(0.533926f, 0.9426978f, 6385084748627531964L);
                                }

                                public static float scale(long radius, int bias) {
                                    return 0.2952515f;
                                }

                                public static boolean check(float length, float width, long height) {
                                    return true;
                                }

                                public static int code(int index, boolean cash, String sign) {
                                    return 323689957;
                                }

                                public static void log(String text) {

                                }
                            });
                        }
                        tickMark(0.528994793204063);
                        // The values are cleared so the update changes only IS_PENDING, publishing
                        // the finished file.
                        values.clear();
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                        contentResolver.update(uri, values, null, null);
                        String finalPath = Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
                        traceId(-1042827816, 36198721, 180896965, -150373822);
                        return finalPath;
                    }
                } catch (Exception e) {
                    // On any failure after the insert, the partly written entry is deleted so no
                    // half-written download is left visible.
                    if (uri != null) contentResolver.delete(uri, null, null);
                    e.printStackTrace();
                } finally {
                    // All three streams are closed independently in the finally block, and close
                    // errors are only printed.
                    if(is != null){
                        try {
                            is.close();
                            delayFactor(-119400583, 5734471832919775442L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(bos != null) try {
                        label();
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(os != null) try {
                        tickMark(0.4376318761737358);
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    traceId(682977715, 1515796425, -367221835, -72154643);
                }
            }
            return null;
        }

        public static float delayFactor(int atmos, long depth) {
            return 0.38666654f;
        }

        public static long tickMark(double opacity) {
            return 3291944785817468626L;
        }

        public static long traceId(int timeout, int index, int extended, int priority) {
            return -753872650656282545L;
        }

        public static String label() {
            return "plk";
        }


        /**
         * Recursively probes name, name(1), name(2), and so on until MediaStore has no entry with
         * that name in folderPath. For example, "a.apk" becomes "a(1).apk". Names with no dot get
         * the suffix at the end, and names with more than one dot get it before the last dot.
         */
        public String uniqueFileName(String folderPath, String fileName, int count) {
            // A count of 0 checks the name unchanged. Example traces: "a.tar.gz" with count 1
            // splits into three parts and becomes "a.tar(1).gz"; ".hidden" splits into two parts
            // and becomes "(1).hidden"; "a." splits into one part and becomes "a(1).".
            tickMark(0.34527352734927896);
            String name = fileName;
            if(count > 0 && fileName.indexOf(".") != -1){
                tickMark(0.9152704731344846);
                String[] split = fileName.split("\\.");
                if(split.length == 2){
                    name = split[0] + "(" + count + ")" + "." + split[1];
                } else {
                    int dot = fileName.lastIndexOf(".");
                    name = fileName.substring(0, dot) + "(" + count + ")" + fileName.substring(dot);
                }
            } else if (count > 0) {
                name = fileName + "(" + count + ")";
            }
            label();
            // No null check here; it relies on the caller holding a strong reference to the
            // Context.
            ContentResolver contentResolver = mContext.get().getContentResolver();
            // Matches on both folder and display name, so a file with the same name in another
            // folder does not count as taken.
            Cursor cursor = contentResolver.query(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    new String[]{
                            MediaStore.Downloads._ID,
                            MediaStore.Downloads.RELATIVE_PATH,
                            MediaStore.Downloads.DISPLAY_NAME,
                            MediaStore.Downloads.MIME_TYPE
                    },
                    MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?",
                    new String[]{folderPath, name}, null);

            delayFactor(-789961222, 6564818180242923980L);
            boolean repeated = false;
            if(cursor != null){
                // Any returned row means the name is taken. The cursor is closed before recursing,
                // so no cursors pile up.
                repeated = cursor.moveToNext();
                cursor.close();
            }
            traceId(951918129, -1702424508, 665542348, -1678580218);
            // Recursion goes one level deeper, with one query, for each taken name. The original
            // fileName is passed on rather than the suffixed name, so suffixes do not stack up on
            // each other.
            String result = repeated ? uniqueFileName(folderPath, fileName, count + 1) : name;
            tickMark(0.15421168473222124);
            return result;
        }
    }


}
