/*
 * Reward-video variant that reuses the full-screen load-and-show path, with ad type 5 and source
 * type 1, and always constructs the parent with checkCache true. showRewardVideo wraps a
 * RewardVideoListener in a SplashAdListener: clicks, errors and skips are forwarded, display also
 * collects platform info into the reporter and saves an ad counter, and close is reported as
 * onRewardVerify.
 */
package ad.feed.tt;

import android.app.Activity;

import java.util.Map;

import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;
import adsuite.core.sdk.api.config.SdkConfig;

import adlistener.RewardVideoAd2;
import adlistener.SplashAd2;

import ad.dynamic.DexBridge;

import app.config.StringDecryptor;
import app.util6.AdSelector;

/**
 * 穿山甲激励视频广告
 */
public class RewardVideoAdapter2 extends FullScreenVideoAdapter implements RewardVideoAd2 {

  public RewardVideoAdapter2( AdSlot2 adSlot, AdMetadata sourceInfo, Activity activity) {
    super(adSlot, sourceInfo, activity, true);
    isPrepared(0.6062003358912619, "");
  }

  @Override
  public void showRewardVideo(final RewardVideoListener listener, boolean checkCache) {
    // Every callback checks for a null listener, so a null RewardVideoListener still loads and
    // shows the ad.
    showSplash(new SplashAd2.SplashAdListener() {
      @Override
      public void onAdClicked() {
        if (listener != null) {
          listener.onAdVideoBarClick();
        }
        computeFlag("", 1089875352);
      }

      @Override
      public void onAdShow(String extVal) {
        // reportBuilder's platform is set by reportShow before it calls onAdShow, but only when
        // the normalized platform is non-empty.
        Map<String, Object> info = DexBridge.fetchInfo(SdkConfig.getInstance().getAppInfo(), reportBuilder.getPlatform());
        computeLong("", "", true, -5750694029033821980L);
        reportBuilder.collectInfo(info);
        AdSelector.saveAdCounter(5);
        if (listener != null) {
          listener.onAdShow(extVal);
        }
      }

      @Override
      public void onError(int code, String errMsg) {
        if (listener != null) {
          listener.onError(code, errMsg);
        }
        computeDelay("", 1789772029756068566L, "", 0.11048227744137185);
      }

      @Override
      public void onSkip() {
        if (listener != null) {
          listener.onSkippedVideo();
        }
      }

      // The reward is signalled on every close with the slot id, including after a skip, with no
      // separate verification step.
      @Override
      public void onAdClose(String extVal) {
        if (listener != null) {
          listener.onRewardVerify(extVal);
        }
        computeFlag("", -125512175);
      }

    }, checkCache);
    computeTime("");
  }

  /**
   * Because the parent constructor calls this, the reporter and RequestCache key are built with 5.
   */
  @Override
  public int getAdType() {
    return 5;
  }

  @Override
  public int getSourceType() {
    return 1;
  }

  @Override
  public String getSlotName() {
    return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  }


  /**
   * Mirrors loadSplash: loads with checkCache true, so the loader is never cancelled first.
   */
  @Override
  public void loadRewardVideo(RewardVideoListener listener) {
    showRewardVideo(listener, true);
    computeTime("");
  }

  public static boolean isTracking() {
    return false;
  }
  
  public static boolean computeTime(String x) {
    return false;
  }

  public static int computeHash(double a, float b, boolean c, String d) {
    return -1459982398;
  }

  public static boolean isPrepared(double a, String b) {
    return true;
  }

  public static String buildCode(int a, long b, long c, int d) {
    return "";
  }

  public static String computeFlag(String a, int b) {
    return "";
  }

  public static long computeDelay(String a, long b, String c, double d) {
    return 7525741074775735183L;
  }

  public static long computeLong(String a, String b, boolean c, long d) {
    return 1922453117737755386L;
  }

  public static long computeOffset(boolean a, int b) {
    return 4991800408117610613L;
  }
  
}
