/*
 * Fragment counterpart of the ad web activity, sharing its JS bridge, device-data callback and
 * overlay handling. The page's callback name arrives through the LogSink given to the bridge,
 * after which adListener formats each AdData into a javascript: call. Data that arrives while the
 * fragment is not visible in its pager is parked in pendingAd and sent from onFragmentVisible.
 * showAd adds overlays to the view returned by the superclass's onCreateView, so it does nothing
 * before that view exists.
 */
package app.core.sdk.ui.web.ad;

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
import java.util.Locale;

import app.ads.overlay.ExpressAdOverlayView;
import app.ads.overlay.BannerAdOverlayView;

import adinfo.AdError2;

import app.share.LoginStatusHolder;

import app.jsbridge2.PhoneJsBridge;

import model.AdData;

import app.device.DeviceManager;
import battery.BatteryListener;

import app.helper.LogSink;

import adlistener.NativeAdRenderer;
import adlistener.FeedAd;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import app.sdk.core.web.CommonWebFragment;

public class AdWebFragment extends CommonWebFragment {

    public BannerAdOverlayView feedAd;
    /**
     * Passed to the bridge as its host.
     */
    public WeakReference<AdWebFragment> fragmentRef;
    /**
     * Root view from the superclass; showAd's only container, and only if it is a ViewGroup.
     */
    private View rootView;
    public ExpressAdOverlayView bannerAd;
    /**
     * Set by requestBack and cleared by onBackConfirmed; this class reads it only through
     * isBackRequested.
     */
    public boolean backRequested;

    private String callbackName;
    /**
     * A single instance, so the remove calls in onLog and onDestroy match the registration made in
     * onLog.
     */
    private final BatteryListener adListener = ad -> dispatchAdToJs(ad);

    /**
     * Latest data received while not visible; a newer one replaces it.
     */
    private AdData pendingAd;

    /**
     * Serialises showAd calls that add and remove overlay views.
     */
    public Object lock = new Object();
    public Handler mainHandler;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater,
            @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Relies on super.onCreateView having already created the WebView; it lets the page load
        // file URLs.
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        LoginStatusHolder.getInstance().removeLoginObserver(AdWebFragment.this);
        // Stops DeviceManager from reaching this fragment through adListener after destruction.
        DeviceManager.getInstance().removeListener(adListener);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Becoming hidden needs no work here, since dispatchAdToJs checks isVisibleInViewPager on
        // every delivery.
        if (isVisible) {
            if (pendingAd != null) {
                dispatchAdToJs(pendingAd);
            }
        }
    }

    public void runJavascript(String javascript) {
        if (TextUtils.isEmpty(javascript) || !javascript.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            // Posting puts loadUrl on the WebView's queue, so callers on other threads can use it;
            // without a WebView the script is dropped.
            webView.post(() -> webView.loadUrl(javascript));
        }
    }

    public boolean isFragmentGone() {

        // True once the fragment is detached, removing or not added, or its activity is missing,
        // finishing or destroyed.
        return isDetached() || isRemoving() || !isAdded()
                || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }
    public void requestBack() {
        backRequested = true;

    }

    public boolean isBackRequested() {
        return backRequested;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        getWebView().addJavascriptInterface(new PhoneJsBridge(fragmentRef.get(), new LogSink() {
            @Override
            public void onLog(String callbackName) {

                AdWebFragment.this.callbackName = callbackName;

                // Remove-then-add keeps one registration across repeated onLog calls, provided
                // removeListener drops an existing entry.
                DeviceManager.getInstance().removeListener(adListener);
                DeviceManager.getInstance().addListener(adListener);
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * Must run while attached, since it calls the hosting activity's onBackPressed after clearing
     * the flag.
     */
    public void onBackConfirmed() {
        backRequested = false;
        getActivity().onBackPressed();
    }

    // Keeps the data until the fragment is visible, then forwards it to the page's callback.
    private void dispatchAdToJs(AdData adData) {
        if (!isVisibleInViewPager) {
            pendingAd = adData;
            return;
        } else {
            pendingAd = null;
        }

        // Locale.ROOT fixes '.' as the decimal mark; ratio gets six decimals (0.5 becomes
        // 0.500000) and amount one, and a null callbackName prints as null.
        runJavascript(String.format(Locale.ROOT, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName, adData.getCode(), adData.getCount(), adData.getState(), adData.getRatio(),
                adData.getMode(), escapeJsString(adData.getMessage()), adData.getIndex(), adData.getAmount()));
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || (c >= 0x80 && c != '\u2028' && c != '\u2029')) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Each call replaces the overlay of its type; with hidden set it only removes the current one,
     * and types other than feed and banner are ignored.
     */
    public void showAd(AdError2 ai) {
        synchronized (lock) {
            ViewGroup viewGroup = null;
            if (rootView != null) {
                if (rootView instanceof ViewGroup) {
                    View childView = rootView;
                    viewGroup = (ViewGroup) childView;
                }
            }
            if (viewGroup == null) {
                return;
            }
            switch (ai.type) {

                case "feed":
                    if (feedAd != null) {
                        viewGroup.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!ai.hidden) {
                        // The hosting activity is the view's context, so this must run while the
                        // fragment is attached.
                        feedAd = new BannerAdOverlayView(getActivity(), ai);
                        feedAd.setListen(new NativeAdRenderer.NativeAdListener() {
                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onAdShow() {
                                // Reading the field now skips the report if a later call has
                                // already removed the view.
                                BannerAdOverlayView view = feedAd;
                                if (view != null) {
                                    view.post(() -> showInPosition(ai, view));
                                }
                            }

                            private void showInPosition(AdError2 ai, BannerAdOverlayView view) {
                                // The measured size is stored in ai before it is serialised into
                                // the page call.
                                ai.setSize(view.getWidth(), view.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ai.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }
                        });

                        viewGroup.addView(feedAd);
                    }
                    break;
                case "banner":
                    if (bannerAd != null) {
                        viewGroup.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!ai.hidden) {
                        bannerAd = new ExpressAdOverlayView(getActivity(), ai);
                        bannerAd.setListen(new FeedAd.FeedAdListener() {
                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onAdShow() {
                                // Same check as for the feed view: a cleared field means no
                                // report.
                                ExpressAdOverlayView view = bannerAd;
                                if (view != null) {
                                    // Deferred so width and height are read after layout instead
                                    // of as zero.
                                    view.post(() -> showInPosition(ai, view));
                                }
                            }

                            private void showInPosition(AdError2 ai, ExpressAdOverlayView view) {
                                ai.setSize(view.getWidth(), view.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ai.toString()));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onRenderSuccess() {

                            }
                        });

                        viewGroup.addView(bannerAd);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
