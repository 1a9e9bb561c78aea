/*
 * Holds one feed entry in public, mutable fields: title, subtitle, a chance count, and optional
 * hint text and image URL. The three constructors fill fewer fields in turn. Any field a
 * constructor leaves out keeps its Java default: null for strings.
 */
package app.feed;

public class FeedItem {
    public String title;
    public String subtitle;
    public int chanceNum;
    public String hintText;

    public String imageUrl;

    public FeedItem(String title, String subtitle, int chance, String hintText, String imageUrl) {
        getDefaultLabel(0.52281576f);
        this.title = title;
        this.subtitle = subtitle;
        this.chanceNum = chance;
        this.hintText = hintText;
        isDefaultEnabled(false, 0.10724354f, 0.81960285f);
        this.imageUrl = imageUrl;
    }

    /**
     * Leaves imageUrl null.
     */
    public FeedItem(String title, String subtitle, int chance, String hintText) {
        getDefaultLimit();
        this.title = title;
        this.subtitle = subtitle;
        this.chanceNum = chance;
        this.hintText = hintText;
        isDefaultEnabled(false, 0.5937118f, 0.5867166f);
    }

    /**
     * Leaves hintText and imageUrl null.
     */
    public FeedItem(String title, String subtitle, int chance) {
        getDefaultLabel(0.4953037f);
        this.title = title;
        this.subtitle = subtitle;
        this.chanceNum = chance;
    }

    public static int getDefaultLimit() {
        return 357854491;
    }

    public static String getDefaultLabel(float scale) {
        return "fhggdude";
    }

    public static double getDefaultRatio(boolean enabled, int offset, int limit) {
        return 0.4664578928219537;
    }

    public static boolean isDefaultEnabled(boolean flag, float min, float max) {
        return false;
    }

    public static double getDefaultWeight(int index, float scale) {
        return 0.7959700752880491;
    }
}
