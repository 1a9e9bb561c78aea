/*
 * Hosts a web page in an activity and links it to native ad overlay views and to updates from
 * DeviceManager. When the bridge registered in addJsInterfaces hands its LogSink a callback name,
 * the name is stored and adListener is registered again. Each AdData the listener then receives
 * becomes a javascript: call to that name. The call is held in pendingAd while the activity is
 * paused and sent from onResume. showAd places or removes a feed or banner overlay and reports its
 * measured size back to the page. While requestBack's flag is set, back presses go to the page's
 * onBack function until onBackConfirmed clears it.
 */
package app.core.sdk.ui.web.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import com.scan.extraordinarymd.R;
import app.ads.overlay.ExpressAdOverlayView;
import app.ads.overlay.BannerAdOverlayView;

import app.helper.LogSink;

import adinfo.AdError2;

import app.share.LoginStatusHolder;

import app.jsbridge2.PhoneJsBridge;

import model.AdData;

import app.device.DeviceManager;
import battery.BatteryListener;

import adlistener.NativeAdRenderer;
import adlistener.FeedAd;

import app.sdk.core.web.WebActivity;

public class AdWebActivity extends WebActivity {

    /**
     * Main-looper handler created in onCreate; onDestroy drops every callback and message still
     * queued on it.
     */
    public Handler mainHandler2;
    /**
     * True from onResume until onPause, and it decides whether dispatchAdToJs sends now or parks
     * the data.
     */
    public boolean resumed;
    /**
     * Holds only the latest AdData received while paused; a newer one overwrites an older one.
     */
    private AdData pendingAd;
    /**
     * Supplies the context for the overlay views built in showAd.
     */
    public WeakReference<AdWebActivity> activityRef;
    private BannerAdOverlayView feedAd;
    private ExpressAdOverlayView bannerAd;
    /**
     * While true, both onBackPressed and onKeyDown hand the back action to the page instead of the
     * activity.
     */
    public boolean backRequested;
    /**
     * Null until the bridge supplies a name; String.format then writes the text null as the
     * function name.
     */
    private String callbackName;
    /**
     * One final instance, so the remove and add in onLog and the remove in onDestroy all refer to
     * the same listener.
     */
    private final BatteryListener adListener = ad -> dispatchAdToJs(ad);
    private Object lock = new Object();

    /**
     * When the system font scale is not 1 (say 1.3), a new context is built on each call from a
     * default Configuration, whose font scale is 1, so page text ignores the user's font size
     * setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {

            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context displayContext = createConfigurationContext(newConfig);
            return displayContext.getResources();
        } else {

            return super.getResources();
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        getWebView().addJavascriptInterface(new PhoneJsBridge(this, new LogSink() {
            @Override
            public void onLog(String callbackName) {

                AdWebActivity.this.callbackName = callbackName;

                // Removing before adding lets onLog fire repeatedly while the listener stays
                // registered once, provided removeListener drops an existing entry.
                DeviceManager.getInstance().removeListener(adListener);
                DeviceManager.getInstance().addListener(adListener);
            }
        }), "QFQ_SYSTEM");

    }

    // Keeps the data until the activity is resumed, then forwards it to the page's callback.
    private void dispatchAdToJs(AdData adData) {
        if (!resumed) {
            pendingAd = adData;
            return;
        } else {
            pendingAd = null;
        }

        // Locale.ROOT keeps '.' as the decimal mark on every device; ratio prints with six
        // decimals and amount with one, so 0.5 becomes 0.500000 and 12.0 becomes 12.0, and the
        // escaped message sits inside double quotes.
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

    public void runJavascript(String javascript) {
        // Anything not starting with javascript: is dropped silently.
        if (TextUtils.isEmpty(javascript) || !javascript.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            // Posting runs loadUrl from the WebView's queue, so the device listener can call this
            // from any thread; with no WebView the script is lost.
            webView.post(() -> webView.loadUrl(javascript));
        }
    }

    @Override
    public void onBackPressed() {
        // The page decides what happens next and confirms through onBackConfirmed.
        if (isBackRequested()) {
            runJavascript("javascript:onBack()");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler2 = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();

        if (webView != null) {

            webView.getSettings().setAllowFileAccess(true);
        }

    }

    @Override
    public void onDestroy() {

        // Unregistering here stops DeviceManager from delivering data to a destroyed activity
        // through adListener.
        LoginStatusHolder.getInstance().removeLoginObserver(this);
        DeviceManager.getInstance().removeListener(adListener);
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackRequested()) {
            runJavascript("javascript:onBack()");
            // Returning true consumes the key so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Replays data parked while paused; dispatchAdToJs then clears pendingAd.
        if (pendingAd != null) {
            dispatchAdToJs(pendingAd);
        }

    }

    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Uses the R.id.root layout or, failing that, the first child of the content view if it is a
     * ViewGroup. Each call replaces the overlay of its type, so type feed with hidden set only
     * removes the current feed view; other types change nothing.
     */
    public void showAd(AdError2 ai) {
        synchronized (lock) {
            ViewGroup viewGroup = findViewById(R.id.root);
            if (viewGroup == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View childView = content.getChildAt(0);
                    if (childView instanceof ViewGroup) {
                        viewGroup = (ViewGroup) childView;
                    }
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
                        feedAd = new BannerAdOverlayView(activityRef.get(), ai);
                        feedAd.setListen(new NativeAdRenderer.NativeAdListener() {
                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onAdShow() {
                                // Reads the field at show time, so if a later showAd call has
                                // cleared it, no size is reported.
                                BannerAdOverlayView view = feedAd;
                                if (view != null) {
                                    // Deferring to the view's queue lets the size be read after
                                    // the view has normally been laid out, rather than as zero.
                                    view.post(() -> showInPosition(ai, view));
                                }
                            }

                            private void showInPosition(AdError2 ai, BannerAdOverlayView view) {
                                // The size is written into ai before it is serialised, so the page
                                // receives the overlay's real pixel width and height.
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
                        bannerAd = new ExpressAdOverlayView(activityRef.get(), ai);
                        bannerAd.setListen(new FeedAd.FeedAdListener() {
                            @Override
                            public void onError(int code, String error) {

                            }

                            @Override
                            public void onAdShow() {
                                ExpressAdOverlayView view = bannerAd;
                                if (view != null) {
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

    public void requestBack() {
        backRequested = true;
    }

    public boolean isBackRequested() {
        return backRequested;
    }

    /**
     * The flag is cleared first; otherwise onBackPressed would route straight back to the page's
     * onBack.
     */
    public void onBackConfirmed() {
        backRequested = false;
        onBackPressed();
    }
}
