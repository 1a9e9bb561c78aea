package com.example.sdk.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.core.sdk.ui.widget.RefreshWebView;
import app.core.sdk.ui.widget.NetworkErrorView;
import com.adsdk.client.core.bean.WebPageConfig;
import sdk.ads.app.core.ui.base.FixedOrientationActivity;
import com.example.sdk.AppResources;

import ObfStrings.FileUtils2;

import ads2.AccountManager;
import ads2.DeviceUtils2;

public class WebViewActivity extends FixedOrientationActivity {

    private RefreshWebView webView;

    private ImageView backIcon, closeIcon;

    private TextView titleView;

    private ImageView refreshIcon;

    private ProgressBar loadingView;

    private RelativeLayout toolbarLayout;
    private WebPageConfig pageConfig;
    private String headerValue;
    private String url;
    private Context context;


    public WebViewActivity() {
        super();
        context=this;
    }

    private void initViews() {
        webView=findViewById(AppResources.id.tbsWebview);
        backIcon=findViewById(AppResources.id.back_iv);
        closeIcon=findViewById(AppResources.id.close_iv);
        titleView=findViewById(AppResources.id.title_tv);
        loadingView=findViewById(AppResources.id.tbsProgress);
        refreshIcon=findViewById(AppResources.id.refresh_iv);
        toolbarLayout=findViewById(AppResources.id.toolbar_rl);
        webView.errorView= findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        refreshIcon.setOnClickListener(createRefreshClickListener());
        backIcon.setOnClickListener(createBackClickListener());
        closeIcon.setOnClickListener(createCloseClickListener());

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context,errorCode,failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingView.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Remember this request header so later loads can send it again
                Map<String,String> headers=request.getRequestHeaders();
                if (headers.containsKey(FileUtils2.decode(new byte[]{}, new byte[]{}))){
                    headerValue=headers.get(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                return shouldInterceptRequest(view,request.getUrl().toString());
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching URLs stay in the web view with the saved header; others go to an external app
                if (url.startsWith(FileUtils2.decode(new byte[]{}, new byte[]{}))|| url.startsWith(FileUtils2.decode(new byte[]{}, new byte[]{}))){
                    Map<String,String> newHeer=new HashMap<>();
                    if (!TextUtils.isEmpty(headerValue)){
                        newHeer.put(FileUtils2.decode(new byte[]{}, new byte[]{}),headerValue);
                        view.loadUrl(url,newHeer);
                    }
                    else {
                        view.loadUrl(url,newHeer);
                    }
                    return true;
                }
                Intent browIntent=new Intent(FileUtils2.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (browIntent.resolveActivity(getPackageManager())!=null){
                    browIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(browIntent);
                }

                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                loadingView.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });

    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(context,AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()){
                    webView.goBack();
                }
                else {
                    finish();
                    afterFinish();
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyExitAnimation();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        AccountManager.setStatusBarColor(this,getResources().getColor(AppResources.color.qfq_colorSdkBg),0);
        initViews();

        String jsonStr=null;
        if (savedInstanceState!=null){
           jsonStr=savedInstanceState.getString(FileUtils2.decode(new byte[]{}, new byte[]{}));
            url=savedInstanceState.getString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }else {
            Intent intent=getIntent();
            jsonStr=intent.getStringExtra(FileUtils2.decode(new byte[]{}, new byte[]{}));
            url=getIntent().getStringExtra(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(jsonStr)){
            Gson gson=new Gson();
            pageConfig=gson.fromJson(jsonStr,WebPageConfig.class);
        }
        applyConfig(pageConfig);
        webView.loadUrl(url);
    }

    public void applyConfig(WebPageConfig config) {
        if (config!=null) {
            try {

                if (config.getStatusbar() != null) {
                    if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        AccountManager.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                //设置toolbar
                if (config.getToolbar() != null) {
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {

                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    else {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    }

                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }

                }

                //设置btn
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else {
                        backIcon.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        closeIcon.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        refreshIcon.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }



        }
    }

    private void applyExitAnimation()
    {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter,AppResources.anim.qfq_alpha_out);
    }
}
