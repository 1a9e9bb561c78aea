/*
 * Stand-in for the AI cloud's general text recognition API (rest/2.0/ocr/v1/general_basic), which
 * can't be had here: it hands the posted picture on to Debian's tesseract-ocr and answers in the
 * shape the app reads (words_result, words_result_num).
 * Also the stand-in for the document conversion service of the OCR export and the own server's
 * signing of its calls (ali/api-market-sign): signatures are issued and checked; an uploaded picture
 * (v1/convert_post) becomes a searchable PDF (tesseract's pdf output), a Word document holding its
 * text, or its text; the task (q) is done at once and its file is served from convert/file/.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OcrRoutes implements OwnServer.Routes {

    private static final byte[] SIGN_KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    /** Each finished conversion by its token: the file and whether it is the PDF. */
    private static final Map<String, Converted> CONVERTED = new ConcurrentHashMap<>();

    private record Converted(byte[] file, boolean pdf) {
    }

    @Override
    public void register(HttpServer server) {
        server.createContext("/ali/api-market-sign", exchange -> {
            String body = OwnServer.body(exchange);
            Map<String, String> params = OwnServer.params(exchange, body);
            if (body.startsWith("{")) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(p -> params.put(p.getKey(), p.getValue().getAsString()));
            }
            String toSign = params.get("method") + "\n" + params.get("contenttype") + "\n" + params.get("path");
            JsonObject model = new JsonObject();
            model.addProperty("sign", sign(toSign));
            model.addProperty("stringToSign", toSign);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.add("model", model);
            OwnServer.json(exchange, answer.toString());
        });
        server.createContext("/v1/convert_post", OcrRoutes::convert);
        server.createContext("/q", exchange -> {
            if (!exchange.getRequestURI().getPath().equals("/q")) {
                OwnServer.reply(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String token = OwnServer.params(exchange, null).getOrDefault("token", "");
            Converted done = CONVERTED.get(token);
            JsonObject answer = new JsonObject();
            if (done == null) {
                answer.addProperty("code", 40004);
                answer.addProperty("msg", "task not found");
            } else {
                JsonObject result = new JsonObject();
                result.addProperty("status", "Done");
                result.addProperty("progress", 100);
                result.addProperty(done.pdf() ? "pdfurl" : "fileurl", OwnServer.BASE + "convert/file/" + token);
                answer.addProperty("code", 10000);
                answer.add("result", result);
            }
            OwnServer.json(exchange, answer.toString());
        });
        server.createContext("/convert/file/", exchange -> {
            Converted done = CONVERTED.get(exchange.getRequestURI().getPath().substring("/convert/file/".length()));
            OwnServer.reply(exchange, done == null ? 404 : 200, "application/octet-stream", done == null ? new byte[0] : done.file());
        });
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
    }

    /** The text tesseract reads on the picture (English and simplified Chinese). */
    static String recognize(byte[] picture) throws IOException {
        return new String(tesseract(picture, false), StandardCharsets.UTF_8);
    }

    /** tesseract's reading of the picture: its text, or a searchable PDF of the picture. */
    private static byte[] tesseract(byte[] picture, boolean pdf) throws IOException {
        File file = File.createTempFile("ocr", ".img");
        File pdfFile = new File(file.getPath() + ".pdf");
        try {
            Files.write(file.toPath(), picture);
            List<String> command = new ArrayList<>(List.of("tesseract", file.getPath(), pdf ? file.getPath() : "stdout", "-l", "eng+chi_sim"));
            if (pdf) {
                command.add("pdf");
            }
            ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
            // one thread: OpenMP's waiting threads make a run on a busy machine take many times longer
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process tesseract = builder.start();
            byte[] text = tesseract.getInputStream().readAllBytes();
            tesseract.waitFor();
            return pdf ? Files.readAllBytes(pdfFile.toPath()) : text;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            file.delete();
            pdfFile.delete();
        }
    }

    /** An upload whose signature the signing route issued: its picture converted to the asked type. */
    private static void convert(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String toSign = exchange.getRequestMethod() + "\n" + type + "\n" + exchange.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        Map<String, byte[]> parts = type == null ? Map.of() : multipart(exchange.getRequestBody().readAllBytes(), type);
        String as = new String(parts.getOrDefault("type", new byte[0]), StandardCharsets.UTF_8);
        if (!sign(toSign).equals(exchange.getRequestHeaders().getFirst("X-Ca-Signature"))) {
            answer.addProperty("code", 40003);
            answer.addProperty("msg", "signature invalid");
        } else if (!parts.containsKey("file") || !List.of("img", "docx", "txt").contains(as)) {
            answer.addProperty("code", 40001);
            answer.addProperty("msg", "file or type missing");
        } else {
            byte[] picture = parts.get("file");
            byte[] file = as.equals("img") ? tesseract(picture, true)
                    : as.equals("docx") ? docx(recognize(picture)) : recognize(picture).getBytes(StandardCharsets.UTF_8);
            String token = UUID.randomUUID().toString().replace("-", "");
            CONVERTED.put(token, new Converted(file, as.equals("img")));
            JsonObject result = new JsonObject();
            result.addProperty("token", token);
            answer.addProperty("code", 10000);
            answer.add("result", result);
        }
        OwnServer.json(exchange, answer.toString());
    }

    private static String sign(String toSign) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fields of a multipart/form-data body by name (a file field holds the file's bytes). */
    private static Map<String, byte[]> multipart(byte[] body, String contentType) {
        String boundary = "--" + contentType.replaceFirst("(?i).*boundary=", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> fields = new HashMap<>();
        for (String part : raw.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) {
                continue;
            }
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            fields.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return fields;
    }

    /** A Word document with one paragraph per line of the text. */
    private static byte[] docx(String text) throws IOException {
        StringBuilder paragraphs = new StringBuilder();
        for (String line : text.split("\n")) {
            String escaped = line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            paragraphs.append("<w:p><w:r><w:t xml:space=\"preserve\">").append(escaped).append("</w:t></w:r></w:p>");
        }
        String[][] entries = {
                {"[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/><Override PartName=\"/word/document.xml\" "
                        + "ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/></Types>"},
                {"_rels/.rels", "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" "
                        + "Target=\"word/document.xml\"/></Relationships>"},
                {"word/document.xml", "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                        + paragraphs + "</w:body></w:document>"}};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String[] entry : entries) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + entry[1]).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }
}
