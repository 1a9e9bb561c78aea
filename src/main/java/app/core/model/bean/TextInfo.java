/*
 * Serializable holder of three strings (key, title and desc), all null until their setters are
 * called.
 */
package app.core.model.bean;

import java.io.Serializable;

public class TextInfo implements Serializable {
    private String key;
    private String desc;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
