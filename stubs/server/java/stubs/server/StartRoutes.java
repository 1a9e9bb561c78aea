/*
 * Replacement, on this machine, for the app's own server as the start chain uses it: the user's
 * info, binding a share code and a WeChat account. The app's login path is hidden, so this server
 * keeps the one user of this machine's app (made at its first request, kept while the server runs).
 * Replies keep the envelope the app's HttpRequest reads: {"status": 0, "model": ...}, or a non-zero
 * status with "msg".
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class StartRoutes implements OwnServer.Routes {
    private JSONObject user;

    private interface Handler {
        void handle(HttpExchange e, Map<String, String> params) throws IOException, JSONException;
    }

    @Override
    public void register(HttpServer server) {
        server.createContext("/v1/getuser", wrap((e, p) -> reply(e, user())));
        server.createContext("/v1/bindsharecode", wrap(this::bindShareCode));
        server.createContext("/share/bindwechat", wrap(this::bindWeChat));
    }

    private com.sun.net.httpserver.HttpHandler wrap(Handler handler) {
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

    private JSONObject user() throws JSONException {
        if (user == null) {
            user = new JSONObject().put("id", "100001").put("isNewMember", true).put("wechat", 0)
                    .put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return user.put("coin", RewardRoutes.coins());
    }

    private void bindShareCode(HttpExchange e, Map<String, String> p) throws IOException, JSONException {
        String code = p.getOrDefault("shareCode", "");
        if (code.isEmpty()) {
            fail(e, "邀请码为空");
        } else if (user().has("shareCode")) {
            fail(e, "已绑定邀请码");
        } else {
            reply(e, user().put("shareCode", code));
        }
    }

    private void bindWeChat(HttpExchange e, Map<String, String> p) throws IOException, JSONException {
        String openId = p.getOrDefault("openId", "");
        if (openId.isEmpty()) {
            fail(e, "缺少openId");
        } else if (openId.equals(user().optString("openId"))) {
            fail(e, "该微信号已绑定，无需重复绑定");
        } else {
            reply(e, user().put("openId", openId).put("wechat", 1).put("nickname", p.getOrDefault("nickname", ""))
                    .put("icon", p.getOrDefault("headImgUrl", "")));
        }
    }

    private static void reply(HttpExchange e, JSONObject model) throws IOException, JSONException {
        // the user's Alipay binding is the one that MemberRoutes' /Share/BindAlipay keeps (1 once bound)
        OwnServer.json(e, new JSONObject().put("status", 0).put("model", model.put("alipay", MemberRoutes.ACCOUNT.getOrDefault("alipay", 0))).toString());
    }

    private static void fail(HttpExchange e, String msg) throws IOException, JSONException {
        OwnServer.json(e, new JSONObject().put("status", 1).put("msg", msg).toString());
    }
}
