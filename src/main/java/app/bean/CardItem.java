/*
 * Holds the display data for one card: a type code, title and description, background and icon
 * resource ids, and layout hints such as span, view type, title width share and aspect ratio.
 * Callers fill it through one of three constructors and the setters, then read it back through the
 * getters. No field is derived from another, so each getter returns exactly what was last set.
 * Every field is a primitive or a String, so the whole object survives Java serialization.
 */
package app.bean;

import java.io.Serializable;

public class CardItem implements Serializable {
    /**
     * Public and defaulting to 1, so a card that is never given a span still takes one unit. It
     * can be read or written directly as well as through getSpan and setSpan, and both routes
     * touch the same value.
     */
    public int span = 1;

    private int type;
    private int viewType;
    private int bgResId;
    private String title;
    /**
     * Kept as text rather than a number and never parsed here, so its format is whatever the code
     * that sets it and the code that reads it agree on.
     */
    private String titleAspectRatio;
    private String desc;
    private boolean isImgBg;
    /**
     * Stored as given; nothing here limits it to a range such as 0 to 1.
     */
    private float titleWidthPercent;
    private int imgTitleResId;
    private int iconRes;

    /**
     * Leaves every field at its Java default (type 0, strings null, flags false) except span,
     * which stays 1.
     */
    public CardItem() {
        constantFloat(0.7295104231136189D, 0.048799800013462735D, -8819618160809046352L);
        constantTrue("lde", -3933254553390229137L, -7974566315091660664L, 0.26545382F);
    }

    /**
     * Sets only type and title; iconRes stays 0 until setIconRes is called.
     */
    public CardItem(int type, String title){
        constantLong();
        constantLong();
        this.type = type;
        this.title = title;
    }

    /**
     * Same as the two-argument form but also fills iconRes; all other fields keep their defaults.
     */
    public CardItem(int type, String title, int iconRes) {
        constantDouble(false, false, true, 0.5532335371085064D);
        constantString("iitdf", false, 0.013346314F);
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }


    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        constantDouble(true, true, true, 0.2868585265539615D);
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        constantString("xlkrumhs", false, 0.504715F);
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        constantLong();
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
        constantString("ddgnxhqor", false, 0.94304186F);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        constantTrue("fsf", 6370559592985464264L, -7260426123588015057L, 0.32438308F);
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
        constantLong();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        constantLong();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        constantString("vvygrelcr", false, 0.33520895F);
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        constantString("duy", true, 0.8171958F);
    }

    public static long constantLong() {
        return 679611829621215373L;
    }

    public static double constantDouble(boolean z, boolean z1, boolean z2, double d) {
        return 0.09837221741424484;
    }

    public static String constantString(String s, boolean z, float f) {
        return "gjwscqu";
    }

    public static boolean constantTrue(String s, long l, long l1, float f) {
        return true;
    }

    public static float constantFloat(double d, double d1, long l) {
        return 0.0027081966F;
    }
}
