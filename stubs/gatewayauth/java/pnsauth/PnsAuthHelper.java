/*
 * Stand-in for the carrier one-tap login SDK's helper (the login screen names it
 * pnsauth.PnsAuthHelper). The one-tap login is a carrier's sign-in service, which can't be had
 * here: this helper answers every token request as a phone with no SIM card or mobile network
 * would, with a failure on the token listener. No login page opens, so the page's settings (views,
 * layouts, look, tap listener) are taken and kept nowhere.
 */
package pnsauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PnsAuthHelper {
    /** The failure the helper answers with: one-tap needs a carrier, and there is none. */
    public static final String CODE_NO_CARRIER = "NO_CARRIER";

    private final TokenResultListener listener;
    private final Reporter reporter = new Reporter();

    private PnsAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PnsAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PnsAuthHelper(listener);
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String sdkInfo) {
    }

    /** Tells nothing here: the answer comes with the token request. */
    public void checkEnvAvailable(int type) {
    }

    /** Posts the refusal to the listener, as the SDK answers on the main thread. */
    public void getLoginToken(Context context, int timeoutMillis) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", CODE_NO_CARRIER);
            result.put("msg", "no SIM card or mobile network: one-tap login is not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(result.toString()));
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setUIClickListener(AuthUIControlClickListener clickListener) {
    }

    public void setAuthUIConfig(AuthUIConfig uiConfig) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig xmlConfig) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void addAuthRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    /** The SDK's log switch: there is no SDK log here. */
    public static class Reporter {
        public void setLoggerEnable(boolean loggerEnable) {
        }
    }
}
