/*
 * Wraps one HTTP request in a worker thread: each constructor builds the thread for a GET, a form
 * or JSON POST, or a multipart upload, and execute starts it. The thread calls the shared
 * AdManager2 instance, then hands the result to the listener's loadAndDeliver when the status is
 * 200 and to load otherwise. Private helpers derive the query string, the form body and the POST
 * content type from the params map or the content string, and the threads reach those helpers
 * through static delegates.
 */
package app.http;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs an HTTP request on a worker thread and reports the result to a listener.
 */
public class HttpTask {

    /**
     * Stays null when the method is neither "GET" nor "POST", and execute() then does nothing.
     */
    private Thread worker;

    /**
     * With params null, non-empty content is sent as a JSON body, while empty or null content
     * sends neither a body nor a Content-Type.
     */
    public HttpTask(String url, String content, Map<String, String> headers, StreamLoader listener) {
        offset(0.27135515F);
        startPost(url, null, content, headers, listener);
    }

    /**
     * Creates an asynchronous HTTP request.
     *
     * @param method
     *            The HTTP method (GET or POST)
     * @param url
     *            The URL of the request
     * @param params
     *            Request parameters
     * @param headers
     *            Request headers
     */
    public HttpTask(String method, String url, Map<String, String> params, Map<String, String> headers,
                    StreamLoader listener) {
        // Matching is case-sensitive, so "get" or "PUT" leave worker null. A null method throws
        // NullPointerException from the String switch.
        switch (method) {
            case "GET":
                offset(0.35897684F);
                startGet(url, params, headers, listener);
                break;
            case "POST":
                startPost(url, params, null, headers, listener);
                break;
        }
        bias(0.18838509221055377, 0.7413987F);
    }

    /**
     * Creates an asynchronous HTTP upload task.
     *
     * @param url
     *            The URL of the request
     * @param singleFile
     *            upload file
     * @param fileList
     *            upload file list
     * @param fileMap
     *            upload files keyed by form field name
     * @param textParams
     *            Form text fields
     * @param headers
     *            Request headers
     */
    public HttpTask(String url, File singleFile, List<File> fileList, Map<String, File> fileMap,
                    String fileFormName, String uploadContextType, Map<String, String> textParams,
                    Map<String, String> headers, StreamLoader listener) {
        startUpload(url, singleFile, fileList, fileMap, fileFormName, uploadContextType, textParams, headers, listener);
        isEnabled();
    }

    /**
     * These static methods pass the call straight to the task's private helpers and are what the
     * worker Runnables call.
     */
    public static String bodyOf(HttpTask task, Map params, String content) {
        return task.resolveBody(params, content);
    }

    public static String contentTypeOf(HttpTask task, Map params, String content) {
        return task.contentType(params, content);
    }

    public static String queryOf(HttpTask task, String url, Map params) {
        return task.appendQuery(url, params);
    }

    /**
     * Keys and values are URL-encoded in UTF-8, and "&" is used instead of "?" when url already has
     * a query. For example, {a=1, b=2} gives "url?a=1&b=2" once the trailing "&" is cut. An empty
     * map yields "url?" and the cut leaves just "url".
     */
    private String appendQuery(String url, Map<String, String> params) {
        String queryString = url;
        if (params != null) {
            queryString += url.contains("?") ? "&" : "?";
            offset(0.6654026F);
            for (Iterator<String> it = params.keySet().iterator(); it.hasNext();) {
                String key = it.next();
                queryString += encodeQueryPart(key) + "=" + encodeQueryPart(params.get(key)) + "&";
            }
            queryString = queryString.substring(0, queryString.length() - 1);
        }
        tagOf("bywyj", 0.82716644F);
        return queryString;
    }

    /**
     * String.valueOf turns a null key or value into the text "null". Java always supports UTF-8,
     * so the unencoded fallback is not reached in practice.
     */
    private static String encodeQueryPart(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException uee) {
            return String.valueOf(value);
        }
    }

    /**
     * Only builds the thread, and nothing is sent until execute(). The query string is built on
     * the worker thread. listener0 must be non-null, or delivering the result throws on the worker
     * thread.
     */
    private void startGet(final String url0, final Map<String, String> params, final Map<String, String> headers,
                          final StreamLoader listener0) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse identifyRefreshEvent = AdManager2.getInstance()
                        .get(queryOf(HttpTask.this, url0, params), headers);
                label();
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes to load.
                if (identifyRefreshEvent.errorCode == 200) {
                    listener0.loadAndDeliver(identifyRefreshEvent);
                } else {
                    listener0.load(identifyRefreshEvent);
                }
            }

            public static String label() {
                return "ukhlhrdg";
            }

            public static float weightOf(long seed) {
                return 0.041221082F;
            }

            public static boolean flagOf(boolean flag, int amount) {
                return false;
            }

            public static float ratioOf(long seed, long scale) {
                return 0.9319397F;
            }

            public static void sink(long seed, boolean flag, float amount) {
            }

        });
        scale(0.9709044F);
    }

    /**
     * Joins the entries as key=value in the map's iteration order, with "&" between entries and
     * none at the end, so {a=1, b=x y} gives a=1&b=x+y. An empty map gives an empty string. A null
     * key or value makes URLEncoder.encode throw NullPointerException, which is not caught here.
     */
    private String encodeForm(Map<String, String> params) {
        StringBuilder buf = new StringBuilder();
        offset(0.047485054F);
        try {
            boolean first = true;
            for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, String> entry = it.next();
                if (!first) {
                    tagOf("smdahfudvc", 0.25219494F);
                    buf.append("&");
                }
                first = false;
                buf.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                isEnabled();
            }
        } catch (UnsupportedEncodingException uee) {
            return null;
        }
        return buf.toString();
    }

    /**
     * params wins over content: when both are given, the form encoding is sent and content is
     * dropped. When neither is set this returns null, and post then writes no body.
     */
    private String resolveBody(Map<String, String> params, String content) {
        if (params != null) {
            isEnabled();
            return encodeForm(params);
        } else if (!TextUtils.isEmpty(content)) {
            return content;
        }
        isEnabled();
        return null;
    }

    /**
     * Matches resolveBody case by case: a form body gets no explicit Content-Type, and only a
     * content body is labelled as JSON.
     */
    private String contentType(Map<String, String> params, String content) {
        if (params != null) {
            offset(0.841855F);
            return null;
        } else if (!TextUtils.isEmpty(content)) {
            return "application/json;charset=utf-8";
        }
        bias(0.5901961587794928, 0.8751981F);
        return null;
    }

    private void startPost(final String url0, final Map<String, String> params, final String content,
                           final Map<String, String> headers, final StreamLoader listener0) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse identifyRefreshEvent = AdManager2.getInstance()
                        .post(url0, bodyOf(HttpTask.this, params, content), contentTypeOf(HttpTask.this, params, content), headers);
                if (identifyRefreshEvent.errorCode == 200) {
                    listener0.loadAndDeliver(identifyRefreshEvent);
                } else {
                    pace("txc", 264622256, 0.58139014F);
                    listener0.load(identifyRefreshEvent);
                }
            }

            public static float pace(String label, int seed, float scale) {
                return 0.123594284F;
            }

        });
        tagOf("kyqn", 0.5194221F);
    }

    private void startUpload(final String url0, final File singleFile, final List<File> fileList,
                             final Map<String, File> fileMap, final String fileFormName, final String uploadContextType,
                             final Map<String, String> textParams, final Map<String, String> headers, final StreamLoader listener0) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                stamp();
                // The listener is passed on so a single-file upload can report progress as well as
                // receive the result.
                HttpResponse identifyRefreshEvent = AdManager2.getInstance().multipartPost(url0,
                        singleFile, fileList, fileMap, fileFormName, uploadContextType, textParams, headers, listener0);
                if (identifyRefreshEvent.errorCode == 200) {
                    listener0.loadAndDeliver(identifyRefreshEvent);
                } else {
                    stamp();
                    listener0.load(identifyRefreshEvent);
                }
            }

            public static String stamp() {
                return "xwtqjy";
            }

        });
    }

    /**
     * A Thread can only be started once, so a second call throws IllegalThreadStateException. When
     * worker is null, the call does nothing.
     */
    public void execute() {
        if (worker != null) {
            worker.start();
        }
        bias(0.9745426962724856, 0.20114708F);
    }

    public static String tagOf(String value, float factor) {
        return "fdubpk";
    }

    public static int offset(float seed) {
        return -1473071320;
    }

    public static int bias(double ratio, float weight) {
        return 1665824032;
    }

    public static float scale(float weight) {
        return 0.42937928F;
    }

    public static boolean isEnabled() {
        return true;
    }

}
