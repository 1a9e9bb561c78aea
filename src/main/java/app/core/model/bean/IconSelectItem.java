/*
 * Serializable holder pairing an int icon id with a selected flag, used where a list of icons can
 * be picked.
 */
package app.core.model.bean;

import java.io.Serializable;

public class IconSelectItem implements Serializable {
    private boolean isSelect;
    private int iconResId;

    /**
     * Leaves the icon id at 0 and the item unselected until the setters are called.
     */
    public IconSelectItem() {
    }

    public IconSelectItem(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
