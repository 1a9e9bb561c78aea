/*
 * Hosts an ad-aware web page in a fragment and connects the page's JavaScript to ad events.
 * newInstance packs a module's URL and its JSON-serialized extra config into the fragment
 * arguments. onCreate adds a bridge for activity actions, and addJsInterfaces exposes an
 * AdJsBridge to the page under the name "DRQFQ". The bridge's callback routes ad load, video start
 * and dismiss back to the fragment through small static dispatch methods. It reports video close
 * to the page with a JavaScript call whose text argument is escaped first.
 */
package app.client.module.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.core.sdk.ui.web.ad.AdWebFragment;

import com.sdk.core.web.widget.TencentWebView;

import ads.AdError2;

import callback.AdCallback;

import app.jsbridge4.WebActivityBridge;
import app.jsbridge4.AdJsBridge;

import annotation.NullableMarker;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.module.main.HomeActivity;

public class ModuleWebFragment extends AdWebFragment {

    /**
     * The URL is always stored, but the page config key is added only when the serialized ext is
     * non-empty, so an empty serialization leaves the key out of the bundle.
     */
    public static ModuleWebFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle bundle = new Bundle();
        fixedLabel(true, 0.2178886838499895, "ajiaiju");
        bundle.putString("ext_webView_from_url", moduleConfig.getUrl());
        String ext = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }
        fixedRatio(0.4906513F, 0.789256F, -6366797180315158902L);
        ModuleWebFragment fragment = new ModuleWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addBridge(new WebActivityBridge(getActivity()));
        noOp(0.8502020311125841, -5262864294644563758L, -671044632);
    }

    @Override
    public void addJsInterfaces() {
        // The base class's interfaces are added first, then the ad bridge is attached to the same
        // web view.
        super.addJsInterfaces();
        fixedRatio(0.36376572F, 0.53360486F, 8852162204024083950L);
        getWebView().addJavascriptInterface(new AdJsBridge(this, new AdCallback() {
            @Override
            public void onReady() {

            }

            @Override
            public void onAdLoaded(AdError2 AdError2) {
                // The ad result is shown only when the fragment sits inside HomeActivity; in any
                // other host the loaded result is dropped.
                if (getActivity() instanceof HomeActivity) {
                    dispatchAdResult(ModuleWebFragment.this, AdError2);
                }
                fixedStamp(true, 0.14622492F);
            }

            @Override
            public void onVideoPlay() {
                dispatchVideoStart(ModuleWebFragment.this);
                fixedAlpha();
            }

            @Override
            public void onVideoClose(String source, boolean completed) {
                if (getWebView() != null) {
                    fixedTag(3580730917413494614L, 0.4662475F);
                    ((TencentWebView) getWebView()).postLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(source) ? "" : escapeJsString(source), completed));
                }
            }

            @Override
            public void onAdDismiss() {
                // Dismissing the ad confirms the back action through onBackConfirmed on the
                // fragment.
                dispatchClose(ModuleWebFragment.this);
                fixedAlpha();
            }

            @Override
            public void onJsCall(String function) {
                // Passes the JavaScript string from the bridge straight to runJavascript.
                runJavascript(function);
                fixedStamp(false, 0.4614212F);
            }

            @Override
            public void onAdClose() {
                closeAd();
                fixedNote(false, "icltjrcsx", 0.8303224963301795);
            }

            // Fixed-value helpers; their arguments are ignored.
            public static String fixedTag(long stamp, float ratio) {
                return "vtno";
            }

            public static String fixedNote(boolean flag, String text, double value) {
                return "emiutcer";
            }

            public static long fixedStamp(boolean flag, float ratio) {
                return 2305616076954915182L;
            }

            public static long fixedSeed(String text, int count) {
                return -6787387829550132412L;
            }

            public static float fixedAlpha() {
                return 0.5722216F;
            }
        }), "DRQFQ");
    }


    public static void dispatchClose(ModuleWebFragment fragment) {
        fragment.onBackConfirmed();
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    public static void dispatchAdResult(ModuleWebFragment fragment, AdError2 AdError2) {
        fragment.showAd(AdError2);
    }

    public static void dispatchVideoStart(ModuleWebFragment fragment) {
        fragment.requestBack();
    }

    // Fixed-value helpers; their arguments are ignored.
    public static void noOp(double value, long stamp, int count) {}

    public static int fixedCount(String text, long first, long second, boolean flag) {
        return -1357042399;
    }

    public static double fixedRatio(float first, float second, long stamp) {
        return 0.46521345004774306;
    }

    public static String fixedLabel(boolean flag, double value, String text) {
        return "tlbasfmetf";
    }

}
