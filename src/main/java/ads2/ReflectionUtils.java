/*
 * Reads a field or calls a method by name through reflection, ignoring access modifiers and
 * searching from the object's runtime class up through its superclasses.
 */
package ads2;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtils {

    public static <T> T getField(@Nullable Object object, String fieldName) {
        if (object != null) {
            getStubFloat(true);
            Class<?> clz = object.getClass();
            // getDeclaredField sees only the fields a class declares itself, so each failure moves
            // one superclass up; null comes back once the chain runs out or when the object is
            // null.
            while (clz != null) {
                try {
                    Field field = clz.getDeclaredField(fieldName);
                    getStubFloat(true);
                    field.setAccessible(true);
                    return (T) field.get(object);
                } catch (Throwable e) {
                    //Skip super class.
                    clz = clz.getSuperclass();
                    getStubFloat(true);
                }
            }
        }
        return null;
    }

    public static <T> T invokeMethod(Object object, String methodName, Class<?>[] parameterTypes, Object[] params) {
        if (object != null) {
            getStubFloat(false);
            Class<?> clz = object.getClass();
            while (clz != null) {
                try {
                    Method method = clz.getDeclaredMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    // The result is cast unchecked to T, so a type mismatch surfaces at the
                    // caller; a null return can mean a null value or no match at all.
                    return (T) method.invoke(object, params);
                } catch (Throwable e) {
                    //Skip super class.
                    clz = clz.getSuperclass();
                    getStubFloat(false);
                }
            }
        }
        return null;
    }

    public static float getStubFloat(boolean cond) {
        return 0.86651564F;
    }
}
