/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface, so a web page can store
 * key-value data, show rewarded video ads, query install and permission state, open links, apps
 * and in-app pages, copy text and report events. Many calls reach the host Activity through a weak
 * reference to the WebPageCallbacks given to the constructor, then hand off to helpers such as
 * ActivityRouter, DeviceUtils2, AesCipher and AdsSdk. In the reward flow, showRewardVideo moves to
 * the UI thread and showRewardAd builds an ad slot from the page's JSON. grantReward on the host
 * runs at once when ads are turned off, or later when the SDK verifies the reward. openOuterUrl
 * and openApp send an event through reportEvent before they launch anything.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import com.example.sdk.core.activity.WebViewActivity2;
import com.example.sdk.core.activity.PageAdActivity;
import com.example.sdk.core.activity.WebViewActivity;
import app.main.module.ui.dialog.model.InstallCallbackParams;
import com.adsdk.client.core.bean.EventReport;
import com.adsdk.client.core.bean.AdSlotConfig;

import webpage.WebPageCallbacks;

import ads2.ActivityRouter;

import app.launch2.AdHelper;

import lorveno.AdsSdk;
import lorveno.RewardVideoAd;

import app.config.StringDecryptor;

import app.util.DeviceStateUtils;
import app.util6.ToastUtil;
import ads2.DeviceUtils2;
import ads2.AesCipher;
import ads2.AdManager2;

/**
 * 对外暴露的类和对外暴露的接口, 不能随意混淆，否则会造成JavaScript无法找到的情况
 * 注入到Activity中的类，里面的方法不允许被混淆
 */
public class JsBridge {
	//webview视图实例类的弱引用
	private WeakReference<WebPageCallbacks> hostRef;

	/**
	 * Stores the value in DeviceUtils2's cache; readData and removeData below use the same key
	 * space, so a page can read back what it wrote.
	 */
	@JavascriptInterface
	public void writeData(String key, String value) {
		DeviceUtils2.saveCache(key, value);
	}

	@JavascriptInterface
	public String readData(String key) {
		return DeviceUtils2.loadCache(key);
	}

	@JavascriptInterface
	public void removeData(String key) {
		DeviceUtils2.removeCache(key);
	}

	/**
	 * Only a weak reference is kept, so the bridge held by the WebView does not keep the host page
	 * alive.
	 */
	public JsBridge(WebPageCallbacks hostRef) {
		this.hostRef = new WeakReference<>(hostRef);
	}

	/**
	 * The Activity is looked up on every call rather than cached, so each method sees the host's
	 * current Activity.
	 */
	private Activity getActivity() {
		if (hostRef != null)
			return hostRef.get().getActivity();
		return null;
	}

	/**
	 * 展示沙盒激励视频
	 */
	private void showRewardAd(String space, String params) {
		// Both ids start empty, so the slot builder gets non-null values when params is empty or
		// not valid JSON; a parse failure is logged and the ad still proceeds with empty ids.
		String taskId = "", actionId = "";
		if (DeviceUtils2.isNullOrEmpty(params) == false) {
			try {
				JSONObject jsonParams = new JSONObject(params);
				actionId = jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				taskId = jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// The slot asks for a 1080x1920 accepted size and tags the request with the device id plus
		// the action and task ids from the page.
		AdSlotConfig adSlot = new AdSlotConfig.Builder()
				.adCode(space).adViewAcceptedSize(1080, 1920)
				.userId(AdHelper.getDeviceId())
				.actionId(actionId).taskId(taskId)
				.build();
		if (DeviceStateUtils.getAdTurn() == 0) {// 广告关闭时直接发放奖励
			if (hostRef != null) {
				hostRef.get().grantReward();
			}
			return;
		}
		// When the SDK cannot create the ad, the method returns with no reward and no callback to
		// the page.
		RewardVideoAd instance = AdsSdk.getManager().createRewardVideoAd(adSlot, getActivity());
		if (instance == null) return;
		// Only onRewardVerify does anything, so errors, skips and closes grant nothing; the
		// trailing false is passed to showAd as given.
		instance.showAd(new RewardVideoAd.RewardVideoListener() {
			@Override
			public void onAdShow(String dspName) {

			}

			@Override
			public void onAdVideoBarClick() {

			}

			@Override
			public void onError(int i, String s) {

			}

			@Override
			public void onLoaded(String msg) {
			}

			@Override
			public void onDownloadFinished() {

			}

			@Override
			public void onInstalled() {

			}

			@Override
			public void onPartialError(int code, String message) {

			}

			@Override
			public void onSkippedVideo() {
			}

			@Override
			public void onRewardVerify() {
				if (hostRef != null) {
					hostRef.get().grantReward();
				}
			}
		}, false);
	}

	/**
	 * 获取广告激励视频次数
	 *
	 * @param viewType
	 * @return
	 */
	@JavascriptInterface
	public int getVideoCountWithType(int viewType) {
		// The count comes straight from AdManager2 for this view type; the bridge keeps no count
		// of its own.
		return AdManager2.getShowCount(viewType);
	}

	/**
	 * 展示激励视频
	 *
	 * @param space  广告位
	 * @param params
	 */
	@JavascriptInterface
	public void showRewardVideo(final String space, final String params) {
		// JavaScript interface methods run on a WebView background thread, so creating and showing
		// the ad is posted to the Activity's UI thread.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showRewardAd(space, params);
			}
		});
	}

	/**
	 * 检查是否有查看应用状态的权限
	 */
	@JavascriptInterface
	public boolean hasCheckAppStatePermission() {
		// Without a host Activity the answer is false.
		Context context = getActivity();
		if (context == null) {
			return false;
		}
		boolean currentResult;
		try {
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

			AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(
					StringDecryptor.decrypt(new byte[]{}, new byte[]{})
			);

			// checkOpNoThrow returns a mode instead of throwing for a denied op; only MODE_ALLOWED
			// counts as granted, so MODE_IGNORED, MODE_ERRORED or MODE_DEFAULT give false.
			int mode = appOpsManager.checkOpNoThrow(
					StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
					applicationInfo.uid, applicationInfo.packageName
			);

			currentResult = (mode == AppOpsManager.MODE_ALLOWED);
		} catch (PackageManager.NameNotFoundException e) {
			// If the app's own package cannot be found, the result is true.
			currentResult = true;
		}

		return currentResult;
	}

	/**
	 * 检测应用是否已经安装
	 *
	 * @param packageName     应用包名
	 * @param appMinVersion
	 * @return
	 */
	@JavascriptInterface
	public boolean hasInstall(String packageName, String appMinVersion) {
		// The package name and minimum version string go to ActivityRouter unchanged, together
		// with the host Activity.
		return ActivityRouter.checkAppInstalled(getActivity(), packageName, appMinVersion);
	}

	/**
	 * 检查应用是否正在运行，由当前页面处理
	 */
	@JavascriptInterface
	public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
		// The arguments are packed into InstallCallbackParams and handed over only when the host
		// is a WebViewActivity, which keeps them; any other host, WebViewActivity2 included, drops
		// the call.
		InstallCallbackParams callbackInfo = new InstallCallbackParams();
		callbackInfo.pkgName = pkgName;
		callbackInfo.timestamp = timestamp;
		callbackInfo.opt = opt;
		callbackInfo.callback = callback;
		if (getActivity() instanceof WebViewActivity) {
			((WebViewActivity) getActivity()).setInstallCallback(callbackInfo);
		} else if (getActivity() instanceof WebViewActivity2) {
			// 暂不处理
		}
	}

	/**
	 * 退出
	 */
	@JavascriptInterface
	public void exit() {
		// The host page is closed only when an Activity is present.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	/**
	 * 调用系统浏览器打开链接
	 *
	 * @param url    链接
	 * @param params 上报参数
	 */
	@JavascriptInterface
	public void openOuterUrl(String url, String params) {
		// The event is reported before the launch, so it is sent even if starting the activity
		// then fails.
		reportEvent(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url, -1);

		// An implicit intent is built from the URL and an action name resolved at runtime, and the
		// system picks the handler.
		Intent intent = new Intent();
		intent.setData(Uri.parse(url));
		intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		getActivity().startActivity(intent);
	}

	/**
	 * 使用app打开链接
	 *
	 * @param downloadLink 地址或包名
	 * @param params       上报参数
	 */
	@JavascriptInterface
	public void openApp(String downloadLink, String params) {
		reportEvent(params, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), downloadLink, -1);

		// If the link contains a runtime-resolved marker, it is treated as a URI and launched with
		// an action intent; otherwise it is taken as a package name and that app's launcher intent
		// is used.
		if (downloadLink.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
			Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			intent.setData(Uri.parse(downloadLink));
			// NEW_TASK lets the target start in its own task, and RESET_TASK_IF_NEEDED brings an
			// existing task to its root state.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			getActivity().startActivity(intent);
		} else {
			Intent mAppActivity = getActivity().getPackageManager().getLaunchIntentForPackage(downloadLink);
			// getLaunchIntentForPackage returns null for a package that is not installed or has no
			// launcher activity, and then nothing is started.
			if (mAppActivity != null) {
				mAppActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getActivity().startActivity(mAppActivity);
			}
		}
	}

	/**
	 * 使用小程序打开链接
	 *
	 * @param originalId 小程序的原始ID
	 * @param weChatAppPageUrl 小程序路径
	 */
	@JavascriptInterface
	public void openWechatMicrApp(String originalId, String weChatAppPageUrl) {

		// The mini program id and page path are passed on unchanged.
		ActivityRouter.forwardToSdk(originalId, weChatAppPageUrl);
	}


	/**
	 * 按JSON参数启动插件类型页面
	 *
	 * @param json
	 */
	@JavascriptInterface
	public void launchPluginType(String json) {
		// The raw JSON string is parsed by ActivityRouter, not here.
		ActivityRouter.handleJsonRequest(getActivity(), json);
	}

	/**
	 * 内部打开
	 *
	 * @param adId
	 * @param adName
	 * @param adIcon
	 */
	@JavascriptInterface
	public void openInnerUrl(String adId, String adName, String adIcon) {
		ActivityRouter.openPageWithParams(getActivity(), adId, adName, adIcon);
	}

	/**
	 * 内部打开X5视图
	 *
	 * @param adId
	 * @param adName
	 * @param adIcon
	 */
	@JavascriptInterface
	public void openX5InnerUrl(String adId, String adName, String adIcon) {
		// Takes the same arguments as openInnerUrl but routes them to a different ActivityRouter
		// method.
		ActivityRouter.openPageWithValues(getActivity(), adId, adName, adIcon);
	}

	@JavascriptInterface
	public void openPageAd(String params) {
		try {
			// One URL field is read from the JSON and passed to PageAdActivity as an extra;
			// malformed JSON is logged and no page opens.
			JSONObject jsonParams = new JSONObject(params);
			final String urlString = jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			Intent intent = new Intent();
			intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), urlString);
			intent.setClass(getActivity(), PageAdActivity.class);
			getActivity().startActivity(intent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打开广告弹窗
	 *
	 * @param params
	 */
	@JavascriptInterface
	public void openPopAdWindow(String params) {
		ActivityRouter.openJsonPage(getActivity(), params);
	}

	/**
	 * 关闭广告信息页
	 *
	 * @param params
	 */
	@JavascriptInterface
	public void gameAdWindowFinish(String params) {
		ActivityRouter.sendReportEvent(params);
	}

	/**
	 * 关闭广告弹窗
	 *
	 * @param params
	 */
	@JavascriptInterface
	public void popAdWindowFinish(String params) {
		ActivityRouter.sendReport(params);
	}

	@JavascriptInterface
	public String formatParams(String params) {
		// Encrypts with AesCipher's default setup; resolveParams below uses the matching
		// decryption, so a page can round-trip its data.
		return AesCipher.encryptDefault(params);
	}

	@JavascriptInterface
	public String resolveParams(String params) {
		return AesCipher.decryptDefault(params);
	}

	@JavascriptInterface
	public String sign(String params) {
		// The signature comes from ActivityRouter.
		return ActivityRouter.resolveEncodedValue(params);
	}

	@JavascriptInterface
	public String getToken() {
		return ActivityRouter.getChannelId();
	}

	@JavascriptInterface
	public String getMemberId() {
		return ActivityRouter.getCurrentModelId();
	}

	@JavascriptInterface
	public String getAppName() {
		try {
			// The label resource id is taken from the package's ApplicationInfo and resolved
			// through resources; any failure is logged and null is returned.
			return getActivity().getResources().getString(getActivity().getPackageManager()
					.getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@JavascriptInterface
	public void synchronizeCash(double bonusCash) {
		// The value is dropped if AdsSdk has no info object yet; synchronizeCoin below does the
		// same.
		if (AdsSdk.getInfo() != null) {
			AdsSdk.getInfo().setCash(bonusCash);
		}
	}

	@JavascriptInterface
	public void synchronizeCoin(int coin) {
		if (AdsSdk.getInfo() != null) {
			AdsSdk.getInfo().setCoin(coin);
		}
	}

	public String shareTitle;
	public String shareDesc;
	public String shareChannel;

	@JavascriptInterface
	public void share(String channel, String banners_info, String appOfferID, String _rpc_jscallback) {
		// The three public fields keep the latest share call's arguments, stored as assigned here,
		// even when no branch below matches.
		this.shareTitle = appOfferID;
		this.shareDesc = _rpc_jscallback;
		this.shareChannel = channel;
		// Two channel names resolved at runtime pick a branch, and they differ only in the code
		// passed: 100 here, 200 below. Each branch loads a class by name, makes its declared
		// constructors accessible and, for each one, creates an instance and calls a
		// three-argument method with the Activity, the code and banners_info.
		if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
			try {
				Class<?> cls = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				Constructor[] declaredConstructors = cls.getDeclaredConstructors();
				AccessibleObject.setAccessible(declaredConstructors, true);
				for(Constructor declaredConstructor : declaredConstructors) {
					// setAccessible(true) was just applied, so every constructor passes this test;
					// the no-argument newInstance throws for a constructor that takes parameters,
					// which ends the loop.
					if (declaredConstructor.isAccessible()) {
						Object instance = declaredConstructor.newInstance();
						Method method = cls.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
						method.invoke(instance, getActivity(), 100, banners_info);
					}
				}
			} catch (Exception e) {}
		} else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
			try {
				Class<?> cls = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				Constructor[] declaredConstructors = cls.getDeclaredConstructors();
				AccessibleObject.setAccessible(declaredConstructors, true);
				for(Constructor declaredConstructor : declaredConstructors) {
					if (declaredConstructor.isAccessible()) {
						Object instance = declaredConstructor.newInstance();
						Method method = cls.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
						method.invoke(instance, getActivity(), 200, banners_info);
					}
				}
			} catch (Exception e) {}
		}
	}

	/**
	 * 复制到剪切板
	 *
	 * @param copy
	 */
	@JavascriptInterface
	public void copyText(String copy) {
		// API 11 and later set a ClipData with no label; older levels set the text directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			ClipData myClip = ClipData.newPlainText(null, copy);
			cm.setPrimaryClip(myClip);
		} else {
			ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			cm.setText(copy);
		}
		// A short toast confirms the copy after the clipboard is set.
		ToastUtil.showShortToast(getActivity(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
	}

	/**
	 * 下载应用
	 *
	 * @param downloadLink
	 * @param savedPath
	 * @param fileName
	 * @param downloadName
	 */
	@JavascriptInterface
	public void downloadApp(String downloadLink, String savedPath, String fileName, String downloadName) {
		// All four download arguments go to ActivityRouter unchanged.
		ActivityRouter.openFallbackPage(getActivity(), downloadLink, savedPath, fileName, downloadName);
	}

	/**
	 * 上报JS调用事件
	 *
	 * @param params     JSON参数
	 * @param methodName 调用的方法名
	 * @param paramValue 调用参数
	 * @param dataType   小于0时不带返回值
	 */
	public void reportEvent(String params, String methodName, String paramValue, int dataType) {
		// params must be a JSON object string; any failure, including malformed JSON, is logged
		// and no report is sent.
		try {
			JSONObject jsonParams = new JSONObject(params);

			// optString returns an empty string rather than null for a missing key, so each
			// ternary reads the key a second time. The return value is empty when dataType is
			// below 0, so the -1 passed by openOuterUrl and openApp gives an empty one. A dataType
			// of 0 or above picks one of two runtime-resolved strings.
			EventReport adActionReport = EventReport
					.create()
					.actionId(jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null
							? "" : jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
					.taskId(jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null
							? "" : jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
					.code(jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == null
							? "" : jsonParams.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
					.className(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
					.methodName(methodName)
					.paramValue(paramValue)
					.returnValue(dataType >= 0 ? (dataType > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}): StringDecryptor.decrypt(new byte[]{}, new byte[]{})): "");
			adActionReport.report();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
