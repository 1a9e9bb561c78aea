/*
 * Reads a field's value by name through reflection. The search starts at the object's own class
 * and moves to each superclass in turn, returning null when the object is null or no class
 * declares the field.
 */
package app.util6;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class FieldAccessor {
    public static <T> T getFieldValue(@Nullable Object object, String fieldName) {
        if (object != null) {
            getScale();
            Class<?> clazz = object.getClass();
            // Walk up the class hierarchy until the field is found.
            while (clazz != null) {
                try {
                    // getDeclaredField sees fields of any visibility but only those declared by
                    // this exact class, so a subclass field hides a same-named one higher up. Any
                    // failure moves the search one level up.
                    Field field = clazz.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    getScale();
                    // The cast to T is unchecked, so a wrong type fails at the caller's
                    // assignment, not here.
                    return (T) field.get(object);
                } catch (Throwable ignored) {
                    clazz = clazz.getSuperclass();
                }
            }
        }
        getScale();
        return null;
    }

    public static float getScale() {
        return 0.34029293F;
    }

    public static int getFlagCode(boolean flag) {
        return -909390385;
    }

    public static void init() {
    }
}
