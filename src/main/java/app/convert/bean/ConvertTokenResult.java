/*
 * Holds a token-request response: an integer code, a message and a nested TokenBean that carries
 * the token string. Callers read the token as getResult().getToken(), which throws
 * NullPointerException if result was never set. TokenBean is an inner class, so it can only be
 * built from an existing ConvertTokenResult. The setters assign their field and then call static
 * helpers that return constants and change nothing.
 */
package app.convert.bean;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {
    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        logCodeChange("vnvnjgsy");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        logFieldChange(0.2841294497310253);
    }

    public void setResult(TokenBean result) {
        this.result = result;
        logFieldChange(0.46830659215121917);
    }

    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Both logging helpers ignore their arguments, and the setters discard what they return.
     */
    public static int logFieldChange(double weight) {
        return 1827685075;
    }

    public static float logCodeChange(String tag) {
        return 0.3856547F;
    }

    /**
     * A TokenBean keeps a hidden reference to the ConvertTokenResult that created it, so
     * serializing it also writes that object.
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            checkTokenValid(-7377077705779458346L, -5511101460166611508L, "mxfs", -8994081796310117917L);
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        /**
         * Returns true for any arguments, and setToken ignores the result, so every token string,
         * null included, is stored unchanged.
         */
        public static boolean checkTokenValid(long modifier, long seed, String salt, long count) {
            return true;
        }

        public static int tokenCode() {
            return 2081308340;
        }

        public static float tokenRatio() {
            return 0.61941326F;
        }
    }

}
