/*
 * Shows a page that asks the user to send a verification SMS from their own phone, and reports
 * each step of that flow. handleResponse checks an UpSmsResponse in a fixed order and either
 * closes the page with a failure code or calls super.onCreate and posts applyResponse to the main
 * thread. applyResponse inflates the layout, binds the views, passes them with smsCallback to the
 * session's controller and fills in the hint text. Clicks and callbacks then open the SMS composer
 * or send a Base64 JSON auth report. The response, phone number, verify code and session fields
 * are shared across these steps.
 */
package com.dorsarix.fusion.auth.upsms;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.scan.extraordinarymd.R;
import com.dorsarix.fusion.auth.net.UpSmsResponse;
import com.nirvana.tools.core.ExecutorManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.jni.NativeLoader;

import upgoing.AdDatabaseHelper;
import upgoing.AdManager2;
import upgoing.ViewBinder;

import session.AuthSession;

import scene.AesDecryptor;

import sdk.AuthFlags;
import sdk.AuthSdkManager;

import report.AuthReport;
import report.AuthReporter;

import utils.AppInfoUtils2;
import security.AuthTokenHelper;

/**
 *  上行短信页面
 */
public class DorsarixFusionUpSmsActivity extends Activity implements View.OnClickListener {

    /**
     * The body runs in the library loaded by the static block; the private methods taking a Bundle
     * call super.onCreate themselves, which Activity requires before the page is finished or
     * shown.
     */
    @Override
    public native void onCreate(Bundle savedInstanceState);

    static {NativeLoader.loadLibrary("pns-1.0.1-OnlineRelease_alijtca_plus");}

    /**
     * These view fields stay null until applyResponse has run on the main thread.
     */
    private RelativeLayout titleLayout;
    private ImageView backButton;
    private TextView titleText;
    private RelativeLayout remindLayout;
    private TextView hintText;
    private RelativeLayout smsContentLayout;
    private TextView contentText;
    private RelativeLayout receiveNumLayout;
    private TextView numberText;
    private TextView sendSmsButton;
    private TextView hadSentButton;
    private String upSmsNumber;
    /**
     * Looked up by customId in initFromIntent; released in onDestroy and exitPage, and
     * null-checked before every use.
     */
    private AdManager2 session;

    /**
     * Filled from the response in applyResponse's posted task, or overwritten by
     * smsCallback.onSmsInfo; buildAuthParams sends whichever verifyCode was written last.
     */
    private String phoneNumber;
    private String verifyCode;
    private String customId;
    private String nodeId;
    /**
     * Volatile so that the write in applyResponse is seen by later reads from other tasks; null
     * until then, and onClick and buildAuthParams dereference it.
     */
    private volatile UpSmsResponse upSmsResponse;

    /**
     * super.onCreate comes first so the lifecycle contract holds even though the page finishes at
     * once; the shared loading dialog is then dismissed if one exists.
     */
    private void closeOnError(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        if (AuthSdkManager.getInstance().getLoadingDialog() != null) {
            AuthSdkManager.getInstance().getLoadingDialog().dismiss();
        }
    }

    /**
     * nodeId reads the same "customId" extra as customId, so both fields end up holding the same
     * value.
     */
    private void initFromIntent() {
        Intent intent = getIntent();
        upSmsNumber = intent.getStringExtra("UP_SMS_NUMBER");
        customId = intent.getStringExtra("customId");
        session = AdManager2.ofCustomId(customId);
        nodeId = getIntent().getStringExtra("customId");
    }

    /**
     * Three gates are checked in order, each ending the page. A null or unsuccessful response
     * reports 600002. A missing model, phone number or code reports 600006. A missing verifyToken
     * reports 600008. For example, a success response with a code but an empty token passes the
     * first two gates, reports 600005, then stops at the third.
     */
    private void handleResponse(final UpSmsResponse response, Bundle savedInstanceState) {
        if (response == null || !response.isSuccess()) {
            AuthReporter.report("600002", "上行短信页面初始化失败", AuthSession.getInstance().getSceneTemplateId(), customId);
            AuthSession.getInstance().setActivity(null);
            AuthSdkManager.getInstance().setActive(true);;
            closeOnError(savedInstanceState);
            AuthReporter.reportNodeInfo(createTrackInfo("600002", "上行短信页面初始化失败"), "DorsarixFusionNodeNameUpGoingAuth");
            return;
        }

        if (response.getModel() == null || TextUtils.isEmpty(response.getModel().getInputPhoneNumber()) || TextUtils.isEmpty(response.getModel().getVerifyCode())) {
            // 接收号码或短信内容为空
            AuthSession.getInstance().setActivity(null);
            AuthSdkManager.getInstance().setActive(true);;
            closeOnError(savedInstanceState);
            AuthReporter.report("600006", "上行短信验证发送失败", AuthSession.getInstance().getSceneTemplateId(), customId);
            AuthReporter.reportNodeInfo(createTrackInfo("600006", "上行短信验证发送失败"), "DorsarixFusionNodeNameUpGoingAuth");
            return;
        }

        // Reached only when the receiving number and code are both present.
        AuthReporter.report("600005", "上行短信验证发送成功", AuthSession.getInstance().getSceneTemplateId(), customId);

        if (response.getModel() == null || TextUtils.isEmpty(response.getModel().getVerifyToken())) {
            // token为空
            AuthSession.getInstance().setActivity(null);
            AuthSdkManager.getInstance().setActive(true);;
            closeOnError(savedInstanceState);
            AuthReporter.reportNodeInfo(createTrackInfo("600008", "上行短信获取token失败"), "DorsarixFusionNodeNameUpGoingAuth");
            return;
        }

        AuthReporter.report("600007", "上行短信获取token成功", AuthSession.getInstance().getSceneTemplateId(), customId);

        // On the success path this is the only call to super.onCreate.
        super.onCreate(savedInstanceState);
        AuthReporter.report("600001", "上行短信页面初始化成功", AuthSession.getInstance().getSceneTemplateId(), customId);
        // The view work is posted rather than run inline, so it runs as a later task on the main
        // thread.
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                applyResponse(response);
            }
        });
    }

    /**
     * Stores the response for onClick and buildAuthParams before anything else. It registers this
     * activity as the click listener for the back, send and had-sent views, and collects every
     * view plus smsCallback into a ViewBinder for the controller.
     */
    private void applyResponse(final UpSmsResponse response) {
        upSmsResponse = response;
        setContentView(R.layout.activity_upsms);
        if (AuthSdkManager.getInstance().getLoadingDialog() != null) {
            AuthSdkManager.getInstance().getLoadingDialog().dismiss();
        }
        AuthReporter.report("600003", "上行短信页面初始化成功", AuthSession.getInstance().getSceneTemplateId(), customId);
        titleLayout = (RelativeLayout) this.findViewById(R.id.fusion_upsms_title_rl);
        backButton = (ImageView) this.findViewById(R.id.fusion_upsms_back);
        backButton.setOnClickListener(this);
        titleText = (TextView) this.findViewById(R.id.fusion_upsms_title_text);
        remindLayout = (RelativeLayout) this.findViewById(R.id.fusion_upsms_remindrl);
        hintText = (TextView) this.findViewById(R.id.fusion_upsms_hint);
        smsContentLayout = (RelativeLayout) this.findViewById(R.id.fusion_upsms_smscontentrl);
        contentText = (TextView) this.findViewById(R.id.fusion_upsms_content);
        receiveNumLayout = (RelativeLayout) this.findViewById(R.id.fusion_upsms_receivenumrl);
        numberText = (TextView) this.findViewById(R.id.fusion_upsms_number);
        sendSmsButton = (TextView) this.findViewById(R.id.fusion_upsms_sendsms);
        sendSmsButton.setOnClickListener(this);
        hadSentButton = (TextView) this.findViewById(R.id.fusion_upsms_hadsendsms);
        hadSentButton.setOnClickListener(this);
        ViewBinder binder = new ViewBinder();
        binder.setTitleLayout(titleLayout);
        binder.setBackView(backButton);
        binder.setTitleText(titleText);
        binder.setRemindLayout(remindLayout);
        binder.setHintText(hintText);
        binder.setSmsContentLayout(smsContentLayout);
        binder.setContentText(contentText);
        binder.setReceiveNumLayout(receiveNumLayout);
        binder.setNumberText(numberText);
        binder.setSendSmsButton(sendSmsButton);
        binder.setHadSendSmsButton(hadSentButton);
        binder.setListener(smsCallback);

        // Posted again so requestSms runs only after applyResponse, including the hint text below,
        // has finished.
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                // With no session or controller, nothing is requested and the page keeps only the
                // texts set below.
                if (session == null || session.getController() == null) {
                    return;
                }
                // A null response or model yields "" rather than null for both values handed to
                // requestSms.
                phoneNumber = upSmsResponse == null ? "" : (upSmsResponse.getModel() == null ? "" : upSmsResponse.getModel().getInputPhoneNumber());
                verifyCode = upSmsResponse == null ? "" : (upSmsResponse.getModel() == null ? "" : upSmsResponse.getModel().getVerifyCode());

                session.getController().requestSms(AuthSession.getInstance().getSceneTemplateId(), nodeId, binder, phoneNumber, verifyCode);
            }
        });

        // 文案替换
        int validTime = AuthFlags.sceneModels.get(customId).getValidTime();
        // The checkResult value picks the phone or the device wording, and a "biz.RISK" value
        // picks the risk or the too-many-checks wording. For example, checkResult 0, phoneRisk
        // "biz.RISK" and validTime 5 give the phone-risk text asking the user to send the code
        // within 5 minutes to inputPhoneNumber. validTime needs a scene model for customId in
        // AuthFlags.sceneModels.
        String hint = null;
        if (AesDecryptor.getInstance().getCheckResult() == 0) {
            if ("biz.RISK".equals(AesDecryptor.getInstance().getPhoneRisk())) {
                hint = String.format("%s，请用手机号 %s，在 %s 分钟内编辑短信内容 %s，发送到号码 %s，完成本次认证过程", "因检测到本手机号存在风险", AesDecryptor.getInstance().getPhoneNumber(), validTime, response.getModel().getVerifyCode(), response.getModel().getInputPhoneNumber());
            } else { // 手机号校验次数过多
                hint = String.format("%s，请用手机号 %s，在 %s 分钟内编辑短信内容 %s，发送到号码 %s，完成本次认证过程", "因本手机号校验次数过多", AesDecryptor.getInstance().getPhoneNumber(), validTime, response.getModel().getVerifyCode(), response.getModel().getInputPhoneNumber());
            }
        } else {
            if ("biz.RISK".equals(AesDecryptor.getInstance().getDeviceRisk())) {
                hint = String.format("%s，请用手机号 %s，在 %s 分钟内编辑短信内容 %s，发送到号码 %s，完成本次认证过程", "因检测到本手机设备存在风险", AesDecryptor.getInstance().getPhoneNumber(), validTime, response.getModel().getVerifyCode(), response.getModel().getInputPhoneNumber());
            } else { // 手机设备校验次数过多
                hint = String.format("%s，请用手机号 %s，在 %s 分钟内编辑短信内容 %s，发送到号码 %s，完成本次认证过程", "因本手机设备校验次数过多", AesDecryptor.getInstance().getPhoneNumber(), validTime, response.getModel().getVerifyCode(), response.getModel().getInputPhoneNumber());
            }
        }
        // numberText shows the receiving number and contentText the code to send, both taken from
        // the response model.
        hintText.setText(hint);
        numberText.setText(response.getModel().getInputPhoneNumber());
        contentText.setText(response.getModel().getVerifyCode());
    }

    /**
     * super.onBackPressed finishes the page; exitPage then reports the cancellation and releases
     * the session.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (session != null) {
            session.release();
        }
    }

    /**
     * Dispatches on the view id to one of the three listeners registered in applyResponse.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fusion_upsms_back) {
            exitPage();
        } else if (id == R.id.fusion_upsms_sendsms) {
            AuthReporter.report("610002", "点击发送短信", AuthSession.getInstance().getSceneTemplateId(), customId);
            // The composer is filled from the response model, not from the phoneNumber and
            // verifyCode fields.
            sendSms(upSmsResponse.getModel().getInputPhoneNumber(), upSmsResponse.getModel().getVerifyCode());
        } else if (id == R.id.fusion_upsms_hadsendsms) {
            // The same steps as smsCallback.onSentConfirmed: record this activity in AuthSession,
            // mark the SDK active, then send the event report and the node report with the encoded
            // auth params.
            AuthSession.getInstance().setActivity(DorsarixFusionUpSmsActivity.this);
            AuthSdkManager.getInstance().setActive(true);;
            AuthReporter.report("610003", "点击我已发送短信", AuthSession.getInstance().getSceneTemplateId(), customId);
            AuthReporter.reportNode(this.buildAuthParams(), "DorsarixFusionNodeNameUpGoingAuth", createTrackInfo("610003", "点击我已发送短信"));
        }
    }

    /**
     * Reports the back click, then the cancel code 610001 through both report and reportError,
     * before finishing, releasing the session and clearing the stored activity.
     */
    private void exitPage() {
        AuthSdkManager.getInstance().setActive(true);
        AuthReporter.report("610004", "点击返回按钮", AuthSession.getInstance().getSceneTemplateId(), customId);
        AuthReporter.report("610001", "页面取消", AuthSession.getInstance().getSceneTemplateId(), customId);
        AuthReporter.reportError("610001", "页面取消", AuthSession.getInstance().getSceneTemplateId(), customId);
        finish();
        if (session != null) {
            session.release();
        }
        AuthSession.getInstance().setActivity(null);
    }

    private void exitAuth(boolean isSuccess) {
        // Navigation is passed the success flag and false before the page finishes and the stored
        // activity is cleared.
        AuthSdkManager.getInstance().getNavigator().navigate(DorsarixFusionUpSmsActivity.this, isSuccess,false);
        finish();
        AuthSession.getInstance().setActivity(null);
    }

    /**
     * 拼装认证参数
     */
    private String buildAuthParams() {
        // Collects the user's number, the response's verifyToken, ids, bizToken, package info,
        // platform and a fixed authType of 5 into one JSON object.
        JSONObject authParams = new JSONObject();
        try {
            authParams.put("phoneNumber", AesDecryptor.getInstance().getPhoneNumber());
            authParams.put("verifyToken", upSmsResponse.getModel().getVerifyToken());
            authParams.put("nodeId", nodeId);
            authParams.put("sceneTemplateId", AuthSession.getInstance().getSceneTemplateId());
            // This is the field value, which smsCallback.onSmsInfo may have replaced after
            // applyResponse set it.
            authParams.put("verifyCode", verifyCode);
            authParams.put("bizToken", AuthSdkManager.getInstance().getCurrentSession().getBizToken());
            authParams.put("packageName", AppInfoUtils2.getPackageName(this));
            authParams.put("packageSign", AppInfoUtils2.getPackageSign(this));
            authParams.put("platform", "Android");
            authParams.put("authType", 5);
            // aToken is added only when both the proxy's Um flag and AuthFlags.aTokenEnabled are
            // set.
            if (FusionAuthProxy.isUmEnabled() && AuthFlags.aTokenEnabled) {
                authParams.put("aToken", AuthTokenHelper.getAToken(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT wraps lines and ends with a newline, so the returned string holds line
        // breaks.
        byte[] authParamsBase64 = Base64.encode(authParams.toString().getBytes(), Base64.DEFAULT);
        return new String(authParamsBase64);
    }

    /**
     * 构建节点上报信息
     */
    private AuthReport createTrackInfo(String code, String message) {
        // Each node report carries the code and message given, plus the page's customId and the
        // current scene template id.
        return new AuthReport.Builder().setCode(code).setMessage(message).setCustomId(customId).setSceneTemplateId(AuthSession.getInstance().getSceneTemplateId()).build();
    }

    /**
     * 调转短信应用进行短信发送
     * @param phoneNumber 发送号码
     * @param message 短信内容
     */
    private void sendSms(String phoneNumber, String message) {
        // The smsto URI opens an SMS composer addressed to phoneNumber, with the body passed as
        // "sms_body".
        Intent sendSmsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
        // context, not from this activity.
        sendSmsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendSmsIntent.putExtra("sms_body", message);
        getApplicationContext().startActivity(sendSmsIntent);
    }

    /**
     * Public entry point that ends the flow through exitAuth with the given result.
     */
    public void finishAuth(boolean success) {
        exitAuth(success);
    }

    /**
     * Passed to the controller through the ViewBinder, which lets code outside this class drive
     * the same send and confirm steps as the buttons.
     */
    public AdDatabaseHelper smsCallback = new AdDatabaseHelper() {
        /**
         * 口令回调
         * @param requestCode 短信接收号码
         * @param verifyCode 口令
         */
        @Override
        public void onSmsInfo(String requestCode, String verifyCode) {
            // Keeps the number and code the controller supplied so that buildAuthParams reports
            // this verifyCode, then opens the composer with them.
            phoneNumber = requestCode;
            DorsarixFusionUpSmsActivity.this.verifyCode = verifyCode;
            sendSms(phoneNumber, verifyCode);
        }

        /**
         * 口令发送成功事件的回调
         */
        @Override
        public void onSentConfirmed() {
            // Mirrors the had-sent button branch of onClick step for step.
            AuthSession.getInstance().setActivity(DorsarixFusionUpSmsActivity.this);
            AuthSdkManager.getInstance().setActive(true);;
            AuthReporter.report("610003", "点击我已发送短信", AuthSession.getInstance().getSceneTemplateId(), customId);
            AuthReporter.reportNode(DorsarixFusionUpSmsActivity.this.buildAuthParams(), "DorsarixFusionNodeNameUpGoingAuth", createTrackInfo("610003", "点击我已发送短信"));
        }
    };

}
