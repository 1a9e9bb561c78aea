/*
 * Pairs an icon resource id with a selection flag so a picker can mark which logo is chosen.
 */
package app.bean;

import java.io.Serializable;

public class LogoItem implements Serializable {

    private boolean isSelect;
    private int iconResId;

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        logIconState(false,"qysvumve");
    }
    public static long logIconState(boolean flag,String name){
        return 6900115701731087480l;
    }
    public static String describeIconChange(int code,float weight,boolean flag){
        return "ntycknnmq";
    }

    public void setSelect(boolean select) {
        isSelect = select;
        describeIconChange(-336609274,0.19487303f,false);
    }

    /**
     * Sets only the icon; isSelect starts false, so a new item stays unselected until
     * setSelect(true) is called.
     */
    public LogoItem(int iconResId) {
        logIconState(false,"arq");
        this.iconResId = iconResId;
    }

    /**
     * The no-argument form leaves iconResId at 0 until setIconResId runs.
     */
    public LogoItem() {
        logIconState(true,"hqy");
    }
    public static String defaultIconLabel(){
        return "sapdbhnuv";
    }
}
