/*
 * Result of plant or fruit recognition: a list of CommonResultBean candidates plus the log_id
 * inherited from BaseResult. Unlike FruitResult, it has no separate count field, so the size comes
 * from the list itself.
 */
package app.result;

import java.io.Serializable;
import java.util.List;

import app.core.model.bean.CommonResultBean;

/**
 *
 * 植物果实结果
 */

public class PlantFruitResult extends BaseResult implements Serializable {
    /**
     * Null until setResult is called; the list is kept by reference, not copied.
     */
    private List<CommonResultBean> result;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static String constantString(long l, long l1, float f) {
        return "knvryvp";
    }

    public static float constantFloat(int i) {
        return 0.78709215F;
    }

    public static int constantInt(float f, int i) {
        return 173327323;
    }

    public static long constantLong(String s, double d) {
        return -2440594245224824008L;
    }


}
