/*
 * Replacement, on this machine, for the app's own server as the config service (app.api.RemoteConfigLoader)
 * reads it: the function config, the app's JSON config and an A/B test's parameters, each in the
 * envelope {"status": 0, "model": ...}. The configs are the server's own settings; an A/B test gives
 * every test id the first variant ("a").
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public class RegistryRoutes implements OwnServer.Routes {

    @Override
    public void register(HttpServer server) {
        server.createContext("/v2/Home/PullUpAppConfigConfig2", e -> reply(e, () -> functionConfig()));
        server.createContext("/v2/Home/GetAppJsonConfig", e -> reply(e, () -> new JSONObject()
                .put("daywithdraw", new JSONObject().put("dwVideoType", 0))));
        server.createContext("/v2/Home/AbTest", e -> reply(e, () -> new JSONObject()
                .put("testid", OwnServer.params(e, OwnServer.body(e)).getOrDefault("testid", ""))
                .put("parameters", "a")));
    }

    /** The switches the identify screens, the login and the member flag read. */
    private static JSONObject functionConfig() throws JSONException {
        return new JSONObject().put("rareGoodsLimit", 0.5).put("homepageAD", true).put("wechartLoginWin", true)
                .put("userLabelAnchor", "npVideo")
                .put("ScanfunctionConfig", new JSONObject().put("membershippage", true).put("openmemberBtn", true)
                        .put("coupon_amount", 0).put("coupon_conditional_amount", 0));
    }

    private interface Model {
        JSONObject get() throws JSONException, IOException;
    }

    private static void reply(HttpExchange e, Model model) throws IOException {
        try {
            OwnServer.json(e, new JSONObject().put("status", 0).put("model", model.get()).toString());
        } catch (JSONException ex) {
            OwnServer.json(e, "{\"status\":1,\"msg\":\"bad request\"}");
        }
    }
}
