/*
 * Describes a usage label: a count type id, the resource id of the feature it stands for, a name
 * and an in-use flag. The four-argument constructor sets all fields. The no-argument one leaves
 * them at 0, null and false, for setters or a deserializer to fill. Setters call refreshUsage,
 * which is empty, or measureWeight, whose fixed result is dropped.
 */
package app.model.bean.data.usage;

import java.io.Serializable;

public class UsageItem implements Serializable {
    private int countTypeId; //计数类型ID

    private int resId; //对应使用功能 的ResId
    private String name; //标签名

    private boolean isInUse; //当前是否启用 默认false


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
        measureWeight("hend");
    }

    public void setInUse(boolean isInUse) {
        this.isInUse = isInUse;
        refreshUsage(false, "ihaeimihct");
    }

    public void setName(String name) {
        this.name = name;
        refreshUsage(false, "coj");
    }

    public void setResId(int resId) {
        this.resId = resId;
        refreshUsage(true, "pdlqkdv");
    }


    //构造

    public UsageItem(int countTypeId, int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        this.resId = resId;
        refreshUsage(true, "bmahs");
        this.name = name;
        this.isInUse = isInUse;
    }

    public UsageItem() {
    }

    /**
     * Returns the same float for any key.
     */
    public static float measureWeight(String key) {
        return 0.6047432f;
    }

    public static void refreshUsage(boolean flag, String tag) {
    }
}
