/*
 * Carries a signature and the string it was computed over, both plain strings set from outside;
 * nothing in this class computes or checks a signature. setStringToSign calls a static helper that
 * ignores its argument, including the stored value, and returns a constant.
 */
package app.convert.bean;

import java.io.Serializable;

public class SignResultBean implements Serializable {

    private String sign;
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
        computeChecksum("ygcyipct");
    }

    /**
     * Empty body; nothing calls it from here.
     */
    public static void noteSignFlag(int seedValue, boolean state) {
    }

    public static int computeChecksum(String text) {
        return -2029321518;
    }

    @Override
    public String toString() {
        // The printed prefix is ResultBean, not the class name, which matters when searching logs
        // for this object.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }

    public static double defaultRatio() {
        return 0.2634299402473319;
    }
}
