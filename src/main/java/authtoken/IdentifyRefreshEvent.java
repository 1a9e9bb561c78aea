package authtoken;

/** The fusion sign-in's auth token (the app's DorsarixFusionAuthToken). */
public class IdentifyRefreshEvent {
    private String token;

    public String getToken() {
        return token;
    }

    public void setAuthToken(String token) {
        this.token = token;
    }
}
