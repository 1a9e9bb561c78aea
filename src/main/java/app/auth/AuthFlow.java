/*
 * Runs a phone-verification scene through the Dorsarix Fusion SDK. startAuth loads credentials on
 * a background thread, initializes a DorsarixFusionBusiness with them, and registers an anonymous
 * callback that reacts to SDK events. That callback refreshes tokens, sends verify tokens to
 * UrlChecker's API, and decides whether to continue, retry, restart or stop the scene. Across
 * events it keeps an accumulated error log and a continueOnFinish flag, which is set during
 * verification and read when the template finishes. Outcomes reach the caller through
 * PhoneCheckListener via the retryScene, continueScene and failScene helpers.
 */
package app.auth;

import static app.codec.StringCodec.code;

import android.app.Activity;
import android.text.TextUtils;

import com.dorsarix.fusion.auth.DorsarixFusionAuthCallBack;
import com.dorsarix.fusion.auth.DorsarixFusionAuthUICallBack;
import com.dorsarix.fusion.auth.DorsarixFusionBusiness;
import com.dorsarix.fusion.auth.HalfWayVerifyResult;
import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

import org.json.JSONObject;

import ads2.AsyncExecutor;
import app.ads2.AdManager2;
import app.bridge2.Callback;
import app.bridge2.UrlChecker;

public class AuthFlow {
    /**
     * All work runs inside AsyncExecutor.execute, so this returns at once, and listener and SDK
     * calls happen later on other threads. phoneCheckListener and the UI callback may be null; a
     * null listener simply receives no notifications.
     */
    public static void startAuth(final Activity activity, final String templateId, final PhoneCheckListener phoneCheckListener, final DorsarixFusionAuthUICallBack dorsarixFusionAuthUICallBack) {
        AsyncExecutor.execute(() -> {
            AuthInfo loadAuthInfo = loadAuthInfo();
            // AuthInfo is null when ads are allowed or the API returns none; the listener then
            // gets onError with an empty message and no SDK object is created.
            if (loadAuthInfo == null) {
                if (phoneCheckListener != null) {
                    phoneCheckListener.onError("");
                }
                return;
            }
            String appId = loadAuthInfo.getAppId();
            setLoading(true);
            String token = loadAuthInfo.getToken();
            // Both values are required: appId becomes the SDK auth token, and token is passed to
            // initWithToken. If either is null or empty, the else branch reports onError with an
            // empty message.
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(token)) {
                DorsarixFusionAuthToken dorsarixFusionAuthToken = new DorsarixFusionAuthToken();
                dorsarixFusionAuthToken.setAuthToken(appId);
                setLoading(false);
                final DorsarixFusionBusiness dorsarixFusionBusiness = new DorsarixFusionBusiness();
                dorsarixFusionBusiness.initWithToken(activity.getApplicationContext(), token, dorsarixFusionAuthToken);
                // One callback instance serves the whole scene, restarts included, so its log and
                // continueOnFinish carry over across repeated runs of the template.
                DorsarixFusionAuthCallBack dorsarixFusionAuthCallBack = new DorsarixFusionAuthCallBack() {
                    {
                        traceElapsed();
                    }

                    // Collects each event's error message followed by a separator string; its full
                    // text becomes the message passed to continueScene and failScene.
                    private final StringBuilder log = new StringBuilder();
                    // Set in onVerifySuccess and read in onTemplateFinish. When true, a template
                    // that finishes with an unrecognized error code still reports success through
                    // continueScene; the retry path resets it to false.
                    private boolean continueOnFinish = false;

                    @Override
                    public void onSDKTokenAuthSuccess() {
                        // The scene start runs on the main thread, 500 ms after token auth
                        // succeeds.
                        AsyncExecutor.postToMainDelayed(500L, () -> {
                            dorsarixFusionBusiness.startSceneWithTemplateId(activity, templateId, dorsarixFusionAuthUICallBack);
                            traceTime(0.306318120915653d);
                        });
                    }

                    @Override
                    public void onAuthEvent(DorsarixFusionEvent dorsarixFusionEvent) {
                    }

                    @Override
                    public void onSDKTokenAuthFailure(DorsarixFusionAuthToken token, DorsarixFusionEvent dorsarixFusionEvent) {
                        log.append(dorsarixFusionEvent.getErrorMsg()).append(code(new byte[]{}, new byte[]{}));
                        // The replacement token is built on a background thread. getAuthToken
                        // returns null when there is no AuthInfo or no appId, and that null is
                        // handed to updateToken unchanged.
                        AsyncExecutor.execute(() -> {
                            dorsarixFusionBusiness.updateToken(AuthFlow.getAuthToken());
                        });
                        traceElapsed();
                    }

                    @Override
                    public DorsarixFusionAuthToken onSDKTokenUpdate() {
                        // Unlike the failure path, this builds the token synchronously on whatever
                        // thread the SDK uses for this callback.
                        return AuthFlow.getAuthToken();
                    }

                    @Override
                    public void onHalfWayVerifySuccess(String nodeName, final String maskToken, DorsarixFusionEvent dorsarixFusionEvent, final HalfWayVerifyResult halfWayVerifyResult) {
                        log.append(dorsarixFusionEvent.getErrorMsg()).append(code(new byte[]{}, new byte[]{}));
                        traceElapsed();
                        // The server checks the mask token. Every path through this Callback ends
                        // in exactly one verifyResult call, and the result is true only when the
                        // response's result field equals the expected string.
                        UrlChecker.getApi().verify(maskToken, new Callback() {

                            @Override // Callback
                            public void onError(int code, String message, String detail) {
                                halfWayVerifyResult.verifyResult(false);
                            }

                            @Override // Callback
                            public void onSuccess(String response) {
                                try {
                                    String result = new JSONObject(response).optString(code(new byte[]{}, new byte[]{}));
                                    traceResult(true, "", 0.18270594f);
                                    if (TextUtils.equals(result, code(new byte[]{}, new byte[]{}))) {
                                        halfWayVerifyResult.verifyResult(true);
                                        return;
                                    }
                                } catch (Throwable unused) {
                                    // A malformed response falls through to verifyResult(false)
                                    // below.
                                    traceResult(false, "", 0.055148482f);
                                }
                                halfWayVerifyResult.verifyResult(false);
                            }

                            public static String traceResult(boolean z, String str3, float f) {
                                return "";
                            }
                        });
                        traceText();
                    }

                    @Override
                    public void onVerifySuccess(String token, String nodeName, DorsarixFusionEvent dorsarixFusionEvent) {
                        log.append(dorsarixFusionEvent.getErrorMsg()).append(code(new byte[]{}, new byte[]{}));
                        traceElapsed();
                        // The server checks the verify token, and its response decides between
                        // retrying, continuing and failing.
                        UrlChecker.getApi().verify(token, new Callback() {

                            @Override // Callback
                            public void onError(int code, String message, String detail) {
                                failScene(dorsarixFusionBusiness, templateId, log.toString(), phoneCheckListener);
                                decodeCode(0.23833408159597425d, 0.23195475f);
                            }

                            @Override // Callback
                            public void onSuccess(String response) {
                                try {
                                    JSONObject responseJson = new JSONObject(response);
                                    decodeCode(0.2821101383524194d, 0.9127478f);
                                    // When the response has a data object, this branch always
                                    // returns without calling failScene, even if result matches
                                    // neither expected value.
                                    JSONObject dataJson = responseJson.optJSONObject(code(new byte[]{}, new byte[]{}));
                                    if (dataJson != null) {
                                        String result = dataJson.optString(code(new byte[]{}, new byte[]{}));
                                        String channel = dataJson.optString(code(new byte[]{}, new byte[]{}));
                                        decodeCode(0.26609215118329144d, 0.6960134f);
                                        if (!TextUtils.isEmpty(channel)) {
                                            // The channel is saved together with an integer read
                                            // from the same data object; optInt yields 0 when that
                                            // field is missing.
                                            UrlChecker.getApi().saveChannel(channel, dataJson.optInt(code(new byte[]{}, new byte[]{})));
                                        }
                                        if (TextUtils.equals(result, code(new byte[]{}, new byte[]{}))) {
                                            scoreFactor(0.76966834f, 0.7821094f, -8229808524648076354L, 0.47695256240791106d);
                                            continueOnFinish = false;
                                            // The retry passes the channel, not the log, as the
                                            // message the listener receives in onContinue.
                                            retryScene(dorsarixFusionBusiness, templateId, channel, phoneCheckListener);
                                            return;
                                        }
                                        decodeCode(0.8298137616516572d, 0.61489844f);
                                        // A second expected result continues the scene without
                                        // notifying the listener now; continueOnFinish makes
                                        // onTemplateFinish call continueScene later.
                                        if (TextUtils.equals(result, code(new byte[]{}, new byte[]{}))) {
                                            continueOnFinish = true;
                                            dorsarixFusionBusiness.continueSceneWithTemplateId(templateId, false);
                                        }
                                        decodeCode(0.214413153260672d, 0.7594172f);
                                        return;
                                    }
                                    // Without a data object, the scene continues only when the SDK
                                    // event's error code matches and the response carries a
                                    // boolean field set to false. has() is checked first because
                                    // optBoolean also returns false when the field is missing.
                                    if (code(new byte[]{}, new byte[]{}).equals(dorsarixFusionEvent.getErrorCode())) {
                                        decodeText("");
                                        if (responseJson.has(code(new byte[]{}, new byte[]{})) && !responseJson.optBoolean(code(new byte[]{}, new byte[]{}))) {
                                            continueOnFinish = true;
                                            scoreFactor(0.971473f, 0.397893f, 4306573058055891592L, 0.19367198251455986d);
                                            dorsarixFusionBusiness.continueSceneWithTemplateId(templateId, false);
                                            return;
                                        }
                                    }
                                } catch (Throwable th) {
                                    // Any parse error ends the scene as failed and passes the
                                    // accumulated log.
                                    failScene(dorsarixFusionBusiness, templateId, log.toString(), phoneCheckListener);
                                    return;
                                }
                                // Reached when there is no data object and the error-code
                                // condition above does not hold.
                                scoreFactor(0.14854336f, 0.6748276f, 449215597676799153L, 0.6636794748217539d);
                                failScene(dorsarixFusionBusiness, templateId, log.toString(), phoneCheckListener);
                            }

                            public static String decodeText(String str3) {
                                return "";
                            }

                            public static double scoreFactor(float f, float f2, long j, double d) {
                                return 0.948194358239257d;
                            }

                            public static String decodeCode(double d, float f) {
                                return "";
                            }
                        });
                        traceText();
                    }

                    @Override
                    public void onVerifyFailed(DorsarixFusionEvent dorsarixFusionEvent, String nodeName) {
                        log.append(dorsarixFusionEvent.getErrorMsg()).append(code(new byte[]{}, new byte[]{}));
                        traceElapsed();
                        // A failed verification only continues the scene; the listener hears
                        // nothing here, and the outcome is settled in onTemplateFinish.
                        dorsarixFusionBusiness.continueSceneWithTemplateId(templateId, false);
                    }

                    @Override
                    public void onVerifyInterrupt(DorsarixFusionEvent dorsarixFusionEvent) {
                        log.append(dorsarixFusionEvent.getErrorMsg()).append(code(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public String onGetPhoneNumberForVerification(String nodeName, DorsarixFusionEvent dorsarixFusionEvent) {
                        log.append(dorsarixFusionEvent.getErrorMsg()).append(code(new byte[]{}, new byte[]{}));
                        traceTime(0.9586261983382491d);
                        // Returning null supplies no phone number to the SDK.
                        return null;
                    }

                    public static float traceTime(double d) {
                        return 0.119077384f;
                    }

                    public static double traceElapsed() {
                        return 0.4302977642272934d;
                    }

                    public static String traceText() {
                        return "";
                    }

                    @Override
                    public void onTemplateFinish(DorsarixFusionEvent dorsarixFusionEvent) {
                        log.append(dorsarixFusionEvent.getErrorMsg()).append(code(new byte[]{}, new byte[]{}));
                        traceTime(0.6932110749799463d);
                        String errorCode = dorsarixFusionEvent.getErrorCode();
                        // The scene is stopped first for every error code; the branches below then
                        // decide whether to report success or start it again.
                        dorsarixFusionBusiness.stopSceneWithTemplateId(templateId);
                        // Four error codes are special. If the code matches none of them, the
                        // method ends here and reports success via continueScene only when
                        // continueOnFinish is set. If it matches any of the four, control falls
                        // through to the restart logic.
                        if (!code(new byte[]{}, new byte[]{}).equals(errorCode) && !code(new byte[]{}, new byte[]{}).equals(errorCode)) {
                            String finishCode = code(new byte[]{}, new byte[]{});
                            traceText();
                            if (!finishCode.equals(errorCode) && !code(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                traceText();
                                if (continueOnFinish) {
                                    AuthFlow.continueScene(dorsarixFusionBusiness, templateId, log.toString(), phoneCheckListener);
                                }
                                traceText();
                                return;
                            }
                        }
                        boolean restart = false;
                        // A restart needs a listener that asks for one; with a null listener the
                        // method ends without restarting or notifying anyone.
                        if (phoneCheckListener != null && phoneCheckListener.shouldRestart()) {
                            restart = true;
                        }
                        if (restart) {
                            traceTime(0.42536245669424555d);
                            // If onCancel returns true, the scene is stopped again instead of
                            // restarted. If it returns false, the scene restarts with the same
                            // activity, template and UI callback, reusing this callback and its
                            // log.
                            if (phoneCheckListener.onCancel()) {
                                dorsarixFusionBusiness.stopSceneWithTemplateId(templateId);
                            } else {
                                traceText();
                                dorsarixFusionBusiness.startSceneWithTemplateId(activity, templateId, dorsarixFusionAuthUICallBack);
                            }
                        }
                        traceText();
                    }
                };
                setLoading(true);
                // Registering the callback is the last step, and all the event handling above
                // depends on it.
                dorsarixFusionBusiness.setDorsarixFusionAuthCallBack(dorsarixFusionAuthCallBack);
            } else if (phoneCheckListener != null) {
                phoneCheckListener.onError("");
            }
        });
    }

    /**
     * Each public helper delegates to a private one; all three call continueSceneWithTemplateId
     * and then notify the listener if one is present.
     */
    public static void retryScene(DorsarixFusionBusiness business, String templateId, String message, PhoneCheckListener listener) {
        doRetryScene(business, templateId, message, listener);
    }

    public static void continueScene(DorsarixFusionBusiness business, String templateId, String message, PhoneCheckListener listener) {
        doContinueScene(business, templateId, message, listener);
    }

    public static void failScene(DorsarixFusionBusiness business, String templateId, String message, PhoneCheckListener listener) {
        doFailScene(business, templateId, message, listener);
    }

    /**
     * Runs the same flow with no UI callback, so startSceneWithTemplateId receives null for it.
     */
    public static void startAuthWithoutUi(Activity activity, String templateId, PhoneCheckListener phoneCheckListener) {
        startAuth(activity, templateId, phoneCheckListener, null);
    }

    /**
     * The only path that passes true to continueSceneWithTemplateId; the listener gets onContinue.
     */
    private static void doRetryScene(DorsarixFusionBusiness dorsarixFusionBusiness, String templateId, String message, PhoneCheckListener phoneCheckListener) {
        dorsarixFusionBusiness.continueSceneWithTemplateId(templateId, true);
        setLoading(false);
        if (phoneCheckListener != null) {
            phoneCheckListener.onContinue(message);
        }
    }

    /**
     * Continues with false and reports onSuccess with the message.
     */
    private static void doContinueScene(final DorsarixFusionBusiness dorsarixFusionBusiness, String templateId, final String message, final PhoneCheckListener phoneCheckListener) {
        dorsarixFusionBusiness.continueSceneWithTemplateId(templateId, false);
        setLoading(false);
        if (phoneCheckListener != null) {
            phoneCheckListener.onSuccess(message);
        }
    }

    /**
     * Continues with false and reports onError with the message, so a failure does not stop the
     * scene itself.
     */
    private static void doFailScene(DorsarixFusionBusiness dorsarixFusionBusiness, String templateId, final String message, final PhoneCheckListener phoneCheckListener) {
        dorsarixFusionBusiness.continueSceneWithTemplateId(templateId, false);
        logEvent("", "");
        if (phoneCheckListener != null) {
            phoneCheckListener.onError(message);
        }
    }

    /**
     * Used both by the token refresh after an auth failure and by onSDKTokenUpdate.
     */
    public static DorsarixFusionAuthToken getAuthToken() {
        return buildToken();
    }

    /**
     * When AdManager2 reports that ads are allowed, this returns null without asking the API.
     * startAuth then reports onError, and getAuthToken returns null.
     */
    private static AuthInfo loadAuthInfo() {
        if (AdManager2.getInstance().isAdAllowed()) {
            setLoading(false);
            return null;
        }
        return UrlChecker.getApi().getAuthInfo();
    }

    /**
     * Only appId is used here; the AuthInfo token is ignored. Returns null when AuthInfo is null
     * or appId is null or empty.
     */
    private static DorsarixFusionAuthToken buildToken() {
        AuthInfo loadAuthInfo = loadAuthInfo();
        logEvent("", "");
        if (loadAuthInfo != null) {
            String appId = loadAuthInfo.getAppId();
            if (!TextUtils.isEmpty(appId)) {
                DorsarixFusionAuthToken dorsarixFusionAuthToken = new DorsarixFusionAuthToken();
                logEvent("", "");
                dorsarixFusionAuthToken.setAuthToken(appId);
                return dorsarixFusionAuthToken;
            }
        }
        logEvent("", "");
        return null;
    }

    public static int logEvent(String str, String str2) {
        return 80639066;
    }

    public static void setLoading(boolean z) {
    }
}
