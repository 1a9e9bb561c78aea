package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.AdActivityLauncher;
import ads.AdContainer;
import ads.AdError2;
import ads.BiddingAdLoader;
import ads.BannerAdController;
import ads.FeedAdPresenter;
import ads.PageCache;
import ads.PangleFullScreenAd;
import ads.RewardVideoAd;
import ads.RewardVideoAd2;
import ads.RewardVideoAdAdapter;
import ads.RewardVideoController;
import ads.SplashAdController;
import ads2.JsonUtil;
import adsdk.pub.nativead.view.NativeFeedAdView;
import app.ads.callback.AdCallbacks;
import com.scan.extraordinarymd.R;
import app.feedad.AdShowListener;
import app.feedad.BaseDownloadAdListener;
import app.feedad.BaseVideoAdListener;
import com.adsdk.client.core.bean.AdCacheInfo;
import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import com.adsdk.client.core.bean.RemoteConfig;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sigmob.windad.WindAds;
import lorveno.AdListenerHost;
import lorveno.AdLoaderBase;
import lorveno.BannerAdApi;
import lorveno.FullInteractionAdLoader;
import sdk.api.AppContext;
import sdk.api.PelveVia;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.service.QfqService;

/**
 * The six ad formats. The SDK's config request stops at its hidden header name, so through the
 * app's own loaders (AdLoaderImpl, getAdManager(), AdLauncher) every format ends in its no-ad
 * callback: splashWithoutConfigEndsInError shows it. The other tests begin behind that stop and
 * the next one: they hand app.ads2.AdManager2 the ad config that WebEngineInit's answer would
 * set, and build the Pangle adapter AdLoaderFactory would pick for the slot (it picks by hidden
 * network names, so it picks none) with the slot id the config's position gives. Each ad then
 * loads from the stand-in SDK (stubs/pangle), shows its placeholder at its place and calls back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFormatsTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;
    private QfqSdkInfo sdkInfoBefore;
    private QfqSdkInfo serviceInfoBefore;

    @Before
    public void setUp() {
        sdkInfoBefore = QfqBaseInitializer.getInitializedSdkInfo();
        serviceInfoBefore = QfqService.getInstance().getSdkInfo();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(PageCache.class, "entries")).clear();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        controller.start().resume().visible();
        // Robolectric's window session leaves the window hidden; the window manager would show it.
        setWindowVisible(true);
        app.ads2.AdManager2.getInstance().setAdConfig(JsonUtil.fromJson("{\"model\":{\"ft\":\"1\",\"aft\":\"1\","
                + "\"position\":[{\"code\":\"splash\",\"csj\":\"887001\"},{\"code\":\"splash_interaction\",\"csj\":\"950001\"},"
                + "{\"code\":\"splash_fullscreen\",\"csj\":\"950002\"},{\"code\":\"reward\",\"csj\":\"950003\"},"
                + "{\"code\":\"feed\",\"csj\":\"950004\"},{\"code\":\"banner\",\"csj\":\"950005\"}]}}",
                AdConfigBean.class).getModel());
    }

    /**
     * The ad cache (cleared before the test too), the config and the SDK info (the app's start may
     * hand it on while the looper runs the videos' seconds) are static and would outlive the test.
     */
    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(QfqBaseInitializer.class, "sdkInfo", sdkInfoBefore);
        QfqService.getInstance().setSdkInfo(serviceInfoBefore);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(PageCache.class, "entries")).clear();
        app.ads2.AdManager2.getInstance().setAdConfig(null);
    }

    private static AdSlotConfig slot(String code) {
        return new AdSlotConfig.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
    }

    /** The Pangle ad the config's position names for this slot. */
    private static AdInfo pangleAd(String code) {
        for (AdConfigBean.PositionBean position : app.ads2.AdManager2.getInstance().getAdConfig().getPosition()) {
            if (position.getCode().equals(code)) {
                return new AdInfo(position.getCsj(), "", position.getCsjRenderType());
            }
        }
        return null;
    }

    private void setWindowVisible(boolean visible) {
        ReflectionHelpers.callInstanceMethod(container.getRootView().getParent(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, visible));
        idle(100);
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void splashWithoutConfigEndsInError() {
        app.ads2.AdManager2.getInstance().setAdConfig(null);
        new AdLoaderImpl().loadSplash(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            public void onAdShow(String adCode, String ecpm) { calls.add("show"); }
            public void onClick() { calls.add("click"); }
            public void onClose() { calls.add("close"); }
            public void onError() { calls.add("error"); }
        });
        idle(0);
        assertEquals(List.of("error"), calls);
    }

    /** An SDK start that failed (no channel yet) can be tried again on the same initializer. */
    @Test
    public void sdkStartIsRetriedAfterAFailure() {
        app.ads2.AdSdkInitializer initializer = new app.ads2.AdSdkInitializer(activity.getApplication());
        app.ads2.AdSdkInitializer.InitCallback callback = new app.ads2.AdSdkInitializer.InitCallback() {
            public void onSuccess() { calls.add("started"); }
            public void onFailed(int code, String msg) { calls.add("failed " + code); }
        };
        initializer.init("app", "", false, callback);
        initializer.init("app", "5001", false, callback);
        assertEquals(List.of("failed -1", "started"), calls);
    }

    @Test
    public void splashShowsInItsVisibleContainerAndClosesOnClick() {
        AdListenerHost.AdCallback callback = new AdListenerHost.AdCallback() {
            public void onAdShow(String code, String ecpm) { calls.add("show " + code + " " + ecpm); }
            public void onAdClicked() { calls.add("click"); }
            public void onAdClose() { calls.add("close"); }
            public void onTimeout() { calls.add("timeout"); }
            public void onError(int code, String message) { calls.add("error " + code); }
            public void onSkip() { calls.add("skip"); }
        };
        // A splash that arrives while the app is in the background, or with no container, ends in its error: the start goes on.
        setWindowVisible(false);
        new SplashAdController(slot("splash"), pangleAd("splash"), activity).show(container, callback);
        new SplashAdController(slot("splash"), pangleAd("splash"), activity).show(null, callback);
        idle(100);
        assertEquals(List.of("error 2100", "error 2100"), calls);
        calls.clear();
        setWindowVisible(true);
        new SplashAdController(slot("splash"), pangleAd("splash"), activity).show(container, callback);
        idle(100);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(List.of("show 887001 100", "click", "close"), calls);
    }

    @Test
    public void interstitialAtItsPlacementShowsThenCloses() {
        new PangleFullScreenAd(slot("splash_interaction"), pangleAd("splash_interaction"), activity, true)
                .showAd(new FullInteractionAdLoader.FullInteractionListener() {
                    public void onAdShow(String source) { calls.add("show " + source); }
                    public void onAdClicked() { calls.add("click"); }
                    public void onError(int code, String message) { calls.add("error " + code); }
                    public void onAdClose(String source) { calls.add("close " + source); }
                });
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(6000);
        assertEquals(List.of("show 100", "close 950001"), calls);
    }

    @Test
    public void fullScreenVideoPlaysToItsEnd() {
        new RewardVideoAd(slot("splash_fullscreen"), pangleAd("splash_fullscreen"), activity).showAd(new BaseVideoAdListener() {
            public void onLoaded(String info) { calls.add("end " + info); }
            public void onError(int code, String message) { calls.add("error " + code); }
            public void onSkippedVideo() { calls.add("skip"); }
            public void onAdShow(String ecpm) { calls.add("show " + ecpm); }
        }, false);
        idle(100);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        idle(6000);
        assertEquals(List.of("show 100", "end 950002"), calls);
        assertTrue(!video.isShowing());
    }

    /** Each network's reward video, played to its end, shows, grants the reward and closes. */
    @Test
    public void rewardVideoWatchedToTheEndGrantsTheReward() {
        assertEquals(List.of("show 100", "reward", "closed 950003"),
                watchToTheEnd(new RewardVideoController(slot("reward"), pangleAd("reward"), activity)));
        assertEquals(List.of("show 100", "reward", "closed 950003"),
                watchToTheEnd(new RewardVideoAd2(slot("reward"), new AdInfo("950003", "vivo", 0), activity)));
        assertEquals(List.of("show 100.0", "reward", "closed 950003"), // TopOn
                watchToTheEnd(new RewardVideoAdAdapter(slot("reward"), new AdInfo("950003", "", 0), activity)));
    }

    private List<String> watchToTheEnd(lorveno.RewardVideoAd ad) {
        calls.clear();
        ad.showAd(new BaseDownloadAdListener() {
            public void onLoaded(String info) { calls.add("closed " + info); }
            public void onError(int code, String message) { calls.add("error " + code); }
            public void onRewardVerify() { calls.add("reward"); }
            public void onAdShow(String ecpm) { calls.add("show " + ecpm); }
        }, false);
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(6000);
        return new ArrayList<>(calls);
    }

    /** The network's reward verification decides: one the server rejects grants no reward. */
    @Test
    public void rewardVideoRejectedByTheServerGrantsNoReward() {
        RewardVideoController controller = new RewardVideoController(slot("reward"), pangleAd("reward"), activity);
        TTRewardVideoAd.RewardAdInteractionListener events = ReflectionHelpers.callInstanceMethod(controller,
                "createInteractionListener", ClassParameter.from(EventReport.class, controller.reportInfo),
                ClassParameter.from(AdContainer.class, new AdContainer<TTRewardVideoAd>()),
                ClassParameter.from(lorveno.RewardVideoAd.RewardVideoListener.class, new BaseDownloadAdListener() {
                    public void onRewardVerify() { calls.add("reward"); }
                }));
        events.onRewardVerify(false, 0, "", 40001, "reward not verified");
        assertEquals(List.of(), calls);
        events.onRewardVerify(true, 10, "coin", 0, null);
        assertEquals(List.of("reward"), calls);
    }

    /** With the reward tip on, a reward video that is not there to show ends in its error and takes the tip away. */
    @Test
    public void rewardVideoMissingAtShowTakesItsTipAway() {
        RemoteConfig template = new RemoteConfig();
        template.setShowRewardVideoTips(""); // the tip's switch value is hidden and reads "" here
        app.ads2.AdManager2.getInstance().getAdConfig().setTemplate(template);
        BaseDownloadAdListener listener = new BaseDownloadAdListener() {
            public void onError(int code, String message) { calls.add("error " + code); }
        };
        new RewardVideoController(slot("reward"), pangleAd("reward"), activity).deliver(new AdContainer<>(), listener);
        new RewardVideoAdAdapter(slot("reward"), new AdInfo("950003", "", 0), activity).deliver(null, listener);
        idle(100);
        assertEquals(List.of("error " + AdError2.REWARD_VIDEO_UNKNOWN_ERROR.getErrorCode(), "error 12400"), calls);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (Dialog tip : ShadowDialog.getShownDialogs()) {
            assertFalse(tip.isShowing());
        }
    }

    /** The ad page opens with the caller's flag (the stand-in hides every extra's key as ""). */
    @Test
    public void adPageOpensWithTheCallersFlag() {
        new AdActivityLauncher().startActivityWithFlag(activity, "reward", false);
        assertFalse(Shadows.shadowOf(activity).getNextStartedActivity().getBooleanExtra("", true));
    }

    /** A second bidding load waits for its own two results and answers the caller once. */
    @Test
    public void biddingLoadedAgainAnswersOnce() {
        BiddingAdLoader loader = new BiddingAdLoader(activity, "reward", "splash_fullscreen");
        AdLoaderBase.MixVideoListener listener = new AdLoaderBase.MixVideoListener() {
            public void onAdShow(String adType) { calls.add("show " + adType); }
            public void onSkippedVideo() { calls.add("skip"); }
            public void onAdClose(AdCacheInfo info) { calls.add("close"); }
            public void onClick() { calls.add("click"); }
            public void onError(int code, String message) { calls.add("error " + code); }
        };
        loader.load(listener);
        loader.load(listener);
        idle(100);
        assertEquals(List.of("error -1", "error -1"), calls); // neither slot has an ad here, nor has the fallback
    }

    /**
     * The mediation config (its platform's answer; here the stand-in's setting) names a custom
     * network's adapters for the reward slot: the mediation loads them by class name, the network's
     * own reward video plays, and its reward reaches the app.
     */
    @Test
    public void rewardVideoOfEachCustomNetworkGrantsTheReward() throws InterruptedException {
        String[][] networks = {
                {"gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo"},
                {"ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "vip.qufenqian.ks_adapter.QfqKsCustomerVideo"},
                {"sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerConfig", "vip.qufenqian.sg_adapter.QfqSgCustomerRewardVideo"},
                {"topon", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "vip.qufenqian.to_adapter.QfqToCustomerVideo"},
                {"baidu", "vip.sdk.bd_adapter.QfqBdCustomerConfig", "vip.sdk.bd_adapter.QfqBdCustomerVideo"},
                {"noah", "com.sdk.noah_adapter.QfqNoahCustomConfig", "com.sdk.noah_adapter.QfqNoahCustomVideo"}};
        try {
            for (String[] network : networks) {
                System.setProperty("pangle.custom.950003", network[0] + "," + network[1] + "," + network[2] + ",7001,5001,key");
                calls.clear();
                new RewardVideoController(slot("reward"), pangleAd("reward"), activity).showAd(new BaseDownloadAdListener() {
                    public void onLoaded(String info) { calls.add("closed " + info); }
                    public void onError(int code, String message) { calls.add("error " + code); }
                    public void onRewardVerify() { calls.add("reward"); }
                    public void onAdShow(String ecpm) { calls.add("show " + ecpm); }
                }, false);
                for (int i = 0; i < 100 && !calls.contains("closed 7001") && !calls.toString().contains("error"); i++) {
                    idle(100);
                    Thread.sleep(20);
                    if (calls.contains("reward") && ShadowDialog.getLatestDialog().isShowing()) {
                        // A video that leaves its end page open is closed by the user.
                        ShadowDialog.getLatestDialog().dismiss();
                    }
                }
                assertEquals(network[0], List.of("show 100", "reward", "closed 7001"), calls);
            }
        } finally {
            System.clearProperty("pangle.custom.950003");
        }
    }

    /** A custom network's loaded reward video that cannot play (no screen in front) ends in the app's show error. */
    @Test
    public void customRewardVideoThatCannotPlayEndsInError() throws InterruptedException {
        System.setProperty("pangle.custom.950003", "sigmob,vip.qufenqian.sg_adapter.QfqSgCustomerConfig,vip.qufenqian.sg_adapter.QfqSgCustomerRewardVideo,7001,5001,key");
        try {
            new RewardVideoController(slot("reward"), pangleAd("reward"), activity).showAd(new BaseDownloadAdListener() {
                public void onError(int code, String message) { calls.add("error " + code); }
                public void onAdShow(String ecpm) { calls.add("show " + ecpm); }
            }, false);
            for (int i = 0; i < 100 && calls.isEmpty(); i++) {
                ReflectionHelpers.setField(WindAds.sharedAds(), "resumed", null);
                idle(100);
                Thread.sleep(20);
            }
            assertEquals(List.of("error " + AdError2.REWARD_VIDEO_SHOW_ERROR.getErrorCode()), calls);
        } finally {
            System.clearProperty("pangle.custom.950003");
            ReflectionHelpers.setField(WindAds.sharedAds(), "resumed", activity); // the screen is back in front
        }
    }

    @Test
    public void feedShowsInItsListItem() {
        new FeedAdPresenter(slot("feed"), pangleAd("feed"), activity).showAd(container, new AdShowListener() {
            public void onAdShow() { calls.add("show"); }
            public void onAdClicked() { calls.add("click"); }
            public void onError(int code, String message) { calls.add("error " + code); }
        }, false);
        idle(100);
        assertEquals(List.of("show"), calls);
        container.getChildAt(0).performClick();
        assertEquals(List.of("show", "click"), calls);
    }

    @Test
    public void bannerShowsInItsContainer() {
        new BannerAdController(slot("banner"), pangleAd("banner"), activity).show(container, new BannerAdApi.BannerAdListener() {
            public void onAdShow() { calls.add("show"); }
            public void onAdClicked() { calls.add("click"); }
            public void onAdClose() { calls.add("close"); }
            public void onError(int code, String message) { calls.add("error " + code); }
        });
        idle(100);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(List.of("show", "click"), calls);
    }

    /**
     * The check-in screens ask their native feed view to load, which its layout already does: one
     * request goes out, and no "not finished" error reaches them (they hide the view on an error).
     */
    @Test
    public void nativeFeedViewAskedAgainSendsOneRequest() {
        PelveVia ads = AppContext.getAdManager();
        AppContext.getInstance().registerService(PelveVia.class, (PelveVia) Proxy.newProxyInstance(PelveVia.class.getClassLoader(),
                new Class<?>[]{PelveVia.class}, (proxy, method, args) -> {
                    calls.add(method.getName()); // the request stays in flight
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        try {
            NativeFeedAdView view = new NativeFeedAdView(activity, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.pub_native_ad_layout_id, "@layout/qfq_ad_large_pic")
                    .addAttribute(R.attr.pub_native_ad_ignore_app_open, "true").build());
            container.addView(view);
            view.setListener(new AdCallbacks.FeedAdListener() {
                public void onError(int code, String message) { calls.add("error " + code); }
            });
            view.prepareMainImage();
            idle(100);
            assertEquals(List.of("loadNativeFeed"), calls);
        } finally {
            AppContext.getInstance().registerService(PelveVia.class, ads);
        }
    }
}
