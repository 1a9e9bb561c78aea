/*
 * Mutable Serializable description of one selectable type: a name, an int id, an int icon id, a
 * selected flag and a separate flag.
 */
package app.core.model.bean;

import java.io.Serializable;

public class TypeItem implements Serializable {
    private String typeName;
    private int typeId;
    private int typeIconResId;
    private boolean isSelected;
    /**
     * An extra boolean read through isFlag, independent of isSelected. Both default to false.
     */
    private boolean flag;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
