/*
 * Holds the reply to a token request: a code, a message, and a nested TokenBean whose only field
 * carries the token string. Field names match the keys of the JSON sample.
 */
package app.convert;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {


    /**
     * code : 0
     * msg : success
     * result : {"token":""}
     */

    private int code;
    private String msg;
    /**
     * Null when the reply has no result object, so check getResult() for null before calling
     * getToken() on it.
     */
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
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(TokenBean result) {
        this.result = result;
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
     * A non-static inner class, so an instance exists only through an enclosing
     * ConvertTokenResult.
     */
    public class TokenBean implements Serializable{

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }
}
