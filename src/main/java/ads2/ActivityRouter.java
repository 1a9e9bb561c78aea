/*
 * Routes ad actions to Android screens, app launches and event reports, reading settings from the
 * shared AdManager2 singleton. JSON page settings become a WebPageParams through
 * buildConfigFromJson, or a DialogInfo or AdDialogInfo through jsonToObject, and travel as Intent
 * extras into web-view or popup activities. handleJsonRequest first hands parameters to
 * DeviceUtils2.processParams and then calls launchOrInstallApp, which either opens an installed
 * app or falls back to the download flow in openFallbackPage. Reporting goes through reportResult,
 * which does nothing when its event JSON is empty and catches its own failures. The class keeps no
 * state; it only touches the DeviceUtils2 cache and the default MMKV store.
 */
package ads2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import lorveno.AdsSdk;
import app.common.sdk.service.ApkDownloadService;
import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.EventReport;
import com.adsdk.client.core.bean.WebPageParams;
import app.main.module.ui.dialog.model.AdDialogInfo;
import com.adsdk.client.lib.model.popup.ActionParams;
import app.main.module.ui.dialog.model.DialogInfo;
import com.example.sdk.core.activity.RewardPopupActivity;
import com.example.sdk.core.activity.WebViewActivity;
import com.adsdk.client.lib.ui.pop.PackPopActivity;
import ad.loader.CallbackManager;
import app.util.ToastUtils2;
import util.BuildUrl;
import com.example.sdk.core.activity.WebViewActivity2;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRouter {
    /**
     * Returns null when the ad info or its model is missing, and otherwise the model's id.
     */
    public static String getCurrentModelId(){
        traceMarker();
        return app.ads2.AdManager2.getInstance().getAdInfo() != null && app.ads2.AdManager2.getInstance().getAdInfo().getModel() != null
                ? app.ads2.AdManager2.getInstance().getAdInfo().getModel().getId() : null;
    }

    /**
     * Any exception from the lookup counts as "not installed", including the NameNotFoundException
     * thrown for an absent package. The result is reported as 1 or 0 before it is returned. An
     * empty eventParams skips the report, and launchOrInstallApp relies on this by passing "".
     */
    public static boolean checkAppInstalled(Activity activity, String addr, String eventParams) {
        int result = 0;
        PackageInfo info;

        try {
            traceMarker();
            // Flags 0 ask only for basic package info, which is enough to prove the package
            // exists.
            info = activity.getPackageManager().getPackageInfo(addr, 0);
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        traceMarker();
        if (info != null) {
            result = 1;
        }
        reportResult(eventParams, Strings.ShowPop.decode(new byte[]{}, new byte[]{}), addr, result);

        return result != 0;
    }

    /**
     * locType 0 opens WebViewActivity2 and 1 opens WebViewActivity. -1 and any other value launch
     * nothing. The url extra is always set, while data is added only when it is non-empty.
     */
    public static void openPageByType(int locType, String url, String data, Activity activity) {
        if (locType != -1) {
            traceMarker();
            if (locType == 0) {
                Intent intent = new Intent();
                intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), url);
                traceMarker();
                if (!DeviceUtils2.isNullOrEmpty(data)) {
                    intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), data);
                }
                traceMarker();
                intent.setClass(activity, WebViewActivity2.class);
                activity.startActivity(intent);
            } else if (locType == 1) {
                Intent intent = new Intent();
                traceMarker();
                intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), url);
                if (!DeviceUtils2.isNullOrEmpty(data)) {
                    intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), data);
                }
                intent.setClass(activity, WebViewActivity.class);
                traceMarker();
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The event key is a decoded prefix joined with the MD5 hex of the url, so the same url always
     * gives the same key.
     */
    public static void sendReport(String url) {
        CallbackManager.getInstance().dispatch(Strings.ShowPop.decode(new byte[]{}, new byte[]{}) + DeviceParams.md5Hex(url),Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
        traceMarker();
    }

    public static void openPageWithParams(Activity activity, String url, String json, String eventParams){
        // Uses launchConfiguredPage, so the page opens only if the JSON parses, but the report is
        // sent either way.
        launchConfiguredPage(url,json,eventParams,activity,WebViewActivity2.class);
        traceMarker();
    }

    /**
     * Stores the pair in the DeviceUtils2 cache. getDecodedUrl reads it back by key and
     * dispatchAction removes it.
     */
    public static void dispatchPair(Activity activity,String key,String value){
        DeviceUtils2.saveCache(key, value);
        traceMarker();
    }

    public static void dispatchAction(Activity activity,String key){
        // Removes the entry that dispatchPair stored under the same key.
        DeviceUtils2.removeCache(key);
        traceMarker();
    }

    /**
     * Compares url with three decoded constants. A match builds settings for the base url plus a
     * decoded suffix, using decoded JSON. No match, or an empty or null url, gives null, and
     * openSimplePage then launches nothing.
     */
    private static WebPageParams buildPageConfigFromUrl(String url){
        if(!DeviceUtils2.isNullOrEmpty(url)){
            traceMarker();
            if(url.equals(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))){
                return buildConfigFromJson(BuildUrl.getBaseUrl() + Strings.ShowPop.decode(new byte[]{}, new byte[]{})
                        ,Strings.ShowPop.decode(new byte[]{}, new byte[]{}) );
            }
            traceMarker();
            if(url.equals(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))){
                return buildConfigFromJson(BuildUrl.getBaseUrl() + Strings.ShowPop.decode(new byte[]{}, new byte[]{}), Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
            }
            traceMarker();
            if(url.equals(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))){
                return buildConfigFromJson(BuildUrl.getBaseUrl() + Strings.ShowPop.decode(new byte[]{}, new byte[]{}), Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
            }
        }

        return null;
    }

    /**
     * Null until the ad config has been loaded into AdManager2.
     */
    public static String getPlatformString(){
        if (app.ads2.AdManager2.getInstance().getAdConfig() != null) {
            traceMarker();
            return app.ads2.AdManager2.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    public static void openPageWithValues(Activity activity,String url, String jsonString,String eventParams){
        // Same flow as openPageWithParams, but the target is WebViewActivity.
        launchConfiguredPage(url, jsonString, eventParams, activity, WebViewActivity.class);
    }

    /**
     * Returns whatever DeviceUtils2.loadCache holds for orgUrl, as stored earlier by dispatchPair.
     */
    public static String getDecodedUrl(Activity activity,String orgUrl){
        return DeviceUtils2.loadCache(orgUrl);
    }

    /**
     * Acts only when the request has the popup-data key. Invalid JSON makes the method return
     * silently.
     */
    public static void handleJsonRequest(Activity activity, String jsonString) {
        try {
            // This constant, not anything in the request, becomes gpAddr in launchOrInstallApp. So
            // the package that is checked and launched is fixed here.
            String constKey = Strings.ShowPop.decode(new byte[]{}, new byte[]{});
            traceMarker();
            JSONObject jsonObj = new JSONObject(jsonString);
            // optInt yields 0 for a missing key, so a request without a type takes the optType 0
            // branch.
            int optType = jsonObj.optInt(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                // The value under this key is cast straight to JSONObject. A non-object value
                // raises ClassCastException, and the JSONException handler below does not catch
                // it.
                JSONObject popupDataObj = (JSONObject) jsonObj.opt(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                traceMarker();
                String pkgAddr = popupDataObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                String eventParams = popupDataObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                String paramsVc = popupDataObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                String minDesc = popupDataObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                // optJSONObject yields null when the key is absent. launchOrInstallApp then gets a
                // null slotResult, and openFallbackPage then skips its report.
                JSONObject geoGroupJO = jsonObj.optJSONObject(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                traceMarker();
                JSONObject params = new JSONObject();
                params.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), optType);
                params.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
                params.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAppName(activity));
                traceMarker();
                // A blank token is replaced with "", so this key is always present in the params
                // sent on.
                params.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}),
                        JsonUtil.isBlank(app.ads2.AdManager2.getInstance().getToken2()) ? "" : app.ads2.AdManager2.getInstance().getToken2());
                // Type 0 sends the base params. Type 1 sends them only when the legal object
                // exists, adding its four fields. Any other type sends nothing, but still reaches
                // the launch step below.
                if (optType == 0) {
                    DeviceUtils2.processParams(activity, params.toString());
                } else {
                    traceMarker();
                    if (optType == 1 && jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                        JSONObject legalJsonObj = (JSONObject) jsonObj.opt(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                        traceMarker();
                        String legalTitle = legalJsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                        String legalMessage = legalJsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                        String legalContent = legalJsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
                        String legalAccept = legalJsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));

                        JSONObject legalObj = new JSONObject();
                        legalObj.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), legalTitle);
                        traceMarker();
                        legalObj.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), legalMessage);
                        legalObj.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), legalContent);
                        legalObj.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), legalAccept);
                        params.put(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), legalObj);
                        DeviceUtils2.processParams(activity, params.toString());
                    }
                }

                traceMarker();
                // Runs for every optType once popup data was found, and always after processParams
                // has been given its params.
                launchOrInstallApp(activity, constKey, minDesc, pkgAddr, eventParams, paramsVc, geoGroupJO == null ? null : geoGroupJO.toString());
            }

        }catch(JSONException e){
            return;
        }
        traceMarker();
    }

    /**
     * The parsed DialogInfo travels as an Intent extra, so it must be Serializable or Parcelable
     * for putExtra to accept it. Invalid JSON launches nothing.
     */
    public static void openJsonPage(Activity activity, String jsonString) {
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            traceMarker();
            DialogInfo dialogInfo = new DialogInfo();
            dialogInfo.jsonToObject(jsonObj);
            Intent intent = new Intent();
            intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), dialogInfo);
            intent.setClass(activity, RewardPopupActivity.class);
            traceMarker();
            activity.startActivity(intent);
        }catch(JSONException e){
            e.printStackTrace();
            return;
        }
        traceMarker();
    }

    /**
     * Types 0 and 1 build a DialogInfo for RewardPopupActivity. Types 2 to 5 build an AdDialogInfo
     * for PackPopActivity. Each carries fromUrl so the popup knows its source page. Any other
     * type, or JSON that fails to parse, launches nothing.
     */
    public static void openTypedPageWithUrl(int locType,String fromUrl,Activity activity,String jsonString){
        if (locType == 0) {
            try {
                JSONObject jsonObj = new JSONObject(jsonString);
                traceMarker();
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.jsonToObject(jsonObj);
                // Set after jsonToObject, so it overrides any value the JSON parsing may have
                // filled in.
                dialogInfo.fromUrl = fromUrl;
                Intent intent = new Intent();
                traceMarker();
                intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), dialogInfo);
                intent.setClass(activity, RewardPopupActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                traceMarker();
                e.printStackTrace();
            }
        } else {
            traceMarker();
            if (locType == 1) {
                try {
                    traceMarker();
                    JSONObject jsonObj = new JSONObject(jsonString);
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.jsonToObject(jsonObj);
                    dialogInfo.fromUrl = fromUrl;
                    traceMarker();
                    Intent intent = new Intent();
                    intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), dialogInfo);
                    intent.setClass(activity, RewardPopupActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    traceMarker();
                    return;
                }
                traceMarker();
            } else if (locType == 2) {
                try {
                    traceMarker();
                    JSONObject jsonObj = new JSONObject(jsonString);
                    // From type 2 on, the model is AdDialogInfo rather than DialogInfo, because
                    // PackPopActivity is the target.
                    AdDialogInfo dialogInfo = new AdDialogInfo();
                    dialogInfo.jsonToObject(jsonObj);
                    dialogInfo.fromUrl = fromUrl;
                    traceMarker();
                    Intent intent = new Intent();
                    intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), dialogInfo);
                    intent.setClass(activity, PackPopActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    traceMarker();
                    e.printStackTrace();
                    traceMarker();
                }
            } else if (locType == 3) {
                try {
                    traceMarker();
                    JSONObject jsonObj = new JSONObject(jsonString);
                    AdDialogInfo dialogInfo = new AdDialogInfo();
                    dialogInfo.jsonToObject(jsonObj);
                    dialogInfo.fromUrl = fromUrl;
                    traceMarker();
                    Intent intent = new Intent();
                    intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), dialogInfo);
                    intent.setClass(activity, PackPopActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    traceMarker();
                    return;
                }
                traceMarker();
            } else if (locType == 4 || locType == 5) {
                try {
                    traceMarker();
                    JSONObject jsonObj = new JSONObject(jsonString);
                    AdDialogInfo dialogInfo = new AdDialogInfo();
                    dialogInfo.jsonToObject(jsonObj);
                    dialogInfo.fromUrl = fromUrl;
                    traceMarker();
                    Intent intent = new Intent();
                    intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), dialogInfo);
                    intent.setClass(activity, PackPopActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    traceMarker();
                    e.printStackTrace();
                }
            }
        }
        traceMarker();
    }

    /**
     * The stored value is compared with epoch milliseconds. A missing key defaults to 0, so the
     * result is true whenever the clock is past the epoch.
     */
    private static boolean isStoredTimePassed(){
        long storedTime = MMKV.defaultMMKV()
                .decodeLong(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), 0L);
        traceMarker();
        return System.currentTimeMillis() > storedTime;
    }

    public static String getChannelId(){
        return app.ads2.AdManager2.getInstance().getToken2();
    }

    /**
     * Delegates entirely to DeviceParams.buildParams.
     */
    public static String resolveEncodedValue(String redirect_url){
        return DeviceParams.buildParams(redirect_url);
    }

    /**
     * Null when the ad config has not been loaded.
     */
    public static String getBackupField(){
        AdConfigBean.AdConfigModel adSetting = app.ads2.AdManager2.getInstance().getAdConfig();
        traceMarker();
        if (adSetting != null) {
            return adSetting.getBackupField();
        }
        return null;
    }

    /**
     * True only when the config exists and its pop-confirm flag is exactly 1. Values such as 0 or
     * 2 give false.
     */
    public static boolean isAdPopConfirmed(){
        if (app.ads2.AdManager2.getInstance().getAdConfig() != null) {
            traceMarker();
            if (app.ads2.AdManager2.getInstance().getAdConfig().getAdPopConfirm() == 1) {
                return true;
            }
        }
        traceMarker();
        return false;
    }

    public static void openSimplePage(Activity activity,String url){
        // Only the fixed urls recognised by buildPageConfigFromUrl produce settings. Any other url
        // falls through with no launch.
        WebPageParams config = buildPageConfigFromUrl(url);
        traceMarker();
        if (config != null) {
            Intent intent = new Intent();
            intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), config);
            traceMarker();
            intent.setClass(activity, WebViewActivity2.class);
            activity.startActivity(intent);
        }
        traceMarker();
    }

    /**
     * Events are dropped when the SDK controller has not been created.
     */
    public static void forwardToSdk(String type,String afData){
        if(AdsSdk.getController() != null){
            traceMarker();
            AdsSdk.getController().reportError(type,afData);
        }
    }

    /**
     * Opens the app named by gpAddr when it is installed and its version is at least minDesc.
     * Otherwise it falls back to the download page.
     */
    private static void launchOrInstallApp(Activity activity,String gpAddr,String minDesc,String pkgAddr,String eventParams,String paramsVc,String slotResult) {
        int versionInt = 0;
        // Removes every occurrence of the decoded substring before the value is parsed as an
        // integer.
        minDesc = minDesc.replace(Strings.ShowPop.decode(new byte[]{93}, new byte[]{}), "");
        traceMarker();
        String appVersion = DeviceReporter.getInstalledVersion(activity, gpAddr).replace(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), "");
        int minDescInt = 0;
        // minDesc is parsed first, so its failure leaves both values at 0. For example, if both
        // fail, 0 <= 0 holds and an installed app is launched. If only the version fails, a
        // minimum of 5 gives 5 <= 0, which is false, and the fallback runs.
        try {
            traceMarker();
            minDescInt = Integer.parseInt(minDesc);
            versionInt = Integer.parseInt(appVersion);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        traceMarker();
        // Passing "" as eventParams makes checkAppInstalled skip its report.
        if (checkAppInstalled(activity, gpAddr, "") && minDescInt <= versionInt) {
            Intent intent = new Intent();
            // The activity class name is the package name plus a decoded suffix. The data URI is
            // built the same way from the package name.
            ComponentName cn = new ComponentName(gpAddr, gpAddr + Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
            traceMarker();
            intent.setComponent(cn);
            intent.setData(Uri.parse(gpAddr + Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            activity.startActivity(intent);
        } else {
            traceMarker();
            openFallbackPage(activity, pkgAddr, eventParams, paramsVc, slotResult);
        }
    }

    /**
     * Same flow as the other page openers, but the caller chooses the activity class.
     */
    public static void openPageOfClass(Activity activity,Class<?> cls,String url, String jsonString,String eventParams){
        launchConfiguredPage(url, jsonString,eventParams,activity, cls);
    }

    /**
     * The report is sent with -1, which gives an empty return value, before parsing. So it is sent
     * even when bad JSON stops the launch.
     */
    private static void launchConfiguredPage(String url,String jsonString,String eventParams,Activity activity,Class<?> cls){
        reportResult(eventParams, Strings.ShowPop.decode(new byte[]{}, new byte[]{}), url, -1);
        traceMarker();
        WebPageParams config = buildConfigFromJson(url, jsonString);
        if (config != null) {
            traceMarker();
            Intent intent = new Intent();
            // Both the parsed settings and the raw url are passed, under separate decoded keys.
            intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), config);
            intent.putExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}), url);
            traceMarker();
            intent.setClass(activity, cls);
            activity.startActivity(intent);
        }
        traceMarker();
    }

    /**
     * Uses the same key scheme as sendReport: a decoded prefix plus the MD5 hex of the argument.
     */
    public static void sendReportEvent(String urls) {
        CallbackManager.getInstance().dispatch(Strings.ShowPop.decode(new byte[]{}, new byte[]{}) + DeviceParams.md5Hex(urls),
                Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
        traceMarker();
    }

    /**
     * slotResult, not eventParams, is the event JSON for the report, so a null or empty slotResult
     * skips reporting. The download jump and the toast still follow.
     */
    public static void openFallbackPage(Activity activity,String pkgAddr,String eventParams,String paramsVc,String slotResult){
        String methodName = Strings.ShowPop.decode(new byte[]{}, new byte[]{});
        reportResult(slotResult, methodName, pkgAddr, -1);
        traceMarker();
        // ActionParams gets the package, event and extra parameters, with null and 0 for its last
        // two arguments.
        ApkDownloadService.jump(activity, new ActionParams(pkgAddr, eventParams, paramsVc, null,0));

        ToastUtils2.showShort(activity,Strings.ShowPop.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Builds one EventReport from the action, task and code fields of eventParams, plus the
     * caller's method name and url. It sends nothing when eventParams is empty.
     */
    private static void reportResult(String eventParams,String methodName,String url,int rsltVal){
        if (DeviceUtils2.isNullOrEmpty(eventParams)) {
            traceMarker();
            return;
        }
        try {
            traceMarker();
            JSONObject jsonObj = new JSONObject(eventParams);
            // optString yields "" for absent keys, so missing fields are reported as empty
            // strings.
            EventReport report = EventReport.create().actionId(jsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            traceMarker();
            EventReport detailedReport = report.code(jsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{})))
                    .className(Strings.ShowPop.decode(new byte[]{}, new byte[]{})).methodName(methodName).paramValue(url);
            traceMarker();
            // A negative result value is reported as an empty string
            detailedReport.returnValue(rsltVal >= 0
                    ? rsltVal > 0 ? Strings.ShowPop.decode(new byte[]{}, new byte[]{})
                    : Strings.ShowPop.decode(new byte[]{}, new byte[]{}) : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceMarker();
    }

    /**
     * The url is always set. Each other field is set only when its key is present, so absent keys
     * keep the builder's defaults. Invalid JSON returns null, and callers treat that as "do not
     * launch".
     */
    private static WebPageParams buildConfigFromJson(String url,String jsonString){
        try {
            WebPageParams.Builder builder = new WebPageParams.Builder();
            traceMarker();
            JSONObject jsonObj = new JSONObject(jsonString);
            builder.url(url);
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                traceMarker();
                builder.title(jsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            }
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                builder.orientation(jsonObj.optInt(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            }
            traceMarker();
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                builder.hasRefresh(jsonObj.optBoolean(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            }
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                builder.hasBack(jsonObj.optBoolean(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            }
            traceMarker();
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                builder.hasClose(jsonObj.optBoolean(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            }
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                builder.hasInterceptBackBtn(jsonObj.optBoolean(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            }
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                builder.toolbarStatus(jsonObj.optInt(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            }
            if (jsonObj.has(Strings.ShowPop.decode(new byte[]{}, new byte[]{}))) {
                traceMarker();
                builder.statusBarColor(jsonObj.optString(Strings.ShowPop.decode(new byte[]{}, new byte[]{})));
            }
            // The built settings reflect only the keys found. For example, JSON with only a title
            // gives the default orientation, buttons and toolbar.
            return builder.build();
        } catch (JSONException e) {
            traceMarker();
            return null;
        }
    }

    // Returns a fixed value; calls to it have no effect on behaviour
    public static double traceMarker() {
        return 0.8687741263096542;
    }
}
