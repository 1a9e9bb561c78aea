/*
 * Replacement, on this machine, for what the identification screens call and can't have here: the
 * own server's access tokens (Baidu/GetAccessToken) and request signing (SignV3), and plain
 * stand-ins for the AI cloud's image classification
 * (rest/2.0/image-classify/...) and face effects (tencentcloudapi/, X-TC-Action ChangeAgePic or
 * FaceCartoonPic).
 * Tokens and signatures are issued and checked for real; the classification names the colours
 * that cover the picture it is sent, and the face effects tint or posterize that picture.
 * Replies keep the shapes the app's parsers read.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class IdentifyRoutes implements OwnServer.Routes {

    private static final String[] COLOUR_NAMES = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "黑色", "白色", "灰色"};
    private static final String SECRET_ID = "stand-in";
    private static final byte[] SECRET_KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    /** Each issued Authorization, with the SHA-256 of the payload it signs. */
    private static final Map<String, String> SIGNED = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> RESULTS = new ConcurrentHashMap<>();

    @Override
    public void register(HttpServer server) {
        server.createContext("/Baidu/GetAccessToken", wrap(e -> {
            String token = "24." + UUID.randomUUID().toString().replace("-", "");
            TOKENS.add(token);
            model(e, new JSONObject().put("access_token", token).put("expires_in", 2592000));
        }));
        server.createContext("/SignV3", wrap(e -> model(e, sign(OwnServer.params(e, OwnServer.body(e))))));
        server.createContext("/rest/2.0/image-classify/", wrap(IdentifyRoutes::classify));
        server.createContext("/ft/result/", e -> {
            byte[] picture = RESULTS.get(e.getRequestURI().getPath().substring("/ft/result/".length()));
            OwnServer.reply(e, picture == null ? 404 : 200, "image/jpeg", picture == null ? new byte[0] : picture);
        });
        server.createContext("/tencentcloudapi/", wrap(IdentifyRoutes::faceEffect));
    }

    private interface Handler {
        void handle(HttpExchange e) throws Exception;
    }

    private static HttpHandler wrap(Handler handler) {
        return e -> {
            try {
                handler.handle(e);
            } catch (IOException io) {
                throw io;
            } catch (Exception other) {
                throw new IOException(other);
            }
        };
    }

    private static void model(HttpExchange e, JSONObject model) throws Exception {
        OwnServer.json(e, new JSONObject().put("status", 0).put("model", model).toString());
    }

    private static void classify(HttpExchange e) throws Exception {
        String path = e.getRequestURI().getPath();
        Map<String, String> params = OwnServer.params(e, OwnServer.body(e));
        JSONObject answer = new JSONObject().put("log_id", System.currentTimeMillis());
        BufferedImage picture = null;
        if (!TOKENS.contains(params.getOrDefault("access_token", ""))) {
            answer.put("error_code", 110).put("error_msg", "Access token invalid or no longer valid");
        } else if (params.getOrDefault("image", "").isEmpty()) {
            answer.put("error_code", 216101).put("error_msg", "param image not exist");
        } else if ((picture = read(params.get("image"))) == null) {
            answer.put("error_code", 216201).put("error_msg", "image format error");
        }
        if (picture == null) {
            OwnServer.json(e, answer.toString());
            return;
        }
        String noun = path.endsWith("ingredient") ? "果蔬" : path.endsWith("plant") ? "植物"
                : path.endsWith("animal") ? "动物" : path.endsWith("car") ? "车辆" : "物体";
        int limit = Integer.parseInt(params.getOrDefault("top_num", "5"));
        boolean baike = !"0".equals(params.getOrDefault("baike_num", "0"));
        double[] shares = shares(picture);
        JSONArray result = new JSONArray();
        for (int colour : ranked(shares)) {
            if (result.length() == limit || shares[colour] == 0) {
                break;
            }
            double score = Math.round(shares[colour] * 10000) / 10000.0;
            JSONObject item = new JSONObject().put("score", score);
            if (path.endsWith("advanced_general")) {
                item.put("keyword", COLOUR_NAMES[colour] + noun).put("root", "颜色-" + COLOUR_NAMES[colour]);
            } else {
                item.put("name", COLOUR_NAMES[colour] + noun);
            }
            if (path.endsWith("car")) {
                item.put("year", "无年份信息");
            }
            if (baike) {
                item.put("baike_info", new JSONObject().put("baike_url", "").put("image_url", "")
                        .put("description", "画面中约 " + Math.round(shares[colour] * 100) + "% 为" + COLOUR_NAMES[colour]));
            }
            result.put(item);
        }
        if (path.endsWith("car")) {
            answer.put("color_result", COLOUR_NAMES[ranked(shares).get(0)])
                    .put("location_result", new JSONObject().put("left", 0).put("top", 0)
                            .put("width", picture.getWidth()).put("height", picture.getHeight()));
        }
        OwnServer.json(e, answer.put("result_num", result.length()).put("result", result).toString());
    }

    private static BufferedImage read(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The share of the picture's pixels that each of COLOUR_NAMES covers. */
    private static double[] shares(BufferedImage picture) {
        double[] shares = new double[COLOUR_NAMES.length];
        int stepX = Math.max(1, picture.getWidth() / 100);
        int stepY = Math.max(1, picture.getHeight() / 100);
        int total = 0;
        for (int y = 0; y < picture.getHeight(); y += stepY) {
            for (int x = 0; x < picture.getWidth(); x += stepX) {
                int rgb = picture.getRGB(x, y);
                float[] hsb = Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, null);
                int colour;
                if (hsb[2] < 0.2f) {
                    colour = 7;
                } else if (hsb[1] < 0.15f) {
                    colour = hsb[2] > 0.85f ? 8 : 9;
                } else {
                    float h = hsb[0] * 360;
                    colour = h < 15 || h >= 330 ? 0 : h < 45 ? 1 : h < 70 ? 2 : h < 160 ? 3 : h < 200 ? 4 : h < 260 ? 5 : 6;
                }
                shares[colour]++;
                total++;
            }
        }
        for (int i = 0; i < shares.length; i++) {
            shares[i] /= total;
        }
        return shares;
    }

    private static List<Integer> ranked(double[] shares) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < shares.length; i++) {
            order.add(i);
        }
        order.sort((a, b) -> Double.compare(shares[b], shares[a]));
        return order;
    }

    /** TC3-HMAC-SHA256 headers for a JSON POST of the payload to the endpoint. */
    private static JSONObject sign(Map<String, String> p) throws Exception {
        String payload = p.getOrDefault("requestPayload", "");
        String host = p.getOrDefault("endpoint", "");
        String service = p.getOrDefault("service", "");
        long timestamp = System.currentTimeMillis() / 1000;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = day.format(new Date(timestamp * 1000));
        String contentType = "application/json; charset=utf-8";
        String canonical = "POST\n/\n\ncontent-type:" + contentType + "\nhost:" + host + "\n\ncontent-type;host\n" + sha256(payload);
        String scope = date + "/" + service + "/tc3_request";
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + sha256(canonical);
        byte[] key = hmac(hmac(hmac(("TC3" + new String(SECRET_KEY, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), date), service), "tc3_request");
        String authorization = "TC3-HMAC-SHA256 Credential=" + SECRET_ID + "/" + scope
                + ", SignedHeaders=content-type;host, Signature=" + hex(hmac(key, toSign));
        SIGNED.put(authorization, sha256(payload));
        return new JSONObject().put("Authorization", authorization).put("Host", host).put("Content-Type", contentType)
                .put("X-TC-Timestamp", String.valueOf(timestamp)).put("X-TC-Version", p.getOrDefault("version", ""))
                .put("X-TC-Action", p.getOrDefault("action", "")).put("X-TC-Region", p.getOrDefault("region", ""));
    }

    private static void faceEffect(HttpExchange e) throws Exception {
        String body = OwnServer.body(e);
        String action = e.getRequestHeaders().getFirst("X-TC-Action");
        JSONObject response = new JSONObject().put("RequestId", UUID.randomUUID().toString());
        String signedHash = SIGNED.get(String.valueOf(e.getRequestHeaders().getFirst("Authorization")));
        BufferedImage picture = null;
        if (signedHash == null || !signedHash.equals(sha256(body))) {
            response.put("Error", new JSONObject().put("Code", "AuthFailure.SignatureFailure").put("Message", "The provided credentials could not be validated."));
        } else if ((picture = read(new JSONObject(body).optString("Image"))) == null) {
            response.put("Error", new JSONObject().put("Code", "FailedOperation.ImageDecodeFailed").put("Message", "图片解码失败"));
        }
        if (picture != null) {
            boolean age = "ChangeAgePic".equals(action);
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int x = 0; x < picture.getWidth(); x++) {
                    int rgb = picture.getRGB(x, y);
                    int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                    if (age) {
                        int grey = (r * 30 + g * 59 + b * 11) / 100;
                        r = Math.min(255, grey + 40);
                        g = Math.min(255, grey + 20);
                        b = grey;
                    } else {
                        r = r / 64 * 64 + 32;
                        g = g / 64 * 64 + 32;
                        b = b / 64 * 64 + 32;
                    }
                    picture.setRGB(x, y, (rgb & 0xff000000) | (r << 16) | (g << 8) | b);
                }
            }
            BufferedImage rgbPicture = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgbPicture.getGraphics().drawImage(picture, 0, 0, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(rgbPicture, "jpg", out);
            String id = UUID.randomUUID() + ".jpg";
            RESULTS.put(id, out.toByteArray());
            response.put("ResultUrl", OwnServer.BASE + "ft/result/" + id).put("ResultImage", "");
        }
        OwnServer.json(e, new JSONObject().put("Response", response).toString());
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
