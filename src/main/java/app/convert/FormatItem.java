/*
 * Describes one entry in a format conversion list: a display name, an icon resource id, a numeric
 * id, and a selection flag that callers toggle through setSelect.
 */
package app.convert;

import java.io.Serializable;

/**
 * 格式转换 的item实体类
 */
public class FormatItem implements Serializable {

    private String formatName;
    /**
     * A resource id as an int, 0 until set.
     */
    private int iconResId;
    private int id;
    /**
     * Starts false until setSelect is called.
     */
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
