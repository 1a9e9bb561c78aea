/*
 * Wraps a general recognition response: a reported count and a list of GeneralData labels, plus an
 * inherited log_id. getMaxData and the two annotating setters only touch the first list element,
 * so reading and annotating target the same entry. The setters do nothing when the list is null or
 * empty, or when its first element is null. The JSON block above the class shows the response
 * shape the field names match.
 */
package app.bean.recognition;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * {
 *
 * 	"result": [
 *           {
 *               "score": 0.9845610260963439,
 *               "root": "animal",               	RootId 大分类唯一标识ID
 *               "keyword": "animal_8 8ec4a93d19a1338e475047465d59a247",		//	sn标签码
 *               "option": "00001_0000021_0000024",		//	标签码（废弃）
 *               "has_calorie": false
 *           }
 *       ],
 *  "result_num": 1,
 *  "log_id": 25386760692825057
 * }
 */
public class GeneralResult2 extends BaseResult implements Serializable {


    /**
     * result_num : 5
     * result : [{"score":0.978043,"root":"人物","keyword":"","has_calorie":false},{"score":0.955978,"root":"动物-狗","keyword":"","has_calorie":false},{"score":0.952629,"root":"商品-商品-母婴-婴幼儿保健用品-婴儿护肤用品","baike_url":"https://baike.baidu.com/item/婴儿护肤用品/9679889","image_url":"https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2964745067,3789653224&fm=27&gp=0.jpg","description":"婴儿护肤用品主要包括婴儿润肤油、洗发水、护臀膏、护臀霜、润肤露、沐浴露等。","option":"0_3_4","has_calorie":false},{"score":0.924535,"root":"商品","keyword":"","has_calorie":false},{"score":0.921121,"root":"动物","keyword":"","has_calorie":false}]
     * log_id : 4163938377
     */

    private int result_num;
    /**
     * Labels in response order. The sample lists them by descending score, so index 0 there holds
     * the highest score, but nothing here sorts the list.
     */
    private List<GeneralData> result;


    /**
     * Returns the first element without comparing scores, or null when the list is null or empty.
     * The element itself may also be null.
     */
    public GeneralData getMaxData(){
        if(result !=null &&result.size() > 0){
            return result.get(0);
        }
        return null;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    /**
     * The count as the response reports it; it is not checked against result.size().
     */
    public int getResult_num() {
        return result_num;
    }

    /**
     * Writes onto the first label only. A call made before setResult, or on an empty list, is
     * dropped silently.
     */
    public void setCuriousIndex(double curiousIndex) {
        if(result !=null &&result.size() > 0){
            GeneralData data = result.get(0);
            if(data!=null){
                data.setCuriousIndex(curiousIndex);
            }
        }
    }

    public void setOriginFilePath(String originFilePath) {
        // A null or empty path is ignored, so this method never clears a path already stored on
        // the label.
        if (!StringUtils.isEmpty(originFilePath)) {
            if(result !=null &&result.size() > 0){
                GeneralData data = result.get(0);
                if(data!=null){
                    data.setOriginFilePath(originFilePath);
                }
            }
        }
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }
}
