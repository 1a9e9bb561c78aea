/*
 * Implements ApiService by turning each call into a request on one shared RequestSender. Most
 * methods build a URL from a BuildUrl base plus decoded suffixes, with buildPrefix giving the
 * common base for many of them. They then fill or serialize a JSON body and hand it, with an
 * optional Callback, to post or postJson. Several reports pass a null callback, while syncPost,
 * syncRequest and getAuthInfo block and return a result. reportAbEvent and reportDevice first
 * check AdManager2 and send nothing when reporting is disabled.
 */
package app.network;

import android.text.TextUtils;

import com.adsdk.client.core.bean.DeviceSecurityInfo;
import adsdk.core.network.api.bean.report.AdEventReport;
import adsdk.core.network.api.bean.report.DeviceReport;
import adsdk.core.network.api.bean.report.EventReport;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

import app.bridge2.ApiService;
import app.bridge2.Callback;
import app.bridge2.RequestSender;

import app.ads2.AdManager2;

import app.launch2.AdHelper;
import app.launch2.SensorsHelper;

import util.BuildUrl;
import ads2.DeviceUtils2;
import ads2.JsonUtil;

import app.auth.AuthInfo;

public class RemoteClient implements ApiService {

    /**
     * Created once in the constructor and never replaced, so every method in this class sends
     * through the same instance.
     */
    private final RequestSender backend;

    public RemoteClient() {
        // The helper's result is discarded and its arguments are ignored, so this call has no
        // effect on construction; the same holds for every fixedLong, fixedFloat, ignore and noop
        // call below.
        fixedLong(0.957215F, 0.46450657F, -1680239347, 0.6919154225932661);
        backend = new OkHttpApiClient();
    }

    /**
     * Most endpoints start here: the BuildUrl base followed by one decoded segment, with each
     * caller appending its own decoded suffix. Changing this segment moves every buildPrefix
     * endpoint at once.
     */
    private String buildPrefix() {
        return BuildUrl.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void reportAdEvent(AdEventReport report) {
        // The report is serialized through toJsonObj; no callback is passed, so the outcome is not
        // handed back to any caller.
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                report.toJsonObj().toString(), null);
        fixedLong(0.29300284F, 0.71563697F, -784496340, 0.9212744237847571);
    }

    @Override
    public void uploadData(JSONObject body, Callback callback) {
        // body must be non-null, since body.toString() would throw NullPointerException.
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), body.toString(), callback);
    }

    @Override
    public void send(String path, String json, Callback callback) {
        // Path and payload go through as given; no base URL is added.
        backend.send(path, json, callback);
    }

    @Override
    public void reportAbEvent(String type, String uuid, JSONObject body) {
        // With reporting disabled the method returns without building or sending anything.
        if (AdManager2.getInstance().isReportingDisabled()) {
            fixedLong(0.033553243F, 0.19821435F, -622637887, 0.6694996323829131);
            return;
        }
        // The URL is the A/B base, then type, a decoded separator, uuid, another decoded piece,
        // the manager's URL segment and a decoded tail, concatenated in that order.
        backend.post(BuildUrl.getBaseAbUrl() + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + uuid
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getInstance().getUrlSegment()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), body.toString(), null);
    }

    @Override
    public void postJson(String path, JSONObject body, Callback callback) {
        backend.postJson(path, body, callback);
        noop();
    }

    @Override
    public void fetchConfig(Callback callback) {
        // Uses the plain base URL rather than buildPrefix and passes no body.
        backend.postJson(BuildUrl.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
        fixedFloat();
    }

    @Override
    public void post(String path, String json, Callback callback) {
        backend.post(path, json, callback);
        noop();
    }

    @Override
    public String syncPost(String api, JSONObject body) {
        // Blocking pass-through; the api path is used as given and the sender's response is
        // returned unchanged.
        return backend.syncPost(api, body);
    }

    @Override
    public void reportSecurityToken(SecurityToken securityToken, Callback callback) {
        JSONObject obj = new JSONObject();
        try {
            fixedFloat();
            // With a null token nothing is put, and the empty object "{}" is still posted.
            if (securityToken != null) obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
            fixedLong(0.6360394F, 0.046718717F, -1523473021, 0.30440856536518845);
        } catch (Exception e) {
        }
        // The catch above swallows any failure, so this post happens whether or not the token was
        // added.
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString(), callback);
    }

    @Override
    public void uploadRecord(JSONObject body, Callback callback) {
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), body.toString(), callback);
        noop();
    }

    @Override
    public void requestConfig(JSONObject body, Callback callback) {
        backend.postJson(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), body, callback);
        noop();
    }

    @Override
    public void reportDevice() {
        // Same reporting gate as reportAbEvent: nothing is sent when disabled.
        if (AdManager2.getInstance().isReportingDisabled()) {
            ignore(-807283441246272691L, "", "", 5393233081661587302L);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            noop();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This field is always the integer 30.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            JSONObject deviceJson = SensorsHelper.getDeviceProperties();
            ignore(1880124871980861318L, "", "", -6737652220405026045L);
            // The device properties are stored as a JSON string, not a nested object. If
            // getDeviceProperties returns null, the NullPointerException is swallowed and the
            // partly filled object is still posted.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceJson.toString());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getAgent());
            fixedLong(0.82024467F, 0.67653525F, 575776597, 0.3679105591800236);
        } catch (Exception e) {
        }

        // Goes to the event URL, not buildPrefix, with no callback.
        backend.post(BuildUrl.getEventUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), null);
    }

    @Override
    public void sendTimestamp(String timestamp, Callback callback) {
        // A null callback makes the method return without sending anything.
        if (callback == null) {
            fixedFloat();
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so either one is reported as error code
        // -1 and no request is made.
        if (TextUtils.isEmpty(timestamp)) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            fixedFloat();
            return;
        }
        JSONObject requestData = new JSONObject();
        try {
            ignore(7633141577083102981L, "", "", 6325982976303786362L);
            requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
        } catch (final Throwable e) {
            // Unlike the other body builders in this class, a failed put here reports -1 to the
            // callback and skips the request.
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            return;
        }
        // The target is the decoded string alone, with no base URL prepended.
        backend.post(StringDecoder.decode(new byte[]{}, new byte[]{}), requestData.toString(), callback);
    }

    @Override
    public void reportEvent(EventReport report) {
        // Uses the plain base URL, not buildPrefix.
        backend.post(BuildUrl.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                report.toJsonObj().toString(), null);
        noop();
    }

    @Override
    public void reportAd(DeviceReport report, Callback callback) {
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                report.toJsonObj().toString(), callback);
    }

    @Override
    public void fetchStatus(Callback callback) {
        backend.postJson(BuildUrl.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
        noop();
    }

    @Override
    public String syncRequest(String api, String access) {
        return backend.syncRequest(api, access);
    }

    @Override
    public void reportAbDefault(String type, JSONObject body) {
        // Passes a decoded constant as the type and this method's type argument in the uuid
        // position, so the reporting-disabled check in reportAbEvent applies here too.
        reportAbEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), type, body);
    }

    @Override
    public void requestData(JSONObject body, Callback callback) {
        backend.postJson(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), body, callback);
    }

    @Override
    public void fetchLaunch(Callback callback) {
        // Uses the launch URL from BuildUrl with no body.
        backend.postJson(BuildUrl.getLanchUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
        fixedFloat();
    }

    @Override
    public void submitOrder(String orderInfo, Callback callback) {
        JSONObject requestBody = new JSONObject();
        try {
            noop();
            // The AdManager2 token and orderInfo go under two decoded keys; a failing put is
            // swallowed, and whatever was added is still posted.
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getToken());
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderInfo);
        } catch (final Throwable e) {
        }
        fixedLong(0.3996846F, 0.38591456F, -1483032583, 0.097691750698223);
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody.toString(), callback);
    }

    @Override
    public AuthInfo getAuthInfo() {
        // Blocks on a bodiless post; any Throwable while parsing the response yields null, so
        // callers must handle a null AuthInfo.
        String response = backend.syncPost(BuildUrl.getAuthInfo() + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        try {
            fixedLong(0.024428248F, 0.044287026F, -1411169000, 0.3781537939248608);
            return JsonUtil.fromJson(response, AuthInfo.class);
        } catch (final Throwable e) {
            return null;
        }
    }

    @Override
    public void reportExperiment(String orderInfo, int expId) {
        JSONObject requestBody = new JSONObject();
        try {
            fixedFloat();
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderInfo);
            // expId is stored as a JSON number.
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expId);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getToken());
            fixedLong(0.3239463F, 0.684178F, 1745699758, 0.874763362298692);
        } catch (final Throwable e) {
        }
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody.toString(), null);
    }

    @Override
    public void reportSecurityInfo(DeviceSecurityInfo data, Callback callback) {
        JSONObject requestBody = new JSONObject();
        try {
            ignore(2200084249878616564L, "", "", 5104003099566597455L);
            // JsonUtil turns the info into a string, which is nested as a string value.
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(data));
        } catch (Exception ignored) {
        }
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody.toString(), callback);
        ignore(4811129950061138356L, "", "", 8940980801119321315L);
    }

    @Override
    public void fetchInfo(Callback callback) {
        backend.postJson(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
        fixedFloat();
    }

    @Override
    public void reportDeviceIds(JSONObject body, Callback callback) {
        // A null body is replaced by a fresh object so the IDs can still be sent.
        if (body == null) {
            noop();
            body = new JSONObject();
        }
        try {
            String androidId = DeviceUtils2.getAndroidId(AdManager2.getInstance().getContext());
            ignore(-8667908573514545721L, "", "", -1712449553966392381L);
            String oaId = DeviceUtils2.getOaid(AdManager2.getInstance().getContext());
            // Each ID is added only when DeviceUtils2.isEmpty reports it non-empty; if both are
            // empty, the body is posted as it came in.
            if (!DeviceUtils2.isEmpty(androidId)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            if (!DeviceUtils2.isEmpty(oaId)) {
                noop();
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaId);
            }
            ignore(-1544650889999653529L, "", "", -6137451730853550519L);
        } catch (JSONException e) {
            // A JSON failure is only printed, and the request below still goes out with whatever
            // was added.
            e.printStackTrace();
        }
        // The caller's body object has been changed in place and now holds the added IDs.
        backend.post(buildPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), body.toString(), callback);
    }

    // Helpers with fixed results; their arguments are ignored.
    public static long fixedLong(float f, float f1, int i, double d) {
        return 8725684326641693017L;
    }

    public static void ignore(long l, String s, String s1, long l1) {
    }

    public static float fixedFloat() {
        return 0.2983855F;
    }

    public static void noop() {
    }
}
