/*
 * Shows one full-screen ad chosen from two configured ad codes by comparing eCPM results read from
 * a user store. showInterstitial routes the request: if both codes are empty it reports an error;
 * if one is empty it loads the other directly; otherwise loadAllAds collects a type-4 result for
 * the first code and a type-5 result for the second. Each result path calls chooseWinner, which
 * acts only once both fields are set. It then releases the controller, loads the higher-eCPM ad
 * (or the only successful one, or a default ad if both failed) and tracks the outcome. The close
 * callbacks report which ad type was shown and, after a two-way win, the losing code as a cache
 * candidate.
 */
package ad.feed.tt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.core.data.bean.AdCacheConfig;
import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.EcpmResult;

import database.AdDatabaseHelper;

import ad.dynamic.AdFactory;
import addata.AppUtils2;
import addata.SensorsHelper;
import adlistener.AdInstance;
import adlistener.AdSdkFacade;
import adlistener.InterstitialAd;
import adlistener.RewardVideoAd2;
import adlistener.UserStore;
import app.config.StringDecryptor;
import app.util6.AdSelector;

/**
 * A load keeps its two results in instance fields, so one instance serves one bidding round at a
 * time; a new loadAllAds call resets them.
 */
public class DualAdLoader implements InterstitialAd {

    private final Activity activity;
    /**
     * Bids as type 4 and is shown through an AdInstance; the fallback default ad also uses this
     * code for its slot.
     */
    private final String firstAdCode;
    /**
     * Bids as type 5 and is shown through a reward-video ad.
     */
    private final String secondAdCode;
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread whichever thread
     * built this object.
     */
    private final Handler mainHandler;
    /**
     * Started when a bidding round begins and released when a winner is chosen or the 10-second
     * timeout fires.
     */
    private final AdDatabaseHelper.AdController adController;
    /**
     * Collects failure text from both bid requests and from the fallback path. It is never reset,
     * so text from earlier rounds stays in later error messages.
     */
    private final StringBuilder errorLog;

    public DualAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.errorLog = new StringBuilder();
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        // Obtained from the database helper singleton, per activity.
        adController = AdDatabaseHelper.getInstance().getAdController(activity);
    }

    @Override
    public void loadInterstitial(InterstitialListener listener) {
        // Same routing as showInterstitial, with autoShow false passed down to the SDK show calls.
        showInterstitial(listener, false);
    }

    @Override
    public void showInterstitial(InterstitialListener listener, boolean autoShow) {
        String firstAdCode = this.firstAdCode;
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(firstAdCode)) {
            // A single available code skips bidding, so isConcurrent is false and the close
            // callback names no cache code.
            loadSecondAd(false, listener, autoShow);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadFirstAd(false, listener, autoShow);
        } else {
            loadAllAds(listener, autoShow);
        }
    }

    private void loadAllAds(InterstitialListener listener, boolean autoShow) {
        // The controller is started and the timeout is posted before any result is requested.
        scheduleTimeout();
        // Clearing both results makes chooseWinner wait for this round's values rather than a
        // previous round's.
        typeFourResult = null;
        typeFiveResult = null;
        UserStore userStore = AdSdkFacade.getSplashAd().getUserStore(activity);
        // A stored successful record is used at once; otherwise a request is made and the record
        // is read again once it succeeds.
        EcpmResult record1 = userStore.getUserRecord(4, firstAdCode);
        if (record1.isSuccess()) {
            typeFourResult = record1;
            chooseWinner(listener, autoShow);
        } else {
            userStore.requestUnbind(firstAdCode, new UserStore.UserCallback() {
                @Override
                public void onSuccess() {
                    typeFourResult = userStore.getUserRecord(4, firstAdCode);
                    chooseWinner(listener, autoShow);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(firstAdCode).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(code).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(message).append("\n");
                    // A failure is stored as a non-null unsuccessful result, so chooseWinner can
                    // still decide with only the other bid.
                    typeFourResult = new EcpmResult(false, null);
                    chooseWinner(listener, autoShow);
                }
            });
        }
        // The second bid is handled even while the first is still pending. Whichever result
        // arrives last triggers the decision.
        EcpmResult record2 = userStore.getUserRecord(5, secondAdCode);
        if (record2.isSuccess()) {
            typeFiveResult = record2;
            chooseWinner(listener, autoShow);
        } else {
            userStore.requestLogin(secondAdCode, new UserStore.UserCallback() {
                @Override
                public void onSuccess() {
                    typeFiveResult = userStore.getUserRecord(5, secondAdCode);
                    chooseWinner(listener, autoShow);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(secondAdCode).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(code).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .append(message).append("\n");
                    typeFiveResult = new EcpmResult(false, null);
                    chooseWinner(listener, autoShow);
                }
            });
        }
    }

    /**
     * Null means pending, an unsuccessful result means failed, and a successful result carries the
     * eCPM.
     */
    private EcpmResult typeFourResult;
    private EcpmResult typeFiveResult;

    // Runs only once both bid results are known.
    private void chooseWinner(InterstitialListener listener, boolean autoShow) {
        // For example, if record1 succeeds at once, the call from the first branch returns here
        // because typeFiveResult is still null, and the second branch's call makes the decision.
        if (typeFiveResult == null || typeFourResult == null) {
            return;
        }
        // Released as soon as the decision is made, which can be before the 10-second timeout.
        releaseController();
        JSONObject properties = new JSONObject();
        if (typeFiveResult.isSuccess() || typeFourResult.isSuccess()) {
            // Only the second bid succeeded. The properties record first false and second true,
            // with eCPMs 0 and the second's value, and the second ad loads as non-concurrent.
            if (!typeFourResult.isSuccess()) {
                try {
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), typeFiveResult.getEcpm());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadSecondAd(false, listener, autoShow);
            } else if (!typeFiveResult.isSuccess()) {
                try {
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), typeFourResult.getEcpm());
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadFirstAd(false, listener, autoShow);
            } else {
                double eCpmA = typeFourResult.getEcpm();
                double eCpmB = typeFiveResult.getEcpm();
                try {
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eCpmA);
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eCpmB);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Double.compare returns 1, -1 or 0 here and orders NaN above every number. For
                // example, eCpmA 12.5 and eCpmB 9.0 give 1, so the first ad loads.
                int compare = Double.compare(eCpmA, eCpmB);
                if (compare == 1) {
                    // isConcurrent true makes the close callback offer the losing code as the
                    // cache candidate.
                    loadFirstAd(true, listener, autoShow);
                } else if (compare == -1) {
                    loadSecondAd(true, listener, autoShow);
                } else {
                    // В случае равенства eCPM выбираем случайно между двух рекламных сетей
                    Random random = new Random();
                    // A 50/50 pick, so equal bids spread evenly across both codes.
                    boolean flag = random.nextBoolean();
                    if (flag == true) {
                        loadFirstAd(true, listener, autoShow);
                    } else {
                        loadSecondAd(true, listener, autoShow);
                    }
                }
            }
        } else {
            // Neither bid succeeded: both flags are false, both eCPMs are 0, and a default ad is
            // tried instead.
            try {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadSplashAd(listener);
        }
        // One tracking event is sent per decision in every branch, after the chosen load has been
        // started.
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
    }

    private void loadFirstAd(boolean isConcurrent, InterstitialListener listener, boolean autoShow) {
        AdSlot2.Builder builder = new AdSlot2.Builder();
        String adCode = firstAdCode;
        // The slot asks for 1080x1920 and uses the channel id as its user id; the second-ad and
        // fallback paths build the same slot.
        AdSlot2 adSlot = builder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppUtils2.getChannelId()).build();
        AdSdkFacade splashAd = AdSdkFacade.getSplashAd();
        AdInstance adLoader = splashAd.getAdInstance(adSlot, activity);
        // If the SDK has no instance for the slot, error code -1 is reported and nothing is shown.
        if (adLoader == null) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        adLoader.show(new AdInstance.Listener() {
            @Override
            public void onAdShow(String adId) {
                listener.onAdShow(adId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose(String adId) {
                AdCacheConfig cacheConfig = new AdCacheConfig();
                cacheConfig.setRealShowAdCodeId(adId);
                // Type 4 marks the ad as shown from the first code.
                cacheConfig.setShowAdType(4);

                // Set only after a two-way win, naming the second code as type 5 for caching.
                if (isConcurrent) {
                    cacheConfig.setCacheAdCode(secondAdCode);
                    cacheConfig.setCacheAdType(5);
                }
                listener.onAdClose(cacheConfig);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            // These four callbacks are deliberately ignored and not forwarded to the listener.
            @Override
            public void onAdFailed(int type, String message) { }

            @Override
            public void onDownloadFinished() { }

            @Override
            public void onInstalled() { }

            @Override
            public void onRewardVerify() { }
        }, autoShow);
    }

    private void loadSecondAd(boolean isConcurrent, InterstitialListener listener, boolean autoShow) {
        AdSlot2.Builder builder = new AdSlot2.Builder();
        String adCode = secondAdCode;
        AdSlot2 adSlot = builder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppUtils2.getChannelId()).build();
        AdSdkFacade splashAd = AdSdkFacade.getSplashAd();
        // Same flow as loadFirstAd, but it goes through the reward-video API, which has only five
        // callbacks to forward.
        RewardVideoAd2 rewardVideoAd = splashAd.getRewardVideoAd(adSlot, activity);
        if (rewardVideoAd == null) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        rewardVideoAd.showRewardVideo(new RewardVideoAd2.RewardVideoListener() {
            @Override
            public void onAdShow(String adId) {
                listener.onAdShow(adId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose(String adId) {
                AdCacheConfig cacheConfig = new AdCacheConfig();
                cacheConfig.setRealShowAdCodeId(adId);
                // Type 5 marks this as the second code; the concurrent case offers the first code
                // as type 4.
                cacheConfig.setShowAdType(5);

                if (isConcurrent) {
                    cacheConfig.setCacheAdCode(firstAdCode);
                    cacheConfig.setCacheAdType(4);
                }
                listener.onAdClose(cacheConfig);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        }, autoShow);
    }


    private void loadSplashAd(InterstitialListener listener) {
        AdSlot2.Builder builder = new AdSlot2.Builder();
        String adCode = firstAdCode;
        AdSlot2 adSlot = builder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AppUtils2.getChannelId()).build();
        // The default ad for type 4 is looked up by AdSelector. If there is none, the accumulated
        // errorLog is sent, so the listener sees the bid failures as well.
        AdMetadata adData = AdSelector.getDefaultAd(4);
        if (adData == null) {
            errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        adData.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The third argument is passed as null; a null result is handled like a missing default
        // ad.
        AdInstance adLoader = AdFactory.createAdByChannel(adData, adSlot, null, activity);
        if (adLoader == null) {
            errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // Only the listener is attached on this path, and autoShow is not passed to it.
        adLoader.setListener(new AdInstance.Listener() {
            @Override
            public void onAdShow(String adId) {
                listener.onAdShow(adId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose(String adId) {
                AdCacheConfig cacheConfig = new AdCacheConfig();
                cacheConfig.setRealShowAdCodeId(adId);
                // Reported as type 4 with no cache code, because no bid won.
                cacheConfig.setShowAdType(4);

                listener.onAdClose(cacheConfig);
            }

            @Override
            public void onError(int code, String message) {
                // The SDK code is put into the log text, and the listener receives -1 with the
                // whole accumulated log.
                errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(code).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdFailed(int type, String message) { }

            @Override
            public void onDownloadFinished() { }

            @Override
            public void onInstalled() { }

            @Override
            public void onRewardVerify() { }
        });
    }


    // Releases the controller after 10 seconds if no winner was chosen by then.
    private void scheduleTimeout() {
        adController.start();
        // The runnable is not removed when a winner is chosen, so after 10000 ms it calls release
        // even if chooseWinner already did.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                releaseController();
            }
        }, 10000L);
    }

    private void releaseController() {
        adController.release();
    }
}
