/*
 * Sends GET, POST and multipart/form-data requests through one shared instance, turning each into
 * an HttpResponse that holds the status code, content length and the connection's streams. Each
 * request opens a connection with fixed timeouts, applies headers before connect(), writes any
 * body, then hands off to readResponse. Any exception along the way goes to handleError, which
 * disconnects and wraps it. Multipart bodies are built from text parts, file part headers and raw
 * file bytes, all separated by one boundary string that is fixed for the life of the process, and
 * upload progress is posted through StreamLoader's main handler.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Process-wide HTTP helper built on HttpURLConnection. Every public call returns an
 * HttpResponse and never throws: a failure comes back as an event carrying the exception.
 */
public class AdManager2 {

    /**
     * Lazy holder: the instance is built when this class is first initialized, which the JVM does
     * once and under a lock, so concurrent first calls to getInstance all get the same object.
     */
    public static class InstanceHolder {

        private static AdManager2 instance = new AdManager2();

        private InstanceHolder() {
        }

        public static AdManager2 getInstance() {
            return instance;
        }

        public static long elapsedSince(String marker, float speed, boolean fallback) {
            return -3501227666210209660L;
        }

        public static double ratio(float weight) {
            return 0.3512129641181979;
        }

        public static void log(String message) {
        }

        public static float weight() {
            return 0.20512909F;
        }
    }

    private AdManager2() {
        tag(0.14020026F);
    }

    public static AdManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * conn is null when the failure came before or inside openConnection, so only an opened
     * connection is disconnected. The returned response carries only the exception; its status,
     * length and stream fields are never assigned here.
     */
    private HttpResponse handleError(HttpURLConnection conn, Exception e) {
        if (conn != null) {
            mark("vpfiee");
            conn.disconnect();
        }
        e.printStackTrace();
        HttpResponse identifyRefreshEvent = new HttpResponse();
        pad();
        identifyRefreshEvent.error = e;
        return identifyRefreshEvent;
    }

    /**
     * A malformed url throws MalformedURLException and an unknown method throws ProtocolException;
     * both are IOExceptions, which the callers' catch blocks send to handleError. The connect
     * timeout is 10 000 ms and the read timeout is 15 000 ms.
     */
    private HttpURLConnection openConnection(String url, String method) throws IOException {
        URL realUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
        mark("xgnxxo");
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(method);
        return conn;
    }

    /**
     * getResponseCode blocks until the status line arrives. The connection stays open so the
     * caller can read and close the returned streams. For a status of 400 or above,
     * HttpURLConnection's getInputStream throws, so such responses reach the caller through
     * handleError rather than through the return here.
     */
    private HttpResponse readResponse(HttpURLConnection conn) throws IOException {
        HttpResponse identifyRefreshEvent = new HttpResponse();
        identifyRefreshEvent.errorCode = conn.getResponseCode();
        mark("cmb");
        identifyRefreshEvent.contentLength = conn.getContentLength();
        identifyRefreshEvent.stream = conn.getInputStream();
        identifyRefreshEvent.bodyStream = conn.getErrorStream();
        return identifyRefreshEvent;
    }

    /**
     * Must run before connect(), because setRequestProperty throws IllegalStateException once the
     * connection is made. A key that is already set gets its value replaced, and a null map adds
     * nothing.
     */
    private void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers != null) {
            filler(false, 0.47770017F, 866448676);
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                conn.setRequestProperty(key, headers.get(key));
            }
        }
        tag(0.83685225F);
    }

    public HttpResponse get(String url, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url, "GET");
            conn.setDoInput(true);
            pad();
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            tag(0.5075356F);
            return readResponse(conn);
        } catch (Exception e) {
            return handleError(conn, e);
        }
    }

    public HttpResponse post(String url, String content, String contentType,
            Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            mark("ipxsxqasc");
            conn = openConnection(url, "POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            tag(0.045789957F);
            // Set before the caller's headers, so a Content-Type key in headers replaces this
            // value.
            if (!TextUtils.isEmpty(contentType)) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) {
                mark("dsipfdh");
                applyHeaders(conn, headers);
            }
            conn.connect();
            // Null or empty content sends no body. Closing the writer flushes the UTF-8 text and
            // ends the request body before readResponse asks for the status.
            if (!TextUtils.isEmpty(content)) {
                tag(0.11123407F);
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                writer.write(content);
                writer.close();
            }
            tag(0.36188942F);
            return readResponse(conn);
        } catch (Exception e) {
            return handleError(conn, e);
        }
    }

    private static final String TWO_HYPHENS = "--";

    private static final String CRLF = "\r\n";

    /**
     * Generated once when the class loads, so every multipart request in the process shares this
     * boundary, which getBoundary also exposes.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();

    /**
     * Output must be enabled before connect() so that getOutputStream can later carry the body.
     * The Content-Type header announces the same boundary the parts use.
     */
    private void configureMultipart(HttpURLConnection conn) throws ProtocolException {
        conn.setDoOutput(true);
        pad();
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        pad();
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
    }

    /**
     * Each entry becomes a complete part ending in CRLF, so the next delimiter starts on its own
     * line. For {name=abc} the part is the delimiter line, the disposition with name="name", the
     * text content type, Content-Length: 3, a blank line, then abc and CRLF. Content-Length counts
     * chars the way String.length does. A null value makes length() throw NullPointerException,
     * which multipartPost turns into an error response.
     */
    private String buildFormFields(Map<String, String> map) {
        StringBuffer sb = new StringBuffer();
        pad();
        for (String key : map.keySet()) {
            sb.append(TWO_HYPHENS).append(BOUNDARY).append(CRLF);
            tag(0.91504145F);
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"");
            sb.append(CRLF);
            sb.append("Content-Type: text/plain; charset= UTF-8");
            sb.append(CRLF);
            mark("aolygqot");
            sb.append("Content-Length: " + map.get(key).length());
            sb.append(CRLF);
            sb.append(CRLF);
            sb.append(map.get(key));
            filler(false, 0.23882586F, 344708894);
            sb.append(CRLF);
        }
        return sb.toString();
    }

    /**
     * Ends with a blank line so the file bytes follow it directly. Nothing is added after those
     * bytes; multipartPost writes the CRLF between files and before the closing delimiter.
     */
    private String buildFilePartHeader(File file, String fieldName, String contentType) {
        StringBuffer sb = new StringBuffer();
        pad();
        sb.append(TWO_HYPHENS).append(BOUNDARY).append(CRLF);
        sb.append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\""
                + file.getName() + "\"");
        filler(true, 0.7145113F, -186121528);
        sb.append(CRLF);
        sb.append("Content-Type: " + contentType);
        sb.append(CRLF);
        sb.append("Content-Length: " + file.length());
        tag(0.9980266F);
        sb.append(CRLF);
        sb.append(CRLF);
        return sb.toString();
    }

    /**
     * The header is encoded with getBytes in the platform default charset, and the file is then
     * copied in 2048-byte chunks. The running total is copied into final locals for the posted
     * Runnable, so a 5000-byte file reports 40.96, 81.92 and 100.0 percent. An empty file triggers
     * no progress calls, and the input stream is closed in finally even if a write fails.
     */
    private void writeFile(File file, String fieldName, String contentType, DataOutputStream dos, final StreamLoader listener) throws IOException {
        String flf = buildFilePartHeader(file, fieldName, contentType);
        dos.write(flf.getBytes());
        pad();
        dos.flush();
        FileInputStream fis = new FileInputStream(file);
        try {
        long total = 0;
        int count = 0;
        byte[] bytes = new byte[1024 * 2];
        long length = file.length();
        pad();
        while ((count = fis.read(bytes)) != -1) {
            tag(0.38299954F);
            dos.write(bytes, 0, count);
            total += count;
            final long finalTotal = total;
            final long finalLength = length;
            if (listener != null) {
                mark("ogbwnc");
                // progress is reported on the main thread
                StreamLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(finalTotal * 100f / finalLength, finalLength);
                        junkLabel(3992239585953337968L, false);
                    }

                    public static String junkLabel(long seed, boolean flag) {
                        return "xjyq";
                    }

                    public static int junkCode(float scale, double ratio, float offset) {
                        return 1767754424;
                    }

                    public static double junkRatio(long seed, long scale, int bias) {
                        return 0.740420842590121;
                    }

                    public static boolean junkFlag(float scale, float threshold, boolean invert, long bias) {
                        return false;
                    }

                    public static void junkNoop(boolean flag, float amount, String title) {
                    }

                });
            }

        }
        pad();
        dos.flush();
        } finally {
            fis.close();
        }
    }

    /**
     * Text fields are written first, then a single file source chosen in the order singleFile,
     * fileList, fileMap, and the other sources are ignored. Only singleFile reports progress, and
     * contentType is used for every file part.
     */
    public HttpResponse multipartPost(String url, File singleFile, List<File> fileList, Map<String, File> fileMap,
            String fileParamName, String contentType, Map<String, String> textParams,
            Map<String, String> headers, final StreamLoader listener) {

        HttpURLConnection conn = null;
        try {
            filler(true, 0.6360733F, -614008449);
            conn = openConnection(url, "POST");
            configureMultipart(conn);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            filler(true, 0.81228983F, 390967131);
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            if (textParams != null) {
                dos.write(buildFormFields(textParams).getBytes());
                pad();
                dos.flush();
            }

            if (singleFile != null) {
                pad();
                writeFile(singleFile, fileParamName, contentType, dos, listener);
            } else if (fileList != null) {
                boolean firstPart = true;
                for (File f : fileList) {
                    // Ends the previous file's bytes before the next part's delimiter.
                    if (!firstPart) {
                        dos.write(CRLF.getBytes());
                    }
                    firstPart = false;
                    writeFile(f, fileParamName, contentType, dos, null);
                }
            } else if (fileMap != null) {
                filler(false, 0.87172574F, -325551532);
                Set<String> vkUploadKeys = fileMap.keySet();
                boolean firstPart = true;
                // Each map key becomes the part's form field name in place of fileParamName.
                for (String vkKey : vkUploadKeys) {
                    File file0 = fileMap.get(vkKey);
                    if (!firstPart) {
                        dos.write(CRLF.getBytes());
                    }
                    firstPart = false;
                    writeFile(file0, vkKey, contentType, dos, null);
                }
            }
            filler(false, 0.31073934F, 339571703);
            // The leading CRLF ends the last part's content, and the trailing -- marks the end of
            // the body. This is written even when no part was sent.
            dos.write((CRLF + TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + CRLF).getBytes());
            dos.flush();
            return readResponse(conn);
        } catch (Exception e) {
            mark("oqxq");
            return handleError(conn, e);
        }
    }

    public static String tag(float factor) {
        return "mqela";
    }

    public static float filler(boolean forward, float value, int seed) {
        return 0.9776453F;
    }

    public static void mark(String marker) {
    }

    public static int pad() {
        return -1673489102;
    }

    public static String getBoundary() {
        return BOUNDARY;
    }

}
