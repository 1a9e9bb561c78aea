/*
 * Wraps a Ks native ad as a mediation self-render native ad. The constructor copies app info,
 * text, rating, source and image URLs onto the base class. It also translates the SDK's material
 * and interaction type codes into mediation codes. registerView posts bindNativeView through
 * AdExecutor.postToMain. That method reports the ad to the KsAdHelper and, for FrameLayout
 * containers, places the video view and registers the click views, forwarding video, click and
 * show events to the base-class callbacks.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads3.KsAdHelper;
import app.ads3.AdExecutor;

public class QfqKsNativeAd extends MediationCustomNativeAd {
  
  private final KsNativeAd nativeAd;
  
  private final KsAdHelper slotWrapper;
  
  /**
   * Captured at construction and used to build the video view, while click registration uses the
   * activity passed to registerView.
   */
  private final Activity activity;
  
  
  public QfqKsNativeAd(Activity activity, KsAdHelper slotWrapper, KsNativeAd nativeAd) {
    this.activity = activity;
    this.slotWrapper = slotWrapper;
    this.nativeAd = nativeAd;
    
    MediationNativeAdAppInfo info = new MediationNativeAdAppInfo();
    info.setAppName(nativeAd.getAppName());
    info.setAuthorName(nativeAd.getCorporationName());
    info.setPackageSizeBytes(nativeAd.getAppPackageSize());
    info.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
    info.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
    info.setVersionName(nativeAd.getAppVersion());
    setNativeAdAppInfo(info);
  
    setDescription(nativeAd.getAdDescription());
    setIconUrl(nativeAd.getAppIconUrl());
  
    setStarRating(nativeAd.getAppScore());
    setSource(nativeAd.getAdSource());
  
    // The first image sets the primary URL and size, and every image, the first included, goes
    // into the list. For example, three images give the URL and size of index 0 plus a three-entry
    // list. A null or empty list gives an empty list and leaves the primary image unset.
    List<KsImage> imageList = nativeAd.getImageList();
    List<String> urlList = new ArrayList<>();
    if (imageList != null && !imageList.isEmpty()) {
      for (int i = 0, len = imageList.size(); i < len; i++) {
        KsImage image = imageList.get(i);
        if (i == 0) {
          setImageUrl(image.getImageUrl());
          setImageWidth(image.getWidth());
          setImageHeight(image.getHeight());
        }
        urlList.add(image.getImageUrl());
      }  
    }
    setImageList(urlList);
    
    // Only codes 1, 2 and 3 are mapped, to modes 5, 3 and 4; any other code leaves the image mode
    // unset.
    int materialType = nativeAd.getMaterialType();
    if (materialType == 1) {
      // 视频+图片.
      setAdImageMode(5);
    } else if (materialType == 2) {
      // 纯图.
      setAdImageMode(3);
    } else if (materialType == 3) {
      // 组图.
      setAdImageMode(4);
    }
  
    // 快手交互类型映射为聚合交互类型
    int interaction = nativeAd.getInteractionType();
    // Code 2 maps to 3 and code 1 maps to 4; any other code leaves the interaction type unset.
    if (interaction == 2) {
      setInteractionType(3);
    } else if (interaction == 1) {
      setInteractionType(4);
    }
  }
  
  private void bindNativeView(ViewGroup container, MediationViewBinder viewBinder, List<View> clickViewList, Activity activity) {
    if (slotWrapper != null) {
      slotWrapper.notifyBidResult(nativeAd);
    }
    // Only FrameLayout containers get video and click binding; notifyBidResult has already run
    // either way.
    if (container instanceof FrameLayout) {
      FrameLayout root = (FrameLayout) container;

      int materialType = nativeAd.getMaterialType();

      // The media layout is looked up by the binder's mediaViewId; when the container lacks that
      // id, the result is null and no video is attached.
      FrameLayout mediaLayout = root.findViewById(viewBinder.mediaViewId);
      if (materialType == 1 && mediaLayout != null) {
        KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1)
            .build();
        View videoView = nativeAd.getVideoView(this.activity, playConfig);
        nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
          @Override
          public void onVideoPlayStart() {
            callVideoStart();
          }
          
          @Override
          public void onVideoPlayPause() {
            callVideoPause();
          }
          
          @Override
          public void onVideoPlayResume() {
            callVideoResume();
          }
          
          @Override
          public void onVideoPlayComplete() {
            callVideoCompleted();
          }
          
          @Override
          public void onVideoPlayError(int what, int extra) {
            // The SDK's first code becomes the error code, and the extra code is appended to the
            // message text.
            callVideoError(what, "广告播放出错：" + extra);
          }
  
          @Override
          public void onVideoPlayReady() {
          }
        });
        // Old children are cleared before adding, so binding again does not stack video views; a
        // null video view leaves the media area empty.
        mediaLayout.removeAllViews();
        if (videoView != null) {
          mediaLayout.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
      }
      
      // Every click view maps to the same value 1, and a view listed twice collapses into one key.
      Map<View, Integer> clickViews = new HashMap<>();
      for (View view : clickViewList) {
        clickViews.put(view, 1);
      }
      nativeAd.registerViewForInteraction(activity, container, clickViews, new KsNativeAd.AdInteractionListener() {
        @Override
        public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
          return false;
        }
        
        @Override
        public void onDownloadTipsDialogShow() {
        }
        
        @Override
        public void onDownloadTipsDialogDismiss() {
        }
        
        @Override
        public void onAdClicked(View view, KsNativeAd ksNativeAd) {
          callAdClick();
        }
        
        @Override
        public void onAdShow(KsNativeAd ksNativeAd) {
          callAdShow();
        }
      });
    }
  }
  
  @Override
  public void registerView(Activity activity, ViewGroup container, List<View> clickViewList, List<View> creativeViewList, List<View> notClickableViewList, MediationViewBinder viewBinder) {
    // Binding is deferred through AdExecutor.postToMain, so the views are attached after this
    // method returns.
    AdExecutor.postToMain(() -> bindNativeView(container, viewBinder, clickViewList, activity));
  }
}
