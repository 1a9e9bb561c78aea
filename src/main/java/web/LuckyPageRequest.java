package web;

import com.google.gson.Gson;

/**
 * What a web page to open: its address, whether the page shows a toolbar, its colour, its title and
 * menu, whether it is full screen, a search text (run at once or only filled in) and the screen that shows it; toString gives the page config as JSON.
 */
public class LuckyPageRequest {
    private String url;
    private boolean showToolbar = true;
    private String query;
    private boolean autoSearch;
    private String color;
    private boolean fullscreen;
    private String title;
    private boolean showMenu = true;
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

    /** The page's toolbar and status-bar colour, e.g. "#f76a1a". */
    public LuckyPageRequest setColor(String color) {
        this.color = color;
        return this;
    }

    public LuckyPageRequest setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public LuckyPageRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public LuckyPageRequest setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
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
