/*
 * Builds one video cache on the first init, choosing an external or internal directory, and
 * exposes it through instance methods that turn a source URL into a proxy URL, register per-URL
 * listeners, look up cache info and remove or clear entries. The cache and its initialized flag
 * are static and set once under the init lock; until init has run, each accessor finds no cache
 * and returns null, returns an empty string or does nothing.
 */
package app.cache2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * Singleton manager wrapping {@link u3b96.DataCache} for video caching.
 * Provides proxy URL generation and file info lookup.
 */
public class VideoCacheManager {

    public static VideoCacheManager getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        private static final VideoCacheManager instance = new VideoCacheManager();

        public static VideoCacheManager getInstance() {
            return instance;
        }
    }

    private static u3b96.DataCache videoCache;
    private static boolean initialized;

    /**
     * External storage is chosen only when storage access is held and ThermalManager reports the
     * external cache as enabled; on Android 11 and later the read/write permission result is
     * replaced by isExternalStorageManager, and below Android 6 access is assumed. Any exception
     * falls back to the internal cache directory.
     */
    private static File getCacheDirectory(Context context) {
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPermission = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hasPermission = Environment.isExternalStorageManager();
            }
        } else {
            hasPermission = true;
        }
        boolean useExternal = hasPermission && u167c.ThermalManager.getInstance().isExternalCacheEnabled();
        String dirName = "vad_video-cache";
        try {
            if (useExternal) {
                // getExternalCacheDir can return null; the internal cache is used then.
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null) {
                    return new File(externalCacheDir, dirName);
                }
            }
            return new File(context.getCacheDir(), dirName);
        } catch (Exception ignored) {
        }

        return new File(context.getCacheDir(), dirName);
    }

    /**
     * A limit of zero or less is not passed on, so the builder keeps its own default for that
     * limit.
     */
    private static u3b96.DataCache buildCache(Context context, int maxStorageSize, int maxFileCount) {
        u3b96.DataCache.AdParams builder = new u3b96.DataCache.AdParams(context)
                .cacheDirectory(getCacheDirectory(context));

        if (maxStorageSize > 0) {
            builder.maxCacheSize(maxStorageSize);
        }

        if (maxFileCount > 0) {
            builder.maxCacheFilesCount(maxFileCount);
        }

        return builder.build();
    }

    public void removeCache(String videoId) {
        if (videoCache != null) {
            videoCache.remove(videoId);
        }
    }

    public static u3b96.DataCache getCache() {
        if (!initialized) {
            return null;
        }
        return videoCache;
    }

    /**
     * The empty string, not null, signals that the cache has not been built yet.
     */
    public String getProxyUrl(String url) {
        if (videoCache != null) {
            return videoCache.getProxyUrl(url, true);
        }
        return "";
    }

    /**
     * Only the first call builds the cache; later calls, even with different limits or a different
     * context, change nothing.
     */
    public synchronized void init(Context context, int maxStorageSize, int maxFileCount) {
        if (!initialized) {
            initialized = true;
            context.getApplicationContext();
            videoCache = buildCache(context, maxStorageSize, maxFileCount);
        }
    }

    public void clearAll() {
        if (videoCache != null) {
            videoCache.clear();
        }
    }

    public void registerListener(String url, u3b96.AdParams listener) {
        if (videoCache != null && listener != null) {
            videoCache.registerCacheListener(url, listener);
        }
    }

    public u3b96.FileUtils2 getInfo(String cacheId) {
        if (videoCache != null) {
            return videoCache.getCacheInfo(cacheId);
        }
        return null;
    }

}
