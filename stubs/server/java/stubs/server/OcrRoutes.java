/*
 * Stand-in for the AI cloud's general text recognition API (rest/2.0/ocr/v1/general_basic), which
 * can't be had here: it hands the posted picture on to Debian's tesseract-ocr and answers in the
 * shape the app reads (words_result, words_result_num).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

public final class OcrRoutes implements OwnServer.Routes {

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
    }

    /** The text tesseract reads on the picture (English and simplified Chinese). */
    static String recognize(byte[] picture) throws IOException {
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), picture);
            ProcessBuilder builder = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "eng+chi_sim")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // one thread: OpenMP's waiting threads make a run on a busy machine take many times longer
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process tesseract = builder.start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            tesseract.waitFor();
            return text;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            file.delete();
        }
    }
}
