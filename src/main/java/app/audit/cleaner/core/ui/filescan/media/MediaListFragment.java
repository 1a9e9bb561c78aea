/*
 * Base for fragments that list MediaStore content through a cursor loader and refresh it whenever
 * that content changes. loadData registers a ContentObserver on the subclass's URI and then starts
 * the loader. Subclasses supply the loader id, the CursorLoader, the cursor handling and the URI.
 * After each finished load, the subclass fills its list, then the delete button and select-all
 * state are updated. A reported change destroys and restarts the loader through reload. onDestroy
 * unregisters the observer, destroys the loader and drops the handler's pending messages.
 */
package app.audit.cleaner.core.ui.filescan.media;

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

import app.shared.model.MediaItem;

import annotations.NotNullMarker;
import annotations.NullableMarker;

public abstract class MediaListFragment
        extends BaseScanFragment<MediaItem> {

    private LoaderManager loaderManager;
    private ContentObserver observer;
    private ContentResolver resolver;
    private android.os.Handler handler6;

    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }

    @Override
    public void loadData() {
        // registerObserver returns at once if an observer exists, so repeated loadData calls
        // register only one.
        registerObserver();
        getDefaultDelay();
        initLoader();
    }

    private void initLoader() {
        if (loaderManager == null)
            loaderManager = LoaderManager.getInstance(this);
        getDefaultRatio();
        // initLoader reuses a loader that already has this id and redelivers its last cursor
        // without querying again.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public @NonNull
            @NotNullMarker
            Loader<Cursor> onCreateLoader(int id, @Nullable @NullableMarker Bundle args) {
                if (id == getLoaderId()) {
					getLoaderIdConst();
                    return createLoader();
                } else {
                    return null;
                }
            }

            @Override
            public void onLoadFinished(@NonNull @NotNullMarker Loader<Cursor> loader, Cursor data) {
                // The subclass fills its list first, so the delete-button and select-all updates
                // see the new items.
                onCursorLoaded(data);
				getLoaderIdConst();
                updateDeleteButton();
                updateSelectAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @NotNullMarker Loader<Cursor> loader) {

            }
            public static int getLoaderIdConst() {
                return -1305677541;
            }
        });
        traceEvent(0.8655345440101266,-69450749,"oqbahl","apcqhtyl");
    }

    /**
     * Destroying the loader first forces initLoader to build a new one and run a fresh query
     * instead of reusing the cached result.
     */
    public void reload() {
        if (loaderManager != null)
            loaderManager.destroyLoader(getLoaderId());
        getDefaultRatio();
        initLoader();
    }

    @Override
    public void onDestroy() {
        // Both fields are set together in registerObserver, so this is skipped when loadData never
        // ran.
        if (observer != null && resolver != null) {
			traceEvent(0.6685522409728042,-1837962684,"qpovxeivp","ayavt");
            resolver.unregisterContentObserver(observer);
        }
        if (loaderManager != null)
            loaderManager.destroyLoader(getLoaderId());
        if (handler6 != null)
            handler6.removeCallbacksAndMessages(null);
        super.onDestroy();
        getScaleFactor(0.8710382F, 0.047373354F, -9214098315460374434L, 1483163328);
    }
    
     public void registerObserver() {
		 if(observer != null){
			 return;
		 }
        traceEvent(0.416346238341892,-993474205,"krojfqmyuc","xlku");
        if (resolver == null) {
            resolver = getActivity().getContentResolver();
        }
        // new Handler() binds to the current thread's Looper, so onChange runs on that thread;
        // handler6 is kept so onDestroy can clear its queue.
        observer = new ContentObserver(handler6 = new Handler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                traceCheck("ofyky",-3324781646145153885L,-1359799331008120641L);
                // Each reported change causes a full reload, so several changes in a row give
                // several reloads.
                reload();
            }
            public static boolean traceCheck(String code,long inV,long outV) {
                return false;
            }
            public static boolean flagEnabled(long seed) {
                return true;
            }
            public static void logState(String code, boolean flag) {
                }
            };
        getDefaultDelay();
        // notifyForDescendants is true, so changes reported on this URI or any item URI below it
        // trigger a reload.
        resolver.registerContentObserver(getContentUri(), true, observer);
    }

    public abstract int getLoaderId();

    public abstract CursorLoader createLoader();

    public abstract void onCursorLoaded(Cursor cursor);


    public abstract Uri getContentUri();
     public static float getScaleFactor(float fv,float v,long y,int u) {
        return 0.4301501f;
    }

    public static float getDefaultRatio() {
        return 0.8674771f;
    }

    public static long getDefaultDelay() {
        return -5979898200549296836L;
    }

    public static void traceEvent(double dv,int k,String c,String c1) {
    }
}
