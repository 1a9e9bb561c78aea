/*
 * Stand-in for the app's own server and the cloud APIs it calls, which can't be had here: a small
 * HTTP server on this machine (127.0.0.1). The manifest's settings (meta-data QFQ_DM*) point the app
 * at it. Each part of the app adds its endpoints in a class of its own, named in ROUTES; a class
 * that is not there yet is passed over.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OwnServer {
    /** The port the manifest's settings name. */
    public static final int PORT = Integer.getInteger("ownserver.port", 18931);
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";

    private static final String[] ROUTES = {
            "stubs.server.StartRoutes", "stubs.server.IdentifyRoutes", "stubs.server.ScanRoutes",
            "stubs.server.OcrRoutes", "stubs.server.RewardRoutes", "stubs.server.MemberRoutes",
            "stubs.server.WebRoutes", "stubs.server.RegistryRoutes"};

    private static HttpServer server;

    /** The endpoints of one part. */
    public interface Routes {
        void register(HttpServer server);
    }

    private OwnServer() {
    }

    /** Starts the server once; a server that another class loader of this process started serves too. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        for (String name : ROUTES) {
            Class<?> c;
            try {
                c = Class.forName(name);
            } catch (ClassNotFoundException notYet) {
                continue;
            }
            try {
                ((Routes) c.getDeclaredConstructor().newInstance()).register(s);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        s.createContext("/test/reset", e -> {
            RewardRoutes.reset();
            MemberRoutes.reset();
            reply(e, 200, "text/plain", new byte[0]);
        });
        s.start();
        server = s;
    }

    /**
     * A new user's state, as a test starts one: no check-in, withdraw, red packet, Alipay binding or VIP kept from an
     * earlier test. Asked over HTTP, since the server that serves may be one that another class loader started.
     */
    public static void reset() throws IOException {
        new java.net.URL(BASE + "test/reset").openStream().close();
    }

    public static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The query's parameters, and a form body's or a JSON object body's when the request has one. */
    public static Map<String, String> params(HttpExchange exchange, String body) {
        Map<String, String> out = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), out);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body != null && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body, out);
        } else if (body != null && body.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    out.put(key, json.optString(key));
                }
            } catch (JSONException notJson) {
                // a body that is no JSON object holds no parameters
            }
        }
        return out;
    }

    private static void parse(String query, Map<String, String> out) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void json(HttpExchange exchange, String json) throws IOException {
        reply(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
