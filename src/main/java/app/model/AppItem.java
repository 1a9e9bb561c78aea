/*
 * One installed-app row: a title, an icon and the package name it is built from. It always reports
 * type 0, which is the one layout AppListAdapter registers, and it is never an ignored type.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class AppItem extends SelectableItem {
    public String title;
    public String packageName;
    public Drawable icon;

    public AppItem(String packageName) {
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
}
