/*
 * Chooses between two ad codes for one placement by price. startLoad sends a lone non-empty code
 * straight to its show method. With both codes it fills the two EcpmResult fields, either from the
 * preload cache or from caching callbacks, and pickBestAd acts only once both are set. pickBestAd
 * then shows the primary code through a reward-video ad, the secondary code through a full-screen
 * ad, or a fallback loader when both failed, and sends both outcomes and prices to an analytics
 * event. Results reach the caller through MixVideoListener, and errorLog collects failure text for
 * the final error message.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import com.adsdk.client.core.bean.AdCacheInfo;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EcpmResult;

import org.json.JSONException;
import org.json.JSONObject;

import lorveno.AdLoaderBase;
import lorveno.AdsSdk;
import lorveno.PreloadAd;
import lorveno.RewardVideoAd;
import lorveno.RewardVideoAd.RewardVideoListener;
import lorveno.VideoAdLoader;
import lorveno.VideoAdLoader.VideoAdListener;
import app.launch2.AdHelper;
import app.launch2.SensorsHelper;
import decoder.StringDecoder;
import ad.loader.AdLoaderFactory;
import views.ViewBuilders;
import views.ViewBuilders.ViewBuilderContext;

/**
 * 同时加载主次两个广告位 由两者返回的CPM价格决定展示哪一个
 */
public class BiddingAdLoader implements AdLoaderBase {

    /**
     * Ad code shown through createRewardVideoAd and looked up in the preload cache with type 4;
     * when it is empty only the secondary code is used.
     */
    private final String primaryAdCode;

    /**
     * Ad code shown through createFullScreenAd and looked up in the preload cache with type 5;
     * when it is empty only the primary code is used.
     */
    private final String secondaryAdCode;

    /**
     * Gathers failure lines from both caching callbacks and the fallback path; it is never
     * cleared, so text from earlier loads on the same instance stays in later error messages.
     */
    private final StringBuilder errorLog;

    private final Activity activity;

    /**
     * Progress view built for the activity; it is shown at the start of a bidding load and hidden
     * when a decision is made or when the timeout fires.
     */
    private final ViewBuilderContext progressController;

    /**
     * Null means the primary outcome is still unknown; a failure is stored as a non-success
     * EcpmResult rather than null, so pickBestAd can tell waiting apart from failed.
     */
    private EcpmResult primaryResult;

    /**
     * Same null-versus-failed rule as primaryResult, for the secondary code.
     */
    private EcpmResult secondaryResult;

    /**
     * Bound to the main looper so the timeout Runnable runs on the UI thread whichever thread
     * calls showProgress.
     */
    private final Handler mainHandler;

    public BiddingAdLoader(Activity activity, String primaryAdCode, String secondaryAdCode) {
        mainHandler = new Handler(Looper.getMainLooper());
        errorLog = new StringBuilder();
        this.activity = activity;
        this.primaryAdCode = primaryAdCode;
        this.secondaryAdCode = secondaryAdCode;
        this.progressController = ViewBuilders.getInstance().createContext(activity);
    }

    @Override
    public void load(MixVideoListener listener) {
        // Same as startLoad with isAutoShow false.
        this.startLoad(listener, false);
    }


    @Override
    public void startLoad(final MixVideoListener listener, final boolean isAutoShow) {
        //主次广告位都为空
        if (TextUtils.isEmpty(primaryAdCode) && TextUtils.isEmpty(secondaryAdCode)) {
            // Neither code is usable, so the caller gets error -1 and nothing is loaded.
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //主广告位为空 直接加载次广告平台的广告
        if (TextUtils.isEmpty(primaryAdCode)) {
            // autoCache is false because there is no other code to hand back as a cache.
            showRewardVideo(false, listener, isAutoShow);
            return;
        }
        //次广告位为空 直接加载主广告平台的广告位
        if (TextUtils.isEmpty(secondaryAdCode)) {
            // Only the primary code is set, so it is shown directly without any price comparison.
            showInterstitialAd(false, listener, isAutoShow);
            return;
        }
        loadWithFallback(listener, isAutoShow);
    }


    /**
     * 同时预加载主次两个广告位 两者都有结果后按CPM价格选择展示
     */
    private void loadWithFallback(MixVideoListener listener, boolean isAutoShow) {
        // The progress view appears before either request; pickBestAd or the 10-second timeout
        // hides it.
        showProgress();
        // Both results are reset to null so values from an earlier load cannot satisfy
        // pickBestAd's wait.
        primaryResult = null;
        secondaryResult = null;
        PreloadAd preloadAd = AdsSdk.getManager().getPreloadAd(activity);
        /**如果已经有预加载成功的 直接去比较CPM*/
        EcpmResult cacheEcpmResult = preloadAd.getCachedResult(4, primaryAdCode);
        if (cacheEcpmResult.isSuccess()) {
            primaryResult = cacheEcpmResult;
            pickBestAd(listener, isAutoShow);
        } else {
            preloadAd.cacheVideo(primaryAdCode, new PreloadAd.Callback() {
                @Override
                public void onSuccess() {
                    // The price is re-read from the cache because the success callback carries no
                    // result.
                    primaryResult = preloadAd.getCachedResult(4, primaryAdCode);
                    pickBestAd(listener, isAutoShow);
                }


                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Records which code failed together with its error code and message, one line
                    // per failure.
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(primaryAdCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorMsg).append("\n");
                    // Marks the side as failed rather than null so the decision can go ahead with
                    // the other side alone.
                    primaryResult = new EcpmResult(false, null);
                    pickBestAd(listener, isAutoShow);
                }
            });
        }
        // The secondary side is started right after the primary request without waiting for its
        // outcome. For example, if both are cached, the first pickBestAd call returns early and
        // the second one decides.
        EcpmResult cacheSecondaryResult = preloadAd.getCachedResult(5, secondaryAdCode);
        if (cacheSecondaryResult.isSuccess()) {
            secondaryResult = cacheSecondaryResult;
            pickBestAd(listener, isAutoShow);
        } else {
            preloadAd.cacheFullscreen(secondaryAdCode, new PreloadAd.Callback() {
                @Override
                public void onSuccess() {
                    // The price is re-read from the cache under type 5, matching the lookup above.
                    secondaryResult = preloadAd.getCachedResult(5, secondaryAdCode);
                    pickBestAd(listener, isAutoShow);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondaryAdCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorMsg).append("\n");
                    // A failed secondary side still counts as settled, so a finished primary side
                    // is not left waiting.
                    secondaryResult = new EcpmResult(false, null);
                    pickBestAd(listener, isAutoShow);
                }
            });
        }
    }


    /**
     * 根据两个广告的cpm价格做出筛选操作
     * 1、如果两个广告加载都失败了 展示兜底广告
     * <p>
     * 2、如果其中一个成功  另一个失败 直接展示成功的广告
     * <p>
     * 3、都成功的话 展示CPM价格更高的 价格相同时随机选一个
     */
    private void pickBestAd(final MixVideoListener listener, final boolean isAutoShow) {
        //先等待两个平台的广告缓存加载成功回调 才能进行CPM价格比较 哪怕其中一个的失败也必需等待
        if (primaryResult == null || secondaryResult == null) {
            // Only the call that finds both results set goes on; earlier calls return with no side
            // effects.
            return;
        }
        // A decision is reached, so the progress view is hidden before any ad is shown.
        hideProgress();
        // Holds both success flags and both prices for the analytics event sent at the end; a
        // failed side reports price 0.
        JSONObject jsonObject = new JSONObject();
        //两个都没有广告  展示兜底广告
        if (!primaryResult.isSuccess() && !secondaryResult.isSuccess()) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Fallback path when both sides failed; the analytics event is still sent after it
            // starts.
            showSplashAd(listener);
        } else if (!primaryResult.isSuccess()) {
            //另一个广告平台加载成功了  展示另一个
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the secondary side succeeded; autoCache is false because the primary side has
            // nothing to cache.
            showRewardVideo(false, listener, isAutoShow);
        } else if (!secondaryResult.isSuccess()) {
            //另一个广告加载成功了  展示另一个
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the primary side succeeded; autoCache is false because the secondary side has
            // nothing to cache.
            showInterstitialAd(false, listener, isAutoShow);
        } else {
            double primaryCPM = primaryResult.getEcpm();
            double secondaryCPM = secondaryResult.getEcpm();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryCPM);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryCPM);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: primary 12.5 against secondary 8.0 gives 1, so the primary is shown and the
            // secondary code is handed back as the cache; 8.0 against 12.5 gives -1 and the
            // reverse happens.
            int result = Double.compare(primaryCPM, secondaryCPM);
            //否则判断哪个CPM价格更高
            if (result == 1) {
                //主广告位CPM高 优先展示主广告位
                showInterstitialAd(true, listener, isAutoShow);
            } else if (result == -1) {
                //次广告位CPM高 优先展示次广告位
                showRewardVideo(true, listener, isAutoShow);
            } else {
                //两者CPM价格相同 随机选一个
                boolean displayPrimary = new Random().nextBoolean();

                // A tie such as 10.0 against 10.0 gives 0, and a fresh Random picks either side
                // with equal chance; the chosen side still returns the other code as its cache.
                if (displayPrimary) {
                    //展示主广告位  缓存次广告位
                    showInterstitialAd(true, listener, isAutoShow);
                } else {
                    showRewardVideo(true, listener, isAutoShow);
                }
            }
        }
        // Sent once per decision, whichever branch ran.
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * 展示主广告位的广告
     *
     * @param autoCache 是否同时返回次广告位作为缓存
     * @param listener 点位流转
     */
    private void showInterstitialAd(final boolean autoCache, final MixVideoListener listener, boolean isAutoShow) {
        // Builds a 1080x1920 slot for the primary code with the device id and shows it through a
        // reward-video ad; a null ad from the manager ends the load with error -1.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        AdSlotConfig adSlotConfig = builder
                .adCode(this.primaryAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();
        RewardVideoAd rewardVideoAd = AdsSdk.getManager().createRewardVideoAd(adSlotConfig, activity);
        if (rewardVideoAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        rewardVideoAd.showAd(new RewardVideoListener() {
            @Override
            public void onLoaded(String adCode) {
                // The outcome goes to the caller through onAdClose with type 4 for the shown code;
                // when autoCache is set, the secondary code and type 5 are added so the caller
                // also gets the other bidding code.
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(adCode);
                cacheInfo.setShowAdType(4);
                if (autoCache) {
                    //是自动流转的情况 需要缓存
                    cacheInfo.setCacheAdCode(secondaryAdCode);
                    cacheInfo.setCacheAdType(5);
                }
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }

            // This event, reward verification, download completion and partial errors are not
            // forwarded to the caller.
            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onError(int code, String message) {
                // The ad's own code and message pass through unchanged, unlike the fallback path,
                // which reports -1.
                listener.onError(code, message);
            }

            @Override
            public void onPartialError(int errorCode, String errorMsg) {

            }
        }, isAutoShow);
    }

    /**
     * 两个广告位都加载失败时展示的兜底广告
     *
     * @param listener 点位回调
     */
    private void showSplashAd(final MixVideoListener listener) {
        // The slot uses the primary code, but the ad itself comes from
        // ads2.AdManager2.getPlatformAd(4) and AdLoaderFactory.createPopupLoader.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        AdSlotConfig adSlotConfig = builder.adCode(this.primaryAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();
        AdInfo adInfo = ads2.AdManager2.getPlatformAd(4);
        // Each failure here returns the whole errorLog, so the caller also sees the earlier
        // caching failures.
        if (adInfo == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RewardVideoAd loader = AdLoaderFactory.createPopupLoader(adInfo, adSlotConfig, null, activity);
        if (loader == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        loader.setListener(new RewardVideoListener() {
            @Override
            public void onLoaded(String adCode) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(adCode);
                // Reported as type 4 with no cache entry, since neither bidding code succeeded.
                cacheInfo.setShowAdType(4);
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onError(int code, String message) {
                // The caller receives code -1; the real code and message go into the log text
                // instead.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onPartialError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 展示次广告位的广告
     *
     * @param autoCache 是否自动缓存 自动流转之后 需要再返回主广告位作为缓存
     * @param listener  点位回调
     */
    private void showRewardVideo(final boolean autoCache, final MixVideoListener listener, boolean silentCache) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        AdSlotConfig adSlotConfig = builder.adCode(this.secondaryAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId())
                .build();
        // The secondary code goes through a full-screen ad loader; a null loader ends the load
        // with error -1.
        VideoAdLoader loader = AdsSdk.getManager().createFullScreenAd(adSlotConfig, activity);
        if (loader == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // isAutoShow from the caller arrives here as silentCache and is handed to showAd
        // unchanged.
        loader.showAd(new VideoAdListener() {
            @Override
            public void onLoaded(String adCode) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(adCode);
                // Type 5 marks the shown code; when autoCache is set, the primary code is returned
                // as the cache with type 4.
                cacheInfo.setShowAdType(5);
                //因为视频流转  所以要再返回一个缓存广告的id
                if (autoCache) {
                    //自动流转的情况 需要缓存
                    cacheInfo.setCacheAdCode(primaryAdCode);
                    cacheInfo.setCacheAdType(4);
                }
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        }, silentCache);
    }


    /**
     * 开始超时倒计时 超时后必须隐藏进度条
     */
    private void showProgress() {
        progressController.show();
        // The timeout is not cancelled when pickBestAd hides the view, so hide can run a second
        // time after 10 seconds.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        }, 10_000);
    }


    private void hideProgress() {
        progressController.hide();
    }

}
