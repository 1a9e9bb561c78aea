/*
 * Stand-in for the AI cloud's general text recognition API (rest/2.0/ocr/v1/general_basic), which
 * can't be had here: it hands the posted picture on to Debian's tesseract-ocr and answers in the
 * shape the app reads (words_result, words_result_num). Also stands in for the document conversion
 * service and its signing endpoint (ali/api-market-sign): the uploaded picture's text, read by
 * tesseract, becomes a searchable PDF (tesseract's own), a Word file (Apache POI) or plain text.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OcrRoutes implements OwnServer.Routes {

    /** The signing key of this server's run; the signing endpoint and the gateway share it. */
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    /** Finished documents by token: file name and content. */
    private static final Map<String, Object[]> DOCUMENTS = new ConcurrentHashMap<>();

    @Override
    public void register(HttpServer server) {
        server.createContext("/rest/2.0/ocr/v1/general_basic", exchange -> {
            String image = OwnServer.params(exchange, OwnServer.body(exchange)).get("image");
            JsonObject answer = new JsonObject();
            answer.addProperty("log_id", System.currentTimeMillis());
            if (image == null || image.isEmpty()) {
                answer.addProperty("error_code", 216101);
                answer.addProperty("error_msg", "param image not exist");
            } else {
                JsonArray words = new JsonArray();
                for (String line : recognize(Base64.getMimeDecoder().decode(image)).split("\n")) {
                    if (!line.trim().isEmpty()) {
                        JsonObject word = new JsonObject();
                        word.addProperty("words", line.trim());
                        words.add(word);
                    }
                }
                answer.addProperty("words_result_num", words.size());
                answer.add("words_result", words);
            }
            OwnServer.json(exchange, answer.toString());
        });
        server.createContext("/ali/api-market-sign", exchange -> {
            Map<String, String> p = OwnServer.params(exchange, OwnServer.body(exchange));
            String toSign = p.get("method") + "\n" + p.get("contenttype") + "\n" + p.get("path");
            JsonObject signed = new JsonObject();
            signed.addProperty("sign", sign(toSign));
            signed.addProperty("stringToSign", toSign);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.add("model", signed);
            OwnServer.json(exchange, answer.toString());
        });
        server.createContext("/convert/v1/convert_post", OcrRoutes::convert);
        server.createContext("/convert/q", exchange -> {
            String token = OwnServer.params(exchange, null).get("token");
            Object[] document = token == null ? null : DOCUMENTS.get(token);
            JsonObject progress = new JsonObject();
            if (document == null) {
                progress.addProperty("status", "Failed");
                progress.addProperty("reason", "no conversion for this token");
            } else {
                progress.addProperty("status", "Done");
                progress.addProperty("progress", 100);
                String url = OwnServer.BASE + "convert/file/" + token;
                progress.addProperty(((String) document[0]).endsWith(".pdf") ? "pdfurl" : "fileurl", url);
            }
            OwnServer.json(exchange, result(progress).toString());
        });
        server.createContext("/convert/file/", exchange -> {
            Object[] document = DOCUMENTS.get(exchange.getRequestURI().getPath().substring("/convert/file/".length()));
            if (document == null) {
                OwnServer.reply(exchange, 404, "text/plain", new byte[0]);
            } else {
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + document[0]);
                OwnServer.reply(exchange, 200, "application/octet-stream", (byte[]) document[1]);
            }
        });
    }

    /** Takes the multipart upload (fields and one file), checks the signature, converts at once and answers a token. */
    private static void convert(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String expected = sign("POST\n" + contentType + "\n" + exchange.getRequestURI().getPath().substring("/convert".length()));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("X-Ca-Signature"))) {
            OwnServer.json(exchange, error(10003, "signature mismatch").toString());
            return;
        }
        Map<String, String> fields = new HashMap<>();
        byte[] picture = null;
        String boundary = contentType.substring(contentType.toLowerCase().indexOf("boundary=") + "boundary=".length());
        for (String part : raw.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find()) {
                // a part's content ends with the CRLF before the next delimiter
                String content = part.substring(head + 4, part.length() - 2);
                if (part.substring(0, head).contains("filename=")) {
                    picture = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        String type = fields.getOrDefault("type", "");
        if (picture == null || picture.length == 0) {
            OwnServer.json(exchange, error(10001, "file not exist").toString());
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        if (type.equals("img") && "1".equals(fields.get("imageocr"))) {
            DOCUMENTS.put(token, new Object[]{token + ".pdf", tesseract(picture, "pdf")});
        } else if (type.equals("docx")) {
            try (XWPFDocument word = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                for (String line : recognize(picture).split("\n")) {
                    word.createParagraph().createRun().setText(line);
                }
                word.write(out);
                DOCUMENTS.put(token, new Object[]{token + ".docx", out.toByteArray()});
            }
        } else if (type.equals("txt")) {
            DOCUMENTS.put(token, new Object[]{token + ".txt", tesseract(picture)});
        } else {
            OwnServer.json(exchange, error(10002, "unsupported type " + type).toString());
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        OwnServer.json(exchange, result(result).toString());
    }

    private static JsonObject result(JsonObject result) {
        JsonObject answer = error(10000, "success");
        answer.add("result", result);
        return answer;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String sign(String toSign) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text tesseract reads on the picture (English and simplified Chinese). */
    static String recognize(byte[] picture) throws IOException {
        return new String(tesseract(picture), StandardCharsets.UTF_8);
    }

    /** What tesseract writes for the picture: its text, or the document that the output configs name (e.g. pdf). */
    private static byte[] tesseract(byte[] picture, String... configs) throws IOException {
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), picture);
            ProcessBuilder builder = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "eng+chi_sim")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.command().addAll(java.util.Arrays.asList(configs));
            // one thread: OpenMP's waiting threads make a run on a busy machine take many times longer
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process tesseract = builder.start();
            byte[] out = tesseract.getInputStream().readAllBytes();
            tesseract.waitFor();
            return out;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            file.delete();
        }
    }
}
