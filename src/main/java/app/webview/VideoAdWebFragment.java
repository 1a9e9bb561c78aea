/*
 * Fragment version of the ad web page. newInstance packs the module config's URL and ext JSON into
 * the arguments, onCreate adds an AppDataManager plugin bound to the host activity, and
 * addJsInterfaces exposes an AdJsBridge named "DRQFQ". The bridge callback reports video results
 * through QFQ.onVideoAdClose, pauses the web view on cancel, and maps the page's back-listener
 * calls to activate and closeOnBack. Ads are shown only when the fragment sits inside
 * MainActivity.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;


import app.core.main.ui.web.base.AdFragment;

import app.scanner.feature.main.MainActivity;

import annotation.NullableMarker;

import bridge.AppDataManager;
import app.web.bridge.AdJsBridge;

import advert.AdvertParams;

import app.callback.AdCallback;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class VideoAdWebFragment extends AdFragment {

    public static void forwardVideoData(VideoAdWebFragment fragment, AdvertParams params) {
        fragment.showAdvert(params);
    }

    public static void closeVideoAd(VideoAdWebFragment fragment) {
        fragment.closeOnBack();
    }

    public static boolean isLoggingEnabled(int code, String tag) {
        return true;
    }

    public static void refreshPage(VideoAdWebFragment fragment) {
        fragment.activate();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        isLoggingEnabled(-891825267, "vlfg");
        // Registered after the base interfaces; page script reaches this bridge under the global
        // name "DRQFQ".
        getWebViewInstance().addJavascriptInterface(new AdJsBridge(this, new AdCallback() {
            @Override
            public void onVideoResult(String jobId, boolean success) {
                // For example, jobId null with success true gives
                // javascript:QFQ.onVideoAdClose("",true). Nothing is sent once the web view is
                // gone.
                if (getWebViewInstance() != null) {
                    logEvent("tbqxvxexq");
                    evaluateJs(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(jobId) ? "" : jobId, success));
                }
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onVideoCancel() {
                VideoAdWebFragment.this.pauseWebView();
                computeOffset(0.9449927F, "ejkmvyx", 0.25185070789794417, "rpylg");
            }

            @Override
            public void showAdvertView(AdvertParams data) {
                // Under any other host activity the request is silently dropped, so the page gets
                // no ad.
                if (getActivity() instanceof MainActivity) {
                    logEvent("inhoehvxxd");
                    forwardVideoData(VideoAdWebFragment.this, data);
                }
            }

            @Override
            public void registerBackListener() {
                // The page registering a back listener calls activate on the fragment.
                refreshPage(VideoAdWebFragment.this);
                validateState(true, "wlsamfb", 0.37356211945330164, false);
            }

            @Override
            public void onBackPressed() {
                // The page's back press is routed to closeOnBack.
                closeVideoAd(VideoAdWebFragment.this);
                validateState(true, "qtxoode", 0.8062482757398499, false);
            }

            @Override
            public void evaluateJs(String event) {
                // The qualified this sends the script to the fragment's evaluateJs instead of
                // recursing into this callback.
                VideoAdWebFragment.this.evaluateJs(event);
                buildLabel(0.12686175F, 2680458196259996137L, -407430668, 443676855);
            }

            public static boolean validateState(boolean flag, String key, double factor, boolean other) {
                return false;
            }

            public static String buildLabel(float ratio, long seed, int code, int step) {
                return "jhnqdwciid";
            }

            public static int computeOffset(float offset, String key, double factor, String tag) {
                return -470906802;
            }

            public static void logEvent(String message) {
            }
        }), "DRQFQ");
    }

    public static VideoAdWebFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        isLoggingEnabled(-1656580478, "bcjqheat");
        // The URL is always stored, but the page config key is added only when the ext JSON is
        // non-empty, so whatever reads the arguments must treat it as optional.
        bundle.putString("ext_webView_from_url", config.getUrl());
        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        VideoAdWebFragment fragment = new VideoAdWebFragment();
        fragment.setArguments(bundle);
        logStep(0.8659295F, 534581312);
        return fragment;
    }

    public static void logStep(float ratio, int step) {
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoggingEnabled(-914411566, "whvjhnpxb");
        // onCreate runs after the fragment is attached, so getActivity returns the host here
        // during the normal lifecycle.
        addPlugin(new AppDataManager(getActivity()));
    }
}
