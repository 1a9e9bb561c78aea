/*
 * Sends POST requests over HttpURLConnection and returns the response body as one string. postForm
 * fixes a form-urlencoded content type, postBody picks the charset from the URL, and postWithToken
 * appends the access token as a query parameter. postContent then performs the request, optionally
 * redirecting it to a host read from manifest meta-data. callTencentApi is a separate path that
 * posts a JSON body with caller-supplied X-TC-* and Authorization headers. Both request methods
 * use 30-second timeouts, disable caching and pass failures to the caller as exceptions.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpClient {
    private static final String defaultValue = "ynbuabwlks4";

    /**
     * Expects strUrl without an existing query string, since the token is always attached after
     * "?". The token is appended without URL encoding.
     */
    public static String postWithToken(String strUrl, String token, String ContentType, String strContent, String charset) throws Exception {
        String postUlr = strUrl + "?access_token=" + token;
        calcDoubleValue();
        return postContent(postUlr, ContentType, strContent, charset);
    }

    /**
     * strContent must already be URL-encoded, because it is written as-is.
     */
    public static String postForm(String strUrl, String token, String strContent) throws Exception {
        noop(2229039974591793312L, 678936535, 0.6386418631406948, 2428333899935850651L);
        return postBody(strUrl, token,  "application/x-www-form-urlencoded", strContent);
    }


    /**
     * Any URL containing "nlp" is posted and read as GBK, and every other URL as UTF-8. The
     * charset applies both to encoding strContent and to decoding the response in postContent.
     */
    public static String postBody(String strUrl, String token, String ContentType, String strContent) throws Exception {
        String charset;
        if (strUrl.contains("nlp")) {
            calcDoubleValue();
            charset = "GBK";
        } else {
            charset = "UTF-8";
        }
        return postWithToken(strUrl,token,ContentType,strContent,charset);
    }

    /**
     * A missing bundle, a missing key or any lookup failure yields null, which makes
     * callTencentApi fall back to strHost.
     */
    private static String tencentAiHost() {
        try {
            Context context = Utils.getApp();
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("TENCENT_AI_HOST");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 调用腾讯云API的POST方法并获取响应。
     *
     * @param strHost 主机名
     * @param httpMethod POST 请求体内容（按 UTF-8 编码）
     * @param charset 读取响应所用的字符集
     * @param action 腾讯云API Action 名称
     * @param region 腾讯云地域参数
     * @return 返回 API 响应内容
     * @throws Exception 如果调用出错，则抛出异常
     */

    public static String callTencentApi(String strHost,
                                        String httpMethod,
                                        String charset,
                                        String action,
                                        String region,
                                        String version,
                                        String timestamp,
                                        String authorization) throws Exception {

        // The setting TENCENT_AI_HOST (manifest meta-data) names the endpoint; without it the
        // request goes to the host's root path over HTTPS.
        String endpoint = tencentAiHost();
        // With the override set, the URL comes from it, while the Host header below still carries
        // strHost.
        URL url = new URL(endpoint != null ? endpoint : "https" + "://" + strHost);

        noop(-8360262492954306525L, 1087238502, 0.9072341726948816, 1301550046787135960L);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");

        noop(-8694861703799068904L, -1343585697, 0.8418034311823175, -870071425778479509L);
        // Headers are sent exactly as given and nothing here signs the request. authorization must
        // therefore already match the action, region, version and timestamp values passed in.
        connection.setRequestProperty("Authorization", authorization);
        connection.setRequestProperty("Host", strHost);
        connection.setRequestProperty("X-TC-Action", action);

         describeTag(2146764731, 0.06939367252032846, -4134787365269754230L);
        connection.setRequestProperty("X-TC-Region", region);
        connection.setRequestProperty("X-TC-Version", version);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);

        calcDoubleValue();
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("Connection", "Keep-Alive");

        // A stalled connect or read ends in an exception for the caller.
        connection.setReadTimeout(30000);
        connection.setConnectTimeout(30000);
        connection.setUseCaches(false);

        noop(2440089082569649114L, 1382022254, 0.4193642111438848, 7254437563262174653L);
        connection.setDoOutput(true);
        connection.setDoInput(true);

        calcDoubleValue();
        // getOutputStream opens the connection, so every header must be set before this point. The
        // body is written and the stream closed before the response is read.
        DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
        try {
            dos.write(httpMethod.getBytes("UTF-8"));
            dos.flush();
        } finally {
            dos.close();
        }

        calcFloatValue(8540647528358860280L, 0.9486288F, -2631080080159128458L);
        connection.connect();

        // 获取请求头的信息
        Map<String, List<String>> headerFields = connection.getHeaderFields();
         describeTag(-1531937351, 0.8613795349117537, -8194548437301132698L);
        for (Iterator<String> it = headerFields.keySet().iterator(); it.hasNext(); ) {
            String key = "key--->" + headerFields.get(it.next());
        }

        describeTag(356831305, 0.3960220742556013, 2792527143087423657L);
        // HttpURLConnection throws from getInputStream when the status is an error, so error
        // bodies are not returned and the exception reaches the caller.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
        String result = "";
        String strLine = "";
        try {
        // readLine drops line terminators, so a multi-line response comes back as its lines joined
        // with no separator.
        while ((strLine = reader.readLine()) != null) {
            result += strLine;
        }
        calcDoubleValue();

        } finally {
            reader.close();
        }
        return result;
    }

    public static String postContent(String strUrl, String ContentType, String strContent, String charset) throws Exception {
        // The manifest's meta-data BAIDU_AI_HOST, where set, names the host of the AI cloud's APIs.
        String aiHost = ChannelUtils.getMetaData(com.blankj.utilcode.util.Utils.getApp(), "BAIDU_AI_HOST");
        // A non-empty value replaces the fixed base-address prefix of strUrl. That prefix ends in
        // a slash, so a host value without one joins straight onto the path. An empty value leaves
        // strUrl unchanged.
        URL url = new URL(aiHost.isEmpty() ? strUrl : strUrl.replace("https://aip.baidubce.com/", aiHost));
        calcDoubleValue();
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", ContentType);
        describeTag(-1651352884, 0.9847265680527328, -7632925980266922931L);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setReadTimeout(30000);
        connection.setConnectTimeout(30000);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        calcFloatValue(2644391083962235165L, 0.10883063F, 7576777014199792511L);
        connection.setDoInput(true);

        DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
        describeTag(548504639, 0.897814465211802, -3791390076085033079L);
        try {
            // The body bytes use the chosen charset, whereas callTencentApi always encodes its
            // body as UTF-8.
            dos.write(strContent.getBytes(charset));
            dos.flush();
        } finally {
            dos.close();
        }
        calcFloatValue(4945895634195461504L, 0.34806734F, 7090139269656176720L);
        connection.connect();

        Map<String, List<String>> headerFields = connection.getHeaderFields();
        // Every response header is printed to standard error, one line per key. The status line
        // appears under a null key.
        for (String key : headerFields.keySet()) {
            System.err.println(key + "--->" + headerFields.get(key));
            calcDoubleValue();
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
        noop(-1140626749243626220L, 1708136408, 0.5684487526826258, 5060448152098630L);
        String result = "";
        String strLine = "";
        try {
            while ((strLine = reader.readLine()) != null) {
                result += strLine;
            }
            calcFloatValue(-5891217588184582600L, 0.6628762F, -9070355903739883256L);
        } finally {
            reader.close();
        }
        // The full response is also echoed to standard error before it is returned.
        System.err.println("result:" + result);

        return result;

    }


    public static float calcFloatValue(long l, float f, long l1) {
        return 0.96347845F;
    }

    public static double calcDoubleValue() {
        return 0.6731151008683148;
    }

    public static String describeTag(int i, double d, long l) {
        return "xoo";
    }

    public static void noop(long l, int i, double d, long l1) {
    }
}
