package com.dorsarix.fusion.auth.net;

/** The answer of the up-SMS request: the number to text, the text and the verify token. */
public class UpSmsResponse {
    private boolean success;
    private Model model;

    public boolean isSuccess() {
        return success;
    }

    public Model getModel() {
        return model;
    }

    public static class Model {
        private String inputPhoneNumber;
        private String verifyCode;
        private String verifyToken;

        public String getInputPhoneNumber() {
            return inputPhoneNumber;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public String getVerifyToken() {
            return verifyToken;
        }
    }
}
