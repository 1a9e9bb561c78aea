package app.user;

/** One entry of the user centre's menu: its title, the action it runs, its icon and its texts. */
public class JsonParser {
    public final String title;
    public final String action;
    public final int icon;
    /** The text at the entry's end, in place of the arrow. */
    public final String moreText;
    public final String subtitle;

    public JsonParser(String title, String action, int icon, String moreText) {
        this(title, action, icon, moreText, "");
    }

    public JsonParser(String title, String action, int icon, String moreText, String subtitle) {
        this.title = title;
        this.action = action;
        this.icon = icon;
        this.moreText = moreText;
        this.subtitle = subtitle;
    }
}
