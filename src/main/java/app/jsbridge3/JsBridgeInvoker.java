/*
 * Calls a method on a target object by reflection, driven by a map that names the method and lists
 * its arguments. invokeBridgeMethod reads the name and the argument list under decrypted keys and
 * derives parameter classes from the runtime types of the arguments. It finds the method through
 * findDeclaredMethod and requires it to carry @JavascriptInterface. It then invokes it and, when a
 * ResponseCallback is given, sends back a map holding the method name and the result. The failures
 * it checks return false instead of throwing.
 */
package app.jsbridge3;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.StringDecryptor;

import app.util2.JsonUtil;

/**
 * 反射调用
 */
public class JsBridgeInvoker {
    private static final String decodedText = StringDecryptor.decrypt(
            new byte[] {

            },
            new byte[] {

            }
    );

    /**
     * Searches the class and then each superclass for a declared method with exactly these
     * parameter classes, so private and inherited methods are found too; returns null once the
     * class hierarchy is exhausted.
     */
    private static Method findDeclaredMethod(Class<?> type, String name, Class<?>[] params) {
        Class<?> current = type;

        while (current != null) {
            try {
                return current.getDeclaredMethod(name, params);
            } catch (NoSuchMethodException e) {
                traceStep(false, 8831193553473342858L, -100891230, true);
                current = current.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Returns true once the target method has been invoked, whether or not cb is present; a null
     * target, a missing or empty name, a method without the annotation, or an exception during
     * lookup or invocation yields false.
     */
    public static boolean invokeBridgeMethod(Object target, Map<String, Object> map, ResponseCallback cb) {
        String logPrefix = StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        );

        String jsonDump = JsonUtil.toJson(map);
        traceStep(true, -5280640157697982864L, 923576155, true);

        if (target == null) {
            logPrefix = StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            );
            return false;
        }

        traceStep(false, -3272927646036684077L, 898073893, true);

        String methodName = null;
        // The method name is read under a decrypted key and converted with toString, so a value
        // that is not a String is accepted in its string form.
        Object rawName = map.get(
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        );
        if (rawName != null) {
            methodName = rawName.toString();
        }
        sampleScore(1166557922, true, -2027909705967304020L, "");

        if (methodName == null || methodName.length() == 0) {
            logPrefix = StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            );
            return false;
        }

        markStep(-1465956398, "");

        // If the argument entry is absent or not a List, argList stays empty and the lookup below
        // searches for a method with no parameters.
        Object rawArgs = map.get(
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        );
        List<Object> argList = new ArrayList<>();

        try {
            traceStep(false, 537083664693735268L, -831160923, false);
            // Only the list itself is type-checked; its elements are passed on as they are.
            if (rawArgs instanceof List) {
                argList = (List<Object>) rawArgs;
            }
            traceStep(false, -946319379616834143L, 906666597, true);
        } catch (Exception ignored) {
        }

        // Parameter classes come from each argument's runtime type and are always boxed. An
        // Integer argument therefore matches only a method declared with Integer, not int, because
        // getDeclaredMethod compares classes exactly. Any other argument type leaves its slot
        // null. Example: arguments [true, "a"] give {Boolean.class, String.class}.
        Class<?>[] paramTypes = new Class[argList.size()];
        int idx = 0;

        while (idx < argList.size()) {
            markStep(-936544248, "");

            Object value = argList.get(idx);
            if (value instanceof Boolean) {
                paramTypes[idx] = Boolean.class;
            } else if (value instanceof Integer) {
                markStep(2086603505, "");
                paramTypes[idx] = Integer.class;
            } else if (value instanceof String) {
                paramTypes[idx] = String.class;
            } else if (value instanceof Double) {
                sampleScore(1906479821, true, 7009937694900502817L, "");
                paramTypes[idx] = Double.class;
            }

            // Advances idx by one per element.
            idx = idx + 1 - 1 + 1;
        }

        try {
            traceStep(true, 7547091446164291749L, 485801947, false);

            // When no method matches, findDeclaredMethod returns null and the getAnnotation call
            // throws; the catch below turns that into false.
            Method targetMethod = findDeclaredMethod(target.getClass(), methodName, paramTypes);
            JavascriptInterface annotation = targetMethod.getAnnotation(JavascriptInterface.class);

            // Methods without the @JavascriptInterface annotation are refused even when the name
            // and parameter classes match.
            if (annotation == null) {
                sampleScore(1557589447, false, -6837242727615458978L, "");
                logPrefix = StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                );
                return false;
            }

            // Copies the list into an array in order, so position k lines up with paramTypes[k].
            Object[] arguments = new Object[argList.size()];
            markStep(-1638533433, "");

            int k = 0;
            while (k < argList.size()) {
                arguments[k] = argList.get(k);
                k++;
            }

            // A void method yields null here, and that null becomes the result in the response; an
            // exception thrown by the method arrives wrapped and is caught below.
            Object result = targetMethod.invoke(target, arguments);
            traceStep(false, -3965976913934807811L, 1797078787, true);

            // The response pairs the method name with its result under two decrypted keys; with no
            // callback the call still counts as a success.
            if (cb != null) {
                Map<String, Object> response = new HashMap<>();

                response.put(
                        StringDecryptor.decrypt(
                                new byte[] {

                                },
                                new byte[] {

                                }
                        ),
                        methodName
                );
                traceStep(false, 6256314571659443016L, -1076159006, false);

                response.put(
                        StringDecryptor.decrypt(
                                new byte[] {

                                },
                                new byte[] {

                                }
                        ),
                        result
                );

                cb.call(response);
            }

            return true;
        } catch (Exception ex) {
            markStep(1103111324, "");

            String errMsg = StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ) + ex;
            // The exception is folded into a message string and false is returned; nothing is
            // rethrown.
            return false;
        }
    }

    /**
     * traceStep, markStep and sampleScore ignore their arguments, and sampleScore returns a fixed
     * float, so the calls to them above do not change the outcome of an invocation.
     */
    public static void traceStep(boolean flag, long seed, int count, boolean enabled) {
    }

    public static void markStep(int count, String label) {
    }

    public static float sampleScore(int count, boolean flag, long seed, String label) {
        return 0.1980061f;
    }
}
