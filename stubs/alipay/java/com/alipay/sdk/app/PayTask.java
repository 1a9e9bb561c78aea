/*
 * Stand-in for the Alipay SDK's payment call (com.alipay.sdk.app.PayTask), which can't be had here.
 * No payment is made: it answers unpaid (the user left the cashier, "6001") unless a test's own call
 * to setPaid(true) makes it answer paid ("9000"); a paid answer also sends the provider's payment
 * notice to the order's notify_url, as the real service informs the seller's server.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments answer paid. */
    public static void setPaid(boolean paidAnswer) {
        paid = paidAnswer;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paid) {
            result.put("resultStatus", "6001");
            result.put("memo", "unpaid");
            result.put("result", "");
            return result;
        }
        Map<String, String> order = new HashMap<>();
        for (String pair : (orderInfo == null ? "" : orderInfo).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String notifyUrl = order.get("notify_url");
        if (notifyUrl != null) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(("out_trade_no=" + order.get("out_trade_no") + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
                }
                c.getResponseCode();
                c.disconnect();
            } catch (Exception e) {
                result.put("resultStatus", "6002");
                result.put("memo", e.toString());
                return result;
            }
        }
        result.put("resultStatus", "9000");
        result.put("memo", "paid");
        result.put("result", "{\"out_trade_no\":\"" + order.get("out_trade_no") + "\"}");
        return result;
    }
}
