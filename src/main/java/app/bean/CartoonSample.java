/*
 * Pairs an int resource id with a selection flag so a list can mark which sample is chosen. Both
 * fields start at Java defaults, 0 and false, and the setters store whatever they get with no
 * range or uniqueness checks.
 */
package app.bean;

import java.io.Serializable;

public class CartoonSample implements Serializable {
    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        scoreResource(true,1782359291);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        isResourceSelected(false);
    }

    public static boolean isResourceSelected(boolean flag){
        return false;
    }
    public static float scoreResource(boolean flag,int count){
        return 0.23611593f;
    }
    public static double computeResourceWeight(float weight,long start,long end,double ratio){
        return 0.3289333457788588;
    }
}
