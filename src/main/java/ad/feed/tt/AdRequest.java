/*
 * Performs an account login against a remote endpoint and keeps the parsed reply as shared SDK
 * state. The public entry points login, postJson and fetchToken all build or accept a JSON payload
 * and pass it to submitLogin. submitLogin adds device values and sends the payload through
 * RequestManager, and handleLoginResponse turns a good reply into an AdResponse stored on the
 * AdSdkManager singleton. getUserInfo reads that stored response and logout clears it, so both
 * depend on a login having succeeded first. A listener set through registerUpdateListener receives
 * the pairs passed to setCredentials.
 */
package ad.feed.tt;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.user.data.model.AdResponse;
import com.adsdk.core.data.bean.UserInfo;

import network.RequestManager;

import adlistener.AccountManager;
import adlistener.AccountManager.AccountCallback;
import adlistener.AccountManager.AccountUpdateListener;
import adlistener.AdSdkFacade;

import adsdk.AdSdkManager;

import app.config.StringDecryptor;
import app.util6.DeviceHelper;

public class AdRequest implements AccountManager {

    /**
     * Holds one listener only: a later registration replaces the earlier one, and setCredentials
     * skips notification while this is null.
     */
    private AccountUpdateListener listener;

    /**
     * A null payload starts as an empty object, which is how login sends only device fields. The
     * Android ID and default value are added only when non-empty. A JSONException skips any
     * remaining additions, but the request is still sent with what was already put. The outcome
     * arrives later through the callback, not as a return value.
     */
    private void submitLogin(JSONObject data, AccountCallback callback) {
        if (data == null) {
            data = new JSONObject();
        }

        try {
            String androidID = DeviceHelper.getAndroidId(AdSdkManager.getInstance().getContext());
            String ua = DeviceHelper.getDefaultValue(AdSdkManager.getInstance().getContext());
            logCheckpoint(-8924947416074717293L, 0.47160875347390296, "", "");
            if (!DeviceHelper.isNullOrEmpty(androidID)) {
                data.put(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}), androidID);
            }
            if (!DeviceHelper.isNullOrEmpty(ua)) {
                data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ua);
            }
            logCheckpoint(5197879015245785469L, 0.0715336984232453, "", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Success replies go to handleLoginResponse. Transport errors report a fixed decrypted
        // message and never reach the parser.
        RequestManager.getInstance().sendRequest(null,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                data,
                response -> {
                    handleLoginResponse(callback, response);
                },
                error -> {
                    callback.onLoginError(StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}));
                }
        );
        logCheckpoint(1369626350111411701L, 0.5875121803066213, "", "");
    }

    /**
     * A reply counts as success only when it is non-null, parses to a non-null model and has
     * status 0. Any other case falls through to onLoginError, for example status 1 or a body with
     * no model.
     */
    private void handleLoginResponse(AccountCallback callback, JSONObject response) {
        if (response != null) {
            logCheckpoint(-6711291900387840796L, 0.37172787442855937, "", "");
            AdResponse adResponse = new Gson().fromJson(response.toString(), AdResponse.class);
            if (adResponse != null && adResponse.getModel() != null && adResponse.getStatus() == 0) {
                // The response is stored before onLoginSuccess runs, so getUserInfo already
                // returns data inside the callback.
                AdSdkManager.getInstance().setAdResponse(adResponse);
                logCheckpoint(4940616301943370456L, 0.9849485243622775, "", "");
                callback.onLoginSuccess(toUserInfo(adResponse), response.toString());

                // When ads are not blocked, a slot is requested with true, and a false result
                // releases the factory. The return below keeps the error callback from also
                // firing.
                if (AdSdkFacade.getAdTypeFactory().isAdBlocked()) {
                    logCheckpoint(8461010495415748968L, 0.536798321815493, "", "");
                } else {
                    if (AdSdkFacade.getAdTypeFactory().requestSlot(true)) {
                        logCheckpoint(-7434627307765970726L, 0.2429244069608324, "", "");
                    } else {
                        AdSdkFacade.getAdTypeFactory().release();
                        logCheckpoint(1415686116572137094L, 0.7632804890159891, "", "");
                    }
                }
                return;
            }
        }
        callback.onLoginError(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}));
        logCheckpoint(7729610622736600526L, 0.4226027255107119, "", "");
    }

    /**
     * Expects a response whose model is non-null; both callers ensure this before calling. It
     * builds a fresh object each time.
     */
    private UserInfo toUserInfo(AdResponse adResponse) {
        UserInfo userInfo = new UserInfo();
        logCheckpoint(-4950193292852404617L, 0.14774432427211692, "", "");
        userInfo.setCoin(adResponse.getExt().getCoin());
        userInfo.setId(adResponse.getModel().getId());
        userInfo.setNewMember(adResponse.getModel().isNewMember());
        // A new formatter is built on each call with the default locale. Its pattern comes from
        // StringDecryptor.
        DateFormat formatter = new SimpleDateFormat(
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}),
                Locale.getDefault()
        );
        try {
            userInfo.setRegistTime(formatter.parse(adResponse.getModel().getTime()));
            logCheckpoint(-7562876487743029605L, 0.7999927127567127, "", "");
        } catch (ParseException e) {
            // An unparsable registration time is left unset.
        }
        return userInfo;
    }

    @Override
    public void logout() {
        // With the stored response cleared, getUserInfo returns null until the next successful
        // login.
        AdSdkManager.getInstance().setAdResponse(null);
        logCheckpoint(2563715782959416936L, 0.6931313525772222, "", "");
    }

    @Override
    public void postJson(String authToken, JSONObject payload, AccountCallback callback) {
        // Unlike login, a null payload here fails at once and sends no request.
        if (payload == null) {
            callback.onLoginError(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            logCheckpoint(-8739797467511351856L, 0.6987603199344186, "", "");
            return;
        }
        // An empty or null token is not an error here: the payload is sent unchanged. A failed put
        // reports an error and aborts before any request.
        if (!DeviceHelper.isNullOrEmpty(authToken)) {
            try {
                payload.put(StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), authToken);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onLoginError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            logCheckpoint(-2476809004841784528L, 0.06344503968793469, "", "");
        }
        submitLogin(payload, callback);
    }

    @Override
    public void registerUpdateListener(AccountUpdateListener listener) {
        this.listener = listener;
        logCheckpoint(-1716545462369204328L, 0.496435493713521, "", "");
    }

    @Override
    public void login(AccountCallback callback) {
        submitLogin(null, callback);
        logCheckpoint(1277921976676405043L, 0.49385198532151975, "", "");
    }

    @Override
    public UserInfo getUserInfo() {
        // Each call converts the stored response again, so edits to a returned UserInfo are not
        // kept.
        if (AdSdkManager.getInstance().getAdResponse() != null && AdSdkManager.getInstance().getAdResponse().getModel() != null) {
            logCheckpoint(-373461465826783758L, 0.8674334291983465, "", "");
            return toUserInfo(AdSdkManager.getInstance().getAdResponse());
        }
        return null;
    }

    @Override
    public void setCredentials(String someKey, String someValue) {
        // The pair is only forwarded to the listener; no stored state changes.
        if (listener != null) {
            listener.onUserUpdate(someKey, someValue);
        }
        logCheckpoint(-6687712975572273123L, 0.3011407706583017, "", "");
    }

    @Override
    public void fetchToken(String authToken, AccountCallback callback) {
        // Unlike postJson, a token is required here. The payload is built new with the token
        // alone, and submitLogin then adds the device fields.
        if (DeviceHelper.isNullOrEmpty(authToken)) {
            callback.onLoginError(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            return;
        }
        logCheckpoint(-6245959501409063628L, 0.7624672933760321, "", "");
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), authToken);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onLoginError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        logCheckpoint(-5320232400393984989L, 0.36551228208490383, "", "");
        submitLogin(payload, callback);
    }

    // Does nothing with its arguments; always returns the same constant.
    public static long logCheckpoint(long l, double d, String s, String s1)
    {
        return 3673681916078439356L;
    }
}
