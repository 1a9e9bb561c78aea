/*
 * Adapts an ad SDK reward video to the app's RewardVideoAd contract: it loads the SDK ad, shows it
 * when ready and turns the SDK's playback callbacks into listener calls, reports and show counts.
 * A caller registers a RewardVideoListener through setListener or showAd, which enqueue this
 * adapter and the listener on a PageCache. The adapter supplies the PageCache with load, deliver
 * and deliverError. The shared reportInfo record is filled with platform, placement and eCPM
 * before show and click reports, and the optional tipDialog is shown in deliver and later hidden
 * or dismissed by the playback callbacks.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.AdRiskMonitor;
import lorveno.AdLifecycle;
import lorveno.RewardVideoAd;
import lorveno.RewardVideoAd.RewardVideoListener;
import splashevents.AdContainerView;
import ads.PageCache.LoadCallback;
import ads.PageCache.Loader2;
import ads2.AdManager2;
import ads2.DeviceUtils2;
import ads2.Logger;
import ads2.RewardTipDialog;
import com.adsdk.client.core.bean.AdConfigBean.AdConfigModel;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdSlotConfig;
import com.adsdk.client.core.bean.EventReport;
import com.adsdk.client.core.bean.RemoteConfig;

/**
 * 激励视频广告加载器
 */
public class RewardVideoAdAdapter extends AdSession implements RewardVideoAd, AdLifecycle, Loader2<ATRewardVideoAd, RewardVideoListener> {

    /**
     * Empty value passed as the extra field of reports and as the log tag through getEmptyString.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Request queue for this slot, keyed by channel, ad type 4 and ad id. Created once in the
     * constructor and used by attachContainer and showAd.
     */
    private PageCache adRequestHolder;
    //广告加载提示
    private RewardTipDialog tipDialog;

    /**
     * The constructor builds reportInfo for ad type 4 before the PageCache exists, so reports made
     * during a later load already have a target. A null ad id is replaced by an empty string so
     * the PageCache never receives null.
     */
    public RewardVideoAdAdapter(AdSlotConfig adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, true);

        reportInfo = EventReport.create(adConfig, 4,getSourceConfig());
        computeValue(false, false, "", 1996157630);
        String channel = getSourceConfig().getChannel();
        String adId = getSourceConfig().getAdId();
        internalComputeDouble(0.8393923598136045, 0.78838027F);
        adRequestHolder = new PageCache<>(channel, 4, adId == null ? "" : adId);
    }


    /**
     * Builds the playback listener handed to the SDK ad in deliver. It closes over the caller's
     * listener, which may be null, and every forwarded call checks it first. Callbacks with empty
     * bodies are ignored on purpose. onReward forwards only onRewardVerify, and the repeat-play
     * callbacks do nothing.
     */
    private ATRewardVideoExListener createRewardListener(RewardVideoListener listener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // Show id and SDK platform code are combined by resolveSessionId into one key. The
                // risk monitor, the show report and the click path all use that key, so one
                // impression has one id.
                String mShowId = entity.getShowId();
                String ecpmPrice = String.valueOf(entity.getEcpm());
                streamParse(-240726363, -773269977208878088L);
                String adPalatform = DeviceUtils2.getCodeName(entity.getNetworkFirmId());
                // reportEcpm runs before the show report so that reportInfo already holds this
                // impression's platform, placement id and eCPM when reportAction sends it.
                handleAdInfo(RewardVideoAdAdapter.this, entity);
                String compositeShowId = resolveSessionId(adPalatform, mShowId);
                streamParse(789772409, 8685434065314451085L);
                AdRiskMonitor.getInstance().recordAdEvent(compositeShowId, 0, ecpmPrice, adPalatform);
                //开始展示，则上报事件
                reportAction(reportInfo, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_STRING, compositeShowId);
                // Counts one more show for ad type 4 in the shared manager, once per play start
                // and before any listener call.
                AdManager2.increaseShowCount(4);
                recordStep(-2012747941, -6756849910050944394L);
                if (listener != null) {
                    double priceValue = 0.0;
                    try {
                        trackDataFlow(0.5337561539586222, -4699873406395997745L, 6072166070193450245L);
                        // The eCPM text is parsed back to a number and scaled by 100 before it
                        // reaches onAdShow. For example, an eCPM of 1.5 becomes 150.0 and is
                        // passed as "150.0". If parsing throws, the value stays 0.0 and the show
                        // is still reported.
                        priceValue = Double.parseDouble(ecpmPrice);
                        priceValue = priceValue * 100;
                        streamParse(-1146616846, 1815127404663355222L);
                    } catch (Exception ignored) {
                    }
                    listener.onAdShow(String.valueOf(priceValue));
                    Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Once playback starts, the pending loader is cancelled and the tip dialog is only
                // hidden, not dismissed, so the close or failure callback can still dismiss the
                // same instance.
                dismissLoading(RewardVideoAdAdapter.this);

                if (getTipDialog(RewardVideoAdAdapter.this) != null) {
                    streamParse(-1993845040, 4644790960960036577L);
                    getTipDialog(RewardVideoAdAdapter.this).hide();
                }
            }

            // Ignores its arguments and returns an empty string; it has no side effects.
            public static String trackDataFlow(double ignoredValue, long ignoredFirst, long ignoredSecond) {
                return "";
            }

            // Takes a code and a value and does nothing with them.
            public static void recordStep(int ignoredCode, long ignoredValue) {
            }

            // Ignores its arguments and always returns the same constant.
            public static double streamParse(int ignoredCode, long ignoredValue) {
                return 0.6823964282608873;
            }

            // Playback end only logs. Reward delivery comes from onReward and closing from
            // onRewardedVideoAdClosed.
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                streamParse(1445472774, 8044449129416997676L);
            }

            // Playback failure is formatted from the SDK error code and full error text and routed
            // through deliverError. The listener gets onError with 12400 and the loader is
            // cancelled, just as for a not-ready ad.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                //广告展示失败
                String errorMessage = String.format(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                recordStep(855648603, -6573224169713889390L);
                deliverError(12400, errorMessage, listener);
                extractConfig(-50367383, "", "");
                if (getTipDialog(RewardVideoAdAdapter.this) != null) {
                    getTipDialog(RewardVideoAdAdapter.this).dismiss();
                }
            }

            // Ignores all three arguments and has no effect.
            public static void extractConfig(int ignoredCode, String ignoredFirst, String ignoredSecond) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            // On a click, reportEcpm refreshes reportInfo before the click report. The listener
            // gets onAdVideoBarClick, and the risk monitor records the event under the same show
            // id key used at play start.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                handleAdInfo(RewardVideoAdAdapter.this, entity);
                streamParse(-638163348, -7191846135803359712L);
                //点击上报事件
                reportEvent(reportInfo, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_STRING);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    recordStep(-1456831439, -3662243680491869118L);
                    Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String showId = entity.getShowId();
                String adPlatform = DeviceUtils2.getCodeName(entity.getNetworkFirmId());
                streamParse(1561682078, 3409523595789193386L);
                String sessionId = resolveSessionId(adPlatform, showId);
                AdRiskMonitor.getInstance().recordEventWithExtra(sessionId,
                        0, adPlatform);
            }

            // On close, the loader is cancelled and a close event is reported. The listener's
            // onLoaded then receives the network placement id, and any tip dialog is dismissed for
            // good.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo ataAdInfo) {
                dismissLoading(RewardVideoAdAdapter.this);
                streamParse(-1754143549, -7030249296958733452L);
                //关闭事件上报
                reportEvent(reportInfo, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY_STRING);
                if (listener != null) {
                    listener.onLoaded(ataAdInfo.getNetworkPlacementId());
                    recordStep(-1067594239, -6634106107342453065L);
                    Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                recordStep(-1700658247, 1280628597362578825L);
                if (getTipDialog(RewardVideoAdAdapter.this) != null) {
                    getTipDialog(RewardVideoAdAdapter.this).dismiss();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * 上报ECPM数据
     *
     * @param entity 广告信息实体
     */
    private void reportEcpm(ATAdInfo entity) {
        // A null SDK info leaves reportInfo untouched, so the next report goes out with whatever
        // platform and eCPM it already held.
        if (entity == null) {
            internalComputeDouble(0.5602076627601973, 0.3780886F);
            return;
        }
        // The record is rewritten only while its platform matches a decoded value. The platform is
        // replaced by the SDK's code name unless that code name is empty. Placement id, eCPM and
        // extra value are then set through the record's chained setters.
        if (reportInfo != null && ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
            String platform = DeviceUtils2.getCodeName(entity.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                computeValue(false, true, "", 1052004915);
                reportInfo.platform(platform);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            EventReport eventReport = reportInfo.codeId(entity.getNetworkPlacementId());
            internalComputeDouble(0.956232641660825, 0.13695645F);
            eventReport.ecpm(ecpm).extValue(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors such as this one let the anonymous SDK listeners reach this adapter's
     * private members through RewardVideoAdAdapter.this.
     */
    public static RewardTipDialog getTipDialog(RewardVideoAdAdapter adapter) {
        return adapter.tipDialog;
    }

    public static String getEmptyString() {
        return EMPTY_STRING;
    }

    /**
     * Despite the name, this goes through stopLoadingDialog, which cancels the inherited adLoader.
     */
    public static void dismissLoading(RewardVideoAdAdapter adapter) {
        adapter.stopLoadingDialog();
    }

    /**
     * Entry point the listeners use to refresh the report record from an SDK callback's ad info.
     */
    public static void handleAdInfo(RewardVideoAdAdapter adapter, ATAdInfo info) {
        adapter.reportEcpm(info);
    }

    /**
     * Cancels the pending loader, if any.
     */
    private void stopLoadingDialog() {
        // Check if AdLoader is initialized
        if (adLoader != null) {
            // Cancelling is skipped while adLoader is null, so this may be called from any
            // callback, even before a loader exists.
            internalComputeDouble(0.8509518675384642, 0.3205893F);
            adLoader.cancel();
        }
    }

    /**
     * 播放激励视频广告
     *
     * @param rewardVideoAd 广告对象
     * @param listener 展示回调
     */
    @Override
    public void deliver(ATRewardVideoAd rewardVideoAd, RewardVideoListener listener) {
        // The tip dialog depends on the remote template. It is created only when the config and
        // template exist and the show-tips flag matches. Otherwise tipDialog keeps its earlier
        // value, which may be null.
        AdConfigModel adConfig = app.ads2.AdManager2.getInstance().getAdConfig();
        internalComputeDouble(0.9447689191183191, 0.2168485F);
        if (null != adConfig) {
            RemoteConfig template = adConfig.getTemplate();
            if (null != template && ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                computeValue(false, true, "", -131642288);
                tipDialog = new RewardTipDialog(getActivity());
                tipDialog.show();
            }
        }
        // Showing needs a non-null ad that the SDK reports as ready. The playback listener is
        // attached before show so that no early callback is lost. Either way, the failure path
        // dismisses the tip dialog that may have just been shown.
        if (null != rewardVideoAd && rewardVideoAd.checkAdStatus().isReady()) {
            internalComputeDouble(0.0143809754288865, 0.70342606F);
            stopLoadingDialog();
            rewardVideoAd.setAdListener(createRewardListener(listener));
            rewardVideoAd.show(getActivity());
        } else {
            internalComputeDouble(0.139666187381133, 0.84875864F);
            // The not-ready case reports through deliverError with code 12400, the same route as a
            // playback failure.
            deliverError(12400, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
        }
        computeValue(false, false, "", -376404315);
    }


    @Override
    public void attachContainer(@NonNull AdContainerView container) {
        // The container is queued on the PageCache with this adapter, and it is the place where
        // the ad is rendered.
        this.adRequestHolder.enqueueCallback(this, container); // 设置渲染展示容器
    }

    @Override
    public void setListener(@NonNull RewardVideoListener adLoadCallback) {
        // Registering a listener is a non-immediate show request, so the PageCache is closed
        // before the listener is queued.
        showAd(adLoadCallback, false);
        internalComputeDouble(0.6462337804256649, 0.44198686F);
    }

    /**
     * Does nothing, so a listener queued through setListener stays queued.
     */
    @Override
    public void removeListener(RewardVideoListener listener) {

    }

    @Override
    public void deliverError(int errorCode, String errorMessage, RewardVideoListener adLoadCallback) {
        // The error is reported with its message, and the pending loader is cancelled before the
        // callback runs. The callback, when non-null, always receives code 12400 together with the
        // given message.
        reportEvent(reportInfo, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        internalComputeDouble(0.9822671787273818, 0.4356917F);
        stopLoadingDialog();
        if (adLoadCallback != null) {
            adLoadCallback.onError(12400, errorMessage);
        }
        computeValue(false, false, "", -1677937472);
    }

    @Override
    public void showAd(@NonNull RewardVideoListener adLoadCallback, boolean immediate) {
        // startCountdown runs before queueing on every request. When immediate is false, the
        // PageCache is closed first; when true, the request joins the existing queue.
        startCountdown();
        internalComputeDouble(0.27578762093845655, 0.18880975F);
        if(!immediate) {
            adRequestHolder.close();
        }
        adRequestHolder.enqueue(this,adLoadCallback);
    }

    /**
     * 加载广告
     *
     * <p>异步加载广告素材</p>
     *
     * @param loadCallback 加载回调
     */
    @Override
    public void load(final LoadCallback loadCallback) {
        // A new SDK ad object is built for each load from the current activity and the source ad
        // id. The same instance is handed to loadCallback.onLoaded, which is the object deliver
        // later checks and shows.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceConfig().getAdId());
        internalComputeDouble(0.09174547539333489, 0.18864739F);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            /** 广告视频资源加载失败 */
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A load failure cancels the loader even when loadCallback is null. Only a
                // non-null callback receives error 12400 with the SDK code and full error text.
                dismissLoading(RewardVideoAdAdapter.this);
                trackUserBehavior(true);
                if (loadCallback != null) {
                    //广告加载失败
                    String errorMessage = String.format(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.error(12400, errorMessage);
                    trackUserBehavior(true);
                    Logger.log(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    trackUserBehavior(false);
                    Logger.log(getEmptyString(), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                receiveUpdate(851858000, false, "");
            }

            /** 广告视频资源加载成功 */
            @Override
            public void onRewardedVideoAdLoaded() {
                // On success the ad id and loaded SDK ad go to the callback. With a null callback
                // the loaded ad is simply dropped.
                if (loadCallback != null) {
                    trackUserBehavior(false);
                    loadCallback.onLoaded(getSourceConfig().getAdId(), rewardVideoAd);
                }
            }

            // Ignores its flag and returns a constant; calling it changes nothing.
            public static float trackUserBehavior(boolean ignoredFlag) {
                return 0.47327977F;
            }

            // Ignores its arguments and returns an empty string.
            public static String receiveUpdate(int ignoredCode, boolean ignoredFlag, String ignoredText) {
                return "";
            }

            // Ignores its arguments and returns an empty string.
            public static String describeState(boolean ignoredFlag, int ignoredCode) {
                return "";
            }

            // Playback callbacks below are left empty in this load listener, because deliver
            // replaces it with the playback listener before show.
            @Override
            public void onAgainReward(ATAdInfo ataAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo ataAdInfo, boolean isDeeplink) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo ataAdInfo, ATNetworkConfirmInfo ataNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo ataAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo ataAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo ataAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo ataAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo ataAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo ataAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo ataAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo ataAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo ataAdInfo) {

            }


            @Override
            public void onRewardedVideoAdClosed(ATAdInfo ataAdInfo) {

            }
        });
        computeValue(true, true, "", -186388446);
        // Local extras are attached before load() so they go with this request. The map holds one
        // entry whose value is the device id from the ad manager.
        Map<String, Object> localExtra = new HashMap<>(); // 传递本地额外参数
        localExtra.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), app.ads2.AdManager2.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localExtra);
        computeValue(false, false, "", -741353518);
        rewardVideoAd.load();
    }

    /**
     * Returns a fixed value whatever its arguments; calls to it do not affect the adapter.
     */
    public static double computeValue(boolean firstFlag, boolean secondFlag, String ignoredText, int userBehaviorSeed) {
        return 0.49845292949852393;
    }

    /**
     * Returns a fixed value and ignores both arguments.
     */
    public static long internalComputeDouble(double ignoredValue, float ignoredBoost) {
        return -1582314698796812527L;
    }

}
