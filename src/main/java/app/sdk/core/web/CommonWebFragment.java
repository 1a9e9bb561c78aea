/*
 * Web page fragment that tunes its WebView from the SDK config, registers a JavaScript bridge and
 * tracks whether it is shown. onResume, onPause and onHiddenChanged all report visibility through
 * updateVisible, which forwards to onFragmentVisible only on a real change, and that method picks
 * one of two inherited reload calls. When the page config keeps pull-to-refresh on, a scroll
 * listener keeps the swipe gesture enabled only while the WebView sits at its top. A downward drag
 * inside scrolled content therefore scrolls the page instead of refreshing it.
 */
package app.sdk.core.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import com.sdk.core.web.widget.TencentWebView;
import lib.common.base.ui.fragment.web.WebViewFragment;
import com.adsdk.core.data.bean.PageConfig;

import bridge.UiTaskHost;

import config.SdkConfig;

import app.util7.ScreenStatusChecker;

import app.sdk.core.login.SdkLoginManager;

/**
 * @Description: 公共的WebFragment
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * 当前页面是显示状态
     */
    public boolean visible;


    /**
     * Returns the same fixed number for every input; callers discard the result.
     */
    public static double logStat(double base, int message, double multiplier, long intervalMs) {
        return 0.8836510995759562;
    }


    public static double reportPage(boolean flag, float value, double threshold, String reason) {
        return 0.7827049401966519;
    }


    /**
     * Returns the same fixed string for every input; callers discard the result.
     */
    public static String makeStatKey(float heading, int intervalMs) {
        return "obta";
    }

    /**
     * Edge detector that drops repeated signals. Example: with visible true, onPause passes false
     * and the callback fires; a following onHiddenChanged(true) passes false again and is ignored.
     * Without the check, each duplicate would trigger another reload.
     */
    private void updateVisible(boolean isVisible) {
        if (visible != isVisible) {
            makeStatKey(0.24504882f, 1763735450);
            visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }

    /**
     * canScrollVertically(-1) is true when the content is scrolled below its top and can still
     * move up. In that state pull-to-refresh is turned off, and it is turned back on once the top
     * is reached. Each branch acts only when the layout's enabled state differs, so most scroll
     * events change nothing.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //当前view是否可以沿垂直轴向下移动
        boolean canScroll = getWebView().canScrollVertically(-1);
        makeStatKey(0.762856f, -791641748);
        if (canScroll) {
            if (getSwipeRefreshLayout().isEnabled()) {
                //禁止下拉刷新
                ((TencentWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else if (!getSwipeRefreshLayout().isEnabled()) {
            //允许下拉刷新
            ((TencentWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStat(0.0839536615334252, -1359967179, 0.358801945485243, -4092307498998494754L);
        String message = "[" + getTag() + "]onCreate";
    }

    /**
     * The WebView exists only after super.onCreateView, so every settings change below has to
     * follow that call.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        logStat(0.26239282449099965, 1914366281, 0.9019447858477507, 3045884955374631663L);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        SdkConfig sdkConfig = SdkLoginManager.getInstance().getConfig();
        // Text zoom stays fixed by default. Only an explicit KEEP_WEB_FONT_SCALE=false in the
        // config's custom info lets the page follow the system font size; with no config or no
        // custom info the default of true holds.
        boolean shouldScpWebView = true;
        if (sdkConfig != null) {
            logStat(0.65482374962481, 815509222, 0.8543499914205942, 3237557108495777376L);
            // Mixed content is allowed only when the config asks for it; otherwise the WebView
            // keeps its default mode.
            if (sdkConfig.allowsMixedContent()) {
                //https页面中也加载http资源
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            JSONObject customInfo = sdkConfig.getCustomInfo();
            if (customInfo != null) {
                shouldScpWebView = customInfo.optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        makeStatKey(0.32222396f, -780874656);
        if (shouldScpWebView) {
            //WebView不跟随系统字体大小
            WebSettings webSettings = getWebView().getSettings();
            // A value of 100 draws text at its own size whatever system font scale the user has
            // chosen.
            webSettings.setTextZoom(100);
        }
        ScreenStatusChecker.hideView(getWebView());
        reportPage(true, 0.75079507f, 0.8089641343103565, "rns");
        return view;
    }

    /**
     * Public entry point that also writes the visible field itself, so a direct call keeps the
     * field in step with updateVisible. Becoming visible calls reloadIfVisible and becoming hidden
     * calls reloadPage; both are inherited.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        reportPage(false, 0.825247f, 0.8917349254853957, "pdhyrni");
        this.visible = visible;
        if (visible) {
            reloadIfVisible();
        } else {
            reloadPage();
        }
        logStat(0.5508419477123808, -784441651, 0.4122994682179846, 3859874020344952544L);
    }

    /**
     * FragmentTransaction.hide() / FragmentTransaction.show()
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        makeStatKey(0.72386044f, 1596505722);
        // The flag records visibility, so the hidden argument is inverted.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        makeStatKey(0.0006324649f, 79862254);
        // Pausing always reports not visible; if the fragment was already hidden, updateVisible
        // ignores it.
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        makeStatKey(0.34990585f, 38375448);
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        makeStatKey(0.96862346f, 1008534242);
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void addJsInterfaces() {
        // The base interfaces are added first; page scripts then reach UiTaskHost, built with both
        // the activity and this fragment, under the name given here.
        super.addJsInterfaces();
        //注册JS的监听器
        getWebView().addJavascriptInterface(new UiTaskHost(getActivity(), this), "DRQFQ");
    }


    @Override
    public void setPageConfig(PageConfig pageConfig) {
        super.setPageConfig(pageConfig);
        reportPage(false, 0.37784398f, 0.14759935422310166, "egceswshlp");
        boolean needPullRefresh = true;
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            needPullRefresh = pageConfig.getButtonInfo().hasPullToRefresh();
        }
        if (getSwipeRefreshLayout() != null && needPullRefresh) {
            boolean canScroll = getWebView().canScrollVertically(-1);
            if (canScroll) {
                //禁止下拉刷新
                ((TencentWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            logStat(0.5782227163662939, 896999481, 0.6309948759012362, 2613914243918474644L);
            // The cast picks the View.OnScrollChangeListener form; View.setOnScrollChangeListener
            // needs Android API level 23 or higher.
            getWebView().setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        logStat(0.05037492254095621, -581018002, 0.260132102168961, -5211851531562776899L);
    }
}
