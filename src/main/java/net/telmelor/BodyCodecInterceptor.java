/*
 * Encrypts outgoing request bodies and decrypts incoming response bodies with AesCipher. For URLs
 * that UrlChecker allows, it adds a header and, for the method matching a decoded constant,
 * replaces a non-null body with its encrypted text; other requests go out otherwise unchanged.
 * After the call, a response whose header matches a decoded value has its body decrypted as UTF-8
 * and rebuilt with the same content type.
 */
package net.telmelor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.bridge2.UrlChecker;

import ads2.AesCipher;

/**
 * Extends the base only to reuse its shared media type; it never calls extractParams or
 * buildRequest.
 */
public class BodyCodecInterceptor extends BaseSignInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws  IOException {
        Request originalRequest = chain.request();
        stubScore(680752498, 2887739505701235463L, 2036179377);
        String url = originalRequest.url().toString();

        // All changes go through one builder, so the request is rebuilt once whether or not the
        // URL is allowed.
        Request.Builder builder = originalRequest.newBuilder();


        if (UrlChecker.getInstance().isAllowed(url)) {
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request stays as a second value.
            builder.addHeader(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));

            String method = originalRequest.method();
            stubCode();
            if (ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody requestBody = originalRequest.body();
                if (requestBody != null) {
                    Buffer buffer = new Buffer();
                    try {
                        requestBody.writeTo(buffer);
                        stubLog("");
                    } catch (Exception e) {
                        // 写入失败时忽略，继续使用已写入的内容
                    }

                    Charset charset = null;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        stubLog("");
                        charset = contentType.charset();
                    }
                    // The body is read in its declared charset or UTF-8 and encrypted as one
                    // string; the new body takes the base media type, not the original content
                    // type.
                    String requestBodyString = buffer.readString(charset != null ? charset : StandardCharsets.UTF_8);
                    String encodeRequestBodyString = AesCipher.encryptDefault(requestBodyString);
                    stubFlag("");
                    RequestBody newBody = RequestBody.create(encodeRequestBodyString, mediaType);
                    builder.post(newBody);
                }
            }

        }

        originalRequest = builder.build();
        stubFlag("");
        Response originalResponse = chain.proceed(originalRequest);
        String headerValue = originalResponse.header(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(headerValue)) {
            ResponseBody responseBody = originalResponse.body();
            stubRatio(1278942437, 0.19928395459426973);
            if (responseBody != null) {
                // string() reads and closes the original body, so it cannot be read again; the
                // response therefore has to be rebuilt with a new body, as the following lines do.
                String encodeResponseBodyString = responseBody.string();
                String responseBodyString = AesCipher.decryptToCharset(encodeResponseBodyString, StandardCharsets.UTF_8);
                // An empty or null decryption result is replaced with a fixed decoded fallback
                // body.
                if (TextUtils.isEmpty(responseBodyString)) {
                    stubLog("");
                    responseBodyString = ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // Keeps the original content type; this overload encodes the text with that type's
                // charset, or UTF-8 when none is given.
                ResponseBody newResponseBody = ResponseBody.create(responseBody.contentType(), responseBodyString);
                Response.Builder responseBuilder = originalResponse.newBuilder();
                originalResponse = responseBuilder.body(newResponseBody).build();
            }
        }

        // Responses without the matching header are returned untouched, with their body still
        // unread.
        return originalResponse;
    }

    public static void stubLog(String msg) {
    }

    public static double stubScore(int result, long seed, int score) {
        return 0.3594283634262031;
    }

    public static boolean stubFlag(String cond) {
        return false;
    }

    public static int stubCode() {
        return 1567737289;
    }

    public static double stubRatio(int denominator, double numerator) {
        return 0.4665687814975831;
    }
}
