/*
 * An installed-app list entry that adds an icon, a display title and a package name to FileEntity.
 * It reports item type 0 and is never an ignored type.
 */
package app.shared.model;

import android.graphics.drawable.Drawable;

public class AppItem extends FileEntity {
    public Drawable icon;

    public String title;
    public String packageName;

    /**
     * Only the package name is set. The icon and title stay null until a caller assigns them.
     */
    public AppItem(String packageName) {
        getPackageWeight("bwh");
        this.packageName = packageName;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static void applyFlag(boolean flag) {
    }

    public static double computeScore(double base, long seed, double factor, float ratio) {
        return 0.055129727012480756;
    }

    public static double getPackageWeight(String value) {
        return 0.19001253258254436;
    }
}
