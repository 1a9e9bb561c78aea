package web;

import com.google.gson.Gson;

/**
 * What a web page to open: its address, whether the page shows a toolbar, a search text (run at
 * once or only filled in) and the screen that shows it; toString gives the page config as JSON.
 */
public class LuckyPageRequest {
    private String url;
    private boolean showToolbar = true;
    private String query;
    private boolean autoSearch;
    private transient Class<?> targetClass;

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

    public LuckyPageRequest setQuery(String query) {
        this.query = query;
        return this;
    }

    public LuckyPageRequest setAutoSearch(boolean autoSearch) {
        this.autoSearch = autoSearch;
        return this;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public LuckyPageRequest setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
