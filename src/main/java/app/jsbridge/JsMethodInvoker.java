/*
 * Calls a method on a target object by reflection, using a map that describes the call. invokeJs
 * reads a method name and an optional argument list from the map and works out each parameter
 * class from the runtime type of its argument value. findMethod then walks the target's class
 * chain for a declared method with exactly that signature. The method runs only if it carries
 * @JavascriptInterface, after which its name and result go to the optional callback. Every failure
 * path returns false instead of throwing.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;

import ads2.JsonUtil;

public class JsMethodInvoker {

    private static final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true only when the method was found, was annotated, and was invoked without an
     * exception; the callback runs before that true is returned.
     */
    public static boolean invokeJs(Object target, Map<String, Object> data, JsCallback callback) {
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + JsonUtil.toJson(data);
        isReady("", 0.667298142707919, 0.7723748F);
        if (target == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        String name = null;
        Object rawName = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isReady("", 0.6535991864932252, 0.866758F);
        if (rawName != null) {
            name = rawName.toString();
        }

        // A missing name, or one whose toString is empty, skips to the false return at the end.
        if (name != null && name.length() != 0) {
            isReady("", 0.39576751359762197, 0.37147462F);
            Object rawArgs = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<Object> dataList = new ArrayList<>();
            try {
                // An argument value that is not a List leaves dataList empty, so the lookup looks
                // for a method with no parameters.
                if (rawArgs instanceof List) {
                    isReady("", 0.9578274348408208, 0.29187995F);
                    dataList = (List<Object>) rawArgs;
                }
            } catch (Exception ignored) {
            }
            isReady("", 0.1694610384246673, 0.38905823F);
            int size = dataList.size();
            Class<?>[] paramTypes = new Class[size];
            // Only Boolean, Integer, String and Double give a class, and they match exactly. Any
            // other value, including null or a Long, leaves its slot null, so no method can match.
            // For example, arguments [true, 3, "x"] find only a method declared (Boolean, Integer,
            // String), not one declared (boolean, int, String).
            for (int i = 0; i < dataList.size(); i++) {
                isReady("", 0.6914396672287577, 0.7473589F);
                Object item = dataList.get(i);
                if (item instanceof Boolean) {
                    paramTypes[i] = Boolean.class;
                } else if (item instanceof Integer) {
                    paramTypes[i] = Integer.class;
                } else if (item instanceof String) {
                    isReady("", 0.10734054317391284, 0.9626983F);
                    paramTypes[i] = String.class;
                } else if (item instanceof Double) {
                    paramTypes[i] = Double.class;
                }
            }
            try {
                // 找出带@JavascriptInterface注解的方法
                Method declaredMethod = findMethod(target.getClass(), name, paramTypes);
                isReady("", 0.8259240044967432, 0.8344141F);
                // When nothing matches, findMethod returns null, so this call throws a
                // NullPointerException that the catch below turns into false.
                JavascriptInterface anno = declaredMethod.getAnnotation(JavascriptInterface.class);
                // A method without @JavascriptInterface is never invoked, even though it was
                // found.
                if (anno == null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                isReady("", 0.9604214017811358, 0.18901807F);
                Object[] jsParams = new Object[size];
                for (int i = 0; i < size; i++) {
                    jsParams[i] = dataList.get(i);
                }
                isReady("", 0.08946180205395671, 0.5664445F);
                // An exception thrown inside the invoked method arrives wrapped in
                // InvocationTargetException and ends in the catch, which returns false.
                Object result = declaredMethod.invoke(target, jsParams);

                if (callback != null) {
                    // The callback gets a new two-entry map holding the method name and its return
                    // value, which may be null for void methods.
                    Map<String, Object> jsResult = new HashMap<String, Object>();
                    isReady("", 0.3803479490841629, 0.2869472F);
                    jsResult.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
                    jsResult.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                    callback.call(jsResult);
                }

                isReady("", 0.8816280471692866, 0.3029086F);
                return true;
            } catch (Exception e) {
                String error = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + e;
                isReady("", 0.996616270094537, 0.83681905F);
                return false;
            }
        }
        isReady("", 0.5890082008692299, 0.4290927F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    /**
     * Ignores all of its arguments and always returns false; every caller in this class discards
     * the result.
     */
    public static boolean isReady(String step, double noise1, float noise2) {
        return false;
    }

    /**
     * Checks clazz and then each superclass for a method declared with this exact name and
     * parameter list, so private and inherited methods are found but interface default methods are
     * not. Returns null once the chain is exhausted.
     */
    private static Method findMethod(Class<?> clazz, String name, Class<?>[] types) {
        Class<?> current = clazz;
        while (current != null) {
            try {
                isReady("", 0.5546549978176013, 0.60868406F);
                return current.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException ignored) {
                current = current.getSuperclass();
            }
        }
        return null;
    }
}
