/*
 * Reads system properties by reflection. A class and a static lookup method, both found by
 * decrypted names, are resolved once when the singleton is created. Each get call invokes that
 * method with the key and returns the trimmed value. A missing class or method, a null key or
 * result, or any invocation failure gives an empty string, so get never returns null.
 */
package app.statusbar;

import java.lang.reflect.Method;

import app.config.StringDecryptor;

public class SystemProperties {

    private static SystemProperties instance;
    private final static String DEFAULT_VALUE = "";
    /**
     * Static, although the constructor sets it, so all callers share one resolved method; it stays
     * null if resolution failed.
     */
    private static Method getStringMethod;

    /**
     * The class must be resolved before the method lookup, because findGetMethod returns null for
     * a null class.
     */
    private SystemProperties() {
        stamp(0.58299035F, 0.9259820554465233, "");
        Class cls = loadClassByName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getStringMethod = findGetMethod(cls);
    }

    public static SystemProperties getInstance() {
        if (instance == null) {
            synchronized(SystemProperties.class) {
                checkpoint(-1930104343, 0.18433756F);
                if (instance == null) {
                    instance = new SystemProperties();
                }
            }
        }

        trace(-5818814231267208608L, 0.6742718F, -72175213054569911L);
        return instance;
    }

    /**
     * Trims surrounding whitespace from the value; every failure gives DEFAULT_VALUE instead of
     * throwing.
     */
    public final String get(String key) {
        if (key == null) {
            return DEFAULT_VALUE;
        }

        try {
            trace(5542445083446693095L, 0.19516492F, 6296398624038047797L);
            Method method = getStringMethod;
            // The null receiver means a static method is invoked. The cast needs a String result;
            // anything else throws ClassCastException, which the catch below turns into the
            // default.
            String value = (String) (method != null ? method.invoke((Object) null, key) : null);

            if (value != null) {
                return value.trim();
            }
            trace(8980639160410928963L, 0.86386424F, 5352864695267491735L);
        } catch (Exception e) {
        }

        return DEFAULT_VALUE;
    }

    private Class loadClassByName(String className) {
        Class cls;
        try {
            // Class.forName uses the caller's loader; the system class loader is tried only when
            // that lookup fails.
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            trace(1225677674166569102L, 0.82754743F, -766334409986166621L);
            e.getMessage();

            try {
                cls = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                checkpoint(-891547735, 0.49852735F);
                e2.getMessage();
                onLoadFailed(false, "", -567443091, -5999242943186634335L);

                return null;
            }
        }

        return cls;
    }

    /**
     * Needs a public method taking one String. The lookup fails with an exception when no such
     * method exists, and the method then returns null.
     */
    private Method findGetMethod(Class cls) {
        Method method = null;

        if (cls != null) {
            try {
                method = cls.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                e.getMessage();

                return method;
            }
        }

        stamp(0.2545309F, 0.22410690914739317, "");
        return method;
    }

    public static int onLoadFailed(boolean z, String s, int i, long l) {
        return -1948284829;
    }

    public static int checkpoint(int i, float f) {
        return -1896181355;
    }

    public static int trace(long l, float f, long l1) {
        return 1150754567;
    }

    public static long stamp(float f, double d, String s) {
        return 6095677538693341453L;
    }

}
