package pnsauth;

/** Holds the look the app gave the one-tap login page. */
public class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();

    private final AuthUiConfig uiConfig = new AuthUiConfig();

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public AuthUiConfig getUiConfig() {
        return uiConfig;
    }
}
