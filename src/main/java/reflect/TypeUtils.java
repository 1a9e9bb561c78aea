/*
 * Reflection helpers that classify a class as simple and reduce a generic Type to its raw class.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    /**
     * 是否是简单类型
     */
    public static boolean isSimpleType(Class<?> clazz) {
        //基础类型
        if  (clazz.isPrimitive()) {
            // isPrimitive also holds for void.class; array classes such as int[].class are not
            // primitive and end up false.
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        if (clazz.equals(Void.class)) {
            return true;
        }
        // Besides primitives, only the eight wrapper classes, String and Void are accepted;
        // Number.class, for example, returns false.
        return false;
    }

    /**
     * 获取真实的类
     */
    public static Class<?> getRawClass(Type type) {
        // A ParameterizedType such as List<String> unwraps to List.class; any other kind,
        // including a type variable, a wildcard or null, throws IllegalArgumentException.
        while(!(type instanceof Class)) {
            if  (type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                type = pt.getRawType();
            }else{
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class<?>) type;

    }



}
