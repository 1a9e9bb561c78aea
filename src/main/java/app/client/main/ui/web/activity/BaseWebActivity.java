/*
 * Web page activity layered on app.web.BaseWebActivity that hands the back action to the page,
 * pads the layout for the status bar and overlays native ad views. While intercepting is true,
 * both onKeyDown and onBackPressed call the page's onBack() through evaluateJs instead of the
 * superclass. onCreate sets selfRef, enables file access on the WebView and then applies status
 * bar padding from a page config JSON extra. showAd keeps at most one view per position, "feed" or
 * "banner", on the root layout, and once a view is shown it reports its measured size to the page
 * with loadAdvertViewInPosOnBack. getResources also forces the default font scale.
 */
package app.client.main.ui.web.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.wechat.LoginState;
import app.utils.ScreenUtils2;

import java.lang.ref.WeakReference;

import com.adsdk.client.core.bean.WebPageConfig;

import com.scan.extraordinarymd.R;
import galvavel.jxr4.drypjood6.slxrwsxraa2.adview.BannerAdView;
import galvavel.jxr4.drypjood6.slxrwsxraa2.adview.InterstitialAdView;

import lorveno.AdController;
import lorveno.BannerAdApi;

import advert.AdvertParams;


import vch.qqf.common.utils.QfqStringUtil;

public class BaseWebActivity extends app.web.BaseWebActivity {

    /**
     * Set in onCreate before super.onCreate and used as the context for status bar height and ad
     * views; null until then.
     */
    public WeakReference<BaseWebActivity> selfRef;
    /**
     * Bound to the main looper; onDestroy drops all of its pending callbacks and messages.
     */
    public Handler handler2;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Holds the current "banner" ad view, or null when that slot is empty.
     */
    private InterstitialAdView bannerView;
    /**
     * Holds the current "feed" ad view, or null when that slot is empty.
     */
    private BannerAdView interstitialView;
    /**
     * Set by enableBackIntercept and cleared by disableBackIntercept; read by isBackIntercepted.
     */
    public boolean intercepting;
    /**
     * Makes calls to showAd run one after another, so slot replacement is not interleaved.
     */
    private Object lock = new Object();

    public BaseWebActivity() {
        markState(0.6975254F, true, 894900696);
    }

    @Override
    public Resources getResources() {
        // With a system font scale such as 1.3, resources come from a context built on a default
        // configuration, so text sizes ignore the user's scaling; at exactly 1.0 the normal
        // resources are returned.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            trackEvent(true, false, 0.2757495811353504);
            configuration.setToDefaults();
            Context ctx = createConfigurationContext(configuration);
            return ctx.getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        // When intercepting, the page decides what back means and the activity is not closed here.
        if (isBackIntercepted()) {
            traceCall(2477694612677894780L, 0.36162525F, true, true);
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
            traceCall(-4468961579608698818L, 0.19874924F, true, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        handler2 = new Handler(getMainLooper());
        trackEvent(false, false, 0.5614505326092338);
        selfRef = new WeakReference<>(this);
        // applyStatusBarPadding runs after super.onCreate so the content view already has its
        // child and selfRef is already set.
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            trackEvent(false, true, 0.5476634234224148);
            webView.getSettings().setAllowFileAccess(true);
        }
        applyStatusBarPadding();
    }

    @Override
    public void onDestroy() {
        // Removes the LoginState observers registered with this activity as owner.
        LoginState.getInstance().removeObservers(this);
        trackEvent(true, false, 0.4595913637669953);
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * While intercepting is set, the BACK key is consumed here: the page's onBack() is run
     * instead and the key never reaches the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            trackEvent(false, false, 0.24936436953537933);
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        recordStep(9095122696900405741L);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        logEvent(0.90681089805567, -3534033970974477418L, -1938216446, -2887621783188028253L);
    }

    public void evaluateJs(final String jsCode) {
        // Only strings starting with "javascript:" are run; null, empty or other strings are
        // dropped silently.
        if (TextUtils.isEmpty(jsCode) || !jsCode.startsWith("javascript:")) {
            markState(0.19689244F, false, 1187104473);
            return;
        }
        final WebView webView = getWebView();
        markState(0.32413697F, true, 449690801);
        if (webView != null) {
            // Posting queues loadUrl on the WebView's UI thread, so ad callbacks and other threads
            // can call this; with no WebView nothing happens.
            webView.post(() -> webView.loadUrl(jsCode));
        }
    }

    public boolean isBackIntercepted() {
        return intercepting;
    }

    public void applyStatusBarPadding() {
        WebPageConfig pageConfig = QfqStringUtil.fromJson(getIntent().getStringExtra("ext_webView_pageconfig"), WebPageConfig.class);
        traceCall(-2662361187822806239L, 0.09401274F, true, false);
        // Padding is applied only when the config has a statusbar entry that is not penetrable.
        if (pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            ViewGroup contentView = findViewById(android.R.id.content);
            View appRoot = null;
            // The app root is the first child of android.R.id.content, and only if it is a
            // ViewGroup; otherwise nothing is padded.
            if (contentView.getChildCount() > 0) {
                markState(0.76434296F, false, -1955365830);
                View view = contentView.getChildAt(0);
                if (view instanceof ViewGroup) {
                    appRoot = view;
                }
            }
            if (appRoot == null) {
                return;
            }
            markState(0.9541643F, false, 338721862);
            // An existing background on the root is kept; a color is set only when there is none.
            if (appRoot.getBackground() == null) {
                int statusBarBgColor = 0xfff5f5f5;
                if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    String value = pageConfig.getStatusbar().getStatusbarColor();
                    recordStep(-1913023365928552349L);
                    // A value such as "#00FF0000" has zero alpha and leaves the light gray
                    // default; "#80FF0000" is parsed to half-transparent red, and an unparseable
                    // string falls back to the gray.
                    if (value.length() == 9 && value.startsWith("#00")) {
                        // 完全透明色处理
                    } else {
                        try {
                            statusBarBgColor = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }
                recordStep(3284237818973152436L);
                appRoot.setBackgroundColor(statusBarBgColor);
            }
            // Adds the status bar height to the current top padding so the page starts below the
            // bar.
            appRoot.setPadding(appRoot.getPaddingStart(), appRoot.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(selfRef.get()), appRoot.getPaddingEnd(), appRoot.getPaddingBottom());
        }
        recordStep(363513624779246301L);
    }

    public void enableBackIntercept() {
        intercepting = true;
        recordStep(3207087783847137428L);
    }

    /**
     * After the flag is cleared, onBackPressed goes to the superclass, so disabling also performs
     * a back action at once.
     */
    public void disableBackIntercept() {
        intercepting = false;
        onBackPressed();
        recordStep(-4428763912332386712L);
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public void showAd(final AdvertParams adParams) {
        synchronized (lock) {
            markState(0.0775789F, false, -1483733849);
            // Prefers the R.id.root view and falls back to the first ViewGroup child of the
            // content view; with neither, no ad is shown.
            ViewGroup rootLayout = findViewById(R.id.root);
            if (rootLayout == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    trackEvent(true, false, 0.6614060574631508);
                    View view = contentView.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        rootLayout = (ViewGroup) view;
                    }
                }
            }
            traceCall(-4963905338586338555L, 0.7732131F, false, true);
            if (rootLayout == null) {
                return;
            }
            // Only "feed" and "banner" do anything, and a null posId throws NullPointerException
            // from the string switch. Each branch first removes that slot's old view, so a request
            // with handled set just clears the slot.
            switch (adParams.posId) {
                case "feed":
                    if (interstitialView != null) {
                        recordStep(571913364287297016L);
                        rootLayout.removeView(interstitialView);
                        interstitialView = null;
                    }
                    if (!adParams.handled) {
                        interstitialView = new BannerAdView(selfRef.get(), adParams);
                        interstitialView.setListen(new AdController.AdListener2() {
                            // Captures the view this listener belongs to, so callbacks from a view
                            // that has since been replaced are ignored.
                            private final BannerAdView adView = interstitialView;

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdShow() {
                                // Posting waits for the view to be laid out, so getWidth and
                                // getHeight give measured sizes instead of 0.
                                adView.post(() -> reportPosition(adParams));
                                checkFeed("mbs", 0.18536944799021904, 526874035, 0.32206744F);
                            }

                            @Override
                            public void onError(final int code, final String errorMsg) {
                            }

                            private void reportPosition(AdvertParams finalAdParams) {
                                // Stops if another showAd call has replaced this view in the
                                // meantime.
                                if (interstitialView != adView) {
                                    return;
                                }
                                finalAdParams.setSize(adView.getWidth(), adView.getHeight());
                                feedLabel();
                                // The size set just above goes into the page call through the
                                // params' toString output.
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", finalAdParams.toString()));
                            }

                            public static String feedTag(float factor) {
                                return "hmx";
                            }

                            public static boolean checkFeed(String tag, double value, int code, float factor) {
                                return false;
                            }

                            public static boolean verifyFeed(String tag, long stamp, String extra) {
                                return true;
                            }

                            public static String feedLabel() {
                                return "ljqscjvg";
                            }
                        });
                        logEvent(0.11779864851162747, -107303589690420837L, -119747159, -2853135367166400915L);
                        rootLayout.addView(interstitialView);
                    }
                    break;

                case "banner":
                    logEvent(0.7312967235803066, 5405598736721789396L, -936821308, 2317716272487040622L);
                    if (bannerView != null) {
                        rootLayout.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!adParams.handled) {
                        recordStep(-1713303078570608742L);
                        bannerView = new InterstitialAdView(selfRef.get(), adParams);
                        bannerView.setListen(new BannerAdApi.BannerAdListener() {
                            // Same capture as in the "feed" branch, compared with bannerView when
                            // reporting.
                            private final InterstitialAdView adView = bannerView;

                            @Override
                            public void onAdShow() {
                                adView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        reportPosition();
                                    }
                                });
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onError(final int code, final String errorMsg) {
                            }

                            private void reportPosition() {
                                if (bannerView != adView) {
                                    return;
                                }
                                // Uses the adParams passed to showAd directly, so the size is
                                // written into the caller's object.
                                adParams.setSize(adView.getWidth(), adView.getHeight());
                                bannerRatio();
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adParams.toString()));
                            }

                            public static String bannerTag(int width, int height) {
                                return "bweynyqcno";
                            }

                            public static double bannerRatio() {
                                return 0.43992466354306714;
                            }

                            public static int bannerCode() {
                                return 278814068;
                            }
                        });
                        markState(0.4572236F, false, 411620143);
                        rootLayout.addView(bannerView);
                    }
                    break;
            }
        }
        markState(0.9835395F, true, 579575095);
    }

    public static String logEvent(double value, long stamp, int code, long extra) {
        return "umeqnr";
    }

    public static long trackEvent(boolean first, boolean second, double value) {
        return 3825330402211086176L;
    }

    public static void markState(float factor, boolean flag, int code) {
    }

    public static int recordStep(long stamp) {
        return -889240391;
    }

    public static long traceCall(long stamp, float factor, boolean first, boolean second) {
        return 7058333909859765152L;
    }

    /**
     * Returns the "feed" slot view of the given activity, or null when the slot is empty.
     */
    public static BannerAdView getInterstitialView(BaseWebActivity webActivity) {
        return webActivity.interstitialView;
    }

    /**
     * Returns the "banner" slot view of the given activity, or null when the slot is empty.
     */
    public static InterstitialAdView getBannerView(BaseWebActivity webActivity) {
        return webActivity.bannerView;
    }
}
