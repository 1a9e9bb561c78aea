/*
 * Provider backed by one shared instance; each get call returns whatever ServiceRegistry.create
 * produces.
 */
package app.resolve;

import app.inject.Provider;

public final class SingletonProvider implements Provider {
    private static final SingletonProvider INSTANCE = new SingletonProvider();

    private SingletonProvider() {
    }

    public static Provider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return ServiceRegistry.create();
    }
}
