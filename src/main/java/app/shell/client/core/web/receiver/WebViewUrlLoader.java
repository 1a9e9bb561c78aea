/*
 * Feeds broadcast results back into a page like WebViewShareReceiver, but holds its view as a
 * plain Object so that either android.webkit.WebView or the Tencent X5 WebView can be the target.
 * Both inner receivers build a URL and hand it to loadUrl2. loadUrl2 reaches the private
 * loadUrlInternal, which dispatches on the target's runtime type. A target of any other type, or
 * one already collected, loads nothing.
 */
package app.shell.client.core.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.main.module.ui.dialog.model.InstallInfo;

import app.jsbridge2.WebAppBridge;
import ObfStrings.StringDecoder;

public class WebViewUrlLoader {
    private WeakReference<WebAppBridge> infoRef;
    /**
     * Typed as Object so one field can hold either WebView class; loadUrlInternal casts only after
     * an instanceof check.
     */
    private WeakReference<Object> targetRef;

    public WebViewUrlLoader(Object target, WebAppBridge bridge) {
        this.targetRef = new WeakReference<>(target);
        ratioSeed(0.9749250712097361d, -3599945869608207295L, false, 0.3272034856548791d);
        this.infoRef = new WeakReference<>(bridge);
    }

    /**
     * Static so the inner receivers can call the private loader through their enclosing instance.
     */
    public static void loadUrl2(WebViewUrlLoader webViewUrlLoader, String url) {
        webViewUrlLoader.loadUrlInternal(url);
    }

    // The target may be either the system WebView or the Tencent X5 WebView
    private void loadUrlInternal(String url) {
        // instanceof is false for null, so once the weak target is collected both branches are
        // skipped and the URL is dropped.
        if (this.targetRef.get() instanceof WebView) {
            ratioSeed(0.05243368338332832d, 4113614117068413442L, true, 0.5000973545441488d);
            ((WebView) this.targetRef.get()).loadUrl(url);
        } else if (this.targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) this.targetRef.get()).loadUrl(url);
        }
        ratioSeed(0.8154757420712174d, -8392092024335369744L, true, 0.20993284892610264d);
    }

    public static WeakReference getInfoRef(WebViewUrlLoader webViewUrlLoader) {
        return webViewUrlLoader.infoRef;
    }

    public static double ratioSeed(double d, long j, boolean z, double d2) {
        return 0.4397682415045916d;
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the extra is absent, and that 0 is still reported through the
            // bridge and placed in the URL.
            int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
            scaleValue(1378707212, 0.13537394996334673d);
            ((WebAppBridge) WebViewUrlLoader.getInfoRef(WebViewUrlLoader.this).get()).reportAdEvent(((WebAppBridge) WebViewUrlLoader.getInfoRef(WebViewUrlLoader.this).get()).shareImageUrl, StringDecoder.decode(new byte[0], new byte[0]), ((WebAppBridge) WebViewUrlLoader.getInfoRef(WebViewUrlLoader.this).get()).shareChannel, intExtra);
            // Title and result sit between fragments from StringDecoder: title T with result 2
            // gives fragment1 + T + fragment2 + 2 + fragment3. The result is loaded into whichever
            // WebView type is held.
            String str = (StringDecoder.decode(new byte[0], new byte[0]) + ((WebAppBridge) WebViewUrlLoader.getInfoRef(WebViewUrlLoader.this).get()).shareTitle) + (StringDecoder.decode(new byte[0], new byte[0]) + intExtra + StringDecoder.decode(new byte[0], new byte[0]));
            WebViewUrlLoader.loadUrl2(WebViewUrlLoader.this, str);
            scaleValue(595464492, 0.2800866771058421d);
        }

        public static float scaleValue(int i, double d) {
            return 0.25143844f;
        }

        public static float delayValue(boolean z) {
            return 0.27110207f;
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Requires the sender to attach an InstallInfo, because a null here makes the callback
            // and progress reads throw.
            InstallInfo downloadProgress = (InstallInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[0], new byte[0]));
            String str = StringDecoder.decode(new byte[0], new byte[0]) + downloadProgress.pgCallback + StringDecoder.decode(new byte[0], new byte[0]) + downloadProgress.progress + StringDecoder.decode(new byte[0], new byte[0]);
            WebViewUrlLoader.loadUrl2(WebViewUrlLoader.this, str);
        }

        public static boolean isReady(float f, double d, float f2) {
            return true;
        }

        public static long durationValue(boolean z, int i, double d, boolean z2) {
            return -6313295228693780367L;
        }
    }
}
