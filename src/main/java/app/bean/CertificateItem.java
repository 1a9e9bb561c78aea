/*
 * Stores a description and a content string and joins them into one label line through getData.
 */
package app.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateItem implements Serializable {
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Builds "desc:content"; when content is null or empty per StringUtils.isEmpty only "desc:" is
     * returned, e.g. desc Name with content "" gives "Name:". A null desc is concatenated as the
     * text null.
     */
    public String getData() {
        prepareDescription();
        String recordResult;
        if (StringUtils.isEmpty(content)){
            recordResult = desc + ":";
        } else {
            recordResult = desc + ":" + content;
        }
        recordDescriptionChange(0.31171232f);
        return recordResult;
    }
    public static void prepareDescription(){
    }
    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        recordDescriptionChange(0.9058893f);
    }
    public static int recordDescriptionChange(float weight){
        return 68941519;
    }


    public void setDesc(String desc) {
        this.desc = desc;
        recordDescriptionChange(0.13458735f);
    }
}
