/*
 * Hosts a one-tap phone-number login page run by a carrier authentication SDK helper, and forwards
 * the token result to a verify listener registered on AuthSdkManager. onCreate builds the token
 * listener and helper, configures the page UI, then asks for a login token with a timeout. The
 * listener callbacks, UI click handler and exit paths share state through the AuthSession and
 * AuthSdkManager singletons. The flags resultHandled, finishOnResume, keepOnRestart and exited
 * decide whether a callback is acted on and whether onRestart, onResume or an exit path finishes
 * the activity. Every outcome is also sent to AuthReporter as an AuthReport.
 */
package com.dorsarix.fusion.auth.numberauth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.scan.extraordinarymd.R;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.nirvana.tools.core.ExecutorManager;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import utils.AppInfoUtils2;
import security.AuthTokenHelper;
import app.util6.DisplayUtils;

import pnsauth.AuthManager;
import session.AuthSession;
import session.AuthTracker;
import pnsauth.AuthUiConfig;
import pnsauth.LoginDialogCallback;
import pnsauth.PnsAuthHelper;

import report.AuthReport;
import report.AuthReporter;

import sdk.AuthFlags;
import sdk.AuthSdkManager;

import common.AuthLogger;

public class FusionNumberAuthActivity extends Activity {

    /**
     * Read from the "customId" intent extra. It is used as the node id in every report and as
     * nodeId in the verify parameters.
     */
    private String customId;

    /**
     * Created in initAuthHelper. exitActivity sets it to null, so later UI-thread runnables check
     * for null before using it.
     */
    private PnsAuthHelper authController;
    private TokenResultListener tokenListener;

    /**
     * Created per activity from customId. Both exit paths release it.
     */
    private AuthTracker authTracker;

    /**
     * Seconds from the "timeout" extra, default 3. initAuthPage turns it into milliseconds before
     * passing it to the SDK.
     */
    private int timeoutSeconds;
    private ProgressDialog progressDialog;

    /**
     * Screen size in dp, set by adjustScreenSize. Only screenHeight is read, to size the dialog
     * when no height is configured.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so customId and authTracker exist before any
        // setup below uses them.
        timeoutSeconds = getIntent().getIntExtra("timeout", 3);
        customId = getIntent().getStringExtra("customId");
        authTracker = AuthTracker.create(customId);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fusion_numberauth);

        // 加载条
        showProgressDialog("加载中");

        // Reset the shared flags left by any earlier page. Otherwise the isExited guard in the
        // exit paths and the resultHandled guard in onTokenFailed would ignore this instance.
        AuthSdkManager.getInstance().setExited(false);
        AuthSession.getInstance().setResultHandled(false);

        // Order matters: setupAuthView and startAuthWithTimeout use authController, which only
        // exists after initAuthHelper.
        initAuthHelper(AuthFlags.authSdkInfo);
        setupAuthView();
        initAuthPage();

        dismissProgressDialog();
    }

    /**
     * Configures the UI again and then requests the token. With the default timeout of 3,
     * getLoginToken receives 3000.
     */
    private void initAuthPage() {
        setupAuthView();
        startAuthWithTimeout(timeoutSeconds * 1000);
    }

    /**
     * keepOnRestart works as a one-shot toggle. If it was set, for example by the 700004 click, it
     * is cleared and the page stays. Otherwise it is set, the login page is closed and the
     * activity finishes.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (AuthSession.getInstance().isKeepOnRestart()) {
            AuthSession.getInstance().setKeepOnRestart(false);
        } else {
            AuthSession.getInstance().setKeepOnRestart(true);
            AuthSession.getInstance().setResultHandled(false);
            AuthSession.getInstance().setAuthActivity(null);
            if (authController != null) {
                authController.quitLoginPage();
                authController.hideLoginLoading();
            }
            AuthLogger.log("exitSDK", "onRestart finish");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // finishOnResume is set when a token arrives (600000) or on the 700000 failure. It is
        // cleared here so the next activity instance does not finish as well.
        if (AuthSession.getInstance().isFinishOnResume()) {
            AuthSession.getInstance().setFinishOnResume(false);
            finish();
        }
    }

    /**
     * Builds the token listener, binds it to the shared helper instance, turns on SDK logging,
     * checks the environment with argument 2 and passes the scene string as SDK info.
     */
    public void initAuthHelper(String scene) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String result) {
                // After one failure has been handled, later failures are dropped until some exit
                // path or onCreate clears resultHandled.
                if (AuthSession.getInstance().isResultHandled()) {
                    return;
                }
                AuthLogger.log("ResultCode.CODE_SUCCESS", "after success");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(result);
                    // A 700000 result is reported as cancel event 400005. The page is closed 50 ms
                    // later on the main thread through exitActivity rather than at once.
                    if ("700000".equals(tokenRet.getCode())) {
                        AuthSdkManager.getInstance().setResultReturned(true);
                        AuthSession.getInstance().setFinishOnResume(true);
                        // 退出页面
                        ExecutorManager.getInstance().postMain(new Runnable() {
                            @Override
                            public void run() {
                                exitActivity();
                            }
                        }, 50L);
                        AuthReporter.reportResult(buildFailureReport(tokenRet,
                                "400005", "用户取消登录"));
                        AuthReporter.reportCancelEvent("400005", "用户取消登录", AuthSession.getInstance().getSceneTemplateId(), customId);
                    } else {
                        // Any other failure code stores this activity in the session. It is
                        // reported as 400007, and also as a node failure when a verify listener is
                        // registered.
                        AuthSession.getInstance().setAuthActivity(FusionNumberAuthActivity.this);
                        if (AuthSdkManager.getInstance().getVerifyListener() != null) {
                            AuthSdkManager.getInstance().setResultReturned(true);
                            AuthReporter.reportNodeFailure(buildFailureReport(tokenRet,
                                    "400007", "获取token失败"), "DorsarixFusionNodeNameNumberAuth");
                        }
                        AuthReporter.reportResult(buildFailureReport(tokenRet,
                                "400007", "获取token失败"));
                    }
                    // Set only after a failure was reported without an exception. A thrown
                    // exception goes to releaseAndFinish and leaves the flag unset.
                    AuthSession.getInstance().setResultHandled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    releaseAndFinish(false, false);
                }
            }

            @Override
            public void onTokenSuccess(String result) {
                TokenRet tokenRet = null;
                try {
                    tokenRet = TokenRet.fromJson(result);
                    if ("600001".equals(tokenRet.getCode())) {
                        AuthReporter.reportResult(buildFailureReport(tokenRet,
                                "400003", "拉起授权页成功"));
                    }

                    // This case is matched on the message text, not the result code.
                    if ("唤起授权页失败".equals(tokenRet.getMsg())) {
                        AuthReporter.reportResult(buildFailureReport(tokenRet,
                                "400004", "拉起授权页失败"));
                        if (AuthSdkManager.getInstance().getVerifyListener() != null) {
                            AuthSdkManager.getInstance().setResultReturned(true);
                            AuthReporter.reportNodeFailure(buildFailureReport(tokenRet,
                                    "400004", "拉起授权页失败"), "DorsarixFusionNodeNameNumberAuth");
                        }
                    }
                    // On 600000 the token is wrapped by buildAuthParams and passed to the verify
                    // listener with a 400006 report. The page is left open for onResume to finish.
                    if ("600000".equals(tokenRet.getCode())) {
                        AuthSession.getInstance().setAuthActivity(FusionNumberAuthActivity.this);
                        AuthSdkManager.getInstance().setResultReturned(true);
                        AuthSession.getInstance().setFinishOnResume(true);
                        AuthReporter.reportResult(buildFailureReport(tokenRet,
                                "400006", "获取token成功"));
                        if (AuthSdkManager.getInstance().getVerifyListener() != null) {
                            AuthSdkManager.getInstance().getVerifyListener().onVerify(buildAuthParams(tokenRet.getToken()), "DorsarixFusionNodeNameNumberAuth",
                                    buildFailureReport(tokenRet, "400006", "获取token成功"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // tokenRet stays null when fromJson itself threw, so a parse failure skips the
                    // report and goes straight to releaseAndFinish.
                    if (tokenRet != null) {
                        AuthReporter.reportResult(buildFailureReport(tokenRet,
                                "400007", "token解析失败"));
                    }
                    releaseAndFinish(false, false);
                }
            }
        };
        // The helper is fetched with this listener, so all token callbacks reach the listener
        // built above.
        authController = PnsAuthHelper.getInstance(FusionNumberAuthActivity.this, tokenListener);
        authController.getReporter().setLoggerEnable(true);
        authController.checkEnvAvailable(2);
        authController.setAuthSDKInfo(scene);
    }

    /**
     * 退出页面
     */
    private void exitActivity() {
        if (!AuthSdkManager.getInstance().isExited()) {
            AuthSession.getInstance().setResultHandled(false);
            // 特殊处理 退出页面
            if (null != authController) {
                authController.quitLoginPage();
                authController.hideLoginLoading();
            }
            // Nulling the controller makes pending quit runnables from the click handler do
            // nothing after exit.
            authController = null;
            AuthSession.getInstance().setAuthActivity(null);
            if (authTracker != null) {
                authTracker.release();
            }
            AuthSession.getInstance().setResultHandled(false);
            AuthLogger.log("number", "begin exit");

            finish();
        }
    }

    /**
     * Main exit path. The isExited guard plus setExited(true) ensure the exit handler runs once
     * per page until onCreate resets the flag. Both booleans are passed on unchanged to onExit.
     */
    private void releaseAndFinish(boolean isDestroyWindow, boolean showTransition) {
        if (!AuthSdkManager.getInstance().isExited()) {
            AuthSdkManager.getInstance().getExitHandler().onExit(getApplicationContext(), isDestroyWindow, showTransition);
            if (authTracker != null) {
                authTracker.release();
            }
            AuthSdkManager.getInstance().setExited(true);
            AuthSession.getInstance().setResultHandled(false);
            AuthSession.getInstance().setAuthActivity(null);
            // 特殊处理 退出页面
            if (null != authController) {
                authController.quitLoginPage();
                authController.hideLoginLoading();
            }
            finish();
        }
    }

    /**
     * Public entry to the exit path that always passes false for the second onExit flag.
     */
    public void finishAuth(boolean isDestroyWindow) {
        releaseAndFinish(isDestroyWindow, false);
    }

    private void dismissProgressDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    private void showProgressDialog(String msg) {
        // One dialog is created lazily and reused; later calls only change its message and show it
        // again.
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * 获取登录token
     *
     * @param timeout 超时时间
     */
    public void startAuthWithTimeout(int timeout) {
        authController.getLoginToken(this, timeout);
    }

    /**
     * 组装校验参数，Base64 编码后返回
     */
    private String buildAuthParams(String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", "");
            jsonObject.put("verifyToken", token);
            jsonObject.put("nodeId", customId);
            jsonObject.put("sceneTemplateId", AuthSession.getInstance().getSceneTemplateId());
            jsonObject.put("verifyCode", "");
            jsonObject.put("bizToken", AuthSdkManager.getInstance().getAuthConfig().getBizToken());
            jsonObject.put("packageName", AppInfoUtils2.getPackageName(getApplicationContext()));
            jsonObject.put("packageSign", AppInfoUtils2.getPackageSign(getApplicationContext()));
            jsonObject.put("platform", "Android");
            jsonObject.put("authType", 2);
            if (FusionAuthProxy.isUmEnabled() && AuthFlags.aTokenEnabled) {
                jsonObject.put("aToken", AuthTokenHelper.getAToken(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        byte[] encoded = Base64.encode(jsonObject.toString().getBytes(), Base64.DEFAULT);
        return new String(encoded);
    }

    /**
     * Builds the report for both success and failure events. The result code is the SDK code with
     * "1" in front, so "600000" becomes "1600000".
     */
    private AuthReport buildFailureReport(TokenRet tokenRet, String eventCode, String message) {
        return new AuthReport.Builder()
                .setCarrierFailedResultData(tokenRet.getCarrierFailedResultData())
                .setEventCode(eventCode)
                .setSceneTemplateId(AuthSession.getInstance().getSceneTemplateId())
                .setNodeId(customId)
                .setEventMessage(message)
                .setResultCode("1" + tokenRet.getCode())
                .setResultMessage(tokenRet.getMsg())
                .setRequestId(tokenRet.getRequestId())
                .build();
    }

    /**
     * Copies every top-level key of the tagCtx JSON into the report extras. If tagCtx is not valid
     * JSON, the exception is printed and the extras hold only the keys copied before the failure.
     * The click code is prefixed with "1" like the SDK codes.
     */
    private AuthReport buildAgreementEvent(String eventCode, String customTag, String tagCtx) {
        HashMap<String, Object> customTagInfo = new HashMap<String, Object>();
        try {
            JSONObject jsonObject = new JSONObject(tagCtx);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.opt(key);
                customTagInfo.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new AuthReport.Builder()
                .setEventCode(eventCode)
                .setResultCode("1" + customTag)
                .setEventMessage("请同意服务条款")
                .setSceneTemplateId(AuthSession.getInstance().getSceneTemplateId())
                .setNodeId(customId)
                .setExtra(customTagInfo)
                .build();
    }

    /**
     * Same parsing and prefixing as buildAgreementEvent; only the event message differs.
     */
    private AuthReport buildClickEvent(String eventCode, String customTag, String tagCtx) {
        HashMap<String, Object> customTagInfo = new HashMap<String, Object>();
        try {
            JSONObject jsonObject = new JSONObject(tagCtx);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.opt(key);
                customTagInfo.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new AuthReport.Builder()
                .setEventCode(eventCode)
                .setResultCode("1" + customTag)
                .setEventMessage("号码认证点击事件")
                .setSceneTemplateId(AuthSession.getInstance().getSceneTemplateId())
                .setNodeId(customId)
                .setExtra(customTagInfo)
                .build();
    }

    /**
     * A small black "+86 " label at 10 dp with a 64 dp left margin, registered as the number_logo
     * view below.
     */
    private View createPhonePrefixView() {
        TextView view = new TextView(getApplicationContext());
        view.setText("+86 ");
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(DisplayUtils.dpToPx(getApplicationContext(), 64.0F), 0, 0, 0);
        view.setLayoutParams(lp);
        return view;
    }

    private void setupAuthView() {
        // Registers the dialog callback, so a cancel from the login dialog goes through
        // releaseAndFinish with the transition flag set.
        AuthSession.getInstance().setLoginDialogCallback(loginDialogCallback);
        final AuthUiConfig uiConfig = AuthManager.getInstance().getUiConfig();
        // Existing configs are removed before new ones are added, so calling this twice (from
        // onCreate and from initAuthPage) does not stack registrations.
        authController.removeAuthRegisterXmlConfig();
        authController.removeAuthRegisterViewConfig();
        authController.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String json) {
                if (uiConfig.getUiClickListener() != null) {
                    uiConfig.getUiClickListener().onClick(code, context, json);
                }
                // 700001 notifies the switch listener, then closes the SDK page on the UI thread
                // without finishing the activity.
                if ("700001".equals(code)) {
                    if (AuthManager.getInstance().getUiConfig().getSwitchListener() != null) {
                        AuthManager.getInstance().getUiConfig().getSwitchListener().onSwitch();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != authController) {
                                authController.quitLoginPage();
                                authController.hideLoginLoading();
                            }
                        }
                    });
                } else if ("700004".equals(code)) {
                    // Marks the next onRestart to be ignored, so returning to the page does not
                    // finish it.
                    AuthSession.getInstance().setKeepOnRestart(true);
                    AuthReporter.reportClick(buildClickEvent("410011", code, json));
                    return;
                } else if ("700009".equals(code)) {
                    AuthReporter.reportClick(buildClickEvent("410012", code, json));
                    return;
                } else if ("700000".equals(code)) {
                    AuthReporter.reportClick(buildClickEvent("410010", code, json));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != authController) {
                                authController.quitLoginPage();
                                authController.hideLoginLoading();
                            }
                        }
                    });
                    return;
                } else if ("700002".equals(code)) {
                    // A 700002 click with the privacy box unchecked also sends a privacy alert,
                    // followed by the normal click report.
                    if (!AuthManager.getInstance().getUiConfig().isPrivacyChecked()) {
                        AuthReporter.reportPrivacyAlert(buildAgreementEvent("400008", code, json));
                    }
                }
                AuthReporter.reportClick(buildClickEvent("400008", code, json));
            }
        });

        // On API 26 only, the orientation follows the activity behind. Other versions use sensor
        // portrait.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        adjustScreenSize(orientation);

        // The customizer may change uiConfig first. The defaults below apply only where the config
        // still holds its sentinel values, -3 for orientation and -1 for dialog height.
        if (AuthSdkManager.getInstance().getUiCustomizer() != null) {
            AuthSdkManager.getInstance().getUiCustomizer().onCustomize(
                    AuthSession.getInstance().getSceneTemplateId(), customId, uiConfig);
        }

        if (AuthManager.getInstance().getUiConfig().getScreenOrientation() == -3) {
            uiConfig.getUiBuilder().setScreenOrientation(orientation);
        }

        if (AuthManager.getInstance().getUiConfig().getDialogHeight() == -1) {
            // The dialog is 75% of the screen height in dp. For example, 800 dp becomes 600.
            uiConfig.getUiBuilder().setDialogHeight((int) (screenHeight * 0.75));//动态设置弹窗高度
        }

        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.fusion_custom_body, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The lookup uses the activity, not the inflated view. A tap reports
                        // switch event 410009, flags that another number was chosen and exits with
                        // the transition flag set.
                        findViewById(R.id.tv_otherNumber).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AuthReporter.reportSwitchEvent("410009",
                                        "使用其他手机号登录", AuthSession.getInstance().getSceneTemplateId(), customId);
                                AuthSdkManager.getInstance().setOtherNumberSelected(true);
                                releaseAndFinish(false, true);
                            }
                        });
                    }
                })
                .build();

        authController.addAuthRegisterXmlConfig(authRegisterXmlConfig);

        // Registered under root view id 2. Its click handler does nothing, so taps on the prefix
        // have no effect.
        authController.addAuthRegisterViewConfig("number_logo",
                new AuthRegisterViewConfig.Builder()
                        .setView(createPhonePrefixView())
                        .setRootViewId(2)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context) {
                            }
                        })
                        .build());
        // The UI config is applied before the removal flags are checked. A flag set on uiConfig
        // therefore also removes the configs registered just above. Host-supplied configs are
        // added last and survive.
        authController.setAuthUIConfig(uiConfig.getUiBuilder().build().toAuthUIConfig());
        if (uiConfig.isRemoveViewConfig()) {
            authController.removeAuthRegisterViewConfig();
        }
        if (uiConfig.isRemoveXmlConfig()) {
            authController.removeAuthRegisterXmlConfig();
        }

        if (uiConfig.getXmlConfig() != null) {
            authController.addAuthRegisterXmlConfig(uiConfig.getXmlConfig());
        }
        // A custom view is added only when it has both a non-empty id and a config.
        if (!TextUtils.isEmpty(uiConfig.getCustomViewId()) && uiConfig.getCustomViewConfig() != null) {
            authController.addAuthRegisterViewConfig(uiConfig.getCustomViewId(), uiConfig.getCustomViewConfig());
        }
    }

    /**
     * 设置屏幕尺寸
     */
    private void adjustScreenSize(int orientation) {
        int screenWidth = DisplayUtils.pxToDp(getApplicationContext(), DisplayUtils.getScreenWidth(getApplicationContext()));
        int screenHeight = DisplayUtils.pxToDp(getApplicationContext(), DisplayUtils.getScreenHeight(getApplicationContext()));
        int ori;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            ori = getRequestedOrientation();
        } else {
            ori = orientation;
        }
        // 翻转方式
        switch (ori) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                rotation = 1;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                rotation = 2;
                break;
            default:
        }
        // Every rotation keeps width and height as measured. For example, locals of 360
        // wide and 800 high with rotation 2 store screenWidth 360 and screenHeight 800.
        switch (rotation) {
            case 0:
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
                break;
            case 1:
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
                break;
            case 2:
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
                break;
            case 3:
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
                break;
        }
    }

    /**
     * Public so the session can hold it. Cancelling the dialog runs the same exit as the
     * other-number link.
     */
    public LoginDialogCallback loginDialogCallback = new LoginDialogCallback() {
        @Override
        public void onCancel() {
            releaseAndFinish(false, true);
        }
    };
}
