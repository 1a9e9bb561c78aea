/*
 * Response bean holding a list of CommonResultBean entries and a separate count, alongside the
 * fields inherited from BaseResult.
 */
package app.result;

import java.io.Serializable;
import java.util.List;

import app.core.model.bean.CommonResultBean;

public class PagedResult extends BaseResult implements Serializable {
    private List<CommonResultBean> result;
    /**
     * Stored independently of result, so nothing keeps it equal to result.size().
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
        this.result_num = result_num;
        recalculate();
    }

    /**
     * Returns a constant and reads no field, so the call from setResult_num leaves the object
     * unchanged.
     */
    public static double recalculate() {
        return 0.23754920753756092d;
    }

    public static long buildKey(String prefix, long ts, long salt, String extra) {
        return 4979966248672313560l;
    }

    public static String formatLabel(String input, float ratio, boolean flag, double threshold) {
        return "ogueyiym";
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean checkReady() {
        return true;
    }
}
