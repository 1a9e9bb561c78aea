package app.util2;

import app.flash.KeyValueStore;

/**
 * The process-wide in-memory store under the name most screens import: it is app.flash.KeyValueStore,
 * so a value put under one name is read under the other.
 */
public final class DataStore {

    private DataStore() {
    }

    public static KeyValueStore getInstance() {
        return KeyValueStore.getInstance();
    }
}
