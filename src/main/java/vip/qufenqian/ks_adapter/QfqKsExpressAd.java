/*
 * Wraps one Ks feed ad as a mediation express native ad. The constructor forwards the ad's click
 * and show events to callAdClick and callAdShow. render posts renderFeedView through
 * AdExecutor.postToMain, which builds the feed view from the stored context and reports render
 * success. getExpressView returns null until that step has run, and again after onDestroy.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import app.ads3.KsAdHelper;
import app.ads3.AdExecutor;

public class QfqKsExpressAd extends MediationCustomNativeAd {
  
  private final KsAdHelper slotWrapper;
  
  private final KsFeedAd feedAd;
  
  private View expressView;
  
  private final Context context;
  
  public QfqKsExpressAd(Context context, KsAdHelper slotWrapper, KsFeedAd feedAd) {
    this.context = context;
    this.slotWrapper = slotWrapper;
    this.feedAd = feedAd;
    // Dislike and download-dialog events are received but not forwarded.
    feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
      @Override
      public void onDislikeClicked() {
      }
      
      @Override
      public void onAdClicked() {
        callAdClick();
      }
      
      @Override
      public void onAdShow() {
        callAdShow();
      }
      
      @Override
      public void onDownloadTipsDialogShow() {
      }
      
      @Override
      public void onDownloadTipsDialogDismiss() {
      }
    });
  }
  
  @Override
  public boolean hasDislike() {
    return true;
  }
  
  private void renderFeedView() {
    if (this.feedAd != null) {
      if (slotWrapper != null) {
        // The bid notice goes out on each render, before the view is built.
        slotWrapper.notifyBidResult(feedAd);
      }
      expressView = feedAd.getFeedView(context);
      // Both width and height are passed as 0 rather than taken from the built view.
      callRenderSuccess(0F, 0F);
    }
  }
  
  @Override
  public View getExpressView() {
    return expressView;
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    expressView = null;
  }
  
  @Override
  public void render() {
    super.render();
    AdExecutor.postToMain(this::renderFeedView);
  }
}
