/*
 * A web page fragment that lays native ad views over its page and reports their measured size back
 * to the page's JavaScript. showAdvert is the entry point: under a lock it swaps the single view
 * kept for the feed or banner position. When that ad shows, it calls the page function
 * loadAdvertViewInPosOnBack with the ad parameters. The root view from onCreateView serves as the
 * ad container, so showAdvert does nothing before that view exists. Unless the page config asks
 * for a see-through status bar, the root gets a background color and extra top padding.
 */
package app.core.main.ui.web.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.web.QfqCommonWebFragment;
import app.utils.ScreenUtils2;
import app.wechat.LoginState;

import lorveno.AdController;
import lorveno.BannerAdApi;

import com.adsdk.client.core.bean.WebPageConfig;

import galvavel.jxr4.drypjood6.slxrwsxraa2.adview.BannerAdView;
import galvavel.jxr4.drypjood6.slxrwsxraa2.adview.InterstitialAdView;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import advert.AdvertParams;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * <p>
 * 广告
 */
public class AdFragment extends QfqCommonWebFragment {

    /**
     * Created in onCreate; onDestroy drops every pending callback and message posted on it.
     */
    public Handler mainHandler2;
    /**
     * Guards showAdvert so that swaps of the two ad views cannot interleave.
     */
    public Object lock = new Object();
    public boolean active;
    /**
     * Set in onCreateView; ad views are added only when it is a ViewGroup.
     */
    public View rootView;
    /**
     * Holds the single view for the banner position, or null when none is attached.
     */
    public InterstitialAdView bannerAd;
    /**
     * Holds the single view for the feed position, or null when none is attached.
     */
    public BannerAdView feedAd;
    public WeakReference<AdFragment> selfRef;


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        mainHandler2 = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(@NonNull @NotNullMarker final LayoutInflater inflater, @Nullable @NullableMarker final ViewGroup container, @Nullable @NullableMarker final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        applyStatusBarStyle(view);
        return view;
    }


    @Override
    public void onDestroy() {
        // Removes the login observers owned by this fragment, then clears pending main-thread work
        // before the parent's cleanup.
        LoginState.getInstance().removeObservers(this);
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    public void evaluateJs(final String jsCode) {
        // Only javascript: URLs are run, so empty strings and plain page URLs are ignored. Posting
        // to the web view runs the load on the UI thread, so callers may be on any thread.
        if (TextUtils.isEmpty(jsCode) || !jsCode.startsWith("javascript:")) {
            return;
        }

        final WebView webView = getWebViewInstance();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(jsCode));
        }
    }


    /**
     * 设置激活状态
     */
    public void activate() {
        active = true;
    }


    /**
     * 退出Fragment
     */
    public void closeOnBack() {
        // The flag is cleared first, so isActive already reads false while the host activity
        // handles the back press.
        active = false;
        getActivity().onBackPressed();
    }

    /**
     * fragment活着，但是无用了
     */
    public boolean isGone() {
        // True as soon as any condition holds: detached, being removed, not added, or the host
        // activity missing, destroyed or finishing.
        return isDetached()
                || isRemoving()
                || !isAdded()
                || getActivity() == null
                || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }


    /**
     * 处理广告展现
     */
    public void showAdvert(final AdvertParams adParams) {
        synchronized (lock) {
            ViewGroup viewGroup = null;
            if (rootView != null && rootView instanceof ViewGroup) {
                viewGroup = (ViewGroup) rootView;
            }

            if (viewGroup != null) {
                String position = adParams.posId;

                // Only the feed and banner positions are handled; any other posId leaves both
                // views unchanged.
                switch (position) {
                    case "feed":
                        // Any previous feed view is removed first, so at most one stays attached.
                        // When handled is set, the call only removes it.
                        if (feedAd != null) {
                            viewGroup.removeView(feedAd);
                            feedAd = null;
                        }

                        if (!adParams.handled) {
                            feedAd = new BannerAdView(getActivity(), adParams);
                            feedAd.setListen(new AdController.AdListener2() {
                                @Override
                                public void onError(final int code, final String message) {
                                }

                                @Override
                                public void onAdShow() {
                                    // The field is read at callback time, so if the view was
                                    // removed meanwhile nothing is reported, and if it was
                                    // replaced the newer view is measured.
                                    BannerAdView view = feedAd;
                                    if (view != null) {
                                        // Posting waits for the view's layout pass, so the width
                                        // and height are measured values rather than zero. The
                                        // size is stored in adParams, and its toString text
                                        // becomes the argument of the page function.
                                        view.post(() -> {
                                            adParams.setSize(view.getWidth(), view.getHeight());
                                            String postParams = adParams.toString();
                                            String jsCode = String.format("javascript:loadAdvertViewInPosOnBack(%s)", postParams);
                                            evaluateJs(jsCode);
                                        });
                                    }
                                }

                                @Override
                                public void onAdClicked() {
                                }
                            });
                            viewGroup.addView(feedAd);
                        }
                        break;
                    case "banner":
                        // Same swap as the feed case: remove the previous view, then add a new one
                        // unless handled is set.
                        if (bannerAd != null) {
                            viewGroup.removeView(bannerAd);
                            bannerAd = null;
                        }

                        if (!adParams.handled) {
                            bannerAd = new InterstitialAdView(getActivity(), adParams);
                            bannerAd.setListen(new BannerAdApi.BannerAdListener() {
                                @Override
                                public void onAdShow() {
                                    // Same measure-then-report path as the feed listener.
                                    InterstitialAdView view = bannerAd;
                                    if (view != null) {
                                        view.post(() -> {
                                            adParams.setSize(view.getWidth(), view.getHeight());
                                            String postParams = adParams.toString();
                                            String jsCode = String.format("javascript:loadAdvertViewInPosOnBack(%s)", postParams);
                                            evaluateJs(jsCode);
                                        });
                                    }
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClose() {
                                }

                                @Override
                                public void onAdDismiss() {
                                }

                                @Override
                                public void onError(final int code, final String message) {
                                }
                            });
                            viewGroup.addView(bannerAd);
                        }

                        break;
                    default:
                }
            }
        }
    }


    /**
     * 是否活跃
     */
    public boolean isActive() {
        return active;
    }

    public void applyStatusBarStyle(View view) {
        // The config arrives as JSON in the fragment arguments. A missing config, a missing
        // statusbar part or a penetrable status bar returns early, so neither background nor
        // padding is applied.
        String s = getArguments().getString("ext_webView_pageconfig");
        WebPageConfig webPageConfig = QfqStringUtil.fromJson(s, WebPageConfig.class);

        if (webPageConfig == null) {
            return;
        }

        if (webPageConfig.getStatusbar() == null) {
            return;
        }

        if (webPageConfig.getStatusbar().isPenetrable()) {
            return;
        }

        // An existing background is kept; only a root without one gets a color.
        if (view.getBackground() == null) {
            int defaultColor = Color.parseColor("#FFF5F5F5");
            int newColor = defaultColor;
            if (!TextUtils.isEmpty(webPageConfig.getStatusbar().getStatusbarColor())) {
                String colorStr = webPageConfig.getStatusbar().getStatusbarColor();
                // A nine-character value starting with #00 is #AARRGGBB with zero alpha, which is
                // fully transparent, so the default stays. Example: #00FFFFFF keeps #FFF5F5F5,
                // while #FF2196F3 is used as given.
                if (!(colorStr.length() == 9 && colorStr.startsWith("#00"))) {
                    try {
                        // A value that Color.parseColor rejects throws, and the default color is
                        // kept.
                        newColor = Color.parseColor(webPageConfig.getStatusbar().getStatusbarColor());
                    } catch (Exception e) {
                    }
                }
            }

            view.setBackgroundColor(newColor);
        }

        //增加状态栏高度
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(getActivity()), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
