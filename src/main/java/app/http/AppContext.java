package app.http;

import app.user.ApiUrls;

/** The own server's address, as the API clients ask for it. */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public String getServerUrl() {
        return ApiUrls.getBaseUrl();
    }

    public String getAccessUrl() {
        return ApiUrls.getBaseUrl();
    }
}
