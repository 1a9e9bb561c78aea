package registry;

import java.util.HashMap;
import java.util.Map;

import provider.AuthProvider;

/** The sign-in providers by login type, as app.alipay.auth.AuthRouter looks them up. */
public final class AuthProviderRegistry {
    private static final Map<Integer, AuthProvider> PROVIDERS = new HashMap<>();

    private AuthProviderRegistry() {
    }

    public static void register(int type, AuthProvider provider) {
        PROVIDERS.put(type, provider);
    }

    public static AuthProvider getProvider(int type) {
        return PROVIDERS.get(type);
    }
}
