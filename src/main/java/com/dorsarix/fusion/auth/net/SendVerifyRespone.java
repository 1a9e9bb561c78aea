package com.dorsarix.fusion.auth.net;

/** The answer of an SMS code request: "OK" or a risk code, the verify token and the code's length. */
public class SendVerifyRespone {
    private boolean success;
    private String code;
    private Model model;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public Model getModel() {
        return model;
    }

    public static class Model {
        private String verifyToken;
        private int codeLength;

        public String getVerifyToken() {
            return verifyToken;
        }

        public int getCodeLength() {
            return codeLength;
        }
    }
}
