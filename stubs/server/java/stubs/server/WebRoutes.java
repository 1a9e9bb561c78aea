/*
 * Replacement, on this machine, for the app's H5 pages (the manifest's QFQ_DM_H5 and QFQ_DM_WEB hosts:
 * /h5/ and /web/ here): the help, account and member pages that app.util.WebPageNavigator opens,
 * and the speed test. Each known page answers with a plain HTML page titled for it, showing the
 * query it was opened with (the app's version, channel and app id); any other path is not found.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class WebRoutes implements OwnServer.Routes {
    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("/h5/page/help/protocol", "用户协议");
        PAGES.put("/h5/page/help/privacy_protocol", "隐私政策");
        PAGES.put("/h5/page/help/about", "关于我们");
        PAGES.put("/h5/page/help/feedbacklist", "意见反馈");
        PAGES.put("/h5/page/help/debug", "调试信息");
        PAGES.put("/h5/page/account/cashout", "提现");
        PAGES.put("/h5/page/account/cashoutlist", "提现记录");
        PAGES.put("/h5/page/member/bind", "绑定账号");
        PAGES.put("/web/speedtest", "网络测速");
    }

    @Override
    public void register(HttpServer s) {
        s.createContext("/h5/", this::page);
        s.createContext("/web/", this::page);
    }

    private void page(HttpExchange e) throws IOException {
        String title = PAGES.get(e.getRequestURI().getPath());
        if (title == null) {
            OwnServer.reply(e, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h1>").append(title).append("</h1><ul>");
        for (Map.Entry<String, String> param : OwnServer.params(e, "").entrySet()) {
            html.append("<li>").append(escape(param.getKey())).append(": ").append(escape(param.getValue())).append("</li>");
        }
        html.append("</ul></body></html>");
        OwnServer.reply(e, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
