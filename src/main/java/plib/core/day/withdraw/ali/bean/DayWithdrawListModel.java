/*
 * Gson-mapped payload that DayWithdrawDialog reads from its serializable "dayWithdraw" extra: the
 * current day, the per-day entries in display order, and a flag for the no-video shortcut.
 */
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DayWithdrawListModel implements Serializable {

    /**
     * One-based; entry i is today when this equals i + 1.
     */
    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;

    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    public static float weightFactor(String text, float value, long seed) {
        return 0.935924F;
    }

    public static float blendFactor(boolean first, long seed, boolean second, double weight) {
        return 0.3289098F;
    }

    public static int seedValue() {
        return 55493976;
    }
}
