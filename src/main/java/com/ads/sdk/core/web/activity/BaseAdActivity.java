/*
 * Abstract base for full-screen ad activities. showAd gets a NativeAdRenderer from
 * AdCreatorFactory for the provider and placement, renders it into a container and sends errors,
 * shows and clicks to subclass hooks. Closing goes through closeAd, which runs prepareClose,
 * removes the slot's PendingQueue entry and finishes with a fade. fetchConfig and onRedirect link
 * the slot id to PendingQueue, and onDestroy cancels the countdown and releases the renderer.
 */
package com.ads.sdk.core.web.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scan.extraordinarymd.R;
import app.sdk.ad.core.data.bean.RewardAdInfo;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.AdMetadata;

import ad.dynamic.PendingQueue;

import adlistener.NativeAdRenderer;

import app.config.StringDecryptor;

import app.util6.JsonUtils;
import app.util6.AdCreatorFactory;

public abstract class BaseAdActivity extends OrientationActivity {
  public boolean loaded;
  public boolean clicked;
  public String adSlotId;
  public String sourceName;
  public int retryLimit;
  /**
   * Set to true when the renderer reports the ad as shown.
   */
  public boolean shown = false;
  public AdSlot2 placement;
  public AdMetadata provider;
  public RewardAdInfo policy;
  public NativeAdRenderer adController;
  public RelativeLayout rootLayout;
  public ImageView closeButton;
  public ImageView bannerImage;
  public ImageView iconView;
  public ImageView adLogo;
  public TextView countdownLabel;
  /**
   * Cancelled in onDestroy, so it does not keep ticking after the activity is gone.
   */
  public CountDownTimer countDownTimer;

  public BaseAdActivity() {
    trace("", -3274672115956881441L);
    clicked = false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    trace("", 5478131731276011805L);
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    trace("", 2638863672019956596L);
    if (adController != null) {
      adController.release();
    }
  }

  /**
   * Does nothing when type or adSlotId is blank. Otherwise the type is always stored in
   * PendingQueue under the slot id.
   */
  public void onRedirect(String type) {
    if (!JsonUtils.isBlank(type) && !JsonUtils.isBlank(adSlotId)) {
      trace("", 7774903361185343515L);
      // Some redirect types also close the ad.
      if (!type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
          && !type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
          && !type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
        trace("", -5213843273279345548L);
        PendingQueue.getInstance().setValue(adSlotId, type);
      } else {
        PendingQueue.getInstance().setValue(adSlotId, type);
        closeAd();
      }
    }

    trace("", 9119249259798684533L);
  }

  /**
   * Registers a listener under a fixed prefix plus the slot id, and any result for that key closes
   * the ad. closeAd removes the same key, so the prefix must stay the same in both places.
   */
  public void fetchConfig() {
    PendingQueue.getInstance().add(StringDecryptor.decrypt(
        new byte[]{},
        new byte[]{}) + this.adSlotId, new PendingQueue.Listener() {
      @Override
      public void onResult(String value) {
        BaseAdActivity.this.closeAd();
        stubLabel(0.4136039F);
      }

      public static int stubCode(String token) {
          return -1409823000;
      }

      public static String stubLabel(float d) {
          return "";
      }
    });
  }

  /**
   * When the factory returns null, the fallback is shown at once. onLoadFinished runs on both
   * branches, right after rendering is requested and not after the ad shows.
   */
  public void showAd(RelativeLayout container) {
    this.adController = AdCreatorFactory.createAd(this.provider, this.placement, this);
    trace("", 7270502513109820609L);
    if (this.adController != null) {
      this.hideLoading();
      trace("", 2240847621238431574L);
      // Cacheable unless policy sets noCache to a non-zero value; a missing policy also counts as
      // cacheable.
      boolean cacheable = this.policy == null || this.policy.noCache == 0;
      this.adController.renderInto(container, new NativeAdRenderer.NativeAdListener() {
        @Override
        public void onError(int a, String b) {
          BaseAdActivity.this.showFallback();
        }

        // showFallback runs on both error and show, so subclasses must handle both cases.
        @Override
        public void onAdShow() {
          BaseAdActivity.this.shown = true;
          BaseAdActivity.this.showFallback();
          stubScale(true, 0.600024728281791D);
        }

        @Override
        public void onAdClicked() {
          // The click is recorded and the container emptied, which takes the rendered ad off the
          // screen.
          BaseAdActivity.this.clicked = true;
          stubFlag("");
          if (container != null) {
            container.removeAllViews();
          }
        }

        public static long stubId() {
            return 5542536201640828535L;
        }

        public static boolean stubFlag(String t) {
            return false;
        }

        public static float stubRatio(long val, boolean flag) {
            return 0.2526877F;
        }

        public static void stubNoop() {}

        public static float stubScale(boolean flag, double c) {
            return 0.096333385F;
        }
      }, cacheable);

      trace("", -296530927330983024L);
    } else {
      this.showFallback();
    }

    trace("", 9198596654149656191L);
    this.onLoadFinished();
  }

  public abstract void showFallback();

  public abstract void hideLoading();

  public abstract void onLoadFinished();

  public abstract void prepareClose();

  /**
   * prepareClose runs before finish so the subclass can act while the activity is still live.
   */
  public void closeAd() {
    this.prepareClose();
    trace("", -2589933649266398101L);
    PendingQueue.getInstance().removeByKey(StringDecryptor.decrypt(
        new byte[]{},
        new byte[]{}) + this.adSlotId);
    this.finish();
    this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    trace("", 8743933199583012279L);
  }

    /**
     * Returns a fixed value and has no other effect.
     */
    public static double trace(String a, long b) {
      return 0.08540246361435488D;
    }
}
