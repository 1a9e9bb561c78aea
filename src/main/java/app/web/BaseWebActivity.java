/*
 * Base screen for web pages. After the inherited setup it attaches a layout-height helper and
 * applies the configured font-scale and screen settings to the page view. It releases the helper
 * on destroy and exposes a JavaScript bridge.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.adsdk.SdkConfig;
import app.sdk.bootstrap.QfqSdkManager;
import app.util.LayoutHeightAdjuster;
import app.util.ScreenStatusChecker;
import com.example.sdk.core.activity.WebViewActivity2;
import webbridge.WebViewLauncher;

public class BaseWebActivity extends WebViewActivity2 {

    private LayoutHeightAdjuster webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webHelper = LayoutHeightAdjuster.attach(this);

        WebView webView = getWebView();
        if (webView != null) {
            // Stays true when there is no config, no extra JSON or no such key. Only an explicit
            // false leaves the user's text zoom in effect.
            boolean resetWebFontScale = true;
            SdkConfig config = QfqSdkManager.getInstance().getSdkConfig();
            if (config != null) {
                JSONObject extraJson = config.getExtraJson();
                if (extraJson != null) {
                    resetWebFontScale = extraJson.optBoolean("KEEP_WEB_FONT_SCALE", true);
                }
            }
            if (resetWebFontScale) {
                // 禁用文本缩放, 更改字体大小也不会影响网页
                webView.getSettings().setTextZoom(100);
            }

            ScreenStatusChecker.resetView(webView);
        }
    }

    @Override
    public void onDestroy() {
        // The helper is released before the superclass tears the screen down.
        if (webHelper != null) {
            webHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();

        WebViewLauncher launcher = new WebViewLauncher(this);
        // Pages reach the launcher through the global object named DRQFQ. The inherited interfaces
        // are added first.
        getWebView().addJavascriptInterface(launcher, "DRQFQ");
    }
}
