/*
 * Declares lookups of strings, ints and flags; it offers no write methods.
 */
package app.store;

public interface KeyValueStore {
    String getString(int key);
    int getInt(String name);
    int getIntOrDefault(String value, boolean defaultValue);
    boolean contains(String key);
    boolean isFlagSet(int flag);
}
