/*
 * Describes one selectable output format with a numeric id, an icon resource id, a display name
 * and a selected flag. Every field starts at its default (0, null, false) until its setter runs.
 * The icon and selection setters also call static helpers that return constants and alter no
 * field.
 */
package app.convert.bean;

import java.io.Serializable;

public class FormatBean implements Serializable {
    private int id;
    private int iconResId;
    private String formatName;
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
        logIconChange(-5479763852710574093L);
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Changes only this instance; nothing here clears the flag on other FormatBean objects.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        selectLabel(0.9202517678686464);
    }

    /**
     * Both helpers ignore their arguments, and the setters drop the values they return.
     */
    public static double logIconChange(long seed) {
        return 0.16252821828401054;
    }

    public static String selectLabel(double value) {
        return "xofiq";
    }
}
