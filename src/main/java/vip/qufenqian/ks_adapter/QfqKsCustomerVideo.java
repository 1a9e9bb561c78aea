/*
 * Adapts a Ks reward-video ad to the mediation reward-video loader. load creates a KsAdHelper for
 * the slot and runs loadRewardAd through AdExecutor.execute. loadRewardAd records the slot's
 * orientation and mute flag, asks KsAdSDK's load manager for an ad, and reports either a failure
 * code or success with the ad's eCPM. The first ad returned is kept in rewardVideoAd, and its
 * playback events are forwarded to the matching callRewardVideo methods. showAd and
 * receiveBidResult both post their work through AdExecutor.postToMain and act on whatever ad the
 * last load stored.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads3.KsAdHelper;
import app.ads3.NumberParser;
import app.ads3.AdExecutor;

public class QfqKsCustomerVideo extends MediationCustomRewardVideoLoader {
  
  /**
   * Set by the load callback to the first ad returned and null until then, so doShowAd and
   * reportBidResult see null if no load has succeeded.
   */
  private KsRewardVideoAd rewardVideoAd;
  
  /**
   * Created on every load from that call's slot; it receives the ad at show time and, on a lost
   * bid, through bindAd.
   */
  private KsAdHelper slotWrapper;
  
  /**
   * Copied from AdSlot.getOrientation during load; doShowAd treats 2 as landscape and every other
   * value as portrait.
   */
  private int orientation;
  
  /**
   * Stays false unless the slot carries a mediation slot; it is inverted into videoSoundEnable at
   * show time.
   */
  private boolean muted;
  

  /**
   * A null slot is tolerated: orientation and muted keep their previous values, and the user id
   * stays null, which HashMap still accepts as the thirdUserId value.
   */
  private void loadRewardAd(final AdSlot slot, MediationCustomServiceConfig config) {
    String userId = null;
    if (slot != null) {
      orientation = slot.getOrientation();
      IMediationAdSlot mediationAdSlot = slot.getMediationAdSlot();
      if (mediationAdSlot != null) {
        muted = mediationAdSlot.isMuted();
      }
      userId = slot.getUserID();
    }
    // A parsed value of 0 is rejected with code 101 before the SDK is touched.
    long slotId = NumberParser.parseLong(config.getADNNetworkSlotId());
    if (slotId == 0) {
      callLoadFail(101, "非法广告ID");
      return;
    }
    KsLoadManager loadManager = KsAdSDK.getLoadManager();
    // A null load manager means the SDK has not been set up, so the load fails with 102 instead of
    // throwing a NullPointerException.
    if (loadManager == null) {
      callLoadFail(102, "快手sdk未初始化");
      return;
    }
    KsScene.Builder builder = new KsScene.Builder(slotId);
    final Map<String, String> map = new HashMap<>();
    map.put("thirdUserId", userId);
    builder.rewardCallbackExtraData(map);
    loadManager.loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
      @Override
      public void onError(int code, String msg) {
        callLoadFail(code, msg);
      }
  
      @Override
      public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
      }
  
      @Override
      public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        // Only the first ad of a non-empty list is used; a null or empty list fails with 103.
        if (list != null && !list.isEmpty()) {
          rewardVideoAd = list.get(0);
          // Each playback event maps to one mediation callback: video start counts as the show,
          // page dismiss as the close, and skip-to-end as a skip.
          rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
              callRewardVideoAdClick();
            }
          
            @Override
            public void onPageDismiss() {
              callRewardVideoAdClosed();
            }
          
            @Override
            public void onVideoPlayError(int code, int extra) {
              callRewardVideoError();
            }
          
            @Override
            public void onVideoPlayEnd() {
              callRewardVideoComplete();
            }
          
            @Override
            public void onVideoSkipToEnd(long playDuration) {
              callRewardVideoSkippedVideo();
            }
          
            @Override
            public void onVideoPlayStart() {
              callRewardVideoAdShow();
            }
          
            @Override
            public void onRewardVerify() {
              // Reward name and amount come from the load slot, falling back to null and 0 when
              // that slot was null; rewardVerify always reports true, and the custom data is a new
              // empty map.
              callRewardVideoRewardVerify(new MediationRewardItem() {
                @Override
                public String getRewardName() {
                  return slot != null ? slot.getRewardName() : null;
                }
    
                @Override
                public float getAmount() {
                  return slot != null ? slot.getRewardAmount() : 0;
                }
    
                @Override
                public boolean rewardVerify() {
                  return true;
                }
    
                @Override
                public Map<String, Object> getCustomData() {
                  return new HashMap<>();
                }
              });
            }
          
            @Override
            public void onExtraRewardVerify(int extraRewardType) {
            }
          
            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }
          });
  
          int ecpm = rewardVideoAd.getECPM();
          // Negative eCPM is clamped, so getECPM() returning -1 reports 0, while 350 reports 350.
          callLoadSuccess(Math.max(ecpm, 0));
        } else {
          callLoadFail(103, "广告数据为空");
        }
      }
    });
  }
  
  /**
   * The ad goes to slotWrapper before the null check, so a show with no loaded ad still passes
   * null to notifyBidResult, and then nothing plays.
   */
  private void doShowAd(Activity activity) {
    if (slotWrapper != null) {
      slotWrapper.notifyBidResult(rewardVideoAd);
    }
    if (rewardVideoAd != null) {
      KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
      // 2 = 横屏
      boolean shouldLandscape = this.orientation == 2;
  
      // Sound is on unless the slot asked for mute; for example, orientation 2 with muted true
      // gives a silent landscape player.
      KsVideoPlayConfig videoPlayConfig = builder.showLandscape(shouldLandscape).videoSoundEnable(!muted).build();
      rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
    }
  }
  
  /**
   * A won bid does nothing here; only a lost bid hands the current ad, which may be null, to
   * slotWrapper.bindAd.
   */
  private void reportBidResult(boolean success) {
    if (!success) {
      // 失败上报
      if (slotWrapper != null) {
        slotWrapper.bindAd(rewardVideoAd);
      }
    }
  }
  
  @Override
  public void load(Context context, AdSlot slot, MediationCustomServiceConfig config) {
    // The helper is replaced before the async load starts, so later shows and bid reports use the
    // helper built for the latest slot.
    slotWrapper = new KsAdHelper(slot);
    AdExecutor.execute(() -> loadRewardAd(slot, config));
  }
  
  @Override
  public void receiveBidResult(boolean success, double winPrice, int loseReason, Map<String, Object> extra) {
    // The base class handles the result first; the adapter's own report is deferred through
    // AdExecutor.postToMain.
    super.receiveBidResult(success, winPrice, loseReason, extra);
  
    AdExecutor.postToMain(() -> reportBidResult(success));
  }
  
  @Override
  public void showAd(Activity activity) {
    // Deferred through AdExecutor.postToMain; if no load has completed by then, no ad is shown.
    AdExecutor.postToMain(() -> doShowAd(activity));
  }
}
