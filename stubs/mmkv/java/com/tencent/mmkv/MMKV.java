/*
 * Stand-in for Tencent's MMKV key-value store. The served library keeps its data through an Android
 * native library that does not load on the JVM, where the app runs here; this replacement keeps the
 * same keys and values in the app's SharedPreferences file "mmkv". Only the members the app calls.
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /**
     * The value under the key, or the default when it holds another type: the real store keeps
     * untyped bytes and never throws there.
     */
    private <T> T typed(String key, T defaultValue, Class<T> type) {
        Object value = store.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public static MMKV defaultMMKV() {
        return new MMKV(application().getSharedPreferences("mmkv", Context.MODE_PRIVATE));
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV needs a running application", e);
        }
    }

    public boolean encode(String key, boolean value) {
        store.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        store.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        store.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        store.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean encode(String key, double value) {
        store.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        store.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        store.edit().putStringSet(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return typed(key, defaultValue, Boolean.class);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return typed(key, defaultValue, Integer.class);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return typed(key, defaultValue, Long.class);
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        return typed(key, defaultValue, Float.class);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        Long bits = typed(key, null, Long.class);
        return bits == null ? defaultValue : Double.longBitsToDouble(bits);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return typed(key, defaultValue, String.class);
    }

    public Set<String> decodeStringSet(String key) {
        return store.getStringSet(key, null);
    }

    public void removeValueForKey(String key) {
        store.edit().remove(key).apply();
    }

    public boolean containsKey(String key) {
        return store.contains(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return store.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return typed(key, defValue, String.class);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return store.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return typed(key, defValue, Integer.class);
    }

    @Override
    public long getLong(String key, long defValue) {
        return typed(key, defValue, Long.class);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return typed(key, defValue, Float.class);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return typed(key, defValue, Boolean.class);
    }

    @Override
    public boolean contains(String key) {
        return store.contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        store.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        store.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public Editor putString(String key, String value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        encode(key, values);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        removeValueForKey(key);
        return this;
    }

    @Override
    public Editor clear() {
        store.edit().clear().apply();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
