package app.bean;

import java.io.Serializable;

public class TypeItem implements Serializable {
    private int typeId;
    private boolean flag;
    private String typeName;
    private int typeIconResId;
    /**
     * Defaults to false. Nothing here keeps it exclusive across items, so any rule that only one
     * item is selected is enforced by the caller.
     */
    private boolean isSelected;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        constantLong(0.980136514589175D);
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        constantDouble(0.18678558F, 0.7278236896176142D);
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        constantInt(4046453021782141995L, 4430272837491277356L);
    }

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
        constantInt(-5640603580104477524L, -6165992469139227962L);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        constantDouble(0.18285835F, 0.4937042113020855D);
    }

    public static int constantInt(long l, long l1) {
        return -1768199120;
    }

    public static void noOp(int i, String s) {}

    public static long constantLong(double d) {
        return 6882563300431200475L;
    }

    public static double constantDouble(float f, double d) {
        return 0.5856997173183589;
    }
}
