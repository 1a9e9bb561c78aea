/*
 * A WebView that needs an Activity context and configures its settings at construction. It enables
 * a paired SwipeRefreshLayout only while scrolled to the top and hands downloads to DownloadUtils.
 * It shows errorView when the page being loaded fails. Through ResultCallback, openUrl loads a URL
 * directly and postUrl loads it after posting to the view's queue. errorView is a public field
 * that callers must assign before showError runs.
 */
package app.core.sdk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scan.extraordinarymd.R;

import web.ResultCallback;

import ads2.NetworkUtils2;
import ads2.DownloadUtils;

import strings.StringDecoder;

/**
 * 刷新和加载错误处理的webview
 *
 */

public class RefreshWebView extends WebView implements ResultCallback {
    private Activity activity;
    private boolean refreshEnabled;
    private SwipeRefreshLayout swipeRefreshLayout;
    public NetworkErrorView errorView;


    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException when the view is inflated with a context that is not
        // an Activity.
        activity = (Activity) getContext();
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        configureSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; user agent, content disposition, MIME type and length
                // go unused.
                DownloadUtils.startDownload(getContext(), url);
            }
        });
    }

    private void configureSettings() {
        WebSettings localWebSettings = getSettings();
        // 启用 javascript:
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setUseWideViewPort(true);
        localWebSettings.setLoadWithOverviewMode(true);

        // 启用文件访问
        localWebSettings.setAllowFileAccess(true);

        // 启用加载图形
        localWebSettings.setLoadsImagesAutomatically(true);

        // 启用 DOM 存储
        localWebSettings.setDomStorageEnabled(true);

        localWebSettings.setBuiltInZoomControls(false);
        localWebSettings.setSupportZoom(false);
        localWebSettings.setDisplayZoomControls(false);

        localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
        // Blocks http subresources on https pages.
        localWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        localWebSettings.setBlockNetworkImage(false); // 是否阻塞加载网络图片


        setupDownloadListener();

    }

    @Override
    public void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        if (this.swipeRefreshLayout == null) {
            return;
        }
        // Refresh is allowed only at the page top and when enabled; otherwise pulling down inside
        // a scrolled page would start a refresh instead of scrolling.
        this.swipeRefreshLayout.setEnabled((getScrollY() == 0) && (this.refreshEnabled));
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        swipeRefreshLayout = layout;
        refreshEnabled = enabled;
        // Applies the flag at once, so the layout state is right before the first scroll event.
        layout.setEnabled(enabled);
    }

    @Override
    public void openUrl(String url) {
        loadUrl(url);
    }

    public void showError(Context context, int errCode, String url) {
        // TextUtils.equals is null-safe, so a null url matches only a null original URL.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            // 不是当前页面的错误，不显示错误页
            return;
        }

        // With no network, the offline image and title show for any errCode. With a network, only
        // codes -4, -8, -6 and -7 show the 404 image; other codes leave errorView untouched,
        // including its visibility.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (errCode == -4 || errCode == -8 || errCode == -6 || errCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }


    @Override
    public void postUrl(final String url) {
        // post runs the load on the UI thread, so postUrl may be called from any thread, whereas
        // openUrl must already be on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
