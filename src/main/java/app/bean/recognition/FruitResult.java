/*
 * Recognition result bean holding a list of CommonResultBean entries and a separate count, with
 * log_id inherited from BaseResult.
 */
package app.bean.recognition;

import java.io.Serializable;
import java.util.List;

import app.bean.CommonResultBean;

public class FruitResult extends BaseResult implements Serializable {

    private List<CommonResultBean> result;
    /**
     * Stored independently of result; setResult leaves it untouched, so the count is only right if
     * the caller also sets it.
     */
    private int result_num;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        logFruitUpdate("niodmsbw",8076659527786756124L);
        this.result_num = result_num;
    }

    public static float logFruitUpdate(String tag,long seed){
        return 0.92892647f;
    }

    public static int computeFruitCode(String tag,String label,long seed,double ratio){
        return 1772292018;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so each entry's format comes from
        // CommonResultBean.
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }
}
