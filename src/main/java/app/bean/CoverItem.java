package app.bean;

import java.io.Serializable;

public class CoverItem implements Serializable {
    private int id;
    private int coverResId;
    private String desc;
    /**
     * Defaults to false, so a new cover starts unselected.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        constantLong(2234789942342401747L, 0.2768435813458684D, -4083155753003022017L);
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        constantInt(0.9908756F, "ihvxj", 0.26683875547223457D, "ybdihvdvw");
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        constantLong(-4423483657291230985L, 0.2631034820044882D, 9087938091412160409L);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        constantLong(-7407812220173319779L, 0.9730164927991553D, 880204935378219482L);
    }

    public static int constantInt(float f, String s, double d, String s1) {
        return -101774978;
    }

    public static long constantLong(long l, double d, long l1) {
        return 5317061414680309348L;
    }
}
