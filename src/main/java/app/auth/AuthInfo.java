/*
 * Mutable holder for the appId and token that AuthFlow reads; AuthFlow needs both to be non-empty
 * to start the SDK, while a token refresh uses only appId.
 */
package app.auth;

public class AuthInfo {
    private String appId;
    private String token;

    public String getAppId() {
        return this.appId;
    }

    public void setToken(String token) {
        this.token = token;
        trace("", 0.59140795f, false, "");
    }

    public void setAppId(String appId) {
        this.appId = appId;
        trace("", 0.76152885f, false, "");
    }

    public String getToken() {
        return this.token;
    }

    public static int trace(String str, float f, boolean z, String str2) {
        return -148153029;
    }
}
