/*
 * Replacement, on this machine, for the cloud APIs of the count, certificate and temperature
 * screens, which can't be had here: weather by city from the data file stubs/server/data/weather.tsv,
 * object counting from the picture's own pixels, and ID-card / bank-card OCR handed on to Debian's
 * tesseract-ocr. Replies keep the shapes the app's parsers read.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ScanRoutes implements OwnServer.Routes {

    @Override
    public void register(HttpServer server) {
        server.createContext("/weather-forecast-contoller/hot-topic-city", wrap(e -> model(e, cities(c -> "1".equals(c[6])))));
        server.createContext("/lucky-draw/fuzzy-query", wrap(e -> {
            String name = OwnServer.params(e, OwnServer.body(e)).getOrDefault("locationname", "");
            model(e, cities(c -> !name.isEmpty() && (c[2].contains(name) || c[3].contains(name))));
        }));
        server.createContext("/weather-forecast-contoller/index2", wrap(e -> weather(e, OwnServer.params(e, OwnServer.body(e)))));
        server.createContext("/rpc/2.0/ai_custom/v1/detection/", wrap(ScanRoutes::count));
        server.createContext("/rest/2.0/ocr/v1/idcard", wrap(e -> ocr(e, true)));
        server.createContext("/rest/2.0/ocr/v1/bankcard", wrap(e -> ocr(e, false)));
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

    private static void model(HttpExchange e, Object model) throws Exception {
        OwnServer.json(e, new JSONObject().put("status", 0).put("model", model).toString());
    }

    private static List<String[]> rows() throws Exception {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(new File("stubs/server/data/weather.tsv").toPath(), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) {
                out.add(line.split("\t"));
            }
        }
        return out;
    }

    private static JSONObject cities(java.util.function.Predicate<String[]> keep) throws Exception {
        JSONArray list = new JSONArray();
        for (String[] c : rows()) {
            if (keep.test(c)) {
                list.put(new JSONObject().put("type", 1).put("locationId", Integer.parseInt(c[0])).put("provinceId", Integer.parseInt(c[1]))
                        .put("cityName", c[2]).put("locationName", c[3]).put("mLatitude", c[4]).put("mLongitude", c[5]));
            }
        }
        return new JSONObject().put("result", list);
    }

    /** The city named by id, then by name or address text, else the one nearest the coordinates. */
    private static void weather(HttpExchange e, Map<String, String> p) throws Exception {
        String id = p.getOrDefault("locationId", ""), name = p.getOrDefault("locationName", ""), area = p.getOrDefault("addressInput.area", "");
        String[] found = null;
        double best = Double.MAX_VALUE;
        for (String[] c : rows()) {
            if (c[0].equals(id) || (!name.isEmpty() && c[3].equals(name)) || (!area.isEmpty() && area.contains(c[2]))) {
                found = c;
                break;
            }
            try {
                double d = Math.hypot(Double.parseDouble(p.get("gpsInput.lat")) - Double.parseDouble(c[4]), Double.parseDouble(p.get("gpsInput.lng")) - Double.parseDouble(c[5]));
                if (d < best && d < 3) {
                    best = d;
                    found = c;
                }
            } catch (RuntimeException noCoordinates) {
                // this request names no usable position
            }
        }
        if (found == null) {
            OwnServer.json(e, new JSONObject().put("status", 1).put("msg", "未找到该城市的天气").toString());
            return;
        }
        int t = Integer.parseInt(found[7]), humidity = Integer.parseInt(found[9]);
        JSONObject index = new JSONObject()
                .put("clothes", new JSONObject().put("key", "clothes").put("title", "穿衣指数").put("desc", t < 5 ? "寒冷，建议穿羽绒服" : t < 15 ? "较冷，建议穿外套" : t < 25 ? "舒适，建议穿长袖" : "炎热，建议穿短袖"))
                .put("comfort", new JSONObject().put("key", "comfort").put("title", "舒适度").put("desc", humidity > 80 ? "潮湿" : humidity < 30 ? "干燥" : "适中"));
        JSONObject result = new JSONObject().put("area", found[3]).put("city", found[2]).put("temperature", found[7]).put("day_air_temperature", found[7])
                .put("humidity", found[9]).put("air_press", found[10]).put("weather", found[11]).put("wind_power", found[12]).put("index", index);
        model(e, new JSONObject().put("locationId", found[0]).put("locationName", found[3]).put("result", result)
                .put("weatherFacts", new JSONObject().put("data", new JSONObject().put("condition", new JSONObject().put("realFeel", found[8])))));
    }

    private static BufferedImage image(String base64) throws Exception {
        BufferedImage image = base64 == null || base64.isEmpty() ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        if (image == null) {
            throw new IOException("image format error");
        }
        return image;
    }

    private static void error(HttpExchange e, int code, String message) throws Exception {
        OwnServer.json(e, new JSONObject().put("error_code", code).put("error_msg", message).toString());
    }

    /**
     * Counts the objects that stand apart from the background: a grey-level threshold (Otsu's),
     * the rarer side taken as the objects, then 4-connected regions above a small size.
     */
    private static void count(HttpExchange e) throws Exception {
        BufferedImage img;
        try {
            img = image(new JSONObject(OwnServer.body(e)).optString("image"));
        } catch (Exception bad) {
            error(e, 216201, "image format error");
            return;
        }
        int w = img.getWidth(), h = img.getHeight();
        int[] grey = new int[w * h], histogram = new int[256];
        for (int i = 0; i < grey.length; i++) {
            int rgb = img.getRGB(i % w, i / w);
            grey[i] = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
            histogram[grey[i]]++;
        }
        int threshold = otsu(histogram, grey.length);
        int above = 0;
        for (int g : grey) {
            above += g > threshold ? 1 : 0;
        }
        boolean brightObjects = above * 2 < grey.length;
        boolean[] seen = new boolean[grey.length];
        JSONArray results = new JSONArray();
        int minArea = Math.max(12, grey.length / 5000);
        int[] stack = new int[grey.length];
        for (int start = 0; start < grey.length; start++) {
            if (seen[start] || (grey[start] > threshold) != brightObjects) {
                continue;
            }
            int top = 0, area = 0, left = w, right = 0, up = h, down = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int p = stack[--top], x = p % w, y = p / w;
                area++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                up = Math.min(up, y);
                down = Math.max(down, y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && !seen[q] && (grey[q] > threshold) == brightObjects) {
                        seen[q] = true;
                        stack[top++] = q;
                    }
                }
            }
            if (area >= minArea) {
                results.put(new JSONObject().put("name", "object").put("score", 0.9)
                        .put("location", new JSONObject().put("left", left).put("top", up).put("width", right - left + 1).put("height", down - up + 1)));
            }
        }
        OwnServer.json(e, new JSONObject().put("log_id", System.nanoTime()).put("results", results).toString());
    }

    private static int otsu(int[] histogram, int total) {
        double sum = 0, sumBelow = 0, best = -1;
        for (int i = 0; i < 256; i++) {
            sum += i * (double) histogram[i];
        }
        int below = 0, threshold = 127;
        for (int i = 0; i < 256; i++) {
            below += histogram[i];
            if (below == 0 || below == total) {
                continue;
            }
            sumBelow += i * (double) histogram[i];
            double meanBelow = sumBelow / below, meanAbove = (sum - sumBelow) / (total - below);
            double between = (double) below * (total - below) * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (between > best) {
                best = between;
                threshold = i;
            }
        }
        return threshold;
    }

    /** The card's text read by tesseract, then the fields picked out of it. */
    private static void ocr(HttpExchange e, boolean idCard) throws Exception {
        String text;
        try {
            BufferedImage img = image(OwnServer.params(e, OwnServer.body(e)).get("image"));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            text = OcrRoutes.recognize(png.toByteArray());
        } catch (Exception bad) {
            error(e, 216201, "image format error");
            return;
        }
        String flat = text.replaceAll("[ \\t]", "");
        if (idCard) {
            JSONObject words = new JSONObject();
            Matcher id = Pattern.compile("\\d{17}[\\dXx]").matcher(flat);
            if (id.find()) {
                String n = id.group();
                words.put("公民身份号码", word(n));
                words.put("出生", word(n.substring(6, 14)));
                words.put("性别", word((n.charAt(16) - '0') % 2 == 1 ? "男" : "女"));
            }
            field(words, flat, "姓名", "姓名(\\S+?)(?:性别|\\n)");
            field(words, flat, "民族", "民族(\\S+?)(?:\\n|出生)");
            field(words, flat, "住址", "住址(\\S+?)(?:公民|\\n\\n|$)");
            OwnServer.json(e, new JSONObject().put("log_id", System.nanoTime()).put("image_status", "normal")
                    .put("words_result_num", words.length()).put("words_result", words).toString());
        } else {
            Matcher number = Pattern.compile("(\\d[\\d ]{14,22}\\d)").matcher(text);
            String digits = null;
            while (number.find() && digits == null) {
                String d = number.group(1).replace(" ", "");
                digits = d.length() >= 16 && d.length() <= 19 ? number.group(1).trim() : null;
            }
            if (digits == null) {
                error(e, 216633, "recognize bank card error");
                return;
            }
            Matcher valid = Pattern.compile("(\\d{2}/\\d{2,4})").matcher(text);
            Matcher bank = Pattern.compile("(\\S{2,8}银行)").matcher(flat);
            OwnServer.json(e, new JSONObject().put("log_id", System.nanoTime()).put("result", new JSONObject()
                    .put("bank_card_number", digits).put("valid_date", valid.find() ? valid.group(1) : "")
                    .put("bank_card_type", flat.contains("信用卡") ? 2 : flat.contains("借记卡") ? 1 : 0)
                    .put("bank_name", bank.find() ? bank.group(1) : "").put("holder_name", "")).toString());
        }
    }

    private static JSONObject word(String words) throws Exception {
        return new JSONObject().put("words", words);
    }

    private static void field(JSONObject words, String text, String key, String regex) throws Exception {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (m.find()) {
            words.put(key, word(m.group(1)));
        }
    }
}
