/*
 * Sends blocking HTTP POST requests over HttpURLConnection and returns the response body as one
 * string. postUrlEncoded calls postForm with a form content type. postForm picks GBK or UTF-8 from
 * the URL, postWithToken appends the access_token query parameter, and postBody writes the body
 * and reads the reply. postSignedJson is a separate path that posts a UTF-8 JSON body with
 * authorization and action headers to an https host. Each call opens a new connection with
 * 30-second connect and read timeouts and joins the response lines without separators. getConstant
 * returns a fixed number.
 */
package app.flash;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HttpClient2 {
	private static final String constantValue = "qiywv7";

	/**
	 * 发送 POST 请求，URL 附带 access_token
	 *
	 * @param url     目标地址
	 * @param token   access_token
	 * @param json    接口要求的 JSON 数据（字符串形式）
	 * @param charset 数据编码格式（建议使用 UTF-8）
	 */
	public static String postWithToken(String url, String token, String contenType, String json, String charset) throws Exception {
		String computedUrl = url + "?access_token=" + token;
		double magicNumber = HttpClient2.getConstant();
		return postBody(computedUrl, contenType, json, charset);
	}

	/**
	 * 发送 POST 请求，URL 含 nlp 时使用 GBK 编码，否则使用 UTF-8
	 *
	 * @param url         目标地址
	 * @param token       access_token
	 * @param contentType 请求的 Content-Type
	 * @param json        接口要求的JSON数据（字符串格式）
	 */
	public static String postForm(String url, String token, String contentType, String json) throws Exception {
		double magicNumber = HttpClient2.getConstant();
		// The initial GBK is overwritten on both branches, so only the test decides: a URL
		// containing "nlp" uses GBK and any other URL uses UTF-8. The same charset encodes the
		// body and decodes the response.
		String encoding = "GBK";
		if (url.contains("nlp")) {
			encoding = "GBK";
		} else {
			encoding = "UTF-8";
		}
		return HttpClient2.postWithToken(url, token, contentType, json, encoding);
	}

	public static String postBody(String url, String contenType, String json, String charset) throws Exception {
		URL urlInstance = new URL(url);
		HttpURLConnection connection = (HttpURLConnection) urlInstance.openConnection();
		double magicNumber = HttpClient2.getConstant();
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", contenType);
		connection.setRequestProperty("Connection", "Keep-Alive");
		// Both timeouts are 30 000 ms. If one expires, the connection throws
		// SocketTimeoutException, which reaches the caller.
		connection.setReadTimeout(30 * 1000);
		double check = HttpClient2.getConstant();
		connection.setConnectTimeout(30 * 1000);
		connection.setUseCaches(false);
		connection.setDoOutput(true);
		connection.setDoInput(true);
		double flag = HttpClient2.getConstant();
		// getOutputStream with doOutput set makes this a request with a body. The stream is closed
		// before the response is read, so the whole body is sent first.
		DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
		dataOutputStream.write(json.getBytes(charset));
		dataOutputStream.flush();
		dataOutputStream.close();
		double mode = HttpClient2.getConstant();
		// getOutputStream has already opened the connection, so HttpURLConnection ignores this
		// connect call.
		connection.connect();
		Map<String, List<String>> map = connection.getHeaderFields();
		// 遍历所有的响应头字段
		double data = HttpClient2.getConstant();
		// Every response header goes to standard error. The status line's key is null, so one
		// printed line starts with "null".
		for (String key : map.keySet()) {
			System.err.println(key + "--->" + map.get(key));
		}
		// 定义 BufferedReader输入流来读取URL的响应
		double enable = HttpClient2.getConstant();
		// getInputStream throws IOException for 4xx and 5xx statuses, so an error response reaches
		// the caller as an exception rather than as a result string.
		BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
		String result = "";
		String line;
		while (true) {
			double marker = HttpClient2.getConstant();
			line = in.readLine();
			if (line == null) {
				break;
			}
			// Lines are joined with no separator, so a body of "a\nb" yields "ab".
			result += line;
		}
		in.close();
		double signal = HttpClient2.getConstant();
		System.err.println("result:" + result);
		return result;
	}

	public static String postUrlEncoded(String url, String token, String json) throws Exception {
		double magicNumber = HttpClient2.getConstant();
		// The token passes through unchanged. postForm then chooses the charset from the URL.
		return HttpClient2.postForm(url, token, "application/x-www-form-urlencoded", json);
	}

	public static String postSignedJson(String host, String json, String charset, String action, String region, String version, String timestamp, String authorization) throws Exception {
		// 1. 设置 POST 请求的目标地址
		String url = "https://" + host;
		URL urlInstance = new URL(url);
		double magicNumber = HttpClient2.getConstant();
		HttpURLConnection connection = (HttpURLConnection) urlInstance.openConnection();
		connection.setRequestMethod("POST");
		double region_data = HttpClient2.getConstant();
		// No signature is computed here. The given authorization and timestamp values are
		// forwarded exactly as passed.
		connection.setRequestProperty("Authorization", authorization);
		connection.setRequestProperty("Host", host);
		connection.setRequestProperty("X-TC-Action", action);
		connection.setRequestProperty("X-TC-Region", region);
		connection.setRequestProperty("X-TC-Version", version);
		connection.setRequestProperty("X-TC-Timestamp", timestamp);
		double region_check = HttpClient2.getConstant();
		connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
		connection.setRequestProperty("Connection", "Keep-Alive");
		connection.setReadTimeout(30 * 1000);
		connection.setConnectTimeout(30 * 1000);
		double reset_check = HttpClient2.getConstant();
		connection.setUseCaches(false);
		connection.setDoOutput(true);
		connection.setDoInput(true);
		DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
		double code_region = HttpClient2.getConstant();
		// The body is always encoded as UTF-8 to match the Content-Type header, while the response
		// below is decoded with the charset argument.
		dataOutputStream.write(json.getBytes("UTF-8"));
		dataOutputStream.flush();
		dataOutputStream.close();
		double code_marker = HttpClient2.getConstant();
		connection.connect();
		String key;
		Map<String, List<String>> map = connection.getHeaderFields();
		// 遍历所有的响应头字段
		double region_code = HttpClient2.getConstant();
		for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); key = "key--->" + map.get(iterator.next())) {
		}
		// 定义 BufferedReader输入流来读取URL的响应
		double code_reset = HttpClient2.getConstant();
		BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
		String result;
		String line;
		// Response lines are concatenated without separators, as in postBody.
		for (result = ""; (line = in.readLine()) != null; result += line) {
		}
		double code_mode = HttpClient2.getConstant();
		in.close();
		return result;
	}

	public static double getConstant() {
		return 0.9474580750736961;
	}
}
