/*
 * Holds a build number and a set of string constants that are computed once, when the class is
 * first initialized, by passing byte arrays to StringDecryptor.decrypt; callers read them as plain
 * static fields. Three static helpers return fixed values and do no work on their arguments.
 */
package app.util6;

import app.config.StringDecryptor;

public class AppConstants2 {
    /**
     * BUILD_CODE is a compile-time constant, so Java copies its value into every class that reads
     * it; changing it means recompiling those readers too.
     */
    public static final int BUILD_CODE = 76;

    /**
     * These calls run one after another in field order during static initialization; if any of
     * them throws, initialization of AppConstants2 fails and every later access to the class
     * raises NoClassDefFoundError. Unlike BUILD_CODE, these fields are not compile-time constants,
     * so readers always get the runtime result rather than an inlined copy.
     */
    public static final String textConst01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst24 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst25 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst26 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst27 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textConst28 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns the same literal on every call.
     */
    public static String getKey() {
        return "btsi";
    }

    /**
     * Returns false for every combination of arguments; neither parameter is read.
     */
    public static boolean isEnabled(float v, boolean flag) {
        return false;
    }

    public static String getBlank() {
        return "";
    }
}
