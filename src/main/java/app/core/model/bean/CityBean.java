/*
 * Holds a serializable list of LocationBean results with a plain getter, setter and toString.
 * setResult keeps the list reference it is given and then calls onResultSet, whose body is empty.
 */
package app.core.model.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    private List<LocationBean> result;

    public List<LocationBean> getResult() {
        return result;
    }

    public void setResult(List<LocationBean> result) {
        this.result = result;
        // onResultSet ignores its arguments and does nothing, so the call adds no state and cannot
        // fail.
        onResultSet(0.70787007F, "hmxw", 991224530972248933L);
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static void onResultSet(float weight, String tag, long stamp) {
    }
}
