package app.ads.loader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.launcher.AdLauncher;
import adrequest.AdRequest;
import app.ads.callback.AdCallbacks;
import sdk.api.AppContext;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Each format through the loaders the app hands out: the SDK's QfqAdLoader (AdLoaderImpl), the ad
 * manager service the screens call (AppContext.getAdManager()) and AdLauncher. No network is chosen here (the
 * hidden network names are empty and no ad config was fetched), so every request must end in its
 * no-ad callback once and not hang.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFormatsTest {
    private final QfqAdLoader loader = new AdLoaderImpl();
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    private void settle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void splashEndsInErrorCallback() {
        loader.loadSplash(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            public void onAdShow(String adCode, String ecpm) { calls.add("show"); }
            public void onClick() { calls.add("click"); }
            public void onClose() { calls.add("close"); }
            public void onError() { calls.add("error"); }
        });
        settle();
        assertEquals(List.of("error"), calls);
    }

    @Test
    public void interstitialAtPlacementEndsUnanswered() {
        AppContext.getAdManager().loadFullInteraction(new AdRequest(activity).setPlacement("splash_interaction"),
                new AdCallbacks.InteractionCallback() {
                    public void onError(int code, String message) { calls.add("error " + code); }
                    public void onResponse(boolean success, String message) { calls.add("response " + success); }
                    public void onVisibilityChanged(boolean hasEnded) { calls.add("ended " + hasEnded); }
                });
        settle();
        assertEquals(List.of("error 404", "response false", "ended false"), calls);
    }

    @Test
    public void rewardVideoGrantsNoRewardWithoutAnAd() {
        loader.loadVideo(activity, 1, "reward", (QfqAdLoader.QfqVideoCallback) success -> calls.add("finish " + success));
        settle();
        assertEquals(List.of("finish false"), calls);
    }

    @Test
    public void fullScreenVideoEndsUnfinished() {
        loader.loadVideo(activity, 5, "splash_fullscreen", (QfqAdLoader.QfqVideoCallback) success -> calls.add("finish " + success));
        settle();
        assertEquals(List.of("finish false"), calls);
    }

    @Test
    public void feedEndsInAdError() {
        loader.loadFeed(activity, container, 1, "feed", new QfqAdLoader.QfqFeedCallback() {
            public void onAdShow() { calls.add("show"); }
            public void onAdError(int code, String message) { calls.add("error"); }
        });
        settle();
        assertEquals(List.of("error"), calls);
    }

    @Test
    public void bannerReportsMissingLoader() {
        AdLauncher.loadBannerAd(activity, "banner", container, new lorveno.BannerAdApi.BannerAdListener() {
            public void onAdShow() { calls.add("show"); }
            public void onAdClicked() { calls.add("click"); }
            public void onAdClose() { calls.add("close"); }
            public void onError(int code, String message) { calls.add("error " + code); }
        });
        assertEquals(List.of("error 404"), calls);
    }
}
