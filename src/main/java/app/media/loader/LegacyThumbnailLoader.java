/*
 * Deprecated BaseLoader for InputStream data that hands its MemberManager from SignatureUtil to
 * InputStream straight to the base class; its Factory adds nothing to BaseLoader.Factory.
 */
package app.media.loader;

import java.io.InputStream;

import app.model.BaseLoader;
import app.model.MemberManager;
import app.model.SignatureUtil;

/**
 * {@link BaseLoader} for {@link InputStream}s.
 */

@Deprecated
public class LegacyThumbnailLoader extends BaseLoader<InputStream> {

    public LegacyThumbnailLoader(MemberManager<SignatureUtil, InputStream> fetcherModelLoader) {
        super(fetcherModelLoader);
    }

    @Deprecated
    public static class Factory extends BaseLoader.Factory {
    }
}
