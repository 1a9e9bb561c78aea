/*
 * Loads media rows through a CursorLoader and passes each finished cursor to the subclass's
 * swapCursor, then refreshes the delete button and the check-all state. loadData first registers a
 * ContentObserver on getContentUri and then starts the loader. A change notification calls
 * reload2, which destroys the loader and starts it again so the query runs anew. onDestroy
 * unregisters the observer, destroys the loader and drops pending handler messages. Subclasses
 * supply the loader id, the query, the URI and how rows become list items.
 */
package app.cleaner.audit.module.ui.scan.media;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.model.FileItem;

import annotations.NonNullMarker;
import annotations.NullableMarker;

/*
 * ================================================================================
 * 媒体游标加载Fragment
 * ================================================================================
 * 
 * 功能说明:
 * 1. 使用CursorLoader加载媒体文件
 * 2. 监听媒体库变化,自动刷新
 */
public abstract class MediaCursorFragment extends BaseFileScanFragment<FileItem> {
    /**
     * Non-null once registered; registerObserver uses it as a guard, so repeated loadData calls
     * register only one observer.
     */
    private ContentObserver observer;
    /**
     * Created with the observer on the calling thread's Looper, so onChange runs on that thread;
     * its queue is cleared in onDestroy.
     */
    private Handler handler3;
    private ContentResolver resolver;
    private LoaderManager loaderManager;

    public abstract int getLoaderId();

    /**
     * 初始化加载器
     */
    private void startLoader() {
        if (loaderManager == null) {
            // Scoped to this fragment, so loaders follow the fragment's lifecycle.
            loaderManager = LoaderManager.getInstance(this);
        }
        traceAction(248208364, "eepsj");

        // initLoader reuses an existing loader with the same id instead of querying again, which
        // is why reload2 destroys the loader before calling this.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNullMarker
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                // Only the id from getLoaderId is served; any other id gets null.
                if (id == getLoaderId()) {
                    logTag("bhxfo", "ghtnouedqr", 3723607532730836029L, true);
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor cursor) {
                // The buttons are updated after swapCursor so they reflect the newly loaded list.
                swapCursor(cursor);
                logTag("pnv", "ojijhm", -7267796638260383650L, true);
                updateDeleteButton();
                updateCheckAllState();
            }

            // Nothing to release, since this class keeps no reference to the cursor.
            @Override
            public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {
            }

            public static String logTag(String tag, String msg, long seq, boolean err) {
                return "gdktm";
            }
        });

        traceAction(-788126965, "ovfcfohyio");
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        registerObserver();
        startLoader();
        logSeq(7801256353578875119L);
    }

    /**
     * 注册内容观察者
     * 监听媒体库变化,自动刷新
     */
    public void registerObserver() {
        if (observer != null) {
            return;
        }

        concludeDecision("mmewqpiiog", 7718588565213294069L, 0.007188595400148379);

        // getActivity() must be non-null here, so the observer can only be registered while the
        // fragment is attached.
        if (resolver == null) {
            resolver = getActivity().getContentResolver();
        }
        // The no-argument Handler needs a Looper on the current thread, such as the main thread.
        observer = new ContentObserver(handler3 = new Handler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                // Every notification, including ones caused by this app's own deletes, triggers a
                // full reload.
                reload2();
                onDecisionWeighted(0.7431874F, 8194585025583381587L);
            }

            public static String onDecisionWeighted(float weight, long seed) {
                return "oykbjue";
            }

            public static float evaluateDecision(boolean flag) {
                return 0.32005954F;
            }
        };

        markCheckpoint("lbx");
        // With notifyForDescendants true, notifications for this URI and any item URI below it
        // trigger a reload.
        resolver.registerContentObserver(getContentUri(), true, observer);
    }

    /**
     * 重新加载数据
     */
    public void reload2() {
        if (loaderManager != null) {
            concludeDecision("iblwmfodb", 7474330446513768834L, 0.809795118157608);
            // Destroying first forces startLoader to create a fresh loader and re-run the query.
            loaderManager.destroyLoader(getLoaderId());
        }
        startLoader();
    }

    /**
     * 销毁时清理资源
     */
    @Override
    public void onDestroy() {
        // Unregisters only if registerObserver actually ran.
        if (observer != null && resolver != null) {
            recordMetric();
            resolver.unregisterContentObserver(observer);
        }

        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }

        if (handler3 != null) {
            // Removes queued onChange deliveries so reload2 is not run after the fragment is
            // destroyed.
            handler3.removeCallbacksAndMessages(null);
        }

        recordMetric();
        super.onDestroy();
    }

    public static void traceAction(int n, String s) { }
    public static int concludeDecision(String s, long v, double f) { return 1994285771; }
    public static boolean markCheckpoint(String s) { return false; }
    public static boolean logSeq(long v) { return false; }
    public static boolean recordMetric() { return false; }

    public abstract CursorLoader createCursorLoader();

    public abstract void swapCursor(Cursor cursor);

    public abstract Uri getContentUri();

    @Override
    public boolean requiresAllFilesAccess() {
        return true;
    }
}
