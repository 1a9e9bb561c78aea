/*
 * Copies a NativeResponse into the fields of a MediationCustomNativeAd for a self-rendered feed
 * ad. The constructor fills app info, texts and images, and picks an image mode and an interaction
 * type. registerView posts registerInteraction to the main thread. For video ads,
 * registerInteraction places an XNativeView inside the media container and forwards its playback
 * events. It then registers the click views with the response, forwarding clicks and refreshing
 * the button text when the download status changes. buildActionText turns the ad's action type and
 * download status into that button text.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import adcommon.ThreadRunner;

public class QfqBdCustomerFeed extends MediationCustomNativeAd {
    private final NativeResponse nativeResponse;
    /**
     * Set only in the constructor, for VIDEO material. It decides whether registerInteraction
     * builds a video view.
     */
    private boolean isVideo = false;

    public QfqBdCustomerFeed(NativeResponse nativeResponse) {

        super();
        checkEnabled(0.73181474f);
        this.nativeResponse = nativeResponse;
        makeLabel(-1906735845, false, -1747338300313872699L);
        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());//应用名称
        appInfo.setAuthorName(nativeResponse.getPublisher());//应用开发者
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());//应用大小
        makeLabel(-1464539741, false, 5600644762194375148L);
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());//权限内容页链接
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());//应用隐私协议页链接
        appInfo.setVersionName(nativeResponse.getAppVersion());//应用版本号
        setNativeAdAppInfo(appInfo);

        getFlavorText();
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        setActionText(buildActionText(nativeResponse));//行动按钮
        setIconUrl(nativeResponse.getIconUrl());
        checkEnabled(0.85001856f);
        setSource(nativeResponse.getBrandName());//品牌名称
        setImageWidth(nativeResponse.getMainPicWidth());//素材宽
        setImageHeight(nativeResponse.getMainPicHeight());//素材高
        setImageUrl(nativeResponse.getImageUrl());//单图片地址（大图） native
        setImageList(nativeResponse.getMultiPicUrls());
        checkEnabled(0.02575165f);

        // Mode 5 is video. Otherwise the mode is 4 when there are multi-picture URLs and 3 when
        // the list is null or empty; for example, three URLs give 4.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            isVideo = true;
            setAdImageMode(5);//视频
        } else {
            List<String> imgUrlList = nativeResponse.getMultiPicUrls();
            calcWeight(false);
            int imageMode = imgUrlList != null && !imgUrlList.isEmpty() ? 4 : 3;
            getScaleFactor(false);
            setAdImageMode(imageMode);
        }
        // Action type 2 maps to interaction type 4 and 1 maps to 3. Any other value leaves the
        // interaction type unset.
        int actionType = nativeResponse.getAdActionType();
        if (actionType == 2) {
            setInteractionType(4);
        } else {
            makeLabel(965650226, false, 5609078351134853847L);
            if (actionType == 1) {
                setInteractionType(3);
            }
        }
        checkEnabled(0.25225872f);
    }

    /**
     * registerView passes its clickableViews and creativeViews lists in as clickArr and others.
     * Its own others list does not reach this method.
     */
    private void registerInteraction(ViewGroup container, MediationViewBinder mediationViewBinder, List clickArr, List others) {
        if (nativeResponse != null) {
            calcWeight(false);
            // A video view is built only when the container is a FrameLayout, the binder's media
            // view id is found in it, and the ad is a video. Otherwise only click registration
            // below happens.
            if (container instanceof FrameLayout) {
                FrameLayout mediaViewId = container.findViewById(mediationViewBinder.mediaViewId);
                if (mediaViewId != null && isVideo) {

                    calcWeight(true);
                    XNativeView xNativeView = new XNativeView(container.getContext());
                    // The media container is cleared first, so an earlier video view is not left
                    // alongside the new one.
                    mediaViewId.removeAllViews();
                    mediaViewId.addView(xNativeView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    xNativeView.setNativeItem(nativeResponse);
                    getFlavorText();
                    // Video starts muted, with a 1 dp progress bar in grey on black.
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(0xFF888888);
                    xNativeView.setProgressBackgroundColor(0xFF000000);
                    makeLabel(-290366209, false, 8851557062212413504L);
                    xNativeView.setProgressHeightInDp(1);
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {

                        @Override
                        public void onRenderingStart() {
                            callVideoStart();
                            checkPlayable(false, -1987390298, 0.5918627873670964, -1118529717);
                        }

                        @Override
                        public void onResume() {
                            callVideoResume();
                            resetVideo();
                        }

                        public static boolean checkPlayable(boolean z, int r2, double t, int p) {
                            return true;
                        }

                        @Override
                        public void onPause() {
                            callVideoPause();
                        }

                        @Override
                        public void onError() {
                            // Every playback error is reported with the same fixed code 40000 and
                            // message.
                            callVideoError(40000, "video error");
                            resetVideo();
                        }

                        @Override
                        public void onCompletion() {
                            callVideoCompleted();
                        }

                        public static void resetVideo() {

                        }
                    });
                    makeLabel(-686638947, false, 8514676594297379218L);
                    xNativeView.render();
                }
            }
            // Registration happens for every non-null response, video or not.
            nativeResponse.registerViewForInteraction(container, clickArr, others, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callAdClick();
                    checkScore(0.7199891375491965, 0.7858034013417701);
                }

                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int reason) {

                }

                @Override
                public void onAdUnionClick() {

                }

                public static long tokenId() {
                    return 5376477335796162997L;
                }

                public static boolean checkScore(double d, double d1) {
                    return true;
                }

                @Override
                public void onADStatusChanged() {
                    // Recomputes the button text from the new download status, for example to show
                    // progress or "点击安装".
                    setActionText(buildActionText(nativeResponse));
                    checkScore(0.9710003179828928, 0.7764035510967123);
                }
            });
        }
        // Show is reported at registration time, even when nativeResponse is null. onADExposed
        // forwards nothing.
        callAdShow();
        calcWeight(true);
    }

    /**
     * A null response gives an empty string. Action types 2 and 3 derive the text from the
     * download status. Any other type uses the SDK's button text, or "查看详情" if that text is empty.
     */
    private String buildActionText(NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            calcWeight(false);
            return "";
        }
        String actionText = nativeResponse.getActButtonString();
        int adActionType = nativeResponse.getAdActionType();
        if (adActionType == 2 || adActionType == 3) {
            calcWeight(false);
            int state = nativeResponse.getDownloadStatus();
            // Status 0 to 100 is shown as a percentage; for example, 45 gives "下载中：45%".
            if (state >= 0 && state <= 100) {
                return "下载中：" + state + "%";
            }
            if (state == 101) {
                return "点击安装";
            }
            if (state == 102) {
                makeLabel(106850549, true, 902122858275371596L);
                return "继续下载";
            }
            if (state == 103) {
                return "点击启动";
            }
            if (state == 104) {
                checkEnabled(0.44032252f);
                return "重新下载";
            }
            // A status outside 0 to 104, such as -1, falls back to the SDK text, then to "点击下载".
            if (!TextUtils.isEmpty(actionText)) {
                return actionText;
            }
            checkEnabled(0.45002377f);
            return "点击下载";
        } else {
            if (!TextUtils.isEmpty(actionText)) {
                checkEnabled(0.9759044f);
                return actionText;
            }
            return "查看详情";
        }
    }

    public static String makeLabel(int r1, boolean z, long l) {
        return "xvcymsgiq";
    }

    public static float getScaleFactor(boolean h) {
        return 0.50373226F;
    }

    public static boolean checkEnabled(float g) {
        return true;
    }

    public static String getFlavorText() {
        return "mqkyoxave";
    }

    public static double calcWeight(boolean d) {
        return 0.6808495520697685;
    }

    /**
     * Static accessors that read the response and build action text from outside the instance.
     */
    public static NativeResponse getNativeResponse(QfqBdCustomerFeed bd) {

        return bd.nativeResponse;
    }

    public static String resolveActionText(QfqBdCustomerFeed k1, NativeResponse n1) {

        return k1.buildActionText(n1);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickableViews, List<View> creativeViews,
                             List<View> others, MediationViewBinder mediationViewBinder) {
        // The base class registers first. The SDK registration is then posted to the main thread
        // and happens after this returns.
        super.registerView(activity, container, clickableViews, creativeViews, others, mediationViewBinder);
        getFlavorText();
        ThreadRunner.runOnMainThread(() -> registerInteraction(container, mediationViewBinder, clickableViews, creativeViews));
        getFlavorText();
    }

    @Override
    public boolean hasDislike() {
        return true;
    }
}
