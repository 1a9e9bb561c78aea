/*
 * Decides whether an HTTP response is a redirect and, if so, checks the target and reports one
 * outcome to a RedirectListener. A per-instance count of followed redirects limits the chain and
 * is cleared only by reset.
 */
package net.zendezo;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URI;

import logging.Logger;
import urlutil.UrlUtils;

/**
 * http 重定向处理
 */
public class RedirectHandler {

    /** 重定向总最大次数 */
    public final int maxRedirects = 5;

    /**
     * Number of onRedirect calls made since construction or the last reset.
     */
    private int redirectCount = 0;

    public RedirectHandler() {
    }

    /**
     * 处理重定向
     *
     * @param code				http返回码
     * @param curUrl			当前url
     * @param location			重定向url
     * @param connection		所属于connection
     * @return                  true 表示处理了(200除外),false未处理(200除外)
     */
    public boolean handleRedirect(int code, String curUrl, String location, RedirectListener connection) {
        // Any status from 300 to 399 is handled here and yields true whatever the outcome,
        // including an empty location reported as a URL error; other codes return false without a
        // callback.
        if (code >= HttpURLConnection.HTTP_MULT_CHOICE && code < HttpURLConnection.HTTP_BAD_REQUEST) {
            if (!TextUtils.isEmpty(location)) {
                location = UrlUtils.normalize(location);
                Logger.info("[RedirectHandler] newUrl:" + location);
                // 可能未带协议 这时候需要加上当前url的协议
                if (!UrlUtils.hasScheme(location)) {
                    try {
                        URI targetUrl = URI.create(curUrl);
                        String newLocation = targetUrl.resolve(location).toString();
                        location = newLocation;
                    } catch (Exception e) {
                        // 无法创建URL类，当前url不正确
                        connection.onRedirectUrlError(location);
                        Logger.warn("[RedirectHandler] createUrl error:" + e.getMessage());
                        return true;
                    }
                }
                // Only a redirect straight back to the current URL counts as a loop; longer cycles
                // are stopped by the count limit.
                boolean loop = curUrl.equals(location);
                if (loop) {
                    connection.onRedirectLoop();
                    return true;
                }
                // With a limit of 5, counts 0 to 4 allow a redirect and the sixth attempt reports
                // the maximum.
                if (redirectCount >= maxRedirects) {
                    connection.onRedirectMax();
                    return true;
                }
                // Counted before the listener runs, so getRedirectCount already includes this hop
                // during onRedirect.
                redirectCount++;
                connection.onRedirect(location);
                Logger.debug("[RedirectHandler] cur redirect count:" + redirectCount);
                return true;
            }
            // 认为重定向到到错误的url
            connection.onRedirectUrlError("");
            return true;
        }
        return false;
    }

    public void reset() {
        redirectCount = 0;
    }

    public int getRedirectCount() {
        return redirectCount;
    }

    public static interface RedirectListener {

        public void onRedirectUrlError(String url);

        public void onRedirect(String newUrl);

        public void onRedirectMax();

        public void onRedirectLoop();
    }
}
