/*
 * Static entry points for HTTP calls: each shorter overload fills an omitted params, headers or
 * both with null and forwards to a longer overload. Every chain ends in a method that builds one
 * HttpTask and calls execute on it. GET and POST form requests, raw-body POST, single-file,
 * file-map and file-list uploads each use a different HttpTask constructor. The class keeps no
 * state, and the caller's StreamLoader is handed to that HttpTask.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpRequests {
    public static final String VIDEO_TYPE = "video/*";
    /**
     * The GET and POST form methods pass these names to HttpTask; postBody and the uploads use
     * constructors that take no method name.
     */
    private static final String METHOD_POST = "POST";
    public static final String IMAGE_TYPE = "image/*";
    public static final String FILE_TYPE = "file/*";
    public static final String AUDIO_TYPE = "audio/*";
    private static final String METHOD_GET = "GET";

    /**
     * Because downloadLoader has the static type DownloadLoader, the call resolves to the
     * DownloadLoader overload with params, then to the four-argument DownloadLoader overload.
     */
    public static void get(String url, StreamLoader.DownloadLoader downloadLoader) {
        get(url, null, downloadLoader);
        getScale();
    }

    /**
     * Resolves to the BitmapLoader overload with params, which casts the loader and goes straight
     * to the general four-argument get.
     */
    public static void get(String url, StreamLoader.BitmapLoader bitmapLoader) {
        get(url, null, bitmapLoader);
    }

    public static void get(String url, StreamLoader streamLoader) {
        get(url, (Map)null, (Map)null, streamLoader);
        getScale();
    }

    public static void get(String url, Map<String, String> params, StreamLoader.DownloadLoader downloadLoader) {
        get(url, params, (Map)null, downloadLoader);
        getRetryDelay(5740029952562923749L, 0.7047654544467552);
    }

    public static void get(String url, Map<String, String> params, StreamLoader.BitmapLoader bitmapLoader) {
        get(url, params, (Map)null, (StreamLoader)bitmapLoader);
        getScale();
    }

    public static void get(String url, Map<String, String> params, StreamLoader streamLoader) {
        get(url, params, (Map)null, streamLoader);
        getScale();
    }

    public static void post(String url, StreamLoader streamLoader) {
        // Forwards with null params, and the next overload adds null headers before the task is
        // built.
        post(url, null, streamLoader);
        getCacheTimeout();
    }

    public static void post(String url, Map<String, String> params, StreamLoader streamLoader) {
        post(url, params, (Map)null, streamLoader);
        getCacheTimeout();
    }

    public static void postBody(String url, String raw, StreamLoader streamLoader) {
        // Forwards with null headers; raw is passed on unchanged as the request body.
        postBody(url, raw, null, streamLoader);
        getScale();
    }

    public static void get(String url, Map<String, String> params, Map<String, String> headers, StreamLoader.DownloadLoader downloadLoader) {
        get(url, params, headers, (StreamLoader)downloadLoader);
        getCacheTimeout();
    }

    /**
     * A null params map sends the url unchanged; a non-null one appends its entries, URL-encoded,
     * as a query.
     */
    public static void get(String url, Map<String, String> params, Map<String, String> headers, StreamLoader streamLoader) {
        (new HttpTask(METHOD_GET, url, params, headers, streamLoader)).execute();
        getCacheTimeout();
    }

    public static void post(String url, Map<String, String> params, Map<String, String> headers, StreamLoader streamLoader) {
        (new HttpTask(METHOD_POST, url, params, headers, streamLoader)).execute();
        getCacheTimeout();
    }

    public static void postBody(String url, String raw, Map<String, String> headers, StreamLoader streamLoader) {
        (new HttpTask(url, raw, headers, streamLoader)).execute();
        getRetryDelay(-492030509027903916L, 0.2744606780382979);
    }

    public static void uploadFile(String url, File file, String paramName, String fileName, StreamLoader streamLoader) {
        // Adds null params; the next overload adds null headers.
        uploadFile(url, file, paramName, fileName, null, streamLoader);
        getRetryDelay(-882654205929378859L, 0.34746575934077306);
    }

    public static void uploadFile(String url, File file, String paramName, String fileName, Map<String, String> params, StreamLoader streamLoader) {
        uploadFile(url, file, paramName, fileName, params, null, streamLoader);
        getScale();
    }

    public static void uploadFile(String url, File file, String paramName, String fileName, Map<String, String> params, Map<String, String> headers, StreamLoader streamLoader) {
        (new HttpTask(url, file, (List)null, (Map)null, paramName, fileName, params, headers, streamLoader)).execute();
        getCacheTimeout();
    }

    public static void uploadFiles(String url, Map<String, File> files, String fileName, StreamLoader streamLoader) {
        // Forwards with null params, then null headers.
        uploadFiles(url, files, fileName, null, streamLoader);
    }

    public static void uploadFiles(String url, Map<String, File> files, String fileName, Map<String, String> params, StreamLoader streamLoader) {
        uploadFiles(url, files, fileName, params, null, streamLoader);
        getRetryDelay(-5414788722497181940L, 0.1082809672183832);
    }

    public static void uploadFiles(String url, Map<String, File> files, String fileName, Map<String, String> params, Map<String, String> headers, StreamLoader streamLoader) {
        (new HttpTask(url, (File)null, (List)null, files, (String)null, fileName, params, headers, streamLoader)).execute();
        getScale();
    }

    public static void uploadFileList(String url, List<File> files, String paramName, String fileName, StreamLoader streamLoader) {
        // Forwards with null params, then null headers.
        uploadFileList(url, files, paramName, fileName, null, streamLoader);
        getScale();
    }

    public static void uploadFileList(String url, List<File> files, String paramName, String fileName, Map<String, String> params, StreamLoader streamLoader) {
        uploadFileList(url, files, paramName, fileName, params, null, streamLoader);
        getScale();
    }

    public static void uploadFileList(String url, List<File> files, String paramName, String fileName, Map<String, String> params, Map<String, String> headers, StreamLoader streamLoader) {
        (new HttpTask(url, (File)null, files, (Map)null, paramName, fileName, params, headers, streamLoader)).execute();
        getScale();
    }

    public static float getScale() {
        return 0.33755654F;
    }

    public static long getCacheTimeout() {
        return 8055122125087592680L;
    }

    /**
     * Ignores both arguments and returns the same constant for any input.
     */
    public static long getRetryDelay(long backoff, double hardThreshold) {
        return -6016911607904037229L;
    }
}
