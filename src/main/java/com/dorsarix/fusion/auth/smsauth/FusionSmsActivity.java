/*
 * Runs an SMS verification-code screen. It reads the scene settings from the intent and shows
 * either a prefilled phone panel or a manual phone-entry panel. It then requests a code on a
 * background task, shows a row of four to six digit boxes, and submits the typed code as a Base64
 * JSON body. The phone number, verify token and code length are fields shared by the request path
 * and the submit path, so a successful send must set verifyToken and codeLength before a submit
 * carries a real token. onCreate is declared native, so its body lives in the loaded library.
 * Results arrive through onAuthResult, which either closes the screen or leaves it open behind
 * sessionCallbackHolder.
 */
package com.dorsarix.fusion.auth.smsauth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.scan.extraordinarymd.R;
import com.dorsarix.fusion.auth.net.SendVerifyRespone;
import com.dorsarix.fusion.tools.data.SceneModel;
import com.nirvana.tools.core.ExecutorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.jni.NativeLoader;

import utils.AppInfoUtils2;
import security.AuthTokenHelper;

import session.AuthSession;

import report.AuthReport;
import report.AuthReporter;

import scene.AesDecryptor;
import scene.AutoInputViews;
import scene.CodeInputViews;
import scene.NumberInputViews;
import scene.SceneController;
import scene.SceneViewBinder;
import scene.SmsCallback;

import sms.SmsHttpApi;

import sdk.AuthFlags;
import sdk.AuthSdkManager;

import common.AuthLogger;
import callback.ResultCallback;

import app.route.Callback;

public class FusionSmsActivity extends Activity implements View.OnClickListener{
	/**
	 * Copied from the scene model in loadScene. When true, initViews shows the prefilled panel and
	 * requestVerifyCode keeps the queried number instead of reading the edit box.
	 */
	private boolean autoNumberShow;
	/**
	 * When true, requestVerifyCode re-queries the phone number and rejects a mismatch. It also
	 * chooses between paired event codes in handleSendResponse (500011/500007 and 500012/500008).
	 */
	private boolean validityCheck;
	/**
	 * Written by the callbacks, initViews and requestVerifyCode; once requestVerifyCode runs it no
	 * longer holds "+86". showCodeSentView masks it with substring(7), so it needs at least 8
	 * characters there, and every send path first checks for 11.
	 */
	private String phoneNumber;
	private TextView requestCodeButton;
	private RelativeLayout inputLayout;
	private RelativeLayout inputNumLayout;
	private RelativeLayout privacyLayout;
	private RelativeLayout contentLayout;
	private TextView privacyText;
	private CheckBox privacyCheck;
	private TextView numberAreaText;
	private EditText phoneInputEdit;

	private RelativeLayout autoInputLayout;
	private RelativeLayout verifyLayout;
	private RelativeLayout autoMsgLayout;
	private TextView usePhoneText;
	private TextView usePhoneRequestButton;
	private TextView codeHintText;

	//验证码输入框
	private RelativeLayout codeInputLayout;
	private TextView codeHintText2;
	private RelativeLayout codeRowLayout;
	private EditText firstCodeEdit;
	private EditText secondCodeEdit;
	private EditText thirdCodeEdit;
	private EditText fourthCodeEdit;
	private EditText fifthCodeEdit;
	private EditText sixthCodeEdit;
	private LinearLayout moreCodeLayout;
	private TextView submitCodeButton;
	private String customId;
	private TextView titleText;

	private RelativeLayout rootLayout;
	private RelativeLayout titleLayout;
	private ImageView backImage;
	/**
	 * Created per scene id in loadScene. release() may run from several exits (back, onDestroy,
	 * onAuthResult, sessionCallbackHolder), so more than one of them can call it for the same
	 * object.
	 */
	private SceneController authSession;
	/**
	 * Stays null until handleSendResponse sees an "OK" send with a non-empty token. A submit
	 * before that puts a null verifyToken into the body.
	 */
	private String verifyToken;
	private String sceneId;
	/**
	 * Zero means no countdown, and the request buttons are re-enabled at once. It is set only when
	 * the scene id is in AuthFlags.customIdList and countdowns are enabled.
	 */
	private int countdownSeconds = 0;
	/**
	 * Starts at 4, is replaced by the scene model and later by the send response. Only 4, 5 and 6
	 * are wired. For any other positive value onClick builds an empty code and stops at the
	 * completeness check.
	 */
	private int codeLength = 4;
	/**
	 * True while the prefilled panel is the entry panel. handleBack reads it to decide which panel
	 * to return to from the code boxes.
	 */
	private volatile boolean usePhoneFlag = false;

	/**
	 * Read only in onAuthResult, where 2000006 keeps the screen open after a failed result.
	 */
	private volatile int errorCode = 0;
	private CountDownTimer usePhoneTimer;
	private CountDownTimer requestTimer;
	/**
	 * Holds every watcher added through addCodeWatcher, so updateCodeInputs can detach exactly
	 * those before rewiring the boxes.
	 */
	private final List<Pair<EditText, TextWatcher>> codeWatchers = new ArrayList<Pair<EditText, TextWatcher>>();
	//短信回调
	public SmsCallback smsCallback = new SmsCallback() {

		@Override
		public void onRequestCode(String phoneNumber) {
			// Null or empty becomes "" and fails the length check. "+86" followed by 11 digits
			// becomes the 11 digits, which pass it.
			phoneNumber = TextUtils.isEmpty(phoneNumber)?"":phoneNumber.replace("+86","");   //去掉获取手机号带入的+86
			FusionSmsActivity.this.phoneNumber = phoneNumber;
			if(FusionSmsActivity.this.phoneNumber.length() < 11){
				AuthReporter.report(buildStatusRequest("510002", "请检测输入手机号码是否正确"));
				Toast.makeText(FusionSmsActivity.this,"请检测手机号码是否正确",Toast.LENGTH_SHORT).show();
				return;
			}
			//请求短信验证码传入手机号码回调
			startSmsRequest(FusionSmsActivity.this, FusionSmsActivity.this.phoneNumber);
		}

		@Override
		public void onSubmit(String phoneNumber, String code) {
			FusionSmsActivity.this.phoneNumber = TextUtils.isEmpty(phoneNumber)?"":phoneNumber.replace("+86","");   //去掉获取手机号带入的+86
			if(FusionSmsActivity.this.phoneNumber.length() < 11){
				AuthReporter.report(buildStatusRequest("510002", "请检测输入手机号码是否正确"));
				Toast.makeText(FusionSmsActivity.this,"请检测手机号码是否正确",Toast.LENGTH_SHORT).show();
				return;
			}
			// Only the trimmed length is checked against codeLength; the untrimmed code is what
			// goes into the body.
			String codeStr = (TextUtils.isEmpty(code)?"":code).trim();
			if(codeStr.length()<codeLength){
				AuthReporter.report(buildStatusRequest("500013","请检测输入手机号码是否正确"));
				Toast.makeText(FusionSmsActivity.this,"请输入完整验证码",Toast.LENGTH_SHORT).show();
				return;
			}
			AuthReporter.logEvent("500013","获取token成功",
					AuthSession.getInstance().getSceneId(),sceneId);
			// Marks the SDK as busy before the submit is sent.
			AuthSdkManager.getInstance().setInProgress(true);
			//提交短信校验传入手机号，验证码回调
			AuthReporter.submitRequest(buildVerifyBody(verifyToken,code,FusionSmsActivity.this.phoneNumber),
					"DorsarixFusionNodeNameVerifyCodeAuth",buildSubmitRequest());
		}
	};

	static {
		// 加载 native 实现
		NativeLoader.loadLibrary("pns-1.0.1-OnlineRelease_alijtca_plus");
	}

	/**
	 * Builds the verify request as JSON and returns it Base64-encoded with Base64.DEFAULT, which
	 * wraps lines and ends with a newline. A JSONException returns "", so callers would submit an
	 * empty body. aToken is added only when both FusionAuthProxy.isUmEnabled() and
	 * AuthFlags.aTokenEnabled are true.
	 */
	private String buildVerifyBody(String verifyToken,String code,String phoneNumber){
		JSONObject object = new JSONObject();
		try {
			object.put("verifyCode",code);
			object.put("phoneNumber",phoneNumber);
			object.put("verifyToken",verifyToken);
			//节点标记
			object.put("nodeId",sceneId);
			object.put("sceneTemplateId",AuthSession.getInstance().getSceneId());
			object.put("bizToken",AuthSdkManager.getInstance().getSession().getBizToken());
			object.put("packageName", AppInfoUtils2.getPackageName(FusionSmsActivity.this));
			object.put("packageSign", AppInfoUtils2.getPackageSign(FusionSmsActivity.this));
			object.put("platform", "Android");
			object.put("authType",4);
			//添加aToken
            if(FusionAuthProxy.isUmEnabled()&& AuthFlags.aTokenEnabled){
                object.put("aToken", AuthTokenHelper.getToken(FusionSmsActivity.this));
            }
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}
		byte[] bytes = Base64.encode(object.toString().getBytes(), Base64.DEFAULT);
		return new String(bytes);
	}
	/**
	 * Posts to the main thread because handleSendResponse calls it from the background send task.
	 * Boxes are cleared and rewired only when the code panel was hidden; a repeat send while it is
	 * showing keeps the typed digits. Clearing a box fires the backspace watchers and moves focus
	 * backwards, which is why focus is set to the first box afterwards. The hint shows the first 3
	 * and last 4 characters of an 11-digit number.
	 */
	private void showCodeSentView(){
		ExecutorManager.getInstance().postMain(new Runnable() {
			@Override
			public void run() {
				AuthLogger.log("FusionSmsActivity","view update send ");
				if(autoInputLayout!=null&& autoInputLayout.getVisibility()==View.VISIBLE){
					autoInputLayout.setVisibility(View.GONE);
				}
				if(inputLayout!=null&&inputLayout.getVisibility()==View.VISIBLE){
					inputLayout.setVisibility(View.GONE);
				}
				if(verifyLayout!=null&&verifyLayout.getVisibility()==View.GONE){
					verifyLayout.setVisibility(View.VISIBLE);
					firstCodeEdit.setText("");
					secondCodeEdit.setText("");
					thirdCodeEdit.setText("");
					fourthCodeEdit.setText("");
					fifthCodeEdit.setText("");
					sixthCodeEdit.setText("");
					//根据应答刷新验证码框个数
					updateCodeInputs();
				}
				if(firstCodeEdit !=null&& firstCodeEdit.getVisibility()==View.VISIBLE){
					firstCodeEdit.requestFocus();
				}
				if(codeHintText2 !=null&& codeHintText2.getVisibility()==View.VISIBLE){
					codeHintText2.setText("验证码已通过短信发送至\n+86 "+phoneNumber.substring(0,3)+"****"+phoneNumber.substring(7));
				}
			}
		});
	}
	/**
	 * Installed by onAuthResult when a failed result with errorCode 2000006 leaves the screen
	 * open. onComplete later does the close-down on the main thread that onAuthResult skipped.
	 */
	public Callback sessionCallbackHolder = new Callback() {
		@Override
		public void onComplete() {
			ExecutorManager.getInstance().postMain(new Runnable() {
				@Override
				public void run() {
					AuthSession.getInstance().setActivity(null);
					finish();
					if(authSession!=null){
						authSession.release();
					}
				}
			});
		}

	};
	@Override
	public native void onCreate(Bundle savedInstanceState);

	/**
	 * Must run before initViews, which reads sceneId, customId, autoNumberShow and codeLength.
	 * Both sceneId and customId come from the "customId" extra. The scene id needs an entry in
	 * AuthFlags.sceneModels, because the model's flags are read directly.
	 */
	private void loadScene(){
		sceneId = getIntent().getStringExtra("customId");
		authSession = SceneController.create(sceneId);
		if(AuthFlags.customIdList!=null&& AuthFlags.customIdList.size()>0&& AuthFlags.customIdList.contains(sceneId)&& AuthFlags.countdownEnabled){
			countdownSeconds = AuthFlags.defaultCountdown;
		}
		customId = getIntent().getStringExtra("customId");
		SceneModel model = AuthFlags.sceneModels.get(sceneId);
		autoNumberShow = model.isAutoNumberShow();
		validityCheck = model.isValidityCheck();
		codeLength = model.getVerifyCodeLength();
	}

	/**
	 * Looks up every view, groups them into holder objects for SceneViewBinder, wires the code
	 * boxes and picks the starting panel. The scene request is posted to the main thread, so it
	 * runs after this method returns.
	 */
	private void initViews() {
		rootLayout = (RelativeLayout)findViewById(R.id.fusion_getsms_rootrl);
		//标题区域
		titleLayout = (RelativeLayout)findViewById(R.id.fusion_getsms_title_rl);
		backImage = (ImageView)findViewById(R.id.fusion_getsms_back);
		backImage.setOnClickListener(this);
		titleText = (TextView)findViewById(R.id.fusion_getsms_title_text);
		contentLayout = (RelativeLayout)findViewById(R.id.fusion_getsms_content);

		//自定义输入手机号
		inputLayout = (RelativeLayout)findViewById(R.id.fusion_getsms_inputrl);
		inputNumLayout = (RelativeLayout)inputLayout.findViewById(R.id.fusion_getsms_inputnumrl);
		numberAreaText = (TextView)inputLayout.findViewById(R.id.fusion_getsms_numbeare);
		phoneInputEdit = (EditText)inputLayout.findViewById(R.id.fusion_getsms_inputnum);
		requestCodeButton = (TextView)inputLayout.findViewById(R.id.fusion_getsms_requestcode);
		requestCodeButton.setOnClickListener(this);
		privacyLayout = (RelativeLayout)inputLayout.findViewById(R.id.fusion_getsms_privacyrl);
		privacyCheck = (CheckBox)inputLayout.findViewById(R.id.fusion_getsms_privacycb);
		privacyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				AuthReporter.reportAction(buildCheckboxRequest("510005",isChecked+""));
			}
		});
		privacyText = (TextView)inputLayout.findViewById(R.id.fusion_getsms_privacytext);


		NumberInputViews numberInputViews = new NumberInputViews();
		numberInputViews.setLayout(inputLayout);
		numberInputViews.setInputNumLayout(inputNumLayout);
		numberInputViews.setAreaText(numberAreaText);
		numberInputViews.setPhoneInput(phoneInputEdit);
		numberInputViews.setRequestButton(requestCodeButton);
		numberInputViews.setPrivacyLayout(privacyLayout);
		numberInputViews.setPrivacyCheck(privacyCheck);
		numberInputViews.setPrivacyText(privacyText);

		//验证码输入
		verifyLayout = (RelativeLayout)findViewById(R.id.fusion_getsms_verifyrl);
		codeInputLayout = (RelativeLayout)verifyLayout.findViewById(R.id.fusion_sendsms_inputcode);
		codeHintText2 = (TextView)verifyLayout.findViewById(R.id.fusion_sendsms_hint);
		codeRowLayout = (RelativeLayout)verifyLayout.findViewById(R.id.fusion_sendsms_inputcode);
		firstCodeEdit = (EditText)verifyLayout.findViewById(R.id.fusion_sendsms_firstnum);
		secondCodeEdit = (EditText)verifyLayout.findViewById(R.id.fusion_sendsms_secondnum);
		thirdCodeEdit = (EditText)verifyLayout.findViewById(R.id.fusion_sendsms_thridnum);
		fourthCodeEdit = (EditText)verifyLayout.findViewById(R.id.fusion_sendsms_fournum);
		fifthCodeEdit = (EditText)verifyLayout.findViewById(R.id.fusion_sendsms_fivthnum);
		sixthCodeEdit = (EditText)verifyLayout.findViewById(R.id.fusion_sendsms_sixthnum);

		// These six links are added before codeWatchers is cleared, so they are no longer tracked.
		// updateCodeInputs therefore never detaches them, and boxes one to four stay linked for
		// the activity's life.
		linkCodeInputs(firstCodeEdit, secondCodeEdit);
		linkCodeInputs(secondCodeEdit, thirdCodeEdit);
		linkCodeInputs(thirdCodeEdit, fourthCodeEdit);
		linkBackspaceFocus(secondCodeEdit, firstCodeEdit);
		linkBackspaceFocus(thirdCodeEdit, secondCodeEdit);
		linkBackspaceFocus(fourthCodeEdit, thirdCodeEdit);
		codeWatchers.clear();
		updateCodeInputs();


		moreCodeLayout = (LinearLayout)verifyLayout.findViewById(R.id.fusion_sendsms_morecode);
		submitCodeButton = (TextView)verifyLayout.findViewById(R.id.fusion_sendsmscode);
		submitCodeButton.setOnClickListener(this);

		CodeInputViews codeInputViews = new CodeInputViews();
		codeInputViews.setRoot(verifyLayout);
		codeInputViews.setCodeInputLayout(codeInputLayout);
		codeInputViews.setHintText(codeHintText2);
		codeInputViews.setCodeRow(codeRowLayout);
		codeInputViews.setFirstInput(firstCodeEdit);
		codeInputViews.setSecondInput(secondCodeEdit);
		codeInputViews.setThirdInput(thirdCodeEdit);
		codeInputViews.setFourthInput(fourthCodeEdit);
		codeInputViews.setFifthInput(fifthCodeEdit);
		codeInputViews.setSixthInput(sixthCodeEdit);
		codeInputViews.setMoreLayout(moreCodeLayout);
		codeInputViews.setSubmitButton(submitCodeButton);

		//自动填充手机号
		autoInputLayout = (RelativeLayout)findViewById(R.id.fusion_getsms_autoinputrl);
		autoMsgLayout = (RelativeLayout)autoInputLayout.findViewById(R.id.fusion_getsms_msgrl);
		usePhoneText = (TextView)autoInputLayout.findViewById(R.id.fusion_usephone_tv);
		codeHintText = (TextView)autoInputLayout.findViewById(R.id.fusion_usephone_hint);
		usePhoneRequestButton = (TextView)autoInputLayout.findViewById(R.id.fusion_usephone_requestcode);
		usePhoneRequestButton.setOnClickListener(this);
		AutoInputViews autoInputViews = new AutoInputViews();
		autoInputViews.setRoot(autoInputLayout);
		autoInputViews.setMsgLayout(autoMsgLayout);
		autoInputViews.setUsePhoneText(usePhoneText);
		autoInputViews.setHintText(codeHintText);
		autoInputViews.setUsePhoneButton(usePhoneRequestButton);


		//更新标题
		updateTitle();

		//UI绑定
		SceneViewBinder binder = new SceneViewBinder();
		binder.setRootLayout(rootLayout);
		binder.setTitleLayout(titleLayout);
		binder.setBackButton(backImage);
		binder.setTitleText(titleText);
		binder.setNumberViews(numberInputViews);
		binder.setAutoInputViews(autoInputViews);
		binder.setCodeViews(codeInputViews);

		// If the query returns fewer than 11 characters, the method reports 500004 and returns
		// early. It then skips the privacy row, binder callback, scene start and privacy text set
		// below.
		if(autoNumberShow){
			String queryResult = AuthSdkManager.getInstance().getPhoneProvider().queryPhoneNumber(FusionSmsActivity.this.sceneId,buildPhoneRequest());
			if(TextUtils.isEmpty(queryResult)||queryResult.length()<11){
				AuthReporter.logEvent("500004","自动填充手机号失败",
						AuthSession.getInstance().getSceneId(),FusionSmsActivity.this.sceneId);
				AuthSdkManager.getInstance().setInProgress(true);
				AuthSession.getInstance().setActivity(FusionSmsActivity.this);
				AuthReporter.sendReport(buildEventRequest("500004","自动填充手机号失败"),"DorsarixFusionNodeNameVerifyCodeAuth");
				return;
			}
			autoInputLayout.setVisibility(View.VISIBLE);
			inputLayout.setVisibility(View.GONE);
			verifyLayout.setVisibility(View.GONE);
			phoneNumber = queryResult;
			String phoneToShow = null;
			// With a "+86" prefix (14 characters), substring(0,6) keeps "+86" plus three digits
			// and substring(10) keeps the last four. Without it, "+86" is added in front of the
			// first three digits.
			if(phoneNumber.contains("+86")){
				phoneToShow = phoneNumber.substring(0,6)+"****"+phoneNumber.substring(10);
			}else{
				phoneToShow = "+86"+phoneNumber.substring(0,3)+"****"+phoneNumber.substring(7);
			}
			usePhoneText.setText(phoneToShow);
			usePhoneFlag = true;
		}else{
			usePhoneFlag = false;
			autoInputLayout.setVisibility(View.GONE);
			inputLayout.setVisibility(View.VISIBLE);
			verifyLayout.setVisibility(View.GONE);
		}

		// The privacy row shows only for scene template "100001". requestVerifyCode enforces the
		// checkbox only while this row is visible.
		if("100001".equals(AuthSession.getInstance().getSceneId())){
			privacyLayout.setVisibility(View.VISIBLE);
		}else{
			privacyLayout.setVisibility(View.GONE);
		}

		binder.setCallback(smsCallback);
		if(authSession!=null&&authSession.getRequest()!=null){
			//启动场景请求
			ExecutorManager.getInstance().postMain(new Runnable() {
				@Override
				public void run() {
					authSession.getRequest().start(AuthSession.getInstance().getSceneId(),customId,autoNumberShow,binder);
				}
			});
		}
		setupPrivacyText();
		AuthReporter.logEvent("500001","短信初始化成功",
				AuthSession.getInstance().getSceneId(),sceneId);
	}
	/**
	 * Counts down countdownSeconds in one-second ticks on the prefilled panel's button, which
	 * requestVerifyCode has already disabled. Integer division truncates, so 59,400 ms left shows
	 * 59. The button is re-enabled only in onFinish, or earlier by enableButtons if the send
	 * fails.
	 */
	private void startUsePhoneCountdown(){
		if(countdownSeconds==0){
			usePhoneRequestButton.setEnabled(true);
			return;
		}
		usePhoneTimer = new CountDownTimer(countdownSeconds*1000,1000){

			@Override
			public void onTick(long millisUntilFinished) {
				//更新uI
				usePhoneRequestButton.setText("重新获取("+millisUntilFinished/1000+")");
			}

			@Override
			public void onFinish() {

				ExecutorManager.getInstance().postMain(new Runnable() {
					@Override
					public void run() {
						usePhoneRequestButton.setText("获取短信验证码");
						usePhoneRequestButton.setEnabled(true);
					}
				});

			}
		}.start();
	}

	/**
	 * Same countdown as startUsePhoneCountdown, but for the manual-entry button, with its own
	 * reset text.
	 */
	private void startCountdown(){
		if(countdownSeconds==0){
			requestCodeButton.setEnabled(true);
			return;
		}
		requestTimer = new CountDownTimer(countdownSeconds*1000,1000){

			@Override
			public void onTick(long millisUntilFinished) {
				//更新uI
				requestCodeButton.setText("重新获取("+millisUntilFinished/1000+")");
			}

			@Override
			public void onFinish() {

				ExecutorManager.getInstance().postMain(new Runnable() {
					@Override
					public void run() {
						requestCodeButton.setText("获取验证码");
						requestCodeButton.setEnabled(true);
					}
				});

			}
		}.start();
	}
	/**
	 * The span offsets are counted on the literal text: 8–12 covers the first agreement title,
	 * 13–21 the second and 22–33 the third. Any change to the sentence must move these numbers
	 * with it.
	 */
	private void setupPrivacyText() {
		SpannableString spanableInfo = new SpannableString("我已阅读并同意 用户协议、个人信息保护政策和演示商融合认证服务条款");
		String userPrice1 = "用户协议";
		String userPrice2 = "个人信息保护政策";
		String userPrice3 = "演示商融合认证服务条款";
		ClickableSpan clickableSpanPrice1 = buildAgreementSpan(userPrice1, "https://terms.example/agreement/service.html");
		ClickableSpan clickableSpanPrice2 = buildAgreementSpan(userPrice2, "https://privacy.example/agreement/policy.html");
		ClickableSpan clickableSpanPrice3 = buildAgreementSpan(userPrice3, "https://terms.example/agreement/service.html");

		spanableInfo.setSpan(clickableSpanPrice1, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanableInfo.setSpan(clickableSpanPrice2, 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanableInfo.setSpan(clickableSpanPrice3, 22, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		privacyText.setMovementMethod(LinkMovementMethod.getInstance());
		// A transparent highlight color: tapping a link leaves no highlight.
		privacyText.setHighlightColor(Color.TRANSPARENT);
		privacyText.setText(spanableInfo);
		privacyText.setGravity(Gravity.LEFT);
	}
	/**
	 * Opens agreements through an implicit intent for action "com.fusion.auth", limited to the
	 * host package, with the link and title as extras. The host app must declare an activity for
	 * that action, or startActivity throws ActivityNotFoundException.
	 */
	private ClickableSpan buildAgreementSpan(final String name, final String linkUrl) {
		return new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				AuthReporter.logEvent("510006","点击协议",
						AuthSession.getInstance().getSceneId(),sceneId);
				Intent intent = new Intent();
				intent.setAction("com.fusion.auth");
				intent.setPackage(AppInfoUtils2.getPackageName(FusionSmsActivity.this));
				intent.putExtra("url",linkUrl);
				intent.putExtra("name",name);
				startActivity(intent);
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(false);
				ds.setColor(Color.BLACK);
			}
		};
	}

	/**
	 * Every watcher should be added through this method; otherwise updateCodeInputs cannot remove
	 * it.
	 */
	private void addCodeWatcher(EditText edit, TextWatcher watcher) {
		edit.addTextChangedListener(watcher);
		codeWatchers.add(new Pair<EditText, TextWatcher>(edit, watcher));
	}

	/**
	 * Splits a second character into the next box. If a box holds "3" and the user types "7", the
	 * box becomes "3", "7" goes to the next box if it is empty, and focus moves there. Resetting
	 * the box fires this watcher again with one character, so it does not loop. With next null,
	 * the second character is simply dropped.
	 */
	private void linkCodeInputs(final EditText current, final EditText next) {
		addCodeWatcher(current, new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence, int i, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
				String sms = sequence.toString().trim();
				// 输入两个，自动拆分开
				if (sms.length() == 2) {
					String substring = sms.substring(0, 1);
					String oldContent = sms.substring(1, 2);
					current.setText(substring);
					if (next != null) {
						if (next.getText().toString().length() == 0) {
							next.setText(oldContent);
						}
						next.requestFocus();
						next.setSelection(next.getText().toString().length());
					}
				}
			}
			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
	}

	/**
	 * After a box becomes empty (backspace or setText("")), focus moves to the previous box with
	 * the cursor at its end.
	 */
	private void linkBackspaceFocus(EditText current, final EditText previous) {
		addCodeWatcher(current, new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence, int i, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
			}
			@Override
			public void afterTextChanged(Editable editable) {
				if(editable.toString().trim().length()==0){
					previous.requestFocus();
					previous.setSelection(previous.getText().toString().length());
				}
			}
		});
	}
	/**
	 * Wires the fifth and sixth boxes into the typing and backspace chains for lengths 5 and 6.
	 * Length 4 hides the fifth and sixth boxes, length 5 hides the sixth. Earlier wiring is removed first.
	 */
	private void updateCodeInputs() {
		// Detaching first keeps repeated calls from showCodeSentView from stacking duplicate
		// watchers on boxes four to six.
		for (Pair<EditText, TextWatcher> pair : codeWatchers) {
			pair.first.removeTextChangedListener(pair.second);
		}
		codeWatchers.clear();
		// Linking box four to null caps it at one character, since it is the last box.
		if (codeLength == 4) {
			linkCodeInputs(fourthCodeEdit, null);
			fifthCodeEdit.setVisibility(View.GONE);
			sixthCodeEdit.setVisibility(View.GONE);
		}else if(codeLength==5){
			fifthCodeEdit.setVisibility(View.VISIBLE);
			sixthCodeEdit.setVisibility(View.GONE);
			linkCodeInputs(fourthCodeEdit, fifthCodeEdit);
			linkCodeInputs(fifthCodeEdit, null);
			linkBackspaceFocus(fifthCodeEdit, fourthCodeEdit);
		} else if (codeLength == 6) {
			fifthCodeEdit.setVisibility(View.VISIBLE);
			sixthCodeEdit.setVisibility(View.VISIBLE);
			linkCodeInputs(fourthCodeEdit, fifthCodeEdit);
			linkCodeInputs(fifthCodeEdit, sixthCodeEdit);
			linkCodeInputs(sixthCodeEdit, null);
			linkBackspaceFocus(fifthCodeEdit, fourthCodeEdit);
			linkBackspaceFocus(sixthCodeEdit, fifthCodeEdit);
		}
	}
	/**
	 * Scene ids outside these five leave the title as the layout set it.
	 */
	private void updateTitle() {
		if("100001".equals(AuthSession.getInstance().getSceneId())){
			titleText.setText(AuthSdkManager.getInstance().hasOtherPhone()?"其他手机号登录":"登录");
		}else if("100002".equals(AuthSession.getInstance().getSceneId())){
			titleText.setText("修改手机号");
		}else if("100003".equals(AuthSession.getInstance().getSceneId())){
			titleText.setText("重置登录密码");
		}else if("100004".equals(AuthSession.getInstance().getSceneId())){
			titleText.setText("绑定新手机号");
		}else if("100005".equals(AuthSession.getInstance().getSceneId())){
			titleText.setText("验证当前手机号");
		}
	}


	/**
	 * Handles the back arrow, both request buttons and the submit button.
	 */
	@Override
	public void onClick(final View v) {
		int id = v.getId();
		if(id == R.id.fusion_getsms_back){
			AuthReporter.logEvent("510004","点击返回按钮",
					AuthSession.getInstance().getSceneId(),sceneId);
			// The code panel's visibility is read before handleBack changes it, so cancel events
			// fire only when back leaves the activity rather than the code panel.
			boolean flag = verifyLayout.getVisibility()==View.GONE?true:false;
			handleBack();
			if(flag){
				AuthReporter.logEvent("510001","页面已取消",
						AuthSession.getInstance().getSceneId(),sceneId);
				AuthReporter.logCancelEvent("510004","点击返回按钮",
						AuthSession.getInstance().getSceneId(),sceneId);
			}
		}else if(id==R.id.fusion_getsms_requestcode){
			requestVerifyCode(requestCodeButton,0);
		}else if(id==R.id.fusion_usephone_requestcode){

			requestVerifyCode(usePhoneRequestButton,1);
		}else if(id==R.id.fusion_sendsmscode){
			AuthReporter.logEvent("510003","提交验证码",
					AuthSession.getInstance().getSceneId(),sceneId);
			String code = "";

			if(codeLength==4){
				code = firstCodeEdit.getText().toString()+secondCodeEdit.getText().toString()
						+thirdCodeEdit.getText().toString()+fourthCodeEdit.getText().toString();
			}else if(codeLength==5){
				code = firstCodeEdit.getText().toString()+secondCodeEdit.getText().toString()
						+thirdCodeEdit.getText().toString()+fourthCodeEdit.getText().toString()+fifthCodeEdit.getText().toString();

			}else if(codeLength==6){
				code = firstCodeEdit.getText().toString()+secondCodeEdit.getText().toString()
						+thirdCodeEdit.getText().toString()+fourthCodeEdit.getText().toString()+fifthCodeEdit.getText().toString()+sixthCodeEdit.getText().toString();

			}
			// trim() removes only outer spaces, so a box holding a space in the middle still
			// counts toward the length.
			if(code.trim().length()<codeLength){
				AuthReporter.report(buildStatusRequest("500013","请检测输入手机号码是否正确"));
				Toast.makeText(FusionSmsActivity.this,"请输入完整验证码",Toast.LENGTH_SHORT).show();
				return;
			}
			AuthLogger.log("FusionSmsActivity","control by user ");
			AuthSession.getInstance().setActivity(FusionSmsActivity.this);
			AuthSdkManager.getInstance().setInProgress(true);
			AuthReporter.logEvent("500013","获取token成功",
					AuthSession.getInstance().getSceneId(),sceneId);
			// Only scene template "100002" with node id "300000100002003" submits with a callback
			// that feeds onAuthResult; other combinations submit without one here.
			if("100002".equals(AuthSession.getInstance().getSceneId())
					&&"300000100002003".equals(sceneId)){
				//带有回调的提交
				AuthReporter.submitWithCallback(
						"DorsarixFusionNodeNameVerifyCodeAuth",
						buildVerifyBody(verifyToken,code,phoneNumber),
						buildSubmitRequest(),
						new ResultCallback() {
							@Override
							public void onResult(boolean result) {
								FusionSmsActivity.this.onAuthResult(result);
							}
						});
			}else{

			//提交短信校验传入手机号，验证码回调
			AuthReporter.submitRequest(
					buildVerifyBody(verifyToken,code,phoneNumber),
					"DorsarixFusionNodeNameVerifyCodeAuth",
					buildSubmitRequest());
			}
		}
	}
	//请求验证码
	private void requestVerifyCode(TextView button,int type){
		button.setEnabled(false);
		if(privacyLayout.getVisibility()==View.VISIBLE&&!privacyCheck.isChecked()){
			button.setEnabled(true);
			AuthReporter.report(buildStatusRequest("510002","请同意服务条款"));
			Toast.makeText(FusionSmsActivity.this,"请同意服务条款",Toast.LENGTH_SHORT).show();
			return;
		}
		if(!autoNumberShow){
			// In auto mode, phoneNumber still holds the value queried in initViews.
			phoneNumber = phoneInputEdit.getText().toString().trim();
		}
		phoneNumber = phoneNumber.replace("+86","");
		if(phoneNumber.length() < 11){
			AuthReporter.report(buildStatusRequest("510002", "请检测输入手机号码是否正确"));
			Toast.makeText(FusionSmsActivity.this,"请检测输入手机号码是否正确",Toast.LENGTH_SHORT).show();
			button.setEnabled(true);
			return;
		}
		// 记录用户输入的手机号
		AesDecryptor.getInstance().saveInputNumber(phoneNumber);

		AuthReporter.logEvent("510002","获取验证码",
				AuthSession.getInstance().getSceneId(),sceneId);

		//内层校验需要调用query接口进行号码校验
		if(validityCheck){
			// "+86" is stripped from both sides before comparing, so "+86" plus eleven digits
			// matches the same eleven digits typed by hand.
			String realNumber = AuthSdkManager.getInstance().getPhoneProvider().queryPhoneNumber(sceneId,buildPhoneRequest());
			realNumber = TextUtils.isEmpty(realNumber)?"":realNumber.replace("+86","");//去掉查询接口+86
			//手机号不一致
			if(!phoneNumber.equals(realNumber)){
				button.setEnabled(true);
				AuthReporter.logEvent("500015","当前输入手机号和登录的手机号不一致，请核对",
						AuthSession.getInstance().getSceneId(),sceneId);
				AuthReporter.sendReport(buildEventRequest("500015","当前输入手机号和登录的手机号不一致，请核对"),"DorsarixFusionNodeNameVerifyCodeAuth");
				Toast.makeText(FusionSmsActivity.this,"当前输入手机号和登录的手机号不一致，请核对",Toast.LENGTH_SHORT).show();
				return;
			}
			if(type!=0){
				startUsePhoneCountdown();
			}else{
				startCountdown();
			}

		}else{
			if(type!=0){
				startUsePhoneCountdown();
			}else{
				startCountdown();
			}
		}
		requestSmsCode(phoneNumber);
	}
	//发送短信
	private void requestSmsCode(final String phoneNumber){
		showProgress("正在请求验证码");
		//发送短信
		ExecutorManager.getInstance().scheduleFuture(new Runnable() {
			@Override
			public void run() {
				AuthLogger.log("FusionSmsActivity","begin sms request");
				AuthReporter.report(AuthReporter.buildEvent("900003", "获取验证码开始", sceneId));
				SendVerifyRespone request = SmsHttpApi.sendVerifyCode(FusionSmsActivity.this, phoneNumber);
				dismissProgress();
				AuthLogger.log("FusionSmsActivity","request result:"+(request==null?"null":request.isSuccess()+" "+request.getCode()));

				//根据服务器端进行应答判断
				handleSendResponse(request);
				AuthReporter.report(AuthReporter.buildEvent("900004","获取验证码结束",sceneId));
			}
		});
	}

	/**
	 * Checks the response in order: missing or failed (500008), "biz.RISK" (500010),
	 * "biz.FREQUENCY" (500009), any other non-"OK" code (500012 or 500008, depending on
	 * validityCheck), then an empty token (500014). Each failure re-enables both request buttons
	 * before reporting. Only a full pass stores the token and code length and shows the code
	 * boxes.
	 */
	private void handleSendResponse(SendVerifyRespone request) {
		//请求失败
		if(request==null||!request.isSuccess()){
			enableButtons();
			AuthLogger.log("FusionSmsActivity","request is null");
			showErrorAndFinish("500008", "验证码发送失败");
			return;
		}
		String requestCode = request.getCode();
		//风控
		if("biz.RISK".equals(requestCode)){
			enableButtons();
			AesDecryptor.getInstance().recordCode(request.getCode());
			showErrorAndFinish("500010", "验证码发送失败,因当前手机号存在风险，风险分高于预设值");
			return;
		}else if("biz.FREQUENCY".equals(requestCode)){
			enableButtons();
			AesDecryptor.getInstance().recordCode(request.getCode());
			//频率过快，
			showErrorAndFinish("500009", "验证码发送失败,因当前手机号存在风险，获取验证码频次过高");
			return;
		}

		if(!"OK".equals(requestCode)){
			enableButtons();
			if(validityCheck){
				showErrorAndFinish("500012", "token获取失败");
			}else{
				showErrorAndFinish("500008", "token获取失败");
			}
			return;
		}
		if(validityCheck){
			AuthReporter.logEvent("500011","验证码发送成功",
					AuthSession.getInstance().getSceneId(),sceneId);
		}else{
			AuthReporter.logEvent("500007","验证码发送成功",
					AuthSession.getInstance().getSceneId(),sceneId);
		}
		String verifyToken = request.getModel().getVerifyToken();
		if(TextUtils.isEmpty(verifyToken)){
			enableButtons();
			AuthLogger.log("FusionSmsActivity","verifyToken is Empty");
			showErrorAndFinish("500014","获取token为空");
			return;
		}
		this.verifyToken = verifyToken;
		// Falls back to 4 only when the model is missing. The server's length then decides how
		// many boxes showCodeSentView wires.
		codeLength = request!=null&&request.getModel()!=null?request.getModel().getCodeLength():4;

		//刷新界面
		showCodeSentView();
	}

	/**
	 * Re-enables both request buttons; it is posted to the main thread because failures arrive on
	 * the background send task.
	 */
	private void enableButtons(){
		ExecutorManager.getInstance().postMain(new Runnable() {
			@Override
			public void run() {
				requestCodeButton.setEnabled(true);
				usePhoneRequestButton.setEnabled(true);
			}
		});
	}

	//请求短信验证码
	public static void startSmsRequest(FusionSmsActivity activity,String phoneNumber) {
		activity.requestSmsCode(phoneNumber);
	}
	/**
	 * Created lazily on first use and reused. It is cancelable, so the user can dismiss it while
	 * the send is still running.
	 */
	private ProgressDialog progressDialog;
	private void showProgress(String msg){
		if(progressDialog ==null){
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		}
		progressDialog.setMessage(msg);
		progressDialog.setCancelable(true);
		progressDialog.show();
	}
	private void dismissProgress(){
		if(progressDialog !=null){
			progressDialog.dismiss();
		}
	}


	/**
	 * With the code panel hidden, back marks the SDK busy, releases the scene and finishes the
	 * activity. Otherwise it returns to whichever entry panel usePhoneFlag names, re-querying the
	 * number and showing it unmasked, unlike initViews.
	 */
	private void handleBack() {
		if(verifyLayout.getVisibility()==View.GONE){
			AuthSdkManager.getInstance().setInProgress(true);
			if(authSession!=null){
				authSession.release();
			}
			finish();
		}else{
			//返回自动获取验证码画面
			if(usePhoneFlag){

				autoInputLayout.setVisibility(View.VISIBLE);
				inputLayout.setVisibility(View.GONE);
				String queryResult = AuthSdkManager.getInstance().getPhoneProvider().queryPhoneNumber(FusionSmsActivity.this.sceneId,buildPhoneRequest());
				if(queryResult.contains("+86")){
					usePhoneText.setText(queryResult);
				}else{
					usePhoneText.setText("+86"+queryResult);
				}
			}else{
				autoInputLayout.setVisibility(View.GONE);
				inputLayout.setVisibility(View.VISIBLE);
			}
			verifyLayout.setVisibility(View.GONE);
		}
	}
	/**
	 * Report code 500013, carrying both the scene template id and this node id.
	 */
	private AuthReport buildSubmitRequest(){
		AuthReport report = new AuthReport.Builder().setSceneId(AuthSession.getInstance().getSceneId())
				.setCustomId(sceneId).setCode("500013")
				.setMessage("提交验证码").build();
		return report;
	}
	private AuthReport buildPhoneRequest(){
		AuthReport report = new AuthReport.Builder().setSceneId(AuthSession.getInstance().getSceneId())
				.setCustomId(sceneId).setCode("500003")
				.setMessage("获取手机号").build();
		return report;
	}

	//勾选框事件日志
	private AuthReport buildCheckboxRequest(String code,String checkbox){
		Map<String,Object> uploadMap = new HashMap<String,Object>();
		uploadMap.put("checkbox",checkbox);
		return new AuthReport.Builder().setCode(code).setExtras(uploadMap).build();
	}

	private AuthReport buildStatusRequest(String code,String msg){
		AuthReport report = new AuthReport.Builder().setCode(code)
				.setSceneId(AuthSession.getInstance().getSceneId())
				.setCustomId(sceneId).setMessage(msg).build();
		return report;
	}

	private AuthReport buildEventRequest(String code,String msg){
		AuthReport report = new AuthReport.Builder().setCode(code)
				.setCustomId(sceneId).setSceneId(AuthSession.getInstance().getSceneId()).setMessage(msg).build();
		return report;
	}

	//记录并上报错误
	private void showErrorAndFinish(final String code,final String msg) {
		AuthSdkManager.getInstance().setInProgress(true);
		AuthSession.getInstance().setActivity(this);
		AuthReporter.logEvent(code, msg,
				AuthSession.getInstance().getSceneId(),sceneId);
		AuthReporter.sendReport(buildStatusRequest(code, msg), "DorsarixFusionNodeNameVerifyCodeAuth");
	}

	/**
	 * Passes the result to the SDK flow first. A failure with errorCode 2000006 leaves the screen
	 * open and installs sessionCallbackHolder for a later close. Every other outcome clears the
	 * SDK callback and the session activity, finishes, and releases the scene on the main thread.
	 */
	private void onAuthResult(final boolean result){
		dismissProgress();
		AuthSession.getInstance().setActivity(FusionSmsActivity.this);
		AuthSdkManager.getInstance().getFlow().finish(FusionSmsActivity.this, result, false);
		//错误码2000006时不关闭页面
		if (!result && 2000006 == errorCode) {
			AuthSdkManager.getInstance().setCallback(sessionCallbackHolder);
		} else {
			ExecutorManager.getInstance().postMain(new Runnable() {
				@Override
				public void run() {
					AuthSdkManager.getInstance().setCallback(null);
					AuthSession.getInstance().setActivity(null);
					finish();
					if(authSession!=null){
						authSession.release();
					}
				}
			});
		}

	}
	/**
	 * Cancelling the timers stops their tick and finish callbacks from updating buttons after the
	 * activity is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(usePhoneTimer!=null){
			usePhoneTimer.cancel();
		}
		if(requestTimer!=null){
			requestTimer.cancel();
		}
		if(authSession!=null){
			authSession.release();
		}
	}
	/**
	 * Back is handled like the back arrow and returns false without calling super, so the default
	 * back-key handling in onKeyDown is skipped. All other keys go to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK){
			AuthReporter.logEvent("510004","设备物理返回",
					AuthSession.getInstance().getSceneId(),sceneId);
			boolean flag = verifyLayout.getVisibility()==View.GONE?true:false;
			//手机物理返回键
			handleBack();
			if(flag){
				AuthReporter.logEvent("510001","页面已取消",
						AuthSession.getInstance().getSceneId(),sceneId);
				AuthReporter.logCancelEvent("510004","设备物理返回",
						AuthSession.getInstance().getSceneId(),sceneId);
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Public entry into the same result handling as the callback submit path.
	 */
	public void finishAuth(boolean success) {
		this.onAuthResult(success);
	}
}
