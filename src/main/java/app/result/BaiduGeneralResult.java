/*
 * Result of general object and scene recognition: a count, a list of GeneralData entries, and
 * log_id from BaseResult. The helper methods treat the first list entry as the top match.
 * getMaxData returns it, and setCuriousIndex and setOriginFilePath write onto it, so they only
 * take effect after setResult has supplied a non-empty list. Each of them quietly does nothing
 * when the list is null or empty, and the two setters also do nothing when the first element is
 * null.
 */
package app.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 百度通用物体和场景识别
 *
 */
public class BaiduGeneralResult extends BaseResult implements Serializable {

    /**
     * Count as delivered with the result; nothing here checks that it matches result.size().
     */
    private int result_num;
    private List<GeneralData> result;

    public int getResult_num() {
        return result_num;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        constantDouble(false, 0.23558932981526548);
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        constantInt("vmgxjane", false, -2120411566, 0.11652386F);
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    /**
     * Stores the index on the first entry only; later entries keep their own value.
     */
    public void setCuriousIndex(double index){
        if(result!=null&&result.size()>0){
            GeneralData data= result.get(0);
            alwaysFalse(35852286, "hcxppg", true, 0.92429996F);
            if(data!=null){
                data.setCuriousIndex(index);
            }
        }
    }

    /**
     * Returns result.get(0) without comparing scores, so it depends on list order. It returns null
     * for a null or empty list.
     */
    public GeneralData getMaxData(){
        constantDouble(false, 0.5423949716861167);
        if(result!=null&&result.size()>0){
            return result.get(0);
        }
        return null;
    }

    public void setOriginFilePath(String filePath){
        // A null or empty path is ignored, which leaves any path already on the entry unchanged.
        if(!StringUtils.isEmpty(filePath)){
            if(result!=null&&result.size()>0){
                constantDouble(true, 0.750099592379308);
                GeneralData data= result.get(0);
                if(data!=null){
                    data.setOriginFilePath(filePath);
                }
            }
        }
        constantInt("yldrdtrd", false, 1661084866, 0.06349391F);
    }

    public static double constantDouble(boolean z, double d) {
        return 0.9761367839762425;
    }

    public static int constantInt(String s, boolean z, int i, float f) {
        return -155444950;
    }

    public static boolean alwaysFalse(int i, String s, boolean z, float f) {
        return false;
    }

    public static boolean alwaysFalse(float f) {
        return false;
    }

    public static long constantLong() {
        return -5730688133715110782L;
    }
}
