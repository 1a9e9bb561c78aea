/*
 * Result of fruit and vegetable recognition: a count, a list of CommonResultBean candidates, and
 * log_id from BaseResult. It is filled through setters and printed by toString.
 */
package app.result;

import java.io.Serializable;
import java.util.List;

import app.core.model.bean.CommonResultBean;

/**
 *
 * 果蔬识别
 */

public class FruitResult extends BaseResult implements Serializable {

    /**
     * Count as delivered, set separately from the list and not tied to result.size().
     */
    private int result_num;


    /**
     * Null until setResult is called; the list is kept by reference.
     */
    private List<CommonResultBean> result;

    public int getResult_num() {
        return result_num;
    }

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        constantDouble();
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static double constantDouble() {
        return 0.3597027031742148;
    }

    public static int constantInt(float f) {
        return -1321428122;
    }

}
