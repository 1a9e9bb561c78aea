package sdk.api;

import android.app.Activity;

public interface VideoApi extends sdk.api.Versioned {
    void cacheMixVideo(Activity ctx, String ctxKey, String mixKey);

    @Override
    String getName();

    /**
     * Each call receives its Activity again instead of taking one once.
     */
    void clearMixVideo(Activity ctx, String ctxKey);
    void preloadMixVideo(Activity ctx, String mixKey);
    void releaseMixVideo(Activity ctx, String mixKey);
    void cancelMixVideo(Activity ctx, String ctxKey);
    /**
     * stopMixVideo and pauseMixVideo take the mix key just as preloadMixVideo does.
     */
    void stopMixVideo(Activity ctx, String mixKey);
    void pauseMixVideo(Activity ctx, String mixKey);
}
