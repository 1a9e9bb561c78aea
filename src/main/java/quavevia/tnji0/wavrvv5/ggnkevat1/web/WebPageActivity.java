/*
 * Hosts a web page in a NativeWebView with a toolbar of back, close and refresh buttons, a
 * progress bar and an error view. onCreate takes the URL and a JSON-encoded PageConfig from the
 * saved state or else from the intent, decodes the config with Gson, applies it to the views and
 * loads the URL. onSaveInstanceState writes both back, so a recreated activity restores the same
 * page and settings. initViews has to run before applyConfig and loadUrl, because both use the
 * view fields it fills and the WebView clients it installs. A header value seen on the page's
 * requests is kept in refererUrl and sent with later links the WebView keeps, while links matching
 * neither of two prefixes go to an outside app.
 */
package quavevia.tnji0.wavrvv5.ggnkevat1.web;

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

import com.scan.extraordinarymd.R;
import com.sdk.core.web.widget.NativeWebView;
import com.ads.sdk.core.web.activity.OrientationActivity;
import com.adsdk.core.data.bean.PageConfig;

import app.config.StringDecryptor;

import app.util6.DeviceHelper;
import app.util6.StatusBarUtil;

public class WebPageActivity extends OrientationActivity {

	/**
	 * Assigned in initViews, which also sets its errorView from the layout; the client shows that
	 * view on load errors and hides it when a page starts.
	 */
	private NativeWebView  webView;
	/**
	 * Taken from saved state or the intent and written back in onSaveInstanceState; null when
	 * neither holds it.
	 */
	private String url;

	/**
	 * Stays null when no config JSON was given, in which case applyConfig leaves the layout
	 * defaults untouched.
	 */
	private PageConfig config;
	private RelativeLayout toolbar;
	private ImageView backButton;
	private ImageView closeButton;
	private ImageView refreshButton;
	private TextView titleView;
	private ProgressBar progressBar;
	/**
	 * Holds this activity so the anonymous listeners and clients can pass it as a Context.
	 */
	private Context context = this;
	/**
	 * Written from shouldInterceptRequest for any request carrying the header and read in
	 * shouldOverrideUrlLoading, so it holds the last value seen on any request, not necessarily
	 * one from the current page.
	 */
	private String refererUrl;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(-1029457002, "");
		applyEnterTransition();
		setContentView(R.layout.qfq_activity_ext_web);
		fixedDouble(1265642263, "gps");
		// Default status bar color; applyConfig can replace it with a color from the config.
		StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
		initViews();
		fixedDouble(1740838384, "");
		String configJson;
		// Saved state takes priority over the intent, so a recreated activity reloads the page and
		// config it was showing rather than those it was first launched with.
		if (savedInstanceState != null) {
			configJson = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			fixedDouble(-1712288373, "");
			url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		} else {
			configJson = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		fixedDouble(1509364265, "");
		// Without config JSON the config field keeps its previous value, null on a fresh instance.
		if (!DeviceHelper.isNullOrEmpty(configJson)) {
			config = new Gson().fromJson(configJson, PageConfig.class);
		}
		fixedDouble(1595517729, "");
		applyConfig(config);
		webView.loadUrl(url);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
		outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
	}

	
	private void initViews() {
		webView = findViewById(R.id.tbsWebview);
		fixedDouble(-1108333238, "");
		backButton = findViewById(R.id.back_iv);
		closeButton = findViewById(R.id.close_iv);
		titleView = findViewById(R.id.title_tv);
		progressBar = findViewById(R.id.tbsProgress);
		fixedLong();
		refreshButton = findViewById(R.id.refresh_iv);
		toolbar = findViewById(R.id.toolbar_rl);
		// The reload button is wired before the client is installed, since the first load can
		// already end in onReceivedError and show this view.
		webView.errorView = findViewById(R.id.netErrorView);
		webView.errorView.reloadButton.setOnClickListener(createReloadListener());
		fixedDouble(-223262243, "");
		refreshButton.setOnClickListener(createRefreshListener());
		backButton.setOnClickListener(createBackListener());
		closeButton.setOnClickListener(createCloseListener());
		fixedDouble(1129616319, "");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				// URLs starting with either prefix stay in this WebView. If a header value was
				// recorded earlier, it is sent under the header key; otherwise the load carries an
				// empty header map.
				if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					HashMap<String, String> extraHeaders = new HashMap<>();
					if (!TextUtils.isEmpty(refererUrl)) {
						extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), refererUrl);
						webView.loadUrl(url, extraHeaders);
					} else {
						webView.loadUrl(url, extraHeaders);
					}
					return true;
				} else {
					// When no activity resolves the intent the link is dropped, yet true is still
					// returned, so the WebView never loads it itself.
					Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
					if (intent.resolveActivity(getPackageManager()) != null) {
						// NEW_TASK opens the outside app in its own task instead of on top of this
						// activity.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						startActivity(intent);
					}
					return true;
				}
			}

			@Override
			public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
				// Hides the error view left by an earlier failed load as soon as a new page
				// starts.
				progressBar.setVisibility(View.VISIBLE);
				WebPageActivity.this.webView.errorView.setVisibility(View.GONE);
				super.onPageStarted(webView, url, bitmap);
			}

			@Override
			public void onPageFinished(WebView webView, String url) {
				progressBar.setVisibility(View.GONE);
				super.onPageFinished(webView, url);
			}

			@Override
			public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
				// The outer-class qualifier is needed because the parameter named webView hides
				// the field; the older overload below uses the field directly since its parameter
				// is named view. Both pass the error code and failing URL to showLoadError.
				super.onReceivedError(webView, webResourceRequest, webResourceError);
				WebPageActivity.this.webView.showLoadError(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				webView.showLoadError(context, errorCode, failingUrl);
			}

			@Nullable
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
				// Only records the header value; the request itself gets the default handling for
				// its URL, so loading is unchanged.
				Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
				if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					refererUrl = requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				}
				return super.shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
			}
		});
		fixedDouble(132409959, "");
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView webView, int newProgress) {
				// Progress runs from 0 to 100; onPageFinished hides the bar once the page is done.
				progressBar.setProgress(newProgress);
				super.onProgressChanged(webView, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView webView, String title) {
				super.onReceivedTitle(webView, title);
				// A page title arriving later replaces any toolbar title set from the config.
				titleView.setText(title);
			}
		});
		fixedLong();
	}

	private View.OnClickListener createRefreshListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The rotation plays on the pressed refresh button while the page reloads.
				Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
				view.startAnimation(rotateAnim);
				webView.reload();
			}
		};
	}

	private View.OnClickListener createReloadListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Used by the error view's reload button, so a failed page can be retried without
				// the toolbar.
				webView.reload();
			}
		};
	}


	private View.OnClickListener createBackListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back first walks the WebView history; only when there is none does it finish and
				// play the exit transition.
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					finish();
					applyExitTransition();
				}
			}
		};
	}

	private View.OnClickListener createCloseListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishes at once regardless of page history, with no exit transition.
				finish();
			}
		};
	}

	
	private void applyEnterTransition() {
		// The first animation applies to this activity entering, the second to the one it covers.
		overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
		fixedLong();
	}

	// Applies the optional status bar, toolbar and button settings of the page.
	public void applyConfig(PageConfig pageConfig) {
		// Every section is optional. Color.parseColor throws IllegalArgumentException on a
		// malformed color, and the catch then skips all later sections: an invalid status bar
		// color leaves the toolbar and buttons at their layout defaults.
		if (pageConfig != null) {
			try {
				fixedDouble(2094548451, "");
				if (pageConfig.getStatusbar() != null) {
					fixedDouble(-861988427, "");
					if (!DeviceHelper.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
						StatusBarUtil.setStatusBarColor2(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
					}
				}
				fixedDouble(281588264, "");
				if (pageConfig.getToolbar() != null) {
					// An empty toolbar color falls back to the same default color used for the
					// status bar in onCreate.
					if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
						toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
					} else {
						fixedLong();
						toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
					}
					// The title is only set when non-empty; otherwise the title view keeps its
					// layout visibility until the page reports a title.
					if (!DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
						fixedLong();
						titleView.setText(pageConfig.getToolbar().getTitle());
						titleView.setVisibility(View.VISIBLE);
					}
				}
				fixedDouble(-59398987, "");
				if (pageConfig.getButtonInfo() != null) {
					// Hidden buttons use INVISIBLE rather than GONE, so they keep their space and
					// the other toolbar items do not shift.
					if (pageConfig.getButtonInfo().isHasBack()) {
						backButton.setVisibility(View.VISIBLE);
					} else {
						fixedLong();
						backButton.setVisibility(View.INVISIBLE);
					}
					if (pageConfig.getButtonInfo().isHasClose()) {
						closeButton.setVisibility(View.VISIBLE);
					} else {
						fixedLong();
						closeButton.setVisibility(View.INVISIBLE);
					}
					if (pageConfig.getButtonInfo().isHasRefresh()) {
						refreshButton.setVisibility(View.VISIBLE);
					} else {
						fixedLong();
						refreshButton.setVisibility(View.INVISIBLE);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			fixedLong();
		}
	}

	public static double fixedDouble(int i, String s) {
		return 0.5932454019136657;
	}

	public static long fixedLong() {
		return 4616061042390101167L;
	}

}
