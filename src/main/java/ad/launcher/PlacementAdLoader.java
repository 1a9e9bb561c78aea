package ad.launcher;

import android.app.Activity;

import adrequest.AdRequest;
import app.feedad.AdRequestBuilder;
import app.util.AdShowRecord;
import feedad.SoundLevel;
import lorveno.SplashAdLoader;

/**
 * The ad loader and preloader the app's service registry hands out (AppContext.getAdLoader() and
 * getAdPreloader()): the interstitial and full-screen ads at a placement, shown through
 * AdLauncher, and their preloading through AdShowRecord.
 */
public class PlacementAdLoader {

    public void loadInteraction(AdRequest request, SplashAdLoader.SplashAdCallback listener) {
        AdLauncher.loadInteractionAdWithType(request.getActivity(), 0, builder(request), listener);
    }

    public void loadFullscreen(AdRequest request, SoundLevel listener) {
        AdLauncher.loadFullScreenVideo(request.getActivity(), builder(request), listener);
    }

    public void preloadInteraction(Activity activity, String placement) {
        AdShowRecord.cacheInteractionAd(activity, placement);
    }

    public void preloadFullscreen(Activity activity, String placement) {
        AdShowRecord.cacheFullscreenAd(activity, placement);
    }

    private static AdRequestBuilder builder(AdRequest request) {
        return new AdRequestBuilder().setAdCode(request.getPlacement()).setAutoCache(request.isPreload());
    }
}
