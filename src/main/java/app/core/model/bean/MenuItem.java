/*
 * Mutable Serializable description of one menu entry: a title, an int type, a background colour
 * id, an icon id and a view type.
 */
package app.core.model.bean;

import java.io.Serializable;

public class MenuItem implements Serializable {
    private String title;
    private int type;
    private int bgColorResId;
    private int iconResId;
    private int viewType;

    /**
     * The only constructor requires the type. The title starts null and the other ints start at 0
     * until set.
     */
    public MenuItem(int type) {
        this.type = type;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
