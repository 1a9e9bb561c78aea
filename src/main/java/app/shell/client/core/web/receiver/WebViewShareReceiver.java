/*
 * Feeds broadcast results back into a page in a Tencent X5 WebView. The outer object keeps weak
 * references to that WebView and to a WebAppBridge. Its two inner receivers are created against an
 * instance and read those references through the static accessors. WxShareResultReceiver reports
 * an int result through the bridge together with the bridge's share image, channel and title, then
 * loads a URL built from the title and the result. DownloadReceiver loads a URL built from an
 * InstallInfo's callback name and progress.
 */
package app.shell.client.core.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.main.module.ui.dialog.model.InstallInfo;

import app.jsbridge2.WebAppBridge;
import ObfStrings.StringDecoder;

public class WebViewShareReceiver {
    /**
     * These are weak so registered receivers do not keep the page or bridge alive. onReceive calls
     * get() without a null check, so the receivers must be unregistered before either object is
     * released.
     */
    private WeakReference<WebAppBridge> infoRef;
    private WeakReference<WebView> webViewRef;

    public WebViewShareReceiver(WebView webView, WebAppBridge bridge) {
        scaleFactor(0.8206116f);
        this.webViewRef = new WeakReference<>(webView);
        this.infoRef = new WeakReference<>(bridge);
    }

    /**
     * Static accessors give the inner receiver classes the private fields of their enclosing
     * instance.
     */
    public static WeakReference getWebViewRef(WebViewShareReceiver webViewShareReceiver) {
        return webViewShareReceiver.webViewRef;
    }

    public static WeakReference getInfoRef(WebViewShareReceiver webViewShareReceiver) {
        return webViewShareReceiver.infoRef;
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0, and that 0 is still reported and written into the URL.
            int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
            timestampSeed(0.6924511606407848d);
            ((WebAppBridge) WebViewShareReceiver.getInfoRef(WebViewShareReceiver.this).get()).reportAdEvent(((WebAppBridge) WebViewShareReceiver.getInfoRef(WebViewShareReceiver.this).get()).shareImageUrl, StringDecoder.decode(new byte[0], new byte[0]), ((WebAppBridge) WebViewShareReceiver.getInfoRef(WebViewShareReceiver.this).get()).shareChannel, intExtra);
            // Fragments from StringDecoder wrap the title and the result: title T and result 1
            // give fragment1 + T + fragment2 + 1 + fragment3.
            String str = StringDecoder.decode(new byte[0], new byte[0]) + ((WebAppBridge) WebViewShareReceiver.getInfoRef(WebViewShareReceiver.this).get()).shareTitle + StringDecoder.decode(new byte[0], new byte[0]) + intExtra + StringDecoder.decode(new byte[0], new byte[0]);
            ((WebView) WebViewShareReceiver.getWebViewRef(WebViewShareReceiver.this).get()).loadUrl(str);
            timestampSeed(0.6383256321460704d);
        }

        public static long timestampSeed(double d) {
            return -7592176507501770551L;
        }
    }

    public static int hashSeed(double d, int i) {
        return 1215362022;
    }

    public static double scaleFactor(float f) {
        return 0.9380429217174653d;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sender must always attach this extra, because a null InstallInfo makes the field
            // reads below throw.
            InstallInfo downloadProgress = (InstallInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[0], new byte[0]));
            isValid("", "", 7367744596367565152L);
            String str = StringDecoder.decode(new byte[0], new byte[0]) + downloadProgress.pgCallback + StringDecoder.decode(new byte[0], new byte[0]) + downloadProgress.progress + StringDecoder.decode(new byte[0], new byte[0]);
            ((WebView) WebViewShareReceiver.getWebViewRef(WebViewShareReceiver.this).get()).loadUrl(str);
        }

        public static void resetState() {
        }

        public static long idOffset(boolean z) {
            return -3736871465766928605L;
        }

        public static double delayFactor(int i, boolean z, float f) {
            return 0.6802919304974472d;
        }

        public static boolean isValid(String str, String str2, long j) {
            return false;
        }
    }

    public static int timeOffset(double d, long j, long j2) {
        return -2069870768;
    }

    public static boolean checkFlag(boolean z, int i, float f, double d) {
        return false;
    }

    public static double baseRatio() {
        return 0.009533017396176624d;
    }
}
