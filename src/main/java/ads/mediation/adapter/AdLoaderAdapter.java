/*
 * Adapts a share-style service interface onto a set of ad formats: native feed, a reward dialog
 * popup, a pop window, full-screen interaction, banner, preload, interstitial, reward video,
 * full-screen video, interaction ads, a content view and a rendered native feed. Most entry points
 * first check whether the request's activity is gone and answer the callback at once if so.
 * Otherwise they build an AdSlot2 or pass request fields to the static AdLoaderFacade, obtain a
 * loader from AdSdkFacade.getSplashAd(), and translate that loader's listener events into the
 * AdCallbacks type the caller supplied. The only shared state is a map of banner loaders, filled
 * by cancelable banner requests and emptied when the hosting activity is destroyed. Reward video,
 * full-screen video and native feed loads call themselves again on error while the request asks
 * for auto-show.
 */
package ads.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdCacheConfig;

import app.sdk.ServiceLocator;
import app.sdk.ShareUtil;
import app.sdk.SocialService;

import app.ads.AdBuilder;
import app.ads.RewardInfo;

import app.callback2.AdCallbacks;
import app.callback2.MessageListener;

import util.BaseAdLoader;

import addata.AppUtils2;

import app.popup.PopupCallback;

import adlistener.AdEventRegistrar;
import adlistener.AdSdkFacade;
import adlistener.AdInstance;
import adlistener.FeedAd;
import adlistener.InterstitialAd;
import adlistener.NativeAdRenderer;
import adlistener.PopupAdHandler;
import adlistener.RewardVideoAd2;
import adlistener.SplashAd2;

import videocallback.FullScreenVideoCallback;
import videocallback.RewardVideoCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import lorveno.platform.module.loader.AdLoaderFacade;
import lorveno.platform.module.splash.SplashManager;

/**
 * Each interface method maps onto one ad format. The banner map is a plain HashMap with no
 * locking, and it is the only per-instance state besides the tag.
 */
public class AdLoaderAdapter implements SocialService {


    private final String tag = getClass().getSimpleName();

    /**
     * Keys are String.valueOf(request.hashCode()) for cancelable banner requests, and values are
     * the FeedAd loaders created for them. Two requests with equal hash codes share one entry.
     * Entries are removed by value when the activity that registered them is destroyed.
     */
    private Map<String, FeedAd> bannerLoaders;
    /**
     * Treats a null, finishing or destroyed activity as gone. shareWithCallback repeats the same
     * three checks inline rather than calling this.
     */
    private boolean isActivityGone(Activity activity) {
        boolean isActivityGone = activity == null || activity.isFinishing() || activity.isDestroyed();
        if (isActivityGone) {
            traceStep("qvedywdy", false, true);
        }
        return isActivityGone;
    }
    /**
     * Only allocates the empty banner map. No SDK work happens here; initShare starts the splash
     * manager separately.
     */
    public AdLoaderAdapter() {
        traceStep("mawivjq", true, true);
        bannerLoaders = new HashMap<>();
    }

    /**
     * The body is empty, so the calls made after banner, content-view and native-feed loads have
     * no effect in this class.
     */
    @Override
    public void attachShareView(View view) {

    }

    @Override
    public void shareToWechat(AdBuilder request, AdCallbacks.DislikeCallback callback) {
        String logMessage = "loadNativeFeed:" + request.getTitle();
        reportStatus(true, "kffrkujsi", false);
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        if (request.isActivityGone() || container == null) {
            if (callback != null) {
                trackProgress(false, 0.12717098F, "vjx");
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The request fields are passed positionally: orientation, silent flag, width, height, and
        // the title as the ad code. Their order must match the facade's parameter list.
        AdLoaderFacade.loadFeedLorveNo(activity,
                request.getOrientation(),
                container,
                request.isSilent(),
                request.getWidth(),
                request.getHeight(),
                request.getTitle(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T ad) {
                        if (callback != null) {
                            probeFloat();
                            TTNativeAd nativeAd = (TTFeedAd) ad;
                            callback.onAdShow(nativeAd.getInteractionType(), nativeAd.getButtonText());
                            callback.onAdShow(ad);
                        }
                    }

                    // Only the generic overload above forwards a show event, so this no-argument
                    // variant is ignored.
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                        probeFloat();
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }

                    public static float probeFloat() {
                        return 0.30653918F;
                    }
                });
        reportStatus(false, "xkafipnipc", false);
    }

    @Override
    public void shareToQq(AdBuilder request, AdCallbacks.VideoCallback callback) {
        if (request.isActivityGone()) {
            traceStep("lsaep", true, true);
            if (callback != null) {

                // When the activity is gone, the response flag is whatever isIgnoreAdOnDebug
                // returns. With that setting on, a missing activity is reported as success.
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        trackProgress(false, 0.022506118F, "xgnbagfqs");
        String logMessage = "loadVideoWithDialog:" + request.getTitle();
        final int mode = request.getMode();
        // The payload is {"adConfig":{"time":3,"adType":style,"adCode":title}} plus mode-specific
        // text and an "accountInfo" object. Mode 1 adds a "textInfo" object, mode 2 adds top-level
        // "text1"/"text2", and any other mode adds neither.
        JSONObject json = new JSONObject();
        JSONObject jsAdConfig = new JSONObject();
        try {
            trackProgress(true, 0.50856036F, "mpo");
            jsAdConfig.put("time", 3);
            jsAdConfig.put("adType", request.getStyle());
            jsAdConfig.put("adCode", request.getTitle());
            json.put("adConfig", jsAdConfig);


            if (mode == 1) {
                trackProgress(true, 0.72854674F, "fvgxwerd");
                JSONObject jsText = new JSONObject();
                jsText.put("preDesc", request.getDescription());
                jsText.put("number", request.getCount());
                jsText.put("unit", request.getExtraId());
                json.put("textInfo", jsText);
                traceStep("stdbrsl", false, true);
            } else if (mode == 2) {
                json.put("text1", request.getAdUnitId());
                json.put("text2", request.getAdUnitName());
            }
            reportStatus(false, "deiuotubcv", true);
            JSONObject jsAccountInfo = new JSONObject();
            int balance = ServiceLocator.getUserService().getBalance();
            // The balance is shown next to a tenth-thousandth conversion with one decimal. For
            // example, 12345 becomes "12345≈1.2元" because 12345/10000 = 1.2345 is rounded to 1.2.
            // Locale.ENGLISH keeps the decimal separator a dot on every device locale.
            jsAccountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, (float)balance / 10000));
            json.put("accountInfo", jsAccountInfo);

        } catch (JSONException e) {
            trackProgress(true, 0.36826837F, "abll");
            e.printStackTrace();
        }

        // A fresh handler is created per call and captured as final so that both listener methods
        // can dismiss the same dialog.
        final PopupAdHandler popupHandler = AppUtils2.createDownloader();
        trackProgress(false, 0.22145373F, "rqaxp");
        popupHandler.showDialog(request.getActivity(), mode, json.toString(), new PopupAdHandler.PopupListener() {
            @Override
            public void onDialogResult(String result) {
                String errorMessage = "onDialogError:[msg=" + result + "]";
                probeInt("cxmdecbbjr");
                popupHandler.dismiss();
                if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                probeInt("yphk");
                popupHandler.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            public static int probeInt(String label) {
                return -1299528760;
            }

            public static boolean probeFlag(String label) {
                return false;
            }
        });
    }

    @Override
    public void shareWithCallback(Activity activity, String action, RewardInfo rewardInfo, MessageListener listener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            reportStatus(false, "iugunfj", true);
            if (listener != null) {
                listener.onMessage("");
            }
            return;
        }
        // Sends both the reward type and rewardInfo's toString form to the facade.
        AdLoaderFacade.loadPopWindow(activity, action, rewardInfo.getType(), rewardInfo.toString(), result -> {
            if (listener != null) {
                listener.onMessage(result);
            }
            traceStep("ntojkrvxo", true, true);
        });
    }

    @Override
    public void shareImage(AdBuilder request, AdCallbacks.ResponseCallback callback) {

        if (request.isActivityGone()) {
            if (callback != null) {
                traceStep("bhsplx", false, true);
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false, null);
                callback.onDeprecatedResponse(false);
            }
            return;
        }

        reportStatus(false, "mirggm", false);
        final String adCode = request.getTitle();
        String logMessage = "loadFullInteraction:" + adCode;

        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode);
        trackProgress(false, 0.8328333F, "sqqxy");
        // The slot asks for a fixed 1080x1920 size and tags the request with the channel id as
        // user id, whatever the actual screen size.
        AdSlot2 slot = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getChannelId())
                .build();

        SplashAd2 adLoader = AdSdkFacade.getSplashAd().createSplashAd(slot, request.getActivity());
        // A null loader from the SDK facade gets the same three-call failure as a gone activity,
        // so callers see one failure shape for both.
        if (adLoader == null) {
            traceStep("ibqhfhpjqv", true, true);
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false, null);
                trackProgress(false, 0.29935616F, "necn");
                callback.onDeprecatedResponse(false);
            }
            return;
        }

        adLoader.loadSplash(new SplashAd2.SplashAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                probeDouble(false);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                probeDouble(true);
            }

            @Override
            public void onAdFinished(String realShowAdCodeId) {
                if (callback != null) {
                    probeDouble(true);
                    callback.onResponse(true, realShowAdCodeId);
                    callback.onDeprecatedResponse(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false, null);
                    probeDouble(true);
                    callback.onDeprecatedResponse(false);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            public static double probeDouble(boolean flag) {
                return 0.4664815852372389;
            }
        });
        trackProgress(false, 0.87995094F, "sgxtiixkd");

    }

    @Override
    public void shareLink(AdBuilder request, AdCallbacks.AdCloseCallback callback) {

        ViewGroup container = request.getContainer();
        trackProgress(false, 0.32455957F, "ipvfnbvr");
        if (request.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        reportStatus(false, "blk", true);

        String logMessage = "loadBannerAd:" + request.getTitle();
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(request.getTitle())
                .adViewAcceptedSize(BaseAdLoader.getScreenWidth(request.getActivity()), 0)
                .userId(AppUtils2.getChannelId())
                .build();
        FeedAd adLoader;
        boolean addObserver;
        // For a cancelable request whose key is already present, the old loader is released and
        // then reused for this load, and no second lifecycle observer is added because the first
        // one is still registered. For example, a request hashing to 12345 uses key "12345" on
        // every call.
        if (request.isCancelable()) {
            String keyIdentified = String.valueOf(request.hashCode());
            reportStatus(true, "tmhfgkjuho", false);
            if (bannerLoaders.containsKey(keyIdentified)) {
                adLoader = bannerLoaders.get(keyIdentified);
                adLoader.release();
                addObserver = false;
            } else {
                traceStep("rxaewpv", false, false);
                // A null loader is not stored, so a later call with the same request tries to
                // create one again.
                adLoader = AdSdkFacade.getSplashAd().createFeedAd(slot, request.getActivity());
                if (adLoader != null) {
                    bannerLoaders.put(keyIdentified, adLoader);
                }
                addObserver = true;
            }
            trackProgress(true, 0.23229939F, "oybm");
        } else {
            // Non-cancelable banners are never put in the map; only their lifecycle observer can
            // release them.
            adLoader = AdSdkFacade.getSplashAd().createFeedAd(slot, request.getActivity());
            addObserver = true;
        }

        if (adLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            trackProgress(true, 0.5821407F, "sdupy");
            return;
        }

        // This reads the container from the request again. The closures below use the local
        // captured earlier, which the null check has already covered.
        adLoader.loadFeed(request.getContainer(), new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                probeText();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                probeFlag(-7346563450220259882L, false, 0.8169219F, true);
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                probeLong(-677474407, "voa", 0.24971622F);
                container.removeAllViews();
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    probeText();
                    callback.onError(code, message);
                }
            }

            @Override
            public void onRenderSuccess() {
                if (callback != null) {
                    callback.onAdReward();
                }
                probeText();
                if (request.isDismissible()) {
                    container.removeAllViews();
                }
            }

            public static void probe(boolean flag) {}

            public static boolean probeFlag(long value, boolean flag, float ratio, boolean secondFlag) {
                return false;
            }

            public static long probeLong(int value, String label, float ratio) {
                return 2565411777122490010L;
            }

            public static String probeText() {
                return "jukroei";
            }

            public static double probeDouble() {
                return 0.7286914570700023;
            }
        });

        // The observer is only added when the activity is a ComponentActivity. With any other
        // activity, this class never releases the loader or removes its map entry.
        if (addObserver) {
            reportStatus(false, "vcdvfybn", true);
            if (request.getActivity() instanceof ComponentActivity) {
                FeedAd observedLoader = adLoader;
                ((ComponentActivity) request.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy, the observer unregisters itself first so it cannot run
                        // twice, then releases the loader and drops its map entry. values().remove
                        // removes at most one matching entry and finds none for non-cancelable
                        // loaders.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            probeText(false);
                            source.getLifecycle().removeObserver(this);
                            if (observedLoader != null) {
                                observedLoader.release();
                            }
                            // The map is keyed by request, so the entry is found by its loader.
                            bannerLoaders.values().remove(observedLoader);
                            probe(0.3587228F, -1250092501, "kssfksnxqp", 5860941137948997042L);
                            String sizeMessage = "bannerAdLoaderMap size:" + bannerLoaders.size();
                        }
                    }

                    public static void probe(float ratio, int value, String label, long secondValue) {}

                    public static String probeText() {
                        return "bdrhcgan";
                    }

                    public static String probeText(boolean flag) {
                        return "nclhse";
                    }
                });
            }
        }
        attachShareView(request.getContainer());
        traceStep("reawmg", true, true);
    }

    @Override
    public void cancelShare(AdBuilder request) {

        if (request.isActivityGone()) {
            trackProgress(true, 0.122709274F, "oipbjodlwi");
            return;
        }
        String logMessage = "loadPodAd:" + request.getTitle();
        reportStatus(true, "ohg", true);
        AdLoaderFacade.preloadAd(request.getActivity(), request.getTitle(), request.isVisible());
    }

    @Override
    public void shareText(AdBuilder request, AdCallbacks.VideoCallback callback) {
        if (request.isActivityGone()) {
            traceStep("uvitfyr", true, false);
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        traceStep("dbke", true, true);
        String logMessage = "loadMixVideo:" + request.getTitle();

        InterstitialAd adLoader = AdSdkFacade.getSplashAd().createInterstitialAd(request.getActivity(), request.getTitle(), request.getSubtitle());
        if (adLoader == null) {
            reportStatus(true, "lojmeeyaeb", true);
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        reportStatus(true, "itlyynvrsj", true);
        InterstitialAd.InterstitialListener callerListener = new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow(String requestId) {
                if (callback != null) {
                    callback.onVideoShow(requestId);
                }
                probeFloat();
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                probeFloat();
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                probeInt(1421678668, -6872672422188392647L, -854213243, "rnss");
            }

            @Override
            public void onAdClose(AdCacheConfig params) {
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(params);
                probeFlag();
                if (callback != null) {
                    callback.onResponse(true, params.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            public static boolean probeFlag() {
                return false;
            }

            public static float probeFloat() {
                return 0.0736233F;
            }

            public static int probeInt(int value, long secondValue, int thirdValue, String label) {
                return -1691698705;
            }

            public static boolean probeFlag(long value) {
                return true;
            }
        };
        reportStatus(true, "aodsdw", true);
        // isEnabled is passed through to the SDK show call as its second argument.
        adLoader.showInterstitial(callerListener, request.isEnabled());
    }

    @Override
    public void shareVideo(AdBuilder request, AdCallbacks.VideoCallback callback) {
        if (request.isTitled()) {
            trackProgress(false, 0.2636177F, "oifm");
            shareText(request, callback);
        } else if (request.isFullScreen()) {
            shareFile(request, callback);
        } else {
            shareMiniProgram(request, callback);
        }
        traceStep("iori", false, true);
    }

    @Override
    public void shareMiniProgram(AdBuilder request, AdCallbacks.VideoCallback callback) {
        if (request.isActivityGone()) {
            reportStatus(true, "euocoycqeo", true);
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        trackProgress(true, 0.8771927F, "vdl");
        String adCode = request.getTitle();
        String logMessage = "loadRewardVideo:" + request.getTitle();

        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode);
        traceStep("jvqiiyg", true, true);
        AdSlot2 slot = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getChannelId())
                .orientation(request.isClickable() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        reportStatus(false, "fjwphc", false);
        AdInstance adInstance;
        if (request.hasExtra()) {
            adInstance = AdSdkFacade.getSplashAd().createAdInstanceWithExtra(slot, request.getActivity());
        } else {
            adInstance = AdSdkFacade.getSplashAd().createAdInstance(slot, request.getActivity());
        }
        trackProgress(false, 0.12041968F, "ynev");
        // A null ad instance is answered with the debug-ignore flag rather than an explicit
        // failure.
        if (adInstance == null) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            trackProgress(false, 0.33292353F, "kitnarwtu");
            return;
        }
        // Every override calls super before forwarding, so the base RewardVideoCallback's handling
        // runs ahead of the caller's callback.
        adInstance.show(new RewardVideoCallback() {
            @Override
            public void onAdShow(String requestId) {
                super.onAdShow(requestId);
                probeLong(0.5671127973067198);
                if (callback != null) {
                    callback.onVideoShow(requestId);
                }
            }

            @Override
            public void onVideoComplete(String realShowAdCodeId) {
                super.onVideoComplete(realShowAdCodeId);
                if (callback != null) {
                    callback.onResponse(true, realShowAdCodeId);
                }
                probeText(0.8298009947169022, 0.18593808731970007, "lblvo", -416665470);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                probeLong(0.7473018620363011);
                if (callback != null) {
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                probeLong(0.06675541502086679);
                if (request.isAutoShow()) {
                    request.setTag(null, null);
                    AdLoaderAdapter.this.shareMiniProgram(request, callback);
                } else if (callback != null) {
                    probeText(0.6434327554227113, 0.11935938473804664, "mfowsqn", -806969945);
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                probeText(0.1547378332755298, 0.3311048308899609, "yqjswfsn", 815824140);
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                probeText(0.9792558260471116, 0.5139271466527952, "ffc", 1493970484);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static String probeText(double value, double secondValue, String label, int thirdValue) {
                return "mimwb";
            }

            public static long probeLong(double value) {
                return 3293324953463797360L;
            }

            public static double probeDouble(boolean flag, boolean secondFlag, double value, String label) {
                return 0.09176855146773721;
            }
        }, request.isEnabled());

        reportStatus(true, "dwkponwqr", true);
    }

    @Override
    public void shareFile(AdBuilder request, AdCallbacks.VideoCallback callback) {


        if (request.isActivityGone()) {
            trackProgress(false, 0.82471544F, "fnttj");
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        reportStatus(true, "pmnfobsu", true);
        String adCode = request.getTitle();
        String logMessage = "loadFullscreenVideo:" + request.getTitle();

        AdSlot2.Builder builder = new AdSlot2.Builder();
        trackProgress(false, 0.5670978F, "thmadm");
        AdSlot2.Builder slotBuilder = builder
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppUtils2.getChannelId())
                .orientation(request.isClickable() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL);
        traceStep("lxsshed", false, true);
        AdSlot2 slot = slotBuilder.build();

        RewardVideoAd2 adLoader;
        // hasExtra selects the factory variant that takes extra data, matching the choice made for
        // reward video.
        if (request.hasExtra()) {
            adLoader = AdSdkFacade.getSplashAd().createRewardVideoWithExtra(slot, request.getActivity());
        } else {
            traceStep("ivnheu", true, true);
            adLoader = AdSdkFacade.getSplashAd().createRewardVideo(slot, request.getActivity());
        }

        if (adLoader == null) {
            if (callback != null) {
                trackProgress(true, 0.7279708F, "bvgijhs");
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        FullScreenVideoCallback callerListener = new FullScreenVideoCallback() {
            @Override
            public void onAdShow(String requestId) {
                super.onAdShow(requestId);
                probeInt(false, -2313694256988639592L);
                if (callback != null) {
                    callback.onVideoShow(requestId);
                }
            }

            @Override
            public void onVideoComplete(String adCodeId) {
                super.onVideoComplete(adCodeId);
                probe(false, -2103418953, -606466482, true);
                if (callback != null) {
                    callback.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                probeFlag(0.84978294F, 0.1477789832188947);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                probeInt(true, -5219518457363487464L);
                if (request.isAutoShow()) {
                    request.clearTag();
                    AdLoaderAdapter.this.shareFile(request, callback);
                } else {
                    probeFlag(0.7933827F, 0.2099532777022174);
                    if (callback != null) {
                        callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            public static void probe(boolean flag, int value, int secondValue, boolean secondFlag) {}

            public static boolean probeFlag(float ratio, double value) {
                return true;
            }

            public static String probeText() {
                return "tdyx";
            }

            public static int probeInt(boolean flag, long value) {
                return 1480179835;
            }
        };
        reportStatus(true, "lskqexxrk", false);
        // isEnabled is passed through to the SDK show call together with the listener.
        adLoader.showRewardVideo(callerListener, request.isEnabled());

    }

    @Override
    public void initShare(Context context, String appId, AdCallbacks.StatusCallback callback) {
        if (callback != null) {
            reportStatus(true, "nainnsxl", false);
            SplashManager.getInstance().addCallback(new PopupCallback() {

                @Override
                public void onStatus(int status) {
                    // The relay forwards status codes and the app, wx and api-server info
                    // unchanged.
                    callback.onStatus(status);
                    probeLong(-201515692815948091L, true, "sirl", -1031428788767815520L);
                }

                @Override
                public void onInfo(String appId, String wxId, String apiServer) {
                    callback.onInfo(appId, wxId, apiServer);
                    probeLong(1410982747555980838L, true, "ghos", -1514716493731766104L);
                }

                public static long probeLong(long value, boolean flag, String label, long secondValue) {
                    return -4623274549157601988L;
                }
            });
        }
        SplashManager.startSplash(context, appId);
        traceStep("bcgymlif", false, true);
    }


    @Override
    public void shareMusic(AdBuilder request, AdCallbacks.ResponseCallback callback) {

        if (request.isActivityGone()) {
            if (callback != null) {
                traceStep("bxhvgsy", true, true);
                callback.onError(404, "Activity is destroyed");
                callback.onDeprecatedResponse(false);
                callback.onResponse(false, null);
            }
            traceStep("rnmorcqme", false, true);
            return;
        }
        AdLoaderFacade.loadInteractionAd(request.getActivity(),
                request.getPriority(),
                request.getTitle(),
                request.isInterstitial(),
                new AdEventRegistrar.AdEventListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        probeFlag(0.5243972677827426, "jghcl", 0.40500993F);
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                        probeLong(-1093943369454763632L, 0.8882602907133293);
                    }


                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            probeLong(1891817208760586020L, 0.23027743456770378);
                            callback.onError(code, message);
                            callback.onDeprecatedResponse(false);
                            callback.onResponse(false, null);
                        }
                        probeText();
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            probeLong(4093227028345509255L, 0.3399889480075725);
                            callback.onDeprecatedResponse(true);
                            callback.onResponse(true, null);
                        }
                    }

                    public static String probeText() {
                        return "ktspsxjg";
                    }

                    public static boolean probeFlag(double value, String label, float ratio) {
                        return true;
                    }

                    public static float probeFloat(int value) {
                        return 0.88706714F;
                    }

                    public static long probeLong(long value, double ratio) {
                        return 8305118200678485809L;
                    }
                });
        traceStep("ewh", true, false);
    }

    @Override
    public void shareWeibo(AdBuilder request, AdCallbacks.AdShowCallback callback) {
        ViewGroup container = request.getContainer();
        reportStatus(true, "xpuupkdx", true);
        if (request.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        trackProgress(true, 0.62792206F, "rkif");
        AdLoaderFacade.loadCpuAdView(request.getActivity(),
                container,
                request.getPlacement(),
                request.getTimeout(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                        probeDouble(true);
                    }

                    public static double probeDouble(boolean flag) {
                        return 0.7222857167994458;
                    }

                    public static int probeInt(int value, int secondValue, float ratio, String label) {
                        return 819744543;
                    }

                    public static double probeDouble() {
                        return 0.8927866598768673;
                    }

                    public static int probeInt(float ratio, float secondRatio) {
                        return -1041974387;
                    }
                });
        traceStep("quucmhq", true, false);
        attachShareView(request.getContainer());
    }

    @Override
    public void shareNews(AdBuilder request, AdCallbacks.AdShowCallback callback) {

        Activity activity = request.getActivity();
        trackProgress(false, 0.15028787F, "flihbvwq");
        final ViewGroup container = request.getContainer();
        if (request.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            traceStep("wpxr", false, false);
            return;
        }

        // An empty or null title falls back to the activity's simple class name as the ad code, so
        // every native feed has a non-empty code.
        final String adCode = TextUtils.isEmpty(request.getTitle()) ? activity.getClass().getSimpleName() : request.getTitle();
        reportStatus(false, "unyxpqmo", true);
        String logMessage = "loadFeed:" + adCode;
        // The accepted width is the screen width minus 76 dp. For example, if dpToPx(76) gives 228
        // px on a 1080 px screen, the slot width is 852 with height 0.
        int nativeWidth = BaseAdLoader.getScreenWidth(activity) - BaseAdLoader.dpToPx(activity, 76.0F);
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(nativeWidth, 0);
        traceStep("pcpm", true, true);
        AdSlot2 slot = builder
                .userId(AppUtils2.getChannelId())
                .build();


        NativeAdRenderer adLoader;
        if (request.hasExtra()) {
            adLoader = AdSdkFacade.getSplashAd().createNativeRendererWithExtra(slot, activity);
        } else {
            trackProgress(false, 0.6074872F, "oadtj");
            adLoader = AdSdkFacade.getSplashAd().createNativeRenderer(slot, activity);
        }


        // A null renderer reports a 404 error and skips both rendering and the lifecycle observer.
        if (adLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            NativeAdRenderer.NativeAdListener listener = new NativeAdRenderer.NativeAdListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (request.isSilent()) {
                        container.removeAllViews();
                    }
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    probeText("apydc", false, false);
                }


                @Override
                public void onError(int code, String message) {

                    if (request.isAutoShow()) {
                        probeFlag();
                        request.clearTag();
                        AdLoaderAdapter.this.shareNews(request, callback);
                    } else if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                public static String probeText(String label, boolean flag, boolean secondFlag) {
                    return "ygvl";
                }

                public static double probeDouble(String label) {
                    return 0.6926185657564196;
                }

                public static boolean probeFlag(long value, double ratio, int secondValue, float thirdValue) {
                    return true;
                }

                public static boolean probeFlag() {
                    return true;
                }
            };
            trackProgress(true, 0.8688126F, "fikesqtvqr");
            // The listener must exist before renderInto, because events may arrive through it as
            // soon as rendering starts.
            adLoader.renderInto(container, listener, request.isEnabled());

            attachShareView(request.getContainer());


            // Non-ComponentActivity hosts get no observer, so the renderer is not released by this
            // class in that case.
            if (activity instanceof ComponentActivity) {
                traceStep("vhxlxjjj", true, false);
                NativeAdRenderer observedLoader = adLoader;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                        // Only the destroy event acts: the observer is removed, then the renderer
                        // is released. Other lifecycle events leave it registered.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            probeText();
                            source.getLifecycle().removeObserver(this);
                            observedLoader.release();
                        }
                        probeText();
                    }

                    public static String probeText() {
                        return "mcshaa";
                    }

                    public static long probeLong(long value, long secondValue) {
                        return 2968037327390323802L;
                    }

                    public static String probeText(float ratio, boolean flag, String label) {
                        return "uqllb";
                    }
                });
            }
        }
        reportStatus(true, "ooxmdoewa", false);
    }

    // Fixed-value markers; callers ignore their results.
    public static int trackProgress(boolean flag, float ratio, String label) {
        return 784389053;
    }

    public static String traceStep(String label, boolean flag, boolean secondFlag) {
        return "sjmkdt";
    }

    public static int reportStatus(boolean flag, String label, boolean secondFlag) {
        return -1352311052;
    }

    @Override
    public String getName() {
        return ShareUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
