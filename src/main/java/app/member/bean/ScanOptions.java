/*
 * Holds a list of ProductBean options for serialization, exposed through a plain getter and setter
 * that store and return the list reference as given.
 */
package app.member.bean;

import java.io.Serializable;
import java.util.List;

public class ScanOptions implements Serializable {
    private List<ProductBean> options;

    public List<ProductBean> getOptions() {
        return options;
    }

    public void setOptions(List<ProductBean> options) {
        this.options = options;
        long m = getChecksum(700710618, -4488139386200705286L, 0.8385835981065838D, 0.3554671720189406D);
    }

    public static long getChecksum(int i, long l, double d, double d1) {
        return -554993901156869753L;
    }
}
