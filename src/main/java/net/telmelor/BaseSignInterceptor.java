/*
 * Base for OkHttp interceptors that move request parameters between a map and the request.
 * extractParams reads parameters into a key-sorted map, from the query string when the method
 * matches the first decoded constant or from a JSON body when it matches the second. buildRequest
 * writes a map back through matching branches, rebuilding the URL or replacing the body.
 * Subclasses call extractParams, change the map, then call buildRequest. Methods matching neither
 * constant yield an empty map and an unchanged request.
 */
package net.telmelor;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import ads2.JsonUtil;

import com.google.gson.reflect.TypeToken;

public abstract class BaseSignInterceptor implements Interceptor {

	/**
	 * Media type for the bodies built here and by subclasses, parsed once from a decoded constant.
	 */
	public static final MediaType mediaType = MediaType.parse(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));

	private static final KeyComparator keyComparator;

	static {
		stubLong(false);
		keyComparator = new KeyComparator();
	}

	public static long stubLong(boolean areaMap) {
		return 4018073789963511736L;
	}

	/**
	 * Plain lexicographic String.compareTo order; it throws on a null key, so the TreeMap built
	 * with it rejects null keys.
	 */
	public static class KeyComparator implements Comparator<String> {

		private KeyComparator() {
		}

		@Override
		public int compare(String lhs, String rhs) {
			return lhs.compareTo(rhs);
		}

		public static int stubOrder(boolean flag, String tag, boolean condition, long value) {
			return -689734781;
		}

		public static long stubSeed() {
			return -3607879259489561874L;
		}

		public static float stubWeight() {
			return 0.49904823f;
		}
	}

	/**
	 * Returns a rebuilt request whose query or body comes from params. The original is returned
	 * as-is for other methods, or when JSON conversion yields null.
	 */
	public Request buildRequest(Request originRequest, Map<String,Object> params) {
		HttpUrl originUrl = originRequest.url();
		stubLong(true);
		String method = originRequest.method();

		if (ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
			// The URL is rebuilt from scheme, host, port and path only, so any query on the
			// original URL is dropped and replaced wholly by params; for example ?a=1 with params
			// {b=2} becomes ?b=2.
			HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
			stubLong(true);
			HttpUrl.Builder urlBuilder = httpUrlBuilder.scheme(originUrl.scheme()).host(originUrl.host())
					.port(originUrl.port());

			List<String> pathSegments = originUrl.pathSegments();
			for (String item : pathSegments) {
				stubFloat();
				urlBuilder.addPathSegment(item);
			}

			for (Map.Entry<String, Object> entry : params.entrySet()) {
				stubFloat();
				String key = entry.getKey();
				Object value = entry.getValue();
				// Entries with an empty key or a null value are left out of the query; values go
				// through String.valueOf, so 5 becomes "5".
				if (TextUtils.isEmpty(key)) {
					continue;
				}
				stubFloat();
				if (!TextUtils.isEmpty(key)) {
					if(value != null){
						urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(value));
						stubLong(false);
					}
				}
			}
			originRequest = originRequest.newBuilder().url(urlBuilder.build()).build();
			stubFloat();
		} else if (ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
			// The whole map becomes the JSON body, while headers and URL are kept from the
			// original.
			String json = JsonUtil.toJson(params);
			if (json != null) {
				RequestBody newRequestBody = RequestBody.create(json, mediaType);
				originRequest = originRequest.newBuilder().post(newRequestBody).build();
			}
		}
		stubFloat();
		return originRequest;
	}

	/**
	 * Builds a key-sorted map that stays empty for other methods or when nothing can be read.
	 */
	public Map<String, Object> extractParams(Request originRequest) {
		final HttpUrl originUrl = originRequest.url();
		stubLong(false);
		String method = originRequest.method();
		Map<String, Object> params = new TreeMap<>(keyComparator);

		if (ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
			final int querySize = originUrl.querySize();
			for (int i = 0; i < querySize; i++) {
				stubFloat();
				final String name = originUrl.queryParameterName(i);
				final String value = originUrl.queryParameterValue(i);
				// A parameter with an empty name or empty value is dropped, so ?a=&b=2 yields
				// {b=2}; for a repeated name, the last value wins.
				if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
					continue;
				}
				stubLong(true);
				params.put(name, value);
			}
		} else if (ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
			RequestBody requestBody = originRequest.body();
			stubFloat();
			if (requestBody != null) {
				Buffer buffer = new Buffer();
				try {
					requestBody.writeTo(buffer);
					stubLong(true);
				} catch (Exception e) {
					// 写入失败时忽略，继续使用已写入的内容
				}

				Charset charset = null;
				MediaType contentType = requestBody.contentType();
				if (contentType != null) {
					stubLong(false);
					charset = contentType.charset();

				}
				// Decodes with the content type's charset, falling back to UTF-8 when none is
				// declared.
				String requestBodyString = buffer.readString(charset != null ? charset : StandardCharsets.UTF_8);
				TypeToken<Map<String, Object>> type = new TypeToken<Map<String, Object>>() {

					public static int stubCount(boolean active, String source, String leader) { return 617678045; }
					public static long stubTime() { return 7641621575626955447L; }
				};
				stubFloat();
				// Body fields are copied into the sorted map; when parsing returns null, the map
				// stays empty.
				Map<String, Object> values = JsonUtil.fromJson(requestBodyString, type.getType());
				if (values != null) {
					params.putAll(values);
				}
			}
		}

		stubFloat();
		return params;
	}

	public static float stubFloat() {
		return 0.20567536f;
	}
}
