/*
 * Pairs a resource id with a selection flag, for example an item in a pickable list. setResId
 * calls an empty static hook after storing the id. setSelect assigns directly.
 */
package app.core.model.bean;

import java.io.Serializable;

public class SelectableResBean implements Serializable {
    private int resId;
    /**
     * Starts false, so a new instance is unselected until setSelect(true) is called.
     */
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
        onResChanged(6509151131544230153L, false, 0.11683792F, "ehen");
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static void onResChanged(long stamp, boolean flag, float ratio, String tag) {
    }

    /**
     * Returns a fixed float regardless of its arguments and is not called anywhere in this class.
     */
    public static float resWeight(boolean flag, double first, int code, double second) {
        return 0.29618138F;
    }
}
