/*
 * Fragment that hosts a web page and adds three things to the inherited view. It applies page
 * settings from the config, and it tracks visibility from resume, pause and hide events.
 * Pull-to-refresh works only while the page is scrolled to its top. The flag visible2 filters out
 * repeated visibility signals. Becoming visible requests a load, and becoming hidden reloads the
 * page.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import app.adsdk.SdkConfig;
import app.sdk.bootstrap.QfqSdkManager;
import app.util.ScreenStatusChecker;
import com.adsdk.client.core.bean.WebPageConfig;
import com.mobile.sdk.module.web.fragment.WebViewFragment;
import com.example.sdk.core.widget.SdkWebView;
import webbridge.WebViewLauncher;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class QfqCommonWebFragment extends WebViewFragment {

    private static final String TAG = QfqCommonWebFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // True unless the config's extra JSON holds an explicit false for the key, in which case
        // text zoom is left as it is.
        boolean resetWebFontScale = true;
        SdkConfig config = QfqSdkManager.getInstance().getSdkConfig();
        if (config != null) {
            // Mixed content is allowed only in test mode. Otherwise the WebView keeps its default
            // policy.
            if (config.isTestMode()) {
                // 在Android 5.0以上的WebView中，默认不允许https请求中混合加载http等资源内容
                getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            JSONObject extraJson = config.getExtraJson();
            if (extraJson != null) {
                resetWebFontScale = extraJson.optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        if (resetWebFontScale) {
            // 禁用文本缩放, 更改字体大小也不会影响网页
            getWebViewInstance().getSettings().setTextZoom(100);
        }

        ScreenStatusChecker.resetView(getWebViewInstance());

        return view;
    }

    public void onFragmentVisible(boolean visible) {
        // The flag is set here too so it stays right when this public method is called directly
        // rather than through updateVisible.
        visible2 = visible;

        if (visible) {
            onLoadRequested();
        } else {
            reloadWebView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Acts only on a real change. Since visible2 starts false, the first onResume reports visible,
     * and a pause followed by a hide reports hidden just once.
     */
    private void updateVisible(boolean visible) {
        if (visible2 != visible) {
            visible2 = visible;

            onFragmentVisible(visible);
        }
    }

    /**
     * The last visibility reported. It is public, so outside writes change what counts as a
     * change.
     */
    public boolean visible2;

    @Override
    public void applyWebConfig(WebPageConfig webPageConfig) {
        super.applyWebConfig(webPageConfig);

        boolean pullToRefresh = true;
        // Without button info the default of true stands.
        if (webPageConfig != null && webPageConfig.getButtonInfo() != null) {
            // 默认true
            pullToRefresh = webPageConfig.getButtonInfo().hasPullToRefresh();
        }
        // Nothing is wired when there is no swipe layout or the config turns refresh off.
        if (getSwipeRefreshLayout() != null && pullToRefresh) {
            // canScrollVertically(-1) is true when the page is not at its top, so refresh starts
            // off for a page that opens scrolled down.
            if (getWebViewInstance().canScrollVertically(-1)) {
                // Disable SwipeRefreshLayout when the WebView is not at the top (can scroll up)
                ((SdkWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            getWebViewInstance().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // 需要对刷新做处理
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Refresh is switched only when the wanted state differs from the current one, so most
        // scroll events change nothing.
        if (getWebViewInstance().canScrollVertically(-1)) {
            // Disable SwipeRefreshLayout when the WebView is not at the top (can scroll up)
            if (getSwipeRefreshLayout().isEnabled()) {
                ((SdkWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            // Enable SwipeRefreshLayout when the WebView is at the top
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((SdkWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        // Unlike the activity's bridge, this launcher also receives the fragment itself.
        WebViewLauncher launcher = new WebViewLauncher(getActivity(), this);
        getWebViewInstance().addJavascriptInterface(launcher, "DRQFQ");
    }
}
