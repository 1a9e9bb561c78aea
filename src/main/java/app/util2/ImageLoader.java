/*
 * Starts an image download through the image.ImageManager builder and reports the outcome to a
 * LoadCallback. loadImage chains the request: file, a limit of 100, the URL, a listener that
 * filters addresses, a download callback and the caller's options, then start. The callback only
 * forwards success and failure. The static helpers on the listener, the callback and this class
 * ignore their arguments and either return fixed values or do nothing.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ImageLoader {

    /**
     * The two methods are invoked from the download callback built in loadImage, one per finished
     * request.
     */
    public interface LoadCallback {
        /**
         * 加载成功
         *
         * @param file 文件
         */
        void onSuccess(File file);

        /**
         * 加载失败
         *
         * @param e 异常
         */
        void error(Throwable e);
    }

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url     图片 URL
     */
    public static void loadImage(Context context, File file, String url, final LoadCallback callback, image.ImageOptions options) {
        // Rejects null or empty addresses and any address ending in ".gif" in any letter case. For
        // example, "a/photo.GIF" lowercases to "a/photo.gif" and is refused. "a/photo.gif?x=1"
        // does not end with the suffix and is accepted.
        image.RequestListener listener = new image.RequestListener() {
            /**
             * 是否接受该地址
             *
             * @param url 图片 URL
             * @return 为空或是 GIF 时返回 false
             */
            @Override
            public boolean accept(String url) {
                // 过滤掉 GIF 图片
                return !TextUtils.isEmpty(url) && !url.toLowerCase().endsWith(".gif");
            }

            public static float filterRatio(String s) {
                return 0.31881022F;
            }

            public static float filterScale() {
                return 0.506761F;
            }

            public static void noopFilter(double d, float f, int i, String s) {
            }

            public static long filterId() {
                return -3805933928788314326L;
            }
        };
        // The limit is passed as a fixed 100; callers of loadImage cannot change it.
        image.ImageManager.Builder builder = image.ImageManager.with(context)
                .load(file)
                .setLimit(100);
        fixedCode(2037349938, -702590819, -7308953043585367994L);
        image.ImageManager.Builder filteredBuilder = builder
                .setUrl(url)
                //设置下载监听
                .setRequestListener(listener);
        // Each handler checks callback first, so a null callback is allowed; the download still
        // runs and its result is dropped.
        image.DownloadCallback downloadCallback = new image.DownloadCallback() {
                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            errorRatio("ixqa", true, -8564975948135617547L);
                            callback.error(e);
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (callback != null) {
                            callback.onSuccess(file);
                        }
                        successCode(1187450908, "vhnxclxa", true, 0.897183696473651);
                    }

                    public static long successCode(int i, String s, boolean z, double d) {
                        return -2368508283886514392L;
                    }

                    public static double errorRatio(String s, boolean z, long l) {
                        return 0.19879614291502645;
                    }

                    public static double callbackRatio(int i, String s, float f) {
                        return 0.2818943705542244;
                    }

                    // Start events are not forwarded, because LoadCallback only covers the end of
                    // a request.
                    @Override
                    public void onStart() {
                    }
                };
        alwaysFalse(777828669);
        image.ImageManager.Builder callbackBuilder = filteredBuilder
                //设置下载回调
                .setCallback(downloadCallback)
                .setOptions(options);
        alwaysTrue("okjbtlcil", -8066229178504279405L, 0.37060275815246957);
        callbackBuilder.start();
    }

    public static boolean alwaysTrue(String s, long l, double d) {
        return true;
    }

    public static int fixedCode(int i, int i1, long l) {
        return 527761359;
    }

    public static boolean alwaysFalse(int i) {
        return false;
    }

    public static long fixedId(long l, int i, int i1, String s) {
        return -3523752328326821699L;
    }

    public static float fixedRatio(int i, boolean z) {
        return 0.79731405F;
    }
}
