/*
 * Replacement, on this machine, for the own server's membership, payment and account endpoints,
 * which can't be had here. It keeps for real the plans, the pay records (orders), who is VIP until
 * when, and the users that WeChat and Alipay codes sign in or bind; it signs the app's Alipay sign-in
 * requests with the seller's RSA2 key (made at start). No money moves: an order turns
 * paid only when the payment provider's notice reaches /pay/alipay-notify (the Alipay stand-in sends
 * it only when a test sets it to answer paid). The user record itself (/v1/getuser, WeChat binding)
 * is StartRoutes'.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MemberRoutes implements OwnServer.Routes {
    /** The plans: type (1 day, 2 month, 3 year, 4 week, 5 three days), price, list price, days. */
    private static final Object[][] PLANS = {{4, 9.9, 19.9, 7}, {2, 19.9, 39.9, 31}, {3, 68.0, 198.0, 366}};

    /** The one account of this machine's app: signed-in user, its bindings and its VIP end. */
    static final Map<String, Object> ACCOUNT = new LinkedHashMap<>();
    private static final Map<String, double[]> ORDERS = new LinkedHashMap<>();
    private static final AtomicInteger NEXT_ORDER = new AtomicInteger(1);
    private static long vipUntil;
    /** The seller's Alipay platform app id and partner id, which this server hands to the app for Alipay sign-in. */
    private static final String ALIPAY_APP_ID = "2021000000000001";
    private static final String ALIPAY_PID = "2088000000000001";
    /** The seller's RSA2 key, with which this server signs the app's Alipay sign-in requests. */
    private static final KeyPair SELLER_KEY = sellerKey();

    static void reset() {
        synchronized (ORDERS) {
            ACCOUNT.remove("alipay");
            vipUntil = 0;
        }
    }

    @Override
    public void register(HttpServer server) {
        add(server, "/pay/pay-options", e -> {
            JSONArray options = new JSONArray();
            for (Object[] p : PLANS) {
                options.put(new JSONObject().put("type", p[0]).put("amount", p[1]).put("originalAmount", p[2])
                        .put("channels", new JSONArray().put("alipay").put("wechat")));
            }
            model(e, new JSONObject().put("options", options));
        });
        add(server, "/pay/pay-record", e -> {
            Map<String, String> p = OwnServer.params(e, OwnServer.body(e));
            double amount = Double.parseDouble(p.getOrDefault("amount", "0"));
            int days = 0;
            for (Object[] plan : PLANS) {
                days = ((Double) plan[1]) == amount ? (Integer) plan[3] : days;
            }
            if (days == 0) {
                fail(e, "没有这个会员价格");
                return;
            }
            String id = "order" + NEXT_ORDER.getAndIncrement();
            synchronized (ORDERS) {
                ORDERS.put(id, new double[]{amount, days, 0});
            }
            String orderInfo = "out_trade_no=" + id + "&total_amount=" + amount + "&notify_url="
                    + URLEncoder.encode(OwnServer.BASE + "pay/alipay-notify", StandardCharsets.UTF_8);
            model(e, new JSONObject().put("addPayRecordResult", new JSONObject().put("data",
                    new JSONObject().put("orderId", id).put("orderInfo", orderInfo))));
        });
        add(server, "/pay/alipay-notify", e -> {
            Map<String, String> p = OwnServer.params(e, OwnServer.body(e));
            double[] order;
            synchronized (ORDERS) {
                order = ORDERS.get(p.get("out_trade_no"));
                if (order == null || order[2] != 0 || !"TRADE_SUCCESS".equals(p.get("trade_status"))) {
                    OwnServer.reply(e, 200, "text/plain", "failure".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                order[2] = 1;
                vipUntil = Math.max(vipUntil, System.currentTimeMillis()) + (long) order[1] * 86_400_000L;
            }
            OwnServer.reply(e, 200, "text/plain", "success".getBytes(StandardCharsets.UTF_8));
        });
        add(server, "/pay/pay-user-detail", e -> {
            long left = Math.max(0, vipUntil - System.currentTimeMillis()) / 1000;
            JSONObject m = new JSONObject().put("isvip", left > 0).put("surplus", left);
            if (left > 0) {
                m.put("vipTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(vipUntil)));
            }
            model(e, m);
        });
        add(server, "/v2/WeiXin/GetUserInfo", e -> {
            String code = OwnServer.params(e, OwnServer.body(e)).get("code");
            if (code == null || code.isEmpty()) {
                fail(e, "缺少code");
                return;
            }
            String openid = "o" + Integer.toHexString(code.hashCode());
            ACCOUNT.put("openid", openid);
            model(e, new JSONObject().put("openid", openid).put("nickname", "微信用户" + openid.substring(1, 5)));
        });
        add(server, "/v1/AlipayPrivateKeyGet", e -> model(e, new JSONObject().put("aliPayId", ALIPAY_APP_ID).put("pid", ALIPAY_PID)));
        add(server, "/Share/AlipayRsaSign", e -> {
            String content = OwnServer.params(e, OwnServer.body(e)).get("content");
            if (content == null || content.isEmpty()) {
                fail(e, "缺少签名内容");
                return;
            }
            Signature rsa2 = Signature.getInstance("SHA256withRSA");
            rsa2.initSign(SELLER_KEY.getPrivate());
            rsa2.update(content.getBytes(StandardCharsets.UTF_8));
            String sign = Base64.getEncoder().encodeToString(rsa2.sign());
            model(e, new JSONObject().put("sign", URLEncoder.encode(sign, StandardCharsets.UTF_8)));
        });
        add(server, "/Share/BindAlipay", e -> {
            String code = OwnServer.params(e, OwnServer.body(e)).get("code");
            if (code == null || code.isEmpty()) {
                fail(e, "缺少授权码");
                return;
            }
            ACCOUNT.put("alipay", 1);
            model(e, new JSONObject(ACCOUNT));
        });
    }

    private static KeyPair sellerKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    interface Handler {
        void handle(HttpExchange e) throws Exception;
    }

    /** Registers a path unless another part already serves it. */
    static void add(HttpServer s, String path, Handler handler) {
        HttpHandler h = e -> {
            try {
                handler.handle(e);
            } catch (IOException io) {
                throw io;
            } catch (Exception other) {
                throw new IOException(other);
            }
        };
        try {
            s.createContext(path, h);
        } catch (IllegalArgumentException servedElsewhere) {
            // another part's routes hold this path
        }
    }

    static void model(HttpExchange e, Object model) throws Exception {
        OwnServer.json(e, new JSONObject().put("status", 0).put("msg", "").put("model", model).toString());
    }

    static void fail(HttpExchange e, String msg) throws Exception {
        OwnServer.json(e, new JSONObject().put("status", 1).put("msg", msg).toString());
    }
}
