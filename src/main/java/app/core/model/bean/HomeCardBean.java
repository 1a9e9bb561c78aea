/*
 * Describes one card in a home-screen grid: its type, a separate view type, title and description
 * text, integer resource ids for the icon, background and title image, a title width fraction, an
 * aspect-ratio string, and whether the background is an image. Most fields change only through
 * their setters. span is also public, so code can write it directly without going through setSpan.
 * The static tag helpers called from the constructors and setters return fixed values and read no
 * fields.
 */
package app.core.model.bean;

import java.io.Serializable;

public class HomeCardBean implements Serializable {
    private int type;
    /**
     * The only field with an initializer. A card occupies one grid column unless setSpan or a
     * direct write changes it. Every other field starts at 0, null or false.
     */
    public int span = 1;
    private int viewType;
    private String title;
    private String desc;
    /**
     * Kept as a String rather than a number. Nothing here parses or checks its format.
     */
    private String titleAspectRatio;
    private int bgResId;
    /**
     * Nothing here limits this to a range. Callers decide whether it is a fraction like 0.5 or a
     * percentage like 50.
     */
    private float titleWidthPercent;
    private int iconRes;
    private int imgTitleResId;
    private boolean isImgBg;

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        valueTag(0.8980330017997231);
    }

    /**
     * Sets only type and title. iconRes stays 0, and that is the default the two-argument form
     * produces.
     */
    public HomeCardBean(int type, String title) {
        constantCode();
        this.type = type;
        this.title = title;
    }
    /**
     * The emptyTag call between the assignments has no effect on fields, so the final state is the
     * same as assigning all three in a row.
     */
    public HomeCardBean(int type, String title,int iconRes) {
        constantCode();
        this.type = type;
        emptyTag();
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * Leaves type at 0 and title null, and span at its initializer of 1. Callers using this form
     * must fill the fields through the setters.
     */
    public HomeCardBean() {
        valueTag(0.28667382402210473);
        pairTag(false, "fybhjodktx", true, "sye");
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        pairTag(false, "qbralc", true, "lypbxb");
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        pairTag(false, "wtxp", false, "bhluvdlb");
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        emptyTag();
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        valueTag(0.44673950384257466);
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setImgBg(boolean imgBg) {
        // The field is named isImgBg while the accessor pair is isImgBg/setImgBg, following the
        // JavaBean boolean pattern.
        isImgBg = imgBg;
        flagTag(false);
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
        flagTag(true);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        valueTag(0.00016491755127945318);
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        valueTag(0.0832153835817675);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        valueTag(0.3077130525215067);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        emptyTag();
    }

    /**
     * This and the other four static helpers below ignore their arguments and return constants.
     * Callers discard the results.
     */
    public static String emptyTag() {
        return "gfebxmhqd";
    }

    public static String flagTag(boolean flag) {
        return "gfmeb";
    }

    public static String valueTag(double value) {
        return "hcdj";
    }

    public static String pairTag(boolean first, String firstText, boolean second, String secondText) {
        return "khlgrcgcl";
    }

    public static int constantCode() {
        return 1084556415;
    }
}
