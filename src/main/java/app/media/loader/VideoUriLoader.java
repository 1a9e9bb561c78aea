/*
 * Produces InputStream load data for video Uris. handles accepts the Uris that UriUtil marks as
 * video. buildLoadData returns a UriFetcher plus the ThumbnailUtil thumbnail only when the size is
 * supported and Glide's VideoDecoder.TARGET_FRAME option equals -1; otherwise it returns null. The
 * nested Factory makes a fresh loader on each build and has nothing to tear down.
 */
package app.media.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import app.media.fetch.UriFetcher;
import app.media.util.ThumbnailUtil;
import app.media.util.UriUtil;
import app.model.MemberManager;
import app.model.SoundLevel;
import app.model.ThermalManager;
import app.options.LoadOptions;

/**
 * {@link MemberManager} for loading thumbnails from videos based on Uris.
 */
public class VideoUriLoader implements MemberManager<Uri, InputStream> {
    private final Context context;

    public VideoUriLoader(Context context) {
        // Stores the application context, so an Activity passed in is not kept alive by the
        // loader.
        this.context = context.getApplicationContext();
    }

    /**
     * True only when TARGET_FRAME is present and exactly -1. A null value gives false, and so does
     * any other frame, such as 1000; either way buildLoadData returns null.
     */
    private boolean hasUnknownDuration(LoadOptions options) {
        Long duration = options.get(VideoDecoder.TARGET_FRAME);
        return duration != null && duration == -1L;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriUtil.isVideoUri(uri);
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
        if (UriUtil.isSizeSupported(width, height) && hasUnknownDuration(options)) {
            return new LoadData<>(new UriFetcher(uri), ThumbnailUtil.fetchThumbnail(context, uri));
        }
        return null;
    }

    /**
     * Factory for creating {@link VideoUriLoader} from {@link Uri} {@link InputStream} types.
     */
    public static class Factory implements SoundLevel<Uri, InputStream> {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public MemberManager<Uri, InputStream> build(ThermalManager multiFactory) {
            // The constructor converts this context to the application context before storing it.
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() {

        }

    }
}
