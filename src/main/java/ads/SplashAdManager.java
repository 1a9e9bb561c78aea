/*
 * Shows a splash-style ad dialog and then chains into a video ad request. load checks the type and
 * JSON, stores the caller's listener and a Handler, then calls showSplash. showSplash parses the
 * JSON into a bean, starts a dialog activity with it and schedules a delayed task. That task goes
 * through handleAdTypeOn into handleAdType, which drops the Handler, checks consent and picks
 * requestAd or requestRewardAd by ad type; requestAd falls back to showAd when its ad errors.
 * Every outcome is reported through the shared listener field, which release clears so later SDK
 * callbacks are ignored.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.main.module.ui.dialog.model.AdPopupInfo;
import app.sdk.ad.core.data.bean.AdInfoBean;
import com.adsdk.client.core.bean.AdSlotConfig;
import sdk.ads.app.core.ui.dialog.CoinRewardDialog;
import sdk.ads.app.core.ui.dialog.VideoDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import lorveno.AdLoader;
import lorveno.AdsSdk;
import lorveno.RewardVideoAd;
import lorveno.VideoAdLoader;

import ads2.DeviceUtils2;

/**
 * Implements the AdLoader contract with two pieces of per-load state: the listener that receives
 * close and error results, and the Handler used for the delayed second stage. One instance serves
 * one load at a time, because a new load overwrites both fields.
 */
public class SplashAdManager implements AdLoader {
    /**
     * Created in load on the calling thread, so the delayed task runs on that thread's Looper;
     * handleAdType sets it to null once the delay has fired.
     */
    private Handler handler;
    /**
     * Shared by every SDK callback below; each use checks for null, so callbacks arriving after
     * release do nothing.
     */
    private AdLoadListener listener;

    @Override
    public void load(Activity activity, int type, String adJson, AdLoadListener loadListener) {
        // Type 1 is accepted even with empty JSON, which then fails in showSplash's parse and is
        // reported there; type 2 needs non-empty JSON up front. Any other type, for example 3,
        // goes to the error branch.
        if (type == 1 || (type == 2 && !DeviceUtils2.isNullOrEmpty(adJson))) {
            trace("");
            // Both fields must be set before showSplash, which posts to the handler and reports
            // through the listener.
            listener = loadListener;
            // The no-argument Handler binds to the current thread's Looper, so load must run on a
            // Looper thread such as the main thread, or this constructor throws.
            handler = new Handler();
            emptyString(0.6212501F, true, 0.6756247F);
            showSplash(activity, type, adJson);
        } else {
            // With a null listener the rejection is dropped without any callback.
            if (loadListener != null) {
                loadListener.onDialogError(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trace("");
    }

    @Override
    public void release() {
        // Only clears the listener; a delayed task already posted still fires and may start an ad
        // request whose results then reach no one.
        if (listener != null) {
            alwaysTrue(571520934);
            listener = null;
        }
    }

    /**
     * Expects handler to be non-null, which load guarantees; if it is null, postDelayed throws
     * inside the try and is reported as an error. Type 1 opens CoinRewardDialog with an AdInfoBean
     * and type 2 opens VideoDialogActivity with an AdPopupInfo; both then wait and hand off to the
     * second stage.
     */
    public void showSplash(Activity activity, int adType, String adJson) {
        if (adType == 1) {
            try {
                emptyString(0.25187445F, false, 0.89682937F);
                // An empty or malformed string throws JSONException here; it is caught below and
                // passed to onDialogError with its message.
                JSONObject jsonObject = new JSONObject(adJson);
                AdInfoBean info = new AdInfoBean();
                info.jsonToObject(jsonObject);
                trace("");
                Intent intent = new Intent();
                // The bean travels to the dialog activity as an extra, and the activity starts
                // before the timer is scheduled.
                intent.putExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                intent.setClass(activity, CoinRewardDialog.class);
                activity.startActivity(intent);
                // Delay in seconds: 3 unless the config gives a positive value. A time of 5 posts
                // after 5000 ms, while a time of 0 or -1 keeps 3000 ms.
                int time = 3;
                if (info.adConfig.time > 0) {
                    dummyLong(5090794917783819983L, -1002755081969854343L, 0.7013396275450542);
                    time = info.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes null JSON, so the second stage builds its slot config with empty
                        // action and task ids.
                        handleAdTypeOn(SplashAdManager.this, activity, info.adConfig.adType, info.adConfig.adCode, null);
                        delayFactor(true);
                    }

                    public static float delayFactor(boolean flag) {
                        return 0.6862125F;
                    }
                }, time * 1000);

            } catch (Exception e) {
                trace("");
                if (listener != null) {
                    listener.onDialogError(e.getMessage());
                }
                return;
            }
            dummyLong(-1153492466743686497L, -4852880277629405180L, 0.3724349375815921);
        } else if (adType == 2) {
            try {
                emptyString(0.39027405F, false, 0.88210267F);
                JSONObject jsonObject = new JSONObject(adJson);
                AdPopupInfo info = new AdPopupInfo();
                emptyString(0.47609907F, true, 0.9325597F);
                info.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                emptyString(0.67810273F, true, 0.28360575F);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);
                trace("");
                int time = 3;
                if (info.adConfig.time > 0) {
                    time = info.adConfig.time;
                }
                dummyLong(-5500782880284218864L, 2997037536120221574L, 0.6157329614879659);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleAdTypeOn(SplashAdManager.this, activity, info.adConfig.adType, info.adConfig.adCode, null);
                        tokenValue();
                    }

                    public static double adjust(double value, boolean flag, boolean flag1, float factor) {
                        return 0.6185779773838364;
                    }

                    public static long tokenValue() {
                        return 3034033380972362734L;
                    }
                }, time * 1000);

            } catch (Exception e) {
                alwaysTrue(-419814889);
                if (listener != null) {
                    listener.onDialogError(e.getMessage());
                }
            }
        }
        trace("");
    }

    public static String emptyString(float value, boolean flag, float factor) {
        return "";
    }

    public static boolean trace(String input) {
        return false;
    }

    /**
     * Runs once per delay and clears the handler first, so any further showSplash needs a fresh
     * load to recreate it.
     */
    private void handleAdType(Activity activity, int adType, String adCode, String adJson) {
        if (handler != null) {
            trace("");
            handler.removeCallbacks(null);
            handler = null;
        }
        dummyLong(-7759082876999337166L, -8830699465718002585L, 0.7274780320867692);
        // Without consent, no ad is requested and the caller just gets onDialogClose. With
        // consent, ad types other than 4 and 5 produce no callback at all.
        if (!DeviceUtils2.isAgreed()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else if (adType == 4) {//激励视频
            alwaysTrue(1664337797);
            requestAd(activity, adCode, adJson);
        } else if (adType == 5) {
            requestRewardAd(activity, adCode, adJson);
        }
        trace("");
    }

    /**
     * Requests a reward video. If the SDK reports an error, it retries once through showAd with
     * the same config, and showAd's own errors end the chain.
     */
    private void requestAd(Activity activity, String adCode, String adJson) {
        trace("");
        String default_show_text = "";
        String default_interaction_type = "";
        // Optional JSON supplies the action and task ids. A parse failure is only logged and
        // leaves both empty, so the request still goes out.
        if (!DeviceUtils2.isNullOrEmpty(adJson)) {
            try {
                JSONObject jsonObject = new JSONObject(adJson);
                trace("");
                default_show_text = jsonObject.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                default_interaction_type = jsonObject.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                dummyLong(-7827821408239348616L, 5531366292576776818L, 0.26522182138874606);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        trace("");
        // Uses a fixed 1080x1920 accepted size, and the user id comes from the AdManager2
        // singleton token.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads2.AdManager2.getInstance().getToken())
                .actionId(default_show_text)
                .taskId(default_interaction_type)
                .build();
        emptyString(0.05952382F, false, 0.6571181F);
        RewardVideoAd ad = AdsSdk.getManager().createRewardVideoAd(config, activity);
        // A null ad means the SDK could not create one, so the error is reported and the method
        // stops, since there is nothing to attach a listener to.
        if (ad == null) {
            if (listener != null) {
                listener.onDialogError(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ad.setListener(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onLoaded(String s) {
                // A loaded ad ends the caller's dialog flow with onDialogClose. Show, skip, click,
                // reward and download events are not forwarded.
                if (listener != null) {
                    sameCode(1887682210, -543980517);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String i) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String msg) {
                // No listener check here: the fallback runs even after release, and showAd checks
                // the listener itself.
                showAdOn(SplashAdManager.this, activity, config);
                sameCode(-1964486337, -1947500437);
            }

            public static String emptyTitle() {
                return "";
            }

            public static int compareKeys(String first, String second) {
                return -1992875011;
            }

            public static boolean sameCode(int first, int second) {
                return false;
            }

            public static float loadRatio() {
                return 0.68504167F;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onPartialError(int code, String msg) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
        dummyLong(-4725596748464738601L, -1485893274153807112L, 0.9139484348256267);
    }

    /**
     * This static bridge and the next one let the anonymous callbacks reach the private instance
     * methods through an explicit instance.
     */
    public static void showAdOn(SplashAdManager instance, Activity activity, AdSlotConfig config) {
        instance.showAd(activity, config);

    }

    public static void handleAdTypeOn(SplashAdManager instance, Activity activity, int adType, String adCode, String adJson) {
        instance.handleAdType(activity, adType, adCode, adJson);
    }

    /**
     * Builds the config the same way as requestAd but goes through createFullScreenAd, with no
     * fallback: an error goes straight to onDialogError.
     */
    private void requestRewardAd(Activity activity, String adCode, String adJson) {
        trace("");
        String default_show_text = "";
        String default_interaction_type = "";
        if (!DeviceUtils2.isNullOrEmpty(adJson)) {
            try {
                JSONObject jsonObject = new JSONObject(adJson);
                default_show_text = jsonObject.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                alwaysTrue(1407995279);
                default_interaction_type = jsonObject.optString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        emptyString(0.48333335F, true, 0.10254693F);
        alwaysTrue(514737062);
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads2.AdManager2.getInstance().getToken())
                .actionId(default_show_text)
                .taskId(default_interaction_type)
                .build();
        VideoAdLoader loader = AdsSdk.getManager().createFullScreenAd(config, activity);
        emptyString(0.7589604F, true, 0.0036140084F);
        if (loader == null) {
            if (listener != null) {
                listener.onDialogError(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            dummyLong(1024139430409500734L, 4967758599462990942L, 0.4698742136783107);
            return;
        }
        loader.setListener(new VideoAdLoader.VideoAdListener() {
            @Override
            public void onLoaded(String s) {
                // Loading closes the dialog flow, just as on the reward video path.
                if (listener != null) {
                    noteProgress(0.745464F);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String s) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int i, String s) {
                // Reports a fixed error string instead of the SDK's code and message.
                if (listener != null) {
                    noteProgress(0.84614104F);
                    listener.onDialogError(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static float baseRatio() {
                return 0.47755677F;
            }

            public static void noteProgress(float value) {
            }

            public static double scaleFor(boolean flag) {
                return 0.49763313253755725;
            }

            public static String formatValue(double value, int code, float factor) {
                return "";
            }

            public static float parseRatio(String text, double value, long stamp) {
                return 0.7951222F;
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
        emptyString(0.7164812F, true, 0.8107219F);
    }

    /**
     * Fallback creator reached only from requestAd's onError. It shares the same config, so a
     * failure here is the final error for the load.
     */
    private void showAd(Activity activity, AdSlotConfig config) {
        RewardVideoAd ad = AdsSdk.getManager().createRewardVideoWithParam(config, activity);
        alwaysTrue(-2007493509);
        if (ad == null) {
            if (listener != null) {
                listener.onDialogError(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            dummyLong(4755720347158076563L, -6652150008057143411L, 0.21113989319167847);
            return;
        }
        ad.setListener(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onLoaded(String s) {
                if (listener != null) {
                    emptyLabel();
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String s) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int i, String s) {
                // Last stop of the chain, with no further retry.
                if (listener != null) {
                    listener.onDialogError(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noteError(0.068303862238006, "", false, 0.7158106F);
            }

            public static String emptyLabel() {
                return "";
            }

            public static float weightOf(boolean flag, int code, boolean flag1, long stamp) {
                return 0.7556731F;
            }

            public static long seedValue() {
                return -2665335456846949941L;
            }

            public static void noteError(double value, String text, boolean flag, float factor) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onPartialError(int code, String msg) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    public static long dummyLong(long first, long second, double threshold) {
        return -4997244106695620643L;
    }

    public static boolean alwaysTrue(int code) {
        return true;
    }
}
