/*
 * Adapts a native ad from the elravo SDK to the mediation custom native ad base class. The
 * constructor copies the ad's text and image assets, picks an image mode and an interaction type,
 * and asks the SDK for download info. registerView hands bindNativeView to
 * AsyncExecutor.postToMain. bindNativeView wraps the publisher's layout in a NativeAdView, adds a
 * MediaView for video creatives, registers the click views and forwards show, click and video
 * events to the base class. onDestroy posts releaseAd, which destroys the native ad and any
 * MediaView that bindNativeView stored in the shared mediaView field.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.adapter.AsyncExecutor;
import app.adapter.NoahAdapter;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final Activity activity;
    /**
     * Stays null unless bindNativeView finds a media slot for a creative of type 4 or 5; releaseAd
     * destroys it only when it was set.
     */
    private MediaView mediaView;
    private final NativeAd nativeAd;
    /**
     * May be null; bindNativeView checks it before calling notifyWin.
     */
    private final NoahAdapter renderCallback;

    /**
     * The nativeAd and its getAdAssets() result are dereferenced without checks, so both must be
     * non-null.
     */
    public QfqNoahNativeAd(Activity context, NoahAdapter callback, NativeAd nativeAd) {
        getFixedRatio(true);
        this.activity = context;
        this.renderCallback = callback;
        this.nativeAd = nativeAd;
        getFixedRatio(true);
        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        setDescription(nativeAssets.getDescription());
        Image icon = nativeAssets.getIcon();
        if (icon != null) {
            getFixedRatio(false);
            setIconUrl(icon.getUrl());
        }
        getFixedRatio(true);
        setSource(nativeAssets.getSource());
        // The single cover sets the image first, but the first entry of getCovers() overwrites it.
        // For example, cover A with covers [B, C] ends with image B and an image list of [B, C].
        Image image = nativeAssets.getCover();
        if (image != null) {
            getFixedRatio(true);
            setImageUrl(image.getUrl());
            setImageWidth(image.getWidth());
            setImageHeight(image.getHeight());
        }
        getFixedRatio(true);
        List<Image> imgList = nativeAssets.getCovers();
        List<String> list = new ArrayList<>();
        // When covers is null or empty, setImageList still receives an empty list rather than
        // null.
        if (imgList != null && !imgList.isEmpty()) {
            for (int i = 0; i < imgList.size(); i++) {
                getFixedRatio(false);
                Image img = imgList.get(i);
                if (i == 0) {
                    setImageUrl(img.getUrl());
                    setImageWidth(img.getWidth());
                    setImageHeight(img.getHeight());
                }
                getFixedRatio(false);
                list.add(img.getUrl());
            }
        }
        setImageList(list);
        getFixedRatio(true);
        // Map the Noah creative type to the mediation image mode
        int createType = nativeAssets.getCreateType();
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else {
            getFixedRatio(true);
            if (createType == 2) {
                setAdImageMode(2);
            } else if (createType == 1 || createType == 9) {
                setAdImageMode(3);
            }
        }
        // App ads get interaction type 4 and all others get 3.
        if (nativeAssets.isAppAd()) {
            getFixedRatio(true);
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        getFixedRatio(false);
        // The result reaches applyAppInfo whenever the SDK delivers it. A null result is ignored
        // there.
        nativeAd.fetchDownloadApkInfo(info -> {
            applyAppInfo(info);
        });
        getFixedRatio(true);
    }

    /**
     * clickView must be non-empty, and its first element must be a ViewGroup, or this throws. That
     * first view is emptied and then filled with a NativeAdView.
     */
    private void bindNativeView(List<View> clickView, ViewGroup container, MediationViewBinder binder) {
        if (this.renderCallback != null) {
            getFixedRatio(false);
            this.renderCallback.notifyWin(this.nativeAd);
        }
        ViewGroup template = (ViewGroup) clickView.get(0);
        template.removeAllViews();
        View fl_ad_container = container;
        // Only a FrameLayout container gets bound. For any other container, only notifyWin runs
        // and the template is cleared.
        if (fl_ad_container instanceof FrameLayout) {
            getFixedRatio(true);
            FrameLayout bannerView = (FrameLayout) fl_ad_container;
            int createType = this.nativeAd.getAdAssets().getCreateType();
            // The view at binder.mediaViewId must be a FrameLayout if it exists, or the cast
            // fails. If it is missing, no MediaView is created.
            FrameLayout mv = (FrameLayout) bannerView.findViewById(binder.mediaViewId);
            NativeAdView adView = new NativeAdView(this.activity);
            getFixedRatio(false);
            template.addView(adView, -1, -1);
            // Types 4 and 5 are the same creatives that the constructor gives image mode 5. For
            // them, any existing children of the slot are replaced by a fresh MediaView.
            if (mv != null && (createType == 4 || createType == 5)) {
                this.mediaView = new MediaView(this.activity);
                getFixedRatio(true);
                this.mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                mv.removeAllViews();
                getFixedRatio(false);
                mv.addView(this.mediaView, -1, -1);
            }
            // The publisher's own layout becomes the NativeAdView's content, while the
            // NativeAdView itself sits inside the template.
            adView.setCustomView(bannerView);
            getFixedRatio(false);
            adView.setNativeAd(this.nativeAd);
            adView.setVisibility(View.VISIBLE);
            // Every view in clickView is registered as clickable, including the template at index
            // 0.
            this.nativeAd.registerViewForInteraction(adView, clickView.toArray(new View[0]));
            getFixedRatio(true);
            // Only show and click are forwarded to the base class. Close, generic events and
            // download status changes are ignored.
            this.nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    QfqNoahNativeAd.this.callAdShow();
                    checkAdEvent(true, 7918601469943726243L, "mbx", "fitesffugr");
                }

                @Override
                public void onAdClicked() {
                    QfqNoahNativeAd.this.callAdClick();
                    checkAdClick(0.055229843F, 6524073172852077882L, 5213819837926851980L);
                }

                public static void checkAdEvent(boolean flag, long value, String first, String second) {
                }

                public static void checkAdClick(float ratio, long first, long second) {
                }

                public static void resetAdEvent() {
                }

                public static boolean matchAdEvent(String first, String second) {
                    return true;
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdEvent(int event, Object msg) {
                }

                @Override
                public void onDownloadStatusChanged(int status) {
                }
            });
            // Each video callback is mirrored onto the matching base-class call. An error is
            // reported with code -1 and an empty message.
            this.nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    QfqNoahNativeAd.this.callVideoStart();
                    iterateVideo(1166128499, -2864718397321919581L, 0.06468187298746131d, false);
                }

                @Override
                public void onVideoPause() {
                    QfqNoahNativeAd.this.callVideoPause();
                    iterateVideo(1900015003, 7139144620817801109L, 0.09690930351171023d, true);
                }

                @Override
                public void onVideoResume() {
                    QfqNoahNativeAd.this.callVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    QfqNoahNativeAd.this.callVideoCompleted();
                    iterateVideo(-1936666770, -7751524251756463890L, 0.279179125973786d, true);
                }

                @Override
                public void onVideoError() {
                    QfqNoahNativeAd.this.callVideoError(-1, "");
                    iterateVideo(1588957513, 2009129326921161465L, 0.23675147532895435d, false);
                }

                @Override
                public void onProgress(long progress, long duration) {
                    QfqNoahNativeAd.this.callVideoProgressUpdate(progress, duration);
                    iterateVideo(2039863938, 1867812635703956225L, 0.6088700525173455d, false);
                }

                public static boolean iterateVideo(int data, long value, double ratio, boolean flag) {
                    return true;
                }
            });
        }
        getFixedRatio(true);
    }

    /**
     * Copies the SDK's download fields into a MediationNativeAdAppInfo and attaches it to this ad.
     * A null info leaves any earlier app info untouched.
     */
    private void applyAppInfo(DownloadApkInfo info) {
        if (info != null) {
            getFixedRatio(false);
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(info.appName);
            appInfo.setAuthorName(info.authorName);
            appInfo.setPackageSizeBytes(info.fileSize);
            appInfo.setPermissionsUrl(info.permissionUrl);
            appInfo.setPrivacyAgreement(info.privacyAgreementUrl);
            getFixedRatio(false);
            appInfo.setVersionName(info.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    private void releaseAd() {
        if (this.nativeAd != null) {
            getFixedRatio(false);
            this.nativeAd.destroy();
        }
        // A MediaView exists only if bindNativeView ran for a video creative. Otherwise there is
        // nothing to destroy.
        MediaView mediaView = this.mediaView;
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    @Override
    public void onDestroy() {
        // The base class is notified first. The SDK objects are then released through
        // AsyncExecutor.postToMain, the same executor that binding uses.
        super.onDestroy();
        getFixedRatio(false);
        AsyncExecutor.postToMain(() -> {
            releaseAd();
        });
        getFixedRatio(false);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> calls, MediationViewBinder binder) {
        AsyncExecutor.postToMain(() -> {
            bindNativeView(clickViews, container, binder);
        });
    }

    public static double getFixedRatio(boolean flag) {
        return 0.40902986491707327d;
    }
}
