/*
 * Replacement, on this machine, for the app's own server as the start chain uses it: device login
 * (one user a device, kept while the server runs), the user's info, binding a share code and a
 * WeChat account. Replies keep the envelope the app's HttpRequest reads: {"status": 0, "model": ...,
 * "ext": ...}, or a non-zero status with "msg".
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StartRoutes implements OwnServer.Routes {
    /** The users by their token; the device id leads to the same user on each login. */
    private final Map<String, JSONObject> usersByToken = new LinkedHashMap<>();
    private final Map<String, String> tokenByDevice = new LinkedHashMap<>();

    private interface Handler {
        void handle(HttpExchange e, Map<String, String> params) throws IOException, JSONException;
    }

    @Override
    public void register(HttpServer s) {
        s.createContext("/v1/login", h(this::login));
        s.createContext("/v1/getuser", h((e, p) -> reply(e, user(e, p), null)));
        s.createContext("/v1/bindsharecode", h(this::bindShareCode));
        s.createContext("/share/bindwechat", h(this::bindWeChat));
    }

    private com.sun.net.httpserver.HttpHandler h(Handler handler) {
        return e -> {
            try {
                synchronized (this) {
                    handler.handle(e, OwnServer.params(e, OwnServer.body(e)));
                }
            } catch (JSONException ex) {
                OwnServer.json(e, "{\"status\":1,\"msg\":\"bad request\"}");
            }
        };
    }

    /** Logs a device in: its user, made on its first login ("isNewMember"), with a fresh token. */
    private void login(HttpExchange e, Map<String, String> p) throws IOException, JSONException {
        String device = p.getOrDefault("deviceId", "");
        if (device.isEmpty()) {
            fail(e, "缺少设备号");
            return;
        }
        String token = tokenByDevice.get(device);
        JSONObject user = token == null ? null : usersByToken.get(token);
        if (user == null) {
            user = new JSONObject().put("id", String.valueOf(100000 + usersByToken.size() + 1))
                    .put("isNewMember", true).put("wechat", 0).put("coin", 0)
                    .put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        } else {
            usersByToken.remove(token);
            user.put("isNewMember", false);
        }
        token = UUID.randomUUID().toString();
        tokenByDevice.put(device, token);
        usersByToken.put(token, user);
        reply(e, user, token);
    }

    private JSONObject user(HttpExchange e, Map<String, String> p) {
        String token = p.get("token");
        if (token == null) {
            token = e.getRequestHeaders().getFirst("token");
        }
        return token == null ? null : usersByToken.get(token);
    }

    private void bindShareCode(HttpExchange e, Map<String, String> p) throws IOException, JSONException {
        JSONObject user = user(e, p);
        String code = p.getOrDefault("shareCode", "");
        if (user == null || code.isEmpty()) {
            fail(e, user == null ? "未登录" : "邀请码为空");
        } else if (user.has("shareCode")) {
            fail(e, "已绑定邀请码");
        } else {
            user.put("shareCode", code);
            reply(e, user, null);
        }
    }

    private void bindWeChat(HttpExchange e, Map<String, String> p) throws IOException, JSONException {
        JSONObject user = user(e, p);
        String openId = p.getOrDefault("openId", "");
        if (user == null || openId.isEmpty()) {
            fail(e, user == null ? "未登录" : "缺少openId");
            return;
        }
        for (JSONObject other : usersByToken.values()) {
            if (openId.equals(other.optString("openId"))) {
                fail(e, "该微信号已绑定，无需重复绑定");
                return;
            }
        }
        user.put("openId", openId).put("wechat", 1).put("nickname", p.getOrDefault("nickname", ""))
                .put("icon", p.getOrDefault("headImgUrl", ""));
        reply(e, user, null);
    }

    private static void reply(HttpExchange e, JSONObject model, String token) throws IOException, JSONException {
        if (model == null) {
            fail(e, "未登录");
            return;
        }
        // the user's Alipay binding is the one that MemberRoutes' /Share/BindAlipay keeps (1 once bound)
        JSONObject out = new JSONObject().put("status", 0).put("model", model.put("alipay", MemberRoutes.ACCOUNT.getOrDefault("alipay", 0)));
        if (token != null) {
            out.put("ext", new JSONObject().put("token", token).put("uid", model.optString("id"))
                    .put("coin", model.optInt("coin")).put("systime", String.valueOf(System.currentTimeMillis())));
        }
        OwnServer.json(e, out.toString());
    }

    private static void fail(HttpExchange e, String msg) throws IOException, JSONException {
        OwnServer.json(e, new JSONObject().put("status", 1).put("msg", msg).toString());
    }
}
