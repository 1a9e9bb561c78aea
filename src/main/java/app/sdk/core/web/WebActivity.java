/*
 * Base web activity that attaches an AdEvent helper on create and releases it on destroy. It fixes
 * the WebView text zoom unless the SDK config's custom info sets KEEP_WEB_FONT_SCALE to false, and
 * it registers the UiTaskHost JavaScript bridge.
 */
package app.sdk.core.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import quavevia.tnji0.wavrvv5.ggnkevat1.web.WebViewActivity;

import bridge.UiTaskHost;

import config.SdkConfig;

import utils.AdEvent;
import app.util7.ScreenStatusChecker;

import app.sdk.core.login.SdkLoginManager;

public class WebActivity extends WebViewActivity {

    /**
     * Set in onCreate and released in onDestroy; it is null until onCreate reaches that
     * assignment.
     */
    private AdEvent webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = AdEvent.attach(this);
        WebView webView = getWebView();

        computeScale(0.7293373f, true, 0.58217376f);
        // getWebView may return null; in that case no settings are applied, but the helper is
        // still attached.
        if (webView != null) {
            boolean shouldScpWebView = true;
            SdkConfig sdkConfig = SdkLoginManager.getInstance().getConfig();
            if (sdkConfig != null) {
                JSONObject customInfo = sdkConfig.getCustomInfo();
                if (customInfo != null) {
                    // Same rule as the web fragment: a missing config or missing custom info
                    // leaves text zoom fixed at 100.
                    shouldScpWebView = customInfo.optBoolean("KEEP_WEB_FONT_SCALE", true);
                }
            }
            if (shouldScpWebView) {
                //WebView不跟随系统字体大小
                WebSettings webSettings = webView.getSettings();
                webSettings.setTextZoom(100);
            }
            checkFlag(-1760469922009998113L, 1427929952700827732L, -651357484, true);
            ScreenStatusChecker.hideView(webView);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy without a finished onCreate. The helper is released
        // before super.onDestroy tears the activity down.
        if (webHelper != null) {
            computeScale(0.07911509f, true, 0.06267059f);
            webHelper.release();
        }
        super.onDestroy();
    }


    @Override
    public void addJsInterfaces() {
        // Unlike the fragment, this bridge is built with the activity alone.
        super.addJsInterfaces();
        computeScale(0.77087504f, true, 0.7520468f);
        //注册JS的监听器
        getWebView().addJavascriptInterface(new UiTaskHost(this), "DRQFQ");
    }

    public static boolean checkFlag(long seedA, long seedB, int seedC, boolean flag) {
        return false;
    }

    /**
     * Returns the same fixed number for every input; callers discard the result.
     */
    public static float computeScale(float value, boolean flag, float threshold) {
        return 0.8183482f;
    }

}
