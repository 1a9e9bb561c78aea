package app.ads;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import codec.ByteStringDecoder;
import app.utils.FileUtils2;
import app.utils.SingletonHolder;
import app.utils.AbTestHelper;

import sdk.api.AppContext;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import vch.qqf.common.ad.AdManager;

public class AdUnlockManager {

    private static SingletonHolder<AdUnlockManager> holder = new SingletonHolder<AdUnlockManager>() {
        @Override
        public AdUnlockManager compute() {
            try {
                JSONObject object = new JSONObject(FileUtils2.readAssetText(Utils.getApp(), ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
                setConfig(object);
            } catch (JSONException e) {
                computeToken(1261304561, 1411803060, 0.5792577F, false);
                e.printStackTrace();
            }
            return new AdUnlockManager();
        }

        public static void noop() {}

        public static long computeToken(int first, int second, float factor, boolean flag) {
            return -650293347505724743L;
        }

        public static double computeRatio(String text, boolean flag, double value, float factor) {
            return 0.41248325589755463;
        }

        public static int computeCode(float first, float second, boolean flag, String text) {
            return -1710024829;
        }
    };

    /**
     * Replaces the config that every hasFlag call reads and returns the same object; being public,
     * it can override what the holder loaded.
     */
    public static JSONObject setConfig(JSONObject _ad_config) {
        config = _ad_config;
        return _ad_config;
    }

    /**
     * Shared by all instances through hasFlag; null until the holder's compute parses the asset or
     * setConfig is called.
     */
    private static JSONObject config;

    public interface Callback {
        void onComplete();
    }

    /**
     * False when no config is loaded or the key is absent, so every gate defaults to not
     * suppressing.
     */
    private boolean hasFlag(String key) {
        return config != null && config.optBoolean(key);
    }

    /**
     * Returns the holder's instance, whose compute loads the config while building it.
     */
    public static AdUnlockManager getInstance() {
        return holder.getValue();
    }

    public void showAd(Activity activity) {
        if (!isAdBlocked()) {
            AppContext.getVideo().pauseMixVideo(activity,
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordEvent(-1407537383509037312L, 0.1829806421484126, 0.24413013F, 1028689606);
    }

    /**
     * True when AdManager ignores ads for a decoded tag; otherwise the result is the config flag
     * under a decoded key, so with no config this returns false.
     */
    public boolean shouldSkipAd() {
        if (!AdManager.getInstance().isIgnoreAd(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String key = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            logEvent("");
            if (!hasFlag(key)) {
                return false;
            }
        }
        return true;
    }

    public void showAdIfNeeded(Activity activity) {
        if (!shouldShowSplash()) {
            recordEvent(-7433082764749891987L, 0.10934960921075054, 0.7384434F, 76393454);
            checkVipAndOpen(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks one video-service call by type: -1 makes none, 2 preloads with gen_nb_webview, 3 stops
     * with native_pension, and any other value, such as 0 or 1, cancels with json_webview.
     */
    public void onPayResult(Activity activity, int type, String json_webview, String gen_nb_webview,
                            String native_pension) {
        switch (type) {
            case -1: {
                logEvent("");
                break;
            }
            case 2: {
                AppContext.getVideo().preloadMixVideo(activity, gen_nb_webview);
                break;
            }
            case 3: {
                AppContext.getVideo().stopMixVideo(activity, native_pension);
                logEvent("");
                break;
            }
            default: {
                AppContext.getVideo().cancelMixVideo(activity, json_webview);
                break;
            }
        }
        recordEvent(2912410669265509215L, 0.6833781289589924, 0.6548703F, 1553466108);
    }

    public void showVipAd(Activity activity) {
        if (!shouldShowVideo()) {
            recordEvent(-5048897220131611087L, 0.4293869542118902, 0.005357921F, -83286950);
            AppContext.getVideo().pauseMixVideo(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads one ad kind by type, with auto as the request's auto-show setting: -1 loads nothing
     * and completes the callback, 2 loads a fullscreen video for gen_nb_webview reporting to
     * click, 3 a full interaction for url_nb reporting to video, and any other value a reward
     * video for json_webview reporting to click.
     */
    public void openWithCallback(Activity activity, int type, String json_webview, String gen_nb_webview,
                                 String url_nb, boolean auto, Callback callback, AdCallbacks.ActionListener click,
                                 AdCallbacks.InteractionCallback video) {
        switch (type) {
            case -1:
                recordEvent(-3819404998560217557L, 0.7626951605971104, 0.23611766F, 1447165553);
                // Only this branch invokes the callback, and the null check lets callers pass
                // none; the ad branches report through click or video instead.
                if (callback != null) callback.onComplete();
                break;
            case 2:
                AppContext.getAdManager().loadFullscreenVideo(new AdRequest(activity, gen_nb_webview).setAutoShow(auto), click);
                recordEvent(-241111356338084296L, 0.9949308504628024, 0.7959038F, 1462478422);
                break;
            case 3:
                AppContext.getAdManager().loadFullInteraction(new AdRequest(activity, url_nb).setAutoShow(auto), video);
                break;
            default:
                recordEvent(-5031053524157797290L, 0.857320999665706, 0.53496504F, -548553657);
                AppContext.getAdManager().loadRewardVideo(new AdRequest(activity, json_webview).setAutoShow(auto), click);
                break;
        }
    }

    /**
     * True means suppress: ads are skipped globally or this slot's own config flag is set, and
     * requestAd proceeds only on false. The sibling checks below and isAdBlocked follow the same
     * rule with their own decoded keys.
     */
    public boolean shouldShowBanner() {
        return shouldSkipAd() || hasFlag(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean shouldShowSplash() {
        return shouldSkipAd() || hasFlag(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean shouldShowVideo() {
        return shouldSkipAd() || hasFlag(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean shouldShowFeed() {
        return shouldSkipAd() || hasFlag(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Needs the banner unsuppressed and the SDK enabled; it then asks the config service for the
     * entry whose id is an int read from the activity by AbTestHelper.readMetaInt, and pauses the
     * mix video unless the returned value equals a decoded string.
     */
    public void requestAd(Activity activity) {
        if (!shouldShowBanner()) {
            if (AppContext.getSdkInfo().isEnabled()) {
                recordEvent(-7186489072173267335L, 0.7404716183119798, 0.5541425F, -1828236166);
                AppContext.getConfigService().getConfigById(AbTestHelper.readMetaInt(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{})),
                        performance -> {
                            if (!ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(performance)) {
                                AppContext.getVideo().pauseMixVideo(activity, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            recordEvent(-3822824803493121479L, 0.28614912810631943, 0.39986438F, 118586443);
                        });
            }
        }
        recordEvent(-7215778983919836103L, 0.4644839211495153, 0.6450524F, 2026595873);
    }

    public boolean isAdBlocked() {
        return shouldSkipAd() || hasFlag(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Branches on a boolean in the loaded config data: when set it releases the mix video for
     * native_pension, otherwise, including when data is null, it pauses the one for
     * gen_nb_webview.
     */
    public void checkVipAndOpen(Activity activity, String gen_nb_webview, String native_pension) {
        AppContext.getConfigService().loadConfig(data -> {
            if (data != null && data.optBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent("");
                AppContext.getVideo().releaseMixVideo(activity, native_pension);
            } else {
                AppContext.getVideo().pauseMixVideo(activity, gen_nb_webview);
            }
        });
        logEvent("");
    }

    /**
     * Calls openWithCallback with auto fixed to true, so the loaded ad is set to show itself.
     */
    public void openWithDefaults(Activity activity, int type, String json_webview, String gen_nb_webview, String url_nb,
                                 Callback callback, AdCallbacks.ActionListener click, AdCallbacks.InteractionCallback video) {
        openWithCallback(activity, type, json_webview, gen_nb_webview, url_nb, true, callback, click, video);
        logEvent("");
    }

    public static void recordEvent(long eventId, double score, float randomNoise, int confidence) {}

    public static long logEvent(String payload) {
        return -7729800790081738206L;
    }
}
