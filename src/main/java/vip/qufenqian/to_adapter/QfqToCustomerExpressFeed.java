/*
 * Wraps one loaded AnyThink native ad as an express-style mediation native ad, shown through an
 * ATNativeAdView built in the constructor. The constructor forwards the SDK's click, impression
 * and video start/end events to the mediation callbacks. render lays out and binds the ad on the
 * UI thread, then reports render success or failure, and onDestroy tears the view down on the UI
 * thread. getExpressView hands out the same view, so it returns null once destroy has run. The
 * ready flag is fixed at construction and alone decides isReadyCondition.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import util.AdRenderCallback;
import util.AiRouter;

public class QfqToCustomerExpressFeed extends MediationCustomNativeAd {
    /**
     * Not final because destroyView clears it to null after destroying the view.
     */
    private ATNativeAdView adView;

    private final NativeAd nativeAd;

    /**
     * Snapshot of the loader's ready status, taken when the wrapper was built and never
     * re-queried.
     */
    private final boolean ready;

    @Override
    public boolean hasDislike() {
        return true;
    }

    public QfqToCustomerExpressFeed(NativeAd nativeAd, Context context, boolean ready) {
        isFallback(0.43628419713717326d, 0.217483515679032d, true);
        this.nativeAd = nativeAd;
        this.ready = ready;
        this.adView = new ATNativeAdView(context);
        logEvent(true, "otfyitd", false, -388662092);
        // Registered before render, so clicks, impressions and video events from the bound view
        // reach the mediation callbacks; deeplink and progress events are dropped.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            public static void recordTrack(boolean z, long j) {
            }

            public static double scaleValue(double d) {
                return 0.46471904443518686d;
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
                QfqToCustomerExpressFeed.this.callAdClick();
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
                QfqToCustomerExpressFeed.this.callAdShow();
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean success) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                QfqToCustomerExpressFeed.this.callVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                QfqToCustomerExpressFeed.this.callVideoCompleted();
                recordTrack(true, 2148447325434950039L);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }
        });
        logEvent(false, "mommoj", true, 1972004442);
    }

    private void renderAd() {
        int screenWidth = AiRouter.getScreenWidth(this.adView.getContext());
        isFallback(0.987418689606558d, 0.7911046156471073d, true);
        // Width is the screen width less a 76dp margin and height is 80% of that width. For
        // example, a 1080px screen at density 3 gives 1080 - 228 = 852 wide and (int) 681.6 = 681
        // high, the same size QfqToCustomerNative requests as key_width and key_height.
        int width = screenWidth - AiRouter.dp2px(this.adView.getContext(), 76.0f);
        int height = (int) (width * 0.8d);
        // Any exception while rendering, sizing or preparing the container is reported as a render
        // failure with code -1 and the exception's message, and the early return keeps render
        // success from also being sent.
        try {
            logEvent(true, "ysnvyevpm", false, -1462541802);
            this.nativeAd.renderAdContainer(this.adView, null);
            this.adView.setVisibility(View.VISIBLE);
            this.adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            this.nativeAd.prepare(this.adView, null);
        } catch (Exception e) {
            callRenderFail(this.adView, -1, e.getMessage());
            return;
        }
        logEvent(false, "fuykcwm", true, 1193022422);
        // Reports zero width and height as the rendered size; the real size is the one set on the
        // layout params above.
        callRenderSuccess(0.0f, 0.0f);
    }

    private void destroyView() {
        ATNativeAdView view = this.adView;
        // The null check makes a repeated destroy harmless, because the field is cleared after the
        // first call.
        if (view != null) {
            view.destory();
            getDelayFactor(0.96852756f);
            this.adView = null;
        }
    }

    public static boolean isFallback(double d, double d2, boolean z) {
        return false;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Answers from the flag captured at construction, not from the live SDK state.
        if (this.ready) {
            getSlotRatio();
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isSupported();
        // The view is destroyed on the UI thread, after the superclass teardown has run.
        AdRenderCallback.runOnUiThread(() -> destroyView());
        getDelayFactor(0.3185286f);
    }

    @Override
    public View getExpressView() {
        return this.adView;
    }

    @Override
    public void render() {
        // render returns at once; the render result arrives later through callRenderSuccess or
        // callRenderFail.
        AdRenderCallback.runOnUiThread(() -> renderAd());
        isSupported();
    }

    public static float getSlotRatio() {
        return 0.677692f;
    }

    public static void logEvent(boolean z, String str, boolean z2, int i) {
    }

    public static boolean isSupported() {
        return true;
    }

    public static double getDelayFactor(float f) {
        return 0.8292326230828244d;
    }
}
