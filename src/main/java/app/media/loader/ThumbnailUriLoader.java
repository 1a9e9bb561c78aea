/*
 * Turns thumbnail Uris into InputStream load data. handles accepts only the Uris that UriUtil
 * marks as thumbnails. buildLoadData pairs a UriFetcher for the Uri with the legacy thumbnail from
 * ThumbnailUtil, but only when UriUtil accepts the requested size. The nested Factory creates a
 * new loader on each build call and has nothing to release in teardown.
 */
package app.media.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import app.media.fetch.UriFetcher;
import app.media.util.ThumbnailUtil;
import app.media.util.UriUtil;
import app.model.MemberManager;
import app.model.SoundLevel;
import app.model.ThermalManager;
import app.options.LoadOptions;

/**
 * {@link MemberManager} for loading thumbnails based on Uris.
 */
public class ThumbnailUriLoader implements MemberManager<Uri, InputStream> {
    /**
     * Application context taken in the constructor, so the loader does not hold on to an Activity
     * that was passed in.
     */
    private final Context context;

    public ThumbnailUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriUtil.isThumbnailUri(uri);
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
        if (UriUtil.isSizeSupported(width, height)) {
            return new LoadData<>(new UriFetcher(uri), ThumbnailUtil.fetchLegacyThumbnail(context, uri));
        }
        // Null means this loader declines the request because the size check failed.
        return null;
    }

    /**
     * Factory for creating {@link ThumbnailUriLoader} from {@link Uri} {@link InputStream} types.
     */
    public static class Factory implements SoundLevel<Uri, InputStream> {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public MemberManager<Uri, InputStream> build(ThermalManager multiFactory) {
            // The constructor turns this context into the application context.
            return new ThumbnailUriLoader(context);
        }

        @Override
        public void teardown() {

        }

    }
}
