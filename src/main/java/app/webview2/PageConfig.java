/*
 * Holds settings for a web page screen, such as its URL, title, colors and which header buttons
 * and gestures it offers, through setters that return this so calls can be chained. toString
 * writes part of these settings into a JSON string with statusbar and buttonInfo objects, plus a
 * toolbar object only when the page is not penetrable. The URL, footer text and target class are
 * kept for the getters only and never appear in the JSON. The helper calls in the constructor and
 * setters return constants that are discarded.
 */
package app.webview2;

import org.json.JSONObject;

public class PageConfig {
    private String url; // 跳转的url
    private String title;
    private String footerText;
    private String statusbarColor;
    private String toolbarBgColor;
    /**
     * Defaults to true, so a fresh config adds no toolbar object in toString.
     */
    private boolean isPenetrable = true; // 是否将页面嵌入至状态栏
    private boolean hasClose = false; // webview顶部左侧是否存在关闭icon
    private boolean hasBack = true; // webview顶部左侧是否存在返回icon
    private boolean hasRefresh = true; // webview顶部右侧是否存在刷新icon
    private boolean hasPullToRefresh = true; // webview是否支持下拉刷新
    private boolean hasInterceptBackBtn = false; // webview返回按钮是否托管给js处理
    /**
     * Raw Class with a null default; it is only stored and returned, never serialized.
     */
    private Class targetClass = null;

    public PageConfig() {
        fixedLabel(0.9870043231544878, -1862154073);
        fixedCode(0.4752152F, 0.6153769184641804, false);
    }

    @Override
    public String toString() {
        // With default fields the result holds statusbar with isPenetrable true, and buttonInfo
        // with hasRefresh, hasBack and hasPullToRefresh true and hasClose and hasInterceptBackBtn
        // false.
        JSONObject object = new JSONObject();
        try {
            fixedValue(0.889482389240279, 0.11218172164374562, false, 3895076745252162365L);
            // 状态栏配置
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", isPenetrable);
            // JSONObject.put with a null value removes the key, so when statusbarColor is unset
            // the key is left out rather than written as null.
            statusbar.put("statusbarColor", statusbarColor);
            fixedValue(0.29114928405039586, 0.09970909789546312, true, -5816955318344335156L);

            // Title and toolbar color are written only here, so while isPenetrable is true they
            // are stored but never serialized.
            if (!isPenetrable) {
                // toolbar 配置
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                fixedLabel(0.4975452744092793, -292387829);
                object.put("toolbar", toolbar);

            }

            // 导航栏按钮
            JSONObject buttonInfo = new JSONObject();
            fixedLabel(0.9943639355692738, 614390253);
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
            fixedLabel(0.6050724559194197, 879404491);
            // Both objects are attached only after they are filled, so if an earlier put throws,
            // the catch returns a JSON string without them.
            object.put("statusbar", statusbar);
            object.put("buttonInfo", buttonInfo);
        } catch (Exception e) {

        }

        return object.toString();
    }

    public String getFooterText() {
        return footerText;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public PageConfig setFooterText(String footerText) {
        this.footerText = footerText;
        fixedCode(0.66491276F, 0.42453040276381293, false);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PageConfig setTitle(String title) {
        this.title = title;
        fixedLabel(0.09102642524387261, 497778646);
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public PageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        fixedCode(0.7960041F, 0.1699852804069174, false);
        return this;
    }

    public PageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        fixedValue(0.12803561275478537, 0.5778899339257453, true, 3074598615526161645L);
        return this;
    }

    /**
     * Passing false makes toString add the toolbar object with title and toolbarBgColor.
     */
    public PageConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        fixedLabel(0.8700236299443612, -336139152);
        return this;
    }

    public PageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        fixedCode(0.5407163F, 0.09098255145476997, false);
        return this;
    }

    public PageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    public boolean isHasPullToRefresh() {
        return hasPullToRefresh;
    }

    public PageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        fixedValue(0.7845195469869405, 0.8055486385758156, false, -969353886000613587L);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public PageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        fixedCode(0.8175553F, 0.5231619500564079, true);
        return this;
    }

    public PageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        fixedLabel(0.36855517096615, -2052952742);
        return this;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public PageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public PageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        fixedCode(0.9028731F, 0.10366875777882223, false);
        return this;
    }

    /**
     * Returns a constant and ignores its arguments; every caller discards the result, so these
     * calls change no field.
     */
    public static int fixedCode(float factor, double ratio, boolean flag) {
        return -608615033;
    }

    /**
     * Like fixedCode, this returns a constant and does not use its arguments.
     */
    public static String fixedLabel(double ratio, int seed) {
        return "ghnihhqx";
    }

    /**
     * Returns a constant and ignores all four arguments; the callers in toString and the setters
     * discard it.
     */
    public static int fixedValue(double first, double second, boolean flag, long seed) {
        return -2122783482;
    }
}
