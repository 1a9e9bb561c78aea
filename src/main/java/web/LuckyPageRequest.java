package web;

/** What a web page to open: its address and whether the page shows a toolbar. */
public class LuckyPageRequest {
    private String url;
    private boolean showToolbar = true;

    public LuckyPageRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public LuckyPageRequest setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        return this;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }
}
