/*
 * Adds collected device data to request parameters before sending the request on. It reads the
 * request's parameters with extractParams, passes the same map to DeviceReporter.collect, then
 * writes whatever the map then holds back with buildRequest.
 */
package net.telmelor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import app.bridge2.DeviceReporter;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor extends BaseSignInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // 提取参数
        constantTag(false, 0.601249727954174, 0.6976447f, 7872157313734621525L);
        // The map is sorted by key, so query parameters are rewritten in key order rather than
        // their original order.
        Map<String, Object> params = extractParams(request);

        DeviceReporter.collect(params);
        constantLabel(true, false);
        // For methods that neither branch of buildRequest handles, the request comes back
        // unchanged.
        request = buildRequest(request, params);
        return chain.proceed(request);
    }
    public static String constantText( double value1, double value2, String salt) {
        return "";
    }
    public static String constantTag(boolean flag, double value1, float value2, long salt) {
        return "";
    }
    public static boolean constantFlag(float parameter) {
        return true;
    }
    public static long constantId() {
        return 1366195597222134195L;
    }
    public static String constantLabel(boolean flag, boolean condition) {
        return "";
    }
}
