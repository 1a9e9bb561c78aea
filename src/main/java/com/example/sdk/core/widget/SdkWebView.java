package com.example.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

import ads2.NetworkUtils2;
import app.core.sdk.ui.widget.NetworkErrorView;

/**
 * The SDK page's X5 web view: pull to refresh, and an error view shown when the current page
 * fails to load (no network, or the page was not found).
 */
public class SdkWebView extends WebView {
    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;

    public SdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        swipeRefreshLayout = layout;
        layout.setEnabled(enabled);
    }

    public void showErrorPage(Context context, int errCode, String url) {
        if (errorView == null || !TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable(context) || errCode == -4 || errCode == -8 || errCode == -6 || errCode == -7) {
            errorView.setVisibility(View.VISIBLE);
        }
    }
}
