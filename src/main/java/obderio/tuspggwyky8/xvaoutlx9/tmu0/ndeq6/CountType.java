/*
 * Serializable description of a count type: a numeric id, a resource id, a display name and
 * whether it is in use. The four-argument constructor assigns all four fields, while the empty one
 * leaves them at 0, 0, null and false.
 */
package obderio.tuspggwyky8.xvaoutlx9.tmu0.ndeq6;

import java.io.Serializable;

public class CountType implements Serializable {
    private int resId;
    private int countTypeId;
    private String name;
    private boolean isInUse;

    public CountType() {
        refreshState();
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        refreshState();
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
        refreshState();
    }

    public CountType(int countTypeId, int resId, String name, boolean isInUse) {
        refreshState();
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
        refreshState();
    }

    /**
     * Returns a fixed number and touches no field, so its calls in the constructors and setters
     * change neither state nor the order of assignments.
     */
    public static int refreshState() {
        return 1769235665;
    }
}
