/*
 * Carries two strings, sign and stringToSign, as a pair, with plain accessors and a toString that
 * prints both.
 */
package app.convert;

import java.io.Serializable;

public class SignedResult implements Serializable {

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
    }

    @Override
    public String toString() {
        // The output labels itself ResultBean, not SignedResult, so search logs by that name.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }
}
