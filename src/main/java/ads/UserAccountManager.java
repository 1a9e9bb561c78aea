/*
 * Loads the current user account from a backend, stores it in AdManager2 as ad info and exposes it
 * as UserInfo. requestAd, sendEvent and setCallback all go through fetchUser, differing only in
 * the JSON body: null for setCallback, and a body holding the device value for the others. A
 * successful fetch stores the bean, notifies the listener, then refreshes the ad loader unless it
 * is showing or blocked. logout clears the stored bean, getAdapter rebuilds UserInfo from it, and
 * reportError forwards to the listener set through setEventListener.
 */
package ads;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lorveno.AdController2;
import lorveno.AdsSdk;

import com.adsdk.client.core.bean.UserInfo;
import com.adsdk.client.core.bean.UserInfoBean;

import app.bridge2.Callback;
import app.bridge2.UrlChecker;

import org.json.JSONException;
import org.json.JSONObject;


import strings.ObfStrings;

import ads2.DeviceUtils2;
import ads2.JsonUtil;

public class UserAccountManager implements AdController2 {
    /**
     * Null until setEventListener is called; reportError drops events while it is null.
     */
    private EventListener eventListener;

    /**
     * A response counts as success only if it parses, has a model and has status 0; everything
     * else, including transport errors, goes to onFailed.
     */
    private void fetchUser(JSONObject jsonObject, final RequestListener listener) {
        UrlChecker.getApi().requestData(jsonObject, new Callback() {

            @Override
            public void onSuccess(String data) {
                UserInfoBean info = JsonUtil.fromJson(data, UserInfoBean.class);
                if (info != null && info.getModel() != null && info.getStatus() == 0) {
                    tag();
                    // Stored before the listener call so getAdapter already returns the new user
                    // inside onLoaded.
                    app.ads2.AdManager2.getInstance().setAdInfo(info);
                    listener.onLoaded(toUserInfo(info), data);
                    // The refresh runs only when the loader is not showing and checkBlocked(true)
                    // returns false.
                    if (AdsSdk.getLoader().isShowing()) {
                        tag();
                    } else if (AdsSdk.getLoader().checkBlocked(true)) {
                        traceStep();
                    } else {
                        AdsSdk.getLoader().refresh();
                    }
                } else {
                    listener.onFailed(ObfStrings.of(new byte[]{}, new byte[]{}));
                    traceStep();
                }
            }

            @Override
            public void onError(int code, String msg, String data) {
                // The error code, message and data are not passed on; the listener gets a fixed
                // failure text.
                listener.onFailed(ObfStrings.of(new byte[]{}, new byte[]{}));
                traceError(-79379662, 0.3825611F, 0.6753017472103163, -2084963540522393410L);
            }

            public static int traceError(int i, float f, double d, long l) {
                return -614264224;
            }

            public static int traceStep() {
                return 301045637;
            }

            public static String tag() {
                return "dptug";
            }

        });
    }

    /**
     * Coin comes from the ext part, id and new-member flag from the model; registration time stays
     * unset if the time string does not parse.
     */
    private UserInfo toUserInfo(UserInfoBean info) {
        UserInfo userInfo = new UserInfo();
        logStep(0.2853131086662807, -1957708963);
        userInfo.setCoin(info.getExt().getCoin());
        userInfo.setId(info.getModel().getId());
        userInfo.setNewMember(info.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat((ObfStrings.of(new byte[]{}, new byte[]{})), Locale.getDefault());
        try {
            logStepFlag(true, 0.5933906F, 0.3574344810939931);
            Date date = format.parse(info.getModel().getTime());
            userInfo.setRegistTime(date);
        } catch (ParseException ignored) {
        }
        return userInfo;
    }

    @Override
    public void logout() {
        // After this getAdapter returns null until a fetch succeeds again.
        app.ads2.AdManager2.getInstance().setAdInfo(null);
        logStep(0.9932575057817438, -178187162);
    }


    @Override
    public void setCallback(RequestListener listener) {
        // Fetches with a null body, sending no device value.
        fetchUser(null, listener);
        logStep(0.9959186712322389, -1771921048);
    }

    @Override
    public UserInfo getAdapter() {
        // Returns a new UserInfo built from the stored bean on each call, or null when nothing or
        // no model is stored.
        if (app.ads2.AdManager2.getInstance().getAdInfo() != null && app.ads2.AdManager2.getInstance().getAdInfo().getModel() != null) {
            logStepFlag(false, 0.08669233F, 0.9244905556417002);
            return toUserInfo(app.ads2.AdManager2.getInstance().getAdInfo());
        }
        return null;
    }

    @Override
    public void reportError(String key, String message) {
        if (eventListener != null) {
            logStep(0.3987004734481532, -623930062);
            eventListener.onEvent(key, message);
        }
    }

    @Override
    public void requestAd(String device, RequestListener listener) {
        // A null or empty device fails at once without any request.
        if (DeviceUtils2.isNullOrEmpty(device)) {
            logStep(0.3497191269558315, 905396737);
            listener.onFailed(ObfStrings.of(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            logStepFlag(false, 0.8389173F, 0.3310929995849654);
            jo.put(ObfStrings.of(new byte[]{}, new byte[]{}), device);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onFailed(ObfStrings.of(new byte[]{}, new byte[]{}));
            return;
        }
        logStepFlag(false, 0.77392316F, 0.10254869146311063);
        fetchUser(jo, listener);
    }

    @Override
    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
        logStep(0.14276206350781884, -279196522);
    }

    @Override
    public void sendEvent(String device, JSONObject json, RequestListener listener) {
        // A null body fails. With an empty device the body is sent unchanged; otherwise the device
        // is written into the caller's own JSON object before sending.
        if (json != null) {
            logStepFlag(true, 0.5171688F, 0.4162813461291355);
            if (DeviceUtils2.isNullOrEmpty(device)) {
                fetchUser(json, listener);
                return;
            }
            try {
                json.put(ObfStrings.of(new byte[]{}, new byte[]{}), device);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onFailed(ObfStrings.of(new byte[]{}, new byte[]{}));
                return;
            }
            logStep(0.46917781130084424, -769173022);
            fetchUser(json, listener);
        } else {
            listener.onFailed(ObfStrings.of(new byte[]{}, new byte[]{}));
            logStepFlag(false, 0.04666972F, 0.039364930164198175);
        }
    }

    public static String logStep(double v, int a) {
        return "";
    }

    public static String logStepFlag(boolean flag, float a, double b) { return flag ? "" : ""; }
}
