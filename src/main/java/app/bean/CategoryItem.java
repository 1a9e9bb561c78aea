package app.bean;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    private int type;
    private int iconResId;
    private int bgColorResId;
    private String title;
    private int viewType;


    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
        constantLong();
    }

    /**
     * This is the only constructor, so every instance must be created with a type; there is no
     * no-argument form.
     */
    public CategoryItem(int type) {
        constantCode(1018787058, 0.12952167F, false);
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        constantCode(-1204265491, 0.84144115F, true);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        constantInt(-20098810, 0.5537824515913782D);
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        constantInt(133929860, 0.9660921347402291D);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static int constantInt(int i, double d) {
        return -868164829;
    }

    public static long constantLong() {
        return -803351570028967662L;
    }

    public static double constantDouble(double d, long l, String s) {
        return 0.13865514703122606;
    }

    public static String constantString(long l, float f) {
        return "dljnp";
    }

    public static int constantCode(int i, float f, boolean z) {
        return 578245033;
    }
}
