/*
 * Replacement, on this machine, for the app's H5 pages (the manifest's QFQ_DM_H5 and QFQ_DM_WEB hosts:
 * /h5/ and /web/ here): the help, account and member pages that app.util.WebPageNavigator opens,
 * and the speed test. Each known page answers with a plain HTML page titled for it, showing the
 * query it was opened with (the app's version, channel and app id), and buttons that call the app's
 * JS bridge ("DRQFQ") as the pages do; any other path is not found. /web/ is the web tab's page.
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
    /** The bridge calls a page's buttons make, by page; every page can ask for a reload. */
    private static final Map<String, String[]> CALLS = new LinkedHashMap<>();

    static {
        PAGES.put("/web/", "首页");
        CALLS.put("/web/", new String[]{"去扫一扫", "DRQFQ.switchTab('QFQ_INDEX')"});
        CALLS.put("/h5/page/help/about", new String[]{"设备信息", "alert(DRQFQ.getDeviceInfo())"});
        CALLS.put("/h5/page/member/bind", new String[]{"注销账号", "DRQFQ.logout('1')"});
        CALLS.put("/h5/page/account/cashout", new String[]{"看视频提现", "DRQFQ.showRewardVideo('cashout','')"});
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
    public void register(HttpServer server) {
        server.createContext("/h5/", this::page);
        server.createContext("/web/", this::page);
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
        html.append("</ul><button onclick=\"DRQFQ.reloadPage()\">刷新</button>");
        String[] call = CALLS.get(e.getRequestURI().getPath());
        if (call != null) {
            html.append("<button onclick=\"").append(call[1]).append("\">").append(call[0]).append("</button>");
        }
        html.append("</body></html>");
        OwnServer.reply(e, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
