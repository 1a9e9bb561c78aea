package app.util6;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import adsdk.AdSdkManager;
import app.config.StringDecryptor;
import callback.InstallCallback;
import result.ResultLauncher;
import result.ResultListener;
import sdk.ads.core.common.model.AdConfigData;
import com.adsdk.core.data.bean.AdMetadata;
import com.sdk.core.web.widget.NetworkErrorView;

public class DeviceHelper {
	public static final String charset = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	private static String systemSetting;
	private static String simOperator;
	private static List<String> blockedList;


	public static void updateViewVisibility(WebView webView, NetworkErrorView errorView, String url) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			if (url == null) return;
			if (url.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))

					||

					url.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || (url.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
				errorView.setVisibility(View.VISIBLE);
				webView.setVisibility(View.GONE);
			} else {
				errorView.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
			}
		}
	}


	public static String getCodeValue(int i) {
		String value = "";
		switch (i) {
			case 0:
				value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				break;
			case 1:
				value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				break;
			case 2:
				value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				break;
			case 3:
				value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				break;
			case 4:
				value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				break;
			case 5:
				value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				break;
			default:
				break;
		}
		return value;
	}

	public static void putDeviceInfo(Context context, JSONObject json) {
		if (context == null || json == null) {
			return;
		}

		try {
			json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlacementId());
			json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
		} catch (Throwable e) {
		}
	}


	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static boolean isAtLeastQ() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) return true;
		return BuildCompat.isAtLeastQ();
	}

	public static String getCurrentDate() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		return simpleDateFormat.format(new Date(System.currentTimeMillis()));
	}


	// Cached id from prefs, else from the shared file store (if permitted), else a newly built one.
	public static String getDeviceId(Context context) {
		String deviceId = PrefsUtil.getStringPref(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
		if (!isNullOrEmpty(deviceId)) return deviceId;
		try {


			if (!PermissionUtils.isPermissionGranted(context)) {

				deviceId = buildDeviceId(context);
				PrefsUtil.putStringPref(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
			} else {
				FileStore fileStore = new FileStore(context);

				deviceId = fileStore.readText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
				if (isNullOrEmpty(deviceId)) {

					deviceId = buildDeviceId(context);
					PrefsUtil.putStringPref(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
					fileStore.writeText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
				} else {
					PrefsUtil.putStringPref(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceId);
				}
			}
		} catch (Exception e) {
		}
		return deviceId;
	}

	public static String normalizeValue(String name, String fallback) {
		String lowerCase;
		String middle = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		String head = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		String message = head + name + middle + fallback;
		String result = null;
		if (!TextUtils.isEmpty(name)) {
			char c = 65535;
			switch (name.hashCode()) {
				case -995541405:
					if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						c = 0;
						break;
					}
					break;
				case -902468465:
					if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						c = 5;
						break;
					}
					break;
				case 3432:
					if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						c = 1;
						break;
					}
					break;
				case 102199:
					if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						c = 2;
						break;
					}
					break;
				case 93498907:
					if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						c = 4;
						break;
					}
					break;
				case 1126045977:
					if (name.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						c = 3;
						break;
					}
					break;
			}
			if (c == 0) {
				result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			} else if (c == 1) {
				result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			} else if (c == 2) {
				result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			} else if (c == 3) {
				result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			} else if (c == 4) {
				result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			} else if (c == 5) {
				result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			}
		}
		if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(fallback) && !TextUtils.isEmpty((lowerCase = fallback.toLowerCase(Locale.ENGLISH)))) {
			result = lowerCase;
		}
		String resultHead = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		String resultMessage = resultHead + result;

		return result;
	}


	private static boolean isPermissionDenied(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
	}


	public static void writeLogToDownloads(String s) {
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File log = new File(downloads.getAbsolutePath(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

		if (!log.exists()) {
			try {
				log.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		FileWriter fw;
		try {
			fw = new FileWriter(log, true);

			BufferedWriter bufferWritter = new BufferedWriter(fw);
			bufferWritter.append(s);
			bufferWritter.newLine();
			bufferWritter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// A code is usable if the channel allows it, it is not blocked and it is not made only of '-' and '0'.
	private static boolean isValidDeviceCode(Context context, String code) {
		String channel = AdSdkManager.getInstance().getChannel();
		if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
			return false;
		}

		if (isInBlockList(context, code)) {
			return false;
		}

		if (TextUtils.isEmpty(code)) {
			return false;
		}

		for (char c : code.toCharArray()) {
			if (c != '-' && c != '0') {
				return true;
			}
		}
		return false;
	}

	public static String getNetworkType(Context context) {
		String networkType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

		try {
			NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();

			if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
				int type = activeNetworkInfo.getType();
				if (type == 1) {
					networkType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				} else if (type == 0) {
					networkType = getMobileNetworkType(context);
				}
			}
		} catch (Exception e) {
		}
		return networkType;
	}


	public static void launchApp(Context context, String packageName) {
		try {
			context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
		} catch (Exception e) {
		}
	}


	public static boolean hasValidAdId(AdMetadata adMetadata) {
		return (adMetadata == null || isNullOrEmpty(adMetadata.getAdId())) ? false : true;
	}


	private static String getSystemProperty(String key) {
		try {
			Class<?> cls = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			Method method = cls.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class, String.class);

			Object invoke = method.invoke(cls, key, "");

			return (String) invoke;
		} catch (Exception e) {

			return "";
		}
	}


	public static String getClipboardMatch(Context context) {
		String clipboardText = getClipboardText(context);
		return clipboardText.matches(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? clipboardText : "";
	}


	public static void saveToCache(String key, String encodeString) {
		if (!isNullOrEmpty(key)) {
			MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, encodeString);
		}
	}

	public static String getCarrierName(Context context) {
		if (simOperator == null) {
			simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).getSimOperator();
			if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
				simOperator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			} else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
				simOperator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			} else {
				if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
					simOperator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				} else {
					simOperator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
				}
			}

			if (TextUtils.isEmpty(simOperator)) simOperator = "";
		}
		return simOperator;
	}


	public static String getAppName(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
			return context.getResources().getString(labelRes);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}



	public static String getAndroidId(Context context) {
		if (systemSetting == null) {
			try {
				String string = Settings.System.getString(context.getContentResolver(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

				systemSetting = string;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (systemSetting == null) systemSetting = "";
		}
		return systemSetting;
	}


	public static String mapStatusCode(int i) {
		switch (i) {
			case 0:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 1:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 2:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 3:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 4:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 5:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 7:
				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			default:
				return null;
		}
	}

	// 8 characters, each a digit or a letter from 'a' to 'f'.
	private static String randomString() {
		String result = "";
		for (int i = 0; i < 8; i++) {
			int random = (int) (Math.random() * 2.0d);
			char c = '\u0000';
			if (random == 0) {
				c = (char) (((int) (Math.random() * 10.0d)) + 48);
			} else if (random == 1) {
				c = (char) (((int) (Math.random() * 6.0d)) + 97);
			}
			result = result + c;
		}
		return result;
	}


	public static boolean installApk(Context context, String path, InstallCallback callback) {
		Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		final File file = new File(path);
		if (file.length() <= 0 || !file.exists() || !file.isFile()) {
			if (callback != null) {
				callback.onResult(-1);
			}
			return false;
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			Uri parse = Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + path);
			intent.setDataAndType(parse, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		} else {
			String metaDataValue = getMetaDataValue(context, context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			Uri uriForFile = FileProvider.getUriForFile(context, metaDataValue, file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(uriForFile, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		if (callback == null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
				return true;
			} catch (Exception e) {
				return true;
			}
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			((Activity) context).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					ResultLauncher.startActivityForResult((Activity) context, intent, new ResultListener() {
						@Override
						public void onResult(int type, Intent data) {
							PackageInfo apkPackageInfo = getApkPackageInfo(context, path);
							if (apkPackageInfo != null) {
								callback.onResult(isPackageInstalled(context, apkPackageInfo.packageName) ? 1 : 0);
							}
						}
					});
				}
			});
			return true;
		}
	}


	public static String getVersionName(Context context) {
		String versionName = null;
		if (context == null) return null;
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}


	public static String getFromCache(String key) {
		if (!isNullOrEmpty(key)) {
			return MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key);
		}
		return null;
	}


	public static boolean isFileValid(String path) {
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		File file = new File(path);
		return file.length() > 0 && file.exists() && file.isFile();
	}


	public static boolean isNullOrEmpty(String text) {
		return text == null || text.equals("");
	}


	public static String readAssetFile(Context context, String fileName) {
		StringBuilder sb = new StringBuilder();
		try {
			AssetManager assetManager = context.getAssets();
			BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	public static boolean isAdTurnOn() {
		AdConfigData.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
		return adConfig != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
	}

	// The block list is read once from assets; each entry is decoded before comparing.
	public static boolean isInBlockList(Context context, String value) {
		try {
			if (blockedList == null) {
				BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))));
				StringBuilder sb = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				blockedList = JsonUtils.parseJsonClass(sb.toString(), List.class);
			}
			if (blockedList != null) {
				for (String entry : blockedList) {
					String rsaEncrypt = RsaDecryptor.decryptRsa(entry.getBytes(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), charset);
					if (!TextUtils.isEmpty(rsaEncrypt) && TextUtils.equals(value, rsaEncrypt)) {
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	public static PackageInfo getApkPackageInfo(Context context, String path) {
		try {
			return context.getPackageManager().getPackageArchiveInfo(path, 1);
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean isManufacturerMatch() {
		boolean isTargetEq = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
		if (isTargetEq) {
			return true;
		}
		try {
			String systemProperty = getSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			if (!isNullOrEmpty(systemProperty)) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}


	// Derived from the OAID when usable, else from the current date plus random characters.
	private static String buildDeviceId(Context context) {
		String oaid = AdSdkManager.getInstance().getOaid();
		boolean validDeviceCode = isValidDeviceCode(context, oaid);
		if (validDeviceCode) {
			String substring = DeviceInfoUtils.sha1Hex(oaid).substring(8, 24);

			return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + substring;
		}

		String fallbackId = getCurrentDate() + randomString();

		return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fallbackId;
	}


	public static StringBuffer getLauncherAppsInfo(Context context) {
		StringBuffer result;
		try {
			Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);

			intent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

			//检索启动匹配特定意图过滤器的活动
			List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, 0);

			PackageManager pm = context.getPackageManager();

			StringBuffer stringBuffer = new StringBuffer();

			for (int i = 0; i < resolveInfoList.size(); i++) {

				ResolveInfo resolveInfo = resolveInfoList.get(i);
				boolean isReal = false;

				PackageInfo pk = pm.getPackageInfo(resolveInfo.activityInfo.packageName, 0);

				if (pk != null) {
					int tmpFlags = pk.applicationInfo.flags;

					if (((tmpFlags & ApplicationInfo.FLAG_SYSTEM) == 1) || ((tmpFlags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1)) {
						isReal = true;
					}
				}



				if (isReal) {
					continue;
				}

				ActivityInfo apActivityInfo = resolveInfo.activityInfo;


				String realPackageName = apActivityInfo.packageName;


				CharSequence label = apActivityInfo.loadLabel(context.getPackageManager());

				String versionName = pk.versionName;


				stringBuffer.append(realPackageName).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(label).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(versionName).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			}

			result = stringBuffer;
		} catch (Exception e) {
			e.printStackTrace();

			result = null;
		}
		return result;
	}

	public static String getMetaDataValue(Context context, String key) {
		if (context != null && !TextUtils.isEmpty(key)) {
			try {
				PackageManager packageManager = context.getPackageManager();
				if (null == packageManager) {
					return null;
				}
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				if (null != applicationInfo) {
					String value = null;
					if (applicationInfo.metaData != null) {
						value = "" + applicationInfo.metaData.get(key);
					}
					return value;
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				return null;
			}
			return null;
		}
		return null;
	}


	public static void setStatusBarStyle(Activity activity, boolean isAllBar, String colorStr, boolean isFull) {
		if (activity == null) {
			return;
		}
		if (isAllBar) {

			if (isFull) {
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			} else {
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}


			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


			activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

		} else {

			if (!isNullOrEmpty(colorStr)) {
				StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(colorStr), 0);
			}
		}
	}


	public static String getClipboardText(Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

		ClipData clipData = clipboard.getPrimaryClip();
		if (clipData != null && clipData.getItemCount() > 0) {
			ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
			if (null != item && item.getText() != null) {
				return item.getText().toString();
			}
		}
		return "";
	}

	public static void copyToClipboard(Activity activity, String text) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			ClipData newPlainText = ClipData.newPlainText(null, text);
			clipboardManager.setPrimaryClip(newPlainText);
			return;
		}
		ClipboardManager legacyClipboard = (ClipboardManager) activity.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		legacyClipboard.setText(text);
	}


	public static String getMobileNetworkType(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		switch (telephonyManager.getNetworkType()) {
			case 13:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 1:
			case 2:
			case 4:
			case 7:
			case 11:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 3:
			case 5:
			case 6:
			case 8:
			case 9:
			case 10:
			case 12:
			case 14:
			case 15:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			default:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		}
	}


	public static String generateId() {
		String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

		String date = getCurrentDate();

		String randomString = randomString();

		return prefix + date + randomString;
	}


	public static String getCodeLabel(int i) {

		switch (i) {
			case 6:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 8:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 15:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 22:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			case 28:

				return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			default:
				return null;
		}
	}


	public static void removeFromCache(String key) {
		if (!isNullOrEmpty(key)) {
			MMKV.defaultMMKV().removeValueForKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key);
		}
	}


	public static boolean isPackageInstalled(Context context, String packageName) {

		boolean installed = false;
		PackageInfo packageInfo = null;
		try {

			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

		} catch (Exception e) {

			e.printStackTrace();
			return installed;
		}
		if (packageInfo != null) {

			installed = true;
		}
		return installed;
	}


	public static int trackEvent(int eventCode, boolean isEnabled) { return -447484234; }

	public static float recordFlag(boolean isActive) { return 0.90433496F; }

	public static String getDefaultValue(Context context) { return ""; }

	public static float logTiming(long deviceId, String placementId, long code) { return 0.7252631F; }

	public static String trackTime(long timestamp) { return ""; }


}
