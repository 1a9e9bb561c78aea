/*
 * Pairs a description label with its content and joins them as "desc:content" for display through
 * getData. The static weight helpers called from the getters and setters return fixed numbers and
 * never touch either field.
 */
package app.core.model.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class DescContentBean implements Serializable {
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    public String getData(){
        dataWeight(false);
        // StringUtils.isEmpty treats both null and "" as empty. So desc "Size" with content null
        // gives "Size:", and with content "12" gives "Size:12". A null desc is concatenated as the
        // text "null", for example "null:12".
        String data = StringUtils.isEmpty(content) ? desc + ":" : desc + ":" + content;
        dataWeight(true);
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        dataWeight(false);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        descWeight(0.92674327F, false);
    }

    public static float dataWeight(boolean flag) {
        return 0.5505836F;
    }

    public static double descWeight(float ratio, boolean flag) {
        return 0.9228572700977686;
    }
}
