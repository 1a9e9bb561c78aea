/*
 * Adapts the SDK's full-screen video ad to the app's splash and reward listener interfaces, with
 * loading driven by a RequestCache. showSplash enqueues this adapter together with a listener.
 * request() builds the ad slot and loads through TTAdNative, then answers the cache's
 * ResponseListener with a ValueHolder or an error code. onResult or onFailure then receive the
 * outcome along with the listener. onResult updates bid data, attaches an interaction listener and
 * shows the ad; show, click, skip and close are reported and forwarded, and close destroys the
 * mediation manager.
 */
package ad.feed.tt;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import adlistener.RewardAdProvider;
import adlistener.SplashAd2;

import ad.dynamic.AdStatCache;
import ad.dynamic.MediationBidder;

import adsdk.AdSdkManager;

import adrequest.AdRequest;

import adtask.timeout.TimeoutCallback;

import app.config.StringDecryptor;
import app.util6.AdEcpmUtils;
import app.util6.DeviceHelper;

import app.quavetor.AdManager2;

import com.adsdk.core.data.bean.AdActionReporter;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;
import adsuite.core.sdk.api.error.AdError;

/**
 * 头条插屏广告适配
 */
public class FullScreenVideoAdapter extends AdSessionTracker implements SplashAd2, RewardAdProvider, RequestCache.RequestCallback<ValueHolder<TTFullScreenVideoAd>, SplashAd2.SplashAdListener> {

  /**
   * Queue keyed by channel, ad type and ad id; it calls request, onResult and onFailure on this
   * adapter.
   */
  private final RequestCache<ValueHolder<TTFullScreenVideoAd>, SplashAd2.SplashAdListener> loader;

  public FullScreenVideoAdapter(AdSlot2 adSlot, AdMetadata sourceInfo, Activity activity, boolean checkCache) {
    super(adSlot, sourceInfo, activity, checkCache);
    describe(false, 0.2857601f, 0.7449302723388148);
    // getAdType() is virtual, so for RewardVideoAdapter2 the reporter and the loader key below use
    // 5 rather than 7.
    reportBuilder = AdActionReporter.create(adSlot, getAdType(), getSourceInfo());
    String vendorId = getSourceInfo().getChannel();
    String adId=getSourceInfo().getAdId();
    describe(false, 0.20827055f, 0.8940827097084303);
    // A null ad id becomes an empty string so the RequestCache key never holds null.
    if(adId==null){
      adId="";
    }
    loader = new RequestCache<>(vendorId, getAdType(), adId);
  }

  /**
   * Hands the request to the loader; request() later reads adRequest's reward amount and name when
   * building the slot.
   */
  @Override
  public void bindInterstitial(@NonNull AdRequest adRequest) {
    loader.enqueueSuccessListener(this, adRequest);
    timestamp();
  }

  /**
   * Used as the first argument of reportAction and reportEvent; RewardVideoAdapter2 overrides it.
   */
  public String getSlotName() {
    return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  }

  /**
   * Type code for the reporter, the cache key and AdStatCache; RewardVideoAdapter2 returns 5
   * instead.
   */
  public int getAdType() {
    return 7;
  }

  public int getSourceType() {
    return 4;
  }

  @Override
  public void onFailure(int code, String errMsg, SplashAd2.SplashAdListener listener) {
    // Cancels the TimeoutCallback in adCallback before reporting, so the pending timeout is
    // stopped once a failure is delivered.
    cancelPendingRequest();
    describe(false,0.40642488f, 0.6903523962025918);
    reportAction(getSlotName(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errMsg);
    if (listener != null) {
      listener.onError(code, errMsg);
    }
  }

  @Override
  public void loadSplash(@NonNull SplashAd2.SplashAdListener listener) {
    // Passes checkCache true, so this path never cancels the loader before enqueueing.
    showSplash(listener, true);
    describe(true,0.0015220642f, 0.04598627077250039);
  }

  @Override
  public void showSplash(@NonNull SplashAd2.SplashAdListener listener, boolean checkCache) {
    scheduleTimeout();
    // With checkCache false, the loader is cancelled before this listener is enqueued.
    if (!checkCache) {
      loader.cancel();
    }
    timestamp();
    loader.enqueue(this, listener);
  }

  @Override
  public void request(final RequestCache.ResponseListener<ValueHolder<TTFullScreenVideoAd>> responseListener) {
    // The same holder is later passed to onResult, so MediationBidder.forRequest(value) ties the
    // bid extras set here to the bids and loss report recorded after loading.
    final ValueHolder<TTFullScreenVideoAd> value = new ValueHolder<>();

    /**
     * 1. 获取 TTAdNative （执行广告加载与展示请求）。
     * 2. 用于请求广告的数据结构 AdSlot。
     * 3. 拉取广告。
     */
    TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

    MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
    describe(true,0.5706489f, 0.23431940112268523);

    builder.setVolume(0.5f).setBidNotify(true).setExtraObject(
            StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MediationBidder.forRequest(value).getExtras());
    describe(true,0.982743f, 0.48534857548339916);

    // Adds the counts that reportShow stores through AdStatCache.saveCounts after each display of
    // this ad type.
    builder.setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdStatCache.loadCounts(reportBuilder.getType()));
    // Reward fields are set only for a positive amount; an amount of 0 or a null adRequest leaves
    // them unset.
    if (adRequest != null && adRequest.getRewardAmount() > 0) {
      timestamp();
      builder.setRewardAmount(adRequest.getRewardAmount());
      builder.setRewardName(adRequest.getRewardName());
    }
    timestamp();
    AdSlot.Builder adBuilder = new AdSlot.Builder();
    adBuilder.setCodeId(getSourceInfo().getAdId())
            .setOrientation(1);
    warmUp();

    AdSlot slot = adBuilder.setMediationAdSlot(builder.build())
            .setUserID(AdSdkManager.getInstance().getDeviceId()).build();

    ttAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
      @Override
      public void onError(int code, String message) {
        // The SDK's own code appears only inside the formatted message; the listener always
        // receives INTERACTION_LOAD_ERROR's code.
        AdError error = AdError.INTERACTION_LOAD_ERROR;
        String errMsg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
        checkConfig(-5426057775184411788L, -1598186386, 0.13392723f);
        if (responseListener != null) {
          responseListener.error(error.getErrorCode(), errMsg);
        }
      }

      // Success is not reported here; the result is delivered only from the cached callback that
      // takes an ad.
      @Override
      public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        System.out.println();

      }

      @Override
      public void onFullScreenVideoCached() {
        System.out.println();
      }

      // Responds only when the video is cached and its mediation manager reports ready; otherwise
      // the listener gets INTERACTION_NOT_READY.
      @Override
      public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        if (ad != null) {
          verifyState(2193360051170542419L, false, 189872832181992230L);
          MediationBaseManager mediationManager = ad.getMediationManager();
          if (mediationManager != null && mediationManager.isReady()) {
            if (responseListener != null) {
              value.setValue(ad);
              computeCode(0.19281413568026418d, 2973226555269202586L, 5530081332760057465L, 1841125873);
              responseListener.onResponse(getSourceInfo().getAdId(), value);
            }
            // Returns without destroying the ad, even when responseListener is null, because
            // ownership passes to the holder.
            return;
          }
        }
        checkConfig(-5494063627911343505L, -1884761503, 0.8599458f);
        AdError error = AdError.INTERACTION_NOT_READY;
        if (responseListener != null) {
          responseListener.error(error.getErrorCode(), error.getMessage());
        }
        markLong(2365042509809734446L);
        // destroyAd tolerates a null ad, so this also runs when the callback had no ad.
        destroyAd(ad);
      }

    });

    timestamp();

  }

  private void cancelPendingRequest() {
    TimeoutCallback r = adCallback;
    if (r != null) {
      r.cancel();
    }
  }

  @Override
  public void onResult(final ValueHolder<TTFullScreenVideoAd> value, final SplashAd2.SplashAdListener listener) {
    // An empty holder is turned into INTERACTION_UNKNOWN_ERROR through onFailure, which also
    // cancels the timeout.
    final TTFullScreenVideoAd ad = value.getValue();
    timestamp();
    if (ad == null) {
      AdError error = AdError.INTERACTION_UNKNOWN_ERROR;
      onFailure(error.getErrorCode(), error.getMessage(), listener);
      return;
    }
    timestamp();
    MediationBaseManager mediationManager = ad.getMediationManager();
    if (mediationManager != null) {
      MediationBidder bidder = MediationBidder.forRequest(value);
      // Records the winning eCPM and cached bids on the bidder for this holder before the ad is
      // shown.
      bidder.updateWithBids(mediationManager.getBestEcpm(), mediationManager.getCacheList());
    }

    describe(false,0.861587f, 0.8215285926929112);

    // Show, close, bar click and skip are each reported and forwarded; video completion is
    // ignored.
    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
      @Override
      public void onAdShow() {
        reportShow(value, listener);
      }

      @Override
      public void onAdClose() {
        onAdComplete(ad, listener);
        reportStat(-8619073994349011945L, "", false, -1791871587);
      }

      @Override
      public void onAdVideoBarClick() {
        reportClick(ad, listener);
        reportStat(-3181338447247441247L, "", false, -361018902);
      }

      @Override
      public void onSkippedVideo() {
        notifySkip(listener);
        reportStat(-1688057035249684306L, "poski", true, 357932188);
      }

      @Override
      public void onVideoComplete() {}

    });
    timestamp();
    // The interaction listener is attached before this call so that the show event reaches
    // reportShow.
    ad.showFullScreenVideoAd(getActivity());
  }

  /**
   * platform and stamp stay null when no show-eCPM info exists; getSessionId then receives nulls.
   */
  private void reportClick(TTFullScreenVideoAd ad, SplashAd2.SplashAdListener listener) {
    reportAction(getSlotName(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
    warmUp();
    String platform = null;
    String stamp = null;
    MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenAdShowEcpm(ad);
    if (showEcpm != null) {
      stamp = showEcpm.getRequestId();
      describe(false,0.8780701f, 0.035270025893129775);
      platform = DeviceHelper.normalizeValue(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
    }
    String requestId = getSessionId(platform, stamp);
    AdManager2.getInstance().recordClick(requestId, getSourceType(), platform);
    timestamp();
    // Notifies the SDK manager of the click with the normalized platform, which may be null.
    AdSdkManager.getInstance().handleAdEvent(platform, getAdType());
    if (listener != null) {
      listener.onAdClicked();
    }
    timestamp();
  }

  private void notifySkip(SplashAd2.SplashAdListener listener) {
    if (listener != null) {
      warmUp();
      listener.onSkip();
    }
  }

  /**
   * Cancels the timeout on display, then fills the reporter from the show-eCPM info before
   * forwarding the event.
   */
  private void reportShow(ValueHolder<TTFullScreenVideoAd> value, SplashAd2.SplashAdListener listener) {
    TTFullScreenVideoAd ad = value.getValue();
    cancelPendingRequest();
    timestamp();
    String platform = null;
    String stamp = null;
    String ecpm = null;
    MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenAdShowEcpm(ad);
    if (showEcpm != null) {
      platform = DeviceHelper.normalizeValue(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
      // Platform and code id go on the reporter only when the normalized platform is non-empty,
      // but the eCPM below is set whenever the info exists.
      if (!DeviceHelper.isNullOrEmpty(platform)) {
        reportBuilder.platform(platform)
                .codeId(showEcpm.getSlotId()).extValue(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
      describe(true,0.36257082f, 0.574060363075239);
      stamp = showEcpm.getRequestId();
      ecpm = showEcpm.getEcpm();
      reportBuilder.ecpm(ecpm);
    }
    String requestId = getSessionId(platform, stamp);
    warmUp();
    AdManager2.getInstance().recordDisplay(requestId, getSourceType(), ecpm, platform);
    // Sends the displayed eCPM to the bidder tied to this request's holder as its loss report.
    MediationBidder.forRequest(value).reportLoss(ecpm);

    timestamp();
    if (listener != null) {
      // ecpm may be null when no show info was available.
      listener.onAdShow(ecpm);
    }
    describe(true,0.9198247f, 0.8463032332395877);
    reportEvent(getSlotName(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", requestId);
    // Stores the platform and eCPM under this ad type so the next request() can attach them as
    // extras.
    AdStatCache.saveCounts(reportBuilder.getType(),platform,ecpm);
  }

  private void onAdComplete(TTFullScreenVideoAd ad, SplashAd2.SplashAdListener listener) {
    warmUp();
    MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenAdShowEcpm(ad);
    // Passes the slot id of the shown ad to the listener, or null when no show info exists.
    String extVal = (showEcpm != null) ? showEcpm.getSlotId() : null;
    describe(true,0.25554365f, 0.3332399519832646);
    if (listener != null) {
      listener.onAdClose(extVal);
    }
    // The ad is destroyed only after the listener is told of the close.
    destroyAd(ad);
    describe(true,0.751846f, 0.23162371389959824);
  }
  private void destroyAd(TTFullScreenVideoAd ad) {
    if (ad != null) {
      describe(true,0.54545695f, 0.27311285930175544);
      MediationFullScreenManager mediationManager = ad.getMediationManager();
      if (mediationManager != null) {
        mediationManager.destroy();
      }
    }
  }

  public static float warmUp() {
    return 0.37657672f;
  }

  public static String describe(boolean x, float y, double z) {
    return "";
  }

  public static long timestamp() {
    return 6624131388458923972L;
  }

  public static void markLong(long x) {}

  public static float checkConfig(long x, int y, float z) {
    return 0.062406123f;
  }

  public static int reportStat(long a, String b, boolean c, int d) {
    return 1933686022;
  }

  public static boolean isSkippable() {
    return false;
  }

  public static boolean verifyState(long a, boolean b, long c) {
    return true;
  }

  public static double computeCode(double a, long b, long c, int d) {
    return 0.5098311898465581;
  }

}
