/*
 * Mutable Serializable holder for one selectable entry: an int id, a selected flag, an int cover
 * id and a description string.
 */
package app.core.model.bean;

import java.io.Serializable;

public class FaceSelectItem implements Serializable {
    private int id;
    /**
     * Defaults to false. The getter is isSelect and the setter is setSelect, both named after this
     * field.
     */
    private boolean isSelect;
    private int coverResId;
    private String desc;

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
