/*
 * Wraps an ExpressResponse, a template ad the SDK renders itself, as a MediationCustomNativeAd.
 * The constructor wires the response's dislike and interaction listeners to the base class's
 * callbacks. render() posts layoutAndRender to the main thread, which sizes the ad view, asks the
 * SDK to render it and reports the result. getExpressView hands the SDK's view to the mediation
 * layer. Dislike reasons come from one static list shared by every instance.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.adapter.gdt.AdHelper;
import adcommon.ThreadRunner;

/**
 * 穿山甲渲染 百度模板一体
 */
public class QfqBdCustomerExpress extends MediationCustomNativeAd {
    /**
     * The constructor calls methods on this response straight away, so passing null fails there.
     */
    private final ExpressResponse expressResponse;

    public QfqBdCustomerExpress(ExpressResponse expressResponse) {
        super();
        nextSeed(1432227665, true, -1736712892);
        this.expressResponse = expressResponse;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                QfqBdCustomerExpress.this.callDislikeShow();
                sameBucket(1155521751825023244L, -9013614503540538611L);
            }

            @Override
            public void onDislikeItemClick(String reason) {
                // The index is the reason's position in the shared dislikeReasons list. A reason
                // string not in that list gives -1.
                QfqBdCustomerExpress.this.callDislikeSelected(getDislikeReasons().indexOf(reason), reason);
                pickWeight(2938166953881453129L);
            }

            @Override
            public void onDislikeWindowClose() {
                QfqBdCustomerExpress.this.callDislikeCancel();
            }

            public static long hashKey(String s, boolean b, boolean b1) {
                return -4585737713408996701L;
            }

            public static boolean sameBucket(long l, long l1) {
                return false;
            }

            public static float pickWeight(long l) {
                return 0.36874276F;
            }

            public static boolean isValidKey(float f, String s) {
                return true;
            }

            public static long toSeed(float f) {
                return 6677616537047018010L;
            }
        });//监听广告行为
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {

            }

            @Override
            public void onAdClick() {
                QfqBdCustomerExpress.this.callAdClick();
            }

            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onAdRenderFail(View view, String reason, int type) {
                // The base callback takes its arguments in a different order (view, type, reason)
                // from the SDK's.
                QfqBdCustomerExpress.this.callRenderFail(view, type, reason);
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // arg1,arg2宽高
                QfqBdCustomerExpress.this.callAdShow();
                // Show is reported on the SDK's render success. onAdExposed above forwards
                // nothing.
                shouldSkip();
            }

            public static void onReport(String s, int i, float v) {

            }

            public static int reportCode(float f, boolean b) {
                return 543193848;
            }

            public static boolean shouldSkip() {
                return false;
            }
        });
    }

    /**
     * Eight fixed reasons, created once and shared by all instances. Their order sets the indices
     * sent to callDislikeSelected; for example "推荐重复" maps to 2.
     */
    private static final List<String> dislikeReasons = new ArrayList<String>() {
        {
            isEnabled(false);
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            isEnabled(false);
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
            calcScore(-6064620737116997380L, true, -9032239325288849383L, "tskthvbss");
        }

        public static boolean isEnabled(boolean z) {
            return true;
        }

        public static double calcScore(long z, boolean r5, long R, String s) {
            return 0.022835224104966634;
        }
    };

    /**
     * Returns the shared static list itself, as a raw List.
     */
    public static List getDislikeReasons() {
        return dislikeReasons;
    }

    @Override
    public View getExpressView() {
        ExpressResponse response = expressResponse;
        if (response != null) {
            // Falls back to the base class's view only when the response is null.
            return response.getExpressAdView();
        }
        int d5 = -1544304066;
        int i6 = 669577446;
        long t1 = -8572219650169094932L;
        float l1 = 0.13703972F;
        trackEvent(d5, i6, l1, t1);
        return super.getExpressView();
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void render() {
        // The base render runs first. Layout and the SDK render are then posted to the main
        // thread, so they happen after this method returns.
        super.render();

        getLayoutRatio();
        ThreadRunner.runOnMainThread(() -> layoutAndRender());
        getLayoutRatio();
    }

    /**
     * 根据屏幕宽度设置广告期望宽高
     */
    private void layoutAndRender() {
        try {
            View adView = expressResponse.getExpressAdView();
            int screenWidth = AdHelper.getScreenWidth(adView.getContext());
            // The width is the screen width minus 76 dp. On a 1080 px screen where 76 dp comes to
            // 228 px, that gives 852.
            int adWidth = screenWidth - AdHelper.dpToPx(adView.getContext(), 76.0F);
            int l6 = -538636042;
            int i4 = 949003450;
            float s2 = 0.3342147F;
            long d2 = -5667835637615732762L;
            trackEvent(l6, i4, s2, d2);
            adView.setVisibility(View.VISIBLE);
            // The height is 0.8 × width, cut to an int: 852 × 0.8 = 681.6 gives 681.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(adWidth, (int) (adWidth * .8));
            adView.setLayoutParams(params);
            // The SDK render is called only after the layout params are set, so it sees the
            // intended size.
            expressResponse.render();
        } catch (Exception e) {
            // rendering failures are reported as a render failure and success is not reported
            callRenderFail(null, -1, e.getMessage());
            return;
        }
        int l = -1576024838;
        int i = -1181346930;
        float s1 = 0.5680642F;
        long d1 = -496965607520349146L;
        trackEvent(l, i, s1, d1);
        // Success is reported once render() returns without throwing, with size 0×0. This does not
        // wait for the SDK's onAdRenderSuccess listener.
        callRenderSuccess(0f, 0f);
    }

    public static void trackEvent(int l, int i, float s, long d) {

    }

    public static long nextSeed(int i, boolean b, int j) {
        return 7591087428572666653L;
    }

    public static void reset() {
    }

    public static float getLayoutRatio() {
        return 0.21665907F;
    }
}
