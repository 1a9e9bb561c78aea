/*
 * Describes one bottom tab as public fields for URL, name, title, icon, schema, page config and
 * four flags, plus a private key that has a getter and no setter. Fields a constructor does not
 * take keep their defaults, so visible, enabled and selected start true and protruding ends false
 * after every constructor. The static helpers called inside the constructors return fixed values
 * and do not touch any field.
 */
package app.tabs;

public class TabConfig {

    public String url;
    public String name;
    public String title;
    public boolean visible = true;
    public String icon;
    public boolean enabled = true;
    public String schema;
    public String pageConfig;
    public boolean selected = true;
    public boolean protruding = false;

    /**
     * TabManager.mergeTabs compares this key with the stored copy's key to decide whether the
     * stored config is replaced or only lends its icon.
     */
    private String key;

    /**
     * The argument goes into key only; the public name field stays null, as do url, title and the
     * other strings.
     */
    public TabConfig(String name) {
        checkFlag(-917852097, false, 0.30455590400132593, -2521607927889920244L);
        this.key = name;
    }

    public String getKey() {
        return key;
    }

    public TabConfig(String url, String name, String title, String key) {
        hashSeed(-2096895912345423163L);
        this.url = url;
        this.name = name;
        this.title = title;
        hashSeed(-543998052104729606L);
        visible = true;
        this.key = key;
        hashSeed(-7684328066592216100L);
        enabled = true;
        this.selected = true;
        hashSeed(7622488578212423334L);
        protruding = false;
    }

    /**
     * Leaves title, schema and pageConfig null, and takes selected from the caller instead of the
     * default true.
     */
    public TabConfig(String url, String name, String icon, boolean selected, String key) {
        isDebug(-1956028054);
        this.url = url;
        buildKey(false, 0.5847601060143792, -2097151536, true);
        this.name = name;
        checkFlag(507313330, true, 0.87163540093653, -5877549779846061171L);
        this.icon = icon;
        visible = true;
        this.selected = selected;
        this.key = key;
        this.enabled = true;
        protruding = false;
    }

    /**
     * Takes every field except protruding, which is set to false whatever the other arguments are.
     */
    public TabConfig(String url, String name, String title, boolean visible, String icon,
                     boolean enable, String schema, String pageConfig, boolean selected,
                     String key) {
        isDebug(-278012188);
        buildKey(true, 0.32098236027707716, -847693251, false);
        this.url = url;
        getVersion();
        this.name = name;
        this.title = title;
        this.visible = visible;
        hashSeed(5751549304193785554L);
        this.icon = icon;
        this.enabled = enable;
        this.schema = schema;
        this.pageConfig = pageConfig;
        checkFlag(1190578292, false, 0.9806060361737382, 4478376788049842353L);
        this.selected = selected;
        this.key = key;
        protruding = false;
    }

    public static String buildKey(boolean first, double value, int code, boolean second) {
        return "caeafni";
    }
    public static boolean isDebug(int code) {
        return false;
    }
    public static long hashSeed(long seed) {
        return 4871205652746737626L;
    }
    public static long getVersion() {
        return -6343471953567762476L;
    }

    public static boolean checkFlag(int code, boolean flag, double value, long time) {
        return true;
    }
}
