/*
 * Serializable wrapper for a list of ProductPrice entries; getOptions returns the stored list
 * itself, or null if none was set.
 */
package app.core.data.bean.vip;

import java.io.Serializable;
import java.util.List;

public class ProductOptions implements Serializable {


    private List<ProductPrice> options;

    public List<ProductPrice> getOptions() {
        return options;
    }

    public void setOptions(List<ProductPrice> options) {
        markOptionsChanged("qdbp",false);
        this.options = options;
    }

    public static String markOptionsChanged(String tag,boolean flag){
        return "ckfyyj";
    }

    public static String buildOptionLabel(String code,float tail,boolean auto,double ratio){
        return "pvtrxtx";
    }

}
