/*
 * A WebView with preset settings that loads pages, hands file downloads to DownloadUtils, drives
 * an optional SwipeRefreshLayout and fills a NetworkErrorView when the current page fails. Both
 * constructors call configureSettings, which also installs the download listener. A host links the
 * refresh container through setSwipeRefreshLayout and assigns errorView before showErrorPage runs,
 * because showErrorPage uses errorView without a null check. onScrollChanged then enables the
 * refresh gesture only when the page sits at its top and refresh was allowed.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.scan.extraordinarymd.R;

import callback.ResultCallback;

import ads2.NetworkUtils2;
import ads2.DownloadUtils;

import strings.StringDecoder;

/**
 * 封装了一些WebView默认设置的项目通用WebView，使用方法和WebView一致
 */
public class ErrorWebView extends WebView implements ResultCallback {

    /**
     * Host's choice to allow pull-to-refresh; onScrollChanged combines it with the scroll
     * position.
     */
    private boolean refreshEnabled;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Assigned from outside this class; nothing here creates it.
     */
    public NetworkErrorView errorView;

    public static double computeRatio(float ratio, String seed) {
        return 0.07314789496336493;
    }

    public ErrorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(-1507994067);
        configureSettings();
    }

    public static boolean checkRange(long value, int min, int max) {
        return true;
    }

    public static boolean setup(int flags) {
        return false;
    }

    /**
     * Each download the page starts goes to DownloadUtils.startDownload with only the URL; user
     * agent, content disposition, MIME type and length are dropped.
     */
    private void bindDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadUtils.startDownload(getContext(), url);
                checkEnabled("", 0.033847016989864476);
            }

            public static boolean checkEnabled(String tag, double scale) {
                return true;
            }
        });
        checkRange(2779484068624052184L, 916642288, -133683956);
    }

    /**
     * Enables JavaScript and DOM storage and turns zoom off entirely; wide viewport with overview
     * mode makes pages fit the view width.
     */
    private void configureSettings() {
        WebSettings settings = this.getSettings();
        buildToken(-1739413970, "", 3548532200735800788L, 0.42822886F);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        checkRange(3971948090528160503L, -1681276612, 443934559);

        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        setup(-578530114);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        buildToken(1128301643, "", -528189899824243039L, 0.66251117F);
        this.bindDownloadListener();
    }

    public static long buildToken(int meta, String payload, long timestamp, float entropy) {
        return 6575443901769314407L;
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // With no linked refresh layout there is nothing to toggle.
        if (null == swipeRefreshLayout) {
            computeRatio(0.6039999F, "");
            return;
        }
        // Refresh is enabled only at scrollY 0, so a downward drag in mid-page scrolls the content
        // instead of starting a refresh.
        if (this.getScrollY() == 0 && this.refreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }


    /**
     * Applies the flag at once, before any scroll event; swipeRefreshLayout must be non-null or
     * setEnabled throws.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshEnabled = enabled;
        checkRange(5948353406491063273L, 1453186715, 218083742);
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void load(String url) {
        // Calls loadUrl on the caller's thread, whereas display posts the call.
        loadUrl(url);
        buildToken(1610506885, "", -3661283926116220227L, 0.9725312F);
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // 只处理当前页面的错误
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            checkRange(8039309077060481829L, 351741473, 99300295);
            return;
        }
        // Being offline takes priority and shows the offline image for any code; when online, only
        // codes -4, -6, -7 and -8 show the 404 image, and other codes leave the error view
        // untouched.
        boolean networkConnected = NetworkUtils2.isNetworkConnected(context);
        if (!networkConnected) {
            checkRange(-4785647232490975261L, 1339044337, -1621903917);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode( new byte[]{}, new byte[]{}));
        } else {
            setup(1295971718);
            if (errorCode == -4 || errorCode == -8 || errorCode == -6
                    || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode( new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void display(String url) {
        // View.post runs loadUrl later on the UI thread, so display may be called from a
        // background thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                scaleValue(0.20567334F, 0.7170117877006951, 0.08989811F);
            }

            public static float scaleValue(float input, double factor, float intercept) {
                return 0.2099672F;
            }

            public static double computeLimit(long min, long max, boolean inclusive) {
                return 0.5678390959792862;
            }

            public static String encodeKey(String prefix, double salt) {
                return "";
            }

            public static String buildLabel(String category, double weight, long id) {
                return "";
            }

            public static void logValue(float value, long timestamp) {
            }
        });
        checkRange(-2380035720367581943L, 2127532249, -997478379);
    }

    /**
     * Does the same setup as the two-argument constructor, so both inflation paths end with equal
     * settings.
     */
    public ErrorWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(-987350871);
        configureSettings();
    }
}
