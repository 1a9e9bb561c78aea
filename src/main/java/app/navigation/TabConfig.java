/*
 * Carries one bottom tab's identity, display text, flags and an opaque extra string. ModuleManager
 * serializes it to JSON in shared preferences under a key built from key or path. It compares url
 * to decide whether the cached extra is kept, and returns the merged instance from findTabConfig.
 * Constructors fill different subsets of fields; enabled, visible and preload default to true, and
 * cached to false.
 */
package app.navigation;

public class TabConfig {
    /**
     * 超链接
     */
    private String url;
    public boolean enabled = true;
    public boolean visible = true;
    public boolean preload = true;

    public String getUrl() {
        return url;
    }

    /**
     * Only url is set. Key and path stay null, so ModuleManager stores such a tab under the empty
     * key.
     */
    public TabConfig(String url) {
        mark(0.6826192755391898, 0.0070514083F, 0.09047315081476814);
        this.preload = true;
        tick();
        this.cached = false;
        tick();
        this.url = url;
    }

    /**
     * 页面key
     */
    public String key;
    /**
     * 页面路由
     */
    public String path;
    /**
     * 页面标题
     **/
    public String title;

    public TabConfig(String key, String path, String title, String url) {
        tick();
        tick();
        this.preload = true;
        this.cached = false;
        tick();
        this.key = key;
        this.path = path;
        this.title = title;

        this.url = url;
        mark(0.925631651378838, 0.20125645F, 0.9618690999729532);
    }

    /**
     * 当前页面额外入参
     */
    public String extra;
    /**
     * 页面副标题
     */
    public String subtitle;
    /**
     * 页面icon
     */
    public String icon;
    public boolean cached;

    /**
     * preload is set true first and then overwritten by the argument, so the argument wins.
     */
    public TabConfig(String key, String path, String extra, boolean preload, String url) {
        mark(0.9526113807092591, 0.038464963F, 0.9574519294170607);
        mark(0.24061539195674797, 0.08960962F, 0.2858922061713538);
        mark(0.12618860858376157, 0.8733237F, 0.5582326307163425);
        this.preload = true;
        tick();
        this.cached = false;
        tick();
        this.key = key;
        this.path = path;
        this.extra = extra;

        this.preload = preload;
        tick();

        this.url = url;
    }

    /**
     * cached is not assigned here and keeps its false field default.
     */
    public TabConfig(String key, String path, String title, boolean enabled, String extra, boolean visible, String subtitle, String icon, boolean preload, String url) {
        tick();
        tick();
        tick();
        mark(0.758304390000181, 0.87546086F, 0.5286544959545589);
        this.key = key;
        this.path = path;
        this.title = title;
        this.enabled = enabled;
        tick();
        this.extra = extra;
        this.visible = visible;
        this.subtitle = subtitle;
        this.icon = icon;
        tick();

        this.preload = preload;
        this.url = url;
    }

    /**
     * Does nothing; the constructors' calls to it and to mark leave every field unchanged.
     */
    public static void tick() {}

    public static String mark(double d, float f, double d1) {
        return "mkkgxsmd";
    }

}
