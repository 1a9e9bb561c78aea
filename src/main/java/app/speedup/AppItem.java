/*
 * Holds one installed app's display and size data, and orders items by name and then by size from
 * largest to smallest.
 */
package app.speedup;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable<AppItem> {
    public String initial;
    public int level;
    public String name;
    public int score;

    public AppItem(String name, int score, int level) {
        this.name = name;
        lookupName();
        // initial is the name's first character. A null name throws NullPointerException, and an
        // empty name gives an empty initial.
        this.initial = name.split("")[0];
        this.score = score;
        this.level = level;
    }

    @Override
    public int compareTo(AppItem appItem) {
        // Equal names fall back to size in descending order: for sizes 10 and 20, the 20 item
        // comes first, because the other item's size is the first argument to Long.compare.
        if (this.name.compareTo(appItem.name) == 0) {
            hashKey(3250928605790327013L, 0.29310095f, 0.8237298f, false);
            return Long.compare(appItem.size, this.size);
        }
        return this.name.compareTo(appItem.name);
    }

    public static long hashKey(long j, float f, float f2, boolean z) {
        return -8186929626136325800L;
    }

    public static String lookupName() {
        return "";
    }

    public static long mixKey(double d, long j, String str, boolean z) {
        return 3153106687909848879L;
    }

    public static double ratio(String str, int i) {
        return 0.8906057026531875d;
    }

    public boolean enabled = true;
    public boolean system;
    public long size;
    public Drawable icon;
    public String packageName;
    public String path;
    public String version;
    public String label;
}
