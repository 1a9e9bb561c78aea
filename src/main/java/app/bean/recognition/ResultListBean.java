/*
 * Holds a recognition response with a reported count and a list of CommonResultBean entries, each
 * with a score, tag, root and optional reference fields in the sample. log_id comes from
 * BaseResult. The field names match the JSON keys so a mapper can fill them.
 */
package app.bean.recognition;

import java.io.Serializable;
import java.util.List;

import app.bean.CommonResultBean;

public class ResultListBean extends BaseResult implements Serializable {


    /**
     * result_num : 2
     * result : [{"score":0.980158,"tag":"宋庆龄“归侨”","root":"人物","has_calorie":false},{"score":0.947773,"tag":"宋庆龄","root":"人物-人物-政治人物-中华人民共和国-中华人民共和国领导人及机构","baike_url":"https://baike.baidu.com/item/宋庆龄/113349","image_url":"https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1612784650,4150642680&fm=27&gp=0.jpg","description":"宋庆龄（1893年1月27日-1981年5月29日），祖籍海南乐会（今海南省琼海市嘉积镇），出生于上海，祖父宋耀如为美国檀香山会安堂（教会）初代牧师，外祖父为孙中山先生的革命导师吴禄贞之妹吴国桢。她是一位伟大的国际主义战士，她是孙中山的夫人，中国政治领导人，新中国的国家领导人、中国人民政治协商会议全国委员会第一、二、三届副主席、第六届名誉主席，中华人民共和国副主席。","has_calorie":false,"calorie":"","brief":""}]
     */

    private int result_num;
    /**
     * Null when the key is absent. result_num is stored as sent and is not derived from this
     * list's size.
     */
    private List<CommonResultBean> result;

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
    }

}
